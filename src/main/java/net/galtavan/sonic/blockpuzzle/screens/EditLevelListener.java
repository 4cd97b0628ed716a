package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Нажатие на кнопку "Редактировать" в меню "Составные фигуры". */
final class EditLevelListener extends ClickListener {

    /** Обрабатываемый экран фигуры */
    final CustomGameModeScreen owner;

    /** Конструктор
     *
     * @param ow - обрабатываемый экран фигуры
     */
    EditLevelListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Обработка нажатия на кнопку */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // This listener handles the edit button of the level panel.
        owner.game.sounds.playClick();
        // Same timing as the play button: 0.2 s while hiding, then a 0.2 s fade and touch
        // disabled, then the editor opens.
        owner.panel.addAction(Actions.sequence(
                Actions.parallel(Actions.run(new HideClosePanelRunnable(this)), Actions.delay(0.2f)),
                Actions.sequence(Actions.fadeOut(0.2f), Actions.touchable(Touchable.disabled)),
                Actions.run(new OpenEditRunnable(this))));
    }

}

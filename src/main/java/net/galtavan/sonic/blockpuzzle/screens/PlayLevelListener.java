/*
 * Handles the panel's play button by queuing a three-step sequence on the panel. First hide() runs
 * during a 0.2 s wait. Then the panel fades out over 0.2 s and touch is disabled. Finally
 * NavigateRunnable opens the custom play screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на кнопку "Сыграть" в меню "Составные фигуры".
 *
 */
final class PlayLevelListener extends ClickListener {

    /** Обрабатываемый экран фигуры */
    final CustomGameModeScreen owner;

    /** Конструктор
     *
     * @param ow - обрабатываемый экран фигуры
     */
    PlayLevelListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Метод клика */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        // The screen switch waits for the fade, so about 0.4 s pass between the click and
        // navigation. Disabling touch blocks repeat presses once the fade ends.
        owner.panel.addAction(Actions.sequence(
                Actions.parallel(Actions.run(new HideCustomPanelRunnable(this)), Actions.delay(0.2f)),
                Actions.sequence(Actions.fadeOut(0.2f), Actions.touchable(Touchable.disabled)),
                Actions.run(new NavigateRunnable(this))));
    }

}

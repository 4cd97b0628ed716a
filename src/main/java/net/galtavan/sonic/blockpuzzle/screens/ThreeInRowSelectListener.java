package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

/**
 *
 * Нажатие на кнопку 3 в ряд
 *
 */
final class ThreeInRowSelectListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор
     *
     * @param ow - обрабатываемый экран составных фигур
     */
    ThreeInRowSelectListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Обработка нажатия на кнопку 3 в ряд. */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.game.session.setSpawnMode(SpawnMode.THREE_IN_ROW);
        // Swaps the button pair so the selected three-in-a-row image replaces this one.
        owner.updateModeButtons();
    }

}

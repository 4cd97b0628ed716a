package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на кнопку 3 в ряд
 *
 */
final class ThreeInRowSelectedListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор
     *
     * @param ow - обрабатываемый экран составных фигур
     */
    ThreeInRowSelectedListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Обработка нажатия на кнопку 3 в ряд (уже выбрано) */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // This button is visible only while THREE_IN_ROW is already chosen. The click only plays a
        // sound and changes nothing.
        owner.game.sounds.playClick();
    }

}

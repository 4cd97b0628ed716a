package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Выбрать режим игры "Классика" в меню "Составные фигуры".
 *
 */
final class ClassicCustomSelectedListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор
     *
     * @param ow - обрабатываемый экран составных фигур
     */
    ClassicCustomSelectedListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Нажатие на "Классика" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // This button is visible only while classic is already chosen. The click only plays a
        // sound and changes nothing.
        owner.game.sounds.playClick();
    }

}

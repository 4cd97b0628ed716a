package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

/**
 *
 * Выбрать режим игры "Классика" в меню "Составные фигуры".
 *
 */
final class ClassicCustomSelectListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор
     *
     * @param ow - обрабатываемый экран составных фигур
     */
    ClassicCustomSelectListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Нажатие на Классика */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.game.session.setSpawnMode(SpawnMode.CLASSIC);
        // Swaps the button pair so the selected classic image replaces this one.
        owner.updateModeButtons();
    }

}

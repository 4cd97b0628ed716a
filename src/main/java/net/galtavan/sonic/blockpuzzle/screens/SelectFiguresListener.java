package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на кнопку "Выбрать фигуры" в меню "Составные фигуры".
 *
 */
final class SelectFiguresListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор
     * @param ow - обрабатываемый экран составных фигур
     */
    SelectFiguresListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Метод Нажатие на кнопку "Выбрать фигуры" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Opens the shape picker that decides the figures used in custom levels.
        owner.game.sounds.playClick();
        // Switches without leaveMenu. SelectFiguresScreen.show() calls enterMenu again.
        owner.game.setScreen(owner.game.selectFiguresScreen);
    }

}

package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на кнопку "Назад" на экране выбора фигур.
 *
 */
final class SelectShapeBackListener extends ClickListener {

    /** Обрабатываемый экран выбора фигуры */
    private SelectShapeScreen owner;

    /** Конструктор
     *
     * @param ow - экран выбора фигуры
     */
    SelectShapeBackListener(SelectShapeScreen ow) {
        this.owner = ow;
    }

    /** Клик по кнопке "Назад" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sends the player back to the main menu. goToScreen also leaves the menu state before the
        // switch.
        owner.game.sounds.playClick();
        owner.goToScreen(owner.game.mainMenuScreen);
    }

}

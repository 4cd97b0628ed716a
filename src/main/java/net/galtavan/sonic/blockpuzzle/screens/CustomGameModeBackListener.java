package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на кнопку "Назад" на экране "Составные фигуры".
 *
 */
final class CustomGameModeBackListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор экрана составных фигур
     * @param ow - обрабатываемый экран
     */
    CustomGameModeBackListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Нажатие на кнопку */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The sound is played here because this screen's goToScreen plays none. The menu state is
        // not left on the way to the main menu.
        owner.game.sounds.playClick();
        owner.goToScreen(owner.game.mainMenuScreen);
    }

}

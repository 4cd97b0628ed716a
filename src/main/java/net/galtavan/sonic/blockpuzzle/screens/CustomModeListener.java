package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Переход с экрана выбора режима игры "Составные фигуры".
 *
 */
final class CustomModeListener extends ClickListener {

    /** Обрабатываемый экран выбора режима */
    private GameModeScreen owner;

    /** Конструктор
     * @param ow - обрабатываемый экран выбора режима
     */
    CustomModeListener(GameModeScreen ow) {
        owner = ow;
    }

    /** Нажатие на кнопку "Составные фигуры" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Leaves the spawn mode as it is, because the custom screen has its own mode buttons.
        owner.game.sounds.playClick();
        // Analytics is optional. When it is null, no event is sent.
        if (owner.game.analytics != null) {
            owner.game.analytics.logEvent("game_mode", "CUSTOM");
        }
        owner.game.setScreen(owner.game.customGameModeScreen);
    }

}

package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

/**
 *
 * Переход с экрана выбора режима игры "Классика".
 *
 */
final class ClassicModeListener extends ClickListener {

    /** Обрабатываемый экран выбора режима */
    private GameModeScreen owner;

    /** Конструктор
     * @param ow - обрабатываемый экран выбора режима игры
     */
    ClassicModeListener(GameModeScreen ow) {
        owner = ow;
    }

    /** Метод клика по кнопке "Классика" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Opens the plain classic game rather than the custom one.
        owner.game.sounds.playClick();
        // The spawn mode is set before the switch, so it is already in place when the new screen's
        // show() runs.
        owner.game.session.setSpawnMode(SpawnMode.CLASSIC);
        owner.game.session.configure(0, false);
        // Analytics is optional. When it is null, no event is sent.
        if (owner.game.analytics != null) {
            owner.game.analytics.logEvent("game_mode", "CLASSIC");
        }
        owner.game.setScreen(owner.game.classicScreen);
    }

}

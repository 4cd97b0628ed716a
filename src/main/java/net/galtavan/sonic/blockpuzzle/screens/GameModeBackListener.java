/*
 * Click handler for the game-mode back button: it passes the main menu to that screen's
 * changeScreen, which plays the click, clears the save and switches.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class GameModeBackListener extends ClickListener {
    private GameModeScreen screen;

    GameModeBackListener(GameModeScreen gameModeScreen) {
        this.screen = gameModeScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.changeScreen(this.screen.game.mainMenuScreen);
    }
}

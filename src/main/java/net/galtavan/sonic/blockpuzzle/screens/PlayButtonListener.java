/*
 * Click handler for the main menu's play button: it plays the click, then calls MainMenuScreen's
 * static changeScreen with this screen and the game-mode screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayButtonListener extends ClickListener {
    private MainMenuScreen screen;

    PlayButtonListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        MainMenuScreen.changeScreen(this.screen, this.screen.game.gameModeScreen);
    }
}

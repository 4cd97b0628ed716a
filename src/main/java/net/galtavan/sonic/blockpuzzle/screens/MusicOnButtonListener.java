/*
 * Click handler for the main menu's music-on button: it stops the music, switches the setting off
 * if it was on, and has the menu refresh its music buttons to match.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MusicOnButtonListener extends ClickListener {
    private MainMenuScreen screen;

    MusicOnButtonListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        this.screen.game.sounds.stopMusic();
        if (this.screen.game.settings.isMusicOn()) {
            this.screen.game.settings.setMusicOn(false);
        }
        this.screen.updateMusicButtons();
    }
}

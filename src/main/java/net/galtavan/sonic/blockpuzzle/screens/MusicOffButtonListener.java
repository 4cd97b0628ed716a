/*
 * Click handler for the main menu's music-off button: it turns the music setting on if it is off,
 * starts the music even if it was already on, and has the menu refresh its music buttons.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MusicOffButtonListener extends ClickListener {
    private MainMenuScreen screen;

    MusicOffButtonListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        if (!this.screen.game.settings.isMusicOn()) {
            this.screen.game.settings.setMusicOn(true);
        }
        this.screen.game.sounds.playMusic();
        this.screen.updateMusicButtons();
    }
}

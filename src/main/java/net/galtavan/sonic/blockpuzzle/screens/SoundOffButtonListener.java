/*
 * Click handler for the main menu's sound-off button: it plays the click, turns the sound setting
 * on if it is off, and has the menu refresh its sound buttons.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundOffButtonListener extends ClickListener {
    private MainMenuScreen screen;

    SoundOffButtonListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        if (!this.screen.game.settings.isSoundOn()) {
            this.screen.game.settings.setSoundOn(true);
        }
        this.screen.updateSoundButtons();
    }
}

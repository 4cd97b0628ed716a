/*
 * Handler for the sound-on button: plays the click, turns sound off in settings if it is on, and
 * lets updateSoundButtons show the sound-off button in its place.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundOnButtonListener extends ClickListener {

    private MainMenuScreen menu;

    SoundOnButtonListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        menu.game.sounds.playClick();
        if (menu.game.settings.isSoundOn()) {
            menu.game.settings.setSoundOn(false);
        }
        menu.updateSoundButtons();
    }
}

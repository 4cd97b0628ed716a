/*
 * Click handler for the main menu's background button: plays the click sound, then switches the
 * game to its background screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackgroundButtonListener extends ClickListener {

    private MainMenuScreen menu;

    BackgroundButtonListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        menu.game.sounds.playClick();
        menu.game.setScreen(menu.game.backgroundScreen);
    }
}

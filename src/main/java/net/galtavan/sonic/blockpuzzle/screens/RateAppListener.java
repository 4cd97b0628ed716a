/*
 * Click handler for the main menu's rate button: it logs rate_app under main_menu when analytics
 * is present, then calls MainMenuScreen's static rateApp; no click sound is played.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RateAppListener extends ClickListener {
    private MainMenuScreen screen;

    RateAppListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("main_menu", "rate_app");
        }
        MainMenuScreen.rateApp(this.screen);
    }
}

/*
 * Click handler for the main menu's remove-ads button: it plays the click, logs remove_ads under
 * main_menu, and asks the ads service for its offer, skipping either call when that service is
 * null.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RemoveAdsListener extends ClickListener {
    private MainMenuScreen screen;

    RemoveAdsListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("main_menu", "remove_ads");
        }
        if (this.screen.game.ads != null) {
            this.screen.game.ads.showRemoveAdsOffer();
        }
    }
}

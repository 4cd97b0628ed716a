/*
 * Click handler for the remove-ads button on the background screen: it plays the click, logs
 * remove_ads under select_background, and asks the ads service to show its offer, skipping either
 * call when that service is null.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectBackgroundRemoveAdsListener extends ClickListener {
    private SelectBackgroundScreen screen;

    SelectBackgroundRemoveAdsListener(SelectBackgroundScreen selectBackgroundScreen) {
        this.screen = selectBackgroundScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("select_background", "remove_ads");
        }
        if (this.screen.game.ads != null) {
            this.screen.game.ads.showRemoveAdsOffer();
        }
    }
}

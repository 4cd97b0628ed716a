/*
 * Click handler for the remove-ads button on the game-mode screen: it plays the click, logs
 * remove_ads under game_mode, and asks the ads service to show its offer, skipping either call
 * when that service is null.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class GameModeRemoveAdsListener extends ClickListener {
    private GameModeScreen screen;

    GameModeRemoveAdsListener(GameModeScreen gameModeScreen) {
        this.screen = gameModeScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("game_mode", "remove_ads");
        }
        if (this.screen.game.ads != null) {
            this.screen.game.ads.showRemoveAdsOffer();
        }
    }
}

/*
 * Rate button of the main menu's exit dialog: logs a rate_app event when analytics is set, plays
 * the click, opens the store page and then asks the app to quit.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

    final class RateAndExitListener extends ClickListener {

        private MainMenuScreen menu;

        RateAndExitListener(MainMenuScreen menu) {
            this.menu = menu;
        }

        @Override
        public final void clicked(InputEvent event, float x, float y) {
            if (menu.game.analytics != null) {
                menu.game.analytics.logEvent("exit_actor", "rate_app");
            }
            menu.game.sounds.playClick();
            // Uses the same market URI as MainMenuScreen.rateApp; keep the two in step.
            Gdx.net.openURI("market://details?id=net.galtavan.sonic.blockpuzzle");
            Gdx.app.exit();
        }
    }

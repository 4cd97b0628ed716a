/*
 * Yes button of the main menu's exit dialog: logs a yes_button exit_actor event when analytics is
 * set, then asks libGDX to quit the application.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitConfirmListener extends ClickListener {

    private MainMenuScreen menu;

    ExitConfirmListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (menu.game.analytics != null) {
            menu.game.analytics.logEvent("exit_actor", "yes_button");
        }
        Gdx.app.exit();
    }
}

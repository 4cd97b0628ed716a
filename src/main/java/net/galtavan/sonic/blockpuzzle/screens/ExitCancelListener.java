package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitCancelListener extends ClickListener {

    private MainMenuScreen menu;

    ExitCancelListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (menu.game.analytics != null) {
            menu.game.analytics.logEvent("exit_actor", "no_button");
        }
        // The No button closes the dialog through hideExitDialog, which hides it and fades it out.
        menu.hideExitDialog();
    }
}

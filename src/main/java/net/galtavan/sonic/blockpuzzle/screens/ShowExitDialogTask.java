/*
 * Runnable that logs an exit_actor event when analytics is present and then shows the main menu's
 * exit dialog, reading exitDialog when it runs.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class ShowExitDialogTask implements Runnable {
    private MainMenuScreen screen;

    ShowExitDialogTask(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void run() {
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("exit_actor", "actor_showed");
        }
        this.screen.exitDialog.show();
    }
}

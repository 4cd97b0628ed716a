/*
 * Action body that calls hide on the menu's current exit dialog; hideExitDialog schedules it.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class HideExitDialogTask implements Runnable {

    private MainMenuScreen menu;

    HideExitDialogTask(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        menu.exitDialog.hide();
    }
}

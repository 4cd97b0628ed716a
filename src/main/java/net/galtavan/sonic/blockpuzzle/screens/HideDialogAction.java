/*
 * First step of PauseMenuListener's action: it hides the pause dialog before the fade and the
 * save-and-exit.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class HideDialogAction implements Runnable {
    private PauseMenuListener listener;

    HideDialogAction(PauseMenuListener pauseMenuListener) {
        this.listener = pauseMenuListener;
    }

    @Override
    public final void run() {
        this.listener.owner.dialog.hide();
    }
}

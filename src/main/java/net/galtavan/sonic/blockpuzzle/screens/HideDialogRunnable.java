/*
 * Hides the pause dialog; hideDialog runs it at the start of the dialog's fade-out.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class HideDialogRunnable implements Runnable {
    private PlayScreen owner;

    HideDialogRunnable(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void run() {
        this.owner.dialog.hide();
    }
}

/*
 * Calls dialog.show after toggleDialog's 0.2 s fade-in has finished.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class ShowDialogRunnable implements Runnable {
    private PlayScreen owner;

    ShowDialogRunnable(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void run() {
        this.owner.dialog.show();
    }
}

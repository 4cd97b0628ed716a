/*
 * Saves the board and piece slots, then leaves through exitGame(true), once the pause dialog has
 * faded.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class SaveAndExitRunnable implements Runnable {
    private PauseMenuListener listener;

    SaveAndExitRunnable(PauseMenuListener pauseMenuListener) {
        this.listener = pauseMenuListener;
    }

    @Override
    public final void run() {
        this.listener.owner.exitGame(true);
    }
}

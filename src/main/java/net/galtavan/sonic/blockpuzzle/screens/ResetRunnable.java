/*
 * Leaves the game without saving; keyDown uses it for back or Escape after game over.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class ResetRunnable implements Runnable {
    private PlayScreen owner;

    ResetRunnable(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void run() {
        this.owner.exitGame(false);
    }
}

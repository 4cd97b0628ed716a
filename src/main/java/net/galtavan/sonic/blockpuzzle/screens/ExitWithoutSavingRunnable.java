/*
 * Leaves the game without saving: exitGame(false) clears the saved game and switches to a
 * game-mode screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class ExitWithoutSavingRunnable implements Runnable {
    private GameOverMenuListener listener;

    ExitWithoutSavingRunnable(GameOverMenuListener gameOverMenuListener) {
        this.listener = gameOverMenuListener;
    }

    @Override
    public final void run() {
        this.listener.owner.exitGame(false);
    }
}

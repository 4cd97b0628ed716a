/*
 * Starts a fresh game on the same screen after the game-over panel's hide.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class NewGameRunnable implements Runnable {
    private NewGameClickListener listener;

    NewGameRunnable(NewGameClickListener newGameClickListener) {
        this.listener = newGameClickListener;
    }

    @Override
    public final void run() {
        this.listener.owner.game.onRestart();
        // Must be cleared before show, or show would restore the saved score and board instead of
        // starting at 0.
        this.listener.owner.continuing = false;
        this.listener.owner.show();
    }
}

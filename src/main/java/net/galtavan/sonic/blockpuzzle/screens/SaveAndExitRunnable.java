package net.galtavan.sonic.blockpuzzle.screens;

final class StartGameRunnable implements Runnable {
    private ResultClickListener listener;

    StartGameRunnable(ResultClickListener resultClickListener) {
        this.listener = resultClickListener;
    }

    @Override
    public final void run() {
        // Saves the board and the shape queue, then leaves.
        this.listener.owner.exitGame(true);
    }
}

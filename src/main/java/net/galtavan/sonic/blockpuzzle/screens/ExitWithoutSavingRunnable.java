package net.galtavan.sonic.blockpuzzle.screens;

final class ContinueRunnable implements Runnable {
    private ContinueClickListener listener;

    ContinueRunnable(ContinueClickListener continueClickListener) {
        this.listener = continueClickListener;
    }

    @Override
    public final void run() {
        // Passing false discards the stored game before leaving.
        this.listener.owner.exitGame(false);
    }
}

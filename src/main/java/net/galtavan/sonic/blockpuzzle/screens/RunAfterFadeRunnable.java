package net.galtavan.sonic.blockpuzzle.screens;

final class RunAfterFadeRunnable implements Runnable {

    private Runnable runnable;
    private PlayScreen owner;

    RunAfterFadeRunnable(PlayScreen playScreen, Runnable runnable) {
        this.owner = playScreen;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Hands the runnable to gameOverPanel.hide rather than running it here.
        this.owner.gameOverPanel.hide(this.runnable);
    }
}

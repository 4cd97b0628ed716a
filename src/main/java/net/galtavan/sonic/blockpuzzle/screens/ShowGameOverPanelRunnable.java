package net.galtavan.sonic.blockpuzzle.screens;

final class ShowBoardRunnable implements Runnable {
    private PlayScreen owner;

    ShowBoardRunnable(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    /**
     * Runs only after the game-over panel's fade-in has finished.
     */
    @Override
    public final void run() {
        this.owner.menuPanel.show();
    }
}

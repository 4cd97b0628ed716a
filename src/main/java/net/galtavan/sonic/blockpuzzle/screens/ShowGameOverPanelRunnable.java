/*
 * Calls gameOverPanel.show once render's 0.2 s fade-in of the panel has finished.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class ShowGameOverPanelRunnable implements Runnable {
    private PlayScreen owner;

    ShowGameOverPanelRunnable(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void run() {
        this.owner.gameOverPanel.show();
    }
}

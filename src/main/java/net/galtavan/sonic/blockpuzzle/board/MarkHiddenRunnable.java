/*
 * Clears the pause panel's shown flag; PausePanel.hide runs it once the panel's fade-out ends.
 */
package net.galtavan.sonic.blockpuzzle.board;

final class MarkHiddenRunnable implements Runnable {
    private PausePanel panel;

    MarkHiddenRunnable(PausePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.shown = false;
    }
}

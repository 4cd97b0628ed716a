/*
 * Sets the pause panel's shown flag; PausePanel.show runs it once the panel's fade-in ends.
 */
package net.galtavan.sonic.blockpuzzle.board;

final class MarkShownRunnable implements Runnable {
    private PausePanel panel;

    MarkShownRunnable(PausePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.shown = true;
    }
}

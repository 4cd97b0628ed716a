/*
 * Runs after CustomLevelListener's fade-in finishes and calls show() on the owning screen's panel.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class ShowPanelRunnable implements Runnable {

    private CustomLevelListener owner;

    ShowPanelRunnable(CustomLevelListener ow) {
        owner = ow;
    }

    @Override
    public final void run() {
        owner.owner.panel.show();
    }

}

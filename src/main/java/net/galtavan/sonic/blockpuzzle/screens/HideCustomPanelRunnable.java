/*
 * Runnable queued by PlayLevelListener's action; it calls hide() on the owning screen's panel.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class HideCustomPanelRunnable implements Runnable {

    private PlayLevelListener owner;

    HideCustomPanelRunnable(PlayLevelListener ow) {
        owner = ow;
    }

    @Override
    public final void run() {
        owner.owner.panel.hide();
    }

}

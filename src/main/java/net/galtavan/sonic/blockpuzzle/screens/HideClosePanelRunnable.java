/*
 * Runnable queued by EditLevelListener's action; it calls hide() on the owning screen's panel.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class HideClosePanelRunnable implements Runnable {

    private EditLevelListener owner;

    HideClosePanelRunnable(EditLevelListener ow) {
        owner = ow;
    }

    @Override
    public final void run() {
        owner.owner.panel.hide();
    }

}

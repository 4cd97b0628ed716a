/*
 * Last step of PlayLevelListener's sequence: once the panel has faded out, it switches to the
 * custom play screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class NavigateRunnable implements Runnable {

    private PlayLevelListener owner;

    NavigateRunnable(PlayLevelListener ow) {
        owner = ow;
    }

    @Override
    public final void run() {
        owner.owner.goToScreen(owner.owner.game.customPlayScreen);
    }

}

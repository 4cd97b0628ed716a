/*
 * Last step of EditLevelListener's sequence: once the panel has faded out, it leaves the menu and
 * opens the editor screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

final class OpenEditRunnable implements Runnable {

    private EditLevelListener owner;

    OpenEditRunnable(EditLevelListener ow) {
        owner = ow;
    }

    @Override
    public final void run() {
        owner.owner.game.leaveMenu();
        owner.owner.goToScreen(owner.owner.game.editorScreen);
    }

}

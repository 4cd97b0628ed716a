/*
 * Runnable from PlayMenu.show that starts the play button's 0.2 second fade-in straight away.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowPlayButtonTask implements Runnable
{
    private PlayMenu menu;

    ShowPlayButtonTask(final PlayMenu menu)
    {
        this.menu = menu;
    }

    public final void run()
    {
        this.menu.playButton.addAction(Actions.fadeIn(0.2F));
    }
}

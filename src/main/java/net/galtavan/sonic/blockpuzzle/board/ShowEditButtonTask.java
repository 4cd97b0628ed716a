/*
 * Runnable from PlayMenu.show that fades the edit button in over 0.2 seconds after a 0.1 second
 * delay.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowEditButtonTask implements Runnable
{
    private PlayMenu menu;

    ShowEditButtonTask(final PlayMenu menu)
    {
        this.menu = menu;
    }

    public final void run()
    {
        this.menu.editButton.addAction(Actions.sequence(Actions.delay(0.1F), Actions.fadeIn(0.2F)));
    }
}

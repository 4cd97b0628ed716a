/*
 * Runnable that sets the dialog's shown flag; ExitDialog.show runs it after the no button's
 * fade-in.
 */
package net.galtavan.sonic.blockpuzzle.board;

final class MarkShownTask implements Runnable
{
    private ExitDialog menu;

    MarkShownTask(final ExitDialog menu)
    {
        this.menu = menu;
    }

    public final void run()
    {
        this.menu.shown = true;
    }
}

/*
 * Runnable that clears the dialog's shown flag; ExitDialog.hide runs it after the panel fade-out.
 */
package net.galtavan.sonic.blockpuzzle.board;

final class MarkHiddenTask implements Runnable
{
    private ExitDialog menu;

    MarkHiddenTask(final ExitDialog menu)
    {
        this.menu = menu;
    }

    public final void run()
    {
        this.menu.shown = false;
    }
}

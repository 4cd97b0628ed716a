/*
 * Runnable that calls hide on the listener's menu as the first step of the dismiss sequence.
 */
package net.galtavan.sonic.blockpuzzle.board;

final class MenuHideTask implements Runnable
{
    private MenuDismissListener listener;

    MenuHideTask(final MenuDismissListener listener)
    {
        this.listener = listener;
    }

    public final void run()
    {
        this.listener.menu.hide();
    }
}

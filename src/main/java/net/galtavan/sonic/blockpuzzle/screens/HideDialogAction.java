package net.galtavan.sonic.blockpuzzle.screens;

final class HideDialogAction implements Runnable {
    private ResultClickListener listener;

    HideDialogAction(ResultClickListener resultClickListener) {
        this.listener = resultClickListener;
    }

    @Override
    public final void run() {
        // Hides the pause dialog as its fade-out begins.
        this.listener.owner.dialog.hide();
    }
}

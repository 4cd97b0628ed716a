package net.galtavan.sonic.blockpuzzle.board;

/**
 * Wraps the hide callback so it runs at the end of the panel fade. A null callback fails only at
 * that point.
 */
final class RunAfterAction implements Runnable {
    private Runnable action;

    // the panel argument is accepted but not kept
    RunAfterAction(GameOverPanel panel, Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.run();
    }
}

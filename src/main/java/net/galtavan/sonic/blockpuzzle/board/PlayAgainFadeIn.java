package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Runs right after MenuButtonFadeIn. The 0.1 s delay staggers play again behind the menu button.
 */
final class PlayAgainFadeIn implements Runnable {
    private GameOverPanel panel;

    PlayAgainFadeIn(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.playAgainButton.addAction(Actions.sequence(
                Actions.delay(0.1f),
                Actions.fadeIn(0.2f)));
    }
}

package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Runs when the game-over panel finishes fading in, and fades the pause button in over 0.2 s.
 */
final class PauseButtonFadeIn implements Runnable {
    private GameOverPanel panel;

    PauseButtonFadeIn(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.pauseButton.addAction(Actions.fadeIn(0.2f));
    }
}

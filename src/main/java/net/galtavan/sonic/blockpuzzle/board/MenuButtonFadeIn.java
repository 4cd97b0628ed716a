package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Runs when the game-over panel finishes fading in, and fades the menu button in over 0.2 s.
 */
final class MenuButtonFadeIn implements Runnable {
    private GameOverPanel panel;

    MenuButtonFadeIn(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.menuButton.addAction(Actions.fadeIn(0.2f));
    }
}

/*
 * Handles the game-over menu button; unlike the menu listeners it plays no click sound, and it
 * hands the exit to ExitWithoutSavingRunnable, which reads owner.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class GameOverMenuListener extends ClickListener {
    final PlayScreen owner;

    GameOverMenuListener(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    /**
     * Fades out the game-over panel, then leaves without saving.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.owner.fadeOutThen(new ExitWithoutSavingRunnable(this));
    }
}

/*
 * Play-again listener on the game-over panel. It fades the panel out through fadeOutThen, which
 * hands NewGameRunnable to the panel's hide.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NewGameClickListener extends ClickListener {
    /**
     * Package-private so NewGameRunnable can reach the screen through this listener.
     */
    final PlayScreen owner;

    NewGameClickListener(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.owner.fadeOutThen(new NewGameRunnable(this));
    }
}

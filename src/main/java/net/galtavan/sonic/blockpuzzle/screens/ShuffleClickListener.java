/*
 * Shuffle-button listener: it restarts the game at once, without saving and without a fade.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShuffleClickListener extends ClickListener {
    private PlayScreen owner;

    ShuffleClickListener(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.owner.game.sounds.playClick();
        this.owner.game.onRestart();
        // The hint is cleared against the old pieces before show replaces them. continuing is set
        // false so show starts at score 0 with a fresh board.
        this.owner.clearHint();
        this.owner.continuing = false;
        this.owner.show();
    }
}

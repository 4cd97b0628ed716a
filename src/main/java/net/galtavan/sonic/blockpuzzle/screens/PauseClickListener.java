/*
 * Pause-button listener: it plays the click sound and opens or closes the pause dialog through
 * toggleDialog.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PauseClickListener extends ClickListener {
    private PlayScreen owner;

    PauseClickListener(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.toggleDialog();
    }
}

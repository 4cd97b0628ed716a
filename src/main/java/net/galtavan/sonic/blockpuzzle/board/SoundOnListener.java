/*
 * Click handler for the sound-on button. It asks for the click sound before the setting changes,
 * then turns the sound setting off if it is on. Finally it refreshes the panel to show the
 * sound-off button.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.Game;

final class SoundOnListener extends ClickListener {
    private PausePanel panel;
    private Game game;

    SoundOnListener(PausePanel panel, Game game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.sounds.playClick();
        if (game.settings.isSoundOn()) {
            game.settings.setSoundOn(false);
        }
        panel.refreshSound();
    }
}

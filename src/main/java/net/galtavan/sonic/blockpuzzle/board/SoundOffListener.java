/*
 * Click handler for the sound-off button. It plays the click sound and turns the sound setting on
 * if it is off. It then refreshes the panel so the sound-on button is shown instead.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.Game;

final class SoundOffListener extends ClickListener {
    private PausePanel panel;
    private Game game;

    SoundOffListener(PausePanel panel, Game game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.sounds.playClick();
        if (!game.settings.isSoundOn()) {
            game.settings.setSoundOn(true);
        }
        panel.refreshSound();
    }
}

/*
 * Click handler for the music-off button. It plays the click sound, switches the music setting on
 * if it is off, and starts the music. It then refreshes the pause panel so the music-on button
 * replaces this one.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.Game;

final class MusicOffListener extends ClickListener {
    private PausePanel panel;
    private Game game;

    MusicOffListener(PausePanel panel, Game game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.sounds.playClick();
        if (!game.settings.isMusicOn()) {
            game.settings.setMusicOn(true);
        }
        game.sounds.playMusic();
        panel.refreshMusic();
    }
}

/*
 * Click handler for the music-on button. It plays the click sound, stops the music, and switches
 * the setting off if it is on. It then refreshes the panel so the music-off button takes this
 * one's place.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.Game;

final class MusicOnListener extends ClickListener {
    private PausePanel panel;
    private Game game;

    MusicOnListener(PausePanel panel, Game game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.sounds.playClick();
        game.sounds.stopMusic();
        if (game.settings.isMusicOn()) {
            game.settings.setMusicOn(false);
        }
        panel.refreshMusic();
    }
}

/*
 * Holds the sound effects and looping music, fetched from game.assets by load, which must run
 * before any play, stop or dispose call. Each effect method checks game.settings.isSoundOn at the
 * moment it is called, and playMusic checks isMusicOn, so a settings toggle applies on the next
 * call without reloading.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import net.galtavan.sonic.blockpuzzle.Game;

public final class SoundPlayer extends AssetGroup {

    private Sound crushSound;
    private Sound dragSound;
    private Sound putSound;
    private Sound wrongSound;
    private Sound endSound;
    private Sound clickSound;
    private Music music;
    private Game game;

    public SoundPlayer(Game game) {
        this.game = game;
    }

    public void load() {
        crushSound = game.assets.getAsset("crush.mp3", Sound.class);

        dragSound = game.assets.getAsset("drag.mp3", Sound.class);

        putSound = game.assets.getAsset("put.mp3", Sound.class);

        wrongSound = game.assets.getAsset("wrong.mp3", Sound.class);

        endSound = game.assets.getAsset("end.mp3", Sound.class);

        clickSound = game.assets.getAsset("click.mp3", Sound.class);

        music = game.assets.getAsset("music.mp3", Music.class);

        // Looping is set once here, so playMusic only needs to start playback.
        music.setLooping(true);

        // Set after every asset is assigned, so isLoaded means every sound and the music are
        // ready.
        loaded = true;
    }

    public void playCrush() {
        if (game.settings.isSoundOn())
            crushSound.play();
    }

    public void playClick() {
        if (game.settings.isSoundOn())
            clickSound.play();
    }

    @Override
    public void dispose() {
        endSound.dispose();
        crushSound.dispose();
        dragSound.dispose();
        putSound.dispose();
        wrongSound.dispose();
        clickSound.dispose();
        music.dispose();
    }

    public void playEnd() {
        if (game.settings.isSoundOn())
            endSound.play();
    }

    public void playDrag() {
        if (game.settings.isSoundOn())
            dragSound.play();
    }

    public void playPut() {
        if (game.settings.isSoundOn())
            putSound.play();
    }

    public void playWrong() {
        if (game.settings.isSoundOn())
            wrongSound.play();
    }

    public void playMusic() {
        if (game.settings.isMusicOn())
            music.play();
    }

    /**
     * Stops without checking the music setting, so turning music off can silence a track that is
     * already playing.
     */
    public void stopMusic() {
        music.stop();
    }
}

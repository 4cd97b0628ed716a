package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DisableOptionListener extends ClickListener {
    private MainMenuScreen screen;

    DisableOptionListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sound.playClick();
        // Music is stopped even if the setting was already off. The buttons are then refreshed
        // from the setting.
        this.screen.game.sound.stopMusic();
        if (this.screen.game.settings.isMusicEnabled()) {
            this.screen.game.settings.setMusicEnabled(false);
        }
        this.screen.updateMusicButtons();
    }
}

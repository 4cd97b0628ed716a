package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitButtonListener extends ClickListener {
    private MainMenuScreen screen;

    ExitButtonListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        // The game is reset before the exit dialog is shown. No click sound is played.
        this.screen.game.settings.clearSave();
        this.screen.showExitDialog();
    }
}

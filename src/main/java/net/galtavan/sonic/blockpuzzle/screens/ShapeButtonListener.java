/*
 * Main-menu click handler that reaches the sound player and the target screen through the menu
 * screen's game field, so the one shared selection screen instance is reused.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShapeButtonListener extends ClickListener {
    private MainMenuScreen screen;

    ShapeButtonListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        // Opens the block style screen, after the click sound.
        MainMenuScreen.changeScreen(this.screen, this.screen.game.selectShapeScreen);
    }
}

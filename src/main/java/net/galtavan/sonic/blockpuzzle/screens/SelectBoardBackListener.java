/*
 * Click handler for the board screen's back button: it calls openGameMode, which plays the click
 * and returns to the game-mode screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectBoardBackListener extends ClickListener {
    private SelectBoardScreen screen;

    SelectBoardBackListener(SelectBoardScreen selectBoardScreen) {
        this.screen = selectBoardScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.openGameMode();
    }
}

/*
 * Click handler for the figures screen's back button: it calls goBack, which plays the click and
 * returns to the custom game mode screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectFiguresBackListener extends ClickListener {
    private SelectFiguresScreen screen;

    SelectFiguresBackListener(SelectFiguresScreen selectFiguresScreen) {
        this.screen = selectFiguresScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.goBack();
    }
}

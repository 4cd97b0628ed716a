/*
 * Click handler for the level buttons on the board screen: it reads the level from the clicked
 * LevelButton, configures the session with it, logs it when analytics is present, and then opens
 * the classic screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.board.LevelButton;

final class BoardSelectListener extends ClickListener {
    private SelectBoardScreen screen;

    BoardSelectListener(SelectBoardScreen selectBoardScreen) {
        this.screen = selectBoardScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        // getListenerActor is the LevelButton this listener was added to, not a child actor that
        // may have been touched, so the cast holds.
        this.screen.game.session.configure(((LevelButton) inputEvent.getListenerActor()).getLevel(), false);
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("select_board", "board_" + ((LevelButton) inputEvent.getListenerActor()).getLevel());
        }
        this.screen.game.setScreen(this.screen.game.classicScreen);
    }
}

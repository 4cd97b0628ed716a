package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuClickListener extends ClickListener {
    private EditBoardScreen owner;

    /**
     * The click sound plays first.
     */
    MenuClickListener(EditBoardScreen editBoardScreen) {
        this.owner = editBoardScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.owner.game.sounds.playClick();
        // leaveMenu runs while this screen is still current, before the switch to the menu
        // screen.
        this.owner.game.leaveMenu();
        this.owner.game.setScreen(this.owner.game.mainMenuScreen);
    }
}

package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuClickListener extends ClickListener {
    private SecondaryScreen owner;

    /**
     * The click sound plays first.
     */
    MenuClickListener(SecondaryScreen secondaryScreen) {
        this.owner = secondaryScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.owner.game.sounds.playClick();
        // beforeLeave runs while this screen is still current, before the switch to the menu
        // screen.
        this.owner.beforeLeave();
        this.owner.game.setScreen(this.owner.game.menuScreen);
    }
}

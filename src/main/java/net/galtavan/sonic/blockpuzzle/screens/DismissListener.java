/*
 * Resume-button listener for the pause panel; a click calls hideDialog, which plays the click
 * sound and fades the dialog out.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DismissListener extends ClickListener {
    private PlayScreen owner;

    DismissListener(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.owner.hideDialog();
    }
}

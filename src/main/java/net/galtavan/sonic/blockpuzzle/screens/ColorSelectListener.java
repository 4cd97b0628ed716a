/*
 * Click handler for the eight colour swatches on the background screen. A click on an unselected
 * swatch selects it, stores its index in settings, notifies the optional colour listener, and
 * tints the background to the new colour over 0.2 seconds. It then deselects all other swatches,
 * so only the clicked one stays selected.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.board.PieceSlot;

final class ColorSelectListener extends ClickListener {
    private SelectBackgroundScreen screen;

    ColorSelectListener(SelectBackgroundScreen selectBackgroundScreen) {
        this.screen = selectBackgroundScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        PieceSlot pieceSlot = (PieceSlot) inputEvent.getListenerActor();
        // Clicking the swatch that is already selected does nothing: no sound, no log and no
        // settings write.
        if (pieceSlot.isSelected()) {
            return;
        }
        this.screen.game.sounds.playClick();
        pieceSlot.setSelected(true);
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("select_background", "color_" + pieceSlot.getIndex());
        }
        // Saved before the callback, since onValue reads the colour id back from settings.
        this.screen.game.settings.setSelectedColorIndex(pieceSlot.getIndex());
        if (this.screen.game.colorListener != null) {
            this.screen.game.colorListener.onValue(this.screen.game.settings.getColorId());
        }
        this.screen.background.addAction(Actions.color(this.screen.game.settings.getSelectedColor(), 0.2f));
        // 8 matches the length of colorButtons; equals compares each swatch with the clicked one,
        // which is the listener actor.
        for (int i = 0; i < 8; i++) {
            if (!this.screen.colorButtons[i].equals(inputEvent.getListenerActor())) {
                this.screen.colorButtons[i].setSelected(false);
            }
        }
    }
}

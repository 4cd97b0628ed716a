/*
 * Click handler for the figure toggles: it flips the toggle, refuses a deselect when three or
 * fewer figures are enabled, and writes the result to settings under that shape's index.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.board.ShapeSelector;

final class FigureToggleListener extends ClickListener {
    private SelectFiguresScreen screen;

    FigureToggleListener(SelectFiguresScreen selectFiguresScreen) {
        this.screen = selectFiguresScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        ShapeSelector shapeSelector = (ShapeSelector) inputEvent.getListenerActor();
        if (shapeSelector.isSelected()) {
            // At least three figures must stay enabled.
            if (this.screen.game.settings.countEnabledFigures() > 3) {
                shapeSelector.setSelected(false);
            }
        } else {
            shapeSelector.setSelected(true);
        }
        // Runs even when a deselect was refused, writing true again. With 4 enabled the check
        // passes and 3 remain; with 3 enabled it is refused.
        this.screen.game.settings.setFigureEnabled(shapeSelector.getShapeIndex(), shapeSelector.isSelected());
    }
}

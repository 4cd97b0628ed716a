/*
 * Handles a click on a shape slot. If the slot is not yet selected, it selects the slot, plays a
 * click, saves the index to settings, logs it, and deselects every other slot on the screen.
 * Clicking the slot that is already selected does nothing, not even a sound.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.board.PieceSlot;

/**
 *
 * Выбор фигуры на экране выбора фигур.
 *
 */
final class ShapeSelectListener extends ClickListener {

    /** Обрабатываемый экран выбора фигуры */
    private SelectShapeScreen owner;

    /** Конструктор
     * @param ow - экран выбора фигуры
     */
    ShapeSelectListener(SelectShapeScreen ow) {
        this.owner = ow;
    }

    /** Клик по кнопке выбора фигуры */
    @Override
    public final void clicked(InputEvent event, float x, float y) {

        // Valid because this listener is only attached to PieceSlot buttons in
        // SelectShapeScreen.show().
        PieceSlot ps = (PieceSlot) event.getListenerActor();

        if (!ps.isSelected()) {

            ps.setSelected(true);

            owner.game.sounds.playClick();
            owner.game.settings.setSelectedShape(ps.getIndex());
            if (owner.game.analytics != null) {
                owner.game.analytics.logEvent("select_shape", "shape_" + ps.getIndex());
            }
            // Compares each slot with the clicked actor, so only the clicked slot keeps its
            // selection. The bound 8 matches the array size.
            for (int i = 0; i < 8; ++i) {
                if (!owner.shapeButtons[i].equals(event.getListenerActor())) {
                    owner.shapeButtons[i].setSelected(false);
                }
            }

        }

    }

}

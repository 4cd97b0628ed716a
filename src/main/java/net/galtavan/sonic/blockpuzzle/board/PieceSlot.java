/*
 * Selectable slot actor: a drawable chosen by name, with an overlay shown while selected and press
 * feedback applied on every frame.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.Game;

/**
 * An interactive slot that shows the drawable named by a prefix and an index,
 * shrinks while pressed and shows an overlay while selected.
 */
public final class PieceSlot extends Group
{
    private int index;
    private boolean selected;
    private ClickListener pressListener;
    private Image selectionOverlay;

    public PieceSlot(final Game game, final String prefix, final int index, final boolean randomShape)
    {
        this.index = index;
        this.selected = false;
        this.pressListener = new ClickListener();

        // The drawable name is the prefix followed by the index, so prefix "level_" with index 3
        // gives "level_3". That name must exist in the UI skin.
        this.addActor(new Image(game.skins.getUiSkin().getDrawable(prefix + index)));

        this.selectionOverlay = new Image(game.skins.getUiSkin().getDrawable("selected"));
        this.selectionOverlay.setVisible(false);
        // Added after the image, so the overlay draws on top of it.
        this.addActor(this.selectionOverlay);

        this.addListener(this.pressListener);
        // Scaling in act happens around local point (125, 125).
        this.setOrigin(125.0F, 125.0F);
    }

    public final int getIndex()
    {
        return this.index;
    }

    public final void setSelected(final boolean selected)
    {
        this.selected = selected;
        this.selectionOverlay.setVisible(selected);
    }

    public final void act(final float delta)
    {
        super.act(delta);

        // Recomputed every frame: 0.85 only while pressed and not selected, otherwise 1, so a
        // selected slot never shrinks.
        this.setScale(this.selected || !this.pressListener.isPressed() ? 1.0F : 0.85F);
    }

    public final boolean isSelected()
    {
        return this.selected;
    }
}

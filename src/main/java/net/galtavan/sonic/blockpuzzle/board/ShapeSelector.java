/*
 * Selectable thumbnail of one shape. It builds the shape from the session by index, shrinks it to
 * 0.375 scale, and frames it with an image whose drawable shows the selected state. The whole
 * selector shrinks while pressed.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;

public final class ShapeSelector extends Group
{
    private Game game;
    private int shapeIndex;
    private boolean selected;
    private ClickListener pressListener;
    private Image frame;

    public ShapeSelector(final Game game, final int shapeIndex)
    {
        this.game = game;
        this.shapeIndex = shapeIndex;
        this.pressListener = new ClickListener();
        BlockShape shape = game.session.createBlock(15.0F, 15.0F, shapeIndex);
        shape.setVisible(true);
        // Transform is switched on so the 0.375 scale applies to the shape's children when drawn.
        shape.setTransform(true);
        shape.setScale(0.375F);
        this.addActor(shape);
        this.frame = new Image(game.skins.getUiSkin().getDrawable("button_select_figure_yes"));
        // Added after the shape, so the frame draws on top of it.
        this.addActor(this.frame);
        this.setTouchable(Touchable.enabled);
        // Press scaling happens around local point (75, 75).
        this.setOrigin(75.0F, 75.0F);
        this.addListener(this.pressListener);
    }

    public final void setSelected(final boolean selected)
    {
        this.selected = selected;
        this.frame.setDrawable(this.game.skins.getUiSkin()
                               .getDrawable(selected ?
                                                "button_select_figure_yes" :
                                                    "button_select_figure_no"));
    }

    public final boolean isSelected()
    {
        return this.selected;
    }

    public final void act(final float delta)
    {
        super.act(delta);

        // isVisualPressed, unlike isPressed, keeps the pressed look briefly after a quick tap, so
        // even short taps show the 0.9 scale.
        if (this.pressListener.isVisualPressed()) this.setScale(0.9F);
        else this.setScale(1.0F);
    }

    public final int getShapeIndex()
    {
        return this.shapeIndex;
    }
}

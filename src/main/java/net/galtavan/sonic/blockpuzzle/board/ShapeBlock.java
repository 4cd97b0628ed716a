/*
 * One square of a shape: its board row and column, which are -1 when it is off the board, and the
 * drawable copied from its tile during placement.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class ShapeBlock
{
    private int row = -1;
    private int column = -1;
    private Drawable drawable;

    public ShapeBlock(final int row, final int column)
    {
        this.row = row;
        this.column = column;
    }

    public final int getRow()
    {
        return this.row;
    }

    /**
     * placeShape resets blocks with (-1, -1), and allBlocksPlaced treats either -1 as unplaced.
     */
    public final void setPosition(final int row, final int column)
    {
        this.row = row;
        this.column = column;
    }

    public final void setDrawable(final Drawable drawable)
    {
        this.drawable = drawable;
    }

    public final int getColumn()
    {
        return this.column;
    }

    public final Drawable getDrawable()
    {
        return this.drawable;
    }
}

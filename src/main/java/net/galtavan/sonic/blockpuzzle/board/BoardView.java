/*
 * Keeps the 10 by 10 grid of HighlightCell actors and a floating score label, and handles a shape
 * on the board. placeShape previews the shape on the free cells nearest its tiles and stores each
 * block's cell, and findSnapPosition gives where to snap it. commitShape then writes the blocks
 * in, clears full lines in classic mode or runs of three equal values otherwise, and adds to the
 * score. cancelPlacement instead sends the shape back and wipes the preview. A highlighted cell
 * holds a committed block; value -1 marks an unusable cell and 0 an empty one.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.Point;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

public final class BoardView extends Group
{
    Game game;
    /**
     * Indexed [row][column]; every loop here assumes at least 10 by 10. Package-visible for
     * CellResetTask.
     */
    HighlightCell[][] cells;
    private Label scoreLabel;
    /**
     * findSnapPosition returns this same vector, so each call overwrites the vector the previous
     * caller got.
     */
    private Vector2 snapPosition = new Vector2(-1.0F, -1.0F);
    private Vector2 originOffset = new Vector2(0.0F, 0.0F);

    public BoardView(final Game game, final boolean setup)
    {
        this.game = game;
        this.cells = game.cellFactory.buildTiles(!setup);

        for (int r = 0; r < 10; ++r)
            for (int c = 0; c < 10; ++c) this.addActor(this.cells[r][c]);

        this.scoreLabel = new Label("0", game.fonts.getLabelStyle());
        this.scoreLabel.setAlignment(Align.center);
        // Starts transparent; commitShape shows it only when cells clear.
        this.scoreLabel.addAction(Actions.alpha(0.0F));
        this.addActor(this.scoreLabel);
    }

    /**
     * Compares the stage positions of the two images' bottom-left corners: true when a lies in the
     * half-open 108-unit square centred on b. With b at (100, 200), a at (153, 146) is near, but a
     * at (154, 200) is not, because 154 is not below 100 + 54.
     */
    private static boolean isCellNear(final Image a, final Image b)
    {
        final Vector2 aPosition = a.localToStageCoordinates(new Vector2(0.0F, 0.0F));
        final Vector2 bPosition = b.localToStageCoordinates(new Vector2(0.0F, 0.0F));
        return aPosition.x >= bPosition.x - 54.0F &&
               aPosition.x < bPosition.x + 54.0F &&
               aPosition.y >= bPosition.y - 54.0F &&
               aPosition.y < bPosition.y + 54.0F;
    }

    /**
     * False when any block still has the -1 that placeShape leaves where no cell matched its tile;
     * a shape with no blocks gives true.
     */
    public static boolean allBlocksPlaced(final BlockShape shape)
    {
        for (final ShapeBlock block : shape.cells)
            if (block.getRow() == -1 || block.getColumn() == -1) return false;
        return true;
    }

    /**
     * Row-major scan that stops at the first top-left cell where canPlace accepts the shape.
     */
    private boolean canPlaceAnywhere(final BlockShape shape)
    {
        for (int row = 0; row < 10; ++row)
            for (int col = 0; col < 10; ++col) if (shape.canPlace(this.cells, row, col)) return true;
        return false;
    }

    /**
     * Same scan, but returns the first fitting (row, column), or (-1, -1) when nothing fits.
     */
    private Point findPlacement(final BlockShape shape)
    {
        for (int row = 0; row < 10; ++row)
            for (int col = 0; col < 10; ++col) if (shape.canPlace(this.cells, row, col)) return new Point(row, col);
        return new Point(-1, -1);
    }

    public final void placeShape(final BlockShape shape)
    {
        // Blocks start unplaced, so any block the shape no longer covers ends at -1.
        for (final ShapeBlock block : shape.cells) block.setPosition(-1, -1);

        int blockIndex = 0;

        // Each tile is tested against every free cell; each match takes the next ShapeBlock, so
        // blocks follow tile order.
        for (final HighlightCell tile : shape.getTiles())
            for (int r = 0; r < 10; ++r)
                for (int c = 0; c < 10; ++c)
                {
                    if (this.cells[r][c].isHighlighted()) continue;
                    if (isCellNear(this.cells[r][c], tile))
                    {
                        // Ghost at 40% alpha; the block keeps the drawable for commitShape.
                        this.cells[r][c].setDrawable(tile.getDrawable());
                        this.cells[r][c].addAction(Actions.alpha(0.4F));
                        shape.cells[blockIndex].setPosition(r, c);
                        shape.cells[blockIndex].setDrawable(tile.getDrawable());
                        ++blockIndex;
                    } else
                    {
                        // A cell claimed by an earlier tile in this pass is kept, or a later
                        // tile's scan would erase its ghost.
                        boolean alreadyAssigned = false;

                        for (int b = 0; b < blockIndex; ++b)
                            if (shape.cells[b].getRow() == r && shape.cells[b].getColumn() == c)
                            {
                                alreadyAssigned = true;
                                break;
                            }

                        if (!alreadyAssigned)
                        {
                            // Other free cells return to the blank "0" drawable at full alpha,
                            // which erases the previous preview.
                            this.cells[r][c].setDrawable(this.game.skins.getCurrentBlockSkin().getDrawable("0"));
                            this.cells[r][c].addAction(Actions.alpha(1.0F));
                        }
                    }
                }
    }

    /**
     * Each child must be a BlockShape or the cast throws; an empty group gives false.
     */
    public final boolean canPlaceAnyShape(final Group shapes)
    {
        for (final Actor actor : shapes.getChildren())
            if (this.canPlaceAnywhere((BlockShape) actor)) return true;
        return false;
    }

    public final HighlightCell[][] getCells()
    {
        return this.cells;
    }

    /**
     * Picks the first child that fits anywhere, starts its pulse and places it at the lowest
     * fitting row, then column; does nothing if no child fits.
     */
    public final void placeFirstFitting(final Group shapes)
    {
        if (shapes.getChildren().size > 0)
            for (int i = 0; i < shapes.getChildren().size; ++i)
            {
                final BlockShape shape = (BlockShape) shapes.getChildren().get(i);

                if (this.canPlaceAnywhere(shape))
                {
                    shape.startPulse();
                    shape.place(this.cells, this.findPlacement(shape).getX(), this.findPlacement(shape).getY());
                    break;
                }
            }
    }

    /**
     * Sends the shape back to its origin over 0.25 seconds and resets every free cell to blank,
     * full alpha and value 0.
     */
    public final void cancelPlacement(final BlockShape shape)
    {
        shape.addAction(Actions.moveTo(shape.originX, shape.originY, 0.25F));

        for (int r = 0; r < 10; ++r)
            for (int c = 0; c < 10; ++c) if (!this.cells[r][c].isHighlighted())
            {
                this.cells[r][c].setDrawable(this.game.skins.getCurrentBlockSkin().getDrawable("0"));
                this.cells[r][c].addAction(Actions.alpha(1.0F));
                this.cells[r][c].setValue(0);
            }
    }

    /**
     * Only stops pulses, on all cells and all shapes; each child must be a BlockShape.
     */
    public final void updateHighlights(final Group shapes)
    {
        for (int r = 0; r < 10; ++r)
            for (int c = 0; c < 10; ++c) this.cells[r][c].stopPulse();

        if (shapes.getChildren().size > 0)
            for (int i = 0; i < shapes.getChildren().size; ++i)
                ((BlockShape) shapes.getChildren().get(i)).stopPulse();
    }

    /**
     * Needs allBlocksPlaced(shape) first, because a -1 row or column would index outside the grid.
     */
    public final void commitShape(final BlockShape shape)
    {
        for (final ShapeBlock block : shape.cells)
        {
            this.cells[block.getRow()][block.getColumn()].addAction(Actions.alpha(1.0F));
            this.cells[block.getRow()][block.getColumn()].setDrawable(block.getDrawable());
            this.cells[block.getRow()][block.getColumn()].setHighlighted(true);
            // The value is the drawable's toString parsed as an integer, so that string must be
            // numeric or NumberFormatException is thrown.
            this.cells[block.getRow()][block.getColumn()]
                .setValue(Integer.parseInt(block.getDrawable().toString()));
        }

        final float shapeX = shape.getX();
        final float shapeY = shape.getY();
        // Counts cleared cells, not lines; a cell in both a full row and a full column counts
        // once.
        int lineCount = 0;
        int consecutive;
        int count;
        int cell;

        if (this.game.session.getSpawnMode() == SpawnMode.CLASSIC)
        {
            // Mark every column and row whose usable cells are all filled
            for (int col = 0; col < 10; ++col)
            {
                cell = 0;

                // Usable cells are those whose value is not -1.
                for (int row = 0; row < 10; ++row) if (this.cells[row][col].getValue() != -1) ++cell;

                int filled = 0;

                for (int row = 0; row < 10; ++row) if (this.cells[row][col].getValue() > 0) ++filled;

                // Full when filled equals usable: 2 cells at -1 and 8 filled gives 8 == 8. A
                // column of only -1 cells gives 0 == 0 but locks nothing.
                if (filled == cell)
                    for (int row = 0; row < 10; ++row)
                        if (this.cells[row][col].getValue() > 0) this.cells[row][col].setLocked(true);
            }

            for (int row = 0; row < 10; ++row)
            {
                cell = 0;

                for (int col = 0; col < 10; ++col) if (this.cells[row][col].getValue() != -1) ++cell;

                int filled = 0;

                for (int col = 0; col < 10; ++col) if (this.cells[row][col].getValue() > 0) ++filled;

                if (filled == cell)
                    for (int col = 0; col < 10; ++col)
                        if (this.cells[row][col].getValue() > 0) this.cells[row][col].setLocked(true);
            }
        } else
        {
            // Mark runs of three or more equal values, vertically and horizontally
            for (int row = 0; row < 10; ++row)
                for (int col = 0; col < 10; ++col)
                    if (this.cells[row][col].getValue() > 0)
                    {
                        if (row < 9)
                        {
                            consecutive = this.cells[row][col].getValue();
                            cell = row + 1;
                            count = 1;
                            // Counts equal values along higher rows, stopping at index 10. Values
                            // 3, 3, 3, 5 from row 2 give count 3 and lock rows 2 to 4.
                            while (this.cells[cell][col].getValue() == consecutive)
                            {
                                ++cell;
                                ++count;
                                if (cell >= 10) break;
                            }
                            // Runs of two are left alone; starting inside a longer run only
                            // relocks its tail.
                            if (count > 2) for (cell = row; cell < row + count; ++cell)
                            {
                                this.cells[cell][col].setLocked(true);
                            }
                        }
                        if (col < 9)
                        {
                            consecutive = this.cells[row][col].getValue();
                            count = 1;
                            cell = col + 1;
                            // Same count along higher columns.
                            while (this.cells[row][cell].getValue() == consecutive)
                            {
                                ++cell;
                                ++count;
                                if (cell >= 10) break;
                            }
                            if (count > 2) for (cell = col; cell < col + count; ++cell)
                            {
                                this.cells[row][cell].setLocked(true);
                            }
                        }
                    }
        }

        // Flags and value reset at once; the 0.3 second shrink and grow hides CellResetTask's
        // drawable swap at scale 0.
        for (int row = 0; row < 10; ++row)
            for (int col = 0; col < 10; ++col) if (this.cells[row][col].isLocked())
            {
                this.cells[row][col].setLocked(false);
                this.cells[row][col].setHighlighted(false);
                this.cells[row][col].addAction(
                    Actions.sequence(Actions.scaleTo(0.0F, 0.0F, 0.15F),
                                     Actions.run(new CellResetTask(this, row, col)),
                                     Actions.scaleTo(1.0F, 1.0F, 0.15F)));
                this.cells[row][col].setValue(0);
                ++lineCount;
            }

        // 10 points per cleared cell: a full row gives 100, and a crossing row and column give 19
        // cells and 190.
        if (lineCount > 0)
        {
            this.game.session.score += lineCount * 10;
            this.scoreLabel.setText(String.valueOf(lineCount * 10));
            this.scoreLabel.setBounds(108.0F + shapeX, shapeY - 520.0F, 216.0F, 108.0F);
            // The label is shown, then fades out while it rises 175 units and doubles in size over
            // one second.
            this.scoreLabel.addAction(Actions.sequence(Actions.alpha(1.0F),
                                                       Actions.scaleTo(1.0F, 1.0F),
                                                       Actions.parallel(Actions.fadeOut(1.0F),
                                                                        Actions.moveBy(0.0F, 175.0F, 1.0F),
                                                                        Actions.scaleTo(2.0F, 2.0F, 1.0F))));
            this.game.sounds.playCrush();
        }
    }

    /**
     * Defaults to the shape's origin; each cell near the shape's first tile overwrites it, so the
     * last such cell in row-major order wins.
     */
    public final Vector2 findSnapPosition(final BlockShape shape)
    {
        this.snapPosition.set(shape.originX, shape.originY);
        // localToStageCoordinates writes into and returns originOffset, so originOffset is zeroed
        // before each conversion and the result is copied out.
        for (int r = 0; r < 10; ++r)
            for (int c = 0; c < 10; ++c)
                if (isCellNear(this.cells[r][c], shape.getTiles()[0]))
                    this.snapPosition.set(this.cells[r][c].localToStageCoordinates(this.originOffset.set(0.0F, 0.0F)));

        return this.snapPosition;
    }
}

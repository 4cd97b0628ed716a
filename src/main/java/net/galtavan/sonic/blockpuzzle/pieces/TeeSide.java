/*
 * Defines a four-cell piece that covers (0,0) and (0,2) across the top, plus (1,1) and (2,1)
 * running down the middle column. canPlace returns true only when the anchor is in range and all
 * four board cells report isHighlighted() false. place applies that same rule before pulsing each
 * covered cell. build positions four tile actors at 108 times each (row, column) offset. The two
 * top corners use the first drawIndices entry and the two middle-column tiles use the second.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class TeeSide extends BlockShape {

    public TeeSide(Game game, float row, float col) {
        super(game, row, col);
    }


    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {

        // && evaluates left to right, so an anchor row or column of 8 or more returns false before
        // any board cell is read. Otherwise indices run up to 9.
        return row < 8 && col < 8
                && !board[row][col].isHighlighted()
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col + 1].isHighlighted();
    }


    @Override
    protected final void build() {
        typeCode = 28;
        cells = new ShapeBlock[4];
        initCells();
        // The array has four slots, one per board cell, matching the four startPulse calls in
        // place.
        tiles = new HighlightCell[4];
        tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[0].setValue(drawIndices.get(0));
        tiles[0].setSize(108, 108);
        tiles[0].setOrigin(54, 54);
        tiles[0].setPosition(0, 0);
        addActor(tiles[0]);

        tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[1].setValue(drawIndices.get(0));
        tiles[1].setSize(108, 108);
        tiles[1].setOrigin(54, 54);
        tiles[1].setPosition(0, 216);
        addActor(tiles[1]);

        // The middle-column tiles take drawIndices entry 1, so this piece needs a drawIndices list
        // of at least two entries.
        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
        tiles[2].setValue(drawIndices.get(1));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        tiles[2].setPosition(108, 108);
        addActor(tiles[2]);

        tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
        tiles[3].setValue(drawIndices.get(1));
        tiles[3].setSize(108, 108);
        tiles[3].setOrigin(54, 54);
        // (216, 108) is row offset 2, column offset 1, matching board[row + 2][col + 1].
        tiles[3].setPosition(216, 108);
        addActor(tiles[3]);
    }


    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        if (row < 8 && col < 8
                && !board[row][col].isHighlighted()
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col + 1].isHighlighted()) {
            // This runs only when the whole test above passed, so either all four cells pulse or
            // none do.
            board[row][col].startPulse();
            board[row][col + 2].startPulse();
            board[row + 1][col + 1].startPulse();
            board[row + 2][col + 1].startPulse();
        }
    }


}

/*
 * Defines a four-cell piece made of two horizontal pairs: (0,0)-(0,1) and (2,0)-(2,1), with the
 * middle row left empty. canPlace tests those four board cells, and place repeats the test before
 * pulsing them. build sets four tile actors at 108 times each offset, with the top pair using
 * drawIndices entry 0 and the bottom pair entry 1.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class TwinDomino extends BlockShape {

    public TwinDomino(Game game, float row, float col) {
        super(game, row, col);
    }


    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {

        // The column limit is 9, not 8, because column offsets here reach only +1. Anchor (7, 8)
        // therefore touches at most board[9][9], the same largest index the wider pieces reach.
        return row < 8 && col < 9
                && !board[row][col].isHighlighted()
                && !board[row][col + 1].isHighlighted()
                && !board[row + 2][col].isHighlighted()
                && !board[row + 2][col + 1].isHighlighted();
    }


    @Override
    protected final void build() {
        typeCode = 24;
        cells = new ShapeBlock[4];
        initCells();
        // Slots 0-1 hold the top pair and slots 2-3 hold the bottom pair, matching the board cells
        // in canPlace.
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
        tiles[1].setPosition(0, 108);
        // (0, 108) is row offset 0 and column offset 1, which is board[row][col + 1].
        addActor(tiles[1]);

        // drawIndices must have at least two entries for this get(1) call.
        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
        tiles[2].setValue(drawIndices.get(1));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        tiles[2].setPosition(216, 0);
        addActor(tiles[2]);

        tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
        tiles[3].setValue(drawIndices.get(1));
        tiles[3].setSize(108, 108);
        tiles[3].setOrigin(54, 54);
        tiles[3].setPosition(216, 108);
        addActor(tiles[3]);
    }

    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        // The bounds here match canPlace exactly, so the two methods agree on every anchor.
        if (row < 8 && col < 9
                && !board[row][col].isHighlighted()
                && !board[row][col + 1].isHighlighted()
                && !board[row + 2][col].isHighlighted()
                && !board[row + 2][col + 1].isHighlighted()) {
            // Reached only when all four cells passed, so both pairs pulse together or not at all.
            board[row][col].startPulse();
            board[row][col + 1].startPulse();
            board[row + 2][col].startPulse();
            board[row + 2][col + 1].startPulse();
        }
    }

}

/*
 * Defines a three-cell piece that covers offsets (0,0), (1,2) and (2,0) from an anchor, the
 * left-right mirror of a shape that bulges to the right on its middle row. place repeats the
 * canPlace condition and pulses the three cells only when none of them is highlighted. build adds
 * three 108-by-108 tile actors whose positions are those offsets times 108, each drawn from the
 * first drawIndices entry.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class Descent extends BlockShape {

    public Descent(Game game, float row, float col) {
        super(game, row, col);
    }

    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {

        // The anchor must be at most 7 in both axes. Adding offset 2 then gives index 9 at most,
        // so a board with fewer than ten rows or columns throws ArrayIndexOutOfBoundsException.
        // Negative anchors are not rejected.
        return row < 8 && col < 8
                && !board[row][col].isHighlighted()
                && !board[row + 1][col + 2].isHighlighted()
                && !board[row + 2][col].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 23;
        cells = new ShapeBlock[3];
        initCells();
        tiles = new HighlightCell[3];
        tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[0].setValue(drawIndices.get(0));
        tiles[0].setSize(108, 108);
        // The origin of 54 is the center of the 108-unit tile, so any rotation or scaling of the
        // tile pivots about its middle.
        tiles[0].setOrigin(54, 54);
        tiles[0].setPosition(0, 0);
        addActor(tiles[0]);

        tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[1].setValue(drawIndices.get(0));
        tiles[1].setSize(108, 108);
        tiles[1].setOrigin(54, 54);
        // (108, 216) is row offset 1 and column offset 2, which matches board[row + 1][col + 2] in
        // canPlace.
        tiles[1].setPosition(108, 216);
        addActor(tiles[1]);

        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[2].setValue(drawIndices.get(0));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        tiles[2].setPosition(216, 0);
        addActor(tiles[2]);
    }

    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        if (row < 8 && col < 8
                && !board[row][col].isHighlighted()
                && !board[row + 1][col + 2].isHighlighted()
                && !board[row + 2][col].isHighlighted()) {
            // This is reached only after all three cells passed the test, so a partial placement
            // never happens.
            board[row][col].startPulse();
            board[row + 1][col + 2].startPulse();
            board[row + 2][col].startPulse();
        }
    }
}

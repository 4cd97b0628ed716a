/*
 * Defines a four-cell piece that covers (0,2), (1,0), (1,1) and (2,2) from an anchor inside a
 * three-by-three box. canPlace and place use one identical condition, and place pulses the four
 * cells only when all of them report isHighlighted() false. build places four tile actors at 108
 * times each (row, column) offset. The right-column pair draws from drawIndices entry 0 and the
 * middle-row pair from entry 1.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class Zigzag extends BlockShape {

    public Zigzag(Game game, float row, float col) {
        super(game, row, col);
    }

    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {

        // The bounds test runs before any indexing, so an anchor of 8 or more yields false without
        // an exception. Anchors up to 7 touch indices up to 9.
        return row < 8 && col < 8
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col + 2].isHighlighted();
    }


    @Override
    protected final void build() {
        cells = new ShapeBlock[4];
        initCells();
        typeCode = 25;
        // The slots are filled out of index order (0, 3, 1, 2), but all four are set before build
        // returns, so no entry stays null.
        tiles = new HighlightCell[4];
        tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[0].setValue(drawIndices.get(0));
        tiles[0].setSize(108, 108);
        tiles[0].setOrigin(54, 54);
        tiles[0].setPosition(0, 216);
        addActor(tiles[0]);

        // Slot 3 at (216, 216) is row offset 2, column offset 2. It shares drawIndices entry 0
        // with slot 0 at (row, col + 2).
        tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[3].setValue(drawIndices.get(0));
        tiles[3].setSize(108, 108);
        tiles[3].setOrigin(54, 54);
        tiles[3].setPosition(216, 216);
        addActor(tiles[3]);

        // The middle-row tiles use drawIndices entry 1, so that list needs at least two elements.
        tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
        tiles[1].setValue(drawIndices.get(1));
        tiles[1].setSize(108, 108);
        tiles[1].setOrigin(54, 54);
        tiles[1].setPosition(108, 0);
        addActor(tiles[1]);

        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
        tiles[2].setValue(drawIndices.get(1));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        tiles[2].setPosition(108, 108);
        addActor(tiles[2]);
    }

    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        if (row < 8 && col < 8
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col + 2].isHighlighted()) {
            // The pulse order follows the condition, not the tile slot order used in build.
            board[row][col + 2].startPulse();
            board[row + 1][col].startPulse();
            board[row + 1][col + 1].startPulse();
            board[row + 2][col + 2].startPulse();
        }
    }

}

/*
 * Defines a five-cell piece that covers the four corners and the center of a three-by-three box
 * anchored at (row, col). canPlace and place share one condition, and place pulses all five board
 * cells only when each of them reports isHighlighted() false. build creates five tile actors
 * placed at 108 times each (row, column) offset and adds them to the piece as children. Every tile
 * uses the drawable whose name is the first drawIndices entry as a string, and it stores that same
 * number through setValue.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class Quincunx extends BlockShape {

    public Quincunx(Game game, float row, float col) {
        super(game, row, col);
    }


    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {
        // The upper bounds are checked before indexing. With anchor (7,7), the far corner
        // board[9][9] is the largest index touched, so the board must be at least ten by ten.
        // Negative anchors are not tested.
        return row < 8 && col < 8
                && !board[row][col].isHighlighted()
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col].isHighlighted()
                && !board[row + 2][col + 2].isHighlighted();
    }

    @Override
    protected final void build() {
        cells = new ShapeBlock[5];
        initCells();
        typeCode = 21;
        // There are five tiles, one for each board cell in canPlace. Their index order runs
        // corner, corner, center, corner, corner.
        tiles = new HighlightCell[5];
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
        // (0, 216) is row offset 0 and column offset 2: x carries the row offset and y the column
        // offset.
        tiles[1].setPosition(0, 216);
        addActor(tiles[1]);

        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[2].setValue(drawIndices.get(0));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        // (108, 108) is the center cell, board[row + 1][col + 1].
        tiles[2].setPosition(108, 108);
        addActor(tiles[2]);

        tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[3].setValue(drawIndices.get(0));
        tiles[3].setSize(108, 108);
        tiles[3].setOrigin(54, 54);
        tiles[3].setPosition(216, 0);
        addActor(tiles[3]);

        tiles[4] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[4].setValue(drawIndices.get(0));
        tiles[4].setSize(108, 108);
        tiles[4].setOrigin(54, 54);
        tiles[4].setPosition(216, 216);
        addActor(tiles[4]);
    }

    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        if (row < 8 && col < 8
                && !board[row][col].isHighlighted()
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col].isHighlighted()
                && !board[row + 2][col + 2].isHighlighted()) {
            // All five pulses start together inside one successful test, so the piece never
            // half-places.
            board[row][col].startPulse();
            board[row][col + 2].startPulse();
            board[row + 1][col + 1].startPulse();
            board[row + 2][col].startPulse();
            board[row + 2][col + 2].startPulse();
        }
    }
    
}

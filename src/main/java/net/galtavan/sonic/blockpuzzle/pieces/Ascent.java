/*
 * Defines a three-cell piece that covers offsets (0,2), (1,0) and (2,2) from an anchor cell inside
 * a three-by-three box. canPlace and place run the same test. place starts a pulse on the three
 * board cells only when every one of them reports isHighlighted() false, so it leaves the board
 * untouched whenever canPlace would return false. build makes one 108-unit tile actor per covered
 * cell, and all three use the first drawIndices entry.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class Ascent extends BlockShape {



    public Ascent(Game game, float row, float col) {
        super(game, row, col);
    }


    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {
        // The bounds test comes first, so && stops before any array access when the anchor is too
        // large. Anchor 7 plus offset 2 reaches index 9, so the board needs at least ten rows and
        // columns. Only the upper bound is tested, so callers must pass non-negative indices.
        return row < 8 && col < 8
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col].isHighlighted()
                && !board[row + 2][col + 2].isHighlighted();
    }


    @Override
    protected final void build() {
        typeCode = 22;
        cells = new ShapeBlock[3];
        initCells();
        // There is one tile per board cell checked above, so this array and the cells array both
        // hold three entries.
        tiles = new HighlightCell[3];
        tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[0].setValue(drawIndices.get(0));
        tiles[0].setSize(108, 108);
        tiles[0].setOrigin(54, 54);
        // x is 108 times the row offset and y is 108 times the column offset, so (0, 216) draws
        // board cell (row, col + 2).
        tiles[0].setPosition(0, 216);
        addActor(tiles[0]);

        tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[1].setValue(drawIndices.get(0));
        tiles[1].setSize(108, 108);
        tiles[1].setOrigin(54, 54);
        tiles[1].setPosition(108, 0);
        addActor(tiles[1]);

        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[2].setValue(drawIndices.get(0));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        tiles[2].setPosition(216, 216);
        addActor(tiles[2]);
    }


    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        if (row < 8 && col < 8
                && !board[row][col + 2].isHighlighted()
                && !board[row + 1][col].isHighlighted()
                && !board[row + 2][col + 2].isHighlighted()) {
            // The same three cells tested in the condition are pulsed, in the same order.
            board[row][col + 2].startPulse();
            board[row + 1][col].startPulse();
            board[row + 2][col + 2].startPulse();
        }
    }

}

/*
 * Defines a three-cell piece whose placement test covers (0,0), (1,1) and (2,0) from an anchor.
 * place runs that same test and pulses the three board cells only if none is highlighted. build
 * adds three 108-unit tile actors as children of the piece, each using the first drawIndices entry
 * for both its drawable name and its stored value.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class Vee extends BlockShape {

    public Vee(Game game, float row, float col) {
        super(game, row, col);
    }


    @Override
    public final boolean canPlace(HighlightCell[][] board, int row, int col) {
        // Column offsets go only to +1, so the column limit is 9. An anchor of (7, 8) reaches
        // board[9][9] at most. Negative anchors are not checked.
        return row < 8 && col < 9
                && !board[row][col].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 29;
        cells = new ShapeBlock[3];
        initCells();
        // There are three tiles, one for each board cell tested in canPlace.
        tiles = new HighlightCell[3];
        tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[0].setValue(drawIndices.get(0));
        tiles[0].setSize(108, 108);
        tiles[0].setOrigin(54, 54);
        // Tile positions are set explicitly as (0,108), (108,216) and (216,108) in 108-unit steps.
        tiles[0].setPosition(0, 108);
        addActor(tiles[0]);

        tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[1].setValue(drawIndices.get(0));
        tiles[1].setSize(108, 108);
        tiles[1].setOrigin(54, 54);
        tiles[1].setPosition(108, 216);
        addActor(tiles[1]);

        tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
        tiles[2].setValue(drawIndices.get(0));
        tiles[2].setSize(108, 108);
        tiles[2].setOrigin(54, 54);
        tiles[2].setPosition(216, 108);
        addActor(tiles[2]);
    }

    @Override
    public final void place(HighlightCell[][] board, int row, int col) {
        if (row < 8 && col < 9
                && !board[row][col].isHighlighted()
                && !board[row + 1][col + 1].isHighlighted()
                && !board[row + 2][col].isHighlighted()) {
            // These are the same three cells tested in the condition, so a failed test leaves
            // every cell unpulsed.
            board[row][col].startPulse();
            board[row + 1][col + 1].startPulse();
            board[row + 2][col].startPulse();
        }
    }
}

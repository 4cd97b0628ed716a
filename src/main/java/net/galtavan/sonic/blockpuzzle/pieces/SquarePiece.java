/*
 * A full 3-by-3 block piece of nine cells anchored at its top-left board cell. build() lays the
 * nine tiles out so that tile x / 108 is the row offset and y / 108 the column offset from the
 * anchor, which matches the cells canPlace() and place() inspect. canPlace() is true only when all
 * nine covered cells are free. place() repeats that test and then pulses all nine. Draw indices
 * alternate between 0 and 1 in a checkerboard: a tile uses index 0 when its row and column offsets
 * add up to an even number.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SquarePiece extends BlockShape {

    public SquarePiece( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // row < 8 and column < 8 keep row + 2 and column + 2 at 9 or less. For example, anchor (7,
        // 7) checks rows and columns 7 to 9, while (8, 7) fails the bounds test and returns false
        // without touching the board. A single highlighted cell among the nine makes the whole
        // result false.
        return row < 8 && column < 8 && !board[row][column].isHighlighted() && !board[row][column + 1].isHighlighted()
            && !board[row][column + 2].isHighlighted() && !board[row + 1][column].isHighlighted() && !board[row + 1][
                column + 1].isHighlighted() && !board[row + 1][column + 2]
            .isHighlighted() && !board[row + 2][column].isHighlighted() && !board[row + 2][column + 1]
            .isHighlighted() && !board[row + 2][column + 2].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 40;
        // The cells and tiles arrays are both sized to nine, one entry per covered board cell.
        cells = new ShapeBlock[9];
        initCells();
        tiles = new HighlightCell[9];
        // Tile 0 at (0, 0) sits at offset (0, 0). Its offset sum of 0 is even, so it takes draw
        // index 0, as tiles 2, 4, 6 and 8 do.
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        tiles[0].setPosition( 0f, 0f );
        addActor( tiles[0] );
        // Tile 1 at (0, 108) has offsets (0, 1). The sum is odd, so it takes draw index 1, as
        // tiles 3, 5 and 7 do.
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[1].setValue( drawIndices.get( 1 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 0f, 108f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[2].setValue( drawIndices.get( 0 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        tiles[2].setPosition( 0f, 216f );
        addActor( tiles[2] );
        tiles[3] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[3].setValue( drawIndices.get( 1 ) );
        tiles[3].setSize( 108f, 108f );
        tiles[3].setOrigin( 54f, 54f );
        tiles[3].setPosition( 108f, 0f );
        addActor( tiles[3] );
        tiles[4] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[4].setValue( drawIndices.get( 0 ) );
        tiles[4].setSize( 108f, 108f );
        tiles[4].setOrigin( 54f, 54f );
        // The centre tile (108, 108) matches board[row + 1][column + 1].
        tiles[4].setPosition( 108f, 108f );
        addActor( tiles[4] );
        tiles[5] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[5].setValue( drawIndices.get( 1 ) );
        tiles[5].setSize( 108f, 108f );
        tiles[5].setOrigin( 54f, 54f );
        tiles[5].setPosition( 108f, 216f );
        addActor( tiles[5] );
        tiles[6] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[6].setValue( drawIndices.get( 0 ) );
        tiles[6].setSize( 108f, 108f );
        tiles[6].setOrigin( 54f, 54f );
        tiles[6].setPosition( 216f, 0f );
        addActor( tiles[6] );
        tiles[7] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[7].setValue( drawIndices.get( 1 ) );
        tiles[7].setSize( 108f, 108f );
        tiles[7].setOrigin( 54f, 54f );
        tiles[7].setPosition( 216f, 108f );
        addActor( tiles[7] );
        tiles[8] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[8].setValue( drawIndices.get( 0 ) );
        tiles[8].setSize( 108f, 108f );
        tiles[8].setOrigin( 54f, 54f );
        // The last tile (216, 216) matches board[row + 2][column + 2], the cell farthest from the
        // anchor.
        tiles[8].setPosition( 216f, 216f );
        addActor( tiles[8] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Identical to canPlace. Every pulse below runs only when all nine cells pass, so the
        // board is never left partly pulsed.
        if( row < 8 && column < 8 && !board[row][column].isHighlighted() && !board[row][column + 1]
            .isHighlighted() && !board[row][column + 2].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 1].isHighlighted() && !board[row + 1][column + 2]
            .isHighlighted() && !board[row + 2][column].isHighlighted() && !board[row + 2][column + 1]
            .isHighlighted() && !board[row + 2][column + 2].isHighlighted() ) {
            // Pulsing goes row by row from the anchor, following the order of the checks above.
            board[row][column].startPulse();
            board[row][column + 1].startPulse();
            board[row][column + 2].startPulse();
            board[row + 1][column].startPulse();
            board[row + 1][column + 1].startPulse();
            board[row + 1][column + 2].startPulse();
            board[row + 2][column].startPulse();
            board[row + 2][column + 1].startPulse();
            board[row + 2][column + 2].startPulse();
        }
    }
}

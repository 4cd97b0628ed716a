/*
 * A five-cell plus-shaped piece: a centre cell with one neighbour on each side, inside a 3-by-3
 * box anchored at its top-left corner. build() places five tiles so that x / 108 is the row offset
 * and y / 108 the column offset, matching the board cells the placement methods test. canPlace()
 * returns whether all five cells are free. place() runs the same test and pulses the five cells
 * only on success. The centre tile uses the second draw index and the four arms use the first.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class PlusPiece extends BlockShape {

    public PlusPiece( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // row < 8 and column < 8 keep row + 2 and column + 2 at 9 or less. The box's four corner
        // cells are never read, so highlighted corners do not block placement.
        return row < 8 && column < 8 && !board[row][column + 1].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 1].isHighlighted() && !board[row + 1][
                column + 2].isHighlighted() && !board[row + 2][column + 1].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 42;
        cells = new ShapeBlock[5];
        initCells();
        tiles = new HighlightCell[5];
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        // Tile (0, 108) maps to board[row][column + 1], the top arm. Tile (108, 0) maps to
        // board[row + 1][column], the left arm.
        tiles[0].setPosition( 0f, 108f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[1].setValue( drawIndices.get( 0 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 108f, 0f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[2].setValue( drawIndices.get( 1 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        // The centre tile at (108, 108) corresponds to board[row + 1][column + 1] and is the only
        // tile with draw index 1.
        tiles[2].setPosition( 108f, 108f );
        addActor( tiles[2] );
        tiles[3] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[3].setValue( drawIndices.get( 0 ) );
        tiles[3].setSize( 108f, 108f );
        tiles[3].setOrigin( 54f, 54f );
        tiles[3].setPosition( 108f, 216f );
        addActor( tiles[3] );
        tiles[4] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[4].setValue( drawIndices.get( 0 ) );
        tiles[4].setSize( 108f, 108f );
        tiles[4].setOrigin( 54f, 54f );
        tiles[4].setPosition( 216f, 108f );
        addActor( tiles[4] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Same five-cell test as canPlace. Pulsing starts only when every cell is free, so a
        // partial placement never happens.
        if( row < 8 && column < 8 && !board[row][column + 1].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 1].isHighlighted() && !board[row + 1][column + 2]
            .isHighlighted() && !board[row + 2][column + 1].isHighlighted() ) {
            board[row][column + 1].startPulse();
            board[row + 1][column].startPulse();
            board[row + 1][column + 1].startPulse();
            board[row + 1][column + 2].startPulse();
            board[row + 2][column + 1].startPulse();
        }
    }
}

/*
 * A T-shaped four-cell piece made of a vertical bar of three cells with one cell sticking out to
 * the left of its middle, all inside a 3-by-3 box anchored at the top-left. Tile x / 108 and y /
 * 108 give the row and column offsets of the board cells that canPlace() and place() check.
 * canPlace() returns whether those cells are free. place() pulses them only when the same test
 * passes. Tile (216, 108) alone uses the second draw index.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class TTetromino extends BlockShape {

    public TTetromino( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // row < 8 keeps row + 2 at 9 or less. column < 9 is enough because the highest column read
        // is column + 1. For example, anchor (7, 8) passes the bounds check and reads board[9][9].
        return row < 8 && column < 9 && !board[row][column + 1].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 1].isHighlighted() && !board[row + 2][column + 1]
            .isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 45;
        cells = new ShapeBlock[4];
        initCells();
        tiles = new HighlightCell[4];
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        // Tile (0, 108) maps to board[row][column + 1], the top of the bar.
        tiles[0].setPosition( 0f, 108f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[1].setValue( drawIndices.get( 0 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        // Tile (108, 0) maps to board[row + 1][column], the side cell. Moving it means changing
        // the matching checks in canPlace and place as well.
        tiles[1].setPosition( 108f, 0f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[2].setValue( drawIndices.get( 0 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        tiles[2].setPosition( 108f, 108f );
        addActor( tiles[2] );
        tiles[3] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[3].setValue( drawIndices.get( 1 ) );
        tiles[3].setSize( 108f, 108f );
        tiles[3].setOrigin( 54f, 54f );
        // Position (216, 108) maps to board[row + 2][column + 1], the bottom of the bar.
        tiles[3].setPosition( 216f, 108f );
        addActor( tiles[3] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Same condition as canPlace. Any blocked cell leaves the board unchanged.
        if( row < 8 && column < 9 && !board[row][column + 1].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 1].isHighlighted() && !board[row + 2][column + 1]
            .isHighlighted() ) {
            board[row][column + 1].startPulse();
            board[row + 1][column].startPulse();
            board[row + 1][column + 1].startPulse();
            board[row + 2][column + 1].startPulse();
        }
    }
}

/*
 * An L-shaped four-cell piece. Every tile's x / 108 gives its row offset and y / 108 its column
 * offset, so the tiles line up with the board cells that canPlace() and place() check. canPlace()
 * reports whether those four cells are free and inside the bounds it tests. place() starts their
 * pulse only when the same test passes. Three tiles use the first draw index and the corner tile
 * at (216, 216) uses the second.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class LTetromino extends BlockShape {

    public LTetromino( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // row < 8 and column < 9 keep row + 2 and column + 1 at 9 or less. For example, anchor (7,
        // 8) reaches board[9][9] and passes the bounds check, while (8, 0) returns false before
        // any cell is read.
        return row < 8 && column < 9 && !board[row][column + 1].isHighlighted() && !board[row + 1][column + 1]
            .isHighlighted() && !board[row + 2][column].isHighlighted() && !board[row + 2][column + 1]
            .isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 39;
        cells = new ShapeBlock[4];
        initCells();
        tiles = new HighlightCell[4];
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        // Tile (0, 216) maps to board (row, column + 2 / 1 columns)... that is, row offset 0 and
        // column offset 2 by the x / 108, y / 108 rule. Its board counterpart is board[row][column
        // + 1] only in shape order, so keep tiles and checks in step when editing.
        tiles[0].setPosition( 0f, 216f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[1].setValue( drawIndices.get( 0 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 108f, 216f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[2].setValue( drawIndices.get( 0 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        // Position (216, 108) gives row offset 2 and column offset 1 by the x / 108, y / 108 rule.
        tiles[2].setPosition( 216f, 108f );
        addActor( tiles[2] );
        tiles[3] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[3].setValue( drawIndices.get( 1 ) );
        tiles[3].setSize( 108f, 108f );
        tiles[3].setOrigin( 54f, 54f );
        tiles[3].setPosition( 216f, 216f );
        addActor( tiles[3] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Same condition as canPlace. Any highlighted cell, or an anchor past the bounds, leaves
        // all four board cells unchanged.
        if( row < 8 && column < 9 && !board[row][column + 1].isHighlighted() && !board[row + 1][column + 1]
            .isHighlighted() && !board[row + 2][column].isHighlighted() && !board[row + 2][column + 1]
            .isHighlighted() ) {
            board[row][column + 1].startPulse();
            board[row + 1][column + 1].startPulse();
            board[row + 2][column].startPulse();
            board[row + 2][column + 1].startPulse();
        }
    }
}

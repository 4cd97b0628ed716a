/*
 * A two-cell block piece. build() creates its tiles as child actors of the piece, and canPlace()
 * tests whether the piece fits when anchored at a board row and column. place() runs the same test
 * and, only if it passes, starts the pulse on the board cells the piece would cover. Only the
 * column index is bounds-checked before the board is read.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class DominoPiece extends BlockShape {

    public DominoPiece( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // Returns false if either checked board cell is already highlighted. column < 8 keeps
        // column + 2 at 9 or less. Because && short-circuits, column 8 returns false before the
        // board is indexed.
        return column < 8 && !board[row][column].isHighlighted() && !board[row][column + 2].isHighlighted();
    }

    @Override
    protected final void build() {
        cells = new ShapeBlock[2];
        initCells();
        typeCode = 4;
        tiles = new HighlightCell[2];
        // Both tiles take the skin drawable named by the first draw index and store that index as
        // their value, so the whole piece shows one drawable.
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        tiles[0].setPosition( 108f, 0f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[1].setValue( drawIndices.get( 0 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 108f, 216f );
        addActor( tiles[1] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Repeats the canPlace test, so a call at a blocked or out-of-range anchor changes
        // nothing.
        if( column < 8 && !board[row][column].isHighlighted() && !board[row][column + 2].isHighlighted() ) {
            board[row][column].startPulse();
            board[row][column + 2].startPulse();
        }
    }
}

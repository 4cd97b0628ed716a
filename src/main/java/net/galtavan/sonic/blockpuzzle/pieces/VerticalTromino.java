/*
 * A three-cell straight piece covering one board column across three consecutive rows. build()
 * adds three tiles along the x axis of the piece, with the last tile using the second draw index.
 * canPlace() checks the three cells downward from the anchor. place() starts their pulse only when
 * the same check succeeds. Only the row index is bounds-checked.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class VerticalTromino extends BlockShape {

    public VerticalTromino( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // row < 8 keeps row + 2 at 9 or less. For anchor row 8 the method returns false before
        // reading the board. The column is passed through unchecked.
        return row < 8 && !board[row][column].isHighlighted() && !board[row + 1][column].isHighlighted() && !board[
            row + 2][column].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 41;
        cells = new ShapeBlock[3];
        initCells();
        tiles = new HighlightCell[3];
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        // Every tile has y = 108 and x stepping by 108, so the tiles form one line along x.
        tiles[0].setPosition( 0f, 108f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[1].setValue( drawIndices.get( 0 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 108f, 108f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[2].setValue( drawIndices.get( 1 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        tiles[2].setPosition( 216f, 108f );
        addActor( tiles[2] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Same test as canPlace. A blocked cell means none of the three cells are pulsed.
        if( row < 8 && !board[row][column].isHighlighted() && !board[row + 1][column].isHighlighted() && !board[
            row + 2][column].isHighlighted() ) {
            board[row][column].startPulse();
            board[row + 1][column].startPulse();
            board[row + 2][column].startPulse();
        }
    }
}

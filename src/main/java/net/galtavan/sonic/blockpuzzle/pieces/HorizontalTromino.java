/*
 * A three-cell straight piece spanning three consecutive columns of one board row. build() makes
 * three tiles as child actors, one per cell, and they share two draw indices. canPlace() checks
 * the three board cells from the anchor column rightward. place() repeats that check before
 * starting the pulse on each of those cells, so a failed check leaves the board untouched.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class HorizontalTromino extends BlockShape {

    public HorizontalTromino( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // column < 8 caps the rightmost index at column + 2 = 9. A highlighted cell anywhere in
        // the run makes the result false. The row is passed through unchecked.
        return column < 8 && !board[row][column].isHighlighted() && !board[row][column + 1].isHighlighted() && !board[
            row][column + 2].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 43;
        cells = new ShapeBlock[3];
        initCells();
        tiles = new HighlightCell[3];
        // The end tiles use draw index 0 and the middle tile uses index 1, so the centre cell can
        // show a different drawable from the ends.
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        // The origin at 54, half the 108 tile size, puts each tile's transform pivot at its
        // centre.
        tiles[0].setOrigin( 54f, 54f );
        tiles[0].setPosition( 108f, 0f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[1].setValue( drawIndices.get( 1 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 108f, 108f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[2].setValue( drawIndices.get( 0 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        tiles[2].setPosition( 108f, 216f );
        addActor( tiles[2] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Start the pulse only after all three cells pass the same test as canPlace. Otherwise the
        // method returns with no effect.
        if( column < 8 && !board[row][column].isHighlighted() && !board[row][column + 1]
            .isHighlighted() && !board[row][column + 2].isHighlighted() ) {
            board[row][column].startPulse();
            board[row][column + 1].startPulse();
            board[row][column + 2].startPulse();
        }
    }
}

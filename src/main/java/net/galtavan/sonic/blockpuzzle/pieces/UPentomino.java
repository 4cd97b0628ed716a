/*
 * A U-shaped five-cell piece: a full top row of three cells and two cells below its ends, leaving
 * the middle of the second row empty. Tile x / 108 and y / 108 are the row and column offsets,
 * matching the board cells the placement methods read. canPlace() reports whether those five are
 * free. place() repeats that test before pulsing them. Draw index 0 goes to the left column of the
 * U and index 1 to the right column.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class UPentomino extends BlockShape {

    public UPentomino( Game game, float x, float y ) {
        super( game, x, y );
    }

    @Override
    public final boolean canPlace( HighlightCell[][] board, int row, int column ) {
        // The piece is two rows tall, so row < 9 keeps row + 1 at 9 or less, while column < 8 caps
        // column + 2 at 9. board[row + 1][column + 1] is not read, so the gap inside the U may
        // already be highlighted.
        return row < 9 && column < 8 && !board[row][column].isHighlighted() && !board[row][column + 1]
            .isHighlighted() && !board[row][column + 2].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 2].isHighlighted();
    }

    @Override
    protected final void build() {
        typeCode = 44;
        cells = new ShapeBlock[5];
        initCells();
        tiles = new HighlightCell[5];
        // Tiles 0, 1 and 2 form the top row at offsets (0, 0), (0, 1) and (0, 2).
        tiles[0] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[0].setValue( drawIndices.get( 0 ) );
        tiles[0].setSize( 108f, 108f );
        tiles[0].setOrigin( 54f, 54f );
        tiles[0].setPosition( 0f, 0f );
        addActor( tiles[0] );
        tiles[1] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[1].setValue( drawIndices.get( 0 ) );
        tiles[1].setSize( 108f, 108f );
        tiles[1].setOrigin( 54f, 54f );
        tiles[1].setPosition( 0f, 108f );
        addActor( tiles[1] );
        tiles[2] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[2].setValue( drawIndices.get( 1 ) );
        tiles[2].setSize( 108f, 108f );
        tiles[2].setOrigin( 54f, 54f );
        tiles[2].setPosition( 0f, 216f );
        addActor( tiles[2] );
        tiles[3] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 0 ) ) ) );
        tiles[3].setValue( drawIndices.get( 0 ) );
        tiles[3].setSize( 108f, 108f );
        tiles[3].setOrigin( 54f, 54f );
        // Tiles 3 and 4 at (108, 0) and (108, 216) are the two lower ends of the U. No tile sits
        // at (108, 108), matching the cell the checks skip.
        tiles[3].setPosition( 108f, 0f );
        addActor( tiles[3] );
        tiles[4] = new HighlightCell( game.skins.getCurrentBlockSkin().getDrawable( String.valueOf( drawIndices.get( 1 ) ) ) );
        tiles[4].setValue( drawIndices.get( 1 ) );
        tiles[4].setSize( 108f, 108f );
        tiles[4].setOrigin( 54f, 54f );
        tiles[4].setPosition( 108f, 216f );
        addActor( tiles[4] );
    }

    @Override
    public final void place( HighlightCell[][] board, int row, int column ) {
        // Same five-cell test as canPlace. Pulsing happens only when all five cells pass.
        if( row < 9 && column < 8 && !board[row][column].isHighlighted() && !board[row][column + 1]
            .isHighlighted() && !board[row][column + 2].isHighlighted() && !board[row + 1][column]
            .isHighlighted() && !board[row + 1][column + 2].isHighlighted() ) {
            board[row][column].startPulse();
            board[row][column + 1].startPulse();
            board[row][column + 2].startPulse();
            board[row + 1][column].startPulse();
            board[row + 1][column + 2].startPulse();
        }
    }
}

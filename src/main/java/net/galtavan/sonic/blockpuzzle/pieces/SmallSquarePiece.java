/*
 * A 2x2 block piece: build lays out four 108-pixel tiles from the current block skin, one per
 * drawIndices entry, and canPlace and place test the board cells [x][y] through [x+1][y+1]. place
 * repeats the free-cell test itself, so calling it without canPlace still never marks part of the
 * square.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

/**
 * 2x2 square piece.
 */

public final class SmallSquarePiece extends BlockShape {

    public SmallSquarePiece(Game game, float x, float y) {
        super(game, x, y);
    }

    /**
     * Free only when all four cells of the block covering currentX..currentX+1 and
     * currentY..currentY+1 report not highlighted.
     */
    @Override
    public final boolean canPlace(HighlightCell[][] board, int currentX, int currentY) {
        // Bounds of 9 keep currentX + 1 and currentY + 1 at index 9 or below.
        if (currentX < 9 && currentY < 9) {
            // Worked example: currentX 8, currentY 3 checks [8][3], [9][3], [8][4] and [9][4];
            // currentX 9 fails the bound and returns false without reading the board. The board
            // must be at least 10 by 10.
            if (!board[currentX][currentY].isHighlighted()
                    && !board[currentX + 1][currentY].isHighlighted()
                    && !board[currentX][currentY + 1].isHighlighted()
                    && !board[currentX + 1][currentY + 1].isHighlighted()
                    ) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void build() {
        // Four ShapeBlock slots, one per cell of the square.
        this.cells = new ShapeBlock[4];
        this.initCells();
        this.typeCode = 3;
        this.tiles = new HighlightCell[4];
        // Each 108-pixel tile takes its own drawIndices entry, with origin 54 at its centre. The
        // positions (0,0), (108,0), (0,108) and (108,108) form the 2x2 grid.
        this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
        // The value stored is the same index that picked the drawable, so the tile's value and
        // look agree; drawIndices must hold at least four entries.
        this.tiles[0].setValue(this.drawIndices.get(0));
        this.tiles[0].setSize(108f, 108f);
        this.tiles[0].setOrigin(54f, 54f);
        this.tiles[0].setPosition(0f, 0f);
        this.addActor(this.tiles[0]);
        // Tile 1 sits one tile right of tile 0; tiles 2 and 3 repeat that pair one tile up.
        this.tiles[1] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(1))));
        this.tiles[1].setValue(this.drawIndices.get(1));
        this.tiles[1].setSize(108f, 108f);
        this.tiles[1].setOrigin(54f, 54f);
        this.tiles[1].setPosition(108f, 0f);
        this.addActor(this.tiles[1]);
        this.tiles[2] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(2))));
        this.tiles[2].setValue(this.drawIndices.get(2));
        this.tiles[2].setSize(108f, 108f);
        this.tiles[2].setOrigin(54f, 54f);
        this.tiles[2].setPosition(0f, 108f);
        this.addActor(this.tiles[2]);
        this.tiles[3] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(3))));
        this.tiles[3].setValue(this.drawIndices.get(3));
        this.tiles[3].setSize(108f, 108f);
        this.tiles[3].setOrigin(54f, 54f);
        this.tiles[3].setPosition(108f, 108f);
        this.addActor(this.tiles[3]);
    }

    /**
     * Repeats the canPlace test and pulses the four cells only when it passes. Otherwise it does
     * nothing.
     */
    @Override
    public final void place(HighlightCell[][] board, int currentX, int currentY) {
        // Same bound and test as canPlace, written out inline rather than calling it.
        if (currentX < 9 && currentY < 9) {
            if (!board[currentX][currentY].isHighlighted()
                    && !board[currentX + 1][currentY].isHighlighted()
                    && !board[currentX][currentY + 1].isHighlighted()
                    && !board[currentX + 1][currentY + 1].isHighlighted()) {
                // The cells pulse only after all four tested free, so no partial square is marked.
                board[currentX][currentY].startPulse();
                board[currentX + 1][currentY].startPulse();
                board[currentX][currentY + 1].startPulse();
                board[currentX + 1][currentY + 1].startPulse();
            }
        }
    }
}

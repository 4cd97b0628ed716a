/*
 * Defines a three-cell piece. build lays out three 108-pixel tiles that all take their skin
 * drawable and value from the piece's first draw index. canPlace and place test the same three
 * board offsets, and those offsets match the tile positions. place repeats the canPlace test and
 * pulses the three target cells only when it passes, so a call where the piece would not fit
 * leaves the board untouched.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

/**
 * Three-block piece with cells at (0, 1), (1, 2) and (1, 0).
 */

public final class LPiece extends BlockShape {

    public LPiece(Game game, float x, float y) {
        super(game, x, y);
    }

    @Override
    public final boolean canPlace(HighlightCell[][] board, int currentX, int currentY) {
        // Capping x at 8 and y at 7 keeps currentX + 1 and currentY + 2 at most 9. For example,
        // (8, 7) reads [8][8], [9][9] and [9][7], while (9, 0) returns false before any board
        // read.
        if (currentX < 9 && currentY < 8) {
            if (!board[currentX][currentY + 1].isHighlighted()
                    && !board[currentX + 1][currentY + 2].isHighlighted()
                    && !board[currentX + 1][currentY].isHighlighted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void build() {
        this.typeCode = 30;
        this.cells = new ShapeBlock[3];
        this.initCells();
        this.tiles = new HighlightCell[3];
        // Each tile uses drawIndices.get(0) for both its drawable name and its value, so the three
        // tiles carry the same value.
        this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
        this.tiles[0].setValue(this.drawIndices.get(0));
        this.tiles[0].setSize(108f, 108f);
        this.tiles[0].setOrigin(54f, 54f);
        // Tile positions are the board offsets times 108: (0, 1) sits at (0, 108), (1, 2) at (108,
        // 216) and (1, 0) at (108, 0). The origin of 54 is the tile centre.
        this.tiles[0].setPosition(0f, 108f);
        this.addActor(this.tiles[0]);
        this.tiles[1] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
        this.tiles[1].setValue(this.drawIndices.get(0));
        this.tiles[1].setSize(108f, 108f);
        this.tiles[1].setOrigin(54f, 54f);
        this.tiles[1].setPosition(108f, 216f);
        this.addActor(this.tiles[1]);
        this.tiles[2] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
        this.tiles[2].setValue(this.drawIndices.get(0));
        this.tiles[2].setSize(108f, 108f);
        this.tiles[2].setOrigin(54f, 54f);
        this.tiles[2].setPosition(108f, 0f);
        this.addActor(this.tiles[2]);
    }

    @Override
    public final void place(HighlightCell[][] board, int currentX, int currentY) {
        if (currentX < 9 && currentY < 8) {
            if (!board[currentX][currentY + 1].isHighlighted()
                    && !board[currentX + 1][currentY + 2].isHighlighted()
                    && !board[currentX + 1][currentY].isHighlighted()) {
                // These are the same three cells canPlace checks, pulsed only after all of them
                // pass the test.
                board[currentX][currentY + 1].startPulse();
                board[currentX + 1][currentY + 2].startPulse();
                board[currentX + 1][currentY].startPulse();
            }
        }
    }
}

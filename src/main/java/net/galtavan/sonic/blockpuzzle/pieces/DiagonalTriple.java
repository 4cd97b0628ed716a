/*
 * Builds and places a three-cell diagonal piece covering (r, c), (r+1, c+1) and (r+2, c+2) from an
 * anchor (r, c). build lays out the tiles. canPlace requires all three grid cells to be
 * unhighlighted, and place pulses them only after that test passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class DiagonalTriple extends BlockShape {
    public DiagonalTriple(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    protected final void build() {
        typeCode = 17;
        cells = new ShapeBlock[3];
        initCells();

        tiles = new HighlightCell[3];
        for (int i = 0; i < tiles.length; i += 1) {
            // drawIndices entry 0 colours every tile, so the whole piece is one colour.
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
            tiles[i].setValue(drawIndices.get(0));
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // Tiles step 108 pixels in both x and y, so the tile at (x, y) lines up with grid cell [r
        // + x/108][c + y/108].
        tiles[0].setPosition(0f, 0f);
        addActor(tiles[0]);
        tiles[1].setPosition(108f, 108f);
        addActor(tiles[1]);
        tiles[2].setPosition(216f, 216f);
        addActor(tiles[2]);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // Bounding r and c below 8 keeps the far corner [r + 2][c + 2] at index 9 at most.
        return r < 8 && c < 8 &&
                !grid[r    ][c    ].isHighlighted() &&
                !grid[r + 1][c + 1].isHighlighted() && !grid[r + 2][c + 2].isHighlighted();
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // canPlace runs again inside place, so a blocked anchor pulses nothing.
        if (canPlace(grid, r, c)) {
            grid[r    ][c    ].startPulse();
            grid[r + 1][c + 1].startPulse();
            grid[r + 2][c + 2].startPulse();
        }
    }
}

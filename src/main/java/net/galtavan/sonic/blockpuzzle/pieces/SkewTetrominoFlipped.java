/*
 * Builds and places the mirrored skew piece covering (r, c), (r+1, c), (r+2, c+1) and (r+2, c+2)
 * from an anchor (r, c) inside a 3x3 box. build lays out the tiles, canPlace checks the four grid
 * cells, and place pulses them only when canPlace passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SkewTetrominoFlipped extends BlockShape {
    public SkewTetrominoFlipped(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    protected final void build() {
        typeCode = 20;
        cells = new ShapeBlock[4];
        initCells();

        tiles = new HighlightCell[4];
        for (int i = 0; i < tiles.length; i += 1) {
            // Integer division pairs the tiles. Tiles 0 and 1 use drawIndices entry 0, and tiles 2
            // and 3 use entry 1.
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(i / 2))));
            tiles[i].setValue(drawIndices.get(i / 2));
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // A tile at (x, y) matches grid cell [r + x/108][c + y/108], so (216, 108) is [r + 2][c +
        // 1].
        tiles[0].setPosition(0f, 0f);
        addActor(tiles[0]);
        tiles[1].setPosition(108f, 0f);
        addActor(tiles[1]);
        tiles[2].setPosition(216f, 108f);
        addActor(tiles[2]);
        tiles[3].setPosition(216f, 216f);
        addActor(tiles[3]);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // Bounding r and c below 8 keeps every index, up to r + 2 and c + 2, at most 9.
        return r < 8 && c < 8 &&
                !grid[r    ][c].isHighlighted() &&
                !grid[r + 1][c].isHighlighted() &&
                !grid[r + 2][c + 1].isHighlighted() && !grid[r + 2][c + 2].isHighlighted();
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // Because canPlace runs again here, a call on a blocked anchor leaves the grid unchanged.
        if (canPlace(grid, r, c)) {
            grid[r    ][c    ].startPulse();
            grid[r + 1][c    ].startPulse();
            grid[r + 2][c + 1].startPulse();
            grid[r + 2][c + 2].startPulse();
        }
    }
}

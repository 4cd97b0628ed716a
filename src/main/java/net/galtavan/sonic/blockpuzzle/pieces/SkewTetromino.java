/*
 * Builds and places a four-cell skew piece covering (r, c), (r, c+1), (r+1, c+2) and (r+2, c+2)
 * from an anchor (r, c), all within a 3x3 box. build lays out the tiles. canPlace checks that
 * those four grid cells are unhighlighted, and place pulses them only after canPlace passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SkewTetromino extends BlockShape {
    public SkewTetromino(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    protected final void build() {
        typeCode = 19;
        cells = new ShapeBlock[4];
        initCells();

        tiles = new HighlightCell[4];
        for (int i = 0; i < tiles.length; i += 1) {
            // i / 2 gives 0, 0, 1, 1 for tiles 0 to 3. The first pair shares drawIndices entry 0
            // and the second pair shares entry 1.
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(i / 2))));
            tiles[i].setValue(drawIndices.get(i / 2));
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // A tile at (x, y) matches grid cell [r + x/108][c + y/108], so (108, 216) is [r + 1][c +
        // 2].
        tiles[0].setPosition(0f, 0f);
        addActor(tiles[0]);
        tiles[1].setPosition(0f, 108f);
        addActor(tiles[1]);
        tiles[2].setPosition(108f, 216f);
        addActor(tiles[2]);
        tiles[3].setPosition(216f, 216f);
        addActor(tiles[3]);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // r < 8 and c < 8 keep r + 2 and c + 2 at 9 or below.
        return r < 8 && c < 8 &&
                !grid[r    ][c    ].isHighlighted() &&
                !grid[r    ][c + 1].isHighlighted() &&
                !grid[r + 1][c + 2].isHighlighted() && !grid[r + 2][c + 2].isHighlighted();
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // canPlace runs again here, so an anchor that is blocked or out of range pulses none of
        // the four cells.
        if (canPlace(grid, r, c)) {
            grid[r    ][c    ].startPulse();
            grid[r    ][c + 1].startPulse();
            grid[r + 1][c + 2].startPulse();
            grid[r + 2][c + 2].startPulse();
        }
    }
}

/*
 * Builds and places a three-cell anti-diagonal piece covering grid cells (r, c+2), (r+1, c+1) and
 * (r+2, c) from an anchor (r, c). build lays out one 108-pixel tile per cell. canPlace checks that
 * none of those grid cells is highlighted. place pulses them only after canPlace passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class AntiDiagonalTriple extends BlockShape {
    public AntiDiagonalTriple(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    protected final void build() {
        typeCode = 18;
        cells = new ShapeBlock[3];
        initCells();

        tiles = new HighlightCell[3];
        for (int i = 0; i < tiles.length; i += 1) {
            // All three tiles use drawIndices entry 0, so the piece is one colour. The skin
            // drawable is looked up by that number as a string.
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
            tiles[i].setValue(drawIndices.get(0));
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // A tile at (x, y) matches grid cell [r + x/108][c + y/108], so (0, 216) is [r][c + 2],
        // the first cell canPlace checks.
        tiles[0].setPosition(0f, 216f);
        addActor(tiles[0]);
        tiles[1].setPosition(108f, 108f);
        addActor(tiles[1]);
        tiles[2].setPosition(216f, 0f);
        addActor(tiles[2]);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // r < 8 and c < 8 keep r + 2 and c + 2 at 9 or below for every index used.
        return r < 8 && c < 8 &&
                !grid[r    ][c + 2].isHighlighted() &&
                !grid[r + 1][c + 1].isHighlighted() && !grid[r + 2][c    ].isHighlighted();
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // canPlace runs again here, so an anchor that is blocked or has r or c of 8 or more pulses
        // nothing.
        if (canPlace(grid, r, c)) {
            grid[r    ][c + 2].startPulse();
            grid[r + 1][c + 1].startPulse();
            grid[r + 2][c    ].startPulse();
        }
    }
}

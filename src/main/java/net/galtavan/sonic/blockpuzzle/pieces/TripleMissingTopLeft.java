/*
 * Builds and places a piece made of three corners of a 3x3 box: (r, c), (r+2, c) and (r+2, c+2),
 * with corner (r, c+2) left empty. build lays out the tiles. canPlace checks that those cells are
 * unhighlighted, and place pulses them only when canPlace succeeds.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class TripleMissingTopLeft extends BlockShape {
    public TripleMissingTopLeft(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    protected final void build() {
        typeCode = 16;

        cells = new ShapeBlock[3];
        initCells();

        tiles = new HighlightCell[3];
        for (int i = 0; i < tiles.length; i += 1) {
            // Tile i uses drawIndices entry i, so each corner can have its own colour.
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(i))));
            tiles[i].setValue(drawIndices.get(i));
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // A tile at (x, y) matches grid cell [r + x/108][c + y/108]. The empty corner (r, c+2)
        // would be at (0, 216), where no tile is placed.
        tiles[0].setPosition(0f, 0f);
        addActor(tiles[0]);
        tiles[1].setPosition(216f, 0f);
        addActor(tiles[1]);
        tiles[2].setPosition(216f, 216f);
        addActor(tiles[2]);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // r < 8 and c < 8 keep r + 2 and c + 2 at most 9. The cells between the corners are not
        // checked, so they may already be highlighted.
        return r < 8 && c < 8 &&
                !grid[r    ][c].isHighlighted() &&
                !grid[r + 2][c].isHighlighted() && !grid[r + 2][c + 2].isHighlighted();
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // place repeats canPlace, so a blocked anchor pulses none of the corners.
        if (canPlace(grid, r, c)) {
            grid[r    ][c    ].startPulse();
            grid[r + 2][c    ].startPulse();
            grid[r + 2][c + 2].startPulse();
        }
    }
}

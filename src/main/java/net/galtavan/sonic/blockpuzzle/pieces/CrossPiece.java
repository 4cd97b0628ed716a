/*
 * Builds and places a four-cell plus shape with an empty centre, covering (r, c+1), (r+1, c),
 * (r+1, c+2) and (r+2, c+1) from an anchor (r, c). build lays out one 108-pixel tile per cell.
 * canPlace tests those four grid cells, and place pulses them only when canPlace succeeds.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class CrossPiece extends BlockShape {
    public CrossPiece(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    protected final void build() {
        typeCode = 12;

        cells = new ShapeBlock[4];
        initCells();

        tiles = new HighlightCell[4];
        for (int i = 0; i < tiles.length; i += 1) {
            // Tile i takes drawIndices entry i, so each of the four arms can carry its own colour.
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(i))));
            tiles[i].setValue(drawIndices.get(i));
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // A tile at (x, y) matches grid cell [r + x/108][c + y/108]. No tile is placed at (108,
        // 108), the centre of the plus.
        tiles[0].setPosition(0f, 108f);
        addActor(tiles[0]);
        tiles[1].setPosition(108f, 216f);
        addActor(tiles[1]);
        tiles[2].setPosition(216f, 108f);
        addActor(tiles[2]);
        tiles[3].setPosition(108f, 0f);
        addActor(tiles[3]);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // r < 8 and c < 8 keep r + 2 and c + 2 at 9 or below. The centre cell [r + 1][c + 1] is
        // neither checked here nor pulsed in place.
        return r < 8 && c < 8 &&
                !grid[r][c + 1].isHighlighted() && !grid[r + 1][c].isHighlighted() &&
                !grid[r + 1][c + 2].isHighlighted() && !grid[r + 2][c + 1].isHighlighted();
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // place calls canPlace first, so an anchor that is blocked or out of range pulses no cell.
        if (canPlace(grid, r, c)) {
            grid[r    ][c + 1].startPulse();
            grid[r + 1][c    ].startPulse();
            grid[r + 1][c + 2].startPulse();
            grid[r + 2][c + 1].startPulse();
        }
    }
}

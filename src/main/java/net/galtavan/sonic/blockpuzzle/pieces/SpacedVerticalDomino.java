/*
 * Builds and places a two-cell piece whose cells are (r, c) and (r + 2, c), with row r + 1 left
 * empty between them. canPlace checks both grid cells. place pulses them only after canPlace
 * passes. build lays out two tiles 216 pixels apart horizontally.
 */
package net.galtavan.sonic.blockpuzzle.pieces;


import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SpacedVerticalDomino extends BlockShape {
    public SpacedVerticalDomino(final Game game, final float startX, final float startY) {
        super(game, startX, startY);
    }

    @Override
    public final boolean canPlace(final HighlightCell[][] grid, final int r, final int c) {
        // Only r is bounded because the piece stays in column c. r < 8 keeps r + 2 at most 9.
        return r < 8 && !grid[r][c].isHighlighted() && !grid[r + 2][c].isHighlighted();
    }

    @Override
    protected final void build() {
        cells = new ShapeBlock[2];
        initCells();

        typeCode = 2;
        tiles = new HighlightCell[2];
        // Both tiles share the first colour, so a restored piece keeps it.
        final int drawValue = drawIndices.get(0);
        for (int i = 0; i < tiles.length; i += 1) {
            tiles[i] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawValue)));
            tiles[i].setValue(drawValue);
            tiles[i].setSize(108f, 108f);
            tiles[i].setOrigin(54f, 54f);
        }
        // The tiles sit at x 0 and x 216, with the middle 108-pixel slot left empty to match the
        // skipped row r + 1.
        tiles[0].setPosition(0f, 108f);
        addActor(tiles[0]);
        tiles[1].setPosition(216f, 108f);
        addActor(tiles[1]);
    }

    @Override
    public final void place(final HighlightCell[][] grid, final int r, final int c) {
        // canPlace runs again first, so a blocked anchor or one with r of 8 or more pulses
        // nothing.
        if (canPlace(grid, r, c)) {
            grid[r    ][c].startPulse();
            grid[r + 2][c].startPulse();
        }
    }
}

/*
 * A three-tile, single-color piece with tiles at pixel offsets (0,108), (108,0) and (216,108).
 * canPlace and place work on the board cells at those offsets divided by 108, with x as the first
 * index and y as the second. That gives (0,1), (1,0) and (2,1) from row and col.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class CornerTripleShape extends BlockShape {

	public CornerTripleShape(Game game, float originX, float originY) {
		super(game, originX, originY);
	}

	/**
	 * Runs from the BlockShape constructor and again from restoreIndices after the children are
	 * cleared, so it replaces tiles and cells each time.
	 */
	@Override
	protected final void build() {
		typeCode = 31;
		cells = new ShapeBlock[3];
		initCells();

		tiles = new HighlightCell[3];
		tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[0].setValue(drawIndices.get(0));
		tiles[0].setSize(108.0F, 108.0F);
		tiles[0].setOrigin(54.0F, 54.0F);
		tiles[0].setPosition(0, 108);
		addActor(tiles[0]);
		tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[1].setValue(drawIndices.get(0));
		tiles[1].setSize(108.0F, 108.0F);
		tiles[1].setOrigin(54.0F, 54.0F);
		tiles[1].setPosition(108, 0);
		addActor(tiles[1]);
		tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[2].setValue(drawIndices.get(0));
		tiles[2].setSize(108.0F, 108.0F);
		tiles[2].setOrigin(54.0F, 54.0F);
		tiles[2].setPosition(216, 108);
		addActor(tiles[2]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] cells, int row, int col) {
		// row < 8 and col < 9 keep row+2 and col+1 at most 9, and since && short-circuits, no cell
		// is read unless that test passes.
		return row < 8 && col < 9 && !cells[row][col + 1].isHighlighted() && !cells[row + 1][col].isHighlighted()
				&& !cells[row + 2][col + 1].isHighlighted();
	}

	@Override
	public final void place(HighlightCell[][] cells, int row, int col) {
		if (canPlace(cells, row, col)) {
			// Example: row 3, col 4 pulses (3,5), (4,4) and (5,5).
			cells[row][col + 1].startPulse();
			cells[row + 1][col].startPulse();
			cells[row + 2][col + 1].startPulse();
		}
	}
}

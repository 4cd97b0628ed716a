/*
 * A three-tile, single-color piece whose tiles sit at pixel offsets (108,0), (216,108) and
 * (108,216). canPlace and place use the same layout on the board, with x/108 minus 1 as the first
 * index and y/108 as the second. That gives cells (0,0), (1,1) and (0,2) from row and col.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class DiagonalTripleShape extends BlockShape {

	public DiagonalTripleShape(Game game, float originX, float originY) {
		super(game, originX, originY);
	}

	@Override
	protected final void build() {
		// Each piece class in this package sets a different code here, and saveState writes it
		// first.
		typeCode = 32;
		cells = new ShapeBlock[3];
		initCells();

		tiles = new HighlightCell[3];
		tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[0].setValue(drawIndices.get(0));
		tiles[0].setSize(108.0F, 108.0F);
		tiles[0].setOrigin(54.0F, 54.0F);
		tiles[0].setPosition(108, 0);
		addActor(tiles[0]);
		tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[1].setValue(drawIndices.get(0));
		tiles[1].setSize(108.0F, 108.0F);
		tiles[1].setOrigin(54.0F, 54.0F);
		tiles[1].setPosition(216, 108);
		addActor(tiles[1]);
		tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[2].setValue(drawIndices.get(0));
		tiles[2].setSize(108.0F, 108.0F);
		tiles[2].setOrigin(54.0F, 54.0F);
		tiles[2].setPosition(108, 216);
		addActor(tiles[2]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] cells, int row, int col) {
		// row < 9 and col < 8 keep row+1 and col+2 at most 9 before any cell is read.
		return row < 9 && col < 8 && !cells[row][col].isHighlighted() && !cells[row + 1][col + 1].isHighlighted()
				&& !cells[row][col + 2].isHighlighted();
	}

	@Override
	public final void place(HighlightCell[][] cells, int row, int col) {
		if (canPlace(cells, row, col)) {
			// Example: row 2, col 5 pulses (2,5), (3,6) and (2,7).
			cells[row][col].startPulse();
			cells[row + 1][col + 1].startPulse();
			cells[row][col + 2].startPulse();
		}
	}
}

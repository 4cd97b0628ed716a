/*
 * A four-tile, two-color piece: the tile at (0,216) takes the second shuffled color, and the
 * others at (0,108), (108,216) and (216,216) take the first. The tiles' y offsets start at 108, so
 * canPlace and place use x/108 as the first board index and y/108 minus 1 as the second. From row
 * and col these are (0,0), (0,1), (1,1) and (2,1).
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class TQuadShape extends BlockShape {

	public TQuadShape(Game game, float originX, float originY) {
		super(game, originX, originY);
	}

	@Override
	protected final void build() {
		// saveState writes this code as the first entry.
		typeCode = 38;
		cells = new ShapeBlock[4];
		initCells();

		tiles = new HighlightCell[4];
		tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[0].setValue(drawIndices.get(0));
		tiles[0].setSize(108.0F, 108.0F);
		tiles[0].setOrigin(54.0F, 54.0F);
		tiles[0].setPosition(0, 108);
		addActor(tiles[0]);
		tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
		tiles[1].setValue(drawIndices.get(1));
		tiles[1].setSize(108.0F, 108.0F);
		tiles[1].setOrigin(54.0F, 54.0F);
		tiles[1].setPosition(0, 216);
		addActor(tiles[1]);
		tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[2].setValue(drawIndices.get(0));
		tiles[2].setSize(108.0F, 108.0F);
		tiles[2].setOrigin(54.0F, 54.0F);
		tiles[2].setPosition(108, 216);
		addActor(tiles[2]);
		tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[3].setValue(drawIndices.get(0));
		tiles[3].setSize(108.0F, 108.0F);
		tiles[3].setOrigin(54.0F, 54.0F);
		tiles[3].setPosition(216, 216);
		addActor(tiles[3]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] cells, int row, int col) {
		// row < 8 and col < 9 keep row+2 and col+1 at most 9 before any cell is read.
		return row < 8 && col < 9 && !cells[row][col].isHighlighted() && !cells[row][col + 1].isHighlighted() && !cells[row + 1][col + 1].isHighlighted() && !cells[row + 2][col + 1].isHighlighted();
	}

	@Override
	public final void place(HighlightCell[][] cells, int row, int col) {
		if (canPlace(cells, row, col)) {
			// Example: row 5, col 2 pulses (5,2), (5,3), (6,3) and (7,3).
			cells[row][col].startPulse();
			cells[row][col + 1].startPulse();
			cells[row + 1][col + 1].startPulse();
			cells[row + 2][col + 1].startPulse();
		}
	}

}

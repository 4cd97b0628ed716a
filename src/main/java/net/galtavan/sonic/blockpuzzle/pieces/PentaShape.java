/*
 * A five-tile, two-color piece: tiles at (0,0) and (108,0) take the first shuffled color, and the
 * three at (0,216), (216,108) and (216,216) take the second. canPlace and place use the board
 * cells at those offsets divided by 108, with x as the first index and y as the second. From row
 * and col these are (0,0), (1,0), (0,2), (2,1) and (2,2), and the middle cell (1,1) is left out.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class PentaShape extends BlockShape {

	public PentaShape(Game game, float originX, float originY) {
		super(game, originX, originY);
	}

	@Override
	protected final void build() {
		typeCode = 33;
		cells = new ShapeBlock[5];
		initCells();

		tiles = new HighlightCell[5];
		tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[0].setValue(drawIndices.get(0));
		tiles[0].setSize(108.0F, 108.0F);
		tiles[0].setOrigin(54.0F, 54.0F);
		tiles[0].setPosition(0, 0);
		addActor(tiles[0]);
		tiles[1] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[1].setValue(drawIndices.get(0));
		tiles[1].setSize(108.0F, 108.0F);
		tiles[1].setOrigin(54.0F, 54.0F);
		tiles[1].setPosition(108, 0);
		addActor(tiles[1]);
		// The color switches here to drawIndices.get(1) for the last three tiles.
		tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
		tiles[2].setValue(drawIndices.get(1));
		tiles[2].setSize(108.0F, 108.0F);
		tiles[2].setOrigin(54.0F, 54.0F);
		tiles[2].setPosition(0, 216);
		addActor(tiles[2]);
		tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
		tiles[3].setValue(drawIndices.get(1));
		tiles[3].setSize(108.0F, 108.0F);
		tiles[3].setOrigin(54.0F, 54.0F);
		tiles[3].setPosition(216, 108);
		addActor(tiles[3]);
		tiles[4] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
		tiles[4].setValue(drawIndices.get(1));
		tiles[4].setSize(108.0F, 108.0F);
		tiles[4].setOrigin(54.0F, 54.0F);
		tiles[4].setPosition(216, 216);
		addActor(tiles[4]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] cells, int row, int col) {
		// row < 8 and col < 8 keep row+2 and col+2 at most 9. The && chain stops at the first
		// failing test, so a highlighted cell ends the check early.
		return row < 8 && col < 8 && !cells[row][col].isHighlighted() && !cells[row][col + 2].isHighlighted()
				&& !cells[row + 1][col].isHighlighted() && !cells[row + 2][col + 1].isHighlighted()
				&& !cells[row + 2][col + 2].isHighlighted();
	}

	@Override
	public final void place(HighlightCell[][] cells, int row, int col) {
		if (canPlace(cells, row, col)) {
			// Example: row 1, col 1 pulses (1,1), (1,3), (2,1), (3,2) and (3,3).
			cells[row][col].startPulse();
			cells[row][col + 2].startPulse();
			cells[row + 1][col].startPulse();
			cells[row + 2][col + 1].startPulse();
			cells[row + 2][col + 2].startPulse();
		}
	}
}

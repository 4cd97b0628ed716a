/*
 * A 2-by-2, single-color piece with tiles at (0,0), (0,108), (108,0) and (108,108). canPlace and
 * place use those offsets divided by 108 as board offsets, checking and pulsing the four cells
 * from (row,col) to (row+1,col+1).
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SquareQuadShape extends BlockShape {

	public SquareQuadShape(Game game, float originX, float originY) {
		super(game, originX, originY);
	}

	@Override
	protected final void build() {
		// Each piece class in this package sets its own code, and this is the value saveState
		// writes first.
		typeCode = 36;
		cells = new ShapeBlock[4];
		initCells();

		tiles = new HighlightCell[4];
		// All four tiles use drawIndices.get(0), so only the first of the six shuffled indices
		// shows.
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
		tiles[1].setPosition(0, 108);
		addActor(tiles[1]);
		tiles[2] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[2].setValue(drawIndices.get(0));
		tiles[2].setSize(108.0F, 108.0F);
		tiles[2].setOrigin(54.0F, 54.0F);
		tiles[2].setPosition(108, 0);
		addActor(tiles[2]);
		tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[3].setValue(drawIndices.get(0));
		tiles[3].setSize(108.0F, 108.0F);
		tiles[3].setOrigin(54.0F, 54.0F);
		tiles[3].setPosition(108, 108);
		addActor(tiles[3]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] cells, int row, int col) {
		// row < 9 and col < 9 are enough here because the piece reaches just one cell past row and
		// col, at most index 9.
		return row < 9 && col < 9 && !cells[row][col].isHighlighted() && !cells[row][col+1].isHighlighted() && !cells[row+1][col].isHighlighted() && !cells[row+1][col+1].isHighlighted();
	}

	@Override
	public final void place(HighlightCell[][] cells, int row, int col) {
		if (canPlace(cells, row, col)) {
			// Example: row 9 fails the bound, so nothing pulses, while row 0, col 0 pulses (0,0),
			// (0,1), (1,0) and (1,1).
			cells[row][col].startPulse();
			cells[row][col+1].startPulse();
			cells[row+1][col].startPulse();
			cells[row+1][col+1].startPulse();
		}
	}

}

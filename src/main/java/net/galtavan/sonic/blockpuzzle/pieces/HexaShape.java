/*
 * A six-tile, two-color piece: the four tiles at x offsets 0 and 216 take the first shuffled
 * color, and the two at x 108 take the second. canPlace and place check and pulse the six board
 * cells at the tile offsets divided by 108, with x as the first index and y as the second. From
 * row and col it covers (0,0), (0,1), (1,1), (1,2), (2,0) and (2,1).
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class HexaShape extends BlockShape {

	public HexaShape(Game game, float originX, float originY) {
		super(game, originX, originY);
	}

	@Override
	protected final void build() {
		typeCode = 34;
		// One ShapeBlock per tile, each set to (-1,-1) by initCells.
		cells = new ShapeBlock[6];
		initCells();

		tiles = new HighlightCell[6];
		// drawIndices starts as a shuffle of 1 to 6, so get(0) and get(1) are two different colors
		// unless restoreIndices loaded equal values.
		tiles[0] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[0].setValue(drawIndices.get(0));
		// A 108-pixel tile with its origin at the center, 54, so any scale or rotation acts about
		// its middle.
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
		tiles[2].setPosition(216, 0);
		addActor(tiles[2]);
		tiles[3] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(0))));
		tiles[3].setValue(drawIndices.get(0));
		tiles[3].setSize(108.0F, 108.0F);
		tiles[3].setOrigin(54.0F, 54.0F);
		tiles[3].setPosition(216, 108);
		addActor(tiles[3]);
		tiles[4] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
		tiles[4].setValue(drawIndices.get(1));
		tiles[4].setSize(108.0F, 108.0F);
		tiles[4].setOrigin(54.0F, 54.0F);
		tiles[4].setPosition(108, 108);
		addActor(tiles[4]);
		tiles[5] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(drawIndices.get(1))));
		tiles[5].setValue(drawIndices.get(1));
		tiles[5].setSize(108.0F, 108.0F);
		tiles[5].setOrigin(54.0F, 54.0F);
		tiles[5].setPosition(108, 216);
		addActor(tiles[5]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] cells, int row, int col) {
		// row < 8 and col < 8 cap the largest offsets, row+2 and col+2, at 9. Example: row 7, col
		// 0 reads (7,0), (7,1), (8,1), (8,2), (9,0) and (9,1).
		return row < 8 && col < 8 && !cells[row][col].isHighlighted() && !cells[row][col + 1].isHighlighted()
				&& !cells[row + 1][col + 1].isHighlighted() && !cells[row + 1][col + 2].isHighlighted()
				&& !cells[row + 2][col].isHighlighted() && !cells[row + 2][col + 1].isHighlighted();
	}

	@Override
	public final void place(HighlightCell[][] cells, int row, int col) {
		if (canPlace(cells, row, col)) {
			cells[row][col].startPulse();
			cells[row][col + 1].startPulse();
			cells[row + 1][col + 1].startPulse();
			cells[row + 1][col + 2].startPulse();
			cells[row + 2][col].startPulse();
			cells[row + 2][col + 1].startPulse();
		}
	}

}

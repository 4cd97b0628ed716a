/*
 * Defines a four-cell piece whose cells are the corners of a 3x3 box: (gridX, gridY), (gridX+2,
 * gridY), (gridX, gridY+2) and (gridX+2, gridY+2). The cells between them are untouched. Unlike
 * the other pieces here, each tile takes its own drawIndices entry, 0 to 3, for both its drawable
 * and its value. canPlace checks the four corners, and place repeats that check before pulsing
 * them.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SpacedSquarePiece extends BlockShape {
	
	public SpacedSquarePiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.typeCode = 11; 
		this.cells = new ShapeBlock[4];
		this.initCells();
		this.tiles = new HighlightCell[4];
		// tiles[i] uses drawIndices.get(i), so drawIndices must hold at least four entries when
		// build runs.
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		this.tiles[0].setPosition(0, 0);
		this.addActor(this.tiles[0]);
		this.tiles[1] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(1))));
		this.tiles[1].setValue(this.drawIndices.get(1));
		this.tiles[1].setSize(108.0f, 108.0f);
		this.tiles[1].setOrigin(54.0f, 54.0f);
		this.tiles[1].setPosition(216, 0);
		this.addActor(this.tiles[1]);
		this.tiles[2] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(2))));
		this.tiles[2].setValue(this.drawIndices.get(2));
		this.tiles[2].setSize(108.0f, 108.0f);
		this.tiles[2].setOrigin(54.0f, 54.0f);
		// 216 is two cell widths, so the tiles sit one empty cell apart on each axis.
		this.tiles[2].setPosition(0, 216);
		this.addActor(this.tiles[2]);
		this.tiles[3] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(3))));
		this.tiles[3].setValue(this.drawIndices.get(3));
		this.tiles[3].setSize(108.0f, 108.0f);
		this.tiles[3].setOrigin(54.0f, 54.0f);
		this.tiles[3].setPosition(216, 216);
		this.addActor(this.tiles[3]);
	}
	
	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Both anchors stay below 8, so the +2 offsets reach at most index 9. For example, (7,7)
		// reads (7,7), (9,7), (7,9) and (9,9), while (8,7) returns false.
		if(gridX < 8)
			if(gridY < 8)
				if(!(boardTiles[gridX][gridY].isHighlighted() || boardTiles[gridX + 2][gridY].isHighlighted() ||
					boardTiles[gridX][gridY + 2].isHighlighted() || boardTiles[gridX + 2][gridY + 2].isHighlighted())) {
					return true;
				}
		return false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Identical guard and test to canPlace; on failure, no corner is pulsed.
		if(gridX < 8)
			if(gridY < 8)
				if(!(boardTiles[gridX][gridY].isHighlighted() || boardTiles[gridX + 2][gridY].isHighlighted() ||
					boardTiles[gridX][gridY + 2].isHighlighted() || boardTiles[gridX + 2][gridY + 2].isHighlighted())) {
					boardTiles[gridX][gridY].startPulse();
					boardTiles[gridX + 2][gridY].startPulse();
					boardTiles[gridX][gridY + 2].startPulse();
					boardTiles[gridX + 2][gridY + 2].startPulse();
				}
	}
}

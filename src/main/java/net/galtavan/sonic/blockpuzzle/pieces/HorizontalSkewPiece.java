/*
 * Defines a four-cell skewed piece spanning three columns and two rows: (gridX, gridY), (gridX+1,
 * gridY), (gridX+1, gridY+1) and (gridX+2, gridY+1). build lays out four tiles at matching
 * 108-pixel offsets using drawIndices entry 0. canPlace tests the four board cells through a
 * single negated OR, and place applies the same test before pulsing all four.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class HorizontalSkewPiece extends BlockShape {
	
	public HorizontalSkewPiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.typeCode = 47; 
		this.cells = new ShapeBlock[4];
		this.initCells();
		this.tiles = new HighlightCell[4];
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		this.tiles[0].setPosition(0, 0);
		this.addActor(this.tiles[0]);
		this.tiles[1] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[1].setValue(this.drawIndices.get(0));
		this.tiles[1].setSize(108.0f, 108.0f);
		this.tiles[1].setOrigin(54.0f, 54.0f);
		this.tiles[1].setPosition(108, 0);
		this.addActor(this.tiles[1]);
		this.tiles[2] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[2].setValue(this.drawIndices.get(0));
		this.tiles[2].setSize(108.0f, 108.0f);
		this.tiles[2].setOrigin(54.0f, 54.0f);
		this.tiles[2].setPosition(108, 108);
		this.addActor(this.tiles[2]);
		this.tiles[3] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[3].setValue(this.drawIndices.get(0));
		this.tiles[3].setSize(108.0f, 108.0f);
		this.tiles[3].setOrigin(54.0f, 54.0f);
		// Offset (216,108) is two cells along gridX and one along gridY, the piece's farthest
		// cell.
		this.tiles[3].setPosition(216, 108);
		this.addActor(this.tiles[3]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// gridX must stay below 8 because the shape reaches gridX + 2, and gridY below 9 for gridY
		// + 1. For example, (7,8) uses columns 7 to 9 and rows 8 to 9, while (8,0) returns false.
		if(gridX < 8)
			if(gridY < 9)
				if(!(boardTiles[gridX][gridY].isHighlighted() || boardTiles[gridX + 1][gridY].isHighlighted() ||
					boardTiles[gridX + 1][gridY + 1].isHighlighted() || boardTiles[gridX + 2][gridY + 1].isHighlighted())) {
					return true;
				}
		return false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Same bounds and occupancy test as canPlace; if it fails, no cell is pulsed.
		if(gridX < 8)
			if(gridY < 9)
				if(!(boardTiles[gridX][gridY].isHighlighted() || boardTiles[gridX + 1][gridY].isHighlighted() ||
					boardTiles[gridX + 1][gridY + 1].isHighlighted() || boardTiles[gridX + 2][gridY + 1].isHighlighted())) {
					boardTiles[gridX][gridY].startPulse();
					boardTiles[gridX + 1][gridY].startPulse();
					boardTiles[gridX + 1][gridY + 1].startPulse();
					boardTiles[gridX + 2][gridY + 1].startPulse();
				}
	}

}

/*
 * Defines a three-cell L piece covering the anchor, (gridX+1, gridY) and (gridX+1, gridY+1),
 * leaving (gridX, gridY+1) free. build adds three tiles sharing drawIndices entry 0. canPlace
 * checks the three board cells, and place pulses them only when the same check passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class WestCornerPiece extends BlockShape {
	
	public WestCornerPiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[3];
		this.initCells();
		this.typeCode = 8;
		this.tiles = new HighlightCell[3];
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
		// Offsets (108,0) and (108,108) are grid steps (1,0) and (1,1) from the anchor tile at
		// (0,0).
		this.tiles[1].setPosition(108, 0);
		this.addActor(this.tiles[1]);
		this.tiles[2] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0)))); 
		this.tiles[2].setValue(this.drawIndices.get(0));
		this.tiles[2].setSize(108.0f, 108.0f);
		this.tiles[2].setOrigin(54.0f, 54.0f);
		this.tiles[2].setPosition(108, 108);
		this.addActor(this.tiles[2]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Anchors of 9 or more return false, so the +1 reads stay at index 9 at most. For (0,0),
		// the cells read are (0,0), (1,1) and (1,0).
		return (gridX < 9 && gridY < 9) ? (!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX + 1][gridY + 1].isHighlighted() &&
			!boardTiles[gridX + 1][gridY].isHighlighted()): false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// The three pulses happen only together; any highlighted cell leaves the board unchanged.
		if(gridX < 9 && gridY < 9) 
			if(!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX + 1][gridY + 1].isHighlighted() && !boardTiles[gridX + 1][gridY].isHighlighted()) {
				boardTiles[gridX][gridY].startPulse();
				boardTiles[gridX + 1][gridY + 1].startPulse();
				boardTiles[gridX + 1][gridY].startPulse();
			}
	}

}

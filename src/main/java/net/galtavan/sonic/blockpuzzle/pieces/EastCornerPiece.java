/*
 * Defines a three-cell L piece covering the anchor, (gridX, gridY+1) and (gridX+1, gridY), so only
 * the diagonal (gridX+1, gridY+1) of its 2x2 box is left out. build places three tiles sharing
 * drawIndices entry 0. canPlace tests the three board cells, and place pulses them only after the
 * same test passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class EastCornerPiece extends BlockShape {
	
	public EastCornerPiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[3];
		this.initCells();
		this.typeCode = 7;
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
		this.tiles[1].setPosition(0, 108);
		this.addActor(this.tiles[1]);
		this.tiles[2] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0)))); 
		this.tiles[2].setValue(this.drawIndices.get(0));
		this.tiles[2].setSize(108.0f, 108.0f);
		this.tiles[2].setOrigin(54.0f, 54.0f);
		// Offset (108,0) is one grid step along gridX, matching boardTiles[gridX + 1][gridY]
		// below.
		this.tiles[2].setPosition(108, 0);
		this.addActor(this.tiles[2]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// An anchor of 9 on either axis returns false, so gridX + 1 and gridY + 1 never pass 9.
		// For (2,5), the cells read are (2,5), (2,6) and (3,5).
		return (gridX < 9 && gridY < 9) ? (!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX][gridY + 1].isHighlighted() &&
			!boardTiles[gridX + 1][gridY].isHighlighted()): false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Nothing is pulsed unless every cell is free, so place makes its own check rather than
		// relying on an earlier canPlace call.
		if(gridX < 9 && gridY < 9) 
			if(!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX][gridY + 1].isHighlighted() && !boardTiles[gridX + 1][gridY].isHighlighted()) {
				boardTiles[gridX][gridY].startPulse();
				boardTiles[gridX][gridY + 1].startPulse();
				boardTiles[gridX + 1][gridY].startPulse();
			}
	}

}

/*
 * Defines a two-cell diagonal piece covering the anchor (gridX, gridY) and (gridX+1, gridY+1).
 * build makes two tiles from drawIndices entry 0 at pixel offsets (0,0) and (108,108). canPlace
 * checks both target cells, and place repeats that check before pulsing them.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class DiagonalDomino extends BlockShape {
	
	public DiagonalDomino(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[2];
		this.initCells();
		this.typeCode = 9;
		this.tiles = new HighlightCell[2];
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
		this.tiles[1].setPosition(108, 108);
		this.addActor(this.tiles[1]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// For example, gridX = 8, gridY = 3 reads (8,3) and (9,4); gridX = 9 returns false before
		// any array access.
		return (gridX < 9 && gridY < 9) ? (!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX + 1][gridY + 1].isHighlighted()): false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// The check repeats canPlace, so a call on an occupied spot pulses neither cell.
		if(gridX < 9 && gridY < 9) 
			if(!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX + 1][gridY + 1].isHighlighted()) {
				boardTiles[gridX][gridY].startPulse();
				boardTiles[gridX + 1][gridY + 1].startPulse();
			}
	}

}

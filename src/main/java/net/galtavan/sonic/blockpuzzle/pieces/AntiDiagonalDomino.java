/*
 * Defines a two-cell piece whose cells sit on the anti-diagonal of a 2x2 box: (gridX, gridY+1) and
 * (gridX+1, gridY), with the anchor cell itself left out. build lays out both tiles from
 * drawIndices entry 0. canPlace tests the two target board cells, and place repeats that test
 * before starting a pulse on both.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class AntiDiagonalDomino extends BlockShape {
	
	public AntiDiagonalDomino(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.typeCode = 10; 
		this.cells = new ShapeBlock[2];
		this.initCells();
		this.tiles = new HighlightCell[2];
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		// Tile offsets are multiples of the 108-pixel cell size; (0,108) and (108,0) match the
		// grid cells (gridX, gridY+1) and (gridX+1, gridY) read below.
		this.tiles[0].setPosition(0, 108);
		this.addActor(this.tiles[0]);
		this.tiles[1] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[1].setValue(this.drawIndices.get(0));
		this.tiles[1].setSize(108.0f, 108.0f);
		this.tiles[1].setOrigin(54.0f, 54.0f);
		this.tiles[1].setPosition(108, 0);
		this.addActor(this.tiles[1]);
	}
	
	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// The guards keep gridX + 1 and gridY + 1 at 9 or less. For example, (8,8) checks (8,9)
		// and (9,8), while a 9 on either axis returns false without touching the array.
		if(gridX < 9)
			if(gridY < 9)
				if(!boardTiles[gridX][gridY + 1].isHighlighted() && !boardTiles[gridX + 1][gridY].isHighlighted()) {
					return true;
				}
		return false;
	}
 
	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		if(gridX < 9)
			if(gridY < 9)
				if(!boardTiles[gridX][gridY + 1].isHighlighted() && !boardTiles[gridX + 1][gridY].isHighlighted()) {
					boardTiles[gridX][gridY + 1].startPulse();
					boardTiles[gridX + 1][gridY].startPulse();
				}
	}
}

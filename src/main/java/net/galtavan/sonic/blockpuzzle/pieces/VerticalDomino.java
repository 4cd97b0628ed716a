/*
 * Defines a two-cell piece covering (gridX, gridY) and (gridX+1, gridY). build makes two tiles
 * from drawIndices entry 0 at pixel offsets (0,108) and (108,108). canPlace checks both board
 * cells, and place pulses them when that check passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class VerticalDomino extends BlockShape {
	
	public VerticalDomino(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[2];
		this.initCells();
		this.typeCode = 1; 
		this.tiles = new HighlightCell[2];
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0))));
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		this.tiles[0].setPosition(0, 108);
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
		// Only gridX is bounded, below 9, because the second cell is at gridX + 1 and gridY gets
		// no offset. For example, (8,9) reads (8,9) and (9,9).
		return gridX < 9 ? !boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX + 1][gridY].isHighlighted(): false; 
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// With gridX of 9 or more, or either cell highlighted, nothing is pulsed.
		if(gridX < 9)
			if(!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX + 1][gridY].isHighlighted()) {
				boardTiles[gridX][gridY].startPulse();
				boardTiles[gridX + 1][gridY].startPulse();
			}	
	}
}

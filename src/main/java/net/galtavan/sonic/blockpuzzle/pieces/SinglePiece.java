/*
 * Defines a one-cell piece: build makes a single 108-pixel tile from drawIndices entry 0, and
 * canPlace and place look only at the board cell at (gridX, gridY).
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SinglePiece extends BlockShape {

	public SinglePiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[1];
		this.initCells();
		this.typeCode = 0; 
		this.tiles = new HighlightCell[1];
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0)))); 
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		this.tiles[0].setPosition(108, 108);
		this.addActor(this.tiles[0]);
	}
	
	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Only the anchor cell is read, so there is no offset to bound; gridX and gridY index the
		// board as given.
		return (!boardTiles[gridX][gridY].isHighlighted());
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// A highlighted cell makes this call a no-op.
		if(!boardTiles[gridX][gridY].isHighlighted()) {
			boardTiles[gridX][gridY].startPulse();
		}	
	}
}

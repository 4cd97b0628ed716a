/*
 * Defines a three-cell L piece covering (gridX+1, gridY), (gridX, gridY+1) and (gridX+1, gridY+1),
 * leaving the anchor cell itself free. build creates three tiles at the matching pixel offsets,
 * all from drawIndices entry 0. canPlace checks the three cells, and place pulses them only when
 * the same check passes.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class SouthCornerPiece extends BlockShape {
	
	public SouthCornerPiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[3];
		this.initCells();
		this.typeCode = 6;
		this.tiles = new HighlightCell[3];
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0)))); 
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		// Offsets (0,108), (108,0) and (108,108) correspond to grid offsets (0,1), (1,0) and
		// (1,1).
		this.tiles[0].setPosition(0, 108);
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
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Because the anchor is not part of the shape, a highlighted (gridX, gridY) does not block
		// placement. For example, anchor (4,4) reads (5,4), (4,5) and (5,5).
		return (gridX < 9 && gridY < 9) ? (!boardTiles[gridX + 1][gridY].isHighlighted() && !boardTiles[gridX][gridY + 1].isHighlighted() &&
			!boardTiles[gridX + 1][gridY + 1].isHighlighted()): false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Repeats canPlace's test, so the three pulses happen together or not at all.
		if(gridX < 9 && gridY < 9) 
			if(!boardTiles[gridX + 1][gridY].isHighlighted() && !boardTiles[gridX][gridY + 1].isHighlighted() && !boardTiles[gridX + 1][gridY + 1].isHighlighted()) {
				boardTiles[gridX + 1][gridY].startPulse();
				boardTiles[gridX][gridY + 1].startPulse();
				boardTiles[gridX + 1][gridY + 1].startPulse();
			}
	}

}

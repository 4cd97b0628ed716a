/*
 * Defines a three-cell L piece covering (gridX, gridY), (gridX, gridY+1) and (gridX+1, gridY+1),
 * leaving (gridX+1, gridY) free. build creates three 108-pixel tiles that all use drawIndices
 * entry 0. canPlace checks those three board cells, and place performs the same check and pulses
 * each cell only when all three are free.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class CornerPiece extends BlockShape {
	
	public CornerPiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.cells = new ShapeBlock[3];
		this.initCells();
		this.typeCode = 5;
		this.tiles = new HighlightCell[3];
		this.tiles[0] = new HighlightCell(this.game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(this.drawIndices.get(0)))); 
		this.tiles[0].setValue(this.drawIndices.get(0));
		this.tiles[0].setSize(108.0f, 108.0f);
		this.tiles[0].setOrigin(54.0f, 54.0f);
		// Pixel offsets divided by 108 give the grid offsets used in canPlace: (0,0), (0,1) and
		// (1,1).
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
		this.tiles[2].setPosition(108, 108);
		this.addActor(this.tiles[2]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// The ternary returns false when gridX or gridY is 9 or more, so the +1 reads stay at
		// index 9 at most; the && chain stops at the first highlighted cell.
		return (gridX < 9 && gridY < 9) ? (!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX][gridY + 1].isHighlighted() &&
			!boardTiles[gridX + 1][gridY + 1].isHighlighted()): false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Placement is all or nothing: if any of the three cells is highlighted, no cell is pulsed
		// and the call has no effect.
		if(gridX < 9 && gridY < 9) 
			if(!boardTiles[gridX][gridY].isHighlighted() && !boardTiles[gridX][gridY + 1].isHighlighted() && !boardTiles[gridX + 1][gridY + 1].isHighlighted()) {
				boardTiles[gridX][gridY].startPulse();
				boardTiles[gridX][gridY + 1].startPulse();
				boardTiles[gridX + 1][gridY + 1].startPulse();
			}
	}

}

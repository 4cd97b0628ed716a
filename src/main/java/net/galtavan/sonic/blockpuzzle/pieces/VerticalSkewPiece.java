/*
 * Defines a four-cell skewed piece spanning two columns and three rows: (gridX, gridY), (gridX,
 * gridY+1), (gridX+1, gridY+1) and (gridX+1, gridY+2). build lays four tiles from drawIndices
 * entry 0 at matching 108-pixel steps. canPlace tests those cells with one negated OR, and place
 * repeats the test before pulsing all four.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

public final class VerticalSkewPiece extends BlockShape {
	
	public VerticalSkewPiece(Game game, float x, float y) {
		super(game, x, y);
	}

	@Override
	protected final void build() {
		this.typeCode = 46; 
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
		this.tiles[1].setPosition(0, 108);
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
		// (108,216) is one step along gridX and two along gridY, the cell that sets the gridY < 8
		// bound.
		this.tiles[3].setPosition(108, 216);
		this.addActor(this.tiles[3]);
	}

	@Override
	public final boolean canPlace(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// gridX < 9 covers the gridX + 1 reads and gridY < 8 covers the gridY + 2 read. For
		// example, (8,7) reads (8,7), (8,8), (9,8) and (9,9), while (8,8) returns false.
		if(gridX < 9)
			if(gridY < 8)
				if(!(boardTiles[gridX][gridY].isHighlighted() || boardTiles[gridX][gridY + 1].isHighlighted() ||
					boardTiles[gridX + 1][gridY + 1].isHighlighted() || boardTiles[gridX + 1][gridY + 2].isHighlighted())) {
					return true;
				}
		return false;
	}

	@Override
	public final void place(HighlightCell[][] boardTiles, int gridX, int gridY) {
		// Same guards and test as canPlace, so a rejected spot leaves every board cell unpulsed.
		if(gridX < 9)
			if(gridY < 8)
				if(!(boardTiles[gridX][gridY].isHighlighted() || boardTiles[gridX][gridY + 1].isHighlighted() ||
					boardTiles[gridX + 1][gridY + 1].isHighlighted() || boardTiles[gridX + 1][gridY + 2].isHighlighted())) {
					boardTiles[gridX][gridY].startPulse();
					boardTiles[gridX][gridY + 1].startPulse();
					boardTiles[gridX + 1][gridY + 1].startPulse();
					boardTiles[gridX + 1][gridY + 2].startPulse();
				}
	}

}

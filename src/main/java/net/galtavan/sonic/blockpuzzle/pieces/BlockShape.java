package net.galtavan.sonic.blockpuzzle.pieces;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntArray;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.callbacks.PlacementRule;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeBlock;

/**
 * A piece drawn as 108-pixel tiles in a 3x3 grid, which is why the bounds are 324 square.
 */
public abstract class BlockShape extends Group implements PlacementRule {
	protected Game game;
	public int typeCode;
	public float originX;
	public float originY; // World coordinates of this shape's actor start
	IntArray drawIndices = new IntArray(6);
	HighlightCell[] tiles;
	public ShapeBlock[] cells;

	public BlockShape(Game game, float originX, float originY) {
		this.game = game;
		this.originX = originX;
		this.originY = originY;
		setPosition(this.originX, this.originY);
		setBounds(getX(), getY(), 324.0F, 324.0F);
		setVisible(false);
		// Colors 1 to 6 in random order. Each build uses only the first one or two, as atlas
		// region names.
		for (int i = 1; i <= 6; i++) {
			drawIndices.add(i);
		}
		drawIndices.shuffle();
		// Runs inside this constructor, before any subclass field initializer, so build may rely
		// only on fields set here.
		build();
	}

	// Create the shape with atlas images based on the color indices
	protected void build() {
	}

	// Start pulsing all tiles
	public final void startPulse() {
		for (HighlightCell tile : tiles) {
			tile.startPulse();
		}
	}

	// Stop pulsing all tiles
	public final void stopPulse() {
		for (HighlightCell tile : tiles) {
			tile.stopPulse();
		}
	}

	protected final void initCells() {
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new ShapeBlock(-1, -1);
		}
	}

	public final HighlightCell[] getTiles() {
		return tiles;
	}

	// Restores this piece's tile colors from saved state
	public final void restoreIndices(int[] indices) {
		// Drops the old tiles so that build does not add a second set.
		getChildren().clear();
		drawIndices.clear();
		// Skips the type code and slot written by saveState, so indices needs all 8 entries.
		for (int i = 2; i < 8; i++) {
			drawIndices.add(indices[i]);
		}
		build(); // Rebuild the shape, now with the proper color indices
	}

	// Packs the type code, the slot and the tile colors into a simple int[]
	public final int[] saveState() {
		IntArray save = new IntArray(8);
		save.add(typeCode);
		// Exact float match: 445 gives slot 1, 784 gives slot 2, and anything else gives 0.
		// Example: [36, 1, 4, 2, 6, 1, 5, 3].
		save.add(originX == 445.0F ? 1 : originX == 784.0F ? 2 : 0);
		save.addAll(drawIndices);
		return save.items;
	}

}

/*
 * Defines a piece's fit check and placement at a board cell.
 */
package net.galtavan.sonic.blockpuzzle.callbacks;

import net.galtavan.sonic.blockpuzzle.board.HighlightCell;

/**
 * The callbacks below receive the board grid and the target cell.
 */
public interface PlacementRule {

    boolean canPlace(HighlightCell[][] bd, int x, int y);

    void place(HighlightCell[][] bd, int x, int y);
}

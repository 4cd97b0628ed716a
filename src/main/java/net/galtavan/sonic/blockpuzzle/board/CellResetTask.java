/*
 * Runnable that swaps one board cell's drawable to the current skin's blank "0" drawable.
 * commitShape runs it while a cleared cell is shrunk to zero, so the swap is never seen.
 */
package net.galtavan.sonic.blockpuzzle.board;

final class CellResetTask implements Runnable
{
    private BoardView board;
    private int row;
    private int column;

    CellResetTask(final BoardView board, final int row, final int column)
    {
        this.board = board;
        this.row = row;
        this.column = column;
    }

    public final void run()
    {
        this.board.cells[this.row][this.column]
            .setDrawable(this.board.game.skins.getCurrentBlockSkin().getDrawable("0"));
    }
}

/*
 * Builds a fresh BoardView for a given spawn mode and level, fills cells by hand and commits a
 * single-tile piece. It then checks which cells the board cleared and what score the session
 * gained. Each test boots its own game through Headless.start.
 */
package net.galtavan.sonic.blockpuzzle.board;

import static org.junit.Assert.*;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.Headless;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;
import org.junit.Test;

/** Clearing after a piece is committed: full lines with holes left out, and runs of three. */
public class ClearingRulesTest {

    private Game game;
    private BoardView board;

    /**
     * Configures the session before the BoardView is created and zeroes the score, so the score
     * asserted afterwards comes from the commit alone.
     */
    private void board(int mode, int level) throws Exception {
        game = Headless.start(false);
        game.session.setSpawnMode(mode);
        game.session.configure(level, false);
        game.session.score = 0;
        board = new BoardView(game, true);
    }

    /**
     * Sets the colour value and also the highlighted flag, which the tests use to mark a cell as
     * taken.
     */
    private void fill(int x, int y, int colour) {
        board.getCells()[x][y].setValue(colour);
        board.getCells()[x][y].setHighlighted(true);
    }

    private int value(int x, int y) {
        return board.getCells()[x][y].getValue();
    }

    /**
     * Builds piece type 0, moves its only cell to board coordinates (x, y), gives it the skin
     * drawable named by the colour, and commits it.
     */
    private void commit(int x, int y, int colour) {
        BlockShape single = game.session.createBlock(0, 0, 0);
        single.cells[0].setPosition(x, y);
        single.cells[0].setDrawable(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(colour)));
        board.commitShape(single);
    }

    @Test
    public void classicClearsFullRowAndColumnAroundHolesScoringSharedCellOnce() throws Exception {
        board(SpawnMode.CLASSIC, 2); // holes at x 4..5, y 4..5
        for (int i = 0; i < 10; i++) {
            // Fills row 4 except cell 0 and the two holes, and column 0 except row 4, so the
            // committed cell (0, 4) completes both lines at once.
            if (i > 0 && i != 4 && i != 5) fill(i, 4, 2);
            if (i != 4) fill(0, i, 2);
        }
        // Column 0 already fills (0, 7), so row 7 only lacks x 9 and must stay.
        for (int x = 1; x < 9; x++) fill(x, 7, 1); // a row short of one cell
        commit(0, 4, 3);
        for (int i = 0; i < 10; i++) {
            assertEquals(i == 4 || i == 5 ? -1 : 0, value(i, 4));
            assertEquals(0, value(0, i));
        }
        assertEquals(-1, value(4, 5));
        assertEquals(1, value(1, 7));
        // The clear covers 17 distinct cells (10 in the column plus 8 in the row, less the shared
        // one); the expected 170 is 10 per cell.
        assertEquals(170, game.session.score);
    }

    @Test
    public void threeInRowClearsRunsAcrossAndDownOfOneColourOnly() throws Exception {
        // Colour 4 is placed around (5, 7): two cells to its left and three in column 5. Two
        // colour-5 cells lie to its right, and a pair of colour-4 cells at the bottom is too short
        // to count as a run.
        board(SpawnMode.THREE_IN_ROW, 0);
        fill(3, 7, 4);
        fill(4, 7, 4);
        fill(5, 5, 4);
        fill(5, 6, 4);
        fill(5, 8, 4);
        fill(6, 7, 5);
        fill(7, 7, 5);
        fill(0, 9, 4);
        fill(1, 9, 4);
        commit(5, 7, 4);
        for (int y = 5; y < 9; y++) assertEquals(0, value(5, y));
        assertEquals(0, value(3, 7));
        assertEquals(0, value(4, 7));
        assertEquals(5, value(6, 7));
        assertEquals(4, value(1, 9));
        // Six cells clear: four in column 5 and three in row 7, sharing (5, 7). That gives the
        // expected 60 at 10 per cell.
        assertEquals(60, game.session.score);
    }
}

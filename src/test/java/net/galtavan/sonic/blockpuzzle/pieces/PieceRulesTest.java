/*
 * Checks each of the 48 piece types against hand-built 10x10 boards. canPlace must agree with the
 * cells the tiles would cover, and place must start actions on exactly those cells. A second test
 * checks that saveState records the type and slot and that restoreIndices gives a new piece the
 * same tile drawables.
 */
package net.galtavan.sonic.blockpuzzle.pieces;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.Set;
import java.util.TreeSet;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.Headless;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import org.junit.BeforeClass;
import org.junit.Test;

/** Pieces: fit against the board's edges, filled cells and holes; saved state and its restore. */
public class PieceRulesTest {

    /**
     * Booted once in load and shared by both tests.
     */
    static Game game;

    @BeforeClass
    public static void load() throws Exception {
        game = Headless.start(false);
    }

    /**
     * Builds the cells inside a throwaway Group, with at most one highlighted cell. When blocked
     * is -1, blockedX is 0 and blockedY is -1, so no cell is highlighted.
     */
    private static HighlightCell[][] board(int blockedX, int blockedY) {
        HighlightCell[][] cells = new HighlightCell[10][10];
        Group group = new Group();
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) {
                group.addActor(cells[x][y] = new HighlightCell(null));
                cells[x][y].setHighlighted(x == blockedX && y == blockedY);
            }
        return cells;
    }

    /** The cells the piece's tiles cover when its lowest-left tile offset sits on (x, y). */
    private static Set<Integer> footprint(BlockShape piece, int x, int y) {
        // Converts tile positions to 108-unit cells, shifts them so the lowest x and lowest y
        // become the anchor (x, y), and encodes each cell as x * 100 + y. For example, tiles at
        // (0,0), (108,0) and (0,108) anchored at (3, 4) give {304, 404, 305}; off-board cells show
        // up as x ≥ 10 or y ≥ 10.
        int minX = 9, minY = 9;
        for (HighlightCell t : piece.getTiles()) {
            minX = Math.min(minX, (int) t.getX() / 108);
            minY = Math.min(minY, (int) t.getY() / 108);
        }
        Set<Integer> cells = new TreeSet<>();
        for (HighlightCell t : piece.getTiles()) cells.add((x + (int) t.getX() / 108 - minX) * 100 + y + (int) t.getY() / 108 - minY);
        return cells;
    }

    /**
     * Uses running actions on a cell as the sign that place highlighted it, encoded like
     * footprint.
     */
    private static Set<Integer> pulsing(HighlightCell[][] cells) {
        Set<Integer> found = new TreeSet<>();
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) if (cells[x][y].hasActions()) found.add(x * 100 + y);
        return found;
    }

    @Test
    public void everyPieceFitsExactlyWhereItsTilesLieOnFreeCells() {
        StringBuilder wrong = new StringBuilder();
        for (int id = 0; id < 48; id++) {
            BlockShape piece = game.session.createBlock(0, 0, id);
            // Steps through -1, 10, 21, …, 98: ten cases, the first with no blocked cell and the
            // rest with one blocked cell on a spread of rows and columns.
            for (int blocked = -1; blocked < 100; blocked += 11) {
                for (int x = 0; x < 10; x++)
                    for (int y = 0; y < 10; y++) {
                        // A new board for every anchor, so actions started by the previous place
                        // cannot leak into this check.
                        HighlightCell[][] cells = board(blocked / 10, blocked % 10); // a filled cell or hole
                        Set<Integer> cover = footprint(piece, x, y);
                        boolean fits = !cover.contains(blocked / 10 * 100 + blocked % 10);
                        // A cover fits only if it misses the blocked cell and every covered cell
                        // lies inside 0..9 on both axes.
                        for (int c : cover) fits &= c / 100 < 10 && c % 100 < 10;
                        boolean can;
                        try {
                            can = piece.canPlace(cells, x, y);
                            piece.place(cells, x, y);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            wrong.append(id).append(" throws at ").append(x).append(',').append(y).append('\n');
                            continue;
                        }
                        // A fitting piece must pulse exactly its cover, and a piece that does not
                        // fit must pulse nothing.
                        if (can != fits || !pulsing(cells).equals(fits ? cover : Set.of()))
                            wrong.append(id).append(' ').append(piece.getClass().getSimpleName()).append(" at ").append(x).append(',').append(y)
                                    .append(" blocked ").append(blocked).append(" can ").append(can).append(" pulses ").append(pulsing(cells)).append(" tiles ").append(cover).append('\n');
                    }
            }
        }
        assertEquals("", wrong.toString());
    }

    @Test
    public void savedStateNamesPieceAndSlotAndRestoresItsColours() {
        // The x positions of the three slots; a piece's slot index is checked as id % 3.
        float[] slots = {101, 445, 784};
        for (int id = 0; id < 48; id++) {
            BlockShape piece = game.session.createBlock(slots[id % 3], 223, id);
            int[] state = piece.saveState();
            assertEquals(id, state[0]);
            assertEquals(id % 3, state[1]);
            BlockShape restored = game.session.createBlock(slots[id % 3], 223, state[0]);
            restored.restoreIndices(state);
            // The restored piece must have as many children as the original has tiles before the
            // drawables are compared one by one.
            assertEquals(piece.getTiles().length, restored.getChildren().size);
            for (int t = 0; t < piece.getTiles().length; t++)
                assertEquals("piece " + id + " tile " + t, piece.getTiles()[t].getDrawable(), restored.getTiles()[t].getDrawable());
        }
    }
}

/*
 * Checks the settings store through a started headless `Game`: a save is found only under the same
 * spawn mode, level and locked flag, and preferences, best score and custom boards survive
 * `Headless.start(true)`. A locked-flag context deals only the enabled figures. `context` sets the
 * session's mode and configuration, and that must happen before each read, because it chooses
 * which saved game the store reads.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.Arrays;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.Headless;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import org.junit.Test;

/** The store: saved games kept apart per play context, settings across a restart, custom deals. */
public class StoreRulesTest {

    /**
     * Spawn mode is set before `configure`, and together they select the save slot the settings
     * read and write.
     */
    private static void context(Game g, int mode, int level, boolean locked) {
        g.session.setSpawnMode(mode);
        g.session.configure(level, locked);
    }

    @Test
    public void eachPlayContextKeepsItsOwnSavedGame() throws Exception {
        Game g = Headless.start(false);
        int[][] board = new int[10][10];
        board[2][3] = 5;
        Headless.saved(SpawnMode.CLASSIC, 1, board, "[[7,0,1,1,1,1,1,1],[-1],[-1]]", 90);
        // Each entry differs from the saved classic, level 1, unlocked context in just one field:
        // mode, level or locked flag.
        int[][][] others = {{{SpawnMode.THREE_IN_ROW, 1, 0}}, {{SpawnMode.CLASSIC, 2, 0}}, {{SpawnMode.CLASSIC, 1, 1}}};
        for (int[][] other : others) {
            context(g, other[0][0], other[0][1], other[0][2] == 1);
            assertEquals(0, g.settings.getSavedScore());
            assertEquals(-1, g.settings.getSavedSlots()[0][0]);
            assertEquals(0, g.settings.getGrid(true)[2][3]);
            // Clearing here must touch only this context, since the classic level 1 save is read
            // back intact afterwards.
            g.settings.clearSave();
        }
        context(g, SpawnMode.CLASSIC, 1, false);
        assertEquals(90, g.settings.getSavedScore());
        assertEquals(7, g.settings.getSavedSlots()[0][0]);
        assertTrue(Arrays.deepEquals(board, g.settings.getGrid(true)));
        // With `false` the grid read is level 1's layout from `getCells(1)`.
        assertTrue(Arrays.deepEquals(g.settings.getCells(1), g.settings.getGrid(false)));
    }

    @Test
    public void settingsSurviveANewGame() throws Exception {
        Game g = Headless.start(false);
        g.settings.setSoundOn(false);
        g.settings.setMusicOn(false);
        g.settings.setSelectedShape(6);
        g.settings.setSelectedColorIndex(7);
        g.settings.setFigureEnabled(9, false);
        context(g, SpawnMode.THREE_IN_ROW, 2, true);
        g.settings.saveCustomBoard("[[-1,0,0,0,0,0,0,0,0,0]]", null);
        g.settings.setCustomBoardSaved(2, true);
        g.session.score = 120;
        // The best score is kept as the higher value, so the later 80 leaves it at 120, while the
        // saved game below records 80.
        g.settings.updateBestScore();
        g.session.score = 80;
        g.settings.updateBestScore();
        g.settings.save("[[1]]", "[[5,0,1,1,1,1,1,1]]");

        // `start(true)` starts a new game over the stored settings, so every value below was read
        // back from storage.
        g = Headless.start(true);
        assertFalse(g.settings.isSoundOn());
        assertFalse(g.settings.isMusicOn());
        assertEquals(6, g.settings.getSelectedShape());
        assertEquals(7, g.settings.getSelectedColorIndex());
        assertFalse(g.settings.isFigureEnabled(9));
        // Figure 9 is the only one disabled out of 48, leaving 47 enabled.
        assertEquals(47, g.settings.countEnabledFigures());
        assertEquals("120", g.settings.getBestScore());
        assertTrue(g.settings.hasCustomLevel(2));
        context(g, SpawnMode.THREE_IN_ROW, 2, true);
        assertEquals(-1, g.settings.loadCustomBoard(true)[0][0]);
        assertEquals(80, g.settings.getSavedScore());
        assertEquals(5, g.settings.getSavedSlots()[0][0]);
    }

    @Test
    public void customGamesDealOnlyEnabledFigures() throws Exception {
        Game g = Headless.start(false);
        // Figures 3, 27 and 47 are enabled and all others disabled.
        for (int i = 0; i < 48; i++) g.settings.setFigureEnabled(i, i == 3 || i == 27 || i == 47);
        context(g, SpawnMode.CLASSIC, 0, true);
        Group row = new Group();
        // Thirty deals collect many pieces in one group, so a stray figure type would very likely
        // appear at least once.
        for (int deal = 0; deal < 30; deal++) g.session.fillInitialBlocks(row, null);
        for (Actor piece : row.getChildren()) {
            int type = ((BlockShape) piece).typeCode;
            assertTrue(type == 3 || type == 27 || type == 47);
        }
    }
}

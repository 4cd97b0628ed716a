/*
 * Drives the game headlessly through its screens by clicking listeners, pressing keys, tapping
 * actors and dropping pieces onto cells, then checks screen changes, board cell values, session
 * score, sounds and stored settings. Most tests first seed a saved classic game with `saved(...)`,
 * so `classic()` opens onto a known board and piece queue. The helpers turn the board into a plain
 * `int[10][10]` indexed `[x][y]`, pick pieces from the play screen's block row by index, and count
 * pulsing cells.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import static net.galtavan.sonic.blockpuzzle.Headless.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import java.util.Arrays;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.LevelButton;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.FigureLibrary;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;
import org.junit.Test;

/** Jobs 9 to 16: board choice, classic and three-in-row play, hint, shuffle, pause, continue, game over. */
public class PlayJobsTest {

    /** A single piece and two 2x2 squares, in colour 3. */
    static final String QUEUE = "[[0,0,3,3,3,3,3,3],[36,1,3,3,3,3,3,3],[36,2,3,3,3,3,3,3]]";

    /** Bottom row full but for (0, 0); above it a checkerboard where no 2x2 square fits. */
    static int[][] checkerboard() {
        // Indexed `[x][y]`, so `y == 0` is the bottom row; for example, (0,0) = 0 and (1,0) = 2,
        // while above it (1,1) = 2 and (0,1) = 0, so horizontally adjacent cells above the bottom
        // row always alternate.
        int[][] b = new int[10][10];
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) b[x][y] = y == 0 ? (x == 0 ? 0 : 2) : (x + y) % 2 == 0 ? 2 : 0;
        return b;
    }

    /**
     * Copies each cell's value into a plain array so the whole board can be compared with
     * `Arrays.deepEquals` against an expected grid.
     */
    static int[][] values(PlayScreen play) {
        int[][] v = new int[10][10];
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) v[x][y] = play.board.getCells()[x][y].getValue();
        return v;
    }

    /**
     * Index 0 is the leftmost remaining piece; after a drop the row shrinks, so later indices
     * shift down by one.
     */
    static BlockShape piece(PlayScreen play, int i) {
        return (BlockShape) play.blocks.getChildren().get(i);
    }

    /** Main menu, play, classic: the classic play screen. */
    static PlayScreen classic() {
        // `tick(30)` runs frames so the screen switch has finished before `game.classicScreen` is
        // used.
        click("PlayButtonListener");
        click("ClassicModeListener");
        tick(30);
        return game.classicScreen;
    }

    @Test
    public void job9_sixColouredBoardsEachPlayWithItsHolesBlocked() throws Exception {
        Game g = start(false);
        click("PlayButtonListener");
        click("SelectThreeInRowListener");
        // BACK from board selection must return to the game-mode screen, which is why the
        // selection is opened a second time just after.
        key(Keys.BACK);
        assertSame(g.gameModeScreen, g.getScreen());
        click("SelectThreeInRowListener");
        Array<Actor> boards = all("BoardSelectListener");
        assertEquals(6, boards.size);
        for (int i = 0; i < 6; i++) {
            assertEquals(FigureLibrary.getLevelColor(i), ((Group) boards.get(i)).getChildren().first().getColor());
        }
        int previewHoles = 0;
        // The second child of board 4 holds its preview images, and a drawable printing as "-1"
        // marks a blocked cell there.
        for (Actor cell : ((Group) ((Group) boards.get(4)).getChildren().get(1)).getChildren())
            if (((Image) cell).getDrawable().toString().equals("-1")) previewHoles++;
        assertEquals(16, previewHoles);
        tap(boards.get(4));
        assertSame(g.classicScreen, g.getScreen());
        int holes = 0;
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) {
                HighlightCell cell = g.classicScreen.board.getCells()[x][y];
                // Rows 0 and 9 with x in 0..3 or 6..9 give 8 holes per row, so 16 in all, matching
                // the preview count.
                boolean hole = (y == 0 || y == 9) && (x < 4 || x > 5);
                assertEquals(hole ? -1 : 0, cell.getValue());
                assertEquals(hole, cell.isHighlighted());
                if (hole) holes++;
            }
        assertEquals(16, holes);
    }

    @Test
    public void job10_classicDropClearsFullRowScoresAndEndsWhenNothingFits() throws Exception {
        Game g = start(false);
        saved(SpawnMode.CLASSIC, 0, checkerboard(), QUEUE, 50);
        PlayScreen play = classic();
        BlockShape single = piece(play, 0);
        // (5+5) is even, so (5,5) is already filled in the checkerboard and the drop is refused,
        // leaving all three pieces in place.
        drop(single, 5, 5);
        verify(g.assets.getAsset("wrong.mp3", Sound.class)).play();
        assertEquals(101, single.getX(), 0);
        assertEquals(3, play.blocks.getChildren().size);
        // (0,0) is the only gap in the bottom row, so the single piece completes it and the row is
        // cleared.
        drop(single, 0, 0);
        verify(g.assets.getAsset("put.mp3", Sound.class)).play();
        for (int x = 0; x < 10; x++) assertEquals(0, play.board.getCells()[x][0].getValue());
        // The score rises from the seeded 50 to 150 with the row clear.
        assertEquals(150, g.session.score);
        // The remaining two 2x2 squares cannot fit, because every row above the bottom alternates
        // filled and empty cells.
        assertTrue(g.session.gameOver);
        verify(g.assets.getAsset("end.mp3", Sound.class)).play();
        assertEquals("150", g.settings.getBestScore());
        boolean scoreShown = false;
        for (Actor a : play.gameOverPanel.getChildren())
            scoreShown |= a instanceof Label && ((Label) a).getText().toString().equals("150") && a.getColor().a == 1;
        assertTrue(scoreShown);
    }

    @Test
    public void job11_threeInRowClearsARunOfThreeSameColours() throws Exception {
        Game g = start(false);
        int[][] b = new int[10][10];
        // Two colour-3 cells at (0,0) and (1,0), plus a colour-4 cell at (2,1) that must survive
        // the clear.
        b[0][0] = b[1][0] = 3;
        b[2][1] = 4;
        saved(SpawnMode.THREE_IN_ROW, 0, b, QUEUE, 0);
        click("PlayButtonListener");
        click("SelectThreeInRowListener");
        tap(all("BoardSelectListener").first());
        PlayScreen play = g.classicScreen;
        // Dropping the colour-3 single at (2,0) makes three colour-3 cells in a row along the
        // bottom.
        drop(piece(play, 0), 2, 0);
        for (int x = 0; x < 3; x++) assertEquals(0, play.board.getCells()[x][0].getValue());
        assertEquals(4, play.board.getCells()[2][1].getValue());
        assertEquals(30, g.session.score);
    }

    /**
     * A cell drawn below full scale counts as part of the hint pulse.
     */
    private static int pulsingCells(PlayScreen play) {
        int n = 0;
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) if (play.board.getCells()[x][y].getScaleX() < 1) n++;
        return n;
    }

    @Test
    public void job12_hintAfterEightSecondsPulsesFirstFittingPieceUntilATouch() throws Exception {
        start(false);
        long shown = System.nanoTime();
        PlayScreen play = classic();
        BlockShape first = piece(play, 0);
        // Real time is used: the loop polls for up to 12 seconds, running posted runnables and
        // frames, until some cell pulses.
        while (pulsingCells(play) == 0 && System.nanoTime() - shown < 12e9) {
            Thread.sleep(100);
            ((HeadlessApplication) Gdx.app).executeRunnables();
            tick(3);
        }
        // The hint may not appear before 8 seconds have passed since the screen was opened.
        assertTrue(System.nanoTime() - shown >= 8e9);
        assertEquals(first.cells.length, pulsingCells(play));
        assertTrue(first.getTiles()[0].getScaleX() < 1);
        // Any touch stops the pulse, so afterwards no cell may be scaled down.
        input().touchDown(540, 100, 0, 0);
        tick(3);
        assertEquals(0, pulsingCells(play));
        // no hint fires on the screen once it is left
        key(Keys.BACK);
        click("PauseMenuListener");
        // The wait runs past the 8-second hint delay after leaving the screen, so any hint still
        // scheduled would have added actions to cells.
        Thread.sleep(8500);
        ((HeadlessApplication) Gdx.app).executeRunnables();
        for (HighlightCell[] column : play.board.getCells()) for (HighlightCell cell : column) assertEquals(0, cell.getActions().size);
    }

    @Test
    public void job13_shuffleGivesFreshBoardAndPiecesAtZero() throws Exception {
        Game g = start(false);
        saved(SpawnMode.CLASSIC, 0, checkerboard(), QUEUE, 50);
        PlayScreen play = classic();
        BlockShape old = piece(play, 0);
        // Shuffle replaces the seeded game, so the score, board and pieces must all differ from
        // the saved ones.
        click("ShuffleClickListener");
        assertEquals(0, g.session.score);
        assertTrue(Arrays.deepEquals(new int[10][10], values(play)));
        assertEquals(3, play.blocks.getChildren().size);
        // Identity comparison (`true`) proves the row holds new piece objects, not the same ones
        // re-laid.
        assertFalse(play.blocks.getChildren().contains(old, true));
    }

    @Test
    public void job14_pauseDialogComesAndGoesAndMenuSavesTheGame() throws Exception {
        Game g = start(false);
        saved(SpawnMode.CLASSIC, 0, checkerboard(), QUEUE, 50);
        PlayScreen play = classic();
        click("PauseClickListener");
        assertTrue(play.dialog.isShown());
        // BACK toggles the pause dialog: the first press hides it and the second shows it again.
        key(Keys.BACK);
        assertFalse(play.dialog.isShown());
        key(Keys.BACK);
        assertTrue(play.dialog.isShown());
        click("SoundOnListener");
        assertFalse(g.settings.isSoundOn());
        click("MusicOnListener");
        assertFalse(g.settings.isMusicOn());
        // After sound is turned off, the toggle must now offer its off-state listener.
        find("SoundOffListener");
        // The seeded save is wiped first, so the checks below can only pass if the menu button
        // itself wrote the save.
        g.settings.clearSave();
        click("PauseMenuListener");
        assertSame(g.gameModeScreen, g.getScreen());
        assertEquals(50, g.settings.getSavedScore());
        assertTrue(Arrays.deepEquals(checkerboard(), g.settings.getGrid(true)));
        // The saved slots begin with each queued piece's first value from `QUEUE`.
        assertEquals(0, g.settings.getSavedSlots()[0][0]);
        assertEquals(36, g.settings.getSavedSlots()[1][0]);
    }

    @Test
    public void job15_comingBackRestoresBoardPiecesAndScore() throws Exception {
        Game g = start(false);
        // The second piece here is a colour-4 single rather than a square, so the game is not over
        // after the first drop.
        saved(SpawnMode.CLASSIC, 0, checkerboard(), "[[0,0,3,3,3,3,3,3],[0,1,4,4,4,4,4,4],[36,2,3,3,3,3,3,3]]", 50);
        PlayScreen play = classic();
        assertTrue(Arrays.deepEquals(checkerboard(), values(play)));
        // (1+2) is odd, so (1,2) is empty and the drop fits; row 2 is not full, so nothing clears
        // and the score stays at 50.
        drop(piece(play, 0), 1, 2);
        int[][] board = values(play);
        // After the drop, index 1 is the last queued square; the state is cloned so that it is
        // compared as it stood before leaving.
        int[] square = piece(play, 1).saveState().clone();
        key(Keys.BACK);
        click("PauseMenuListener");
        click("ClassicModeListener");
        tick(30);
        assertTrue(Arrays.deepEquals(board, values(play)));
        assertEquals(2, play.blocks.getChildren().size);
        assertArrayEquals(square, piece(play, 1).saveState());
        assertEquals(50, g.session.score);
    }

    @Test
    public void job16_gameOverPanelPlaysAgainFreshOrLeavesWithoutSaving() throws Exception {
        Game g = start(false);
        saved(SpawnMode.CLASSIC, 0, checkerboard(), QUEUE, 50);
        PlayScreen play = classic();
        // With the single placed, only the two squares remain and neither fits, which ends the
        // game.
        drop(piece(play, 0), 1, 2);
        assertTrue(g.session.gameOver);
        click("NewGameClickListener");
        assertFalse(g.session.gameOver);
        assertEquals(0, g.session.score);
        assertTrue(Arrays.deepEquals(new int[10][10], values(play)));
        assertEquals(3, play.blocks.getChildren().size);

        key(Keys.BACK);
        click("PauseMenuListener");
        // The pause menu saved the fresh game just played, so the checkerboard is seeded again to
        // reach game over a second time.
        saved(SpawnMode.CLASSIC, 0, checkerboard(), QUEUE, 50);
        click("ClassicModeListener");
        tick(30);
        drop(piece(play, 0), 1, 2);
        click("GameOverMenuListener");
        assertSame(g.gameModeScreen, g.getScreen());
        // Leaving from the game-over panel leaves the save empty: no score and a blank grid.
        assertEquals(0, g.settings.getSavedScore());
        assertTrue(Arrays.deepEquals(new int[10][10], g.settings.getGrid(true)));
    }
}

/*
 * Tests dropping pieces from a saved classic game restored into the play screen through
 * PlayJobsTest. A drop on free cells must commit the piece's colours to the board. A drop off the
 * board must play the wrong sound and slide the piece back to its slot. Placing the last piece
 * must deal three new ones.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import static net.galtavan.sonic.blockpuzzle.Headless.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;
import org.junit.Test;

/** Dropping a dragged piece: snapped onto free cells, rejected off the board, refill of the row. */
public class DropRulesTest {

    @Test
    public void dropOnFreeCellsCommitsPieceAndOffBoardSlidesItBack() throws Exception {
        Game g = start(false);
        // An empty board and a queue of three slot states; the expected board below shows that
        // type 36 is a 2x2 square in colour 3 and type 43 is a vertical three in colour 4.
        saved(SpawnMode.CLASSIC, 0, new int[10][10], "[[0,0,2,2,2,2,2,2],[36,1,3,3,3,3,3,3],[43,2,4,4,4,4,4,4]]", 0);
        PlayScreen play = PlayJobsTest.classic();
        BlockShape square = PlayJobsTest.piece(play, 1);
        // At (9, 9) the square would stick out past the edge, and at (3, 10) it lies outside the
        // board, so both drops are rejected.
        drop(square, 9, 9);
        drop(square, 3, 10);
        verify(g.assets.getAsset("wrong.mp3", Sound.class), times(2)).play();
        // The rejected square is back at the middle slot's position.
        assertEquals(445, square.getX(), 0);
        assertEquals(223, square.getY(), 0);
        assertEquals(new Vector2(445, 223), play.board.findSnapPosition(square));
        BlockShape tromino = PlayJobsTest.piece(play, 2);
        drop(tromino, 7, 7);
        // (8, 0) fits the square into the corner, and two of the three pieces are now committed.
        drop(square, 8, 0);
        int[][] expected = new int[10][10];
        expected[7][7] = expected[7][8] = expected[7][9] = 4;
        expected[8][0] = expected[9][0] = expected[8][1] = expected[9][1] = 3;
        assertArrayEquals(expected, PlayJobsTest.values(play));
        assertEquals(1, play.blocks.getChildren().size);
    }

    @Test
    public void placingTheLastPieceDealsThreeNew() throws Exception {
        Game g = start(false);
        // Slots 1 and 2 are saved as -1, so the restored game deals only the piece in slot 0.
        saved(SpawnMode.CLASSIC, 0, new int[10][10], "[[0,0,2,2,2,2,2,2],[-1],[-1]]", 0);
        PlayScreen play = PlayJobsTest.classic();
        assertEquals(1, play.blocks.getChildren().size);
        drop(PlayJobsTest.piece(play, 0), 4, 4);
        assertEquals(2, play.board.getCells()[4][4].getValue());
        // Committing the only piece refills the row with three and does not end the game.
        assertEquals(3, play.blocks.getChildren().size);
        assertFalse(g.session.gameOver);
    }
}

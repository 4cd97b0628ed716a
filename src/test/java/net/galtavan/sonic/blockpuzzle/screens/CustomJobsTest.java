/*
 * Tests jobs 17 to 20 by going from the main menu into the custom mode screen with a stored level
 * 3 whose diagonal is all holes. They toggle the mode choice, figure selection and editor tiles
 * through real taps, and check the settings the game stores as well as the screens it switches to.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import static net.galtavan.sonic.blockpuzzle.Headless.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.ShapeSelector;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;
import org.junit.Test;

/** Jobs 17 to 20: the custom screen, select figures, the board editor, custom levels. */
public class CustomJobsTest {

    /** Stores custom level 3 with a hole in every cell where x == y. */
    static void storeDiagonalLevel(Game g) {
        // A layout value of -1 marks a hole; every other cell stays 0.
        int[][] layout = new int[10][10];
        for (int i = 0; i < 10; i++) layout[i][i] = -1;
        // Selects custom level 3 on the session before saving the board, then flags that level as
        // saved.
        g.session.configure(3, true);
        g.settings.saveCustomBoard(new Json().toJson(layout), null);
        g.settings.setCustomBoardSaved(3, true);
    }

    static Game custom() throws Exception {
        // Restarts with wiped settings, so the only stored custom level is the one written here.
        Game g = start(false);
        storeDiagonalLevel(g);
        click("PlayButtonListener");
        click("CustomModeListener");
        return g;
    }

    @Test
    public void job17_customScreenKeepsModeChoiceShowsStoredMaskAndOpensFigures() throws Exception {
        Game g = custom();
        click("ClassicCustomSelectListener");
        assertEquals(SpawnMode.CLASSIC, g.session.getSpawnMode());
        // Once classic is chosen, its select button is no longer shown, and choosing three-in-row
        // shows it again.
        assertTrue(all("ClassicCustomSelectListener").isEmpty());
        click("ThreeInRowSelectListener");
        assertEquals(SpawnMode.THREE_IN_ROW, g.session.getSpawnMode());
        find("ClassicCustomSelectListener");
        key(Keys.BACK);
        click("PlayButtonListener");
        click("CustomModeListener");
        // After leaving and reopening the screen, three-in-row is still the chosen mode.
        find("ThreeInRowSelectedListener");
        Array<Actor> levels = all("CustomLevelListener");
        assertEquals(6, levels.size);
        // Six level buttons; only the stored level 3 has a second child, its preview.
        for (int i = 0; i < 6; i++) assertEquals(i == 3 ? 2 : 1, ((Group) levels.get(i)).getChildren().size);
        int holes = 0;
        // Counts preview cells whose drawable names itself "-1", expecting the 10 diagonal holes.
        for (Actor cell : ((Group) ((Group) levels.get(3)).getChildren().get(1)).getChildren())
            if (((Image) cell).getDrawable().toString().equals("-1")) holes++;
        assertEquals(10, holes);
        click("SelectFiguresListener");
        assertSame(g.selectFiguresScreen, g.getScreen());
    }

    @Test
    public void job18_figuresToggleAreStoredAndThreeStayOn() throws Exception {
        Game g = custom();
        click("SelectFiguresListener");
        Array<Actor> figures = all("FigureToggleListener");
        assertEquals(48, figures.size);
        tap(figures.get(7));
        assertFalse(((ShapeSelector) figures.get(7)).isSelected());
        assertFalse(g.settings.isFigureEnabled(7));
        tap(figures.get(7));
        assertTrue(g.settings.isFigureEnabled(7));
        // Disables every figure except 0 to 2 straight in the settings; reopening the screen
        // rebuilds the toggles from them.
        for (int i = 3; i < 48; i++) g.settings.setFigureEnabled(i, false);
        key(Keys.BACK);
        click("SelectFiguresListener");
        figures = all("FigureToggleListener");
        // With only three figures on, tapping figure 0 leaves it selected rather than dropping
        // below three.
        tap(figures.get(0));
        assertTrue(((ShapeSelector) figures.get(0)).isSelected());
        // A restart with settings kept still counts three enabled figures.
        assertEquals(3, start(true).settings.countEnabledFigures());
    }

    @Test
    public void job19_editorTogglesClearsSavesDeletesAndLeaves() throws Exception {
        Game g = custom();
        // Level 1 has nothing stored, so tapping it opens the editor directly.
        tap(all("CustomLevelListener").get(1));
        assertSame(g.editorScreen, g.getScreen());
        click("ClearListener");
        Array<Actor> tiles = all("TileToggleListener");
        assertEquals(100, tiles.size);
        // After a clear, every tile is locked, and the saved board below shows locked tiles stored
        // as -1.
        for (Actor t : tiles) assertTrue(((HighlightCell) t).isLocked());
        // Tile 23 is cell (2, 3), the only one left open. Tile 24 is tapped twice, so it ends
        // locked again.
        tap(tiles.get(23));
        tap(tiles.get(24));
        tap(tiles.get(24));
        click("SaveListener");
        // The saved logo has moved up past y 900 once the save went through.
        assertTrue(g.editorScreen.savedLogo.getY() > 900);
        assertTrue(g.settings.hasCustomLevel(1));
        int[][] stored = g.settings.loadCustomBoard(true);
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) assertEquals(x == 2 && y == 3 ? 0 : -1, stored[x][y]);
        click("DeleteListener");
        assertFalse(g.settings.hasCustomLevel(1));
        assertSame(g.mainMenuScreen, g.getScreen());
        // A null entry stands for the back key; each of the three ways out must land on the main
        // menu.
        for (String leave : new String[] {"BackListener", "MenuClickListener", null}) {
            g.setScreen(g.editorScreen);
            if (leave == null) key(Keys.BACK);
            else click(leave);
            assertSame(g.mainMenuScreen, g.getScreen());
        }
    }

    @Test
    public void job20_storedLevelPlaysItsLayoutAndFiguresOrEditsIt() throws Exception {
        Game g = custom();
        // Disables figures 2 to 47 except 40; figures 0 and 1 keep their fresh-settings value, and
        // the test expects only types 0, 1 and 40 on the play screen.
        for (int i = 2; i < 48; i++) g.settings.setFigureEnabled(i, i == 40);
        tap(all("CustomLevelListener").get(3));
        click("PlayLevelListener");
        assertSame(g.customPlayScreen, g.getScreen());
        PlayScreen play = g.customPlayScreen;
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) assertEquals(x == y ? -1 : 0, play.board.getCells()[x][y].getValue());
        for (Actor piece : play.blocks.getChildren()) {
            int type = ((BlockShape) piece).typeCode;
            assertTrue(type == 0 || type == 1 || type == 40);
        }
        key(Keys.BACK);
        click("PauseMenuListener");
        assertSame(g.customGameModeScreen, g.getScreen());
        // Back on the custom screen, level 3 offers editing, and the editor loads its layout with
        // the diagonal locked.
        tap(all("CustomLevelListener").get(3));
        click("EditLevelListener");
        assertSame(g.editorScreen, g.getScreen());
        for (int x = 0; x < 10; x++) assertTrue(g.editorScreen.tiles[x][x].isLocked());
        assertFalse(g.editorScreen.tiles[1][2].isLocked());
        g.setScreen(g.customGameModeScreen);
        // Level 4 has no stored board, so tapping it skips the play choice and opens the editor.
        tap(all("CustomLevelListener").get(4));
        assertSame(g.editorScreen, g.getScreen());
    }
}

/*
 * Tests jobs 1 to 8 from a booted game through the loading screen, the main menu and its
 * sub-screens. Each test taps real buttons found by their listener class names. It verifies the
 * mocked ads, colour callback, net and application, and the settings, and it restarts with
 * settings kept to check that choices persist. Each restart replaces the Headless mocks, so
 * verifications after a restart count calls from that game only.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import static net.galtavan.sonic.blockpuzzle.Headless.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.PieceSlot;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;
import org.junit.Test;

/** Jobs 1 to 8: start, the main menu and its screens, the game mode screen. */
public class MenuJobsTest {

    /**
     * The store address that the rate buttons must open.
     */
    private static final String STORE = "market://details?id=net.galtavan.sonic.blockpuzzle";

    @Test
    public void job1_loadingSlidesBlocksThenOpensMenuOverBackdrop() throws Exception {
        // boot rather than start, so the loading screen is still current and its actors can be
        // captured before toMenu replaces it.
        Game g = boot(false);
        assertTrue(g.getScreen() instanceof LoadingScreen);
        Array<Actor> loading = new Array<>(stage().getActors());
        toMenu();
        assertSame(g.mainMenuScreen, g.getScreen());
        assertEquals(Texture.TextureFilter.MipMapLinearNearest, g.assets.getAsset("font.png", Texture.class).getMinFilter());
        int blocks = 0;
        for (Actor a : loading) {
            if (!(a instanceof Image) || a.getY() == 1300 || a.getY() == 0) continue; // logo, background
            blocks++;
            // came down or up to its row, then went out sideways
            assertTrue(a.getY() >= 473 && a.getY() <= 1372 && (a.getX() < 0 || a.getX() >= 1080));
        }
        assertEquals(32, blocks);
        // One more frame must reach the game's batch with at least one render call.
        tick(1);
        assertTrue(g.batch.renderCalls > 0);
    }

    @Test
    public void job2_soundAndMusicTogglesSwapButtonsAndSurviveRestart() throws Exception {
        Game g = start(false);
        Music music = g.assets.getAsset("music.mp3", Music.class);
        verify(music).play();
        click("SoundOnButtonListener");
        assertFalse(g.settings.isSoundOn());
        assertTrue(all("SoundOnButtonListener").isEmpty());
        click("MusicOnButtonListener");
        verify(music).stop();
        assertFalse(g.settings.isMusicOn());
        assertTrue(all("MusicOnButtonListener").isEmpty());

        // Restarts with the settings kept: music that was turned off must not start, and turning
        // it on again plays it.
        g = start(true);
        music = g.assets.getAsset("music.mp3", Music.class);
        verify(music, never()).play();
        click("SoundOffButtonListener");
        assertTrue(g.settings.isSoundOn());
        click("MusicOffButtonListener");
        verify(music).play();
        find("MusicOnButtonListener");
        assertTrue(start(true).settings.isMusicOn());
    }

    @Test
    public void job3_rateOpensStoreAndExitDialogsRateAlsoExits() throws Exception {
        start(false);
        click("RateAppListener");
        verify(net).openURI(STORE);
        verify(Gdx.app, never()).exit();
        // On the main menu the back key opens the exit dialog, where rate-and-exit opens the store
        // a second time and then exits.
        key(Keys.BACK);
        click("RateAndExitListener");
        verify(net, times(2)).openURI(STORE);
        verify(Gdx.app).exit();
    }

    @Test
    public void job4_exitDialogComesWithExitOrBackGoesWithNoOrBackAndYesExits() throws Exception {
        Game g = start(false);
        click("ExitButtonListener");
        assertTrue(g.mainMenuScreen.exitDialog.isShown());
        click("ExitCancelListener");
        assertFalse(g.mainMenuScreen.exitDialog.isShown());
        // Escape opens the exit dialog too, and back closes it without exiting.
        key(Keys.ESCAPE);
        assertTrue(g.mainMenuScreen.exitDialog.isShown());
        key(Keys.BACK);
        assertFalse(g.mainMenuScreen.exitDialog.isShown());
        verify(Gdx.app, never()).exit();
        key(Keys.BACK);
        click("ExitConfirmListener");
        verify(Gdx.app).exit();
    }

    @Test
    public void job5_removeAdsGoesToStandInAndAdsShowOnlyUntilRemoved() throws Exception {
        Game g = start(false);
        // The banner is shown on the menu and again on the game mode screen; entering classic play
        // hides it, and shuffle shows an interstitial.
        verify(ads).showBanner(true);
        click("RemoveAdsListener");
        verify(ads).showRemoveAdsOffer();
        // The remove-ads button only calls showRemoveAdsOffer; nothing is stored, so the button
        // stays.
        assertFalse(g.settings.isAdsRemoved());
        find("RemoveAdsListener");
        click("PlayButtonListener");
        click("GameModeRemoveAdsListener");
        verify(ads, times(2)).showRemoveAdsOffer();
        verify(ads, times(2)).showBanner(true);
        click("ClassicModeListener");
        verify(ads).showBanner(false);
        click("ShuffleClickListener");
        verify(ads).showInterstitial();

        // Writes adsRemoved straight into the game's preferences file, then restarts with settings
        // kept; the fresh ads mock must get no banner or interstitial call.
        Gdx.app.getPreferences("net.galtavan.sonic.blockpuzzle").putBoolean("adsRemoved", true).flush();
        start(true);
        assertTrue(all("RemoveAdsListener").isEmpty());
        click("PlayButtonListener");
        assertTrue(all("GameModeRemoveAdsListener").isEmpty());
        click("ClassicModeListener");
        click("ShuffleClickListener");
        verify(ads, never()).showBanner(anyBoolean());
        verify(ads, never()).showInterstitial();
    }

    private static Texture texture(Object drawable) {
        return ((TextureRegionDrawable) drawable).getRegion().getTexture();
    }

    @Test
    public void job6_blockStyleIsStoredAndBoardAndPiecesDrawFromItsAtlas() throws Exception {
        Game g = start(false);
        click("ShapeButtonListener");
        assertSame(g.selectShapeScreen, g.getScreen());
        Array<Actor> slots = all("ShapeSelectListener");
        // Eight block styles; tapping slot 5 must select it and deselect the other seven.
        assertEquals(8, slots.size);
        tap(slots.get(5));
        for (int i = 0; i < 8; i++) assertEquals(i == 5, ((PieceSlot) slots.get(i)).isSelected());
        g = start(true);
        assertEquals(5, g.settings.getSelectedShape());
        click("PlayButtonListener");
        click("ClassicModeListener");
        // After a restart, board cells and piece tiles must draw from the first texture of the
        // atlas for style 5.
        Texture atlas = g.assets.getAsset("blocks_5.atlas", TextureAtlas.class).getTextures().first();
        PlayScreen play = g.classicScreen;
        assertSame(atlas, texture(play.board.getCells()[3][3].getDrawable()));
        assertSame(atlas, texture(((BlockShape) play.blocks.getChildren().first()).getTiles()[0].getDrawable()));
    }

    @Test
    public void job7_backgroundColourIsStoredReportedAndClearsEveryScreen() throws Exception {
        Game g = start(false);
        click("BackgroundButtonListener");
        assertSame(g.backgroundScreen, g.getScreen());
        tap(all("ColorSelectListener").get(3));
        assertEquals(3, g.settings.getSelectedColorIndex());
        // The colour callback receives the stored colour id, and each background is tinted with
        // the selected colour.
        verify(colors).onValue(g.settings.getColorId());
        assertEquals(g.settings.getSelectedColor(), g.backgroundScreen.background.getColor());
        key(Keys.BACK);
        click("PlayButtonListener");
        assertEquals(g.settings.getSelectedColor(), g.gameModeScreen.background.getColor());
        assertEquals(3, start(true).settings.getSelectedColorIndex());
        // Reads the static game, because start replaced the Game that g still refers to.
        assertEquals(game.settings.getSelectedColor(), game.mainMenuScreen.background.getColor());
    }

    @Test
    public void job8_gameModeLeadsToClassicBoardsCustomAndBackDropsTheSave() throws Exception {
        Game g = start(false);
        click("PlayButtonListener");
        Stage first = stage();
        click("ClassicModeListener");
        assertSame(g.classicScreen, g.getScreen());
        assertEquals(SpawnMode.CLASSIC, g.session.getSpawnMode());
        g.setScreen(g.gameModeScreen);
        // Going back to the game mode screen leaves the stage of the previous visit with no
        // actors.
        assertEquals(0, first.getActors().size); // the stage of the last visit is freed
        click("SelectThreeInRowListener");
        assertSame(g.selectBoardScreen, g.getScreen());
        assertEquals(SpawnMode.THREE_IN_ROW, g.session.getSpawnMode());
        g.setScreen(g.gameModeScreen);
        click("CustomModeListener");
        assertSame(g.customGameModeScreen, g.getScreen());
        g.setScreen(g.gameModeScreen);
        // Stores a saved game with score 40, which going back from the game mode screen must reset
        // to 0.
        saved(SpawnMode.CLASSIC, 0, new int[10][10], "[]", 40);
        click("GameModeBackListener");
        assertSame(g.mainMenuScreen, g.getScreen());
        assertEquals(0, g.settings.getSavedScore());
    }
}

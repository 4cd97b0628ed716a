/*
 * Builds and owns everything the game shares: create makes the sprite batch, the fit viewport, the
 * helpers and one instance of each screen, then switches to a fresh loading screen. Helpers and
 * screens get this Game and reach one another through its public fields, so none of those fields
 * may be used before create runs. The three ad methods all go through adsShown, which needs both
 * an ad service and settings.
 */
package net.galtavan.sonic.blockpuzzle;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import net.galtavan.sonic.blockpuzzle.callbacks.Ads;
import net.galtavan.sonic.blockpuzzle.callbacks.Analytics;
import net.galtavan.sonic.blockpuzzle.callbacks.ValueListener;
import net.galtavan.sonic.blockpuzzle.screens.CustomGameModeScreen;
import net.galtavan.sonic.blockpuzzle.screens.EditBoardScreen;
import net.galtavan.sonic.blockpuzzle.screens.GameModeScreen;
import net.galtavan.sonic.blockpuzzle.screens.LoadingScreen;
import net.galtavan.sonic.blockpuzzle.screens.MainMenuScreen;
import net.galtavan.sonic.blockpuzzle.screens.PlayScreen;
import net.galtavan.sonic.blockpuzzle.screens.SelectBackgroundScreen;
import net.galtavan.sonic.blockpuzzle.screens.SelectBoardScreen;
import net.galtavan.sonic.blockpuzzle.screens.SelectFiguresScreen;
import net.galtavan.sonic.blockpuzzle.screens.SelectShapeScreen;
import net.galtavan.sonic.blockpuzzle.ui.AssetLoader;
import net.galtavan.sonic.blockpuzzle.ui.BlockSkins;
import net.galtavan.sonic.blockpuzzle.ui.BlockSpawner;
import net.galtavan.sonic.blockpuzzle.ui.FontHolder;
import net.galtavan.sonic.blockpuzzle.ui.ParticleEffects;
import net.galtavan.sonic.blockpuzzle.ui.Settings;
import net.galtavan.sonic.blockpuzzle.ui.SoundPlayer;
import net.galtavan.sonic.blockpuzzle.ui.TileGridBuilder;

/**
 * The game: builds the shared parts and the screens, then shows the loading screen. The platform
 * services (analytics, ads, colorListener) are handed in by the launcher and may be null.
 */
public class Game extends com.badlogic.gdx.Game {

    public final Analytics analytics;
    public final Ads ads;
    /**
     * The Android launcher passes itself here so it can tint the status bar; the desktop launcher
     * passes null.
     */
    public final ValueListener colorListener;

    public SpriteBatch batch;
    public Viewport viewport;
    public AssetLoader assets;
    public BlockSkins skins;
    public SoundPlayer sounds;
    public FontHolder fonts;
    public Settings settings;
    public BlockSpawner session;
    public TileGridBuilder cellFactory;
    public ParticleEffects backdrop;

    public MainMenuScreen mainMenuScreen;
    public GameModeScreen gameModeScreen;
    public SelectBoardScreen selectBoardScreen;
    /**
     * Two separate instances, so classic and custom play never share one screen object.
     */
    public PlayScreen classicScreen;
    public PlayScreen customPlayScreen;
    public CustomGameModeScreen customGameModeScreen;
    public SelectShapeScreen selectShapeScreen;
    public SelectFiguresScreen selectFiguresScreen;
    public SelectBackgroundScreen backgroundScreen;
    public EditBoardScreen editorScreen;

    public Game(Analytics analytics, Ads ads, ValueListener colorListener) {
        this.analytics = analytics;
        this.ads = ads;
        this.colorListener = colorListener;
    }

    @Override
    public void create() {
        // The batch comes first because the backdrop effects are built with it below.
        batch = new SpriteBatch();
        // Every layout is written for a 1080x1920 world.
        viewport = new FitViewport(1080, 1920);
        assets = new AssetLoader();
        skins = new BlockSkins(this);
        sounds = new SoundPlayer(this);
        fonts = new FontHolder(this);
        // Settings only stores this Game here, but its save-key methods read session, which is set
        // on the next line, so they must not run before it.
        settings = new Settings(this);
        session = new BlockSpawner(this);
        cellFactory = new TileGridBuilder(this);
        backdrop = new ParticleEffects(batch);

        // Screens come after every helper, so each screen constructor finds all helper fields set.
        mainMenuScreen = new MainMenuScreen(this);
        gameModeScreen = new GameModeScreen(this);
        selectBoardScreen = new SelectBoardScreen(this);
        classicScreen = new PlayScreen(this);
        customPlayScreen = new PlayScreen(this);
        customGameModeScreen = new CustomGameModeScreen(this);
        selectShapeScreen = new SelectShapeScreen(this);
        selectFiguresScreen = new SelectFiguresScreen(this);
        backgroundScreen = new SelectBackgroundScreen(this);
        editorScreen = new EditBoardScreen(this);

        setScreen(new LoadingScreen(this));
    }

    /**
     * Shows the banner on entering a menu screen.
     */
    public void enterMenu() {
        if (adsShown()) ads.showBanner(true);
    }

    /**
     * Hides the banner on leaving the menus for play or the editor.
     */
    public void leaveMenu() {
        if (adsShown()) ads.showBanner(false);
    }

    public void onRestart() {
        if (adsShown()) ads.showInterstitial();
    }

    /**
     * True only when an ad service was passed in and the stored adsRemoved flag is false. With a
     * service present it reads settings, so it throws NullPointerException if called before
     * create.
     */
    private boolean adsShown() {
        return ads != null && !settings.isAdsRemoved();
    }

    @Override
    public void dispose() {
        // The base dispose hides the current screen first; only the batch and asset loader are
        // freed here.
        super.dispose();
        batch.dispose();
        assets.dispose();
    }
}

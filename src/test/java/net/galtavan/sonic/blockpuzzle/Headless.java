/*
 * Boots a headless libGDX application and drives a Game on the test thread, with no render loop of
 * its own. boot sets the Gdx globals and builds the Game; toMenu renders until the main menu is
 * up. After that, stage, all, find, tap, click, key and drop reach the current screen through the
 * input processor the game registered, so boot must run first. All state lives in static fields,
 * so each boot replaces the previous game and its mocks, and tests verify calls on whichever set
 * is current.
 */
package net.galtavan.sonic.blockpuzzle;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import net.galtavan.sonic.blockpuzzle.callbacks.Ads;
import net.galtavan.sonic.blockpuzzle.callbacks.Analytics;
import net.galtavan.sonic.blockpuzzle.callbacks.ValueListener;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import org.mockito.stubbing.Answer;

/**
 * Test harness: a headless libGDX application (no loop thread, a mocked GL20, a 1080x1920 screen,
 * 1/30 s frames) and a Game driven on the test thread through its real input processors.
 */
public final class Headless {

    /**
     * Created once per JVM and reused by every boot, so a boot with keepSettings true reads the
     * preferences the previous game wrote.
     */
    private static File prefsDir;
    /**
     * The mocks handed to the Game and the net mock are public so tests can verify calls on them;
     * each boot replaces them with fresh mocks.
     */
    public static Ads ads;
    public static Analytics analytics;
    public static ValueListener colors;
    public static Net net;
    public static Game game;

    /** A fresh application (stored settings wiped unless kept) and a new Game still loading. */
    public static Game boot(boolean keepSettings) throws Exception {
        // Lazily creates the temporary directory on the first boot only.
        if (prefsDir == null) prefsDir = Files.createTempDirectory("prefs").toFile();
        // Deletes only the files directly in the directory, which is enough to drop the stored
        // preferences.
        if (!keepSettings) for (File f : prefsDir.listFiles()) f.delete();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // -1 stops the backend's loop from rendering, so every frame comes from an explicit
        // game.render call made here.
        config.updatesPerSecond = -1;
        // The headless backend resolves the preferences directory against the user's home, so the
        // temporary directory is given as a path relative to home.
        config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(prefsDir.toPath()).toString();
        // The instance initializer joins the backend's main loop thread, so the Gdx globals it
        // sets are in place before the lines below overwrite them.
        new HeadlessApplication(new ApplicationAdapter() {}, config) {{ mainLoopThread.join(); }};
        // A spy keeps the real application behaviour while letting tests verify exit().
        Gdx.app = spy(Gdx.app);
        Gdx.net = net = mock(Net.class);
        // RETURNS_MOCKS makes every new Music or Sound a mock, which tests later fetch from the
        // assets and verify play or stop on.
        Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
        // Fixes a portrait screen and a 1/30 s delta, so 30 render calls always advance the game
        // by one second.
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 1080; }
            @Override public int getHeight() { return 1920; }
            @Override public int getBackBufferWidth() { return 1080; }
            @Override public int getBackBufferHeight() { return 1920; }
            @Override public float getDeltaTime() { return 1 / 30f; }
        };
        // Keeps the processor the game sets, so input() can hand it back to the helpers.
        Gdx.input = new MockInput() {
            InputProcessor processor;
            @Override public void setInputProcessor(InputProcessor p) { processor = p; }
            @Override public InputProcessor getInputProcessor() { return processor; }
        };
        // stubOnly skips recording invocations, which keeps memory flat across the many GL calls a
        // test makes.
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // libGDX's ShaderProgram treats a zero shader or program handle as a failure, so both
        // creators return 1.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writes 1 into the result buffer only for compile-status and link-status queries, so
        // every shader counts as compiled and linked; other queries leave the buffer as it was.
        Answer<Void> compiledAndLinked = i -> {
            int name = i.getArgument(1);
            if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) i.<IntBuffer>getArgument(2).put(0, 1);
            return null;
        };
        doAnswer(compiledAndLinked).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(compiledAndLinked).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        ads = mock(Ads.class);
        analytics = mock(Analytics.class);
        colors = mock(ValueListener.class);
        game = new Game(analytics, ads, colors);
        game.create();
        return game;
    }

    /** boot, then toMenu. */
    public static Game start(boolean keepSettings) throws Exception {
        boot(keepSettings);
        return toMenu();
    }

    /** Renders until the main menu is up and its buttons have popped in. */
    public static Game toMenu() {
        // Caps the wait at 3000 frames (100 s of game time), then lets 60 more frames (2 s) pass
        // for the buttons' entrance.
        for (int i = 0; i < 3000 && game.getScreen() != game.mainMenuScreen; i++) game.render();
        tick(60);
        return game;
    }

    /** Stores a left game of play context (mode, level), as a player's earlier session would have. */
    public static void saved(int mode, int level, int[][] board, String queue, long score) {
        // Writes the session's mode, level and score directly and stores the board as JSON; the
        // queue string is stored as given, and tests pass a JSON array of per-slot piece states.
        game.session.setSpawnMode(mode);
        game.session.configure(level, false);
        game.session.score = score;
        game.settings.save(new Json().toJson(board), queue);
    }

    public static void tick(int frames) {
        for (int i = 0; i < frames; i++) game.render();
    }

    public static InputProcessor input() {
        return Gdx.input.getInputProcessor();
    }

    public static Stage stage() {
        // Assumes the registered processor is a multiplexer whose last entry is the current
        // screen's stage.
        return (Stage) ((InputMultiplexer) input()).getProcessors().peek();
    }

    /** Every shown actor of the current stage that carries a listener of the named class. */
    public static Array<Actor> all(String listener) {
        Array<Actor> found = new Array<>();
        collect(stage().getRoot(), listener, found);
        return found;
    }

    /**
     * Walks depth-first. A hidden actor is skipped together with its whole subtree, because the
     * continue comes before the recursion. Listeners are matched by simple class name, and an
     * actor with two matching listeners is added twice.
     */
    private static void collect(Group group, String listener, Array<Actor> found) {
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) continue;
            for (EventListener l : actor.getListeners()) if (l.getClass().getSimpleName().equals(listener)) found.add(actor);
            if (actor instanceof Group) collect((Group) actor, listener, found);
        }
    }

    public static Actor find(String listener) {
        Array<Actor> found = all(listener);
        // Returns the first match in depth-first order and fails the test when nothing is shown.
        if (found.isEmpty()) throw new AssertionError("no shown actor with " + listener);
        return found.first();
    }

    /** Taps the actor's centre through the screen's input processors, then lets 1 s pass. */
    public static void tap(Actor actor) {
        // Aims at the actor's centre, but never less than one unit inside: a zero-size actor is
        // hit at local (1, 1).
        Vector2 p = screen(actor, Math.max(actor.getWidth(), 2) / 2, Math.max(actor.getHeight(), 2) / 2);
        // A down and an up at the same point with pointer 0 and button 0 form one tap.
        input().touchDown((int) p.x, (int) p.y, 0, 0);
        input().touchUp((int) p.x, (int) p.y, 0, 0);
        tick(30);
    }

    /** Waits 2 s for the screen's entrance animations, then taps the actor with that listener. */
    public static void click(String listener) {
        tick(60);
        tap(find(listener));
    }

    /**
     * Sends only keyDown, then lets one second pass; no keyUp follows.
     */
    public static void key(int keycode) {
        input().keyDown(keycode);
        tick(30);
    }

    /**
     * Maps local coordinates through stage coordinates to screen coordinates, whose y axis points
     * down.
     */
    private static Vector2 screen(Actor actor, float x, float y) {
        return stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
    }

    /** Drags the piece by its first tile until that tile lies on board cell (x, y), and drops it. */
    public static void drop(BlockShape piece, int x, int y) {
        // Grabs the first tile at (54, 54) in its own coordinates and uses its bottom-left corner
        // (0, 0) as the point to bring onto the cell.
        Actor tile = piece.getTiles()[0];
        Vector2 p = screen(tile, 54, 54);
        input().touchDown((int) p.x, (int) p.y, 0, 0);
        // The first step lifts the pointer 100 pixels up the screen. The next three remeasure the
        // gap between the tile's corner and the target and move the pointer by it, with 5 frames
        // in between for the piece to follow.
        for (int i = 0; i < 4; i++) {
            Vector2 at = screen(tile, 0, 0);
            // Board cell (x, y) is taken to start at stage (108x, 520 + 108y); for example, cell
            // (9, 9) starts at (972, 1492).
            Vector2 target = stage().stageToScreenCoordinates(new Vector2(x * 108, 520 + y * 108));
            p.add(i == 0 ? 0 : target.x - at.x, i == 0 ? -100 : target.y - at.y);
            input().touchDragged((int) p.x, (int) p.y, 0);
            tick(5);
        }
        input().touchUp((int) p.x, (int) p.y, 0, 0);
        // Thirty frames give a snap or a slide back time to finish.
        tick(30);
    }
}

package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Json;

import net.galtavan.sonic.blockpuzzle.Game;

/**
 * Stored settings and progress: sound, music, block style, background colour, enabled figures,
 * custom levels, the saved game and the best score. Each write is flushed at once.
 */
public final class Settings {

    private static final Color[] backgroundColors = {Color.valueOf("1B2631"), Color.valueOf("1A5276"), Color.valueOf("145A32"),
            Color.valueOf("641E16"), Color.valueOf("4A235A"), Color.valueOf("7E5109"), Color.valueOf("0E6251"), Color.valueOf("424949")};

    private final Preferences prefs = Gdx.app.getPreferences("net.galtavan.sonic.blockpuzzle");
    private final Json json = new Json();
    private Game game;

    public Settings(Game game) {
        this.game = game;
    }

    public boolean isSoundOn() {
        return prefs.getBoolean("sound", true);
    }

    public void setSoundOn(boolean on) {
        prefs.putBoolean("sound", on).flush();
    }

    public boolean isMusicOn() {
        return prefs.getBoolean("music", true);
    }

    public void setMusicOn(boolean on) {
        prefs.putBoolean("music", on).flush();
    }

    /**
     * Only a completed purchase in the store could set this.
     */
    public boolean isAdsRemoved() {
        return prefs.getBoolean("adsRemoved", false);
    }

    /**
     * The block style, 0 to 7, naming blocks_N.atlas.
     */
    public int getSelectedShape() {
        return prefs.getInteger("shape", 0);
    }

    public void setSelectedShape(int shape) {
        prefs.putInteger("shape", shape).flush();
    }

    public int getSelectedColorIndex() {
        return prefs.getInteger("color", 0);
    }

    public void setSelectedColorIndex(int index) {
        prefs.putInteger("color", index).flush();
    }

    public Color getSelectedColor() {
        return backgroundColors[getSelectedColorIndex()];
    }

    /**
     * The background colour as an ARGB int.
     */
    public int getColorId() {
        return Color.argb8888(getSelectedColor());
    }

    public boolean isFigureEnabled(int figure) {
        return prefs.getBoolean("figure" + figure, true);
    }

    public void setFigureEnabled(int figure, boolean enabled) {
        prefs.putBoolean("figure" + figure, enabled).flush();
    }

    public int countEnabledFigures() {
        int count = 0;
        for (int i = 0; i < 48; i++) {
            if (isFigureEnabled(i)) count++;
        }
        return count;
    }

    /**
     * The mask of built-in board level, indexed [x][y] with y up: 0 is a cell and -1 a hole.
     */
    public int[][] getCells(int level) {
        int[][] cells = new int[10][10];
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                cells[x][y] = BoardLayouts.boards[level][9 - y].charAt(x) == '#' ? 0 : -1;
            }
        }
        return cells;
    }

    public boolean hasCustomLevel(int level) {
        return prefs.getBoolean("customSaved" + level, false);
    }

    public void setCustomBoardSaved(int level, boolean saved) {
        prefs.putBoolean("customSaved" + level, saved).flush();
    }

    /**
     * Stores the layout of the current custom level. Its pieces are dealt from the enabled
     * figures, so the queue is not kept.
     */
    public void saveCustomBoard(String layout, String queue) {
        prefs.putString("custom" + game.session.getLevel(), layout).flush();
    }

    /**
     * The stored layout of the current custom level, or an open board when none is stored.
     */
    public int[][] loadCustomBoard(boolean layout) {
        String stored = prefs.getString("custom" + game.session.getLevel(), null);
        return stored == null ? new int[10][10] : json.fromJson(int[][].class, stored);
    }

    /**
     * Each play context (spawn mode, level, custom or not) keeps its own saved game.
     */
    private String saveKey() {
        return "save" + game.session.getSpawnMode() + "_" + game.session.getLevel() + "_" + game.session.isLevelLocked();
    }

    public void save(String board, String queue) {
        prefs.putString(saveKey() + "board", board);
        prefs.putString(saveKey() + "queue", queue);
        prefs.putLong(saveKey() + "score", game.session.score);
        prefs.flush();
    }

    public long getSavedScore() {
        return prefs.getLong(saveKey() + "score", 0);
    }

    public int[][] getSavedSlots() {
        String queue = prefs.getString(saveKey() + "queue", null);
        return queue == null ? BoardLayouts.emptySlots : json.fromJson(int[][].class, queue);
    }

    /**
     * Drops the saved game of the current play context.
     */
    public void clearSave() {
        prefs.remove(saveKey() + "board");
        prefs.remove(saveKey() + "queue");
        prefs.remove(saveKey() + "score");
        prefs.flush();
    }

    /**
     * The saved board when restoring one, else the fresh board of the current level.
     */
    public int[][] getGrid(boolean restore) {
        String board = prefs.getString(saveKey() + "board", null);
        if (restore && board != null) return json.fromJson(int[][].class, board);
        return game.session.isLevelLocked() ? loadCustomBoard(true) : getCells(game.session.getLevel());
    }

    public String getBestScore() {
        return String.valueOf(prefs.getLong("best", 0));
    }

    public void updateBestScore() {
        if (game.session.score > prefs.getLong("best", 0)) prefs.putLong("best", game.session.score).flush();
    }
}

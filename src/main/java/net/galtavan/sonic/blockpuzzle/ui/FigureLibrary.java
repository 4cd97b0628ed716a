package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.graphics.Color;

/**
 * One tint per level, 0 to 5, for the level buttons and their mask previews.
 */
public final class FigureLibrary {

    private static final Color[] levelColors = {Color.valueOf("F4D03F"), Color.valueOf("5DADE2"), Color.valueOf("58D68D"),
            Color.valueOf("EC7063"), Color.valueOf("AF7AC5"), Color.valueOf("F5B041")};

    public static Color getLevelColor(int level) {
        return levelColors[level];
    }
}

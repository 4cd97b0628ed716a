/*
 * Builds the 10 by 10 board of HighlightCell tiles from game.settings.getGrid(restore) and gives
 * each tile a staggered pop-in animation. The grid that was read is kept in tileValues.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;

public final class TileGridBuilder {

    private Game game;
    private int[][] tileValues;

    public TileGridBuilder(Game game) {
        this.game = game;
    }

    public HighlightCell[][] buildTiles(boolean restore) {
        HighlightCell[][] tiles = new HighlightCell[10][10];
        final float tileSize = 108.0f;

        tileValues = game.settings.getGrid(restore);

        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // The cell value names a drawable in the current block skin, so value 3 uses
                // drawable "3". Value 0 is drawn too but is left unhighlighted.
                tiles[i][j] = new HighlightCell(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(tileValues[i][j])));
                tiles[i][j].setHighlighted(tileValues[i][j] != 0);
                tiles[i][j].setValue(tileValues[i][j]);
                tiles[i][j].setSize(tileSize, tileSize);
                tiles[i][j].setOrigin(tileSize / 2, tileSize / 2);
                // i is the column and j the row, so cell (2, 5) sits at (216, 540), and the full
                // board spans 1080 by 1080.
                tiles[i][j].setPosition(i * tileSize, j * tileSize);
                tiles[i][j].setVisible(false);
                // The delay grows with i + j, so tiles appear in a diagonal wave: (0,0) starts at
                // once and (9,9) after 18/65, about 0.28 s. Each tile then scales from 0 to 1
                // about its centre while fading in over 0.2 s.
                tiles[i][j].addAction(sequence(alpha(0), scaleTo(0, 0), delay((i + j) / 65.0f), visible(true),
                        parallel(
                        scaleTo(1, 1, 0.2f), fadeIn(0.2f)
                )));
            }
        }

        return tiles;
    }
}

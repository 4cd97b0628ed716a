/*
 * Renders a frame in a fixed order: advance the stage, clear to the background actor's colour,
 * draw the game's backdrop effects inside the shared batch, then draw the stage on top.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import net.galtavan.sonic.blockpuzzle.Game;

/**
 * Screen that draws the animated backdrop behind its stage.
 */

public abstract class GameScreen extends BaseScreen {

    public GameScreen(Game game) {
        super(game);
    }

    @Override
    public void render(float delta) {
        this.stage.act();
        // Alpha is forced to 1 whatever the background's own alpha is.
        Gdx.gl.glClearColor(this.background.getColor().r, this.background.getColor().g, this.background.getColor().b, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.game.batch.begin();
        this.game.backdrop.drawEffects(delta);
        this.game.batch.end();
        this.stage.draw();
    }

    @Override
    public void show() {
        super.show();
        // Each show adds one backdrop effect at (50, 50) after the base setup.
        this.game.backdrop.spawnEffect(50f, 50f);
    }
}

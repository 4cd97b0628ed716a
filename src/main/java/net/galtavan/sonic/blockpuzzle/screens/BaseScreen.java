/*
 * Gives each screen a fresh Stage per visit on the game's shared viewport, clears every frame to
 * the color chosen in settings, and lets the screen see input before anything else. render, resize
 * and dispose all go through stage, so they depend on show having run at least once.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.ui.MultiTouchFilter;

/**
 * Base screen. It builds a stage in each show, frees it in the next show and in dispose, and takes
 * input ahead of the stage.
 */
public abstract class BaseScreen extends InputAdapter implements Screen {

    protected Stage stage;
    Image background;
    protected NamedImageButton removeAdsButton;
    protected Game game;

    private boolean ready = false;

    public BaseScreen(Game game) {
        this.game = game;
    }
    
    /**
     * Any exception thrown while adding the fade is printed and swallowed rather than passed to
     * the caller.
     */
    public final void fadeOutRemoveAdsButton() {
        try {
            if (removeAdsButton != null) removeAdsButton.addAction(Actions.fadeOut(0.2f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isReady() {
        return ready;
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // Stage.act() with no argument reads the frame time from Gdx.graphics, so delta is not
        // passed on.
        stage.act();

        // The background image's tint doubles as the clear color, with alpha fixed at 1.
        Gdx.gl.glClearColor(background.getColor().r, background.getColor().g, background.getColor().b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {
        // A screen shown again frees the stage of its last visit.
        if (stage != null) stage.dispose();
        stage = new Stage(game.viewport);
        // Catching back keeps the Android back key from closing the app, so keyDown can handle it
        // instead.
        Gdx.input.setCatchBackKey(true);
        MultiTouchFilter multiTouchFilter = new MultiTouchFilter();
        // The screen comes first, so any key or touch it handles by returning true never reaches
        // the filter or the stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, multiTouchFilter, stage));

        background = new Image();

        background.setColor(game.settings.getSelectedColor());
        stage.addActor(background);

        ready = true;
    }
}

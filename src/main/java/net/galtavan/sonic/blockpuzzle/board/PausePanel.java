/*
 * Builds the pause overlay over a 65% black shade, with a panel, menu and resume buttons, and
 * sound and music toggles. Each toggle is two buttons at one position, and refreshSound and
 * refreshMusic show only the one that matches the current setting. The toggle click listeners
 * change the setting, then call back into those methods. show and hide fade every button over 0.2
 * s and chain the shown flag update after the panel fade, so isShown turns true only when the
 * fade-in ends and false only when the fade-out ends. The shade texture is owned here and freed by
 * dispose.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.blockpuzzle.Game;

/**
 * Pause overlay with menu and resume buttons plus paired sound and music toggles. Only
 * MarkShownRunnable and MarkHiddenRunnable write shown.
 */
public final class PausePanel extends Group implements Disposable {
    /**
     * Package-private so the mark runnables can write it; it stays false until the first show
     * completes.
     */
    boolean shown;

    private Game game;

    private Pixmap shade;
    private Texture shadeTexture;

    private Image panelImage;
    private NamedImageButton menuButton;
    private NamedImageButton resumeButton;

    private NamedImageButton soundOnButton;
    private NamedImageButton soundOffButton;
    private NamedImageButton musicOnButton;
    private NamedImageButton musicOffButton;

    public PausePanel(final Game game)
    {
        this.game = game;

        // A 1x1 black pixel, stretched over a 1080x1920 area to dim what lies behind the panel.
        shade = new Pixmap(1, 1, Pixmap.Format.RGB888);
        shade.setColor(Color.BLACK);
        shade.drawPixel(0, 0);
        shadeTexture = new Texture(shade);

        Image background = new Image(shadeTexture);
        background.setSize(1080, 1920);
        background.addAction(Actions.alpha(0.65f));

        panelImage = new Image(game.skins.getUiSkin().getDrawable("bg_game_over"));
        panelImage.setPosition(266, 650);

        menuButton = new NamedImageButton(game.skins.getUiSkin(), "button_pause_menu");
        menuButton.setPosition(541, 1010);
        menuButton.addAction(Actions.alpha(0f));

        resumeButton = new NamedImageButton(game.skins.getUiSkin(), "button_pause_resume");
        resumeButton.setPosition(291, 1010);
        resumeButton.addAction(Actions.alpha(0f));

        soundOnButton = new NamedImageButton(game, "button_sound_on");
        soundOnButton.setPosition(541, 700);
        soundOnButton.addAction(Actions.alpha(0f));
        soundOnButton.addListener(new SoundOnListener(this, game));

        soundOffButton = new NamedImageButton(game, "button_sound_off");
        soundOffButton.setPosition(541, 700);
        soundOffButton.addAction(Actions.alpha(0f));
        soundOffButton.addListener(new SoundOffListener(this, game));

        // Called only after both sound buttons exist, since it sets visibility on each of them.
        refreshSound();

        musicOnButton = new NamedImageButton(game, "button_music_on");
        musicOnButton.setPosition(291, 700);
        musicOnButton.addAction(Actions.alpha(0f));
        musicOnButton.addListener(new MusicOnListener(this, game));

        musicOffButton = new NamedImageButton(game, "button_music_off");
        musicOffButton.setPosition(291, 700);
        musicOffButton.addAction(Actions.alpha(0f));
        musicOffButton.addListener(new MusicOffListener(this, game));

        refreshMusic();

        // The sound buttons are added last, so they draw above the rest.
        getChildren().addAll(background, panelImage, menuButton, resumeButton,
                musicOnButton, musicOffButton, soundOnButton, soundOffButton);
    }

    // on/off buttons share a position; only the one matching the setting is visible
    final void refreshSound()
    {
        soundOnButton.setVisible(game.settings.isSoundOn());
        soundOffButton.setVisible(!game.settings.isSoundOn());
    }

    final void refreshMusic()
    {
        musicOnButton.setVisible(game.settings.isMusicOn());
        musicOffButton.setVisible(!game.settings.isMusicOn());
    }

    public final void show()
    {
        menuButton.addAction(Actions.fadeIn(0.2f));
        resumeButton.addAction(Actions.fadeIn(0.2f));
        // Hidden toggle buttons fade in as well. Visibility is separate from alpha, so the last
        // refresh still decides which button of each pair shows.
        soundOffButton.addAction(Actions.fadeIn(0.2f));
        soundOnButton.addAction(Actions.fadeIn(0.2f));
        musicOffButton.addAction(Actions.fadeIn(0.2f));
        musicOnButton.addAction(Actions.fadeIn(0.2f));
        // Until this fade ends and the runnable runs, isShown still returns false.
        panelImage.addAction(Actions.sequence(
                Actions.fadeIn(0.2f),
                Actions.run(new MarkShownRunnable(this))
        ));
    }

    public final void addResumeListener(ClickListener listener)
    {
        resumeButton.addListener(listener);
    }

    public final void hide()
    {
        menuButton.addAction(Actions.fadeOut(0.2f));
        resumeButton.addAction(Actions.fadeOut(0.2f));
        soundOffButton.addAction(Actions.fadeOut(0.2f));
        soundOnButton.addAction(Actions.fadeOut(0.2f));
        musicOffButton.addAction(Actions.fadeOut(0.2f));
        musicOnButton.addAction(Actions.fadeOut(0.2f));
        // isShown stays true during this fade and turns false only when the runnable runs.
        panelImage.addAction(Actions.sequence(
                Actions.fadeOut(0.2f),
                Actions.run(new MarkHiddenRunnable(this))
        ));
    }

    public final void addMenuListener(ClickListener listener)
    {
        menuButton.addListener(listener);
    }

    public final boolean isShown()
    {
        return shown;
    }

    @Override
    public final void dispose() {
        // Releases both the pixmap and its texture, so the shade must not be drawn afterwards.
        shade.dispose();
        shadeTexture.dispose();
    }
}

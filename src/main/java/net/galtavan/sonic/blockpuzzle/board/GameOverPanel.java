/*
 * Builds the end-of-game overlay as one group: a dimming shade, a panel, a logo, the current
 * score, and menu and play-again buttons. Every element except the shade starts at alpha zero.
 * show fades the panel, logo and score in, and the button fades start once the panel's fade ends.
 * hide fades them all out and runs the caller's callback after the panel fade. Call updateScore
 * before show so the label holds the session score. The shade texture is owned here and released
 * by dispose.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.blockpuzzle.Game;

public final class GameOverPanel extends Group implements Disposable {
    /**
     * Supplies the UI skin and fonts while building, and the session score in updateScore.
     */
    private Game game;

    private Pixmap shade;
    private Texture shadeTexture;

    private Image panelImage;
    private Image logoImage;
    private Image scoreImage;

    private Label scoreLabel;

    NamedImageButton menuButton;
    NamedImageButton playAgainButton;

    public GameOverPanel(final Game game)
    {
        this.game = game;

        // 1x1 black texture stretched over the screen as a dimming overlay
        shade = new Pixmap(1, 1, Pixmap.Format.RGB888);
        shade.setColor(Color.BLACK);
        shade.drawPixel(0, 0);
        shadeTexture = new Texture(shade);

        Image background = new Image(shadeTexture);
        background.setSize(1080, 1920);
        // This zero-duration alpha action sets the shade to 65% opacity on the first act. Neither
        // show nor hide changes it later.
        background.addAction(Actions.alpha(0.65f));

        panelImage = new Image(game.skins.getUiSkin().getDrawable("bg_game_over"));
        panelImage.setPosition(275, 650);
        // Starts invisible, and show fades it in over 0.2 s.
        panelImage.addAction(Actions.alpha(0f));

        logoImage = new Image(game.skins.getUiSkin().getDrawable("logo_game_over"));
        logoImage.setPosition(300, 1155);
        logoImage.addAction(Actions.alpha(0f));

        scoreImage = new Image(game.skins.getUiSkin().getDrawable("image_current_score"));
        scoreImage.setPosition(510, 1020);
        scoreImage.addAction(Actions.alpha(0f));

        // This text shows only until updateScore replaces it with the session score.
        scoreLabel = new Label("14582", game.fonts.getLabelStyle());
        scoreLabel.setAlignment(Align.center);
        // Centered in a 200x75 box at (450, 945), just below the score image at y 1020.
        scoreLabel.setBounds(450, 945, 200, 75);
        scoreLabel.addAction(Actions.alpha(0f));

        menuButton = new NamedImageButton(game.skins.getUiSkin(), "button_pause_menu");
        menuButton.setPosition(550, 670);
        menuButton.addAction(Actions.alpha(0f));

        playAgainButton = new NamedImageButton(game.skins.getUiSkin(), "button_play_again");
        playAgainButton.setPosition(300, 670);
        playAgainButton.addAction(Actions.alpha(0f));

        // Children draw in this order: the shade goes beneath everything, and the score image and
        // label draw over the panel.
        getChildren().addAll(background, panelImage, logoImage, menuButton, playAgainButton, scoreImage, scoreLabel);
    }

    public final void updateScore()
    {
        scoreLabel.setText(String.valueOf(game.session.score));
    }

    public final void addPlayAgainListener(ClickListener listener)
    {
        playAgainButton.addListener(listener);
    }

    public final void hide(Runnable runnable)
    {
        logoImage.addAction(Actions.fadeOut(0.2f));
        scoreImage.addAction(Actions.fadeOut(0.2f));
        scoreLabel.addAction(Actions.fadeOut(0.2f));

        menuButton.addAction(Actions.fadeOut(0.2f));
        playAgainButton.addAction(Actions.fadeOut(0.2f));
        // The callback is chained after the panel's fade, so it runs when that 0.2 s fade ends.
        // The other fades start at the same moment and last just as long.
        panelImage.addAction(Actions.sequence(
                Actions.fadeOut(0.2f),
                Actions.run(new RunAfterAction(this, runnable))));
    }

    /**
     * The buttons wait for the panel fade to end. Play again then starts 0.1 s after the menu
     * button.
     */
    public final void show()
    {
        scoreImage.addAction(Actions.fadeIn(0.2f));
        scoreLabel.addAction(Actions.fadeIn(0.2f));
        logoImage.addAction(Actions.fadeIn(0.2f));
        // Both button runnables run in the same frame, right after the panel reaches full alpha.
        panelImage.addAction(Actions.sequence(
                Actions.fadeIn(0.2f),
                Actions.run(new MenuButtonFadeIn(this)),
                Actions.run(new PlayAgainFadeIn(this))
        ));
    }

    public final void addMenuListener(ClickListener listener)
    {
        menuButton.addListener(listener);
    }

    @Override
    public final void dispose() {
        // Releases both the pixmap and the texture built from it, so the shade image must not be
        // drawn afterwards.
        shade.dispose();
        shadeTexture.dispose();
    }
}

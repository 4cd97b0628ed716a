/*
 * Builds a full-screen modal from scene2d actors and animates it. show fades the panel and logo in
 * together, then the rate, yes and no buttons one after another, and sets shown only when the last
 * fade ends. hide fades every part out and clears shown when the panel fade ends. Button behaviour
 * comes from the listeners callers add through the add methods.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

/**
 * Exit dialog: a dim layer, panel, logo, and yes, no and rate buttons. The shown flag turns
 * true only after the fade-in ends and false only after the fade-out ends. It must be disposed to
 * free the pixmap and texture.
 */
public final class ExitDialog extends Group implements Disposable
{
    /**
     * Package-visible so MarkShownTask and MarkHiddenTask can set it from inside action sequences.
     */
    boolean shown;
    /**
     * One black pixel, which the dim Image stretches to 1080 by 1920.
     */
    private Pixmap dimPixmap = new Pixmap(1, 1, Format.RGB888);
    private Texture dimTexture;
    private Image panel;
    private Image logo;
    private NamedImageButton yesButton;
    private NamedImageButton noButton;
    private NamedImageButton rateButton;

    public ExitDialog(final Skin skin)
    {
        this.dimPixmap.setColor(Color.BLACK);
        this.dimPixmap.drawPixel(0, 0);
        this.dimTexture = new Texture(this.dimPixmap);
        Image dim = new Image(this.dimTexture);
        dim.setSize(1080.0F, 1920.0F);
        // Neither show nor hide fades the dim layer, so it stays at 65% alpha whenever the dialog
        // is drawn.
        dim.addAction(Actions.alpha(0.65F));
        this.panel = new Image(skin.getDrawable("bg_game_over"));
        this.panel.setPosition(265.0F, 635.0F);
        // The panel, logo and buttons all stay fully transparent until show runs.
        this.panel.addAction(Actions.alpha(0.0F));
        this.logo = new Image(skin.getDrawable("logo_exit"));
        this.logo.addAction(Actions.alpha(0.0F));
        this.logo.setPosition(400.0F, 1175.0F);
        this.yesButton = new NamedImageButton(skin, "button_yes");
        this.yesButton.setPosition(285.0F, 885.0F);
        this.yesButton.addAction(Actions.alpha(0.0F));
        this.noButton = new NamedImageButton(skin, "button_no");
        this.noButton.setPosition(545.0F, 885.0F);
        this.noButton.addAction(Actions.alpha(0.0F));
        this.rateButton = new NamedImageButton(skin, "button_rate_app");
        this.rateButton.setPosition(425.0F, 635.0F);
        this.rateButton.addAction(Actions.alpha(0.0F));
        // Add order is draw order; the logo goes last so it draws over the panel.
        this.getChildren().addAll(dim, this.panel, this.yesButton, this.noButton, this.rateButton, this.logo);
    }

    public final void show()
    {
        this.panel.addAction(Actions.fadeIn(0.2F));
        this.logo.addAction(Actions.fadeIn(0.2F));
        // Timeline: panel and logo fade from 0 to 0.2 seconds, rate from 0.2 to 0.4, yes from 0.3
        // to 0.5, no from 0.4 to 0.6, and then shown turns true.
        this.rateButton.addAction(Actions.sequence(Actions.delay(0.2F), Actions.fadeIn(0.2F)));
        this.yesButton.addAction(Actions.sequence(Actions.delay(0.3F), Actions.fadeIn(0.2F)));
        this.noButton.addAction(Actions.sequence(Actions.delay(0.4F),
                                                 Actions.fadeIn(0.2F),
                                                 Actions.run(new MarkShownTask(this))));
    }

    public final void addYesListener(final ClickListener listener)
    {
        this.yesButton.addListener(listener);
    }

    public final void hide()
    {
        this.yesButton.addAction(Actions.fadeOut(0.2F));
        this.noButton.addAction(Actions.fadeOut(0.2F));
        this.rateButton.addAction(Actions.fadeOut(0.2F));
        this.logo.addAction(Actions.fadeOut(0.2F));
        // Only the panel's sequence carries MarkHiddenTask; every fade lasts 0.2 seconds, so shown
        // goes false as they all finish.
        this.panel.addAction(Actions.sequence(Actions.fadeOut(0.2F), Actions.run(new MarkHiddenTask(this))));
    }

    public final void addNoListener(final ClickListener listener)
    {
        this.noButton.addListener(listener);
    }

    public final void addRateListener(final ClickListener listener)
    {
        this.rateButton.addListener(listener);
    }

    /**
     * Stays false through the whole 0.6 second fade-in, and stays true until the hide fade ends.
     */
    public final boolean isShown()
    {
        return this.shown;
    }

    /**
     * The dim Image still refers to the freed texture, so the dialog must not be drawn after this
     * call.
     */
    public final void dispose()
    {
        this.dimPixmap.dispose();
        this.dimTexture.dispose();
    }
}

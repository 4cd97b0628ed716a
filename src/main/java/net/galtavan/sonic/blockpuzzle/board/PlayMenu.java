/*
 * Builds a full-screen menu from a dim layer, a panel, and play and edit buttons. show fades the
 * panel in and then the buttons; hide fades the panel and buttons but leaves the dim layer alone.
 * Tapping the dim layer dismisses the whole menu through MenuDismissListener. The menu must be
 * disposed to free its pixmap and texture.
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

public final class PlayMenu extends Group implements Disposable
{
    private Pixmap dimPixmap = new Pixmap(1, 1, Format.RGB888);
    private Texture dimTexture;
    /**
     * Package-visible so ShowPlayButtonTask and ShowEditButtonTask can animate these buttons.
     */
    NamedImageButton playButton;
    NamedImageButton editButton;
    private Image panel;

    public PlayMenu(final Skin skin)
    {
        this.dimPixmap.setColor(Color.BLACK);
        this.dimPixmap.drawPixel(0, 0);
        this.dimTexture = new Texture(this.dimPixmap);
        Image dim = new Image(this.dimTexture);
        // The 1x1 black texture, stretched to 1080 by 1920 at 65% alpha, covers the area behind
        // the panel.
        dim.setSize(1080.0F, 1920.0F);
        dim.addAction(Actions.alpha(0.65F));
        // Only taps that hit the dim layer itself dismiss the menu; taps on the panel or buttons,
        // which lie above it, never reach it.
        dim.addListener(new MenuDismissListener(this));
        this.panel = new Image(skin.getDrawable("bg_custom_play_edit"));
        this.panel.setPosition(265.0F, 685.0F);
        this.playButton = new NamedImageButton(skin, "button_edit_play");
        this.playButton.setPosition(285.0F, 735.0F);
        this.playButton.addAction(Actions.alpha(0.0F));
        this.editButton = new NamedImageButton(skin, "button_edit");
        this.editButton.setPosition(555.0F, 735.0F);
        this.editButton.addAction(Actions.alpha(0.0F));
        // Add order is draw order. The buttons sit above the dim layer, so their taps
        // are handled before it sees them.
        this.getChildren().addAll(dim, this.panel, this.playButton, this.editButton);
    }

    public final void show()
    {
        // Both tasks run right after the 0.2 second panel fade, so play fades from 0.2 to 0.4
        // seconds and edit from 0.3 to 0.5.
        this.panel.addAction(Actions.sequence(Actions.fadeIn(0.2F),
                                              Actions.run(new ShowPlayButtonTask(this)),
                                              Actions.run(new ShowEditButtonTask(this))));
    }

    public final void addPlayListener(final ClickListener listener)
    {
        this.playButton.addListener(listener);
    }

    public final void hide()
    {
        this.playButton.addAction(Actions.fadeOut(0.2F));
        this.editButton.addAction(Actions.fadeOut(0.2F));
        this.panel.addAction(Actions.fadeOut(0.2F));
    }

    public final void addEditListener(final ClickListener listener)
    {
        this.editButton.addListener(listener);
    }

    public final void dispose()
    {
        this.dimPixmap.dispose();
        this.dimTexture.dispose();
    }
}

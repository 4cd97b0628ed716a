/*
 * Builds the bitmap font and a label style from the font texture that AssetLoader has loaded;
 * loadFont must run after loading finishes, and getLabelStyle returns null until it has.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import net.galtavan.sonic.blockpuzzle.Game;

public final class FontHolder extends AssetGroup {
        private Game game;
        private BitmapFont font;
        private Label.LabelStyle labelStyle;
        private Texture fontTexture;

        public FontHolder(final Game game) {
                this.game = game;
        }

        public final void loadFont() {
                this.fontTexture = this.game.assets.getAsset("font.png", Texture.class);
                this.font = new BitmapFont(Gdx.files.internal("font.fnt"), new TextureRegion(this.fontTexture), false);
                this.labelStyle = new Label.LabelStyle();
                this.labelStyle.font = this.font;
                // Set only after the font and the style both exist.
                this.loaded = true;
        }

        public final Label.LabelStyle getLabelStyle() {
                return this.labelStyle;
        }

        @Override
   public final void dispose() {
                // Before loadFont has run, both fields are null, so dispose would throw.
                this.fontTexture.dispose();
                this.font.dispose();
        }

}

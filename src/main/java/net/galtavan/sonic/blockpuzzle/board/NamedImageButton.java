/*
 * Image button whose drawables come from a skin by name: name for the up state and name plus
 * "_down" for pressed, so the skin must hold both. The Game constructor uses the game's UI skin.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.galtavan.sonic.blockpuzzle.Game;

public final class NamedImageButton extends ImageButton {
    public NamedImageButton(Skin skin, String name)
    {
        super( skin.getDrawable(name), skin.getDrawable(name + "_down"));
    }

    public NamedImageButton(Game game, String name)
    {
        super( game.skins.getUiSkin().getDrawable(name), game.skins.getUiSkin().getDrawable(name + "_down"));
    }
}

/*
 * Builds the background-colour menu. show places a back button, a title, a remove-ads button and
 * eight colour swatches, then marks the swatch for the saved colour as selected. Each swatch gets
 * a ColorSelectListener that reads colorButtons from this screen to keep a single selection. The
 * back button and the back/Escape key both leave through changeScreen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.board.PieceSlot;

public final class SelectBackgroundScreen extends GameScreen {
    /**
     * Filled in show; ColorSelectListener walks all eight entries, so every slot must be set
     * before a click arrives.
     */
    PieceSlot[] colorButtons = new PieceSlot[8];

    public SelectBackgroundScreen(Game game) {
        super(game);
    }

    final void changeScreen(Screen screen) {
        this.game.sounds.playClick();
        this.game.settings.clearSave();
        this.game.setScreen(screen);
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Android back key or Escape
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            changeScreen(this.game.mainMenuScreen);
        }
        // Every key is reported as handled.
        return true;
    }

    @Override
    public final void show() {
        super.show();
        this.game.enterMenu();
        NamedImageButton backBtn = new NamedImageButton(this.game, "button_back");
        backBtn.setPosition(40.0f, 1725.0f);
        backBtn.addListener(new BackToMenuListener(this));
        Image logo = new Image(this.game.skins.getUiSkin().getDrawable("logo_select_background"));
        logo.setPosition(175.0f, 1555.0f);
        // The remove-ads button is hidden once ads have been removed.
        this.removeAdsButton = new NamedImageButton(this.game, "button_remove_ads");
        this.removeAdsButton.setPosition(900.0f, 1725.0f);
        this.removeAdsButton.addListener(new SelectBackgroundRemoveAdsListener(this));
        this.removeAdsButton.setVisible(!this.game.settings.isAdsRemoved());
        for (int i = 0; i < 8; i++) {
            this.colorButtons[i] = new PieceSlot(this.game, "button_color_", i, false);
            // Two columns at x 225 and 600, four rows 325 apart going down from y 1200. For i=5: x
            // is 600 and y is 1200 - 2*325 = 550.
            this.colorButtons[i].setPosition(i % 2 == 0 ? 225.0f : 600.0f, 1200 - ((i / 2) * 325));
            this.colorButtons[i].addListener(new ColorSelectListener(this));
            this.stage.addActor(this.colorButtons[i]);
        }
        // The saved index must be 0 to 7 or this indexes out of bounds; selecting here skips the
        // listener, so no sound, log or tint runs.
        this.colorButtons[this.game.settings.getSelectedColorIndex()].setSelected(true);
        this.stage.getActors().addAll(backBtn, logo, this.removeAdsButton);
        if (this.game.analytics != null) {
            this.game.analytics.logEvent("select_background", "screen_showed");
        }
    }
}

/*
 * Builds the game-mode menu. show places a logo, a title, a back button, the classic, three-in-row
 * and custom mode buttons and a remove-ads button on the stage. Each button gets a click listener
 * that holds this screen and reaches the game through its game field. changeScreen is the shared
 * way back to the menu for both the back button and the back/Escape key.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;

public final class GameModeScreen extends AnimatedBlocksScreen {
    public GameModeScreen(Game game) {
        super(game);
    }

    /**
     * Package-private so GameModeBackListener can call it; clearSave runs on every exit through
     * here, before the switch.
     */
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
        // Returns true for every key, so all key events count as handled, back/Escape or not.
        return true;
    }

    @Override
    public final void show() {
        super.show();
        this.game.enterMenu();
        this.removeAdsButton = new NamedImageButton(this.game, "button_remove_ads");
        this.removeAdsButton.setPosition(900.0f, 1725.0f);
        this.removeAdsButton.addListener(new GameModeRemoveAdsListener(this));
        // The button is created on every show and only hidden, not left off the stage, once ads
        // are removed.
        this.removeAdsButton.setVisible(!this.game.settings.isAdsRemoved());
        Image logo = new Image(this.game.skins.getLoadingSkin().getDrawable("logo"));
        logo.setOrigin(350.0f, 115.0f);
        logo.setPosition(190.0f, 1300.0f);
        NamedImageButton backBtn = new NamedImageButton(this.game, "button_back");
        backBtn.setPosition(40.0f, 1725.0f);
        backBtn.addListener(new GameModeBackListener(this));
        Image selectModeLogo = new Image(this.game.skins.getUiSkin().getDrawable("logo_select_game_mode"));
        selectModeLogo.setPosition(165.0f, 1100.0f);
        NamedImageButton threeInRowButton = new NamedImageButton(this.game, "button_game_3inR");
        threeInRowButton.setPosition(605.0f, 640.0f);
        threeInRowButton.addListener(new SelectThreeInRowListener(this));
        NamedImageButton classicButton = new NamedImageButton(this.game, "button_game_classic");
        classicButton.setPosition(180.0f, 640.0f);
        classicButton.addListener(new ClassicModeListener(this));
        NamedImageButton customButton = new NamedImageButton(this.game, "button_game_custom");
        customButton.setPosition(400.0f, 250.0f);
        customButton.addListener(new CustomModeListener(this));
        // Actors are appended in this order and drawn in it, so later ones draw over earlier ones
        // and the remove-ads button is on top.
        this.stage.getActors().addAll(selectModeLogo, logo, backBtn, customButton, classicButton, threeInRowButton, this.removeAdsButton);
        if (this.game.analytics != null) {
            this.game.analytics.logEvent("game_mode", "screen_showed");
        }
    }
}

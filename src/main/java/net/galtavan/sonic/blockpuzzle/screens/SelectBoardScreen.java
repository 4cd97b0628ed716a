/*
 * Builds the board-selection menu for the spawn mode already stored in the session. show adds the
 * logo, a label for that mode, a title, a back button, a remove-ads button and six level buttons.
 * Each level button is built from the cells stored for its index and a colour for that level. A
 * click on a level button goes to BoardSelectListener, which configures the session with that
 * level and starts play. openGameMode is the way back, used by both the back button and the
 * back/Escape key.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.LevelButton;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.ui.FigureLibrary;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

public final class SelectBoardScreen extends AnimatedBlocksScreen {
    public SelectBoardScreen(Game game) {
        super(game);
    }

    /**
     * Unlike GameModeScreen.changeScreen, this path does not call clearSave.
     */
    final void openGameMode() {
        this.game.sounds.playClick();
        this.game.setScreen(this.game.gameModeScreen);
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Android back key or Escape
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            openGameMode();
        }
        // Every key is reported as handled.
        return true;
    }

    @Override
    public final void show() {
        super.show();
        this.game.enterMenu();
        this.removeAdsButton = new NamedImageButton(this.game, "button_remove_ads");
        this.removeAdsButton.setPosition(900.0f, 1725.0f);
        this.removeAdsButton.addListener(new SelectBoardRemoveAdsListener(this));
        this.removeAdsButton.setVisible(!this.game.settings.isAdsRemoved());
        Image logo = new Image(this.game.skins.getLoadingSkin().getDrawable("logo"));
        logo.setOrigin(350.0f, 115.0f);
        logo.setPosition(190.0f, 1300.0f);
        // CLASSIC shows the "classic" label; any other mode shows "3inRow".
        Image modeImage = new Image(this.game.skins.getUiSkin().getDrawable("game_mode_" + (this.game.session.getSpawnMode() == SpawnMode.CLASSIC ? "classic" : "3inRow")));
        modeImage.setOrigin(133.0f, 25.0f);
        modeImage.setPosition(407.0f, 975.0f);
        NamedImageButton backBtn = new NamedImageButton(this.game, "button_back");
        backBtn.setPosition(40.0f, 1725.0f);
        backBtn.addListener(new SelectBoardBackListener(this));
        Image selectBoardLogo = new Image(this.game.skins.getUiSkin().getDrawable("logo_select_board"));
        selectBoardLogo.setPosition(200.0f, 1100.0f);
        // The array is local; after show the buttons live on only as stage actors, and each
        // listener reads its level from the clicked button.
        LevelButton[] levelButtons = new LevelButton[6];
        for (int i = 0; i < 6; i++) {
            // i is both the button's level and the key for its stored cells and colour, so button
            // i opens board i.
            levelButtons[i] = new LevelButton(this.game.skins, this.game.settings.getCells(i), i, FigureLibrary.getLevelColor(i));
            levelButtons[i].addListener(new BoardSelectListener(this));
            this.stage.addActor(levelButtons[i]);
        }
        // Three columns at x 50, 400 and 750 in two rows: levels 0 to 2 at y 575, levels 3 to 5 at
        // y 235.
        levelButtons[0].setPosition(50.0f, 575.0f);
        levelButtons[1].setPosition(400.0f, 575.0f);
        levelButtons[2].setPosition(750.0f, 575.0f);
        levelButtons[3].setPosition(50.0f, 235.0f);
        levelButtons[4].setPosition(400.0f, 235.0f);
        levelButtons[5].setPosition(750.0f, 235.0f);
        // Appended after the level buttons, so these draw over them and the remove-ads button is
        // on top.
        this.stage.getActors().addAll(modeImage, logo, selectBoardLogo, backBtn, this.removeAdsButton);
        if (this.game.analytics != null) {
            this.game.analytics.logEvent("select_board", "screen_showed");
        }
    }
}

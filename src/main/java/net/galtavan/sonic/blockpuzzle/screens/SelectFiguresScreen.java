/*
 * Builds the figure picker. show places 48 ShapeSelector toggles in a grid, each starting in the
 * enabled state stored in settings, with a FigureToggleListener that keeps at least three enabled
 * and writes changes back. The back button and the back/Escape key both go through goBack to the
 * custom game mode screen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.board.ShapeSelector;

public final class SelectFiguresScreen extends GameScreen {
    /**
     * Filled in show with one toggle per figure index, 0 to 47.
     */
    private ShapeSelector[] figureButtons = new ShapeSelector[48];

    public SelectFiguresScreen(Game game) {
        super(game);
    }

    final void goBack() {
        this.game.sounds.playClick();
        this.game.setScreen(this.game.customGameModeScreen);
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Android back key or Escape
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            goBack();
        }
        return true;
    }

    @Override
    public final void show() {
        super.show();
        this.game.enterMenu();
        this.removeAdsButton = new NamedImageButton(this.game, "button_remove_ads");
        this.removeAdsButton.setPosition(900.0f, 1725.0f);
        this.removeAdsButton.addListener(new SelectFiguresRemoveAdsListener(this));
        this.removeAdsButton.setVisible(!this.game.settings.isAdsRemoved());
        Image logo = new Image(this.game.skins.getUiSkin().getDrawable("logo_select_figures_2"));
        logo.setPosition(225.0f, 1765.0f);
        NamedImageButton backBtn = new NamedImageButton(this.game, "button_back");
        backBtn.setPosition(40.0f, 1725.0f);
        backBtn.addListener(new SelectFiguresBackListener(this));
        this.stage.getActors().addAll(backBtn, logo, this.removeAdsButton);
        // Lays the figure buttons out in rows 175 px apart, top row first; x carries the running index between rows.
        int startX = 32;
        int y = 1500;
        int x = 0;
        // y takes the values 1500, 1325, …, 275, which gives eight rows; at six columns per row
        // that makes 48 slots, exactly the array length.
        while (y > 200) {
            int index = x;
            // Columns fall at x 32, 207, 382, 557, 732 and 907; the next step, 1082, ends the row.
            for (x = startX; x < 1000; x += 175) {
                // Bounds the array. With the current 6-by-8 grid it always holds, but if the
                // spacing or start values change, some slots may stay empty or some figures may
                // not be placed.
                if (index < 48) {
                    this.figureButtons[index] = new ShapeSelector(this.game, index);
                    this.figureButtons[index].setSelected(this.game.settings.isFigureEnabled(index));
                    this.figureButtons[index].setPosition(x, y);
                    this.figureButtons[index].addListener(new FigureToggleListener(this));
                    this.stage.addActor(this.figureButtons[index]);
                    index++;
                }
            }
            y -= 175;
            startX = 32;
            // The for loop reuses x, so the running index is stored in x here and read back as
            // index at the top of the next row.
            x = index;
        }
        if (this.game.analytics != null) {
            this.game.analytics.logEvent("select_figures", "screen_showed");
        }
    }
}

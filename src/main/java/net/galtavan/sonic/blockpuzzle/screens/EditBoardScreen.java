/*
 * Lets the player edit a 10×10 custom board. On show it loads the stored board into boardState,
 * builds a HighlightCell for each position in tiles and adds the buttons, each with a listener
 * that holds this screen and uses its package-private fields. A locked cell is empty and an
 * unlocked one filled. Cell clicks and Clear change only the cells, and Save copies them back into
 * boardState and settings.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Json;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.HighlightCell;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;

public final class EditBoardScreen
extends BaseScreen {
   /**
    * Drawable name for a filled cell in block skin 2; the toggle listener uses the same name, so
    * loaded and toggled cells look alike.
    */
   String filledDrawableName = "8";
   Json json;
   /**
    * Board as loaded from settings and as last saved, indexed [column][row], with -1 for an empty
    * cell.
    */
   int[][] boardState;
   HighlightCell[][] tiles;
   Image savedLogo;

   public EditBoardScreen(final Game game) {
      super(game);
   }

   /**
    * The back key and Escape both return to the menu.
    * Every key reports handled, so none reaches other processors.
    */
   @Override public final boolean keyDown(final int keycode) {
      if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
         this.game.sounds.playClick();
         this.switchScreen(this.game.mainMenuScreen);
      }
      return true;
   }

   @Override public final void show() {
      super.show();
      this.json = new Json();
      this.game.enterMenu();
      // The remove-ads button stays hidden once ads are removed.
      this.removeAdsButton = new NamedImageButton(this.game, "button_remove_ads");
      this.removeAdsButton.setPosition(900.0f, 1725.0f);
      this.removeAdsButton.addListener(new EditBoardRemoveAdsListener(this));
      this.removeAdsButton.setVisible(!this.game.settings.isAdsRemoved());

      final NamedImageButton backBtn = new NamedImageButton(this.game, "button_back");
      backBtn.setPosition(40.0f, 1725.0f);
      backBtn.addListener(new BackListener(this));

      final Image logo = new Image(this.game.skins.getUiSkin().getDrawable("logo_edit_board"));
      logo.setPosition(300.0f, 1700.0f);

      // The loops below read every index from 0 to 9, so loadCustomBoard must return at least 10
      // columns of 10 rows.
      this.tiles = new HighlightCell[10][10];
      this.boardState = this.game.settings.loadCustomBoard(true);

      // -1 marks an empty cell; any other value is shown as a filled block
      for (int x = 0; x < 10; ++x) {
         for (int y = 0; y < 10; ++y) {
            this.tiles[x][y] = new HighlightCell(this.game.skins.getBlockSkin(2).getDrawable(this.boardState[x][y] == -1 ? "0" : this.filledDrawableName));
            // Cells are 108 units square with the origin at the centre, so the scale-in grows from
            // the middle; the grid spans 0 to 1080 across and 500 to 1580 up.
            this.tiles[x][y].setSize(108.0f, 108.0f);
            this.tiles[x][y].setOrigin(54.0f, 54.0f);
            this.tiles[x][y].setPosition(x * 108.0f, 500.0f + y * 108.0f);
            this.tiles[x][y].setVisible(false);
            this.tiles[x][y].setLocked(this.boardState[x][y] == -1);
            this.tiles[x][y].addListener(new TileToggleListener(this));
            // Each cell starts hidden and shrunk, then waits (x + y)/65 s and grows and fades in
            // over 0.2 s: cell (0,0) starts at once, cell (9,9) after 18/65 ≈ 0.28 s.
            this.tiles[x][y].addAction(Actions.sequence(Actions.alpha(0), Actions.scaleTo(0, 0), Actions.delay((x + y) / 65.0f), Actions.visible(true), Actions.parallel(Actions.scaleTo(1, 1, 0.2f), Actions.fadeIn(0.2f))));
         }
      }
      // Cells are added once all are built and before the buttons and logo, so those later actors
      // draw above them.
      for (int x = 0; x < 10; ++x) {
         for (int y = 0; y < 10; ++y) {
            this.stage.addActor(this.tiles[x][y]);
         }
      }
      final NamedImageButton saveButton = new NamedImageButton(this.game, "button_edit_save");
      saveButton.setPosition(25.0f, 210.0f);
      saveButton.addListener(new SaveListener(this));

      final NamedImageButton clearButton = new NamedImageButton(this.game, "button_edit_clear");
      clearButton.setPosition(280.0f, 210.0f);
      clearButton.addListener(new ClearListener(this));

      final NamedImageButton deleteButton = new NamedImageButton(this.game, "button_edit_delete");
      deleteButton.setPosition(550.0f, 210.0f);
      deleteButton.addListener(new DeleteListener(this));

      final NamedImageButton playButton = new NamedImageButton(this.game, "button_edit_play");
      playButton.setPosition(810.0f, 210.0f);
      playButton.addListener(new MenuClickListener(this));

      this.savedLogo = new Image(this.game.skins.getUiSkin().getDrawable("logo_saved"));
      this.savedLogo.setOrigin(200.0f, 45.0f);
      this.savedLogo.setPosition(340.0f, 900.0f);
      this.savedLogo.addAction(Actions.alpha(0.0f));
      // The saved logo sits over the grid, so it ignores touches and lets them reach the cells
      // beneath.
      this.savedLogo.setTouchable(Touchable.disabled);
      this.stage.getActors().addAll(logo, saveButton, clearButton, deleteButton, playButton, backBtn, this.savedLogo, this.removeAdsButton);

      if (this.game.analytics != null) {
         this.game.analytics.logEvent("edit_board", "screen_showed");
      }
   }

   /**
    * Used by BackListener and the back key to leave the editor for another screen.
    */
   final void switchScreen(final Screen screen) {
      this.game.setScreen(screen);
   }
}

/*
 * Handles the editor's remove-ads button: plays a click, logs an analytics event and opens the
 * remove-ads offer, skipping either service when its field on the game is null.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class EditBoardRemoveAdsListener extends ClickListener {
   private EditBoardScreen screen;

   EditBoardRemoveAdsListener(final EditBoardScreen screen) {
      this.screen = screen;
   }

   @Override public final void clicked(final InputEvent event, final float x, final float y) {
      this.screen.game.sounds.playClick();
      if (this.screen.game.analytics != null) {
         this.screen.game.analytics.logEvent("edit_board", "remove_ads");
      }
      if (this.screen.game.ads != null) {
         this.screen.game.ads.showRemoveAdsOffer();
      }
   }
}

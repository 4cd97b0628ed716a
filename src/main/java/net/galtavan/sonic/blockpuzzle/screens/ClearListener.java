/*
 * Resets every cell of the 10×10 editor grid to empty, locked and drawn with "0", without writing
 * to settings; boardState and stored data stay as they were until Save is clicked.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ClearListener extends ClickListener {
   private EditBoardScreen screen;

   ClearListener(final EditBoardScreen screen) {
      this.screen = screen;
   }

   @Override public final void clicked(final InputEvent event, final float x, final float y) {
      this.screen.game.sounds.playClick();
      for (int col = 0; col < 10; ++col) {
         for (int row = 0; row < 10; ++row) {
            this.screen.tiles[col][row].setLocked(true);
            this.screen.tiles[col][row].setDrawable(this.screen.game.skins.getBlockSkin(2).getDrawable("0"));
         }
      }
   }
}

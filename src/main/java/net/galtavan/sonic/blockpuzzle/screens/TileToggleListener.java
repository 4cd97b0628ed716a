/*
 * Flips the clicked cell between empty (locked, drawable "0") and filled (unlocked, the screen's
 * filled drawable); the change stays on screen only until Save copies it into the board.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.board.HighlightCell;

final class TileToggleListener
extends ClickListener {
   private EditBoardScreen screen;

   TileToggleListener(final EditBoardScreen screen) {
      this.screen = screen;
   }

   @Override public final void clicked(final InputEvent event, final float x, final float y) {
      // This listener is attached to each HighlightCell itself, so the listener actor is the
      // clicked cell.
      final HighlightCell cell = (HighlightCell)event.getListenerActor();
      cell.setLocked(!cell.isLocked());
      if (cell.isLocked()) {
         cell.setDrawable(this.screen.game.skins.getBlockSkin(2).getDrawable("0"));
      } else {
         cell.setDrawable(this.screen.game.skins.getBlockSkin(2).getDrawable(this.screen.filledDrawableName));
      }
   }
}

/*
 * Saves the edited board: locked cells become -1 and unlocked cells 0 in boardState, which is
 * written to settings as JSON; the current level is marked saved and a confirmation animates.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SaveListener extends ClickListener {
   private EditBoardScreen screen;

   SaveListener(final EditBoardScreen screen) {
      this.screen = screen;
   }

   @Override public final void clicked(final InputEvent event, final float x, final float y) {
      this.screen.game.sounds.playClick();
      for (int col = 0; col < 10; ++col) {
         for (int row = 0; row < 10; ++row) {
            // Only -1 and 0 are written, and on reload any value other than -1 counts as filled,
            // so the layout survives the round trip.
            this.screen.boardState[col][row] = (this.screen.tiles[col][row].isLocked() ? -1 : 0);
         }
      }
      final String layoutString = this.screen.json.toJson(this.screen.boardState);
      this.screen.game.settings.saveCustomBoard(layoutString, "[[-1, 1, 2, 3, 4, 5, 6], [-1, 1, 2, 3, 4, 5, 6], [-1, 1, 2, 3, 4, 5, 6]]");
      this.screen.game.settings.setCustomBoardSaved(this.screen.game.session.getLevel(), true);
      // Cancelling running actions and resetting the position restart the logo when Save is
      // clicked again before the last one-second rise and fade ends.
      this.screen.savedLogo.clearActions();
      this.screen.savedLogo.setPosition(340.0f, 900.0f);
      this.screen.savedLogo.addAction(Actions.alpha(0.0f));
      this.screen.savedLogo.addAction(Actions.sequence(Actions.alpha(1.0f), Actions.scaleTo(1.0f, 1.0f), Actions.parallel(Actions.fadeOut(1.0f), Actions.moveBy(0.0f, 175.0f, 1.0f), Actions.scaleTo(2.0f, 2.0f, 1.0f))));
   }
}

package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DeleteListener extends ClickListener {
   private EditBoardScreen screen;

   DeleteListener(final EditBoardScreen screen) {
      this.screen = screen;
   }

   @Override public final void clicked(final InputEvent event, final float x, final float y) {
      this.screen.game.sounds.playClick();
      // Only the saved flag for the current level is cleared. The stored layout string is not
      // touched here.
      this.screen.game.settings.setCustomBoardSaved(this.screen.game.session.getLevel(), false);
      this.screen.game.setScreen(this.screen.game.mainMenuScreen);
   }
}

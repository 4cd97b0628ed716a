/*
 * Returns from the board editor to the main menu when its button is clicked, playing a click first
 * and going through the editor's switchScreen.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackListener extends ClickListener {
  private EditBoardScreen screen;

  BackListener(final EditBoardScreen screen) {
    this.screen = screen;
  }

  @Override public final void clicked(final InputEvent event, final float x, final float y) {
    this.screen.game.sounds.playClick();
    this.screen.switchScreen(this.screen.game.mainMenuScreen);
  }
}

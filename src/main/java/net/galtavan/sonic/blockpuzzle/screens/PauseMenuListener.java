/*
 * Menu-button listener on the pause dialog. It saves the game and leaves the screen once the
 * dialog has faded.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PauseMenuListener extends ClickListener {
    final PlayScreen owner;

    PauseMenuListener(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        // HideDialogAction runs at once alongside a 0.2 s delay. The dialog then fades out over
        // 0.2 s and stops taking touches, and only then does SaveAndExitRunnable call
        // exitGame(true), about 0.4 s after the click.
        owner.dialog.addAction(Actions.sequence(Actions.parallel(Actions.run(new HideDialogAction(this)), Actions.delay(0.2f)),
                Actions.sequence(Actions.fadeOut(0.2f), Actions.touchable(Touchable.disabled),
                        Actions.run(new SaveAndExitRunnable(this)))));
    }
}

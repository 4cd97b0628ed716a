/*
 * Dismisses a PlayMenu when its dim layer is tapped.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuDismissListener extends ClickListener
{
    final PlayMenu menu;

    MenuDismissListener(final PlayMenu menu)
    {
        this.menu = menu;
    }

    public final void clicked(final InputEvent event, final float x, final float y)
    {
        // Hides the panel and buttons at once and waits out their 0.2 second fade. It then fades
        // the whole menu and disables touch, so neither the menu nor its children take taps.
        this.menu
            .addAction(Actions
                       .sequence(Actions.parallel(Actions.run(new MenuHideTask(this)), Actions.delay(0.2F)),
                                 Actions.sequence(Actions.fadeOut(0.2F), Actions.touchable(Touchable.disabled))));
    }
}

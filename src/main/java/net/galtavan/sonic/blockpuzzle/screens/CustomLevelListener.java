/*
 * Handles a click on a level button by configuring the session for that level. If the level
 * already has saved custom content, it fades the panel in and enables touch. Otherwise it leaves
 * the menu and opens the editor directly.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.board.LevelButton;

/**
 * Нажатие на кнопку смены фигуры на экране "Составные фигуры".
 *
 */
final class CustomLevelListener extends ClickListener {

    /** Обрабатываемый экран фигуры */
    final CustomGameModeScreen owner;

    CustomLevelListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Клик на кнопку смены фигуры */
    @Override
    public final void clicked(InputEvent event, float x, float y) {

        // The listener actor is the LevelButton this listener was attached to in
        // CustomGameModeScreen.show(), which makes the cast valid.
        LevelButton lb = (LevelButton) event.getListenerActor();

        owner.game.sounds.playClick();
        owner.game.session.configure(lb.getLevel(), true);

        if (owner.game.settings.hasCustomLevel(lb.getLevel())) {

            if (owner.game.analytics != null) {
                owner.game.analytics.logEvent("custom_game_mode", "play_" + lb.getLevel());
            }
            // The 0.2 s fade-in and enabling touch run together. panel.show() is called only after
            // both finish.
            owner.panel.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.2f),
                    Actions.touchable(Touchable.enabled)), Actions.run(new ShowPanelRunnable(this))));

        } else {

            if (owner.game.analytics != null) {
                owner.game.analytics.logEvent("custom_game_mode", "edit_" + lb.getLevel());
            }

            owner.game.leaveMenu();
            owner.goToScreen(owner.game.editorScreen);

        }

    }

}

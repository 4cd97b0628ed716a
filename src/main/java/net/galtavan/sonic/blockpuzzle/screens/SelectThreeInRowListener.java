package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

final class SelectThreeInRowListener extends ClickListener {
    private GameModeScreen screen;

    SelectThreeInRowListener(GameModeScreen gameModeScreen) {
        this.screen = gameModeScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        this.screen.game.sounds.playClick();
        // THREE_IN_ROW is stored before the screen switch. The event is logged as THREE_IN_ROW only
        // when a tracker exists.
        this.screen.game.session.setSpawnMode(SpawnMode.THREE_IN_ROW);
        if (this.screen.game.analytics != null) {
            this.screen.game.analytics.logEvent("game_mode", "THREE_IN_ROW");
        }
        this.screen.game.setScreen(this.screen.game.selectBoardScreen);
    }
}

/*
 * Timer task that PlayScreen schedules 8 s ahead; it hands the screen's piece group to
 * board.placeFirstFitting.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.utils.Timer;

final class HintTask extends Timer.Task {
    private PlayScreen owner;

    HintTask(PlayScreen playScreen) {
        this.owner = playScreen;
    }

    @Override
    public final void run() {
        this.owner.board.placeFirstFitting(owner.blocks);
    }
}

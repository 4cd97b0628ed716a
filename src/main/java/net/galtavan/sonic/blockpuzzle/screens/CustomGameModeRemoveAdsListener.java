package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на "Убрать рекламу" в меню "Составные фигуры".
 *
 */
final class CustomGameModeRemoveAdsListener extends ClickListener {

    /** Обрабатываемый экран составных фигур */
    private CustomGameModeScreen owner;

    /** Конструктор
     * @param ow - обрабатываемый экран составных фигур
     */
    CustomGameModeRemoveAdsListener(CustomGameModeScreen ow) {
        this.owner = ow;
    }

    /** Нажатие на кнопку "Убрать рекламу" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Plays the sound and logs even when no purchase can start.
        owner.game.sounds.playClick();
        if (owner.game.analytics != null) {
            owner.game.analytics.logEvent("custom_game_mode", "remove_ads");
        }
        // Purchases may be null, and then the click starts nothing.
        if (owner.game.ads != null) {
            owner.game.ads.showRemoveAdsOffer();
        }
    }

}

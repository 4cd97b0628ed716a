package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 *
 * Нажатие на кнопку "Убрать рекламу" на экране выбора формы.
 *
 */
final class SelectShapeRemoveAdsListener extends ClickListener {

    /** Обрабатываемый экран выбора фигуры */
    private SelectShapeScreen owner;

    /** Конструктор
     *
     * @param ow - экран выбора фигуры
     */
    SelectShapeRemoveAdsListener(SelectShapeScreen ow) {
        this.owner = ow;
    }

    /** Клик на кнопку "Убрать рекламу" */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Plays the sound and logs even when no purchase can start.
        owner.game.sounds.playClick();
        if (owner.game.analytics != null) {
            owner.game.analytics.logEvent("select_shape", "remove_ads");
        }
        // Purchases may be null, and then the click starts nothing.
        if (owner.game.ads != null) {
            owner.game.ads.showRemoveAdsOffer();
        }
    }

}

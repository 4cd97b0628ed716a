/*
 * Screen for picking one of eight shapes. show() builds a remove-ads button, a back button, a
 * title image and eight PieceSlot buttons in a two-column grid, and marks the slot stored in
 * settings as selected. ShapeSelectListener reads shapeButtons to keep a single slot selected and
 * saves the choice. The back button and the back key both leave through goToScreen().
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.board.PieceSlot;

/**
 * Класс экрана выбора фигур.
 *
 */
public final class SelectShapeScreen extends GameScreen {

    /** Кнопки с фигурами */
    PieceSlot[] shapeButtons = new PieceSlot[8];

    /**
     * Конструктор экрана выбора фигур
     * @param g - игра
     */
    public SelectShapeScreen(Game g) {
        super(g);
    }

    /** Закрыть экран
     * @param s - экран, в который переходим.
     */
    final void goToScreen(Screen s) {
        // Every exit through this method plays a click and calls leaveMenu, matching the enterMenu
        // call in show().
        game.sounds.playClick();
        game.leaveMenu();
        game.setScreen(s);
    }

    /**
     * Нажатие кнопки "назад" на телефоне.
     *
     */
    @Override
    public final boolean keyDown(int keycode) {

        // Returns true for every key, so keys never propagate further, whether handled or not.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            goToScreen(game.mainMenuScreen);
        }

        return true;

    }

    /**
     * Переопределенный метод show().
     *
     */
    @Override
    public final void show() {

        super.show();

        game.enterMenu();

        // The remove-ads button is hidden once ads are removed.
        removeAdsButton = new NamedImageButton(game, "button_remove_ads");
        removeAdsButton.setPosition(900, 1725);
        removeAdsButton.addListener(new SelectShapeRemoveAdsListener(this));
        removeAdsButton.setVisible(!game.settings.isAdsRemoved());

        // A plain ImageButton with separate up and down drawables.
        ImageButton b_back = new ImageButton(game.skins.getUiSkin().getDrawable("button_back"), game.skins.getUiSkin().getDrawable("button_back_down"));
        b_back.setPosition(40, 1725);
        b_back.addListener(new SelectShapeBackListener(this));

        Image figure = new Image(game.skins.getUiSkin().getDrawable("logo_select_shape"));
        figure.setPosition(200, 1555);

        for (int i = 0; i < 8; ++i) {
            shapeButtons[i] = new PieceSlot(game, "button_shape_", i, false);
            // Even indices go in the left column (x 225) and odd ones in the right (x 600).
            // Integer division by 2 picks the row: indices 0 and 1 sit at y 1200, 2–3 at 875, 4–5
            // at 550 and 6–7 at 225.
            shapeButtons[i].setPosition(i % 2 == 0 ? 225 : 600, 1200 - i / 2 * 325);
            shapeButtons[i].addListener(new ShapeSelectListener(this));
            stage.addActor(shapeButtons[i]);
        }

        // getSelectedShape() must be between 0 and 7, or this indexing throws.
        shapeButtons[game.settings.getSelectedShape()].setSelected(true);

        // Added after the slots, so these are drawn on top of them.
        stage.getActors().addAll(b_back, figure, removeAdsButton);

        if (game.analytics != null) {
            game.analytics.logEvent("select_shape", "screen_showed");
        }

    }

}

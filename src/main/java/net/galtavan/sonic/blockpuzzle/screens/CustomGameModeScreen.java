/*
 * Screen for the custom-figures mode. show() builds the header buttons, a classic/three-in-row
 * toggle made of two stacked button pairs, six level buttons and a hidden PlayMenu panel. The
 * toggle reflects game.session's spawn mode: the select listeners change that mode and then call
 * updateModeButtons(). A level click goes through CustomLevelListener, which either fades the
 * panel in or opens the editor. The panel's edit and play listeners fade it out and then switch
 * screens through goToScreen().
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.LevelButton;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.board.PlayMenu;
import net.galtavan.sonic.blockpuzzle.ui.FigureLibrary;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

/**
 *
 * Класс экрана составной фигуры.
 *
 */
public final class CustomGameModeScreen extends GameScreen {

    /**
     * Each normal/selected pair shares one position, and updateModeButtons() keeps exactly one
     * button of each pair visible.
     */
    private NamedImageButton threeInRowButton;
    private NamedImageButton threeInRowSelectedButton;
    private NamedImageButton classicCustomButton;
    private NamedImageButton classicCustomSelectedButton;

    /**
     * Package-private because the level, edit and play listeners and their runnables act on it. It
     * is replaced on every show().
     */
    PlayMenu panel;

    /**
     * Конструктор экрана составной фигуры
     * @param g - игра
     */
    public CustomGameModeScreen(Game g) {
        super(g);
    }

    /** Закрыть экран.
     * @param s - экран, на который собираемся перейти.
     */
    final void goToScreen(Screen s) {
        // Plays no sound and does not call leaveMenu. Callers that need either, such as
        // CustomLevelListener and OpenEditRunnable, do so before calling this.
        game.setScreen(s);
    }

    /** Обновление кнопок выбора режима игры */
    final void updateModeButtons() {
        // Any mode other than THREE_IN_ROW shows classic as selected. Call only
        // after show() has created all four buttons.
        classicCustomButton.setVisible(game.session.getSpawnMode() == SpawnMode.THREE_IN_ROW);
        classicCustomSelectedButton.setVisible(game.session.getSpawnMode() != SpawnMode.THREE_IN_ROW);
        threeInRowSelectedButton.setVisible(game.session.getSpawnMode() == SpawnMode.THREE_IN_ROW);
        threeInRowButton.setVisible(game.session.getSpawnMode() != SpawnMode.THREE_IN_ROW);
    }

    /**
     * Нажатие кнопки "Назад" на телефоне.
     *
     */
    @Override
    public final boolean keyDown(int keycode) {

        // BACK is the phone's back key and ESCAPE its desktop counterpart. The method returns true
        // for every key, so no key reaches later processors.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            goToScreen(game.mainMenuScreen);
        }

        return true;

    }

    /** Метод show. */
    @Override
    public final void show() {

        super.show();

        // enterMenu runs on every show; the editor paths call leaveMenu before switching screens.
        game.enterMenu();

        // The remove-ads button is hidden once ads are removed.
        removeAdsButton = new NamedImageButton(game, "button_remove_ads");
        removeAdsButton.setPosition(900, 1725);
        removeAdsButton.addListener(new CustomGameModeRemoveAdsListener(this));
        removeAdsButton.setVisible(!game.settings.isAdsRemoved());

        NamedImageButton b_back = new NamedImageButton(game, "button_back");
        b_back.setPosition(40, 1725);
        b_back.addListener(new CustomGameModeBackListener(this));

        Image logo = new Image(game.skins.getUiSkin().getDrawable("logo_select_figures_1"));
        logo.setPosition(175, 1440);

        Image modeLogo = new Image(game.skins.getUiSkin().getDrawable("logo_select_game_mode_small"));
        modeLogo.setPosition(100, 1050);

        NamedImageButton selectFiguresButton = new NamedImageButton(game, "button_select_figures");
        selectFiguresButton.setPosition(625, 1365);
        selectFiguresButton.addListener(new SelectFiguresListener(this));

        // Each normal button and its selected variant sit at the same spot, so switching
        // visibility swaps them in place. The selected variant's listener only plays a click.
        classicCustomButton = new NamedImageButton(game, "button_classic_custom");
        classicCustomButton.setPosition(575, 1020);
        classicCustomButton.addListener(new ClassicCustomSelectListener(this));

        classicCustomSelectedButton = new NamedImageButton(game, "button_classic_custom_selected");
        classicCustomSelectedButton.setPosition(575, 1020);
        classicCustomSelectedButton.addListener(new ClassicCustomSelectedListener(this));

        threeInRowButton = new NamedImageButton(game, "button_3inrow_custom");
        threeInRowButton.setPosition(775, 1020);
        threeInRowButton.addListener(new ThreeInRowSelectListener(this));

        threeInRowSelectedButton = new NamedImageButton(game, "button_3inrow_custom_selected");
        threeInRowSelectedButton.setPosition(775, 1020);
        threeInRowSelectedButton.addListener(new ThreeInRowSelectedListener(this));

        // Must come after all four mode buttons exist, since updateModeButtons() dereferences each
        // of them.
        updateModeButtons();

        LevelButton[] levelButtons = new LevelButton[6];

        for (int i = 0; i < levelButtons.length; i++) {

            // The session is set to level i before that button reads loadCustomBoard(true). After
            // the loop the session stays configured for level 5 until a level click reconfigures
            // it.
            game.session.configure(i, true);

            // hasCustomLevel(i) is passed to the button and is the same check CustomLevelListener
            // uses to choose between the panel and the editor.
            levelButtons[i] = new LevelButton(game.skins, game.settings.loadCustomBoard(true), i, FigureLibrary.getLevelColor(i), game.settings.hasCustomLevel(i));
            levelButtons[i].addListener(new CustomLevelListener(this));
            stage.addActor(levelButtons[i]);

        }

        // A 3x2 grid with columns at x 50, 400 and 750 and rows at y 575 and 235, 340 apart.
        levelButtons[0].setPosition(50, 575);
        levelButtons[1].setPosition(400, 575);
        levelButtons[2].setPosition(750, 575);
        levelButtons[3].setPosition(50, 235);
        levelButtons[4].setPosition(400, 235);
        levelButtons[5].setPosition(750, 235);

        // These are appended after the level buttons, so they are drawn above them.
        stage.getActors().addAll(modeLogo, logo, b_back, selectFiguresButton, threeInRowButton,
                threeInRowSelectedButton, classicCustomButton, classicCustomSelectedButton, removeAdsButton);

        // show() can run many times, so the previous panel is disposed before it is replaced.
        if (panel != null) panel.dispose();
        panel = new PlayMenu(game.skins.getUiSkin());
        // The panel starts invisible and untouchable. The queued action sets alpha to 0 before
        // making it visible, so it stays transparent and ignores touches until CustomLevelListener
        // fades it in.
        panel.setVisible(false);
        panel.setTouchable(Touchable.disabled);
        panel.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(true)));
        panel.addEditListener(new EditLevelListener(this));
        panel.addPlayListener(new PlayLevelListener(this));
        stage.addActor(panel);

        if (game.analytics != null) {
            game.analytics.logEvent("custom_game_mode", "screen_showed");
        }

    }

}

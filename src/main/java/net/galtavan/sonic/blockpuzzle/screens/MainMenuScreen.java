/*
 * Rebuilds the main menu on each show: after the base stage, it starts music, calls
 * game.enterMenu, and adds the logo and buttons that grow in from scale 0 on staggered delays.
 * Each button gets a small listener class holding this screen, which calls back into it or into
 * game. Sound and music each use an on/off button pair at the same spot, with visibility following
 * settings. A fresh exit dialog, hidden and untouchable, sits on top and is toggled by back or
 * Escape and closed by its own buttons.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.ExitDialog;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;

public final class MainMenuScreen extends GameScreen {

    private NamedImageButton musicOnButton;
    private NamedImageButton musicOffButton;
    private NamedImageButton soundOnButton;
    private NamedImageButton soundOffButton;
    private NamedImageButton exitButton;
    private NamedImageButton playButton;
    private NamedImageButton rateAppButton;
    private NamedImageButton shapeButton;
    private NamedImageButton backgroundButton;
    /**
     * Package-private so the listeners and HideExitDialogTask can reach it; show replaces it on
     * each visit after disposing the previous one.
     */
    ExitDialog exitDialog;


    public MainMenuScreen(Game game) {
        super(game);
    }

    /**
     * Grows a button from scale 0 about the point (origin, origin) after 0.2 s × delay; delay 3,
     * for example, waits 0.6 s, then scales to 1 over 0.2 s. Transform must be on for the scale to
     * show when drawn.
     */
    private static void scaleInButton(NamedImageButton button, float delay, float origin) {
        button.setOrigin(origin, origin);
        button.setTransform(true);
        button.setScale(0.0f);
        button.addAction(Actions.sequence(Actions.delay(0.2f * delay), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
    }

    static void changeScreen(MainMenuScreen menu, Screen screen) {
        menu.game.setScreen(screen);
    }

    /**
     * Opens the store page through the same market URI as RateAndExitListener.
     */
    static void rateApp(MainMenuScreen menu) {
        menu.game.sounds.playClick();
        Gdx.net.openURI("market://details?id=net.galtavan.sonic.blockpuzzle");
    }

    /**
     * The hide task runs at once, in parallel with a 0.2 s wait; then the dialog fades out over
     * 0.2 s, and touch is turned off only after that, about 0.4 s after the call.
     */
    final void hideExitDialog() {
        game.sounds.playClick();
        exitDialog.addAction(Actions.sequence(Actions.parallel(Actions.run(new HideExitDialogTask(this)), Actions.delay(0.2f)),
                Actions.sequence(Actions.fadeOut(0.2f), Actions.touchable(Touchable.disabled))));
    }

    /**
     * Fades the dialog in over 0.2 s with touch enabled, then runs ShowExitDialogTask.
     */
    final void showExitDialog() {
        game.sounds.playClick();
        exitDialog.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.2f), Actions.touchable(Touchable.enabled)),
                Actions.run(new ShowExitDialogTask(this))));
    }

    /**
     * Exactly one of the two sound buttons is visible, chosen by the current setting; the music
     * pair below works the same way.
     */
    final void updateSoundButtons() {
        soundOnButton.setVisible(game.settings.isSoundOn());
        soundOffButton.setVisible(!game.settings.isSoundOn());
    }

    final void updateMusicButtons() {
        musicOnButton.setVisible(game.settings.isMusicOn());
        musicOffButton.setVisible(!game.settings.isMusicOn());
    }

    @Override
    public final boolean keyDown(int keycode) {

        // Back and Escape both toggle the dialog, depending on whether it reports itself shown.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {

            if (!exitDialog.isShown()) {
                showExitDialog();
            } else {
                hideExitDialog();
            }

        }

        // Returns true for every key, so the input multiplexer passes no key event on to the
        // stage.
        return true;
    }

    @Override
    public final void show() {
        super.show();

        game.sounds.playMusic();

        game.enterMenu();
        Image logoImage = new Image(game.skins.getUiSkin().getDrawable("logo"));

        logoImage.setOrigin(350, 115);
        // This is where the loading screen's logo ends up, so the logo does not jump on the
        // switch.
        logoImage.setPosition(190, 1300);

        soundOnButton = new NamedImageButton(game, "button_sound_on");
        soundOnButton.setPosition(425, 425);
        soundOnButton.setOrigin(125, 125);
        soundOnButton.setTransform(true);
        soundOnButton.setScale(0.0f);
        // A 0.4 s delay, the same as scaleInButton with delay 2, written out here.
        soundOnButton.addAction(Actions.sequence(Actions.delay(0.4f), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
        soundOnButton.addListener(new SoundOnButtonListener(this));

        soundOffButton = new NamedImageButton(game, "button_sound_off");
        soundOffButton.setPosition(425, 425);
        soundOffButton.setOrigin(125, 125);
        soundOffButton.setTransform(true);
        soundOffButton.setScale(0.0f);
        soundOffButton.addAction(Actions.sequence(Actions.delay(0.4f), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
        soundOffButton.addListener(new SoundOffButtonListener(this));

        // Runs after both sound buttons exist, since it sets visibility on each.
        updateSoundButtons();

        musicOnButton = new NamedImageButton(game, "button_music_on");
        musicOnButton.setPosition(65, 425);
        scaleInButton(musicOnButton, 1, 125);
        musicOnButton.addListener(new MusicOnButtonListener(this));

        musicOffButton = new NamedImageButton(game, "button_music_off");
        musicOffButton.setPosition(65, 425);
        scaleInButton(musicOffButton, 1, 125);
        musicOffButton.addListener(new MusicOffButtonListener(this));

        updateMusicButtons();

        rateAppButton = new NamedImageButton(game, "button_rate_app");
        rateAppButton.setPosition(765, 425);
        scaleInButton(rateAppButton, 3, 125);
        rateAppButton.addListener(new RateAppListener(this));

        playButton = new NamedImageButton(game, "button_play");
        playButton.setPosition(300, 725);
        scaleInButton(playButton, 0, 250);
        playButton.addListener(new PlayButtonListener(this));

        removeAdsButton = new NamedImageButton(game, "button_remove_ads");
        removeAdsButton.setPosition(25, 1740);
        scaleInButton(removeAdsButton, 6, 75);
        removeAdsButton.addAction(Actions.sequence(Actions.delay(1.2f), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
        removeAdsButton.addListener(new RemoveAdsListener(this));
        removeAdsButton.setVisible(!game.settings.isAdsRemoved());

        exitButton = new NamedImageButton(game, "button_exit");
        exitButton.setPosition(920, 1740);
        scaleInButton(exitButton, 7, 75);
        exitButton.addListener(new ExitButtonListener(this));

        shapeButton = new NamedImageButton(game, "button_shape");
        shapeButton.setPosition(250, 150);
        scaleInButton(shapeButton, 4, 150);
        shapeButton.addListener(new ShapeButtonListener(this));

        backgroundButton = new NamedImageButton(game, "button_background");
        backgroundButton.setPosition(600, 150);
        backgroundButton.setOrigin(125, 125);
        backgroundButton.setTransform(true);
        backgroundButton.setScale(0.0f);
        // Across the menu, the grow-ins start at play 0, music 0.2, sound 0.4, rate 0.6, shape
        // 0.8, background 1.0, remove ads 1.2 and exit 1.4 s.
        backgroundButton.addAction(Actions.sequence(Actions.delay(1.0f), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
        backgroundButton.addListener(new BackgroundButtonListener(this));

        // The logo and buttons are drawn after the background image added in super.show, in this
        // order.
        stage.getActors().addAll(
                logoImage,
                playButton,
                removeAdsButton,
                exitButton,
                soundOnButton,
                soundOffButton,
                musicOnButton,
                musicOffButton,
                rateAppButton,
                shapeButton,
                backgroundButton
        );

        // show runs on every visit, so the old dialog is disposed before a new one is built.
        if (exitDialog != null) exitDialog.dispose();
        exitDialog = new ExitDialog(game.skins.getUiSkin());
        exitDialog.setVisible(false);
        exitDialog.setTouchable(Touchable.disabled);
        // The dialog starts hidden; its first act sets alpha to 0 and only then makes it visible,
        // so it never appears at full opacity, and it stays untouchable until showExitDialog
        // enables touch.
        exitDialog.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.visible(true)));
        exitDialog.addNoListener(new ExitCancelListener(this));
        exitDialog.addRateListener(new RateAndExitListener(this));
        exitDialog.addYesListener(new ExitConfirmListener(this));

        // Added last, so it draws above every button.
        stage.addActor(exitDialog);

        // Analytics may be null; then nothing is logged.
        if (game.analytics != null) {
            game.analytics.logEvent("main_menu", "screen_showed");
        }

    }

}

/*
 * Runs one round of play. show builds the board, the piece group, the score labels, the pause and
 * shuffle buttons, and hidden game-over and pause panels, restoring the saved board and score when
 * continuing is set. Listeners and runnables in this package share its package-private fields and
 * call fadeOutThen, hideDialog, toggleDialog and exitGame. A Timer fires HintTask 8 s after show,
 * or after a touch release when no task is pending; touches and opening the pause dialog cancel
 * it. render watches the session's game-over flag and reveals the game-over panel once per game.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.BoardView;
import net.galtavan.sonic.blockpuzzle.board.GameOverPanel;
import net.galtavan.sonic.blockpuzzle.board.NamedImageButton;
import net.galtavan.sonic.blockpuzzle.board.PausePanel;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.ui.SpawnMode;

public final class PlayScreen extends BaseScreen {

    /**
     * show fills this group with BlockShape actors. exitGame casts each child to BlockShape to
     * save it, and HintTask passes the group to the board.
     */
    Group blocks;
    BoardView board;
    private Label scoreLabel;
    GameOverPanel gameOverPanel;
    PausePanel dialog;
    private NamedImageButton pauseButton;
    private NamedImageButton shuffleButton;
    /**
     * One row per piece slot, rebuilt by exitGame just before saving.
     */
    int[][] queue;
    Json json;
    private Timer hintTimer;
    private Timer.Task hintTask;
    private boolean gameOverShown;
    /**
     * Cell values copied out of the board by exitGame; the array is 10 by 10 to match its loops.
     */
    int[][] boardState;
    /**
     * True from construction, so the first show restores the saved score and board. exitGame sets
     * it to its argument, and the new-game and shuffle paths clear it before calling show.
     */
    boolean continuing;

    public PlayScreen(Game game) {
        super(game);
        this.boardState = new int[10][10];
        this.continuing = true;
    }

    /**
     * The runnable goes to gameOverPanel.hide at once. Meanwhile the panel waits 0.2 s, fades out over
     * 0.2 s and then stops taking touches.
     */
    final void fadeOutThen(Runnable runnable) {
        this.game.sounds.playClick();
        this.gameOverPanel.addAction(Actions.sequence(Actions.parallel(Actions.run(new RunAfterFadeRunnable(this, runnable)), Actions.delay(0.2f)),
                Actions.sequence(Actions.fadeOut(0.2f), Actions.touchable(Touchable.disabled))));
    }

    /**
     * Storing saveProgress in continuing means the next show restores the game only when it was
     * saved here.
     */
    final void exitGame(boolean saveProgress) {
        this.continuing = saveProgress;
        if (saveProgress) {
            for (int x = 0; x < 10; ++x) {
                for (int y = 0; y < 10; ++y) {
                    this.boardState[x][y] = this.board.getCells()[x][y].getValue();
                }
            }
            // Every slot starts with the same default row, so a slot with no remaining shape keeps
            // it.
            this.queue = new int[][]{{-1, -1, 1, 2, 3, 4, 5, 6}, {-1, -1, 1, 2, 3, 4, 5, 6}, {-1, -1, 1, 2, 3, 4, 5, 6}};
            // each remaining shape is stored in the slot named by the second entry of its state
            for (int i = 0; i < this.blocks.getChildren().size; ++i) {
                // saveState is called twice per shape, once for the slot index and once for the
                // stored row. A state whose second entry is 2, for example, replaces queue[2].
                this.queue[((BlockShape) this.blocks.getChildren().get(i)).saveState()[1]] = ((BlockShape) this.blocks.getChildren().get(i)).saveState();
            }
            // Both the board and the slot rows go to settings as JSON strings.
            this.game.settings.save(this.json.toJson(this.boardState), this.json.toJson(this.queue));
        } else {
            this.game.settings.clearSave();
        }
        // The destination depends on the session: customGameModeScreen when the level is locked,
        // gameModeScreen otherwise.
        this.game.setScreen(this.game.session.isLevelLocked() ? this.game.customGameModeScreen : this.game.gameModeScreen);
    }

    final void clearHint() {
        // Refreshes the board's highlights for the current pieces. Clearing the timer then drops
        // any pending hint, and touchUp schedules a new one only once the timer is empty.
        this.board.updateHighlights(this.blocks);
        this.hintTimer.clear();
    }

    final void hideDialog() {
        this.game.sounds.playClick();
        // HideDialogRunnable runs at once alongside a 0.2 s delay. The dialog then fades out over
        // 0.2 s and stops taking touches.
        this.dialog.addAction(Actions.sequence(Actions.parallel(Actions.run(new HideDialogRunnable(this)), Actions.delay(0.2f)),
                Actions.sequence(Actions.fadeOut(0.2f), Actions.touchable(Touchable.disabled))));
    }

    final void toggleDialog() {
        // dialog.isShown decides the direction, so repeated presses alternate between hiding and
        // showing.
        if (this.dialog.isShown()) {
            this.hideDialog();
            return;
        }
        // Opening the dialog cancels any pending hint. The dialog fades in over 0.2 s while
        // touches are enabled, and dialog.show runs only after the fade.
        this.clearHint();
        this.dialog.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.2f), Actions.touchable(Touchable.enabled)), Actions.run(new ShowDialogRunnable(this))));
    }

    @Override
    public final boolean keyDown(int keyCode) {
        // After game over, back and Escape leave without saving instead of toggling the pause
        // dialog.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            if (!this.game.session.gameOver) {
                this.toggleDialog();
            } else {
                this.fadeOutThen(new ResetRunnable(this));
            }
        }
        // Returns true for every key code, reporting each key as handled.
        return true;
    }

    @Override
    public final void render(float delta) {
        // The score label is refreshed from the session every frame.
        this.scoreLabel.setText(String.valueOf(this.game.session.score));
        // gameOverShown makes the game-over steps run once per game, and show resets it.
        if (this.game.session.gameOver && !this.gameOverShown) {
            // Clearing the timer stops a hint from firing behind the game-over panel.
            this.hintTimer.clear();
            this.gameOverShown = true;
            this.game.settings.updateBestScore();
            this.gameOverPanel.updateScore();
            // The panel fades in over 0.2 s with touches enabled, then ShowGameOverPanelRunnable
            // calls its show.
            this.gameOverPanel.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.2f), Actions.touchable(Touchable.enabled)),
                    Actions.run(new ShowGameOverPanelRunnable(this))));
            this.game.sounds.playEnd();
        }
        super.render(delta);
    }

    @Override
    public final void show() {
        super.show();
        this.game.leaveMenu();
        // A new task and Json are made on every show, including the restarts triggered from
        // NewGameRunnable and ShuffleClickListener.
        this.hintTask = new HintTask(this);
        this.json = new Json();
        // A restart shows this screen again: the last timer and panels are released first.
        if (this.hintTimer != null) this.hintTimer.stop();
        if (this.gameOverPanel != null) this.gameOverPanel.dispose();
        if (this.dialog != null) this.dialog.dispose();
        this.hintTimer = new Timer();
        // The first hint is due 8 s after the screen is shown.
        this.hintTimer.scheduleTask(this.hintTask, 8f);
        Image logoImage = new Image(this.game.skins.getUiSkin().getDrawable("logo"));
        logoImage.setScale(0.5f);
        logoImage.setPosition(355.0f, 1775.0f);
        Image modeImage = new Image(this.game.skins.getUiSkin()
                .getDrawable("game_mode_" + (this.game.session.getSpawnMode() == SpawnMode.CLASSIC ? "classic" : "3inRow")));
        modeImage.setOrigin(133.0f, 25.0f);
        modeImage.setScale(0.75f);
        modeImage.setPosition(405f, 1720f);
        // A restored game picks up its saved score; a new one starts at 0.
        this.game.session.score = this.continuing ? this.game.settings.getSavedScore() : 0L;
        this.game.session.gameOver = false;
        this.gameOverShown = false;
        // The board gets the inverse of continuing, and fillRowRestoring gets continuing itself,
        // so both restore or both start fresh together.
        this.board = new BoardView(this.game, !this.continuing);
        this.board.setPosition(0f, 520f);
        this.stage.addActor(this.board);
        this.blocks = new Group();
        this.game.session.fillRowRestoring(this.blocks, this.board, this.continuing);
        Image currentScoreImage = new Image(this.game.skins.getUiSkin().getDrawable("image_current_score"));
        currentScoreImage.setPosition(195.0f, 1635.0f);
        this.scoreLabel = new Label("-", this.game.fonts.getLabelStyle());
        this.scoreLabel.setAlignment(Align.center);
        this.scoreLabel.setBounds(303f, 1645f, 200f, 75f);
        Label bestScoreLabel = new Label(this.game.settings.getBestScore(), this.game.fonts.getLabelStyle());
        bestScoreLabel.setAlignment(Align.center);
        bestScoreLabel.setBounds(670f, 1645f, 200f, 75f);
        Image bestScoreImage = new Image(this.game.skins.getUiSkin().getDrawable("image_best_score"));
        bestScoreImage.setPosition(553.0f, 1635.0f);
        Image[] figureImages = new Image[3];
        for (int index = 0; index < 3; ++index) {
            figureImages[index] = new Image(this.game.skins.getUiSkin().getDrawable("figure_place"));
            // Three slot backgrounds at x = 57 + index × 341, which gives 57, 398 and 739, all at
            // y = 180.
            figureImages[index].setPosition(57.0f + index * 341.0f, 180.0f);
            this.stage.addActor(figureImages[index]);
        }
        this.pauseButton = new NamedImageButton(this.game.skins.getUiSkin(), "button_game_pause");
        this.pauseButton.setPosition(25.0f, 1750.0f);
        this.pauseButton.addListener(new PauseClickListener(this));
        this.shuffleButton = new NamedImageButton(this.game.skins.getUiSkin(), "button_game_shuffle");
        this.shuffleButton.setPosition(900.0f, 1750.0f);
        this.shuffleButton.addListener(new ShuffleClickListener(this));
        // blocks is added last in this batch, so pieces draw above the buttons and labels. The two
        // panels, added after it, draw above everything.
        this.stage.getActors().addAll(this.pauseButton, this.shuffleButton, logoImage, modeImage, bestScoreLabel, currentScoreImage, bestScoreImage, this.scoreLabel, this.blocks);
        this.gameOverPanel = new GameOverPanel(this.game);
        this.gameOverPanel.setVisible(false);
        this.gameOverPanel.setTouchable(Touchable.disabled);
        this.gameOverPanel.addMenuListener(new GameOverMenuListener(this));
        this.gameOverPanel.addPlayAgainListener(new NewGameClickListener(this));
        // The panel starts hidden and untouchable; the action then sets alpha 0 before making it
        // visible. Once the stage acts, it is visible but fully transparent until render fades it
        // in.
        this.gameOverPanel.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.visible(true)));
        this.stage.addActor(this.gameOverPanel);
        this.dialog = new PausePanel(this.game);
        this.dialog.setVisible(false);
        this.dialog.setTouchable(Touchable.disabled);
        // Same hidden start as the game-over panel: toggleDialog fades it in and enables touches.
        this.dialog.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.visible(true)));
        this.dialog.addResumeListener(new DismissListener(this));
        this.dialog.addMenuListener(new PauseMenuListener(this));
        this.dialog.setTransform(false);
        this.stage.addActor(this.dialog);
    }

    /**
     * Leaving the screen stops its timer, so no hint fires on a screen that isn't shown. show
     * makes a new one.
     */
    @Override
    public final void hide() {
        this.hintTimer.stop();
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Any touch cancels a pending hint. Returning false leaves the event unhandled here.
        this.clearHint();
        return false;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        this.clearHint();
        return false;
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // The task is scheduled only when the timer is empty, so repeated releases do not add
            // more copies; the hint comes 8 s after the last release.
            if (this.hintTimer.isEmpty()) {
                this.hintTimer.scheduleTask(this.hintTask, 8f);
            }
            return false;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }
}

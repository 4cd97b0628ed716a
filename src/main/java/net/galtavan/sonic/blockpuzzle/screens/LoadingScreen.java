/*
 * Ties a block animation to the asset loader's progress. show parks 32 block images, four in each
 * of eight columns, above and below their targets, places the logo and queues the assets. Each
 * frame, render eases a smoothed progress value toward the loader's and, as it passes set
 * fractions, adds one-shot moves that bring a column's four blocks into place. When the loader
 * reports done and the smoothed value is within 0.05 of its progress, the columns leave in four
 * waves from the outside in, the logo rises, and LoadingFinishAction loads sounds, skins and fonts
 * and switches to the main menu.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import net.galtavan.sonic.blockpuzzle.Game;

/**
 * Splash screen shown while game.assets loads assets. As loading progresses, 32 block images slide
 * in from above and below the screen. Once loading ends, they slide out sideways and the logo
 * rises before the menu is shown.
 */
public final class LoadingScreen extends BaseScreen {

    /**
     * Smoothed progress driving the animation, starting at 0; render closes a tenth of the gap to
     * the loader's value each frame.
     */
    private float progress = 0;

    /**
     * Loaded straight from the internal loading.atlas file in show, not through game.assets, and
     * freed in dispose along with the skin built on it.
     */
    private TextureAtlas atlas;
    private Skin skin;
    /**
     * One flag per drop-in step, so each step's moves are added once even though its threshold
     * stays passed on every later frame.
     */
    private boolean[] stepStarted = new boolean[8];
    private Image logoImage;
    private Image[] blockImages;

    /**
     * pow5In starts slow and ends fast, pow5Out the reverse; each column mixes both, so its blocks
     * settle at different paces within the same 0.2 s.
     */
    private final Interpolation inInterpolation = Interpolation.pow5In;
    private final Interpolation outInterpolation = Interpolation.pow5Out;

    private boolean slideOutStarted;

    public LoadingScreen(Game game) {
        super(game);
    }

    /**
     * Frees the stage through super first, then the skin and atlas; all three are created in show,
     * so this needs show to have run.
     */
    @Override
    public final void dispose() {
        super.dispose();
        skin.dispose();
        atlas.dispose();
    }

    @Override
    public final void render(float delta) {
        // The stage acts and draws before progress is updated, so moves added below begin on the
        // next frame.
        super.render(delta);
        // Example: with progress 0.2 and loader 0.6, progress becomes 0.2 + 0.1 × 0.4 = 0.24, so
        // the display trails real loading.
        progress = MathUtils.lerp(progress, game.assets.getProgress(), 0.1f);

        // First eighth: the x 46 column, blocks 1 and 2 to y 1241 and 1372 from above, blocks 22
        // and 23 to y 534 and 665 from below.
        if (!stepStarted[0] && progress >= 1.0f / 8.0f) {
            blockImages[1].addAction(Actions.moveTo(46, 1241, 0.2f, outInterpolation));
            blockImages[2].addAction(Actions.moveTo(46, 1372, 0.2f, inInterpolation));
            blockImages[22].addAction(Actions.moveTo(46, 534, 0.2f, inInterpolation));
            blockImages[23].addAction(Actions.moveTo(46, 665, 0.2f, outInterpolation));
            stepStarted[0] = true;
        }
        // Columns alternate between two row offsets: this one uses y 1180, 1306, 473 and 599
        // instead of 1241, 1372, 534 and 665.
        if (!stepStarted[1] && progress >= 2.0f / 8.0f) {
            blockImages[0].addAction(Actions.moveTo(171, 1180, 0.2f, outInterpolation));
            blockImages[3].addAction(Actions.moveTo(171, 1306, 0.2f, inInterpolation));
            blockImages[20].addAction(Actions.moveTo(171, 473, 0.2f, inInterpolation));
            blockImages[21].addAction(Actions.moveTo(171, 599, 0.2f, outInterpolation));
            stepStarted[1] = true;
        }
        if (!stepStarted[2] && progress >= 3.0f / 8.0f) {
            blockImages[5].addAction(Actions.moveTo(300, 1241, 0.2f, outInterpolation));
            blockImages[4].addAction(Actions.moveTo(300, 1372, 0.2f, inInterpolation));
            blockImages[19].addAction(Actions.moveTo(300, 534, 0.2f, inInterpolation));
            blockImages[16].addAction(Actions.moveTo(300, 665, 0.2f, outInterpolation));
            stepStarted[2] = true;
        }
        // This step has the same 3/8 threshold as the step above, so the x 300 and x 426 columns
        // can start in the same frame.
        if (!stepStarted[3] && progress >= 3.0f / 8.0f) {
            blockImages[7].addAction(Actions.moveTo(426, 1180, 0.2f, outInterpolation));
            blockImages[6].addAction(Actions.moveTo(426, 1306, 0.2f, inInterpolation));
            blockImages[18].addAction(Actions.moveTo(426, 473, 0.2f, inInterpolation));
            blockImages[17].addAction(Actions.moveTo(426, 599, 0.2f, outInterpolation));
            stepStarted[3] = true;
        }
        if (!stepStarted[4] && progress >= 4.0f / 8.0f) {
            blockImages[9].addAction(Actions.moveTo(552, 1180, 0.2f, outInterpolation));
            blockImages[10].addAction(Actions.moveTo(552, 1306, 0.2f, inInterpolation));
            blockImages[30].addAction(Actions.moveTo(552, 534, 0.2f, inInterpolation));
            blockImages[31].addAction(Actions.moveTo(552, 665, 0.2f, outInterpolation));
            stepStarted[4] = true;
        }
        if (!stepStarted[5] && progress >= 5.0f / 8.0f) {
            blockImages[8].addAction(Actions.moveTo(678, 1180, 0.2f, outInterpolation));
            blockImages[11].addAction(Actions.moveTo(678, 1306, 0.2f, inInterpolation));
            blockImages[28].addAction(Actions.moveTo(678, 473, 0.2f, inInterpolation));
            blockImages[29].addAction(Actions.moveTo(678, 599, 0.2f, outInterpolation));
            stepStarted[5] = true;
        }
        if (!stepStarted[6] && progress >= 6.0f / 8.0f) {
            blockImages[13].addAction(Actions.moveTo(804, 1241, 0.2f, outInterpolation));
            blockImages[12].addAction(Actions.moveTo(804, 1372, 0.2f, inInterpolation));
            blockImages[27].addAction(Actions.moveTo(804, 534, 0.2f, inInterpolation));
            blockImages[24].addAction(Actions.moveTo(804, 665, 0.2f, outInterpolation));
            stepStarted[6] = true;
        }
        // The last step fires at 7/8; no drop-in waits for full progress.
        if (!stepStarted[7] && progress >= 7.0f / 8.0f) {
            blockImages[15].addAction(Actions.moveTo(930, 1180, 0.2f, inInterpolation));
            blockImages[14].addAction(Actions.moveTo(930, 1306, 0.2f, outInterpolation));
            blockImages[26].addAction(Actions.moveTo(930, 473, 0.2f, inInterpolation));
            blockImages[25].addAction(Actions.moveTo(930, 599, 0.2f, outInterpolation));
            stepStarted[7] = true;
        }

        // Loading done: slide the blocks out column by column, then move the logo up and switch screens
        if (game.assets.updateLoading() && progress >= game.assets.getProgress() - 0.05f && !slideOutStarted) {
            // updateLoading sits first in the && chain, so it is called every frame, even after
            // the slide-out has begun. Once the loader reports 1.0, smoothed progress must reach
            // 0.95, which is past 7/8, so all eight drop-in steps have been added before the
            // slide-out starts.
            slideOutStarted = true;
            // Stagger between waves; it equals the 0.2 s move time, so each wave sets off as the
            // one before it lands.
            final float delay = 0.2f;
            // Wave 1, no delay: the outermost columns leave, x 46 to -504 and x 930 to 1480, each
            // 550 units.
            blockImages[1].addAction(Actions.moveTo(-504, 1241, 0.2f, outInterpolation));
            blockImages[2].addAction(Actions.moveTo(-504, 1372, 0.2f, inInterpolation));
            blockImages[22].addAction(Actions.moveTo(-504, 534, 0.2f, inInterpolation));
            blockImages[23].addAction(Actions.moveTo(-504, 665, 0.2f, outInterpolation));
            blockImages[15].addAction(Actions.moveTo(1480, 1180, 0.2f, inInterpolation));
            blockImages[14].addAction(Actions.moveTo(1480, 1306, 0.2f, outInterpolation));
            blockImages[26].addAction(Actions.moveTo(1480, 473, 0.2f, inInterpolation));
            blockImages[25].addAction(Actions.moveTo(1480, 599, 0.2f, outInterpolation));
            // Wave 2 after 0.2 s: x 171 to -379 and x 804 to 1354, again 550 units each way.
            blockImages[0].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(-379, 1180, 0.2f, outInterpolation)));
            blockImages[3].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(-379, 1306, 0.2f, inInterpolation)));
            blockImages[20].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(-379, 473, 0.2f, inInterpolation)));
            blockImages[21].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(-379, 599, 0.2f, outInterpolation)));
            blockImages[13].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(1354, 1241, 0.2f, outInterpolation)));
            blockImages[12].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(1354, 1372, 0.2f, inInterpolation)));
            blockImages[27].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(1354, 534, 0.2f, inInterpolation)));
            blockImages[24].addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(1354, 665, 0.2f, outInterpolation)));
            // Wave 3 after 0.4 s: x 300 to -250 and x 678 to 1228.
            blockImages[5].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(-250, 1241, 0.2f, outInterpolation)));
            blockImages[4].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(-250, 1372, 0.2f, inInterpolation)));
            blockImages[19].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(-250, 534, 0.2f, inInterpolation)));
            blockImages[16].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(-250, 665, 0.2f, outInterpolation)));
            blockImages[8].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(1228, 1180, 0.2f, outInterpolation)));
            blockImages[11].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(1228, 1306, 0.2f, inInterpolation)));
            blockImages[28].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(1228, 473, 0.2f, inInterpolation)));
            blockImages[29].addAction(Actions.sequence(Actions.delay(delay*2), Actions.moveTo(1228, 599, 0.2f, outInterpolation)));
            // Wave 4 after 0.6 s: the two innermost columns, x 426 to -124 and x 552 to 1102.
            blockImages[7].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(-124, 1180, 0.2f, outInterpolation)));
            blockImages[6].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(-124, 1306, 0.2f, inInterpolation)));
            blockImages[18].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(-124, 473, 0.2f, inInterpolation)));
            blockImages[17].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(-124, 599, 0.2f, outInterpolation)));
            blockImages[9].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(1102, 1180, 0.2f, outInterpolation)));
            blockImages[10].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(1102, 1306, 0.2f, inInterpolation)));
            blockImages[30].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(1102, 534, 0.2f, inInterpolation)));
            blockImages[31].addAction(Actions.sequence(Actions.delay(delay*3), Actions.moveTo(1102, 665, 0.2f, outInterpolation)));

            // The logo starts at 0.8 s, when the last wave lands, and rises from y 840 to 1300
            // over 0.4 s, the spot where the main menu places its logo; LoadingFinishAction runs
            // at about 1.2 s.
            logoImage.addAction(Actions.sequence(Actions.delay(delay*4), Actions.moveTo(190, 1300, 0.4f),
                    Actions.run(new LoadingFinishAction(this))));
        }

    }

    @Override
    public final void show() {
        super.show();
        atlas = new TextureAtlas(Gdx.files.internal("loading.atlas"));
        skin = new Skin(atlas);

        logoImage = new Image(skin.getDrawable("logo"));
        logoImage.setPosition(190, 840);
        logoImage.setOrigin(350, 115);

        blockImages = new Image[32];

        for (int i = 0; i < 32; i++) {
            // Regions repeat every eight images, so blocks 5, 13, 21 and 29 all draw region "5".
            blockImages[i] = new Image(skin.getDrawable(String.valueOf(i % 8)));
            stage.addActor(blockImages[i]);
        }

        // Left 1
        blockImages[1].setPosition(46, 1920);
        // Top blocks all start at y 1920 and drop to y 1180 through 1372 in render; the pairs
        // within a column do not follow index order.
        blockImages[2].setPosition(46, 1920);
        // Left 2
        blockImages[0].setPosition(171, 1920);
        blockImages[3].setPosition(171, 1920);
        // Center 1
        blockImages[4].setPosition(300, 1920);
        blockImages[5].setPosition(300, 1920);
        // Center 2
        blockImages[6].setPosition(426, 1920);
        blockImages[7].setPosition(426, 1920);
        // Center 3
        blockImages[9].setPosition(552, 1920);
        blockImages[10].setPosition(552, 1920);
        // Center 4
        blockImages[8].setPosition(678, 1920);
        blockImages[11].setPosition(678, 1920);
        // Right 1
        blockImages[12].setPosition(804, 1920);
        blockImages[13].setPosition(804, 1920);
        // Right 2
        blockImages[14].setPosition(930, 1920);
        blockImages[15].setPosition(930, 1920);

        // Left 1
        blockImages[22].setPosition(46, -85);
        // Bottom blocks start at y -85 and rise to y 473 through 665.
        blockImages[23].setPosition(46, -85);
        // Left 2
        blockImages[20].setPosition(171, -85);
        blockImages[21].setPosition(171, -85);
        // Center 1
        blockImages[16].setPosition(300, -85);
        blockImages[19].setPosition(300, -85);
        // Center 2
        blockImages[17].setPosition(426, -85);
        blockImages[18].setPosition(426, -85);
        // Center 3
        blockImages[30].setPosition(552, -85);
        blockImages[31].setPosition(552, -85);
        // Center 4
        blockImages[28].setPosition(678, -85);
        blockImages[29].setPosition(678, -85);
        // Right 1
        blockImages[27].setPosition(804, -85);
        blockImages[24].setPosition(804, -85);
        // Right 2
        blockImages[26].setPosition(930, -85);
        blockImages[25].setPosition(930, -85);

        // Added after the blocks, so the logo is drawn over them.
        stage.getActors().addAll(
                logoImage
        );

        game.assets.queueAssets();
    }
}

/*
 * Abstract base screen whose show() builds a group of eight block images from the current block
 * skin, sets each bobbing forever between two points, and slides the whole group onto the stage.
 * Each image uses the drawable named by its index, from "0" to "7". The group is rebuilt from
 * scratch on every show.
 */
package net.galtavan.sonic.blockpuzzle.screens;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.galtavan.sonic.blockpuzzle.Game;

public abstract class AnimatedBlocksScreen extends GameScreen {

    private Group blockGroup;

    public AnimatedBlocksScreen(Game g) {
        super(g);
    }

    @Override
    public void show() {
        super.show();
        blockGroup = new Group();

        Image[] blocks = new Image[8];
        for (int i = 0; i < 8; ++i) {
            blocks[i] = new Image(game.skins.getCurrentBlockSkin().getDrawable(String.valueOf(i)));
            blockGroup.addActor(blocks[i]);
        }

        // Layout is two rows of four columns at x 0, 130, 260 and 390. The lower row moves within
        // y 0 to 70 and the upper row within y 130 to 200. Neighbouring columns move in opposite
        // directions. Each leg takes 2 s, so one full bob lasts 4 s.
        blocks[1].setPosition(0, 70);
        blocks[1].addAction(Actions.forever(Actions.sequence(Actions.moveTo(0, 0, 2f), Actions.moveTo(0, 70, 2f))));

        blocks[0].setPosition(130, 0);
        blocks[0].addAction(Actions.forever(Actions.sequence(Actions.moveTo(130, 50, 2f), Actions.moveTo(130, 0, 2f))));

        blocks[5].setPosition(260, 70);
        blocks[5].addAction(Actions.forever(Actions.sequence(Actions.moveTo(260, 0, 2f), Actions.moveTo(260, 70, 2f))));

        blocks[7].setPosition(390, 0);
        blocks[7].addAction(Actions.forever(Actions.sequence(Actions.moveTo(390, 50, 2f), Actions.moveTo(390, 0, 2f))));


        blocks[2].setPosition(0, 200);
        blocks[2].addAction(Actions.forever(Actions.sequence(Actions.moveTo(0, 130, 2f), Actions.moveTo(0, 200, 2f))));

        blocks[3].setPosition(130, 140);
        blocks[3].addAction(Actions.forever(Actions.sequence(Actions.moveTo(130, 200, 2f), Actions.moveTo(130, 140, 2f))));

        blocks[4].setPosition(260, 200);
        blocks[4].addAction(Actions.forever(Actions.sequence(Actions.moveTo(260, 130, 2f), Actions.moveTo(260, 200, 2f))));

        blocks[6].setPosition(390, 140);
        blocks[6].addAction(Actions.forever(Actions.sequence(Actions.moveTo(390, 200, 2f), Actions.moveTo(390, 140, 2f))));

        // The group starts at y 2195 and slides 620 units down to y 1575 in 0.2 s.
        blockGroup.setPosition(300, 2195);

        blockGroup.addAction(Actions.moveTo(300, 1575, 0.2f));
        stage.addActor(blockGroup);
    }

}

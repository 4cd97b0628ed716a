/*
 * Level-select button with a tinted frame and, when framed, a 10x10 grid of small block images
 * previewing the level's mask. A ClickListener on the group tracks presses. act tints the frame
 * and every cell white while pressed and back to the given color on release.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blockpuzzle.ui.BlockSkins;

public final class LevelButton extends Group {
    private int level;
    private Color color;
    private boolean framed;

    private ClickListener pressListener;

    private Image frame;
    /**
     * Created only when framed and null otherwise, which is why act checks framed first.
     */
    private Image[][] cells;

    public LevelButton(BlockSkins skins, int[][] mask, int level, Color color) {
        this(skins, mask, level, color, true);
    }

    public LevelButton(BlockSkins skins, int[][] mask, int level, Color color, boolean framed) {
        this.level = level;
        this.color = color;
        this.framed = framed;

        pressListener = new ClickListener();

        frame = new Image(skins.getUiSkin().getDrawable(
                framed ? "button_level_frame" : "button_add_level_down"));
        frame.setColor(color);
        addActor(frame);

        // mask must be at least 10x10 here or indexing throws; unframed buttons never read it.
        if (framed) {
            // 10x10 preview of the level mask, one small block image per cell
            Group maskGroup = new Group();
            cells = new Image[10][10];
            for (int i = 0; i < 10; i++)
                for (int j = 0; j < 10; j++) {
                    cells[i][j] = new Image(skins.getCurrentBlockSkin().getDrawable(
                            (mask[i][j] == 0) ? "99" : "-1"));
                    // i picks the column (x) and j the row (y), so cell (2, 3) lands at (34, 51)
                    // in the mask group.
                    cells[i][j].setPosition(i * 17, j * 17);
                    cells[i][j].setScale(0.11f);
                    cells[i][j].setColor(color);
                    maskGroup.addActor(cells[i][j]);
                }
            maskGroup.setPosition(69, 68);
            addActor(maskGroup);
        }

        addListener(pressListener);
    }

    public final int getLevel() {
        return level;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // Checking the frame's current tint means recoloring happens only when the press state
        // changes. For example, on release the frame is still white, so the second branch restores
        // color once. If color is itself white, neither branch fires.
        if (pressListener.isPressed() && !frame.getColor().equals(Color.WHITE)) {
            frame.setColor(Color.WHITE);
            if (framed) {
                for (int j = 0; j < 10; j++)
                    for (int i = 0; i < 10; i++)
                        cells[i][j].setColor(Color.WHITE);
            }
        } else if (!pressListener.isPressed() && !frame.getColor().equals(color)) {
            frame.setColor(color);
            if (framed) {
                for (int j = 0; j < 10; j++)
                    for (int i = 0; i < 10; i++)
                        cells[i][j].setColor(color);
            }
        }
    }
}

/*
 * Board cell image that carries an integer value and three flags. BoardView reads and writes
 * highlighted and locked as plain state, and pulsing guards a looping scale animation.
 */
package net.galtavan.sonic.blockpuzzle.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class HighlightCell extends Image
{
    private int value = 0;
    private boolean highlighted;
    private boolean locked;
    private boolean pulsing;
    private float pulseScale = 0.7F;

    public HighlightCell(final Drawable drawable)
    {
        super(drawable);
    }

    public final void setValue(final int value)
    {
        this.value = value;
    }

    public final void setHighlighted(final boolean highlighted)
    {
        this.highlighted = highlighted;
    }

    public final boolean isHighlighted()
    {
        return this.highlighted;
    }

    public final void setLocked(final boolean locked)
    {
        this.locked = locked;
    }

    public final boolean isLocked()
    {
        return this.locked;
    }

    public final int getValue()
    {
        return this.value;
    }

    public final void startPulse()
    {
        // The pulsing flag stops repeated calls from stacking extra forever actions.
        if (!this.pulsing)
        {
            this.pulsing = true;

            // Pulses deeper, to 0.5, when the parent is drawn scaled below 1. The cell must have a
            // parent, or getParent returns null and this throws.
            if (this.getParent().getScaleX() < 1.0F)
                this.pulseScale = 0.5F;
            else this.pulseScale = 0.7F;

            this.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(this.pulseScale, this.pulseScale, 0.6F),
                                                            Actions.scaleTo(1.0F, 1.0F, 0.6F))));
        }
    }

    public final void stopPulse()
    {
        if (this.pulsing)
        {
            this.pulsing = false;
            // Drops every action, not only the pulse, then snaps scale and rotation back at once.
            this.clearActions();
            this.addAction(Actions.scaleTo(1.0F, 1.0F));
            this.addAction(Actions.rotateTo(0.0F));
        }
    }

}

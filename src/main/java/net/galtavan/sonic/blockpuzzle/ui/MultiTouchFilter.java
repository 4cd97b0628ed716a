/*
 * Input processor that consumes every touch from a second or later finger and lets all other input
 * pass. touchDown, touchUp and touchDragged return true when pointer is above 0, which libGDX
 * treats as handled, so processors after this one in a chain never see extra fingers. Keys, mouse
 * moves and scrolling always return false.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.InputProcessor;

public final class MultiTouchFilter implements InputProcessor {

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return pointer > 0;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}

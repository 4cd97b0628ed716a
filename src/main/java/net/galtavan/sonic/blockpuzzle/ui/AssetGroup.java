/*
 * Base for asset holders: subclasses set loaded after loading, and dispose does nothing by
 * default.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.utils.Disposable;

public abstract class AssetGroup implements Disposable {

    protected boolean loaded;

    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public void dispose() {}
}

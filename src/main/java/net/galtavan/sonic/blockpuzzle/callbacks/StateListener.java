/*
 * Lifecycle callbacks for start, stop, each update, a completion query and disposal.
 */
package net.galtavan.sonic.blockpuzzle.callbacks;

public interface StateListener {

    void onStart();

    void onStop();

    void onUpdate();

    boolean isDone();

    void onDispose();
}

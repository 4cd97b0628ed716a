/*
 * Callback that receives a single integer value.
 */
package net.galtavan.sonic.blockpuzzle.callbacks;

public interface ValueListener {

    void onValue(int value);
}

/*
 * Receives a named string of data to save.
 */
package net.galtavan.sonic.blockpuzzle.callbacks;

public interface SaveHandler {

    void save(String name, String data);
}

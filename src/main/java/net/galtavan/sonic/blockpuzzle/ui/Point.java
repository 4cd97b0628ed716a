/*
 * Immutable pair of int coordinates, set once in the constructor.
 */
package net.galtavan.sonic.blockpuzzle.ui;

public final class Point {

    private int x;
    private int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}

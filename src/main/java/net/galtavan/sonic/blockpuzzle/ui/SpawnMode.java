package net.galtavan.sonic.blockpuzzle.ui;

/**
 * Int constants for BlockSpawner.setSpawnMode. Any value other than CLASSIC selects the
 * threeInRowIds pool.
 */
public final class SpawnMode {

    public static final int THREE_IN_ROW = 1;
    public static final int CLASSIC = 2;

    private static final int[] modeValues = {THREE_IN_ROW, CLASSIC};

    protected SpawnMode() {
    }
}

package net.galtavan.sonic.blockpuzzle.ui;

/**
 * Int constants for BlockSpawner.setSpawnMode. Any value other than MODE_SECOND selects the
 * modeAIds pool.
 */
public final class SpawnMode {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    private static final int[] modeValues = {MODE_FIRST, MODE_SECOND};

    protected SpawnMode() {
    }
}

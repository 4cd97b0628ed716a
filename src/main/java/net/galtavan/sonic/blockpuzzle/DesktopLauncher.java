package net.galtavan.sonic.blockpuzzle;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import net.galtavan.sonic.blockpuzzle.callbacks.PlatformStandIn;

/**
 * The desktop start: runs the game with the platform stand-in in a 540×960 window.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Block Puzzle");
        config.setWindowedMode(540, 960);
        PlatformStandIn standIn = new PlatformStandIn();
        new Lwjgl3Application(new Game(standIn, standIn, null), config);
    }
}

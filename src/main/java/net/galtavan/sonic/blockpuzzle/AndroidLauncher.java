package net.galtavan.sonic.blockpuzzle;

import android.content.Intent;
import android.os.Bundle;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import net.galtavan.sonic.blockpuzzle.callbacks.PlatformStandIn;
import net.galtavan.sonic.blockpuzzle.callbacks.ValueListener;

/**
 * The Android start: runs the game with the platform stand-in, tints the status bar with each
 * background colour the game reports, and starts the reminder service when the game closes.
 */
public class AndroidLauncher extends AndroidApplication implements ValueListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformStandIn standIn = new PlatformStandIn();
        initialize(new Game(standIn, standIn, this), new AndroidApplicationConfiguration());
    }

    @Override
    public void onValue(int value) {
        runOnUiThread(() -> getWindow().setStatusBarColor(value));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        startService(new Intent(this, MyNotificationService.class));
    }
}

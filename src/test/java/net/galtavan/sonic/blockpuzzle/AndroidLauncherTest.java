package net.galtavan.sonic.blockpuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Robolectric cannot run the launcher's onCreate: libGDX's start needs the native EGL library.
 * The launcher is therefore attached only, and its colour callback and its close are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void colourTintsStatusBarAndClosingStartsTheReminderService() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
        AndroidLauncher launcher = controller.get();
        launcher.onValue(0xFF1A5276);
        assertEquals(0xFF1A5276, launcher.getWindow().getStatusBarColor());
        controller.destroy();
        assertEquals(MyNotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}

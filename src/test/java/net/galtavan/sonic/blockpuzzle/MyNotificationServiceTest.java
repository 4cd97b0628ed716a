/*
 * Runs the reminder service through create, start and destroy under Robolectric, then checks the
 * notification it posted: its title, text, category and the activity it opens.
 */
package net.galtavan.sonic.blockpuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationServiceTest {

    @Test
    public void startedAndStoppedServicePostsReminderThatOpensTheGame() {
        // A full lifecycle with flags 0 and start id 1. The notification is looked up only after
        // destroy, so the test passes whether it was posted on start or on stop.
        Robolectric.buildService(MyNotificationService.class).create().startCommand(0, 1).destroy();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted under id 13.
        Notification notification = shadowOf(manager).getNotification(13);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.reminder_text), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("reminder", notification.category);
        // The content intent must target AndroidLauncher, so tapping the reminder opens the game.
        assertEquals(AndroidLauncher.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

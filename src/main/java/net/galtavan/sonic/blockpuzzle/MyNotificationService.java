/*
 * Posts a reminder notification whenever the service is destroyed. Starting the service triggers
 * this: onStartCommand stops the service at once, and onDestroy builds a notification that opens
 * AndroidLauncher when tapped.
 */
package net.galtavan.sonic.blockpuzzle;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.IBinder;

public class MyNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stopping here is what leads to onDestroy. START_NOT_STICKY keeps the system from
        // recreating the service after it is killed.
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Bitmap bitmapicon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        int color = Color.parseColor("#FF2175");
        Notification.Builder builder = new Notification.Builder(this, (String) null);
        builder.setSmallIcon(R.drawable.notif48);
        builder.setColor(color);
        builder.setLargeIcon(bitmapicon);
        builder.setContentTitle(getString(R.string.app_name));
        // The LED blinks in the accent colour, on for 500 ms and off for 100 ms.
        builder.setLights(color, 500, 100);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        Intent intent = new Intent(getApplicationContext(), AndroidLauncher.class);
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        builder.setContentIntent(pIntent);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setCategory("reminder");
        builder.setContentText(getString(R.string.reminder_text));
        NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 13 makes each new reminder replace the previous one instead of stacking.
        manager.notify(13, builder.build());
    }
}

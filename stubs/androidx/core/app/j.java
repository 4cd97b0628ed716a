package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the AndroidX notification builder, which the package registries here do not serve.
 * It builds a real Notification through android.app.Notification.Builder and has only the members
 * MyNotificationService calls, each named as that caller names it.
 */
public class j {

    private final Notification.Builder builder;

    public j(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** Small icon. */
    public j l(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** Accent colour. */
    public j d(int color) {
        builder.setColor(color);
        return this;
    }

    /** Large icon. */
    public j i(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** Title. */
    public j g(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** LED colour and on/off times in milliseconds. */
    public j j(int argb, int onMs, int offMs) {
        builder.setLights(argb, onMs, offMs);
        return this;
    }

    /** Sound. */
    public j m(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** Intent sent when the notification is tapped. */
    public j e(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Dismissed when tapped. */
    public j b(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Sound and lights only the first time; the reminder reuses one id, so a repost stays quiet. */
    public j k(boolean onlyAlertOnce) {
        builder.setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    /** Category, e.g. "reminder". */
    public j c(String category) {
        builder.setCategory(category);
        return this;
    }

    /** Text. */
    public j f(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}

/*
 * Builds notifications from a title, a text and a tap intent, then posts them on a single app
 * channel through the system NotificationManager. Both public methods share builder for the common
 * fields and show for posting. The big form adds a picture, fetched from a URL, before posting.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Posts the push messages as system notifications; tapping one starts the given intent.
 */
public class NotificationHelper {
    /**
     * The same id is used when building each notification and when creating the channel in show,
     * so the two always refer to the same channel.
     */
    public static final String CHANNEL_ID = "cab_location_messages";
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showSmallNotification(String title, String message, Intent intent) {
        show(builder(title, message, intent));
    }

    /**
     * Shows the picture from imageUrl under the text; if it can't be fetched, the small form is
     * shown.
     */
    public void showBigNotification(String title, String message, String imageUrl, Intent intent) {
        NotificationCompat.Builder builder = builder(title, message, intent);
        // openStream blocks the calling thread until the image download ends. Try-with-resources
        // closes the stream on both success and failure.
        try (InputStream in = new URL(imageUrl).openStream()) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        } catch (IOException e) {
            e.printStackTrace();
        }
        show(builder);
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent) {
        // NEW_TASK lets the activity start from a non-activity context. CLEAR_TOP brings an
        // existing instance forward and finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is always 0. With FLAG_UPDATE_CURRENT, intents that differ only in
        // extras map to one PendingIntent, and each new post replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void show(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // updates it rather than adding another, so repeating the call on every post leaves one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is the current time in milliseconds cut to an int, so successive posts normally
        // get different ids and each one adds a notification rather than replacing the previous
        // one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}

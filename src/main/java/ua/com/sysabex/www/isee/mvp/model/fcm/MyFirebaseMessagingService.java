/*
 * Handles incoming Firebase messages. When the data payload holds an image URL, it downloads the
 * image and posts its own big-picture notification using the title and body from the same payload.
 * If there is no image key, or the download or decode fails, the message goes to the base class's
 * default handling. getBitmapfromUrl returns null on any failure, and onMessageReceived uses that
 * null to choose the fallback. sendNotification builds a notification that opens SplashActivity,
 * and on Oreo and newer it deletes and recreates the notification channel on every call.
 */
package ua.com.sysabex.www.isee.mvp.model.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    //data keys
    private static final String IMAGE_KEY = "urlImageString";
    /**
     * Data keys for the notification text; an absent key yields null, which leaves that part of
     * the notification empty.
     */
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data != null){
            if (data.containsKey(IMAGE_KEY)) {
                // The download blocks this call until the image is fetched or an exception ends
                // it.
                Bitmap myBitmap = getBitmapfromUrl(data.get(IMAGE_KEY));
                // A null bitmap means the fetch or decode failed, so the message falls back to
                // default handling instead of showing an imageless custom notification.
                if (myBitmap == null){
                    super.onMessageReceived(remoteMessage);
                    return;
                }
                sendNotification(data.get(TITLE_KEY), data.get(BODY_KEY), myBitmap);
                return;
            }
        }
        super.onMessageReceived(remoteMessage);
    }

    /*
     *To get a Bitmap image from the URL received
     * */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // The connection is declared outside the try so the finally block can disconnect it on
        // success and on failure alike.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the stream before the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null when the bytes are not a decodable image, and the
                // caller treats that the same as a network failure.
                return BitmapFactory.decodeStream(input);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a malformed URL or an I/O error, ends in null rather than
            // propagating.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void sendNotification(String title, String messageBody, Bitmap image) {
        Timber.e("sendNotification");
        Intent intent = new Intent(this, SplashActivity.class);
        // FLAG_ONE_SHOT lets the PendingIntent be used only once. Each notification uses its own
        // ID as the request code.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast keeps only the low 32 bits of the millisecond clock, so the ID can be negative.
        // Two calls within the same millisecond get the same ID, and the later notification
        // replaces the earlier one.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */,
                intent, PendingIntent.FLAG_ONE_SHOT);

        // The same channel ID is used for the builder and for the channel recreated below, which
        // links the notification to that channel's settings.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_app_logo)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setSound(defaultSoundUri)
                        .setCategory(Notification.CATEGORY_EVENT)
                        .setContentIntent(pendingIntent);

        if (image != null){
            notificationBuilder.setLargeIcon(image);
            // setLargeIcon shows the image as a thumbnail in the collapsed view.
            // bigLargeIcon(null) hides that thumbnail when expanded, so only the big picture
            // shows.
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat
                    .BigPictureStyle()
                    .bigLargeIcon(null)
                    .bigPicture(image);
            notificationBuilder.setStyle(pictureStyle);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Importance and sound of an existing channel cannot be changed, so both this channel
            // and the "I-SEE photo" channel are deleted first. The settings below then always
            // apply.
            notificationManager.deleteNotificationChannel(channelId);
            notificationManager.deleteNotificationChannel("I-SEE photo");
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.channel_name),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getString(R.string.channel_description));
            // On Oreo and newer the channel's sound overrides the builder's setSound, so these
            // notifications are silent there and low importance.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        // The notification ID is the same value used as the PendingIntent request code.
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }
}

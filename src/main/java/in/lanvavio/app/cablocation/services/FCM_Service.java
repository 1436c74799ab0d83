/*
 * Receives Firebase Cloud Messaging pushes, turns their data payload into JSON and shows a system
 * notification, while also broadcasting the title inside the app. onMessageReceived acts only on
 * messages whose data map has entries. It parses the map's string form into a JSONObject and
 * passes it to showNotificationFromJson, which reads title, message and image from a nested "data"
 * object. The title goes out as a local broadcast before the notification is built, and tapping
 * the notification opens LoginActivity. Failures at either stage are only logged, so a malformed
 * push yields no notification and no crash.
 */
package in.lanvavio.app.cablocation.services;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import helpers.NotificationHelper;

import in.lanvavio.app.cablocation.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FCM_Service extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("RECIVED", remoteMessage.toString());
        // A message whose data map is empty is only logged above and gets no notification.
        if (remoteMessage.getData().size() > 0) {

            //Calling method to generate notification
            Log.e("FCM_Service", "Data Payload: " + remoteMessage.getData().toString());
            try {
                // The JSONObject is built from the map's toString text; if that text does not
                // parse, the exception is caught below and only logged.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                showNotificationFromJson(json);
            }
            catch (Exception e) {
                Log.e("FCM_Service", "Exception: " + e.getMessage());
            }
        }
    }

    public final void showNotificationFromJson(JSONObject data) {
        Log.e("FCM_Service", "Notification JSON " + data.toString());
        try {
            // The fields must sit under a "data" key, and getString throws JSONException if title,
            // message or image is absent, so all three are required.
            JSONObject jsonObject = data.getJSONObject("data");

            String title = jsonObject.getString("title");
            String message = jsonObject.getString("message");
            String image = jsonObject.getString("image");

            Intent intent = new Intent("RECIVED_MESSAGE");
            intent.putExtra("title", title);

            // The broadcast is sent before the notification is built, so in-app receivers of
            // "RECIVED_MESSAGE" still get the title if building the notification fails.
            LocalBroadcastManager.getInstance( this).sendBroadcast(intent);
            NotificationHelper notify = new NotificationHelper( this.getApplicationContext() );
            Intent loginIntent = new Intent( this.getApplicationContext(), LoginActivity.class );

            // This compares against the literal text "null", so only that exact value gets the
            // small style; any other value, even an empty string, is passed on as the image for
            // the big style.
            if (image.equals( "null" )) {
                notify.showSmallNotification( title, message, loginIntent );
            }
            else {
                notify.showBigNotification( title, message, image, loginIntent );
            }

        }
        catch (JSONException e) {
            Log.e("FCM_Service", "Json Exception: " + e.getMessage() );
        }
        catch (Exception e) {
            Log.e("FCM_Service", "Exception: " + e.getMessage() );
        }
    }

}

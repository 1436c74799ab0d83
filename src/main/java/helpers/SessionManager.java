/*
 * Stores the signed-in user's profile as separate keys in one private preferences file and
 * rebuilds a UserLoginDataModal from those keys. getInstance lazily creates the single instance
 * under a class lock. saveUser writes every field, getUser reads them back with defaults, and
 * logout erases the file.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

/**
 * Keeps the signed-in user in SharedPreferences. One instance serves the whole process.
 */
public class SessionManager {
    private static final String PREFS_NAME = "cab_location_session";
    private static SessionManager instance;
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        // The application context is kept, so the singleton holds no activity. Later calls to
        // getInstance with other contexts reuse the first instance.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    public void saveUser(UserLoginDataModal user) {
        // apply updates memory at once and writes to disk in the background, so a getUser call
        // right after this sees the new values. A null String is stored as a removal of that key,
        // so it reads back as null.
        preferences.edit()
                .putInt("id", user.getId())
                .putString("full_name", user.getFullName())
                .putString("username", user.getUsername())
                .putString("mobile_no", user.getMobileNo())
                .putString("mail_id", user.getMailId())
                .putString("licence_no", user.getLicenceNo())
                .putString("bus_no", user.getBusNo())
                .putString("picture", user.getPicture())
                .putString("com_code", user.getComCode())
                .putString("role", user.getRole())
                .apply();
    }

    /**
     * With no saved user every String is null and the id is -1.
     */
    public UserLoginDataModal getUser() {
        return new UserLoginDataModal(preferences.getInt("id", -1),
                preferences.getString("full_name", null),
                preferences.getString("username", null),
                preferences.getString("mobile_no", null),
                preferences.getString("mail_id", null),
                preferences.getString("licence_no", null),
                preferences.getString("bus_no", null),
                preferences.getString("picture", null),
                preferences.getString("com_code", null),
                preferences.getString("role", null));
    }

    public void logout() {
        // clear removes every key in this file, so later getUser calls return the default id and
        // null strings until saveUser runs again.
        preferences.edit().clear().apply();
    }
}

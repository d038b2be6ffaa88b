package th.or.calrorel.partii.embedded.android.EmbeddedUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device id the Partii server and the downloaded model are keyed by.
 */
public class GetDeviceInfo {

    private static final String PREFS = "partii_device";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * The device's ANDROID_ID. Where there is none, a random id made once and kept in the app's
     * preferences, so the result is the same on every call.
     */
    public static synchronized String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).commit();
        }
        return id;
    }
}

/*
 * Asks the ConnectivityManager for the active network on each call and caches nothing, so the
 * answer reflects the moment of the call.
 */
package calrorel.elder.screening.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which yields false here
        // instead of a NullPointerException.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

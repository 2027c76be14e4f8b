/*
 * Static helpers that turn off nested scrolling on a view and check whether network capabilities
 * include Wi-Fi transport.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.view.View;

public final class NetworkViewHelper {
    public static void disableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(false);
    }

    public static boolean hasWifiTransport(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}

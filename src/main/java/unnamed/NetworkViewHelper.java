package unnamed;

import android.net.NetworkCapabilities;
import android.view.View;

public final class NetworkViewHelper {
    public static void disableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(false);
    }

    public static boolean hasWifiTransport(NetworkCapabilities networkCapabilities) {
        // Transport type 1 is the platform's TRANSPORT_WIFI constant.
        return networkCapabilities.hasTransport(1);
    }
}

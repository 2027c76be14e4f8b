// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: logging and reading a response bundle.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    public static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The bundle's RESPONSE_CODE; 6 (error) without a bundle. */
    public static int getResponseCode(Bundle bundle, String tag) {
        // A bundle without RESPONSE_CODE also gives 6 here, where the library logs and assumes 0.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}

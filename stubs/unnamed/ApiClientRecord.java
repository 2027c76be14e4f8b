// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class ApiClientRecord {
    public void handleConnectionFailure(ConnectionResult result, Exception error) {
    }
}

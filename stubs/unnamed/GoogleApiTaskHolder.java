// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Map;
import java.util.Set;

public class GoogleApiTaskHolder {
    public Manager manager;
    public Object apiKey;
    public boolean ready;
    public ApiSpec.Client client;
    public com.google.android.gms.common.internal.b accountAccessor;
    public Set scopes;

    public static class Manager {
        public Map clientsByKey;
    }
}

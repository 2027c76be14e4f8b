// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Set;

public class ApiSpec {
    public interface Client {
        boolean requiresSignIn();

        void getRemoteService(com.google.android.gms.common.internal.b accountAccessor, Set scopes);

        Set getConnectionlessScopes();

        void disconnect(String reason);
    }
}

// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.List;

public final class Session {
    public Session(SessionCallback callback, SessionConfig config, Object settings, List entries, Response response) {
    }
}

/*
 * Builds a Session from the given response, config and callback, using the default settings and an
 * immutable empty list for its remaining arguments.
 */
package unnamed;

import java.util.Collections;

public final class SessionFactory {
    public static final Session createSession(Response response, SessionConfig sessionConfig,
                                        SessionCallback sessionCallback) {
        Session session = new Session(
                sessionCallback,
                sessionConfig,
                Defaults.DEFAULT,
                Collections.emptyList(),
                response
        );
        return session;
    }
}

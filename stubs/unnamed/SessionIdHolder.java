// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public SessionIdHolder(LogSessionId logSessionId) {
    }
}

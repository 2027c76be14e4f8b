/*
 * Creates a playback log session id for a player. If the MediaMetricsManager service is missing,
 * it logs a warning and returns a holder with LOG_SESSION_ID_NONE. Otherwise it wraps a new
 * playback session, registers the wrapper as a listener when asked, and returns that session's id.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class PlaybackSessionFactory {
    public static SessionIdHolder createLogSession(Context context, SessionRegistry sessionRegistry, boolean register) {
        MediaSessionWrapper mediaSessionWrapper;
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        if (mediaMetricsManager == null) {
            mediaSessionWrapper = null;
        } else {
            mediaSessionWrapper = new MediaSessionWrapper(context, mediaMetricsManager.createPlaybackSession());
        }
        if (mediaSessionWrapper == null) {
            Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }
        if (register) {
            sessionRegistry.addListener(mediaSessionWrapper);
        }
        return new SessionIdHolder(mediaSessionWrapper.playbackSession.getSessionId());
    }
}

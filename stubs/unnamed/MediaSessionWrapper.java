// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class MediaSessionWrapper {
    public final PlaybackSession playbackSession;

    public MediaSessionWrapper(Context context, PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}

// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

import android.net.Uri;

public class DataSpec {
    public Uri uri;
}

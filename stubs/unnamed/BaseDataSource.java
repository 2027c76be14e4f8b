// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public abstract class BaseDataSource {
    public BaseDataSource(boolean isNetwork) {
    }

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract long open(DataSpec dataSpec) throws IOException;

    public abstract Uri getUri();

    public abstract void close() throws IOException;

    public void transferInitializing(DataSpec dataSpec) {
    }

    public void transferStarted(DataSpec dataSpec) {
    }

    public void bytesTransferred(int count) {
    }

    public void transferEnded() {
    }
}

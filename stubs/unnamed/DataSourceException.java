// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

import java.io.IOException;

public class DataSourceException extends IOException {
    public DataSourceException(int reason, Throwable cause) {
        super(cause);
    }
}

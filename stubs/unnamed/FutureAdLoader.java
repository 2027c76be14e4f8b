// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class FutureAdLoader {
    public final LinkedBlockingQueue responses = new LinkedBlockingQueue();
    public final long startTimeMillis = System.currentTimeMillis();

    public FutureAdLoader(Context context, int mode, String key, String value, AdLoadState adLoadState) {
    }

    public final void logEvent(int code, long startTimeMillis, Exception exception) {
    }
}

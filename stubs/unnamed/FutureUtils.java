// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureUtils {
    public static AdFuture immediate(Object value) {
        return null;
    }

    public static ListenableResult immediateFuture(Object value) {
        return null;
    }

    public static ListenableResult transformAsync(Object future, Object function, Executor executor) {
        return null;
    }
}

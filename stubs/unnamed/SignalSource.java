// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

public final class SignalSource {
    public SignalProvider provider;

    public interface SignalProvider {
        Object collectSignals(Context context);
    }
}

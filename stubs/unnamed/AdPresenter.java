// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

public interface AdPresenter {
    void show2(boolean immersiveModeCurrent, Context context, ShowCallback callback) throws AdShowException;
}

// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.view.View;

public interface NativeAdView {
    View getView();

    Object getResult();
}

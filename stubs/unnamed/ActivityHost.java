// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}

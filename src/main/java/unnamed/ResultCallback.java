/*
 * Callback interface that receives one non-null AdResult.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback {
    void onResult(@RecentlyNonNull AdResult adResult);
}

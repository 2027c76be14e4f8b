package unnamed;

import android.content.Context;

/**
 * Shop product identifier: the name is kept as the code gives it
 * (the same strings as PlayBillingManager.skuList).
 */
public final class SkuNames {

    public static String resolve(Context context, String name) {
        // Returns name unchanged; context is not read.
        return name;
    }
}

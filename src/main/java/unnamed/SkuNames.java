package unnamed;

import android.content.Context;

/**
 * Identifiant de produit de la boutique : le nom est gardé tel que le code le donne
 * (les mêmes chaînes que PlayBillingManager.skuList).
 */
public final class SkuNames {

    public static String resolve(Context context, String name) {
        return name;
    }
}

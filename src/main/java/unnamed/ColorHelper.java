package unnamed;

import android.content.Context;

/**
 * Lit une couleur des ressources avec le thème du contexte.
 */
public final class ColorHelper {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}

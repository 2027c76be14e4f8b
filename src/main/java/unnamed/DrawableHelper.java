package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Lit un drawable des ressources avec le thème donné (null : aucun).
 */
public final class DrawableHelper {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}

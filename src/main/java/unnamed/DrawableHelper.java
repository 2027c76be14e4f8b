package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Reads a drawable from the resources with the given theme (null: none).
 */
public final class DrawableHelper {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        // A null theme loads the drawable without theme attributes.
        return resources.getDrawable(id, theme);
    }
}

package unnamed;

import android.content.Context;

/**
 * Reads a color from the resources with the context's theme.
 */
public final class ColorHelper {
    public static int getColor(Context context, int id) {
        // Context.getColor needs API level 23 or later.
        return context.getColor(id);
    }
}

package unnamed;

import android.content.Context;

/**
 * Mesures de l'écran.
 */
public class WindowHelper {

    /**
     * La hauteur de l'écran, en pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

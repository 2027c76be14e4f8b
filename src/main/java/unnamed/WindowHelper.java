package unnamed;

import android.content.Context;

/**
 * Screen measurements.
 */
public class WindowHelper {

    /**
     * The screen height, in pixels.
     */
    public static int getScreenHeight(Context context) {
        // The current display's height, which changes with rotation and may exclude system bars.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

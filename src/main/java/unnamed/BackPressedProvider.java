/*
 * Host callbacks that also expose an OnBackPressedDispatcher for handling back presses.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedProvider extends HostCallbacks {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

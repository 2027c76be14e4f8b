/*
 * Hands DicoAccordsActivity.openApp a package name read from the companion_package_clavier string
 * resource when its view is clicked; everything after that depends on openApp.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.DicoAccordsActivity;
import fr.dravidex.ndm_piano.R;

/**
 * Opens the "keyboard" companion app on the displayed chord.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public KeyboardClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openApp(this.activity.getString(R.string.companion_package_clavier));
    }
}

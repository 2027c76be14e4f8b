/*
 * Hands DicoAccordsActivity.openApp a package name read from the companion_package_enregistreur
 * string resource when its view is clicked; everything after that depends on openApp.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.DicoAccordsActivity;
import fr.dravidex.ndm_piano.R;

/**
 * Opens the "recorder" companion app on the displayed chord.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public RecordClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openApp(this.activity.getString(R.string.companion_package_enregistreur));
    }
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Root choice in the dictionary: redraws the chord.
 */
public class ChordSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DicoAccordsActivity activity;

    public ChordSpinnerListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every selection redraws, including the one a Spinner reports when first laid out.
        this.activity.refreshChords();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The displayed chord stays the same.
    }
}

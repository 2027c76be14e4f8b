package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Keeps the chosen chord type: spinner position i stands for types.get(i).
 */
public final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OptionsActivity activity;

    public TypeSpinnerListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // types must hold the same entries, in the same order, as the spinner; a shorter list
        // throws IndexOutOfBoundsException.
        this.activity.accordType = this.activity.types.get(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The previous choice stays.
    }
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * Third score filter: the chord type 1 to 7 of the chord games (selectedOption).
 */
public final class ScoresTypeListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ScoresTypeListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 gives chord type 1. Rows with a NULL option match 0, so they never appear
        // under this filter.
        this.activity.selectedOption = position + 1;
        ScoresActivity.refreshScores(this.activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The filter keeps its value.
    }
}

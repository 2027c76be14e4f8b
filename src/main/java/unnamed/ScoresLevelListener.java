package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * Second score filter: its three entries are the scored modes 2 timed, 3 survival and
 * 4 challenge (selectedMode).
 */
public final class ScoresLevelListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ScoresLevelListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 gives mode 2, so the entries must stay in the order timed, survival,
        // challenge. Mode 4 also ranks by percentage first.
        this.activity.selectedMode = position + 2;
        ScoresActivity.refreshScores(this.activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The filter keeps its value.
    }
}

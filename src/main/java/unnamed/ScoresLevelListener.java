package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * Deuxième filtre des scores : ses trois entrées sont les modes notés 2 chrono, 3 survie et
 * 4 défi (selectedMode).
 */
public final class ScoresLevelListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ScoresLevelListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedMode = position + 2;
        ScoresActivity.refreshScores(this.activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // le filtre garde sa valeur
    }
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * Troisième filtre des scores : le type d'accords 1 à 7 des jeux d'accords (selectedOption).
 */
public final class ScoresTypeListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ScoresTypeListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedOption = position + 1;
        ScoresActivity.refreshScores(this.activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // le filtre garde sa valeur
    }
}

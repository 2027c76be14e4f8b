package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * Premier filtre des scores : ses quatre entrées sont les types de jeu 1 à 4 (selectedLevel, que
 * refreshScores passe comme type de jeu).
 */
public final class ScoresModeListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ScoresModeListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedLevel = position + 1;
        ScoresActivity.refreshScores(this.activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // le filtre garde sa valeur
    }
}

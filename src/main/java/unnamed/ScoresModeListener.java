package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * First score filter: its four entries are the game types 1 to 4 (selectedLevel, which
 * refreshScores passes as the game type).
 */
public final class ScoresModeListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ScoresModeListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 gives game type 1, so the entries must stay in game-type order. Each
        // selection reloads the table from the database.
        this.activity.selectedLevel = position + 1;
        ScoresActivity.refreshScores(this.activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The filter keeps its value.
    }
}

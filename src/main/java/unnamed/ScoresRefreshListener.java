/*
 * Reruns ScoresActivity.refreshScores on click, the same static call the three filter spinners
 * make when their selection changes.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.ScoresActivity;

/**
 * Refresh button of the score table.
 */
public final class ScoresRefreshListener implements View.OnClickListener {
    public final ScoresActivity activity;

    public ScoresRefreshListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScoresActivity.refreshScores(this.activity);
    }
}

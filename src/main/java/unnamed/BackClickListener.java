/*
 * Routes the end-of-game screen's back button through the activity's own onBackPressed, so it acts
 * exactly like the system back key.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.FinDeJeuActivity;

/**
 * Back button of the end-of-game screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public BackClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Click listener that runs the perform method of the action held by the given about activity.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.AProposActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final AProposActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.action.perform();
    }

    public AboutClickListener(AProposActivity activity) {
        this.activity = activity;
    }
}

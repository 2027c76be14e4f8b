/*
 * Shares the activity's textDetail as plain text through the system share mechanism when its view
 * is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.ndm_piano.FinDeJeuActivity;

/**
 * Shares the game result on one line (plain text).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public ShareClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.activity.textDetail);
        // createChooser shows the app picker every time, titled with the activity's titre, instead
        // of going straight to a remembered default app.
        this.activity.startActivity(Intent.createChooser(intent, this.activity.titre));
    }
}

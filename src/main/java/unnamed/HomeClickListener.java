/*
 * Returns from the end-of-game screen to the main menu. It starts MainActivity, closes the
 * activities stacked above an existing one, then finishes this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.ndm_piano.FinDeJeuActivity;
import fr.dravidex.ndm_piano.MainActivity;

/**
 * Back to the main menu.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public HomeClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // CLEAR_TOP makes an existing MainActivity in the task come back instead of a second copy
        // being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}

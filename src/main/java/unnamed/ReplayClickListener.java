package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.ndm_piano.FinDeJeuActivity;
import fr.dravidex.ndm_piano.JeuActivity;

/**
 * Replays the same game: JeuActivity with the same parameters, then closes the end screen.
 */
public final class ReplayClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public ReplayClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, JeuActivity.class);
        // The game screen reads its settings under this key, so both sides must use the same
        // string.
        intent.putExtra("ParametreJeu", this.activity.params);
        this.activity.startActivity(intent);
        // Closes the end screen so Back from the new game does not return to it.
        this.activity.finish();
    }
}

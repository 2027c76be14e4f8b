package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.FinDeJeuActivity;

/**
 * Bouton retour de la fin de partie.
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

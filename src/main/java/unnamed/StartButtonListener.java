package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Bouton Lancer : montre l'interstitielle quand elle est chargée (sa fermeture lance le
 * chargement), sinon lance le chargement tout de suite.
 */
public final class StartButtonListener implements View.OnClickListener {
    public final OptionsActivity activity;

    public StartButtonListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        } else {
            OptionsActivity.startLoading(this.activity);
        }
    }
}

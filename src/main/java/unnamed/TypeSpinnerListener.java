package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Garde le type d'accords choisi : la position i du spinner vaut types.get(i).
 */
public final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OptionsActivity activity;

    public TypeSpinnerListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.accordType = this.activity.types.get(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Le choix précédent reste.
    }
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Choix de la racine dans le dictionnaire : redessine l'accord.
 */
public class ChordSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DicoAccordsActivity activity;

    public ChordSpinnerListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.refreshChords();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // l'accord affiché reste le même
    }
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Choix du type d'accord dans le dictionnaire : redessine l'accord.
 */
public final class ChordTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DicoAccordsActivity activity;

    public ChordTypeSpinnerListener(DicoAccordsActivity activity) {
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

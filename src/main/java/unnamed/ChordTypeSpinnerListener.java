package unnamed;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Choix du type d'accord dans le dictionnaire : redessine l'accord, comme le choix de la racine.
 */
public final class ChordTypeSpinnerListener extends ChordSpinnerListener {

    public ChordTypeSpinnerListener(DicoAccordsActivity activity) {
        super(activity);
    }
}

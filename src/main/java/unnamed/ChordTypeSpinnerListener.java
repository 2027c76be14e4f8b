package unnamed;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Chord type choice in the dictionary: redraws the chord, like the root choice.
 */
public final class ChordTypeSpinnerListener extends ChordSpinnerListener {

    public ChordTypeSpinnerListener(DicoAccordsActivity activity) {
        // Inherits the root listener's behaviour unchanged; only the type differs.
        super(activity);
    }
}

/*
 * Calls TypeActivity.showInfoDialog with the type_dictee_accords and didacticiel_dictee_accords
 * strings, both read from resources at click time, so they follow the current locale.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.R;
import fr.dravidex.ndm_piano.TypeActivity;

/**
 * Info button: the tutorial of this game type.
 */
public final class TypeEighthButtonListener implements View.OnClickListener {
    public final TypeActivity activity;

    public TypeEighthButtonListener(TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TypeActivity.showInfoDialog(this.activity, this.activity.getString(R.string.type_dictee_accords), this.activity.getString(R.string.didacticiel_dictee_accords));
    }
}

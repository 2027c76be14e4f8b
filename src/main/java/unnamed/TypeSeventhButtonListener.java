/*
 * Starts ModeActivity with ModeActivity.EXTRA_TYPE set to 4. TypeActivity is not finished, so
 * going back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.ndm_piano.ModeActivity;
import fr.dravidex.ndm_piano.TypeActivity;

/**
 * Opens the mode choice for game type 4.
 */
public final class TypeSeventhButtonListener implements View.OnClickListener {
    public final TypeActivity activity;

    public TypeSeventhButtonListener(TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, ModeActivity.class);
        intent.putExtra(ModeActivity.EXTRA_TYPE, 4);
        this.activity.startActivity(intent);
    }
}

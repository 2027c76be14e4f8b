/*
 * Steps the root spinner back one entry. At the first entry the position becomes -1, and with no
 * selection it becomes -2. Either value fails the range check and nothing happens, so the list
 * never wraps around.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Moves to the previous (lower) root; the root list redraws the chord.
 */
public final class DownClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public DownClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Spinner spinner = this.activity.spinnerChordList;
        int position = spinner.getSelectedItemPosition() - 1;
        if (position >= 0 && position < spinner.getCount()) {
            spinner.setSelection(position);
        }
    }
}

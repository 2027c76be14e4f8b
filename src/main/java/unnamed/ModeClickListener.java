/*
 * On a click, shows a message in the ModeActivity built from two of that activity's string
 * resources, passed to showMessage in the order they are read.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.ModeActivity;

public final class ModeClickListener implements View.OnClickListener {
    public final ModeActivity activity;

    public ModeClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ModeActivity.showMessage(activity, activity.getString(2131755207), activity.getString(2131755212));
    }
}

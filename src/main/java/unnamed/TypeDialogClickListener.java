/*
 * Click listener that opens the activity's info dialog, with a title and a message read from the
 * activity's string resources.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.TypeActivity;

public final class TypeDialogClickListener implements View.OnClickListener {
    public final TypeActivity activity;

    public TypeDialogClickListener(TypeActivity typeActivity) {
        this.activity = typeActivity;
    }

    @Override
    public final void onClick(View view) {
        TypeActivity.showInfoDialog(this.activity, this.activity.getString(2131755295), this.activity.getString(2131755300));
    }
}

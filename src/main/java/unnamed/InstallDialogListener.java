/*
 * Dialog button handler that sends the user to the store listing of the package given at
 * construction; the dialog's which argument is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Install" button of the install request: opens the app's page in the store.
 */
public final class InstallDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String packageName;

    public InstallDialogListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The market: scheme with an id query parameter names the listing, so the target is just
        // the packageName appended to the details URI.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
    }
}

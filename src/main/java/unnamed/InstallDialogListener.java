package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Bouton « installer » de la demande d'installation : ouvre la fiche de l'application sur la
 * boutique (la page web quand aucune application de boutique n'est là).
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
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)));
        }
    }
}

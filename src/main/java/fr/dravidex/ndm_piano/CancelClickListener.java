/*
 * Dialog button handler that closes its dialog by cancelling it, whatever button index it
 * receives.
 */
package fr.dravidex.ndm_piano;

import android.content.DialogInterface;

public final class CancelClickListener
        implements DialogInterface.OnClickListener
{
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

/*
 * Dialog button listener that just cancels the dialog it is attached to, whichever button was
 * pressed.
 */
package fr.dravidex.ndm_piano;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener
{
    public CancelListener()
    {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

/*
 * Forwards a click to OptionsActivity.showPurchaseDialog, the same call SecondOptionListener
 * makes, so both buttons open the same dialog.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Paid option button: offers the purchase.
 */
public final class ThirdOptionListener implements View.OnClickListener {
    public final OptionsActivity activity;

    public ThirdOptionListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPurchaseDialog();
    }
}

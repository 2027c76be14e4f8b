/*
 * Robolectric tests of the about screen's store link and of the shop screen, which registers with
 * the shared PlayBillingManager singleton. They also test how purchases handed to that singleton
 * change a timed options screen. Its seek_oct bar has a maximum of 1 until a purchase in state 0
 * for the matching product arrives, and 4 after one. A buy click with no store connection, or a
 * purchase in state 4, leaves it at 1.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.BillingResults;
import unnamed.GameParams;
import unnamed.PlayBillingManager;
import unnamed.Purchase;

/** The about and shop screens, and the purchases that unlock options. */
@RunWith(RobolectricTestRunner.class)
public class ShopAboutTest {

    @After
    public void resetBilling() {
        // Dropping the static instance after each test keeps one test's shop activity and purchase
        // list from being seen by the next through the same object.
        PlayBillingManager.instance = null;
    }

    /**
     * Each call builds a new options screen, so a purchase recorded between two calls shows on the
     * second one but not the first.
     */
    private OptionsActivity timedOptions() {
        GameParams params = new GameParams();
        params.gameType = 1;
        params.gameMode = 2;
        // The extra key must be the one OptionsActivity reads; putExtra accepts GameParams only
        // because it is Serializable or Parcelable.
        Intent intent = new Intent().putExtra("ParametreJeu", params);
        return Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
    }

    @Test
    public void aboutOpensFromTheMainMenuAndItsButtonOpensTheStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_apropos_button).performClick();
        Intent toAbout = shadowOf(main).getNextStartedActivity();
        AProposActivity about = Robolectric.buildActivity(AProposActivity.class, toAbout).setup().get();
        assertEquals(about.getString(R.string.apropos_texte),
                ((TextView) about.findViewById(R.id.apropos_texte)).getText().toString());

        about.findViewById(R.id.apropos_bouton).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + about.getPackageName(), store.getDataString());
    }

    @Test
    public void theShopListsEachProductWithABuyButton() {
        BoutiqueActivity shop = Robolectric.buildActivity(BoutiqueActivity.class).setup().get();
        PlayBillingManager billing = PlayBillingManager.getInstance();
        // The shop registers itself in the singleton when set up, so the manager is fetched only
        // after setup().
        assertEquals(shop, billing.activity);
        LinearLayout list = shop.findViewById(R.id.boutique_liste);
        // Each product gives two children, a text at 2*i and its buy button at 2*i+1; with three
        // products the list would hold 6.
        assertEquals(2 * billing.skuList.size(), list.getChildCount());
        // Without a store no product details arrive, so the first row shows its name with the
        // fallback text.
        assertEquals("nod : " + shop.getString(R.string.boutique_sans_details),
                ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void aBuyAttemptWithoutAStoreBuysNothing() {
        BoutiqueActivity shop = Robolectric.buildActivity(BoutiqueActivity.class).setup().get();
        PlayBillingManager billing = PlayBillingManager.getInstance();
        assertFalse(billing.connected);
        LinearLayout list = shop.findViewById(R.id.boutique_liste);
        // If the product were not in skuList, indexOf would give -1 and 2*row+1 would be -1, so
        // getChildAt returns null and the click throws.
        int row = billing.skuList.indexOf("onorhcsetunimkcap");
        list.getChildAt(2 * row + 1).performClick();
        assertTrue(billing.purchaseList.isEmpty());
        // The failed buy starts no activity at all.
        assertNull(shadowOf(shop).getNextStartedActivity());
        assertEquals(1, ((SeekBar) timedOptions().findViewById(R.id.seek_oct)).getMax());
    }

    @Test
    public void aPurchaseHandedInUnlocksTheTimedBarsFiveSteps() throws Exception {
        OptionsActivity before = timedOptions();
        assertEquals(1, ((SeekBar) before.findViewById(R.id.seek_oct)).getMax());

        // A purchase in state 0 for this product, handed in with an OK result, is what unlocks the
        // timed options.
        PlayBillingManager.getInstance().onPurchasesUpdated(BillingResults.OK, Collections.singletonList(
                new Purchase("{\"productId\":\"onorhcsetunimkcap\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "sig")));
        OptionsActivity after = timedOptions();
        // A maximum of 4 gives the bar five steps, 0 through 4, against two before.
        assertEquals(4, ((SeekBar) after.findViewById(R.id.seek_oct)).getMax());
        assertEquals(View.GONE, after.findViewById(R.id.attribut_2).getVisibility());
    }

    @Test
    public void aPendingPurchaseUnlocksNothing() throws Exception {
        // The screen is built first, as in the unlocking test, so the only difference from that
        // test is purchase state 4 in place of 0.
        timedOptions();
        PlayBillingManager.getInstance().onPurchasesUpdated(BillingResults.OK, Collections.singletonList(
                new Purchase("{\"productId\":\"onorhcsetunimkcap\",\"purchaseToken\":\"t2\",\"purchaseState\":4}", "sig")));
        assertEquals(1, ((SeekBar) timedOptions().findViewById(R.id.seek_oct)).getMax());
    }
}

/*
 * Lists the shop's products, each with a buy button. onCreate binds the shared PlayBillingManager
 * singleton to this activity and starts its connection only when it is not already connected.
 * onResume rebuilds the list, so each time the screen comes back to the foreground it reflects the
 * manager's current product details and purchases. The buy button hands the resolved product id
 * back to the manager, which runs the purchase.
 */
package fr.dravidex.ndm_piano;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.PlayBillingManager;
import unnamed.SkuInfo;
import unnamed.SkuNames;

/**
 * The shop, opened from the options' purchase request and from the main menu: one row per
 * product of PlayBillingManager.skuList, with its details when the billing service gave
 * them, and a buy button.
 */
public class BoutiqueActivity extends AppCompatActivity {
    public PlayBillingManager billingManager;
    public LinearLayout productList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique);
        Toolbar toolbar = findViewById(R.id.boutique_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.titre_boutique));
            actionBar.show();
        }
        this.productList = findViewById(R.id.boutique_liste);
        this.billingManager = PlayBillingManager.getInstance();
        this.billingManager.activity = this;
        if (!this.billingManager.connected) {
            this.billingManager.startConnection();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        fillList();
    }

    /** One row per product: its name, its details or "acheté", and the buy button. */
    public final void fillList() {
        // Rows are rebuilt from scratch on each resume; without clearing, every return to the
        // screen would append a duplicate set of rows.
        this.productList.removeAllViews();
        for (String name : this.billingManager.skuList) {
            // Each name in skuList is resolved to the real product id with the application
            // context; the details lookup, the purchase check and the purchase launch all use that
            // resolved id, not the raw name.
            final String sku = SkuNames.resolve(getApplicationContext(), name);
            SkuInfo details = this.billingManager.findSkuDetails(sku);
            boolean bought = this.billingManager.containsPurchase(sku);
            TextView label = new TextView(this);
            // A bought product shows the bought label even when details exist; otherwise it shows
            // the details when found, or else the no-details text.
            label.setText(sku + " : " + (bought ? getString(R.string.boutique_achete)
                    : details != null ? details.details : getString(R.string.boutique_sans_details)));
            Button buy = new Button(this);
            buy.setText(R.string.boutique_acheter);
            buy.setEnabled(!bought);
            buy.setOnClickListener(v -> this.billingManager.launchPurchase(sku));
            this.productList.addView(label);
            this.productList.addView(buy);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

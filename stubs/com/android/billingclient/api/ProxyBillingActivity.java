// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing client library, not served by
// Maven Central): the screen that would show the store's buy intent. Without a store there is none: it closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

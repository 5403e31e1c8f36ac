// Stand-in for the adplus wake-up SDK's base activity: no wake-up service here, so it closes at once.
package com.adplus.sdk;

import android.app.Activity;
import android.os.Bundle;

public class QtsBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * Opens from a push notification: it reads the "directUrl" extra, starts MainActivity if that
 * screen is gone or destroyed, routes to the URL through SchemeUtil, records an "openpush" event
 * and closes itself.
 */
package com.brisalin.android.activity.push;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;

public class GeTuiReceivePushActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String directUrl = getIntent().getStringExtra("directUrl");
        Log.e(getPackageName(), "directUrl:" + directUrl);
        // MainActivity is started first so the page opened by schemePage sits on top of the main
        // screen rather than alone.
        if (MainActivity.getActivity() == null || MainActivity.getActivity().isDestroyed()) {
            MainActivity.startActivity(this);
        }
        SchemeUtil.schemePage(this, directUrl);
        DotLog dotLog = new DotLog();
        dotLog.setEventName("openpush").add("url", directUrl).add("type", "个推").commit();
        // Nothing is shown, so the activity finishes right after routing.
        finish();
    }
}

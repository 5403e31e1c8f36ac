package com.brisalin.android.activity.webview;

import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;

/**
 * The order and rights pages (BUNDLE_URL) in the in-app web view; the page may retitle and reload
 * itself through the bridge (webReload), and a pay started from it is answered by afterPay.
 */
public class OrderWebViewActivity extends CustomWebViewActivity {

    /** Sets the title (hide 1 hides the title bar) and reloads the page. */
    public void webReload(String title, boolean isDetailPage, int hide) {
        TextView titleText = findViewById(R.id.title_middle_text);
        if (titleText != null && title != null) titleText.setText(title);
        View titleView = findViewById(R.id.title_view);
        if (titleView != null) titleView.setVisibility(hide == 1 ? View.GONE : View.VISIBLE);
        refreshWebView(null);
    }
}

/*
 * Click handler that reloads the fragment's argument URL, passed through LoadUrlHelp.initUrl(true,
 * url), into the AgentWeb view without clearing its history.
 */
package com.brisalin.android.activity.super_in.fragment;

import android.view.View;

import com.brisalin.android.activity.webview.help.LoadUrlHelp;

class RefreshClickListener implements View.OnClickListener {
    final LocalCouponFragment outer;

    RefreshClickListener(LocalCouponFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.agentWeb.getWebCreator().getWebView().loadUrl(LoadUrlHelp.getInstance().initUrl(true, outer.url));
    }
}

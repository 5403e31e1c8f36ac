/*
 * Click handler that asks the fragment's AgentWeb to step back in its web history, and does
 * nothing before the web view has been created.
 */
package com.brisalin.android.activity.super_in.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LocalCouponFragment outer;

    BackClickListener(LocalCouponFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        if (outer.agentWeb != null) {
            outer.agentWeb.back();
        }
    }
}

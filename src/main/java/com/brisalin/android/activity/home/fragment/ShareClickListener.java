/*
 * Handles taps on the refuel share button: debounces taps, sends users with no stored user info to
 * the login route, logs the click, shows the fragment's progress dialog and requests share
 * contents. The response goes to ShareCallback, which hides that dialog.
 */
package com.brisalin.android.activity.home.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.DoubleClickUtils;

import java.util.HashMap;

class ShareClickListener implements View.OnClickListener {
    final RefuelDiscountsFragment fragment;

    ShareClickListener(RefuelDiscountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        // This check comes before the request because getShareUrl later reads the stored user
        // info.
        if (MMKVUtil.INSTANCE.getUserInfo() == null) {
            ARouter.getInstance().build("/login/login").navigation();
            return;
        }
        new DotLog().setEventName("click_phone_refueling_activity_share")
                .add("type", "加油")
                .add("title", "")
                .commit();

        fragment.showProgressDialog(fragment.requireContext());

        HashMap<String, String> params = new HashMap<>();
        params.put("openTag", "true");
        params.put("type", "appDaily");
        params.put("scene", "oil");
        HttpHelp.getInstance().requestGet(fragment.getContext(), Urls.SHARE_CONTENTS, params, new ShareCallback(this));
    }
}

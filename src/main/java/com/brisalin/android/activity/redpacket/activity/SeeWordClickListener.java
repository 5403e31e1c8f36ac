/*
 * Handles a tap by opening the configured zero gift package URL through SchemeUtil, but only when
 * that URL is non-empty. Only then does it log a DotLog event tagged with the red envelope id.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.SchemeUtil;

class SeeWordClickListener implements View.OnClickListener {
    final WatchRedPacketActivity activity;

    SeeWordClickListener(WatchRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //跳转零元礼包页面
        if (!TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getZeroGiftPackageUrl())){
            SchemeUtil.schemePage(activity, ConfigUtil.getInstance().getAppConfigInfo().getZeroGiftPackageUrl());
            // The event needs the id from the activity's receive model, so logging is skipped when
            // that model is null. The page is opened either way.
            if (activity.receiveInfoModel != null) {
                DotLog dotLog = new DotLog();
                dotLog.setEventName("click_password_redpacket_page_getnewpackage").add("id", activity.receiveInfoModel.getRedEnvelopeId()).commit();
            }
        }
    }
}

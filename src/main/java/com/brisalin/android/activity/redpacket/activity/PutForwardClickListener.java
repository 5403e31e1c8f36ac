/*
 * Handles a tap by opening PutForwardActivity from the given WatchRedPacketActivity with
 * BUNDLE_INDEX in the extras map, then commits a DotLog click event.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.view.View;

import com.brisalin.android.activity.me.PutForwardActivity;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.ActivityUtil;

import java.util.HashMap;

class PutForwardClickListener implements View.OnClickListener {
    final WatchRedPacketActivity activity;

    PutForwardClickListener(WatchRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //去提现
        HashMap<String,Object> value = new HashMap();
        // The index goes into the map as the string "2", not an int, and the map is what
        // ActivityUtil.upActivity receives.
        value.put("BUNDLE_INDEX","2");
        ActivityUtil.upActivity(activity, PutForwardActivity.class,value);
        DotLog dotLog= new DotLog();
        dotLog.setEventName("click_password_redpacket_page_share_passwords").commit();
    }
}

/*
 * Dialog fragment that shows the red_packet_hint_dialog layout and closes when its affirm button
 * is tapped.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Description 红包使用说明
 */

public class RedPacketHintDialog extends CompatibilityBaseDialogFragment {
   
    @Override
    public int getContentView() {
        
        return R.layout.red_packet_hint_dialog;
    }
    
    @Override
    public void initView() {
        // The base class's initView runs first, before the button's click handler is set.
        super.initView();
        findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to Sensors Data tracking before dismiss closes the dialog.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }
    
}

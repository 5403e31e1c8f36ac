/*
 * Fragment for the frgment_redpacket_creat layout. Its one button reports the click to Sensors
 * Data tracking, then opens RedPacketBaseActivity with the extra red_packet_key set to
 * red_packet_setting; initData adds nothing.
 */
package com.brisalin.android.activity.redpacket.frgment;

import android.content.Intent;
import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.redpacket.activity.RedPacketBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CreateRedPacketFrgment extends BaseFragment {
    
    
    @Override
    public int getContentView() {
        
        
        return R.layout.frgment_redpacket_creat;
    }
    
    @Override
    public void initView() {
        findView(R.id.bt_create_red_packet).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                Intent intent = new Intent(getContext(), RedPacketBaseActivity.class);
                // Key and value are plain string literals, so wherever this extra is read the same
                // spelling must be used.
                intent.putExtra("red_packet_key", "red_packet_setting");
                startActivity(intent);
            }
        });
    }
    
    @Override
    public void initData() {
        
    }
}

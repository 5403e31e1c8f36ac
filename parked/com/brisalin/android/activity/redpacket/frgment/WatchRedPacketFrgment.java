package com.brisalin.android.activity.redpacket.frgment;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;

/**
 * Static page: only the layout is inflated, with no view or data setup.
 */
public class WatchRedPacketFrgment extends BaseFragment {
    @Override
    public int getContentView() {
        return R.layout.frgment_watch_red_packet;
    }
    
    @Override
    public void initView() {
        
    }
    
    @Override
    public void initData() {
        
    }
}

/*
 * Fragment that only supplies the frgment_redpacket_creat_sucess layout; its view and data setup
 * hooks are empty.
 */
package com.brisalin.android.activity.redpacket.frgment;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;

public class CreateSucessRedPacketFrgment extends BaseFragment {
    
    
    @Override
    public int getContentView() {
        return R.layout.frgment_redpacket_creat_sucess;
    }
    
    @Override
    public void initView() {
        
    }
    
    @Override
    public void initData() {
        
    }
}

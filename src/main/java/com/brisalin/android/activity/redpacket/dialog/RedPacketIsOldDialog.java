/*
 * Hint dialog that shows red_packet_hint_dialog. Its affirm view dismisses it through
 * RedPacketIsOldDialog$1. getInstance returns a new instance with no arguments or callback.
 */
package com.brisalin.android.activity.redpacket.dialog;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class RedPacketIsOldDialog extends BaseDialogFragment {



    public static RedPacketIsOldDialog getInstance() {
        RedPacketIsOldDialog dialog = new RedPacketIsOldDialog();
        return dialog;
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.affirm).setOnClickListener(new RedPacketIsOldDialog$1(this));

    }

    @Override
    public int getContentView() {
        return R.layout.red_packet_hint_dialog;
    }

}

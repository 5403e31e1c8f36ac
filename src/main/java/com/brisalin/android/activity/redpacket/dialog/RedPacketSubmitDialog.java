/*
 * Confirmation dialog that shows red_packet_submit_dialog. Its affirm and cancel views both only
 * dismiss it, each through its own listener class routed through the NjiaAspectx aspect. The
 * dialog has no factory method or callback, so it reports no choice back to its caller.
 */
package com.brisalin.android.activity.redpacket.dialog;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;

public class RedPacketSubmitDialog extends CompatibilityBaseDialogFragment {
    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.affirm).setOnClickListener(new RedPacketSubmitDialog$1(this));
        findViewById(R.id.cancel).setOnClickListener(new RedPacketSubmitDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.red_packet_submit_dialog;
    }
}

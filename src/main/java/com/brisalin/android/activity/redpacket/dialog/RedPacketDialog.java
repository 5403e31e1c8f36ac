/*
 * Dialog fragment that shows dialog_red_pakect with two clickable views. ivPopImage reports item 0
 * to the registered ExcreteRedPakectListener and then closes the dialog, while exit_iv only closes
 * it. Callers get an instance from getInstance and must call setExcreteRedPakectListener before
 * the pop image can be clicked.
 */
package com.brisalin.android.activity.redpacket.dialog;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class RedPacketDialog extends BaseDialogFragment {

    /**
     * Package-private so RedPacketDialog$1 can read it. It stays null until a listener is set.
     */
    ExcreteRedPakectListener excreteRedPakectListener;

    public static RedPacketDialog getInstance() {
        RedPacketDialog dialog = new RedPacketDialog();
        return dialog;
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.ivPopImage).setOnClickListener(new RedPacketDialog$1(this));
        findViewById(R.id.exit_iv).setOnClickListener(new RedPacketDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_red_pakect;
    }

    public interface ExcreteRedPakectListener {
        void excrete(int itemPostion);
    }

    public void setExcreteRedPakectListener(ExcreteRedPakectListener excreteRedPakectListener) {
        this.excreteRedPakectListener = excreteRedPakectListener;
    }
}

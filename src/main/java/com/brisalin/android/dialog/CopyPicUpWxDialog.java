/*
 * Dialog with an open button and a cancel button. Both listeners read the package-visible callback
 * field at click time, so a callback set any time before the click is used.
 */
package com.brisalin.android.dialog;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class CopyPicUpWxDialog extends BaseDialogFragment {

    /**
     * This may stay null; both click handlers check for null and still dismiss the dialog.
     */
    ConfirmOnClickListener confirmOnClickListener;

    public static CopyPicUpWxDialog getInstance() {
        CopyPicUpWxDialog copyPicUpWxDialog = new CopyPicUpWxDialog();
        return copyPicUpWxDialog;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.open_wx_btn).setOnClickListener(new OpenWxClickListener(this));
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(new CancelClickListener(this));
    }

    public void setConfirmOnClickListener(ConfirmOnClickListener confirmOnClickListener) {
        this.confirmOnClickListener = confirmOnClickListener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_save_pic_up_wx;
    }


    /**
     * confirm is called by the open button and cancel by the cancel button, each just before the
     * dialog is dismissed.
     */
    public interface ConfirmOnClickListener {
        void cancel();

        void confirm();
    }
}

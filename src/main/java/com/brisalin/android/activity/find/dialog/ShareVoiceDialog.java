/*
 * Shows the dialog_share_voice layout with a share-now button, a cancel button and a close icon.
 * Share now logs flag 1 and calls the View.OnClickListener given to setOnClickListener with a null
 * view. Cancel and close both log flag 0 and dismiss while allowing state loss.
 */
package com.brisalin.android.activity.find.dialog;

import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.base.BaseDialogFragment;

public class ShareVoiceDialog extends BaseDialogFragment {

    public static ShareVoiceDialog getInstance() {
        ShareVoiceDialog shareVoiceDialog = new ShareVoiceDialog();
        return shareVoiceDialog;
    }

    @Override
    public void initView() {
        findViewById(R.id.now_share_bnt).setOnClickListener(new ShareVoiceDialog$ShareNowClickListener(this));
        findViewById(R.id.cancel_bnt).setOnClickListener(new ShareVoiceDialog$DismissClickListener(this));
        findViewById(R.id.colse_iv).setOnClickListener(new ShareVoiceDialog$CloseClickListener(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_share_voice;
    }

    View.OnClickListener listener;

    public void setOnClickListener(View.OnClickListener l) {
        listener = l;
    }

    /**
     * Commits one click_businessschool_module_content_share event with the given flag; callers
     * pass 1 for share now and 0 for either dismissal.
     */
    final void dotLog(int flag) {
        (new DotLog()).setEventName("click_businessschool_module_content_share").add("flag", flag).commit();
    }

}

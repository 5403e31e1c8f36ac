/*
 * Shows the dialog_share_mode layout and routes its four clickable views to a ShareModeListener.
 * The R.id.view area and the close icon both call close() and then dismiss the dialog. The image
 * and video buttons call shareImage() or shareVideo() and leave it open. Callers create it through
 * getInstance and must set the listener before a click arrives.
 */
package com.brisalin.android.activity.find.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class ShareModeDialog extends BaseDialogFragment {

    public static ShareModeDialog getInstance() {
        return getInstance(true);
    }

    /**
     * The flag travels in the arguments Bundle under BUNDLE_BOOLEAN, so it is still there when the
     * fragment is recreated from saved state.
     */
    public static ShareModeDialog getInstance(boolean isImage) {
        ShareModeDialog shareModeDialog = new ShareModeDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_BOOLEAN", isImage);
        shareModeDialog.setArguments(bundle);
        return shareModeDialog;
    }

    private boolean isImage;
    ShareModeListener listener;

    public void setShareModeListener(ShareModeListener l){
        listener = l;
    }
    @Override
    public void init() {
        // With no arguments isImage stays false; with arguments but no key it reads true, matching
        // getInstance().
        if (getArguments() != null) {
            isImage = getArguments().getBoolean("BUNDLE_BOOLEAN", true);
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.view).setOnClickListener(new ShareModeDialog$CloseClickListener(this));
        findViewById(R.id.close_iv).setOnClickListener(new ShareModeDialog$CloseIconClickListener(this));
        TextView shareImageText = (TextView) findViewById(R.id.share_img_bnt);
        shareImageText.setOnClickListener(new ShareModeDialog$ShareImageClickListener(this));
        findViewById(R.id.share_video_bnt).setOnClickListener(new ShareModeDialog$ShareVideoClickListener(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_share_mode;
    }

    public interface ShareModeListener {
        void close();

        void shareVideo();

        void shareImage();
    }

}

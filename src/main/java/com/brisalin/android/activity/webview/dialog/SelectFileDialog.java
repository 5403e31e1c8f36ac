/*
 * Dialog offering camera, album and cancel choices. initView wires four views to listeners, and
 * each forwards to the optional ConfirmOnClickListener and then dismisses the dialog. Both
 * cancel_tv and cancel_btn end in cancel().
 */
package com.brisalin.android.activity.webview.dialog;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class SelectFileDialog extends BaseDialogFragment {

    /**
     * Stays null until setConfirmOnClickListener is called. While it is null, the listeners skip
     * the callback but still dismiss the dialog.
     */
    ConfirmOnClickListener confirmOnClickListener;

    public static SelectFileDialog getInstance(){
        return new SelectFileDialog();
    }

    @Override
    public void initView() {

        rootView.findViewById(R.id.cancel_tv).setOnClickListener(new SelectFileDialogCancelOnClickListener(this));

        rootView.findViewById(R.id.dialog_camera_tv).setOnClickListener(new SelectFileDialogCameraListener(this));

        rootView.findViewById(R.id.dialog_album_tv).setOnClickListener(new SelectFileDialogAlbumListener(this));

        rootView.findViewById(R.id.cancel_btn).setOnClickListener(new SelectFileDialogCancelBtnListener(this));

    }

    public void setConfirmOnClickListener(ConfirmOnClickListener confirmOnClickListener) {
        this.confirmOnClickListener = confirmOnClickListener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_select_file;
    }

    /**
     * Callbacks for the host. Each click on a choice calls exactly one of them, and at most once.
     */
    public interface ConfirmOnClickListener {

        void camera();

        void album();

        void cancel();

    }
}

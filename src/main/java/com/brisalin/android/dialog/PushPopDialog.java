/*
 * Asks the user to turn on push notifications with a sized image and an exit icon. initView scales
 * the image from the screen width, and onClick logs a click_app_register event with operation "0"
 * for the image or "1" for exit, dismisses the dialog and then calls open or close on the listener
 * set through setListener.
 */
package com.brisalin.android.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.utils.CommonUtils2;

/**
 * 用户推送开关
 */
public class PushPopDialog extends BaseDialogFragment {

    private ImageView popImage;
    private ImageView exitImage;
    private OpenPushCallBackListener listener;

    public void setListener(OpenPushCallBackListener listener) {
        this.listener = listener;
    }

    public static PushPopDialog newInstance(Context context) {
        return new PushPopDialog();
    }

    @Override
    public void initView() {
        popImage = (ImageView) rootView.findViewById(R.id.pop_image_iv);
        exitImage = (ImageView) rootView.findViewById(R.id.iv_exit);
        popImage.setOnClickListener(this);
        exitImage.setOnClickListener(this);

        Point point = CommonUtils2.getScreenSize(getActivity());
        if (point != null) {
            // Width is the screen width minus 114dp and height is width / 0.741; if dp2px(114)
            // returns 342 on a 1080-wide screen, width is 738 and height is (int) 995.9 = 995.
            int width = point.x - CommonUtils2.dp2px(114.0F);
            popImage.getLayoutParams().width = width;
            popImage.getLayoutParams().height = (int) (width / 0.741);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.pop_image_iv:
            new com.brisalin.android.analytics.EventBuilder()
                    .setEventName("click_app_register")
                    .put("pageno", 3)
                    .put("operation", "0")
                    .send();

                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
                // The listener is called without a null check, so setListener must be called
                // before the dialog is shown.
                listener.open();
                break;
            case R.id.iv_exit:
                new com.brisalin.android.analytics.EventBuilder()
                        .setEventName("click_app_register")
                        .put("pageno", 3)
                        .put("operation", "1")
                        .send();
                dismissAllowingStateLoss();
                // The exit path mirrors the image path, differing only in operation "1" and in
                // calling close.
                listener.close();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_push_pop;
    }

    public interface OpenPushCallBackListener {

        void open();

        void close();
    }
}

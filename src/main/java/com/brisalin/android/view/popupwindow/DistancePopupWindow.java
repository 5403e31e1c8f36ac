/*
 * Shows a full-width dropdown that offers two sort choices and reports the user's pick only after
 * the window closes. A radio selection stores a type code and a label in fields, logs a click
 * event, sets isRefresh and dismisses. The dismiss listener then passes the stored pair to the
 * OnDistanceListener and clears the flag. Tapping the container or outside the window also
 * dismisses, but isRefresh stays false, so no callback fires.
 */
package com.brisalin.android.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.brisalin.android.R;
import com.brisalin.android.utils.OnClickListener;
import com.brisalin.android.view.popupwindow.callback.OnDistanceListener;
import com.vellevan.base.dot.DotLog;

import java.lang.ref.WeakReference;

public class DistancePopupWindow extends PopupWindow {

    /**
     * Starts at the value the rb_distance branch assigns, so the default matches the first choice.
     */
    private String middleTabType = "2";

    private String label = "距离最近";

    /**
     * Only a radio selection sets this, and the dismiss listener clears it, so each selection
     * yields at most one callback.
     */
    private boolean isRefresh;

    private OnDistanceListener onDistanceListener;

    public DistancePopupWindow(Context context) {
        super(context);
        init(new WeakReference<Context>(context));
    }

    private void init(WeakReference<Context> weakContext) {
        View mView = LayoutInflater.from(weakContext.get()).inflate(R.layout.popupwindow_distance, null);
        LinearLayout container = (LinearLayout) mView.findViewById(R.id.ll_container);
        RadioGroup rgDistance = (RadioGroup) mView.findViewById(R.id.rg_distance);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View view) {
                dismiss();
            }
        });

        // A checkedId other than the two known buttons, such as -1 after a cleared check, leaves
        // both fields unchanged. It still logs, sets the flag and dismisses.
        rgDistance.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_distance:
                    middleTabType = "2";
                    label = "距离最近";
                    break;

                case R.id.rb_price:
                    middleTabType = "1";
                    label = "价格最低";
                    break;

                default:
                    break;
            }

            new DotLog()
                    .setEventName("click_refueling_activity_top_tab")
                    .add("tab_title", label)
                    .commit();
            isRefresh = true;
            dismiss();
        });

        //设置View
        setContentView(mView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.alphaAnimStyle);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on every dismissal; the flag tells a confirmed choice apart from a plain close.
        setOnDismissListener(() -> {
            if (isRefresh) {
                isRefresh = false;
                if (onDistanceListener != null) {
                    onDistanceListener.onChooseType(middleTabType, label);
                }
            }
        });
    }

    public void setOnDistanceListener(OnDistanceListener onDistanceListener) {
        this.onDistanceListener = onDistanceListener;
    }
}

/*
 * Shows a status number and a circular progress bar below an anchor view, and advances the bar on
 * a timer rather than from real progress. showPop shows the popup, sets the bar to 0 and, unless
 * paused, starts the runnable 25 ms later. The runnable then raises the shared counter one step
 * per tick until it reaches 80.
 */
package com.brisalin.android.activity.me.pop;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.view.CircleProgressBar;

/**
 * Description：加载进度PopupWindow
 */
public class CheckWaittingPopupWindow extends PopupWindow {

    private Context mContext;
    private TextView stauteText;
    private CircleProgressBar progressText;
    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper, and the
     * runnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    private int staute;
    private int number = 0;

    public CheckWaittingPopupWindow(Context context, int staute) {
        super(context);
        mContext = context;
        this.staute = staute;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.check_waitting_pop_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(null);
        stauteText = view.findViewById(R.id.staute_text);
        // Concatenated into a string because setText(int) would treat the number as a resource id.
        stauteText.setText(staute + "");
        progressText = view.findViewById(R.id.progress_text);
    }

    public void setProgressText(int text) {
        progressText.setProgress(text);
    }

    public void showPop(View parent){
        showPop(parent,false);
    }


    public void showPop(View parent, boolean isPause) {
        showAsDropDown(parent);
        setProgressText(0);
        // Cancels any pending tick first so repeated calls do not stack timers; number itself is
        // not reset, so counting resumes from its current value.
        mHandler.removeCallbacks(runnable);
        if (!isPause) {
            mHandler.postDelayed(runnable, 25);
        }
    }

    Runnable runnable = new Runnable() {
        public void run() {
            // Ticks every 100 ms up to 30, every 200 ms up to 60, then every 100 ms up to 80:
            // about 3 s, 6 s and 2 s, roughly 11 s in all.
            if (number < 30) {
                number++;
                setProgressText(number);
                mHandler.postDelayed(this, 100);
            } else if (number >= 30 && number < 60) {
                number++;
                setProgressText(number);
                mHandler.postDelayed(this, 200);
            } else if (number >= 60 && number < 80) {
                number++;
                setProgressText(number);
                mHandler.postDelayed(this, 100);
            } else {
                // At 80 the timer stops and number returns to 0, while the bar is left showing 80.
                mHandler.removeCallbacks(this);
                number = 0;
            }
        }
    };

    public void setNumber(int number){
        this.number = number;
        setProgressText(number);
    }

}

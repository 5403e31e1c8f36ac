/*
 * Shows a rotating one-line broadcast built from BroadcastModel entries in a vertical scroll text
 * view. setData stores the list, shows the first entry and starts a background ticker thread that
 * posts message 199 to the handler every 3000 ms. On each such message the handler advances the
 * scroll view and sets the next entry, cycling through the list by index modulo its size.
 * isRunning and ticker are shared between the UI thread and the ticker thread: detaching clears
 * both and drops queued messages, which ends the loop, and reattaching restarts it from the stored
 * list.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brisalin.android.R;
import com.brisalin.android.model.BroadcastModel;
import com.brisalin.android.utils.CommonUtil;

import java.util.List;

public class HomeBroadcastsView extends RelativeLayout {
    private Context context;
    /**
     * Volatile because the UI thread writes it and the ticker thread reads it in its loop.
     */
    private volatile boolean isRunning = false;
    private volatile Thread ticker;
    /**
     * Count of advances so far; the entry shown is number modulo the list size, e.g. with 3 models
     * the fourth tick (number 4) shows index 1.
     */
    private int number = 0;
    private VerticalScrollTextView verticalScrollTv;
    private List<BroadcastModel> broadcastModels = null;

    public HomeBroadcastsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeBroadcastsView(Context context) {
        this(context, null);
    }
    /**
     * The no-argument Handler binds to the looper of the thread constructing this view, so
     * handleMessage runs there and not on the ticker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 199:
                    verticalScrollTv.next();
                    number++;
                    // Reads the current broadcastModels, which a later setData may have replaced;
                    // the modulo keeps the index inside the new size.
                    verticalScrollTv.setText(getStringBuilder(broadcastModels.get(number%broadcastModels.size())));
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Null or empty input hides the view and returns without touching a ticker that is already
     * running. A call while running only swaps the list, and the next tick reads the new one.
     */
    public void setData(List<BroadcastModel> broadcastModels){
        if(null==broadcastModels||broadcastModels.size()==0){
            setVisibility(GONE);
            return;
        }
        this.broadcastModels=broadcastModels;
        setVisibility(VISIBLE);
        // Only one ticker is started; a second non-empty setData reaches here with isRunning true
        // and stops.
        if (isRunning) {
            return;
        }
        isRunning = true;
        verticalScrollTv.setText(getStringBuilder(broadcastModels.get(0)));
        ticker = new Thread() {
            public void run() {
                // Checking identity as well as isRunning makes a thread from an earlier attach
                // exit once ticker has been cleared or replaced, even if isRunning became true
                // again.
                while (isRunning && ticker == this) {
                    SystemClock.sleep(3000);
                    // Rechecked after the sleep so a detach that happened during the 3000 ms wait
                    // does not produce another advance.
                    if (isRunning && ticker == this) {
                        handler.sendEmptyMessage(199);
                    }
                }
            }
        };
        ticker.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts rotation after a detach/attach cycle, reusing the list from the last setData.
        if (!isRunning && broadcastModels != null) {
            setData(broadcastModels);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag and the ticker reference makes the loop exit at its next check;
        // removeMessages drops an advance that is already queued.
        isRunning = false;
        ticker = null;
        handler.removeMessages(199);
        super.onDetachedFromWindow();
    }

    private void initView() {
        View view = inflate(context, R.layout.view_home_broadcast, this);
        verticalScrollTv = view.findViewById(R.id.broadcast_tv);
    }

    /**
     * Builds "nickname content  amount" and colors two ranges: from the start to the first single
     * space, and from the first double space to the end. E.g. nickname "Ann", content "won": red
     * covers 0..3 ("Ann"), and the second span starts at index 7 and runs through the amount
     * label.
     */
    private SpannableStringBuilder getStringBuilder(BroadcastModel data) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(data.getNickname()).append(" ");
        builder.append(data.getContent()).append("  ");
        builder.append(context.getString(R.string.label_rmb_text, CommonUtil.getNumber(data.getAmounts())));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#C8161D")), 0, builder.toString().indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#C8161D")), builder.toString().indexOf("  "), builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}

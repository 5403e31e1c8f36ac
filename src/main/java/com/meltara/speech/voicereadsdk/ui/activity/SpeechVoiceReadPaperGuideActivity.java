/*
 * Shows the read-paper guide on top of ReadPaperBaseActivity. Its list is frozen and ignores
 * touches, a hint loops above it, and a downward swipe or the back key closes the page. Swipe
 * detection works the same as in the external guide: moves within slop are ignored, and a mainly
 * downward move beyond twice the slop closes the page.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.meltara.speech.net.EventTracker;
import com.meltara.speech.page.ReadPaperBaseActivity;
import com.meltara.speech.recycler.DisableTouchListener;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.util.ViewUtil;
import com.meltara.speech.voicereadsdk.R;

public class SpeechVoiceReadPaperGuideActivity extends ReadPaperBaseActivity {

    public ObjectAnimator swipeAnimator;
    public float lastX, lastY;
    public ViewConfiguration viewConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        super.onCreate(savedInstanceState);
        viewConfig = ViewConfiguration.get(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_read_paper_guide;
    }

    @Override
    public void initRecyclerView() {
        // The list is frozen and its item touches blocked before the base setup runs.
        recyclerView.setLayoutFrozen(true);
        recyclerView.addOnItemTouchListener(new DisableTouchListener());
        super.initRecyclerView();
    }

    @Override
    public void initView() {
        super.initView();
        // The swipe hint is placed below the status bar, offset by the dp_11 dimension.
        ViewUtil.setTopMargin(findViewById(R.id.xlx_voice_layout_swipe),
                StatusBarUtil.getStatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_11));

        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        // The hint travels only 30 px each way, fading out over 1200 ms on an endless repeat.
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("translationY", 30f, -30f);

        swipeAnimator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.xlx_voice_layout_swipe), p1, p2);
        swipeAnimator.setDuration(1200);
        swipeAnimator.setRepeatCount(-1);
        swipeAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // The swipe path also goes through onBackPressed, so the close event is tracked for swipes
        // as well.
        EventTracker.track("read_paper_guide_close_btn_click");
        finish();
        overridePendingTransition(R.anim.xlx_voice_revert_out_to_up, R.anim.xlx_voice_revert_in_from_down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        swipeAnimator.cancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float difY = Math.abs(lastY - event.getY());
            float difX = Math.abs(lastX - event.getX());

            // Small moves return false without updating the recorded point, so the distance adds
            // up until it passes the slop.
            if (difY > viewConfig.getScaledTouchSlop() || difX > viewConfig.getScaledTouchSlop()) {
                if (difY > difX && event.getY() > lastY) {
                    if (difY > viewConfig.getScaledTouchSlop() * 2) {
                        // 视为下滑关闭页面
                        onBackPressed();
                    }
                }
            } else {
                return false;
            }
        }
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }
}

/*
 * A seek bar the user cannot move, with a label that follows the thumb. Each progress change
 * writes the value into tvIntimacy and shifts it by progress over max times this view's width. A
 * task posted with a 200 ms delay places the label once from the values current at that moment. A
 * touch listener that consumes every event blocks dragging.
 */
package com.brisalin.android.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brisalin.android.R;

public class IntimacyProgress extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private TextView tvIntimacy;
    private SeekBar intimacyProgress;

    public IntimacyProgress(Context context) {
        this(context, null);
    }

    public IntimacyProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntimacyProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_intimacy_progress, this);
        intimacyProgress = findViewById(R.ViewId.intimacyProgress);
        tvIntimacy = findViewById(R.ViewId.tvIntimacy);
        // The Thread serves only as a Runnable. postDelayed runs its run on the main thread after
        // 200 ms and the thread is never started, so touching views here is allowed.
        postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                tvIntimacy.setTranslationX((float) (tvIntimacy.getWidth() / 2));
                tvIntimacy.setText(String.valueOf(intimacyProgress.getProgress()));
                tvIntimacy.setTranslationX((((float) intimacyProgress.getProgress()) / intimacyProgress.getMax()) * getWidth());
            }
        }, 200);
        //监听当前SeekBar移动
        intimacyProgress.setOnSeekBarChangeListener(this);

        intimacyProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch before the SeekBar sees it, so progress
                // changes only from code.
                return true;
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tvIntimacy.setText(String.valueOf(progress));
        // This formula is the same as the delayed one above: progress / max * width, for example
        // 50/100 on a 400px view gives 200px.
        tvIntimacy.setTranslationX((((float) progress) / intimacyProgress.getMax()) * getWidth());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setIntimacyProgress(long startMin, long endMax) {
        // The max is set first so the progress below is clamped against it: with an endMax of 50,
        // setProgress(100) leaves the progress at 50. The long is narrowed to int.
        intimacyProgress.setMax((int) (endMax));
        intimacyProgress.setProgress(100);
    }


}

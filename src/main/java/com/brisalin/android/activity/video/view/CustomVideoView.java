/*
 * VideoView that turns touch-downs into single-click or double-click callbacks and reports start
 * and pause to a listener. Click timing keeps only the last touch-down time in one field. start()
 * and pause() act on the player first and then notify the listener.
 */
package com.brisalin.android.activity.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

/**
 * 改写VideoView视频播放器
 */
public class CustomVideoView extends VideoView {
    // 双击操作
    private long lastOnclickTime = 0;//上一次点击的时间
    public VideoClickListener videoClickListener;//点击事件
    public PlayPauseListener playPauseListener;//播放或暂停的回调


    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 双击视频事件回调
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no click listener set, touches go straight to VideoView and lastOnclickTime is not
        // updated.
        if (videoClickListener == null) {
            return super.onTouchEvent(event);
        }
        //防抖，时间控制
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // A 300 ms gap separates the cases, and the first tap compares against 0, so it counts
            // as single. Downs at 1000 and 1250 give 250, which is a double. The time updates on
            // every down, so a third down at 1400 is also a double. A double tap fires
            // onSingleClick before onDoublePause.
            if (currentTime - lastOnclickTime >= 300) {
                //触发单击
                videoClickListener.onSingleClick();
            } else {
                //两次时间触发小于300毫秒  触发双击事件
                videoClickListener.onDoublePause();
            }
            lastOnclickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 播放视频
     */
    @Override
    public void start() {
        super.start();
        // The listener is called without a null check, so setPlayPauseListener must come before
        // start() or pause().
        playPauseListener.onPlay();
    }

    /**
     * 暂停视频播放
     */
    @Override
    public void pause() {
        super.pause();
        playPauseListener.onPause();
    }

    /**
     * 设置播放状态回调
     */
    public void setPlayPauseListener(PlayPauseListener playPauseListener) {
        this.playPauseListener = playPauseListener;
    }

    /**
     * 设置视频点击回调
     */
    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * 播放暂停状态回调接口
     */
    public interface PlayPauseListener {
        // 视频播放时监听
        void onPlay();

        // 视频暂停时监听
        void onPause();
    }

    /**
     * 视频点击事件回调接口
     */
    public interface VideoClickListener {
        // 单击
        void onSingleClick();

        // 双击
        void onDoublePause();
    }

}

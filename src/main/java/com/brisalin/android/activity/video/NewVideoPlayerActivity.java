/*
 * Full-screen player that reads a video address from the launching intent, downloads it through
 * VideoUtils while a progress dialog shows, and plays the first cached file on a loop. A single
 * tap on the video toggles the controller and a double tap toggles play and pause. A separate
 * listener shows the play icon only while playback is paused. currentPosition and isPlay carry the
 * playback point across onPause and onRestart. The overridden finish applies the exit animation on
 * each call.
 */
package com.brisalin.android.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.video.controller.MyMediaController;
import com.brisalin.android.activity.video.view.CustomVideoView;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.VideoUtils;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;

import java.util.ArrayList;

/**
 * 与视频播放相关的东西
 */
public class NewVideoPlayerActivity extends BaseActivity {

    private String videoUrl;
    private MyMediaController mediaController;
    private CustomVideoView videoView;
    /**
     * -1 means playback has not started yet, so onPause and onRestart skip seeking.
     */
    private int currentPosition = -1;
    private boolean isPlay = true;
    private ImageView ivPlay;
    private String cacheVideoUrl;

    //开启视频播放界面
    public static void startActivity(Activity activity, String videoUrl) {
        // The address is sent in the BUNDLE_URL extra, which init reads back; the enter animation
        // is applied right after the activity starts.
        Intent intent = new Intent(activity, NewVideoPlayerActivity.class);
        intent.putExtra("BUNDLE_URL", videoUrl);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.video_player_show_enter, R.anim.video_player_close_out);
    }

    @Override
    public void init() {
        hideCopyDialog();
        videoUrl = getIntent().getStringExtra("BUNDLE_URL");
    }

    @Override
    public void initView() {
        ivPlay = findViewById(R.id.ivPlay);
        videoView = findViewById(R.id.video_view);
        initListenter();
        // initListenter has already run, so the video view has its listeners even when an empty
        // address closes the screen here with a toast.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            ToastUtil.showToast(this, "视频地址不能为空");
            return;
        }
        dowanVideo(videoUrl);
    }

    /**
     * Shows the progress dialog, downloads the address through VideoUtils and, in the result
     * callback, plays the first entry of cacheFileList, hiding the dialog only after playback has
     * started.
     */
    public void dowanVideo(String videoUrl){
        showProgressDialog(this);
        VideoUtils.getInstance().downloadVideo(this, videoUrl, false, new MultiFileDownloadListener(){
            @Override
            public void onDownResult(int isDownResult, int size, ArrayList<String> cacheFileList) {
                cacheVideoUrl = cacheFileList.get(0);
                play(cacheVideoUrl);
                hideProgressDialog();
            }
        });
    }

    /**
     * Attaches a new controller, starts the video and sets currentPosition to 0 so that the
     * onPause and onRestart handling becomes active.
     */
    private void play(String cacheVideoUrl){
        Uri uri = Uri.parse(cacheVideoUrl);
        mediaController = new MyMediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.start();
        currentPosition = 0;
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the video loop without end.
                mp.start();
            }
        });
        mediaController.show(10000);
    }

    private void initListenter() {
        videoView.setVideoClickListener(new CustomVideoView.VideoClickListener() {
            @Override
            public void onSingleClick() {
                mediaController.showOrHine();
            }

            @Override
            public void onDoublePause() {
                playing();
            }
        });
        videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                ivPlay.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                ivPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    private void playing() {
        if (videoView == null) {
            return;
        }
        // Pausing stores the position and resuming seeks back to it unless it is 0; for example,
        // pausing at 12000 and then resuming seeks to 12000 before start.
        if (videoView.isPlaying()) {
            currentPosition = videoView.getCurrentPosition();
            videoView.pause();
        } else {
            if (currentPosition != 0) {

                videoView.seekTo(currentPosition);
            }
            videoView.start();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On release of the back key, stops playback before finishing; returning false leaves the
        // event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != videoView) {
                videoView.stopPlayback();
            }
            finish();
        }
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (currentPosition == -1) {
            return;
        }
        // A video that was playing at onPause restarts at the saved point; otherwise it is only
        // moved there and stays paused.
        if (isPlay) {
            videoView.seekTo(currentPosition);
            videoView.start();
        } else {
            videoView.seekTo(currentPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentPosition == -1) {
            return;
        }
        // Saves the position and whether the video was playing so that onRestart can bring back
        // the same state.
        currentPosition = videoView.getCurrentPosition();
        isPlay = videoView.isPlaying();
        if (isPlay) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != videoView) {
            videoView.stopPlayback();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_new_video_player;
    }

    @Override
    public void finish() {
        // Because the exit animation is applied here, every finish call, including those from
        // onBackPressed and onKeyUp, plays it.
        super.finish();
        overridePendingTransition(R.anim.video_player_close_enter, R.anim.video_player_show_out);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

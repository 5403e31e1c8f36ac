/*
 * Plays a video full screen. init() reads a local flag and the URL from the launching intent, and
 * initView() binds the views and listeners, then calls loadView(), which relies on those two
 * fields already being set. A local path goes straight to start(). A remote URL is first
 * downloaded through VideoUtils, and the first returned file path is played. If that path is
 * empty, or the player reports an error, the same route is opened again with the URL and this
 * screen finishes. The dowanEnd flag, cleared before a download and set in onFinish, tells the
 * close button whether a running download must be cancelled.
 */
package com.brisalin.android.activity.find;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.VideoUtils;
import com.brisalin.android.utils.down.listener.DowanTag;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;

import java.util.ArrayList;

public class VideoPlayerActivity extends BaseActivity{
    /**
     * Static, so it is shared by every instance; init() assigns it from the launching intent.
     */
    private static String videoUrl;
    private boolean isLocal;
    private VideoView videoView;
    private ImageButton closeButton;
    private RelativeLayout parentLayout;
    boolean dowanEnd;
    private float X = 0;
    private float Y = 0;

    /**
     * Delegates to the three-argument overload with iConShow set to false.
     */
    public static void startActivity(Activity activity, String url){
        startActivity(activity, url, false);
    }
    
    /**
     * Navigates through ARouter to the full-screen route with the URL under "video_url" and the
     * close-button extra set to true; withTransition(0,0) suppresses the enter and exit
     * animations.
     */
    public static void startActivity(Activity activity, String url, boolean iConShow){
        ARouter.getInstance().build("/video/play_video_full_screen").withString("video_url",url)
                .withBoolean("video_is_show_close_btn",true).withTransition(0,0).navigation();
    }

    @Override
    public void init() {
        hideCopyDialog();
        // When the extra is missing this defaults to false, so an intent without the flag takes
        // the download path in loadView().
        isLocal = getIntent().getBooleanExtra("BUNDLE_BOOLEAN", false);
        videoUrl = getIntent().getStringExtra("video_url");
    }

    @Override
    public void initView() {
        videoView = (VideoView) findViewById(R.id.video_view);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        initListenter();
        loadView();
    }

    private void initListenter(){
        closeButton = (ImageButton) findViewById(R.id.video_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While dowanEnd is false, a download started in loadView() has not yet reached
                // onFinish and is still cancellable.
                if(!dowanEnd){
                    // VideoUtils tags its downloads with DowanTag, so cancel by that tag.
                    OkGo.getInstance().cancelTag(DowanTag.class.getSimpleName());
                }
                finish();
            }
        });

        // Returning true marks the error as handled, so VideoView does not show its own error
        // dialog.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ARouter.getInstance().build("/video/play_video_full_screen").withString("video_url",videoUrl).withTransition(0,0).navigation();
                finish();
                return true;
            }
        });

    }

    public void loadView(){
        // The dialog is hidden in the prepared or completion callbacks, or at once on the
        // empty-URL toast path.
        showProgressDialog(this, true);
        if(isLocal){
            start(videoUrl);
        }else{
            if(TextUtils.isEmpty(videoUrl)){
                ToastUtil.showToast(VideoPlayerActivity.this, "视频链接为空");
                hideProgressDialog();
            }else{
                // The black background covers the screen while the download runs and before the
                // first frame appears.
                parentLayout.setBackgroundResource(R.color.black);
                // The flag is reset before the download begins, so a close tap during the download
                // cancels it.
                dowanEnd = false;
                VideoUtils.getInstance().downloadVideo(this, videoUrl, false, new MultiFileDownloadListener() {
                    @Override
                    public void onDownResult(int succeed, int fail, ArrayList<String> filePath) {
                        // Only the first returned path is used; an empty value sends the URL back
                        // through the router instead of playing it here.
                        if(TextUtils.isEmpty(filePath.get(0))){
                            ARouter.getInstance().build("/video/play_video_full_screen").withString("video_url",videoUrl).withTransition(0,0).navigation();
                            VideoPlayerActivity.this.finish();
                        }else{
                            VideoPlayerActivity.this.start(filePath.get(0));
                        }
                    }

                    @Override
                    public void onProgress(int progress, int netSpeed) {
                        super.onProgress(progress, netSpeed);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // After this, the close button only finishes the screen and no longer
                        // cancels downloads by tag.
                        dowanEnd = true;
                    }
                });
            }
        }
    }

    /**
     * Uri.parse takes both a downloaded file path and a path passed in for local playback.
     */
    private void start(String path) {
        Uri uri = Uri.parse(path);
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // Hiding the dialog here ends the loading state that loadView() started with
                // showProgressDialog.
                hideProgressDialog();
            }
        });

        // restart playback when the video ends
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
                hideProgressDialog();
            }
        });


    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(videoView!=null){
                videoView.stopPlayback();
            }
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(videoView!=null){
            // onDestroy only pauses the view; stopping playback happens on the back-key path.
            videoView.pause();
        }
    }

    @Override
    public void finish() {
        // Every exit path (close button, error, empty download result and back key) passes through
        // here and plays the same closing animation pair.
        super.finish();
        overridePendingTransition(R.anim.video_player_close_enter, R.anim.video_player_show_out);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_player;
    }



}

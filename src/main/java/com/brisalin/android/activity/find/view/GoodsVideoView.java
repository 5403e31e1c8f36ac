/*
 * Plays a goods item's main video inside a card with a cover image, a viewer count and buttons for
 * play, download, close and back. setData fills the card and keeps the model. The first tap on the
 * video or the play button downloads the video to a local file and plays it, and later taps pause
 * or resume from the saved position. Each click goes through onClick, which hands a
 * GoodsVideoViewOnClickClosure to NjiaAspectx.onClick, and the real handling runs in the static
 * onClickAround when that closure runs. The click handler, the download callbacks and the onPause,
 * onRestart and onDestroy hooks forwarded by the host share currentPosition, isPlay and
 * cacheVideoUrl.
 */
package com.brisalin.android.activity.find.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.help.HotGoodsHelp;
import com.brisalin.android.activity.video.view.CustomVideoView;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.HotGoodsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.VideoUtils;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsVideoView extends FrameLayout implements View.OnClickListener {

    private CustomVideoView videoView;
    private ConstraintLayout viewMian;
    private ImageView ivCover;
    private ImageView ivPlay;
    private ImageView ivVideoBack;
    private ImageView ivClose;
    private ImageView ivDown;
    private TextView tvGoodsTitle;
    private TextView tvSeeNum;
    private ProgressBar progress;

    Context context;
    /**
     * Holds -1 until the first tap on the video or the play button, and after that the position
     * read from videoView. onPause and onRestart do nothing while it is -1, and onClickAround uses
     * it to tell a first tap from a later one.
     */
    private int currentPosition = -1;
    /**
     * Whether the video was playing when onPause last ran, so onRestart knows whether to resume or
     * only seek. It starts true.
     */
    private boolean isPlay = true;
    /**
     * Local path of the last downloaded video, written both by the download button and by the
     * first-play download.
     */
    String cacheVideoUrl;
    private HotGoodsModel hotGoodsModel;

    public GoodsVideoView(Context context) {
        this(context, null);
    }

    public GoodsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout must be inflated into this view before initView runs, since every
        // findViewById there looks inside it.
        inflate(context, R.layout.view_goods_video, this);
        initView();
    }

    private void initView() {
        viewMian = (ConstraintLayout) findViewById(R.id.viewMian);
        videoView = (CustomVideoView) findViewById(R.id.videoView);
        ivCover = (ImageView) findViewById(R.id.ivCover);
        ivPlay = (ImageView) findViewById(R.id.ivPlay);
        ivVideoBack = (ImageView) findViewById(R.id.ivVideoBack);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivDown = (ImageView) findViewById(R.id.ivDown);
        tvGoodsTitle = (TextView) findViewById(R.id.tvGoodsTitle);
        tvSeeNum = (TextView) findViewById(R.id.tvSeeNum);
        progress = (ProgressBar) findViewById(com.vellevan.life.R.id.progress);
        initListener();
        videoView = (CustomVideoView) findViewById(R.id.videoView);
    }

    private void initListener() {
        findViewById(R.id.videoLayout).setOnClickListener(new VideoLayoutClickListener(this));
        videoView.setOnClickListener(this);
        ivVideoBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivDown.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        // Keeps the play button in step with playback, and saves the position on pause so the next
        // tap or onRestart resumes from there.
        videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                ivPlay.setVisibility(GONE);
            }

            @Override
            public void onPause() {
                currentPosition = videoView.getCurrentPosition();
                ivPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Built once in the static block below, so it is set before any instance exists; onClick needs
     * it to make its join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    static {
        initStaticParts();
    }

    // Actual click handling, invoked through the aspect closure
    static final void onClickAround(final GoodsVideoView goodsVideoView, final View view, JoinPoint joinPoint) {
        // Static, so every field is reached through goodsVideoView. It runs when the closure
        // passed to NjiaAspectx.onClick is run.
        switch (view.getId()){
            case R.id.ivClose:
                goodsVideoView.setVisibility(GONE);
                goodsVideoView.onDestroy();
                break;
            case R.id.ivDown:
                // Without a model or a video URL, the download button does nothing.
                if (goodsVideoView.hotGoodsModel == null || TextUtils.isEmpty(goodsVideoView.hotGoodsModel.getMianVideoUrl())) {
                    return;
                }
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(goodsVideoView.hotGoodsModel.getMianVideoUrl());
                HotGoodsHelp.INSTANCE.downImageAndVideo(goodsVideoView.context, urlList, false, true, new MultiFileDownloadListener() {
                    @Override
                    public void onDownResult(int code, int saveNumber, ArrayList<String> result) {
                        // A saveNumber below 1 means no file was saved, so a failure toast is
                        // shown; otherwise the first saved path is cached and copied to the album.
                        if (saveNumber < 1) {
                            ToastUtil.showToast(goodsVideoView.context, "视频下载失败");
                        } else {
                            goodsVideoView.cacheVideoUrl = result.get(0);
                            MediaUtils.Companion.getInstance().saveFileToAlbum(goodsVideoView.context, goodsVideoView.cacheVideoUrl);
                        }
                    }
                });
                break;
            case R.id.videoView:
            case R.id.ivPlay:
                // First tap: recording the position also moves currentPosition off -1, and the
                // video is downloaded. Playback starts from the download callback, so the method
                // returns here instead of calling playing().
                if (goodsVideoView.currentPosition == -1) {
                    goodsVideoView.currentPosition = goodsVideoView.videoView.getCurrentPosition();
                    if (!TextUtils.isEmpty(goodsVideoView.hotGoodsModel.getMianVideoUrl())) {
                        goodsVideoView.dowanVideo(goodsVideoView.hotGoodsModel.getMianVideoUrl());
                    }

                    // The watch-video event is logged only when HotGoodsHelp holds a goods model.
                    if (HotGoodsHelp.INSTANCE.getGoodsModel() != null) {
                        new DotLog()
                                .setEventName("customRecyclerviewclick_explosive_material_goods_watchvideo")
                                .add("item_id", HotGoodsHelp.INSTANCE.getGoodsModel().getItemId())
                                .add("item_title", HotGoodsHelp.INSTANCE.getGoodsModel().getItemTitle())
                                .add("shop_type", HotGoodsHelp.INSTANCE.getGoodsModel().getShopType())
                                .add("type", "主视频")
                                .commit();
                    }
                    return;
                }
                // Later taps refresh the saved position and toggle playback.
                goodsVideoView.currentPosition = goodsVideoView.videoView.getCurrentPosition();
                goodsVideoView.playing();
                break;
            case R.id.ivVideoBack:
                ((Activity) goodsVideoView.context).finish();
                break;
            default:break;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch the click through the NjiaAspectx aspect
        try {
            // The join point pairs the click with onClickStaticPart, and the closure carries this,
            // the view and that join point in the order its run method reads them.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new GoodsVideoViewOnClickClosure(new Object[]{this,view, joinPoint}).linkClosureAndJoinPoint(69648);

            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the handler, checked or not, is rethrown as it is.
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        // Describes this class's public void onClick(View v) for the join point.
        Factory factory = new Factory("GoodsVideoView.java", GoodsVideoView.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.view.GoodsVideoView", "android.view.View", "v", "", "void"), 118);
    }

    /**
     * Toggles playback. A playing video is paused; otherwise the video seeks to currentPosition,
     * unless that is 0, and starts. For example, a video paused at 12000 seeks to 12000 and
     * resumes.
     */
    private void playing() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            if (currentPosition != 0) {
                videoView.seekTo(currentPosition);
            }
            videoView.start();
        }
    }

    public void setGoodsTitle(String goodsTitle) {
        tvGoodsTitle.setText(goodsTitle);
    }

    public void setData(HotGoodsModel hotGoodsModel) {
        // A null model, or one without a video URL, hides the whole card and leaves the previous
        // model in place.
        if (hotGoodsModel == null || TextUtils.isEmpty(hotGoodsModel.getMianVideoUrl())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The viewer count is shown, formatted by CommonUtil.getSaleNumber, only when it is above
        // 0.
        if (hotGoodsModel.getViewerCount() > 0) {
            tvSeeNum.setVisibility(VISIBLE);
            tvSeeNum.setText("热度" + CommonUtil.getSaleNumber(hotGoodsModel.getViewerCount()));
        } else {
            tvSeeNum.setVisibility(GONE);
        }

        this.hotGoodsModel = hotGoodsModel;
        Glide.with(context).load(hotGoodsModel.getVideoThumbnail()).into(ivCover);
    }

    /**
     * Shows the spinner until the download reports back. On success the cover is hidden and the
     * first saved file plays; on failure only the spinner goes away and the cover stays.
     */
    public void dowanVideo(String videoUrl) {
        progress.setVisibility(VISIBLE);
        VideoUtils.getInstance().downloadVideo(context, videoUrl, false, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int code, int saveNumber, ArrayList<String> result) {
                progress.setVisibility(GONE);
                if (saveNumber > 0) {
                    cacheVideoUrl = result.get(0);
                    ivCover.setVisibility(GONE);
                    play(cacheVideoUrl);
                }
            }
        });
    }

    private void play(String path) {
        Uri uri = Uri.parse(path);
        videoView.setVideoURI(uri);

        videoView.start();
        // On completion the video rewinds to 0 and the play button comes back. A tap then reads
        // position 0, so playing() skips the seek and starts from the beginning.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.seekTo(0);
                ivPlay.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Does nothing before the first play. Otherwise it seeks to the saved position and resumes
     * only if the video was playing at onPause; if not, it shows the play button.
     */
    public void onRestart() {
        if (currentPosition == -1) {
            return;
        }
        if (isPlay) {
            videoView.seekTo(currentPosition);
            ivPlay.setVisibility(GONE);
            videoView.start();
        } else {
            ivPlay.setVisibility(VISIBLE);
            videoView.seekTo(currentPosition);
        }
    }


    public void onPause() {
        if (currentPosition == -1) {
            return;
        }
        // Saves the position and the playing state before pausing, for onRestart to use.
        currentPosition = videoView.getCurrentPosition();
        isPlay = videoView.isPlaying();
        if (isPlay) {
            videoView.pause();
        }
    }

    /**
     * Also called from the close button after the card is hidden.
     */
    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so no checked exception has to be
        // declared, while the unchecked cast lets the original throwable be thrown unchanged.
        throw (T) thrown;
    }
}

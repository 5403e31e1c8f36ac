/*
 * Plays a vertically paged feed of live-stream ad videos. onCreate reads the current ad and an
 * optional over-page result from the intent. If the over-page result is present it becomes the
 * first page at once; otherwise it is requested. The paging layout manager reports page changes.
 * Selecting a page starts playback in the first visible child, and reaching the last page sends a
 * changeAdvert request whose success loads the over-page for the new ad. The `requesting` flag
 * allows one such request at a time, and canLoadMore together with errorMessage stop further
 * requests once the server answers code 8018.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.LiveVideoAdapter;
import com.meltara.speech.anim.AnimationUtil;
import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.callback.EmptyHttpCallback;
import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.constant.AdvertTypes;
import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.live.LiveAudioListener;
import com.meltara.speech.live.LiveVideoItemView;
import com.meltara.speech.net.ApiClient;
import com.meltara.speech.page.NextOverPageListener;
import com.meltara.speech.page.OverPageListener;
import com.meltara.speech.pager.OnViewPagerListener;
import com.meltara.speech.request.AdLogReporter;
import com.meltara.speech.request.AdRequester;
import com.meltara.speech.request.RequestCallback;
import com.meltara.speech.util.AdvertTipHelper;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.util.Throttler;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceLoadMoreLayout;
import com.meltara.speech.voicereadsdk.ui.widget.viewpager.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SpeechVoiceLiveVideoV2Activity extends BaseActivity {
    public RecyclerView recyclerView;
    public int currentPage;
    public XlxVoiceLoadMoreLayout loadMoreLayout;
    public AtomicBoolean requesting = new AtomicBoolean(false);
    public final AdRequester adRequester = new AdRequester();
    public boolean canLoadMore = true;
    public int requestTime = 0;
    /**
     * Filled when the server answers code 8018, so a later pull shows it as a toast instead of
     * sending a request.
     */
    public String errorMessage = "";
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;
    public ViewPagerLayoutManager layoutManager;
    public LiveVideoAdapter adapter;
    public List<VideoLiveBean> videoList = new ArrayList<>();
    public LiveVideoItemView currentItemView;
    public boolean needsRestart = false;
    public long playedDuration;
    public IVideoPlayer videoPlayer;
    public Throttler throttler;

    public boolean sufficeState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        adDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        setContentView(R.layout.xlx_voice_activity_live_video_style1_v2);

        // The selling-point tip appears only when the ad's flag is not 1 and its advert type is in
        // the tip set.
        if (adDetail.sellingPointIsShow != 1 && AdvertTypes.SELLING_POINT_TIP_TYPES.contains(adDetail.advertType)) {
            AdvertTipHelper.Holder.INSTANCE.show(this);
        }

        // On first launch there is no saved bundle, so sufficeState starts false. After recreation
        // it takes the value written in onSaveInstanceState.
        sufficeState = savedInstanceState != null && savedInstanceState.getBoolean("STATE_SUFFICE", false);

        initViews();

        // The player is created after initViews, so the views and adapter exist before any stream
        // URL is queued on it.
        videoPlayer = VideoPlayerFactory.create(this);
        videoPlayer.prepare();

        throttler = new Throttler(200);

        // Without an over-page result in the intent, it is requested for the current ad's logId
        // and handed to OverPageListener with this activity.
        if (overPageResult == null) {
            new AdRequester().loadOverPage(adDetail.logId, new OverPageListener(this));
        } else {
            // requestTime is kept so that playPage can pass it to startLive on every page.
            requestTime = overPageResult.getRequestTime();
            addLiveVideo(new VideoLiveBean(adDetail, overPageResult));
        }

        if (adDetail != null) {
            AdLogReporter.report(adDetail.logId, new EmptyHttpCallback());
        }
    }

    /**
     * Only beans that carry an over-page result are used. Their live-stream URL is queued on the
     * activity's player, and the bean is appended to the shared list that the adapter also reads.
     */
    public final void addLiveVideo(VideoLiveBean videoBean) {
        if (videoBean.getOverPageResult() != null) {
            String liveStream = videoBean.getOverPageResult().getLiveStream();
            if (videoPlayer != null) {
                videoPlayer.addMediaUrl(liveStream);
            }
            // 添加数据源
            videoList.add(videoBean);
            // 更新播放列表
            if (adapter != null) {
                // Notifies at the index the item was just added at.
                adapter.notifyItemInserted(videoList.size() - 1);
            }
        }
    }

    public void initViews() {
        recyclerView = findViewById(R.id.xlx_voice_recycler_view);
        loadMoreLayout = findViewById(R.id.xlx_voice_load_more_layout);
        // 设置初始的加载动画
        AnimationUtil.startLoading(findViewById(R.id.xlx_voice_iv_loading), 1200L);

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same list that addLiveVideo appends to, so each append only needs
        // an insert notification.
        adapter = new LiveVideoAdapter(this, videoList);

        // 是否可以加载更多视频
        canLoadMore = adDetail.canChangeAdvert != 0;

        //如果不能加载更多则禁止过度滚动
        if (!canLoadMore) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Pull-to-load is on only when the ad's canChangeAdvert is non-zero. A pull calls
        // loadMoreAds.
        loadMoreLayout.setOpenLoadMore(canLoadMore);
        loadMoreLayout.setOnLoadMoreListener(this::loadMoreAds);
        layoutManager.onViewPagerListener = new OnViewPagerListener() {
            @Override
            public void onPageSelected(int position, final boolean isUp) {
                Log.e("====================", "onPageSelected");
                // Reselecting the current page does nothing. Otherwise the activity player's
                // current position is added to playedDuration before the new page starts.
                if (currentPage != position) {
                    playedDuration += videoPlayer.getCurrentPosition();
                    playPage(position);
                    // 最后一个页面自动触发加载更多
                    if (canLoadMore && position >= adapter.items.size() - 1) {
                        // The trigger fires on the last page: with 3 items, position 2 is at least
                        // 2. Call-load-more is switched off before the request, and onError
                        // switches it back on.
                        loadMoreLayout.setCallLoadMore(false);
                        loadMoreAds();
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // When moving forward, the page being released is the first child; when moving
                // back, it is the second. Children that are not LiveVideoItemView are skipped.
                View itemView = recyclerView.getChildAt(isNext ? 0 : 1);
                if (!(itemView instanceof LiveVideoItemView)) {
                    return;
                }
                LiveVideoItemView videoPlayerView = (LiveVideoItemView) itemView;
                videoPlayerView.releasePlayer();
                videoPlayerView.handleExit();
            }

            @Override
            public void onInitComplete() {
                // On first layout the first page starts playing. When more ads are allowed, the
                // next one is requested ahead of time.
                playPage(0);
                // 预先加载下一个广告
                if (canLoadMore) {
                    loadMoreAds();
                }
            }

            // Child 0 is taken as the page on screen. Its player is bound to the item's texture
            // view and ratio frame, restarted, seeked, and given an audio listener, and then the
            // live view starts with requestTime. currentPage is updated even when the child is not
            // a LiveVideoItemView; in that case currentItemView keeps its old value.
            public final void playPage(int position) {
                currentPage = position;
                View childAt = recyclerView.getChildAt(0);
                LiveVideoItemView videoPlayerView = null;
                if (childAt instanceof LiveVideoItemView) {
                    videoPlayerView = (LiveVideoItemView) childAt;
                }
                if (videoPlayerView == null) {
                    return;
                }
                videoPlayerView.videoPlayer.setVideoTextureView(videoPlayerView.textureView);
                videoPlayerView.videoPlayer.attachRatioFrameLayout(videoPlayerView.ratioFrameLayout);
                videoPlayerView.videoPlayer.restart();
                videoPlayerView.videoPlayer.seekToDefaultPosition(position);
                videoPlayerView.videoPlayer.setAudioListener(new LiveAudioListener(videoPlayerView));
                videoPlayerView.startLive(requestTime);
                currentItemView = videoPlayerView;
            }
        };
        // The adapter is attached last, after the paging listener is in place.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // pause returns whether playback should resume. onStart restarts the player only when this
        // is true.
        needsRestart = videoPlayer.pause();
    }

    public final void loadMoreAds() {
        // 未能成功加载下一个视频，应该提示用户
        if (!canLoadMore && !TextUtils.isEmpty(errorMessage)) {
            ToastUtil.show(errorMessage);
            loadMoreLayout.finishLoadMore();
            return;
        }
        // getAndSet makes a second call return at once while a request is running. The flag is
        // cleared in both onSuccess and onError.
        if (requesting.getAndSet(true)) {
            return;
        }
        String adId = null;
        // hasInstallLogId is the current ad's logId only when install checking is on
        // (checkHasInstall == 1) and the ad's package has a launch intent. In every other case it
        // is "0".
        if (adDetail.checkHasInstall == 1 && getPackageManager().getLaunchIntentForPackage(adDetail.packageName) != null) {
            adId = adDetail.logId;
        }
        if (TextUtils.isEmpty(adId)) {
            adId = "0";
        }
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object response) {
                SingleAdDetailResult newAd = (SingleAdDetailResult) response;
                requesting.set(false);
                // adDetail is replaced before its over-page is loaded, so the next changeAdvert
                // call reads the new ad's install fields.
                adDetail = newAd;
                AdRequester overPageRequester = new AdRequester();
                overPageRequester.loadOverPage(adDetail.logId, new NextOverPageListener(SpeechVoiceLiveVideoV2Activity.this));
            }


            @Override
            public void onError(HttpError error) {
                // The error toast is shown only while the layout is in its loading-more state.
                // Code 8018 disables loading and stores the message in both branches.
                boolean dataAvailable = loadMoreLayout.isLoadingMore();
                if (dataAvailable) {
                    ToastUtil.show(error.message);
                    // 错误码8018时不再加载更多
                    if (error.code == 8018) {
                        canLoadMore = false;
                        errorMessage = error.message;
                    }
                } else {
                    // 错误码8018时不再加载更多，并记下错误信息
                    if (error.code == 8018) {
                        canLoadMore = false;
                        errorMessage = error.message;
                    }
                }
                // Whatever the error, the layout is reset, call-load-more is re-enabled and the
                // in-flight flag is cleared, so a later pull can retry.
                loadMoreLayout.finishLoadMore();
                loadMoreLayout.setCallLoadMore(true);
                requesting.set(false);
            }
        };
        Object companion = SpeechManager.Companion;
        SpeechManager manager = SpeechManager.Holder.INSTANCE;
        String userId = "";
        String extra;
        AdSlot slot;
        // userId and extra come from the manager's ad slot. When the manager or slot is null, both
        // are empty strings.
        if (manager != null && (slot = manager.getAdSlot()) != null) {
            userId = slot.getUserId();
            extra = slot.getExtra();
        } else {
            extra = "";
        }
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        HashMap params = new HashMap<>();
        params.put("userId", userId);
        params.put("extra", extra);
        params.put("hasInstallLogId", adId);
        // The request runs asynchronously. RequestCallback pairs adRequester with the callback
        // above.
        apiClient.service.changeAdvert(apiClient.buildRequestBody(params)).enqueue(new RequestCallback(adRequester, callback));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. It only passes the exit to the page last played; if no page
        // has played, back does nothing here.
        if (currentItemView != null) {
            currentItemView.handleExit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
        throttler.cancel();
        if (currentItemView != null) {
            currentItemView.releasePlayer();
            currentItemView = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // sufficeState is saved under the key that onCreate reads back.
        outState.putBoolean("STATE_SUFFICE", sufficeState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared after one restart, so a later onStart with no pause in between does
        // not restart playback again.
        if (needsRestart) {
            videoPlayer.restart();
            needsRestart = false;
        }
    }
}

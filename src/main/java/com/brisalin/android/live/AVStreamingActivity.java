/*
 * Anchor-side broadcast screen. It reads the room description passed as JSON and prepares a Qiniu
 * MediaStreamingManager with camera preview and face beauty. After a three-second countdown it
 * asks the server to start the room, joins the room's chat and starts pushing the stream on a
 * background thread. The UI state moves from LIVE_READY to LIVE_STREAMING to LIVE_STOP. Streaming
 * results, SDK states and chat events are posted to one handler, so view changes run on the main
 * thread. Each click passes through the NjiaAspectx aspect before handleClick dispatches on the
 * view id, and beauty values persist between sessions through the ConfigUtil cache.
 */
package com.brisalin.android.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.live.plugflow.callback.ChatRoomListener;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.LiveNoticeDialog;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.adapter.LiveOverDataAdapter;
import com.brisalin.android.live.dialog.LiveRewardTopDialog;
import com.brisalin.android.live.dialog.LivingGoodsStockDialog;
import com.brisalin.android.live.dialog.LivingOverDataDialog;
import com.brisalin.android.live.fragment.EffectFragment2;
import com.brisalin.android.live.fragment.LiveRedFragment;
import com.brisalin.android.live.fragment.LiveSetNoticeFragment;
import com.brisalin.android.live.fragment.StickerFragment;
import com.brisalin.android.live.model.LiveDataModel;
import com.brisalin.android.live.model.LiveStartModel;
import com.brisalin.android.live.view.CameraPreviewFrameView;
import com.brisalin.android.live.view.LiveHeadView;
import com.brisalin.android.live.view.LiveNoticeView;
import com.brisalin.android.live.view.LiveUserRedBag;
import com.brisalin.android.model.EffectingConfigModel;
import com.brisalin.android.model.FansUpChange;
import com.brisalin.android.model.IMMessageExtraModel;
import com.brisalin.android.model.LiveDetailInfoModel;
import com.brisalin.android.model.LiveGiftModel;
import com.brisalin.android.model.LiveRecommendGoodsModel;
import com.brisalin.android.model.LiveRedEnvelopeCreateResult;
import com.brisalin.android.model.LiveRewardListModel;
import com.brisalin.android.model.SetNoticeMessage;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.LiveRoleStateEnum;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.KeybordS;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.FillAnimView;
import com.brisalin.android.view.im.ChatRoomView;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.UserInfoModel;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 七牛直播
 */
public class AVStreamingActivity extends BaseLightStyleActivity
        implements CameraPreviewFrameView.Listener, LiveUserRedBag.RedEnvelopeClickListener, AudioSourceCallback ,
        StreamStatusCallback, StreamingSessionListener, StreamingStateChangedListener {
    /**
     * What-codes for the main-thread handler; background threads, SDK callbacks and the countdown
     * send these instead of touching views themselves.
     */
    private static final int MSG_START_SUCCESS = 1;
    private static final int MSG_START_FAILED = 2;
    private static final int MSG_ERROR_FORCE_CLOSE = 3;
    private static final int MSG_OPEN_CAMERA_FAIL = 5;
    private static final int MSG_INVALID_STREAMING_URL = 6;
    private static final int MSG_WATCH_NUMBER = 7;
    private static final int MSG_DISCONNECTED = 8;
    private static final int MSG_CLOSE_ROOM = 9;
    private final static int MSG_QUIT_ROOM = 10;
    private final static int MSG_START_LIVE_COUNTDOWN = 11;

    private static final String TAG = "AVStreamingActivity";

    /**
     * Describes the execution join point of onClick; it is built once in the static block so each
     * click only pairs it with the target and argument in makeJP.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initClickStaticPart();
    }

    private TextView tvAction;
    private LinearLayout llRed,llRewardTop;
    private LinearLayout llGoodsManage;
    /**
     * Set true by Switcher and back to false on CAMERA_SWITCHED; volatile so the frame callbacks
     * read the latest value whichever thread they run on, and they skip their normal path while it
     * is true.
     */
    private volatile boolean mIsCameraSwitching = false;
    /**
     * Mirror flag applied to both preview and encoding; the flip button toggles it, and Switcher
     * resets it to true on the front camera and false otherwise.
     */
    private boolean isMirror = false;

    /**
     * Lifecycle of the broadcast as the UI sees it: READY until the start call succeeds, STREAMING
     * after MSG_START_SUCCESS, STOP after stopLive; the action button and several other buttons
     * branch on it.
     */
    private enum LiveState {
        LIVE_READY,
        LIVE_STREAMING,
        LIVE_STOP
    }
    private LiveState liveState = LiveState.LIVE_READY;
    private ImageView ivClose;
    private CameraStreamingSetting cameraSetting;
    private RecyclerView liveEndRecycleView;
    private CameraPreviewFrameView cameraPreviewFrameView;
    private LinearLayout llAvCamera;
    private LinearLayout llAvFlip;
    private LinearLayout llAvNotice;
    private LinearLayout llBottomLayout;
    private LinearLayout llAvSticky;
    private LinearLayout llAvEffect;
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending switch before a new one
     * is posted.
     */
    private Switcher switcher = new Switcher();
    private MediaStreamingManager mediaStreamingManager;
    private StreamingProfile streamingProfile;
    //本次直播开始后接口返回的数据模型
    private LiveStartModel liveStartModel;
    /**
     * Parsed from the intent extra in init; stays null if the extra is empty or the JSON cannot be
     * parsed.
     */
    private LiveDetailInfoModel liveDetailInfoModel;
    private RelativeLayout llLiveEnd;
    private LinearLayout llStreamingConfig;
    //推流器是否已进入 READY 状态
    protected boolean streamReady;
    /**
     * Stays -1 when no model id could be read; init then closes the screen.
     */
    private int liveId = -1;
    /**
     * RTMP publish address from the model; initLiveConfig copies it into the profile, so init must
     * fill it first.
     */
    private String pushUrl;
    private TextView tvSettingManager;
    private LiveHeadView liveHeadView;
    private ChatRoomView chatRoomView;

    /**
     * Set only when the anchor confirms stop, so the SHUTDOWN state that follows is not treated as
     * a fault and does not force-close the screen.
     */
    boolean clickClose = false;
    /**
     * Set in onPause and cleared when a READY state restarts a started stream; while it is set,
     * SHUTDOWN does not force-close.
     */
    private boolean isPaused = false;
    /**
     * True from a successful start until the stop; together with isPaused it decides whether READY
     * should restart pushing.
     */
    boolean isStarted = false;

    private EffectFragment2 effectFragment;
    private StickerFragment stickerFragment;
    private AlertDialog goodsManagerDialog;
    // 当前人数
    private long initLiveNumber = 0;

    /**
     * Compared with exactly 5 in onNormalMsg, so the chat-guide check can fire at most once per
     * session.
     */
    private int msgCount = 0; //开播后收到的普通消息数

    private LiveNoticeView liveNoticeView;

    /**
     * Starts at the front camera, which initLiveConfig opens. Switcher advances it modulo the number of cameras.
     */
    private int mCurrentCamFacingIndex = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal();
    private boolean mEffectProcessSuccess;
    /**
     * Last preview size seen on the YUV path; a different width or height reallocates mOutputData
     * to the new frame's byte length.
     */
    private int mImageWidth;
    private int mImageHeight;
    private byte[] mOutputData;
    /**
     * Surface-input hardware codec; with this type the YUV preview callback returns false at once.
     */
    private AVCodecType avCodecType = AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC;
    /**
     * Defaults stay in place when no model is parsed; init overwrites them from the model and
     * restores them when the model gives 0.
     */
    private int fps = LiveDetailInfoModel.DEFAULT_FPS;
    private int targetVideoBitrate = LiveDetailInfoModel.DEFAULT_BIT_RATE;

    /**
     * Builds the static part once: a method-execution signature for the public void onClick(View)
     * of this class, which Factory.makeJP later pairs with the target and the clicked view.
     */
    private static void initClickStaticPart() {
        //创建一个切片
        Factory factory = new Factory("AVStreamingActivity.java", AVStreamingActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                //针对方法 抽取切片逻辑
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.AVStreamingActivity", "android.view.View", "view", "", "void")
                , 372);
    }

    /**
     * Created while the activity is constructed on the main thread, so each case runs there; start
     * threads, SDK callbacks, chat callbacks and the countdown all post to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Start success is the only place liveState becomes LIVE_STREAMING; the close icon
                // is hidden, so leaving from here goes through the stop dialog.
                case MSG_START_SUCCESS:
                    hideProgressDialog();
                    ToastUtil.showLongToast(AVStreamingActivity.this, "开始直播");
                    isStarted = true;
                    liveState = LiveState.LIVE_STREAMING;
                    tvAction.setText(R.string.str_stop_live);
                    ivClose.setVisibility(View.GONE);

                    break;

                case MSG_START_FAILED:
                    hideProgressDialog();
                    ToastUtil.showLongToast(AVStreamingActivity.this, "直播失败");
                    break;

                // Sent from SHUTDOWN only when the anchor did not confirm stop and the screen is
                // not paused.
                case MSG_ERROR_FORCE_CLOSE:
                    ToastUtil.showLongToast(AVStreamingActivity.this, "直播异常，请重新开始直播");
                    finish();
                    break;

                case MSG_OPEN_CAMERA_FAIL:
                    ToastUtil.showLongToast(AVStreamingActivity.this, "摄像头打开失败");
                    finish();
                    break;

                case MSG_INVALID_STREAMING_URL:
                    ToastUtil.showLongToast(AVStreamingActivity.this, "开播失败，请重试");
                    finish();
                    break;

                // The count arrives in the Bundle under watchNumber, filled by onPopularChange.
                case MSG_WATCH_NUMBER:
                    Bundle bundle = msg.getData();
                    long num = bundle.getLong("watchNumber");
                    liveHeadView.setWatchNumber(num);
                    break;

                case MSG_DISCONNECTED:
                    ToastUtil.showLongToast(AVStreamingActivity.this, "断开连接，请重试");
                    finish();
                    break;
                // Room closed from the chat side: stop with type 2, which also loads statistics
                // into the end page, and clear isStarted so a later READY does not restart
                // pushing.
                case MSG_CLOSE_ROOM:
                    stopLive(2);
                    isStarted = false;
                    break;

                // The chat room asked this user to quit: log out and route to the login page.
                case MSG_QUIT_ROOM:
                    CommonUtil.logout(AVStreamingActivity.this);
                    MainActivity.startActivity(AVStreamingActivity.this, "nplus://nativePage/login");
                    break;
                // Countdown tick: obj holds the text to show, and the next value is scheduled one
                // second later. Trace: startLiveCountdown shows 03 and posts 02; 02 falls to the
                // else branch and posts 01; 01 posts 00; 00 hides the label and calls
                // requestStartLive, about three seconds after the click.
                case MSG_START_LIVE_COUNTDOWN:
                    String countTimeStr = msg.obj.toString();
                    tvStartCountdown.setText(countTimeStr);
                    if ("00".equals(countTimeStr)) {
                        tvStartCountdown.setVisibility(View.GONE);
                        requestStartLive();
                    } else {
                        if ("01".equals(countTimeStr)) {
                            Message message = Message.obtain(handler);
                            message.what = MSG_START_LIVE_COUNTDOWN;
                            message.obj = "00";
                            handler.sendMessageDelayed(message, 1000);
                        } else {
                            Message message = Message.obtain(handler);
                            message.what = MSG_START_LIVE_COUNTDOWN;
                            message.obj = "01";
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                    break;
            }
        }
    };
    private FillAnimView mSVGAImageView;
    private LinearLayout llLiveDate;
    private LiveUserRedBag liveUserRedBag;
    private TextView tvStartCountdown;
    CommonDialog stopDialog;
    private ImageView liveChatGuide;
    private RelativeLayout rootView;
    private LiveInputView liveInputView;
    private LiveNoticeDialog noticeDialog;
    private static final String TAG_EFFECT = "effect";
    private static final String TAG_STICKER = "sticker";

    /**
     * The context is cast to Activity, so callers must pass one. The model travels as a JSON
     * string and is parsed in init, and the caller receives RESULT_OK once the anchor confirms
     * stop.
     */
    public static void startSelfForResult(Context context, String liveDetailInfoModel, int requestCode) {
        Intent intent = new Intent(context, AVStreamingActivity.class);
        intent.putExtra("liveDetailInfoModel", liveDetailInfoModel);

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    @Override
    public boolean isWhiteStatusBar() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_av_streaming;
    }

    /**
     * Fills the fields that initView reads, so it must run first. A user who is not logged in is
     * sent away at once; otherwise the JSON model supplies id, push URL, initial watch count, fps
     * and bitrate, and a parse failure only prints the trace and keeps the defaults.
     */
    @Override
    public void init() {
        hideCopyDialog();
        if (!AccountUtil.getInstance().isLogin()) {
            ToastUtil.showLongToast(this, "请先登录");
            finish();
            return;
        }
        Intent intent = getIntent();
        String info = intent.getStringExtra("liveDetailInfoModel");
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            try {
                liveDetailInfoModel = gson.fromJson(info, LiveDetailInfoModel.class);
                liveId = liveDetailInfoModel.getId();
                pushUrl = liveDetailInfoModel.getPushRTMPUrl();
                initLiveNumber = liveDetailInfoModel.getLiveNum();
                fps = liveDetailInfoModel.getFps();
                targetVideoBitrate = liveDetailInfoModel.getBitRate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A model value of 0 falls back to the default, for example fps 0 becomes DEFAULT_FPS, so
        // the video profile is not built with a zero rate or bitrate.
        if (fps == 0) {
            fps = LiveDetailInfoModel.DEFAULT_FPS;
        }
        if (targetVideoBitrate == 0) {
            targetVideoBitrate = LiveDetailInfoModel.DEFAULT_BIT_RATE;
        }
        // -1 means no id was read, because the extra was empty or parsing failed.
        if (liveId == -1) {
            ToastUtil.showLongToast(this, "直播未存在");
            finish();
        }
    }

    /**
     * Binds views and click handlers, shows the anchor header and any red envelope already
     * running, and then calls initLiveConfig, which needs the bound preview view, before the chat
     * input is wired.
     */
    @Override
    public void initView() {
        cameraPreviewFrameView = (CameraPreviewFrameView) findViewById(R.id.cameraPreviewSurfaceView);


        llBottomLayout = findViewById(R.id.rl_avstreaming_bottom);

        llLiveEnd = findViewById(R.id.rlLiveEnd);

        llStreamingConfig = findViewById(R.id.llStreamingConfig);
        liveEndRecycleView = findViewById(R.id.liveEndRecycleView);

        tvSettingManager = findViewById(R.id.tvSettingManager);
        // Each button registered with this goes through onClick and the aspect before handleClick
        // sees it.
        tvSettingManager.setOnClickListener(this);

        ivClose = findViewById(R.id.avstreaming_close);
        ivClose.setOnClickListener(this);

        llAvEffect = findViewById(R.id.llAvBeauty);
        llAvEffect.setOnClickListener(this);

        //贴纸
        llAvSticky = findViewById(R.id.llAvSticky);
        llAvSticky.setOnClickListener(this);

        llAvCamera = findViewById(R.id.llAvCamera);
        llAvCamera.setOnClickListener(this);

        llAvFlip = findViewById(R.id.llAvFlip);
        llAvFlip.setOnClickListener(this);

        //公告
        llAvNotice = findViewById(R.id.llAvNotice);
        llAvNotice.setOnClickListener(this);

        tvAction = findViewById(R.id.actionBtn);
        tvAction.setOnClickListener(this);

        chatRoomView = findViewById(R.id.chatRoomView);
        chatRoomView.isAnchorOrManager(true);

        liveHeadView = findViewById(R.id.liveHeadView);
        // Shows the count from the model until the chat room reports new numbers.
        liveHeadView.setWatchNumber(initLiveNumber);
        liveChatGuide = findViewById(R.id.liveChatGuide);

        // The header shows the logged-in user as anchor only when both levels of user info are
        // present.
        if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null) {
            UserInfoModel.UserInfo userInfo = AccountUtil.getInstance().getUserInfo().getUserInfo();
            liveHeadView.setLiverInner(new LiveHeadView.LiverInner(userInfo.getId(), userInfo.getNickname(), userInfo.getHeadPic(), true), true);
        }

        llRed = findViewById(R.id.llRedBag);
        llRed.setOnClickListener(this);


        llGoodsManage = (LinearLayout) findViewById(R.id.llGoodsManage);
        llGoodsManage.setOnClickListener(this);
        llRewardTop = (LinearLayout) findViewById(R.id.llRewardTop);
        llRewardTop.setOnClickListener(this);

        liveUserRedBag = findViewById(R.id.liveUserRedBag);
        liveUserRedBag.setRedEnvelopeClickListener(this);
        liveUserRedBag.setLiveId(liveId);

        // A red envelope already running in this room is shown with its remaining countdown.
        if (liveDetailInfoModel.getCurRedEnvelope() != null) {
            liveUserRedBag.setVisibility(View.VISIBLE);
            liveUserRedBag.setRedEnvelopeId(liveDetailInfoModel.getCurRedEnvelope().getId());
            liveUserRedBag.setCountDownTime(liveDetailInfoModel.getCurRedEnvelope().getCountdown(), "已开抢");
        }

        tvStartCountdown = findViewById(R.id.tvStartCountdown);

        //作用:礼物动画效果
        mSVGAImageView = (FillAnimView) findViewById(R.id.svga);
        llLiveDate = findViewById(R.id.llLiveDate);


        //获取输入框
        liveInputView = findViewById(R.id.liveInputView);
        rootView = findViewById(R.id.rootView);

        // The statistics button uses its own listener class, which also passes through the aspect
        // and ends in onOverDataClick.
        llLiveDate.setOnClickListener(new LiveDateClickListener(this));

        tvStartCountdown.setOnClickListener(this);
        liveNoticeView = findViewById(R.id.liveNoticeView);
        // Runs after cameraPreviewFrameView is bound, since the manager is given that view to draw
        // into.
        initLiveConfig();
        liveInputView.initView(rootView,chatRoomView);

        // Posted rather than run inline, so it runs after initView returns and initLiveConfig has
        // built cameraSetting. It restores the beauty values cached by saveEffectConfig, or 0.5
        // each when nothing is cached, into both cameraSetting and the running manager.
        handler.post(() -> {
            float white = 0.5f;
            float red = 0.5f;
            float buffing = 0.5f;
            EffectingConfigModel effectingConfigModel = (EffectingConfigModel) ConfigUtil.getInstance().getCache("EFFECTING_CONFIG_MODEL", new TypeToken<EffectingConfigModel>() {
            }.getType());
            if (effectingConfigModel != null) {
                white = effectingConfigModel.getWhite();
                red = effectingConfigModel.getRed();
                buffing = effectingConfigModel.getBuffing();
            }
            CameraStreamingSetting.FaceBeautySetting faceBeautySetting = cameraSetting.getFaceBeautySetting();
            faceBeautySetting.whiten = white;
            faceBeautySetting.redden = red;
            faceBeautySetting.beautyLevel = buffing;
            cameraSetting.setFaceBeautySetting(faceBeautySetting);
            mediaStreamingManager.updateFaceBeautySetting(faceBeautySetting);
        });
    }

    /**
     * 点击查看本场直播数据
     */
    final void onOverDataClick(View view) {
        // Statistics exist only once the broadcast has started; before that the click shows a
        // toast and does nothing else.
        if (liveState == LiveState.LIVE_READY) {
            ToastUtil.showToast(AVStreamingActivity.this, "请先开启直播～");
            return;
        }
        // Type 2 shows the statistics in a dialog over the live screen.
        loadOverData(2);
    }
    /**
     * Builds the stream profile and the camera setting and prepares the manager. Any exception is
     * only printed and may leave mediaStreamingManager null, which is why later methods check it.
     */
    private void initLiveConfig() {
        try {
            streamingProfile = new StreamingProfile();
            // Audio runs at 44100 Hz and 48 × 1024 = 49152 bps.
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
            // The third argument is 3 × fps, the keyframe interval in frames, so about three
            // seconds of video: fps 20 gives 60.
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(fps, targetVideoBitrate, 3 * fps, StreamingProfile.H264Profile.BASELINE);
            StreamingProfile.AVProfile profile = new StreamingProfile.AVProfile(vProfile, aProfile);
            // Adaptive bitrate may drop to 800 × 1024 = 819200 bps and rises no higher than
            // targetVideoBitrate, with the encoder favouring bitrate over quality.
            streamingProfile.setPreferredVideoEncodingSize(720, 1280)
                    .setAVProfile(profile)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setVideoAdaptiveBitrateRange(800 * 1024, targetVideoBitrate)
                    .setPublishUrl(pushUrl);

            // Starts on the front camera, which matches the initial mCurrentCamFacingIndex that
            // Switcher steps from.
            cameraSetting = new CameraStreamingSetting();
            //前后置摄像头，前置1，后置0
            cameraSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setContinuousFocusModeEnabled(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                    .setBuiltInFaceBeautyEnabled(true) // Using sdk built in face beauty algorithm
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
            // The manager draws into the preview view with the surface-input codec type. The
            // listeners are attached after prepare, and states such as READY then reach
            // onStateChanged.
            mediaStreamingManager = new MediaStreamingManager(this, cameraPreviewFrameView, avCodecType);
            mediaStreamingManager.prepare(cameraSetting, streamingProfile);
            mediaStreamingManager.setAutoRefreshOverlay(true);
            mediaStreamingManager.setStreamingStateListener(this);
            mediaStreamingManager.setStreamingSessionListener(this);
            mediaStreamingManager.setStreamStatusCallback(this);
            mediaStreamingManager.setAudioSourceCallback(this);
            mediaStreamingManager.setSurfaceTextureCallback(surfaceTextureCallback);
            mediaStreamingManager.setStreamingPreviewCallback(streamingPreviewCallback);
            //设置监听对象
            cameraPreviewFrameView.setListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry for each button registered with this. It builds a join point for this click, wraps it
     * in the closure with activity, view and join point, and hands it to the aspect; handleClick
     * runs only if the aspect proceeds. Any throwable is rethrown unchanged.
     */
    @Override
    public void onClick(View view) {
        try {
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            //拿到要处理方法的切片
            ProceedingJoinPoint linkClosureAndJoinPoint = new AVStreamingActivity$HandleClickClosure(new Object[]{this, view, Factory.makeJP(clickStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648);
            //交给切面处理
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets the static handleClick reach the base class onClick, which super cannot do from a
     * static method.
     */
    private void callSuperOnClick(View view) {
        super.onClick(view);
    }

    /**
     * Runs when the aspect proceeds. The base onClick runs first for each click; the
     * DoubleClickUtils gate then drops clicks that come too close together, and only then does the
     * code dispatch on the view id.
     */
    static final void handleClick(AVStreamingActivity activity, View view, JoinPoint point) {
        activity.callSuperOnClick(view);

        if (!DoubleClickUtils.clickAble()) {
            return;
        }

        switch (view.getId()) {
            case R.id.llAvBeauty:
                activity.showPanel(TAG_EFFECT);
                break;
            case R.id.llAvCamera:
                // 前后置摄像头两次点击的间隔，避免过快切换摄像头
                activity.llAvCamera.removeCallbacks(activity.switcher);
                // Removing the pending switch and reposting it 100 ms later means taps less than
                // 100 ms apart produce one switch, run by the last tap.
                activity.llAvCamera.postDelayed(activity.switcher, 100);
                break;
            // Flip toggles mirroring of preview and pushed video together, starting from whatever
            // value Switcher last set.
            case R.id.llAvFlip:
                if (activity.mediaStreamingManager != null) {
                    activity.isMirror = !activity.isMirror;
                    activity.mediaStreamingManager.setEncodingMirror(activity.isMirror);
                    activity.mediaStreamingManager.setPreviewMirror(activity.isMirror);
                }
                break;
            // A notice needs a started broadcast; the room detail is reloaded so the editor opens
            // with the current notice text.
            case R.id.llAvNotice: {
                if (activity.liveState == LiveState.LIVE_READY) {
                    ToastUtil.showToast(activity, "直播中才能发公告哦～");
                    return;
                }
                activity.requestDetailThenSetNotice();
                break;
            }

            case R.id.llRedBag: {
                if (activity.liveState == LiveState.LIVE_READY) {
                    ToastUtil.showToast(activity, "直播中才能发放红包哦～");
                    return;
                }
                new DotLog().setEventName("click_app_livetelecast_page_living_give_redpackets").commit();
                activity.sendRed();
                break;
            }
            // The dialog is kept so onDestroy can dismiss it.
            case R.id.llGoodsManage: {
                activity.goodsManagerDialog = new LivingGoodsStockDialog(activity, 0, activity.liveId + "").show();
                break;
            }
            case R.id.llRewardTop: {
                new DotLog().setEventName("click_app_livetelecast_livingpage_rewardranking").commit();
                new LiveRewardTopDialog(activity, activity.liveId).show();
                break;
            }
            // One button drives the whole flow: start the countdown, confirm the stop, then leave.
            // In LIVE_READY a click before the manager reports READY is ignored without a message.
            case R.id.actionBtn:
                switch (activity.liveState) {
                    case LIVE_READY:
                        if (!activity.streamReady) {
                            return;
                        }
                        activity.startLiveCountdown();
                        new DotLog().setEventName("click_app_livetelecast_page_living_operation").add("operation", "开始直播").add("id", activity.liveId).commit();
                        break;
                    case LIVE_STREAMING:
                        new DotLog().setEventName("click_app_livetelecast_page_living_operation").add("operation", "结束直播").add("id", activity.liveId).commit();
                        // The dialog is kept in stopDialog so StopLiveDialogModel can dismiss it
                        // later.
                        activity.stopDialog = CommonDialog.getInstance(new StopLiveDialogModel(activity)).show(activity);
                        break;
                    case LIVE_STOP:
                        activity.finish();
                        break;
                }
                break;
            case R.id.tvSettingManager:
                new DotLog().setEventName("click_app_livetelecast_page_living_operation").add("operation", "管理员设置").add("id", activity.liveId).commit();
                activity.startActivity(new Intent(activity, LiveManagerActivity.class));
                break;
            // This icon is hidden once streaming starts, so this finish applies before the
            // broadcast begins.
            case R.id.avstreaming_close:
                activity.finish();
                break;
        }
    }

    /**
     * 保存美颜配置
     */
    private void saveEffectConfig() {
        // Reads the same FaceBeautySetting that updateConfig and the startup restore write to, and
        // caches its three values under the key that initView reads back.
        CameraStreamingSetting.FaceBeautySetting faceBeautySetting = cameraSetting.getFaceBeautySetting();
        if (faceBeautySetting != null) {
            EffectingConfigModel effectingConfigModel = new EffectingConfigModel();
            effectingConfigModel.setWhite(faceBeautySetting.whiten);
            effectingConfigModel.setRed(faceBeautySetting.redden);
            effectingConfigModel.setBuffing(faceBeautySetting.beautyLevel);
            ConfigUtil.getInstance().saveCache(effectingConfigModel, "EFFECTING_CONFIG_MODEL");
        }
    }

    /**
     * Fetches the room detail afresh so the notice editor opens with the current notice. A
     * response without data opens nothing, and an error shows a toast and may log the user out
     * through getOutError.
     */
    private void requestDetailThenSetNotice() {
        Map<String, String> map = new HashMap<>();
        map.put("liveId", String.valueOf(liveId));
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_DETAIL, map, new JsonCallback<ResponseData<LiveDetailInfoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LiveDetailInfoModel>> response) {
                LiveDetailInfoModel body = response.body().getData();
                if (body != null) {
                    LiveSetNoticeFragment.getInstance(liveId, body.getLiveNotice()).show(getSupportFragmentManager(), "setnotice");
                }
            }

            @Override
            public void onError(Response<ResponseData<LiveDetailInfoModel>> response) {
                ToastUtil.showToast(AVStreamingActivity.this, CommonUtil.getErrorText(response));
                getOutError(response);
            }
        });
    }
    /**
     * Hides whichever panel is open, shows the panel for tag (creating it on first use) and hides
     * the bottom bar; closeFragment reverses this.
     */
    private void showPanel(String tag) {
        if (showingFragment() != null) {
            getSupportFragmentManager().beginTransaction().hide(showingFragment()).commit();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // generateFragment returns the effect panel whatever the tag, and the same instance
            // once created.
            ft.add(R.id.fl_avstreaming_panel_container, generateFragment(), tag)
                    .commit();
        } else {
            ft.show(fragment).commit();
        }
        showOrHideBottomLayout(false);
    }

    /**
     * Creates the effect panel once and wires its callback. Slider changes write whiten, redden
     * and beautyLevel into cameraSetting's beauty setting and push it to the manager; close hides
     * the panel and brings back the bottom bar.
     */
    private Fragment generateFragment() {
            if (effectFragment != null) {
                return effectFragment;
            }
            effectFragment = new EffectFragment2();
            effectFragment.bindCallback(new EffectFragment2.IEffectCallback() {
                @Override
                public void updateConfig(float white, float red, float buffering) {
                    // Skips updates when initLiveConfig never got as far as building
                    // cameraSetting.
                    if (cameraSetting == null) {
                        return;
                    }
                    CameraStreamingSetting.FaceBeautySetting faceBeautySetting = cameraSetting.getFaceBeautySetting();
                    cameraSetting.setBuiltInFaceBeautyEnabled(true);
                    faceBeautySetting.whiten = white;
                    faceBeautySetting.redden = red;
                    faceBeautySetting.beautyLevel = buffering;
                    mediaStreamingManager.updateFaceBeautySetting(faceBeautySetting);
                }

                @Override
                public void close() {
                    closeFragment();
                }
            });
            return effectFragment;
    }

    /**
     * 开始直播倒计时
     */
    private void startLiveCountdown() {
        // Shows 03 at once; the handler then steps through 02, 01 and 00 at one-second intervals.
        tvStartCountdown.setText("03");
        tvStartCountdown.setVisibility(View.VISIBLE);

        Message message = Message.obtain(handler);
        message.what = MSG_START_LIVE_COUNTDOWN;
        message.obj = "02";
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * 停止直播
     */
    final void stopLive(int type) {
        // Does nothing if the manager was never created. Otherwise it stops pushing, pauses the
        // camera and swaps the live UI for the end page. Type 2 (room closed from the chat side)
        // also fills the end-page statistics; type 1 (anchor confirmed) does not.
        if (mediaStreamingManager == null) return;

        closeFragment();
        mediaStreamingManager.stopStreaming();
        // From here on the action button reads back, and its next click finishes the screen.
        liveState = LiveState.LIVE_STOP;

        tvAction.setText(R.string.button_back);
        llRed.setVisibility(View.GONE);
        llGoodsManage.setVisibility(View.GONE);
        mediaStreamingManager.pause();

        llLiveEnd.setVisibility(View.VISIBLE);
        cameraPreviewFrameView.setVisibility(View.GONE);
        llStreamingConfig.setVisibility(View.GONE);

        //结束直播
        llLiveDate.setVisibility(View.GONE);
        llRewardTop.setVisibility(View.GONE);

        chatRoomView.setVisibility(View.GONE);
        //结束直播数据
        if (type == 2) {
            loadOverData(1);
        }
    }

    /**
     * @param type 1 在结束页列表中展示直播数据 2 弹窗展示直播数据
     */
    private void loadOverData(final int type) {
        // Fetches this room's statistics. Type 1 fills the end-page grid in three columns; type 2
        // opens a dialog, and that path checks DoubleClickUtils again once the response arrives.
        Map<String, String> map = new HashMap<>();
        map.put("liveId", String.valueOf(liveId));
        HttpHelp.getInstance().requestGet(this, Urls.LIVE_END_DATA, map, new JsonCallback<ResponseData<LiveDataModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LiveDataModel>> response) {
                if (type == 1) {
                    GridLayoutManager layoutManager = new GridLayoutManager(AVStreamingActivity.this, 3);
                    liveEndRecycleView.setLayoutManager(layoutManager);
                    LiveOverDataAdapter adapter = new LiveOverDataAdapter((java.util.List) response.body().getData().getDataList());
                    liveEndRecycleView.setAdapter(adapter);
                } else {
                    if (!DoubleClickUtils.clickAble()) {
                        return;
                    }
                    LivingOverDataDialog dialog = new LivingOverDataDialog(AVStreamingActivity.this);
                    dialog.show(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseData<LiveDataModel>> response) {
                super.onError(response);
                ToastUtil.showToast(AVStreamingActivity.this, CommonUtil.getErrorText(response));
            }


        });
    }

    /**
     * Back is ignored, so the screen closes only through its own finish calls in the click, error
     * and stop paths.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Keeps the screen on while visible and resumes the camera; the READY state that follows may
     * restart pushing (see onStateChanged).
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mediaStreamingManager != null) {
            mediaStreamingManager.resume();
        }
    }

    /**
     * Clears keep-screen-on and marks the pause, so a SHUTDOWN caused by the pause does not
     * force-close, and the next READY can restart a stream that had started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isPaused = true;

        normalPause();
    }

    /**
     * 暂停推流
     */
    private void normalPause() {
        // Clearing streamReady blocks the start button and tap forwarding until READY arrives
        // again.
        streamReady = false;
        if (mediaStreamingManager != null) {
            mediaStreamingManager.pause();
        }
    }
    /**
     * Saves the beauty values and drops pending handler messages, so no countdown tick or status
     * message runs against a destroyed screen. It then releases the goods dialog, the manager and
     * the chat, animation and input views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        saveEffectConfig();

        handler.removeCallbacksAndMessages(null);
        if (goodsManagerDialog != null) {
            goodsManagerDialog.dismiss();
        }
        if (mediaStreamingManager != null) {
            mediaStreamingManager.destroy();
        }
        chatRoomView.exit();
        mSVGAImageView.exit();
        liveInputView.exit();
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timeStamp, boolean isEof) {

    }
    /**
     * Warns when pushed video falls to 1 to 9 fps; 0 is skipped, for example before any frame is
     * counted. The toast goes through runOnUiThread so it shows on the main thread.
     */
    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        final int bitrate = streamStatus.totalAVBitrate / 1024;
        int fps = streamStatus.audioFps;
        int fps1 = streamStatus.videoFps;
        if (streamStatus.videoFps < 10 && streamStatus.videoFps > 0) {
            runOnUiThread(() -> ToastUtil.showToast(AVStreamingActivity.this, "您当前网络较差，请及时调整"));
        }
    }
    /**
     * Restarts pushing on a new thread; returning true reports the restart as handled here.
     */
    @Override
    public boolean onRestartStreamingHandled(int errorCode) {
        startStreamingThread();
        return true;
    }

    /**
     * Calls startStreaming off the main thread. Unlike the first start in requestStartLive, the
     * result is only logged and not reported to the UI.
     */
    protected void startStreamingThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mediaStreamingManager != null) {
                    mediaStreamingManager.startStreaming();
                    LogUtil.errorLog("startStreaming");
                }
            }
        }).start();
    }

    /**
     * Returning texId passes each texture through unchanged. count rises to at most 2 while ready
     * and not switching or picture streaming, and resets when the surface size changes.
     */
    SurfaceTextureCallback surfaceTextureCallback = new SurfaceTextureCallback() {

        private int count = 0;

        @Override
        public void onSurfaceCreated() {
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
            count = 0;
        }

        @Override
        public void onSurfaceDestroyed() {
        }

        @Override
        public int onDrawFrame(int texId, int width, int height, float[] matrix) {
            if (!mIsCameraSwitching && streamReady && !mediaStreamingManager.isPictureStreaming()) {
                if (count < 2) {
                    count++;
                }
            }
            return texId;
        }
    };

    /**
     * Acts only for the two YUV-input codec types; with avCodecType's surface type it returns
     * false at once. While a camera switch or picture streaming is in progress it returns true.
     */
    StreamingPreviewCallback streamingPreviewCallback = new StreamingPreviewCallback() {
        @Override
        public boolean onPreviewFrame(byte[] bytes, int width, int height, int rotation, int fmt, long tsInNanoTime) {
            // 只有 YUV 输入的编码方式才处理预览帧
            if (avCodecType != AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC
                    && avCodecType != AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC) {
                return false;
            }
            if (!mIsCameraSwitching && !mediaStreamingManager.isPictureStreaming()) {
                // A new frame size reallocates the output buffer to bytes.length of the incoming
                // frame.
                if (mImageWidth != width || mImageHeight != height) {
                    mImageWidth = width;
                    mImageHeight = height;
                    mOutputData = new byte[bytes.length];
                }
                return mEffectProcessSuccess;
            }
            return true;
        }
    };

    /**
     * 七牛推流状态回调
     */
    @Override
    public void onStateChanged(StreamingState state, Object extra) {
        // Runs for each SDK state change; reactions that touch the UI go through the handler.
        LogUtil.errorLog("streamingState = " + state + "extra = " + extra);
        switch (state) {
            case PREPARING:
                LogUtil.errorLog("PREPARING");
                break;
            // READY arrives after prepare and after each resume. It re-enables the start button,
            // and restarts pushing only when a started stream was paused.
            case READY:
                LogUtil.errorLog("READY");
                streamReady = true;
                if (isPaused && isStarted) {
                    startStreamingThread();
                    isPaused = false;
                }
                break;
            case CONNECTING:
                LogUtil.errorLog("连接中");
                break;
            case STREAMING:
                LogUtil.errorLog("推流中");
                break;
            // SHUTDOWN is expected after the anchor confirms stop (clickClose) or after a pause;
            // any other shutdown closes the screen with a message.
            case SHUTDOWN:
                LogUtil.errorLog("直播中断");
                if (!clickClose) {
                    if (!isPaused) {
                        handler.sendEmptyMessage(MSG_ERROR_FORCE_CLOSE);
                    }
                }
                break;
            case IOERROR:
                LogUtil.errorLog("网络连接失败");
                break;
            case OPEN_CAMERA_FAIL:
                handler.sendEmptyMessage(MSG_OPEN_CAMERA_FAIL);
                break;
            // A disconnect always ends the screen through MSG_DISCONNECTED.
            case DISCONNECTED:
                LogUtil.errorLog("已经断开连接");
                handler.sendEmptyMessage(MSG_DISCONNECTED);
                break;
            case TORCH_INFO:
                LogUtil.errorLog("开启闪光灯");
                break;
            // Ends the switch that Switcher started, so the frame callbacks return to their normal
            // path.
            case CAMERA_SWITCHED:
                mIsCameraSwitching = false;
                break;
            case INVALID_STREAMING_URL:
                handler.sendEmptyMessage(MSG_INVALID_STREAMING_URL);
                break;
            default:
                break;
        }
    }

    /**
     * Any tap hides an open panel. The tap reaches the manager only once it is READY, and the
     * return value says whether it was forwarded.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        closeFragment();
        boolean handled = false;
        if (streamReady) {
            handled = true;
            mediaStreamingManager.doSingleTapUp((int) e.getX(), (int) e.getY());
        }
        return handled;
    }
    /**
     * The effect panel wins if both panels are visible; null when none is shown.
     */
    private Fragment showingFragment() {
            if (effectFragment != null && !effectFragment.isHidden()) {
                return effectFragment;
            }
            if (stickerFragment != null && !stickerFragment.isHidden()) {
                return stickerFragment;
            }
        return null;
    }

    /**
     * Hides the open panel if there is one and always shows the bottom bar; returns whether a
     * panel was hidden.
     */
    private boolean closeFragment() {
        Fragment f = showingFragment();
        if (f != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out);
            ft.hide(f).commit();
        }
        showOrHideBottomLayout(true);
        return f != null;
    }
    private void showOrHideBottomLayout(boolean isShow) {
        if(isShow) {
            llBottomLayout.setVisibility(View.VISIBLE);
        } else {
            llBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the running envelope opens the red bag fragment with type 1.
     */
    @Override
    public void onClickRedEnvelope() {
        LiveRedFragment.getInstance(liveId, 1).show(getSupportFragmentManager(), "redbag");
    }
    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }
    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }
    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    @Override
    public boolean onZoomValueChanged(float v) {
        return false;
    }
    /**
     * 请求开播
     */
    private void requestStartLive() {
        // Called when the countdown reaches 00. The progress dialog stays up until the start
        // thread posts success or failure, or until the request fails.
        showProgressDialog(AVStreamingActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("liveId", String.valueOf(liveId));
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_START, map, new JsonCallback<ResponseData<LiveStartModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LiveStartModel>> response) {
                liveStartModel = response.body().getData();
                // Joins the room's chat as anchor with the IM group id and token from the start
                // response.
                chatRoomView.joinChatRoom(liveId + "", liveStartModel.getImGroupId(), liveStartModel.getImToken(), liveStartModel.getNotice(), null,
                        LiveRoleStateEnum.ANCHOR);
                chatRoomView.setVisibility(View.VISIBLE);
                // A count of 0 or less is shown as 1.
                if (initLiveNumber > 0) {
                    liveHeadView.setWatchNumber(initLiveNumber);
                } else {
                    liveHeadView.setWatchNumber(1);
                }
                chatRoomView.setListener(new ChatRoomListener() {
                    @Override
                    public void onPopularChange(long popularNumber) {
                        // The watch count goes through the handler instead of setting liveHeadView
                        // directly here.
                        Message message = handler.obtainMessage(MSG_WATCH_NUMBER);
                        Bundle bundle = new Bundle();
                        bundle.putLong("watchNumber", popularNumber);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNormalMsg() {
                        msgCount++;
                        // Only the fifth message, and only if the saved flag says the guide was
                        // never shown, shows the guide for 5000 ms. The flag is saved first, so
                        // later sessions skip it.
                        if (msgCount == 5 && !ConfigUtil.getInstance().getShowChatClickGuide()) {
                            ConfigUtil.getInstance().setShowChatClickGuide();
                            liveChatGuide.setVisibility(View.VISIBLE);
                            liveChatGuide.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (liveChatGuide != null) {
                                        liveChatGuide.setVisibility(View.GONE);
                                    }
                                }
                            }, 5000);
                        }
                    }

                    @Override
                    public void onCloseRoom() {
                        handler.sendEmptyMessage(MSG_CLOSE_ROOM);
                    }

                    @Override
                    public void onQuitRoom() {
                        handler.sendEmptyMessage(MSG_QUIT_ROOM);
                    }

                    @Override
                    public void onMessageClick(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void createRedEnvelopeSuccess(LiveRedEnvelopeCreateResult result) {
                        liveUserRedBag.setVisibility(View.VISIBLE);
                        liveUserRedBag.setLiveId(liveId);
                        liveUserRedBag.setRedEnvelopeId(result.getId());
                        liveUserRedBag.setCountDownTime(result.getCountdown(), "已开抢");
                    }

                    @Override
                    public void receiveEnvelopeEnd(long id) {
                        // Only the envelope currently shown is hidden; the end of any other
                        // envelope is ignored.
                        if (id == liveUserRedBag.getRedEnvelopeId()) {
                            liveUserRedBag.setVisibility(View.GONE);
                            ToastUtil.showToast(AVStreamingActivity.this, "红包已领完");
                        }
                    }

                    @Override
                    public void fillGiftAnim(LiveGiftModel liveGiftModel) {
                        mSVGAImageView.player();
                    }

                    @Override
                    public void giftRankChange(LiveRewardListModel liveRewardListModel) {
                    }

                    @Override
                    public void fansLevelChange(FansUpChange data) {

                    }

                    @Override
                    public void recommendGoodsChange(LiveRecommendGoodsModel liveRecommendGoodsModel) {

                    }

                    @Override
                    public void showNotice(String notice) {
                        //显示进群公告
                        if (noticeDialog != null && noticeDialog.isVisible()) {
                            noticeDialog.dismiss();
                        }
                        // Any visible notice dialog is dismissed first, so only the newest notice
                        // stays on screen.
                        noticeDialog = new LiveNoticeDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("notice", notice);
                        noticeDialog.setArguments(bundle);
                        noticeDialog.showAllowingStateLoss(getFragmentManager(), "notice");
                    }

                    @Override
                    public void onReply(io.rong.imlib.model.Message message) {
                        // Binds the message being replied to, opens the keyboard with an empty
                        // field, and sets a hint naming the sender.
                        EditText editText = liveInputView.editTextView();
                        liveInputView.bindMessage(message);

                        KeybordS.openKeybord(editText, AVStreamingActivity.this);
                        editText.setText("");
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        editText.setHint("回复@" + IMMessageExtraModel.getMessageModel(message).getNickname());
                    }

                    @Override
                    public void getAnchorNotice(SetNoticeMessage setNoticeMessage) {
                        // Status 1 shows the notice and 0 hides it; other values leave the view as
                        // it is.
                        if (setNoticeMessage.getStatus() == 1) {
                            liveNoticeView.setVisibility(View.VISIBLE);
                            liveNoticeView.setNotice(setNoticeMessage.getNotice());
                        } else if (setNoticeMessage.getStatus() == 0) {
                            liveNoticeView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void likeCount(long likeCount) {
                    }
                });
                // Pushing starts only after the chat room is joined; the outcome returns to the
                // handler as MSG_START_SUCCESS or MSG_START_FAILED.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaStreamingManager != null) {
                            boolean result = mediaStreamingManager.startStreaming();
                            LogUtil.errorLog("startStreaming");
                            if (result) {
                                handler.sendEmptyMessage(MSG_START_SUCCESS);
                            } else {
                                handler.sendEmptyMessage(MSG_START_FAILED);
                            }
                        }
                    }
                }).start();
            }

            @Override
            public void onError(Response<ResponseData<LiveStartModel>> response) {
                hideProgressDialog();
                ToastUtil.showToast(AVStreamingActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * 关闭直播
     */
    final void requestCloseLive() {
        // Tells the server the room is closed. Success needs no action; an error shows a toast and
        // may log the user out.
        Map<String, String> map = new HashMap<>();
        map.put("liveId", String.valueOf(liveId));
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_CLOSE, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
            }
            @Override
            public void onError(Response<ResponseData<Object>> response) {
                ToastUtil.showToast(AVStreamingActivity.this, CommonUtil.getErrorText(response));
                getOutError(response);
            }
        });
    }
    /**
     * Only an IllegalStateException whose message carries code 40003 logs the user out and opens
     * login; other errors stop here.
     */
    private void getOutError(Response response) {
        if (response.getException() instanceof IllegalStateException) {
            int errorCode = CommonUtil.getErrorCode(response.getException().getMessage());
            if (errorCode == 40003) {
                CommonUtil.logout(AVStreamingActivity.this);
                MainActivity.startActivity(AVStreamingActivity.this, "nplus://nativePage/login");
            }
        }
    }

    /**
     * Type 1 after stop, 0 otherwise; handleClick calls this only once the broadcast has left
     * LIVE_READY.
     */
    private void sendRed() {
        int type = liveState == LiveState.LIVE_STOP ? 1 : 0;
        LiveRedFragment.getInstance(liveId, type).show(getSupportFragmentManager(), "redbag");
    }

    /**
     * Throws any Throwable unchecked. T is erased, so checked exceptions pass without being
     * declared, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Posted by the camera button. It marks a switch in progress until CAMERA_SWITCHED and steps
     * the index modulo the device's camera count; with two cameras it alternates between 0 and 1.
     * It then maps the index to a facing id, asks the manager to switch, and sets isMirror true
     * only for the front camera.
     */
    private class Switcher implements Runnable {
        @Override
        public void run() {
            mIsCameraSwitching = true;
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            mediaStreamingManager.switchCamera(facingId);

            isMirror = (facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        }
    }
}

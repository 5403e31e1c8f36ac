/*
 * Shows a planned live stream's details fetched by liveId and lets the user start, share or cancel
 * it. init reads the intent extras, and initView binds the views and issues the first detail
 * request. Each successful response replaces liveDetailInfoModel, and showLiveDetail rebuilds the
 * screen from it. Pull to refresh, and a non-OK return from the streaming screen, repeat the
 * request. Every click on a view registered with this activity passes through onClick, which wraps
 * handleClick in a closure for the aspect. Starting needs camera permission and opens the
 * streaming activity with the model as JSON, and an OK result from it finishes this screen with
 * OK.
 */
package com.brisalin.android.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.share.help.LiveShareImageHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.LiveRulesDialog;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.LiveDetailInfoModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.vellevan.imagloader.ImageRadius;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description:预览推流页面
 */
public class PreviewStreamActivity extends BaseLightStyleActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the streaming screen. onActivityResult only reacts to this code.
     */
    public final static int REQ_LIVE = 2;
    private TextView tvDesc;
    private TextView tvTime;
    private TextView tvRight;
    private TextView tvStart;
    private TextView tvLiveTitle;
    private ImageView ivPoster;
    private ImageView ivBg;
    private LinearLayout llShare;
    private long liveId;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Package-private because PreviewStreamActivity$3 and the static handleClick read it. It stays
     * null until a detail request succeeds, and the click handlers return early while it is null.
     */
    LiveDetailInfoModel liveDetailInfoModel;
    //不可开播
    private LinearLayout llCantStart;
    private TextView tvWhenStart, tvLiveStyle;
    /**
     * Passed to the share image helper. It is never changed after init.
     */
    private boolean isTurn;

    @Override
    public int getContentView() {
        return com.brisalin.android.R.layout.activity_preview_streaming;
    }

    @Override
    public void init() {
        hideCopyDialog();
        setBack(com.brisalin.android.R.mipmap.btn_back_black);
        setTitleText("青禾直播");
        tvRight = findViewById(com.brisalin.android.R.id.tv_right);
        ivBg = findViewById(com.brisalin.android.R.id.iv_bg);
        tvRight.setText("取消直播");
        // The cancel action stays hidden until showLiveDetail sees live status 1.
        tvRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(this);
        // A missing extra gives -1, which is still sent in every request.
        liveId = getIntent().getLongExtra("liveId", -1);
        isTurn = getIntent().getBooleanExtra("isTurn", false);
    }

    @Override
    public void initView() {
        tvStart = findViewById(com.brisalin.android.R.id.tvStart);
        tvStart.setOnClickListener(this);
        llShare = findViewById(com.brisalin.android.R.id.llShare);
        llShare.setOnClickListener(this);
        ivPoster = findViewById(com.brisalin.android.R.id.ivPoster);
        tvLiveTitle = findViewById(com.brisalin.android.R.id.tvLiveTitle);
        tvDesc = findViewById(com.brisalin.android.R.id.tvDesc);
        tvTime = findViewById(com.brisalin.android.R.id.tvTime);
        swipeRefreshLayout = findViewById(com.brisalin.android.R.id.refreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(com.brisalin.android.R.color.color_assist_BEA474));
        swipeRefreshLayout.setOnRefreshListener(this);
        llCantStart = findViewById(com.brisalin.android.R.id.llCantStart);
        tvWhenStart = findViewById(com.brisalin.android.R.id.tvWhenStart);
        tvLiveStyle = findViewById(com.brisalin.android.R.id.tvLiveStyle);
        // The request is issued after all views are bound, because both callbacks write to
        // swipeRefreshLayout and showLiveDetail writes to the other views.
        requestLiveDetail();
    }

    private void requestLiveDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_DETAIL, map, new JsonCallback<ResponseData<LiveDetailInfoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LiveDetailInfoModel>> response) {
                // The spinner is stopped on both outcomes, whether the request came from pull to
                // refresh, initView or onActivityResult.
                swipeRefreshLayout.setRefreshing(false);
                // If the body carries no data, the model becomes null. showLiveDetail then leaves
                // the views as they were, but the click handlers start ignoring clicks.
                liveDetailInfoModel = response.body().getData();
                showLiveDetail();
            }

            @Override
            public void onError(Response<ResponseData<LiveDetailInfoModel>> response) {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.showToast(PreviewStreamActivity.this, CommonUtil.getErrorText(response));
                // Besides the toast, this may log the user out. See getOutError.
                getOutError(response);
            }

        });
    }

    /**
     * Rebuilds the screen from liveDetailInfoModel and does nothing when it is null. For example,
     * style 1 with status 2 shows an enabled start button reading 继续直播. Style 3 of any status
     * shows no start button and stretches the share button. A style other than 3 with status 1 and
     * startFlag 0 shows the cannot-start block with the server's message.
     */
    private void showLiveDetail() {
        if (liveDetailInfoModel != null) {
            tvLiveTitle.setText(liveDetailInfoModel.getLiveTitle());
            tvDesc.setText(liveDetailInfoModel.getLiveDesc());
            tvTime.setText("开播时间：" + CommonUtil.getTimeTransformDate(liveDetailInfoModel.getLiveTime(), DateStyle.YYYY_MM_DD_HH_MM_CN.getValue()));
            // This is the default label for every style other than 2 and 3.
            String liveType = getString(com.brisalin.android.R.string.label_live_product);
            if (liveDetailInfoModel.getLiveStyle() == 2) {
                liveType = getString(com.brisalin.android.R.string.label_live_test);
            } else if (liveDetailInfoModel.getLiveStyle() == 3) {
                liveType = "挂播";
            }
            // The type prefix label is joined to the chosen type, for example the prefix followed
            // by 挂播 for style 3.
            String typeRemind = String.format("%s%s", getString(com.brisalin.android.R.string.label_live_type), liveType);
            tvLiveStyle.setText(typeRemind);
            ImageLoaderOptions options =
                    ImageLoaderOptions.createImageOptions(ivPoster, liveDetailInfoModel.getCoverImage())
                            .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                            .imageRadius(new ImageRadius(CommonUtil.dip2px(12), ImageRadius.RadiusType.ALL))
                            .build();
            ImageLoaderManager.getInstance().show(this, options);
            // The cancel action only appears for status 1, with wording that matches the style.
            if (liveDetailInfoModel.getLiveStatus() == 1) {
                tvRight.setVisibility(View.VISIBLE);
                if (liveDetailInfoModel.getLiveStyle() == 3) {
                    tvRight.setText("取消挂播");
                } else {
                    tvRight.setText("取消直播");
                }
            } else {
                tvRight.setVisibility(View.GONE);
            }
            blurBg(liveDetailInfoModel.getCoverImage());
            // Both are hidden first, so that after a refresh only the branch chosen below is
            // visible again.
            this.llCantStart.setVisibility(View.GONE);
            this.tvStart.setVisibility(View.GONE);

            // Style 3 skips every status branch, so neither the start button nor the cannot-start
            // block appears for it.
            if (liveDetailInfoModel.getLiveStyle() == 3) {
                //挂播
                llShare.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // Statuses 0, 3 and 2 are checked before startFlag, so startFlag only matters for
                // any other status, such as 1.
                if (liveDetailInfoModel.getLiveStatus() == 0) {
                    //已取消
                    this.tvStart.setVisibility(View.VISIBLE);
                    this.tvStart.setEnabled(false);
                    this.tvStart.setText("已取消");
                } else if (liveDetailInfoModel.getLiveStatus() == 3) {
                    //已结束
                    this.tvStart.setVisibility(View.VISIBLE);
                    this.tvStart.setEnabled(false);
                    this.tvStart.setText("已结束");
                } else if (liveDetailInfoModel.getLiveStatus() == 2) {
                    //临时中断
                    this.tvStart.setVisibility(View.VISIBLE);
                    this.tvStart.setEnabled(true);
                    if (liveDetailInfoModel.getLiveStyle() == 3) {
                        this.tvStart.setText("继续挂播");
                    } else {
                        this.tvStart.setText("继续直播");
                    }
                } else if (liveDetailInfoModel.getStartFlag() == 0) {
                    //不能开播
                    this.llCantStart.setVisibility(View.VISIBLE);
                    this.tvWhenStart.setText(liveDetailInfoModel.getUnLiveTimeMsg());
                } else {
                    this.tvStart.setVisibility(View.VISIBLE);
                    this.tvStart.setEnabled(true);
                    if (liveDetailInfoModel.getLiveStyle() == 3) {
                        this.tvStart.setText("开始挂播");
                    } else {
                        this.tvStart.setText("去直播");
                    }
                }
            }
        }
    }

    /**
     * Loads the cover as a center-cropped bitmap, blurs it with ImageUtil.blur and sets the result
     * on ivBg. A null or failed load leaves the background unchanged.
     */
    private void blurBg(String pic) {
        RequestOptions mRequestOptions = new RequestOptions()
                .transforms(new CenterCrop());
        Glide.with(this).asBitmap().apply(mRequestOptions).load(pic)
                .into(new BitmapImageViewTarget(ivBg) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = ImageUtil.blur(PreviewStreamActivity.this, resource);
                        ivBg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // 加载失败时不做处理
                    }
                });
    }

    /**
     * onClick的静态连接点
     */
    private static JoinPoint.StaticPart clickPoint = null;

    /**
     * 方法的切面
     */
    static {
        initPoints();
    }

    /**
     * 初始化切面
     */
    private static void initPoints() {
        // 创建连接点工厂
        Factory keeper = new Factory("PreviewStreamActivity.java", PreviewStreamActivity.class);
        // 为onClick()创建静态连接点
        clickPoint = keeper.makeSJP("method-execution",
                // 参数依次为：修饰符、方法名、声明类、参数类型、参数名、异常类型、返回值类型
                keeper.makeMethodSig("1", "onClick", "com.brisalin.android.live.PreviewStreamActivity", "android.view.View", "view", "", "void"), 222);
    }

    /**
     * 点击处理，经切面闭包调用
     */
    static final void handleClick(PreviewStreamActivity mainActivity, View view, JoinPoint joinPoint) {
        // The base class click handling runs first, even for clicks that the debounce below then
        // drops.
        mainActivity.superOnClick(view);
        // When DoubleClickUtils reports the click as not allowed, the rest of the click is
        // ignored.
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        int i = view.getId();
        if (i == com.brisalin.android.R.id.tvStart) {
            if (mainActivity.liveDetailInfoModel == null) {
                return;
            }
            LiveRulesDialog liveRulesDialog = new LiveRulesDialog();
            // The stream is only started after the user confirms in the rules dialog.
            liveRulesDialog.setActionListener(() -> {
                mainActivity.startLive();
            });
            liveRulesDialog.showAllowingStateLoss(mainActivity.getFragmentManager(), "liveRules");
        } else if (i == com.brisalin.android.R.id.llShare) {
            if (mainActivity.liveDetailInfoModel == null) {
                return;
            }
            // A failure building the share image is only printed, and the tracking event below is
            // still sent.
            try {
                new LiveShareImageHelp().getLiveShareImage(mainActivity, mainActivity.findViewById(com.brisalin.android.R.id.viewShare), mainActivity.liveDetailInfoModel, mainActivity.isTurn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tracking event name depends on the style, and both events carry the same
            // operation and id fields.
            if (mainActivity.liveDetailInfoModel.getLiveStyle() == 3) {
                new DotLog().setEventName("click_app_livetelecast_rebroadcastpage").add("operation", "分享按钮").add("id", "" + mainActivity.liveId).commit();
            } else {
                new DotLog().setEventName("click_app_livetelecast_page_liveplan").add("operation", "分享按钮").add("id", "" + mainActivity.liveId).commit();
            }
        } else if (i == com.brisalin.android.R.id.tv_right) {
            if (mainActivity.liveDetailInfoModel == null) {
                return;
            }
            // The dialog is kept so that the dismiss button in PreviewStreamActivity$3 can close
            // it. That model's title reads liveDetailInfoModel, which is non-null here.
            mainActivity.cancelDialog = CommonDialog.getInstance(new PreviewStreamActivity$3(mainActivity)).show(mainActivity);
        }
    }

    CommonDialog cancelDialog;

    /**
     * Builds a join point for this click and hands the aspect a closure over {this, view,
     * joinPoint}. handleClick runs only through that closure, and any throwable is rethrown
     * unchanged.
     */
    @Override
    public void onClick(View view) {
        try {
            // 点击交由切面处理
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectx.onClick(new PreviewStreamActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Asks for the camera and recording permission. When it is granted, a tracking event is sent
     * and the streaming screen opens with the model serialized by Gson under REQ_LIVE. When it is
     * denied, only a long toast is shown.
     */
    private void startLive() {
        PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.CAMERA_RECORD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                new DotLog().setEventName("click_app_livetelecast_page_liveplan")
                        .add("id", liveId + "")
                        .add("operation", "开始按钮")
                        .commit();
                AVStreamingActivity.startSelfForResult(PreviewStreamActivity.this, new Gson().toJson(liveDetailInfoModel), REQ_LIVE);
            }

            @Override
            public void unauthorized() {
                ToastUtil.showLongToast(PreviewStreamActivity.this, "请开启相机和麦克风权限");
            }
        });
    }

    /**
     * Reached from the confirm button of the cancel dialog. It posts liveId to the cancel endpoint
     * behind a progress dialog. On success the activity finishes, and on error it shows a toast
     * and stays open. onFinish hides the progress dialog after either outcome.
     */
    void cancelLive() {
        showProgressDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        //尝试取消该直播
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_CANCEL, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                finish();
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                ToastUtil.showToast(PreviewStreamActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * An OK result from the streaming screen is passed on to this screen's caller, which then
     * closes. Any other result reloads the details, because the stream's status may have changed
     * meanwhile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_LIVE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                requestLiveDetail();
            }
        }
    }

    /**
     * The context must be an Activity, because the cast below fails for any other kind of context.
     */
    public static void startSelfForResult(Context context, long liveId, int requestCode, boolean isTurn) {
        Intent intent = new Intent(context, PreviewStreamActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("isTurn", isTurn);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRefresh() {
        requestLiveDetail();
    }

    /**
     * 描述：错误退出
     */
    private void getOutError(Response response) {
        if (response.getException() instanceof IllegalStateException
                && CommonUtil.getErrorCode(response.getException().getMessage()) == 40003) {
            CommonUtil.logout(this);
            MainActivity.startActivity(this, "nplus://nativePage/login");
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables leave onClick without being declared
        // or wrapped.
        throw (T) thrown;
    }

    /**
     * Exposes the base class onClick to the static handleClick, which cannot call super itself.
     */
    private void superOnClick(View view) {
        super.onClick(view);
    }
}

/*
 * Runs the invite-friends screen. It shows the user's invitation code, fetches poster templates
 * from the server into a selectable list, and lets the user copy the code or an invite link, share
 * a WeChat link, or share a rendered poster image. A click on this screen does not run its
 * handling directly: onClick wraps the activity, the view and a fresh JoinPoint in a
 * PosterClickClosure and hands it to NjiaAspectx, and the closure's run calls back into
 * onClickBody, which does the real dispatch. The selected poster index is kept in the adapter, and
 * the share and copy paths read it from there. The EventBus subscription exists only between
 * onResume and onPause.
 */
package com.brisalin.android.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.account.utils.CheckLoginStatusKt;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.activity.redpacket.activity.CreateRedPacketActivity;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.PosterModel;
import com.brisalin.android.model.PosterShareContentResult;
import com.brisalin.android.model.event.WxNumEvent;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.LoadingUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.SpreadImageUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.CustomScrollView;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//邀请好友
public class PosterActivity extends BaseLightStyleActivity {

    /**
     * Static descriptor of the onClick execution join point. The static initializer fills it once,
     * before any instance exists, and every onClick call reuses it to build a new JoinPoint.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private EmptyView emptyView = null;
    private View copyUrlView = null;
    private View shareView = null;
    private View backView = null;
    private TextView codeText;
    /**
     * Invitation code that is shown and copied. init sets it, preferring the VIP code when that is
     * non-empty; it stays null when no user info is available.
     */
    private String code;
    private TextView copyCode;
    private RelativeLayout input_wx_rl = null;
    private RelativeLayout createRedPacket = null;
    private RelativeLayout copyNewLink = null;
    private CustomRecyclerView posterRecyclerView = null;
    private PosterAdpater posterAdpater = null;
    /**
     * Last poster list received from the server. getPoster writes it and loadPoster reads it.
     */
    private List<PosterModel> remotePoster = null;
    private int downloadIndex = 0;
    private TextView inviteRuleTextView = null;
    private TextView tvRule;
    private ImageView ivSharePosterImage;

    static {
        initJoinPoints();
    }

    // onClick的连接点，供NjiaAspectx切面使用
    private static void initJoinPoints() {
        // Binds the join point metadata to this source file name and class; the signature built
        // below describes onClick(View) returning void.
        Factory factory = new Factory("PosterActivity.java", PosterActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PosterActivity",
                        "android.view.View", "view", "", "void"), 255);
    }

    public static void startActivity(Activity activity) {
        // When the login-status check returns true, the screen is not opened.
        if (CheckLoginStatusKt.checkToInviteTouristStatus(activity, "PosterActivity")) {
            return;
        }
        Intent intent = new Intent(activity, PosterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        // initView shows whatever code holds when it runs, so a missing user leaves the code text
        // empty.
        UserInfoModel user = AccountUtil.getInstance().getUserInfo();
        if (user != null && user.getUserInfo() != null) {
            UserInfoModel.UserInfo userInfo = user.getUserInfo();
            // For example, a VIP code "" and a normal code "ABC" give "ABC", while a VIP code "V1"
            // gives "V1" whatever the normal code is.
            code = TextUtils.isEmpty(userInfo.getVipInvitationCode()) ? userInfo.getInvitationCode() : userInfo.getVipInvitationCode();
        }
    }

    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);
        // Pads the top bar by the status bar height so its content sits below the status bar.
        findViewById(R.id.top_layout).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);

        emptyView = findViewById(R.id.empty_view);
        input_wx_rl = findViewById(R.id.input_wx_rl);
        copyUrlView = findViewById(R.id.copy_url);
        shareView = findViewById(R.id.share);
        backView = findViewById(R.id.back_image);
        codeText = findViewById(R.id.code_text);
        copyCode = findViewById(R.id.copy_code);
        copyNewLink = findViewById(R.id.copyNewLink);
        tvRule = findViewById(R.id.tvRule);
        ivSharePosterImage = findViewById(R.id.ivSharePosterImage);
        createRedPacket = findViewById(R.id.create_red_packet);
        posterRecyclerView = findViewById(R.id.customRecyclerView);
        inviteRuleTextView = findViewById(R.id.invite_rule_textView);
        posterAdpater = new PosterAdpater(R.layout.item_poster);
        // The adapter starts with an empty list; the real posters arrive later through loadPoster.
        posterRecyclerView.setListAdapter(posterAdpater, new ArrayList<>());

        codeText.setText(code);

        // The loading state stays until loadPoster calls showContent, so an empty poster list from
        // the server leaves the screen in this state.
        emptyView.showLoading();

        getPoster();
        if (MeHelp.getInstens().isBeWxNum()) {
            // 隐藏填写联系方式提示
            input_wx_rl.setVisibility(View.GONE);
        } else {
            // 显示填写联系方式提示
            input_wx_rl.setVisibility(View.VISIBLE);
        }
        // A remote config switch decides whether the red-packet entry is shown.
        boolean upSwitchV2 = ConfigUtil.getInstance().getAppConfigInfo().isRedEnvelopeSwitchV2();
        // false关闭  true 开启 红包开关
        if (upSwitchV2) {
            createRedPacket.setVisibility(View.VISIBLE);
        } else {
            createRedPacket.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        copyCode.setOnClickListener(this);
        copyUrlView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        backView.setOnClickListener(this);
        copyNewLink.setOnClickListener(this);
        findViewById(R.id.now_input_tv).setOnClickListener(this);
        createRedPacket.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        // A tap only stores the index and rebinds every row; onBindView then swaps the tick icons.
        // No request is made until share or copy is pressed.
        posterAdpater.setOnItemClickListener(position -> {
            posterAdpater.setSelectIndex(position);
            posterAdpater.notifyDataSetChanged();
        });
    }

    private void getPoster() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_POSTER, new JsonCallback<ResponseData<ListData<PosterModel>>>() {

            @Override
            public void onSuccess(Response<ResponseData<ListData<PosterModel>>> response) {
                // The rule text is replaced only when the server sends non-null content. An empty
                // list returns before loadPoster is called.
                remotePoster = response.body().getData().getList();
                if (response.body().getData().getContent() != null) {
                    inviteRuleTextView.setText(response.body().getData().getContent());
                }
                if (remotePoster.size() < 1) {
                    return;
                }
                loadPoster();
            }

        });
    }

    private void loadPoster() {
        posterAdpater.setData(remotePoster);
        emptyView.showContent();
        // After the posters are set, the page scrolls back to the top.
        CustomScrollView customScrollView = findViewById(R.id.customScrollView);
        customScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Posts the selected poster's qrcodeUrl and the invitation code to the share-content endpoint.
     * On success it passes the returned url, picture, title and subtitle to WXUtils for a WeChat
     * link share. It does nothing when no poster is selected or that poster has no QR code url.
     */
    private void getShareContent() {
        if (posterAdpater == null) {
            return;
        }
        // selectIndex defaults to 0, so the first poster is used unless the user tapped another
        // one.
        PosterModel posterModel = posterAdpater.getItemData(posterAdpater.getSelectIndex());
        if (posterModel == null || TextUtils.isEmpty(posterModel.getQrcodeUrl())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        UserInfoModel user = AccountUtil.getInstance().getUserInfo();
        UserInfoModel.UserInfo userInfo = user.getUserInfo();
        params.put("qrcodeUrl", posterModel.getQrcodeUrl());
        // Applies the same VIP-first rule as init, recomputed from the current user info.
        params.put("invitationCode", TextUtils.isEmpty(userInfo.getVipInvitationCode()) ? userInfo.getInvitationCode() : userInfo.getVipInvitationCode());
        HttpHelp.getInstance().requestPost(this, Urls.URL_POSTER_SHARE_CONTENT, params, new JsonCallback<ResponseData<PosterShareContentResult>>() {
            @Override
            public void onSuccess(Response<ResponseData<PosterShareContentResult>> response) {
                PosterShareContentResult result = response.body().getData();
                WXUtils.getInstance().setShareListener(null).shareWXUrl(PosterActivity.this, result.getUrl(), result.getPicUrl(), result.getTitle(), result.getSubTitle());
            }
        });
    }

    private void getCopyLinkContent() {
        if (posterAdpater == null) {
            return;
        }
        PosterModel posterModel = posterAdpater.getItemData(posterAdpater.getSelectIndex());
        if (posterModel == null || TextUtils.isEmpty(posterModel.getQrcodeUrl())) {
            return;
        }
        // The progress dialog shown here is hidden in both onSuccess and onError, so either
        // outcome dismisses it.
        LoadingUtil.Companion.getInstance().showProgressDialog(this);
        Map<String, Object> params = new HashMap<>();
        UserInfoModel user = AccountUtil.getInstance().getUserInfo();
        UserInfoModel.UserInfo userInfo = user.getUserInfo();
        params.put("qrcodeUrl", posterModel.getQrcodeUrl());
        params.put("invitationCode", TextUtils.isEmpty(userInfo.getVipInvitationCode()) ? userInfo.getInvitationCode() : userInfo.getVipInvitationCode());
        HttpHelp.getInstance().requestPost(this, Urls.URL_POSTER_SHARE_CONTENT, params, new JsonCallback<ResponseData<PosterShareContentResult>>() {
            @Override
            public void onSuccess(Response<ResponseData<PosterShareContentResult>> response) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                PosterShareContentResult result = response.body().getData();
                // An empty url gives a toast instead of putting text on the clipboard.
                if (!TextUtils.isEmpty(result.getUrl())) {
                    CommonUtil.copy(PosterActivity.this, result.getUrl(), true);
                } else {
                    ToastUtil.showToast(PosterActivity.this, "复制失败，未获取到可复制的链接");
                }
            }

            @Override
            public void onError(Response<ResponseData<PosterShareContentResult>> response) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                ToastUtil.showToast(PosterActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_poster;
    }

    // 点击处理的实际逻辑，经NjiaAspectx切面调用
    static final void onClickBody(PosterActivity activity, View view, JoinPoint point) {
        // Dispatches on the clicked view id. Most branches log an analytics event through maiDian
        // before they act. copy_code with an empty code neither logs nor copies.
        switch (view.getId()) {
            case R.id.back_image:
                activity.finish();
                break;
            case R.id.create_red_packet:
                activity.maiDian("拉新口令红包点击");
                ActivityUtil.upActivity(activity, CreateRedPacketActivity.class);
                break;
            case R.id.now_input_tv:
                MeHelp.getInstens().openInputWxDialog(activity);
                break;
            case R.id.copy_code:
                if (!TextUtils.isEmpty(activity.code)) {
                    activity.maiDian("邀请码复制按钮点击");
                    CommonUtil.copy(activity, activity.code, true);
                }
                break;
            case R.id.copy_url:
                activity.maiDian("邀请链接点击");
                activity.getShareContent();
                break;
            case R.id.copyNewLink:
                activity.maiDian("复制链接点击");
                activity.getCopyLinkContent();
                break;
            case R.id.tvRule:
                // The rules page scheme comes from the app config; the tap is ignored when no
                // config is loaded.
                ConfigModel configInfo = ConfigUtil.getInstance().getAppConfigInfo();
                if (configInfo != null) {
                    SchemeUtil.schemePage(activity, configInfo.getPosterPageRules());
                }
                break;
            case R.id.share:
                activity.maiDian("分享海报按钮点击");
                // sharePoster writes a PNG under the app image cache path, so storage permission
                // is checked first. If permission is refused, a toast is the only result.
                PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                    @Override
                    public void authorized() {
                        activity.sharePoster();
                    }

                    @Override
                    public void unauthorized() {
                        ToastUtil.showToast(activity, "请检查手机储存权限");
                    }
                });

                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Builds a new join point on each click, with this as both the caller and the target
            // and the view as the argument. The state array order {activity, view, point} must
            // match the casts in PosterClickClosure.run.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, view, point};
            aspectx.onClick(new PosterClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or click body threw without wrapping it, including
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    final void sharePoster() {
        // The clipboard is cleared first, even when no poster turns out to be available.
        CommonUtil.cleanClipboard(this);
        if (posterAdpater == null)
            return;
        PosterModel posterModel = posterAdpater.getItemData(posterAdpater.getSelectIndex());
        // getItemData may return null for an empty list; nothing is shared then.
        if (posterModel == null)
            return;
        // Renders the poster into the hidden ivSharePosterImage view, snapshots that view to a
        // PNG, and opens a ShareDialog with the saved path.
        loadImage(posterModel, ivSharePosterImage, new ImageLoadListener() {
            @Override
            public void onSuccess(String path) {
                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                new ShareDialog(PosterActivity.this).setShareGoodsSource("邀请海报").shareImages(list).isShareImage(true).isShowSave(true).show();
            }

            @Override
            public void onFaily() {

            }
        });
    }

    class PosterAdpater extends CustomArrayAdapter<PosterModel, MyViewHolder> {
        /**
         * Index of the ticked poster; Java's int default makes it 0.
         */
        private int selectIndex;//默认选中第一张海报状态

        public PosterAdpater(int layoutId) {
            super(layoutId);
        }

        @Override
        public MyViewHolder createView(ViewGroup parent) {
            return new MyViewHolder(parent);
        }

        @Override
        public void onBindView(MyViewHolder holder, PosterModel item, int position) {
            ImageView posterImageView = holder.getImageView(R.id.ivPosterImage);
            // Each bind reloads the image through Glide with no listener, so the row only shows
            // the composed bitmap and nothing is saved.
            loadImage(item, posterImageView, null);
            ConstraintLayout viewItemMian = (ConstraintLayout) holder.getView(R.id.viewItemMian);
            // Only the last row gets a 22dp right padding, so the list ends with a margin. For
            // example, with 3 posters, position 2 gets it and positions 0 and 1 get 0 on the
            // right.
            if (position == getItemCount() - 1) {
                viewItemMian.setPadding(CommonUtil.dip2px(22), CommonUtil.dip2px(16), CommonUtil.dip2px(22), CommonUtil.dip2px(16));
            } else {
                viewItemMian.setPadding(CommonUtil.dip2px(22), CommonUtil.dip2px(16), 0, CommonUtil.dip2px(16));
            }
            ImageView check = holder.getImageView(R.id.check);
            if (position == selectIndex) {
                check.setImageResource(R.mipmap.icon_pay_tick_selected);
            } else {
                check.setImageResource(R.mipmap.icon_pay_tick_def);
            }

        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        public int getSelectIndex() {
            return selectIndex;
        }
    }

    public void maiDian(String operation) {
        // Every click is logged under one event name, and the operation value tells the buttons
        // apart.
        new DotLog().setEventName("click_mine_invitefriends_page_operation").add("operation", operation).commit();
    }

    /**
     * 接收填写微信号的事件
     */
    @Subscribe
    public void onInputWxNumEvent(WxNumEvent event) {
        // A non-empty WeChat number hides the contact prompt; an empty one shows it again.
        if (!TextUtils.isEmpty(event.wxNum)) {
            input_wx_rl.setVisibility(View.GONE);
        } else {
            input_wx_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while the screen is
        // paused are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void loadImage(PosterModel item, ImageView posterImageView, ImageLoadListener listener) {
        // Glide loads the poster url into a SimpleTarget. Non-GIF results are treated as a
        // BitmapDrawable and composed with the item's data by SpreadImageUtil.
        Glide.with(this).load(item.getPosterUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (!(resource instanceof GifDrawable)) {
                    // The decoration data is taken from the item being loaded.
                    Bitmap bitmap = SpreadImageUtil.getPosterImage(PosterActivity.this, ((BitmapDrawable) resource).getBitmap(), item);
                    posterImageView.setImageBitmap(bitmap);
                    if (listener != null) {
                        // post defers the snapshot until the view has been laid out with the new
                        // bitmap, so getWidth and getHeight describe the drawn size.
                        posterImageView.post(new Runnable() {
                            @Override
                            public void run() {
                                // INVISIBLE hides the helper view from the user but keeps its
                                // measured size, which the snapshot below relies on.
                                posterImageView.setVisibility(View.INVISIBLE);
                                // 创建与图片控件同尺寸的Bitmap
                                Bitmap appHomeWxShareBitmap = Bitmap.createBitmap(posterImageView.getWidth(), posterImageView.getHeight(), Bitmap.Config.ARGB_8888);
                                if (appHomeWxShareBitmap == null) {
                                    return;
                                }
                                // 在Bitmap上绘制布局
                                Canvas canvas = new Canvas(appHomeWxShareBitmap);
                                // A white fill first makes any transparent areas of the poster
                                // white in the saved PNG.
                                canvas.drawColor(Color.WHITE);
                                posterImageView.draw(canvas);
                                String imagePath = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(PosterActivity.this),
                                        appHomeWxShareBitmap, Bitmap.CompressFormat.PNG, null);
                                // Both bitmaps are released once the file is written, and the path
                                // is then handed to the listener.
                                appHomeWxShareBitmap.recycle();
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                listener.onSuccess(imagePath);
                            }
                        });
                    } else {
                        // List rows, which pass no listener, simply show the composed image.
                        posterImageView.setVisibility(View.VISIBLE);
                    }

                } else {
                    // GIF posters are not composed: the view is hidden and any listener is told
                    // the load failed.
                    posterImageView.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onFaily();
                    }
                }
            }
        });
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged
     * from a method that declares no checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for loadImage. onSuccess receives the path of the saved PNG, and onFaily is called
     * when the poster is a GIF.
     */
    interface ImageLoadListener {
        void onSuccess(String path);

        void onFaily();
    }
}

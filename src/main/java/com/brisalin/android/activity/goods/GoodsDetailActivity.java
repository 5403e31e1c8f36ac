/*
 * Shows one product's detail page and routes the user to buying, sharing or collecting it. init
 * reads item identifiers from a deep-link URI or from intent extras. initView binds the views and
 * calls detailRequest, whose listener passes the loaded GoodsModel to showDetail; showDetail fills
 * prices, tags, comments, the shop section and the web detail, while a second callback links the
 * SKU selector to the price-comparison view. A buy tap passes login, tourist-status and
 * per-shop-type authorization checks and optional dialogs before buy or lotteryBug opens the click
 * URL. goodsModel, mCollapse and isClickBuy are the shared state, and login or authorization
 * events received through EventBus reload the detail.
 */
package com.brisalin.android.activity.goods;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.account.utils.CheckLoginStatusKt;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.goods.dialog.EvaluateDetailView;
import com.brisalin.android.activity.goods.dialog.PowderImageSubsidyRightsDialog;
import com.brisalin.android.activity.goods.dialog.RedPacketDialog;
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp;
import com.brisalin.android.activity.goods.help.GoodsDetailRequestModel;
import com.brisalin.android.activity.goods.help.GoodsDetailRequestUtil;
import com.brisalin.android.activity.goods.help.OnGoodsDetailRequestListener;
import com.brisalin.android.activity.goods.view.BottomBubbleTipView;
import com.brisalin.android.activity.goods.view.DetailTabView;
import com.brisalin.android.activity.goods.view.DetailWebView;
import com.brisalin.android.activity.goods.view.GoodsDetailShopInfoView;
import com.brisalin.android.activity.goods.view.GoodsDetailTopImagesBannerView;
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityModel;
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityView;
import com.brisalin.android.activity.goods.view.parity.OnGoodsDetailParityListener;
import com.brisalin.android.activity.goods.view.sku_select.DetailSKUSelectView;
import com.brisalin.android.activity.home.popup.NewPopuManage;
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp;
import com.brisalin.android.activity.lottery.LotteryBean;
import com.brisalin.android.activity.lottery.LotteryDialogDataBean;
import com.brisalin.android.activity.lottery.LotteryViewModel;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.MyClickListener;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.DialogCommonBinding;
import com.brisalin.android.databinding.DialogPddGoodsOldBinding;
import com.brisalin.android.databinding.DialogPddPriceParityBinding;
import com.brisalin.android.databinding.DialogSuperRebBinding;
import com.brisalin.android.dialog.GoodsDetailLotteryDialog;
import com.brisalin.android.dialog.GoodsDetailWaittingDialog;
import com.brisalin.android.dialog.OnLotteryDialogListener;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.GoodsCommentList;
import com.brisalin.android.model.event.CloseLoadingEvent;
import com.brisalin.android.model.event.GoodsDetailAuthorizeRefreshEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.task.DetailCalendarAddTask;
import com.brisalin.android.task.OnFinishListener;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.JumpThirdPartyUtil;
import com.brisalin.android.utils.OnClickListener;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.RadiusBackgroundSpan;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.GoodsDetailCouponView;
import com.brisalin.android.view.GoodsRecommendAndHot;
import com.brisalin.android.view.StateNestedScrollView;
import com.brisalin.android.view.flowlayout.FlowLayout;
import com.brisalin.android.view.flowlayout.TagAdapter;
import com.brisalin.android.view.flowlayout.TagFlowLayout;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.enums.CouponStatus;
import com.vellevan.base.extension.ActivityExtensionKt;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.login_intercept.LoginResultCallBack;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.CalendarRemindModel;
import com.vellevan.base.model.FirstEnterDialogModel;
import com.vellevan.base.model.FloatingWindow;
import com.vellevan.base.model.GoodsComment;
import com.vellevan.base.model.GoodsDetailTopShowModel;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.ItemSkuDetailResultModel;
import com.vellevan.base.model.SKUSelectDetailResult;
import com.vellevan.base.model.StrColorList;
import com.vellevan.base.model.TagListModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.DigitalProcessingUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseLightStyleActivity and overrides its getContentView, init, initView, initListener
 * and onClick hooks. initListener dereferences the view fields that initView assigns, so initView
 * must have run before it; until then every view field is null.
 */
public class GoodsDetailActivity extends BaseLightStyleActivity {

    private ImageView backImage;
    private View bgVip;
    private ImageView ivFloatWindow;
    private EmptyView emptyView;
    private StateNestedScrollView scrollViewContent;
    private TextView tvGoodsMiss;
    private RelativeLayout detailsErrorView;
    private ImageView ivMiss;
    private GoodsDetailTopImagesBannerView topBannerView;
    private TextView tvBannerIndex;
    private TextView tvItemPrice;
    private TextView tvGetPrice;
    private TextView tvOriginalPrice;
    private TextView tvPlatformPriceText;
    private View viewLine;
    private LinearLayout llBuyRule;
    private ConstraintLayout clUpgradeVipTwo;
    private ConstraintLayout clDoubleCommission;
    private LinearLayout frameLayout;
    private TextView tvToUpVipCanSaveMoneyTwo;
    private TextView tvGoodsName;
    private GoodsDetailCouponView goodsDetailCouponView;
    private ConstraintLayout clRecommendWord;
    private TextView tvRecommendWord;
    private TextView tvRecommendWordCopy;
    private ConstraintLayout clBackCommission;
    private TextView tvServer;
    private TextView tvSource;
    private Group gpServer;
    private ConstraintLayout rlMiddleBanner;
    private ImageView ivMiddleBanner;
    private View viewEvaluationLine;
    private ConstraintLayout clEvaluation;
    private TextView tvEvaluation;
    private TextView tvGoodEvaluation;
    private TagFlowLayout tagEvaluationFlowLayout;
    private ImageView ivEvaluationHeader;
    private TextView tvEvaluationName;
    private TextView tvEvaluationWord;
    private GoodsRecommendAndHot goodsRecommendAndHot;
    private GoodsDetailShopInfoView shopView;
    private TextView tvGoodsHtmlDetailText;
    private DetailWebView contentHtml;
    private ConstraintLayout clGoodsDetailBottom;
    private LottieAnimationView ivBottomCollection;
    private TextView tvBottomCollection;
    private TextView tvPriceComparison;
    private TextView tvBottomBuy;
    private ImageView ivToTop;
    private DetailTabView detailTitleView;
    private EvaluateDetailView evaluateDetailView;
    private RoundImageView ivHighCommissionTag;
    private BottomBubbleTipView bottomBubbleTipView;
    private ImageView ivDoubleCommissionIcon;
    private TextView tvDoubleCommissionContentTv;
    private TextView tvToDouble;
    private TextView tvPayPeopleNum;
    private ProgressBar progressBarLoading;
    private ImageView ivInsuranceReminder;

    private TagListView tagListView;
    private LinearLayout layoutTagsAndCount;

    private LinearLayout layoutBottomShare;

    private DetailSKUSelectView detailSKUSelectView;
    private Group gpSaleCount;

    private GoodsDetailParityView goodsDetailParityView;

    /**
     * Request parameters for the detail, share and collect calls. init fills them from the
     * deep-link query or from the intent extras, and detailRequest and getShareData read them
     * again on every reload, so changing one here changes what every later request sends.
     */
    private String itemUrlEncode = null;
    private String itemId = null;
    private String pddSearchId = null;
    private String pddListId = null;
    private String pvid = null;
    private String zsDuoId = null;
    private String shopType = null;
    /**
     * Starts at 1, the same fallback init uses for the BUNDLE_TYPE extra, and a deep link keeps 1
     * when its existed parameter is absent or empty. detailRequest and getShareData send it as
     * text, for example the string 1.
     */
    private int existed = 1;
    private String source = null;
    private String openSearchRequestId = null;

    private static final int REQ_ADD_RECOMMEND = 2;
    /**
     * Set only by the web view's load-finish listener; until then changeTitleView keeps the tab
     * title hidden however far the page scrolls. webTop records the web view's top at that same
     * moment.
     */
    private boolean webLoadFinish;
    private int webTop;
    /**
     * Screen width in pixels, used by changeTitleView as the base of the scroll distance after
     * which the tab title appears. With a width of 1080 and a scrollOffset of 150, the title shows
     * once scrollY exceeds 930.
     */
    private double screenWidth;
    private int scrollOffset;
    /**
     * True while the floating window is slid out to the side. setBubble reads and flips it, so
     * each slide animation runs once per change of state rather than on every scroll-state event.
     */
    private boolean isFloatHide = false;
    /**
     * Slide distance of the floating window: 60 dp converted to pixels when the activity is
     * constructed, used as the translationX end point when hiding it and the start point when
     * bringing it back.
     */
    private int floatWindowSize = CommonUtil.dip2px(60);
    /**
     * Set when buy, zmSkipMini or lotteryBug hands the user off to the target page. onRestart uses
     * it to offer the returning-user red packet and clears it there.
     */
    private boolean isClickBuy = false;
    /**
     * Lets getBuyLink show the red-packet dialog at most once per activity: the dialog's confirm
     * callback clears it before calling getBuyLink again, so the second pass falls through to the
     * waiting dialog.
     */
    private boolean showRedPacketDialog = true;

    /**
     * The loaded detail, null until showDetail first runs and replaced on every successful
     * detailRequest. Click handlers, the waiting runnable and the collect flow read its current
     * values, and collectRequest toggles its favorite flag in place.
     */
    GoodsModel goodsModel = null;
    private LotteryBean lotteryBean;
    private LotteryViewModel mLotteryViewModel;
    /**
     * True only when initLottery finds that the cached lottery info marks the user as white-listed
     * and guided; waittingDialogShow then routes buying through the lottery flow instead of the
     * waiting dialog.
     */
    private boolean isShowDraw = false;
    /**
     * Inflated once in initView so showDetail can preload the activity popup image into it, and
     * inflated again each time superRebPopuWindos builds the dialog, so the listeners bind to the
     * views actually shown.
     */
    private DialogSuperRebBinding dialogSuperRebBinding;
    private GoodsDetailWaittingDialog goodsDetailWaittingDialog;
    private FxCommonDialog.Builder guideDialog;
    boolean isClickSuperReb = false;
    private GoodsDetailLotteryDialog goodsDetailLotteryDialog;
    private String lotteryUrl = "https://m.app.example/h5-lottery/index.html?#/history";
    /**
     * Expanded state of the shop section, reported by its collapse callback. It starts false, so
     * the middle banner, the evaluation block, the buy rule and the web detail stay hidden until
     * the user expands that section.
     */
    boolean mCollapse = false;
    private String tipContent = "下单抽万元现金";
    /**
     * False until the first SKU-selection callback builds the parity view. The view receives its
     * inverse, so only that first setData call gets true and every later SKU switch gets false.
     */
    private boolean isSkuLoading = false;
    /**
     * Target of the bottom price-comparison button, supplied by the parity view's count callback.
     * Until that callback delivers a non-empty value, tapping the button does nothing.
     */
    private String comparePriceViewUrl;
    /**
     * One-shot guard shared by the three price-parity dialogs. showDetail runs again on every
     * reload, but at most one of these dialogs is shown per activity instance.
     */
    private boolean hasShowedPddBj;
    /**
     * VIP state read from MMKV in initGoodsInfo. It decides whether the upgrade hint text is built
     * and, through clUpgradeVipTwoVisible, whether the upgrade block shows.
     */
    boolean vip = false;

    /**
     * Shortest launch overload. Each overload up to seven arguments forwards to the next one with
     * null for the missing argument, so all of them end in the seven-argument form that builds the
     * intent.
     */
    public static void startActivity(Context context, String itemId, String shopType, int existed) {
        startActivity(context, itemId, shopType, existed, null);
    }

    public static void startActivity(Context context, String itemId, String shopType, int existed,
                                     String source) {
        startActivity(context, itemId, shopType, existed, source, null);
    }

    /**
     * 商品详情页
     */
    public static void startActivity(Context context, String itemId, String shopType, int existed,
                                     String source, String pddSearchId) {
        startActivity(context, itemId, shopType, existed, source, pddSearchId, null);
    }

    /**
     * Puts the item id, shop type, search id, existed value and pvid even when they are null, and
     * adds the source only when it is non-empty. init reads the same keys and falls back to 1 for
     * existed when that extra is missing.
     */
    public static void startActivity(Context context, String itemId, String shopType, int existed,
                                     String source, String pddSearchId, String pvid) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("BUNDLE_ITEM_ID", itemId);
        intent.putExtra("BUNDLE_SHOP_TYPE", shopType);
        intent.putExtra("BUNDLE_PDD_SEARCH_ID", pddSearchId);
        intent.putExtra("BUNDLE_TYPE", existed);
        intent.putExtra("BUNDLE_PVID", pvid);
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("BUNDLE_SOURCE", source);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the page for a model taken from the clipboard flow. A null model only shows a toast
     * and starts nothing. Otherwise the item id, shop type and existed value come from the model,
     * and the encoded item URL is passed only when non-empty; init picks it up under the matching
     * key.
     */
    public static void clipboardOpenGoodsDetails(Context context, GoodsModel goodsModel, String source) {
        if (goodsModel == null) {
            ToastUtil.showToast(context, "参数为空");
            return;
        }
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("BUNDLE_ITEM_ID", goodsModel.getItemId());
        intent.putExtra("BUNDLE_SHOP_TYPE", goodsModel.getShopType());
        intent.putExtra("BUNDLE_TYPE", goodsModel.getExisted());
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("BUNDLE_SOURCE", source);
        }
        if (!TextUtils.isEmpty(goodsModel.getItemUrlEncode())) {
            intent.putExtra("BUNDLE_ITEM_URL_ENCODE", goodsModel.getItemUrlEncode());
        }
        context.startActivity(intent);
    }

    /**
     * Forwards to the nine-argument form with a null zsDuoId, which that form then leaves out of
     * the intent.
     */
    public static void startActivity(Context context, String itemId, String shopType, int existed,
                                     String source, String pddSearchId, String pvid, String pddListId) {
        startActivity(context, itemId, shopType, existed, source, pddSearchId, pvid, pddListId
                , null);
    }

    /**
     * The list id goes under the plain key pddListId without the BUNDLE_ prefix. init reads
     * exactly that key, so the two must change together.
     */
    public static void startActivity(Context context, String itemId, String shopType, int existed,
                                     String source, String pddSearchId, String pvid, String pddListId,
                                     String zsDuoId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("BUNDLE_ITEM_ID", itemId);
        intent.putExtra("BUNDLE_SHOP_TYPE", shopType);
        intent.putExtra("BUNDLE_PDD_SEARCH_ID", pddSearchId);
        intent.putExtra("BUNDLE_TYPE", existed);
        intent.putExtra("BUNDLE_PVID", pvid);
        intent.putExtra("pddListId", pddListId);
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("BUNDLE_SOURCE", source);
        }
        if (!TextUtils.isEmpty(zsDuoId)) {
            intent.putExtra("BUNDLE_ZSDUO_ID", zsDuoId);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike the other overloads, this one leaves out pvid and the list id when they are empty, so
     * init then reads null for them from the intent.
     */
    public static void startActivity(Context context, String itemId, String shopType, int existed,
                                     String source, String pddSearchId, String pvid, String pddListId,
                                     String zsDuoId, String openSearchRequestId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("BUNDLE_ITEM_ID", itemId);
        intent.putExtra("BUNDLE_SHOP_TYPE", shopType);
        intent.putExtra("BUNDLE_PDD_SEARCH_ID", pddSearchId);
        intent.putExtra("BUNDLE_TYPE", existed);
        if (!TextUtils.isEmpty(pvid)) {
            intent.putExtra("BUNDLE_PVID", pvid);
        }
        if (!TextUtils.isEmpty(pddListId)) {
            intent.putExtra("pddListId", pddListId);
        }
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("BUNDLE_SOURCE", source);
        }
        if (!TextUtils.isEmpty(zsDuoId)) {
            intent.putExtra("BUNDLE_ZSDUO_ID", zsDuoId);
        }
        if (!TextUtils.isEmpty(openSearchRequestId)) {
            intent.putExtra("BUNDLE_OPENSEARCHREQUEST_ID", openSearchRequestId);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String from, DailyBurstModel dailyBurstModel, String phoneCheckType) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("bundle_detail_moduel", dailyBurstModel);
        intent.putExtra("businessSchool", from);
        intent.putExtra("BUNDLE_PHONE_CHECK_TYPE", phoneCheckType);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    /**
     * Sets isShowDraw only when lotteryBean exists and both its userWhite and guide flags are
     * non-null and true; a null bean or any null flag leaves it false. Any exception while reading
     * the bean is printed and leaves the flag as it was.
     */
    private void initLottery() {
        try {
            if (lotteryBean != null) {
                if (lotteryBean.getUserWhite() != null && lotteryBean.getGuide() != null
                        && lotteryBean.getUserWhite() && lotteryBean.getGuide()) {
                    isShowDraw = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        // Injects ARouter-routed fields before anything reads them. The cached lottery info and
        // the view model are prepared here so that initListener can observe the view model and
        // waittingDialogShow can consult isShowDraw.
        ARouter.getInstance().inject(this);
        lotteryBean = AccountUtil.getInstance().getLotteryInf();
        initLottery();
        mLotteryViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel.class);
        // A deep-link URI takes precedence: when the intent carries data, every parameter comes
        // from its query and the extras are ignored. pvid has no query parameter, so on this path
        // it stays null.
        Uri uri = getIntent().getData();
        if (null != uri) {
            itemId = uri.getQueryParameter("itemId");
            shopType = uri.getQueryParameter("shopType");
            String exited = uri.getQueryParameter("existed");
            source = uri.getQueryParameter("source");
            pddSearchId = uri.getQueryParameter("pddSearchId");
            pddListId = uri.getQueryParameter("pddListId");
            zsDuoId = uri.getQueryParameter("zsDuoId");
            itemUrlEncode = uri.getQueryParameter("itemUrlEncode");
            openSearchRequestId = uri.getQueryParameter("openSearchRequestId");
            // existed is parsed only when the query supplies a non-empty value; otherwise it keeps
            // its initial value of 1.
            if (!TextUtils.isEmpty(exited)) {
                existed = Integer.parseInt(exited);
            }
        } else {
            itemId = getIntent().getStringExtra("BUNDLE_ITEM_ID");
            shopType = getIntent().getStringExtra("BUNDLE_SHOP_TYPE");
            existed = getIntent().getIntExtra("BUNDLE_TYPE", 1);
            source = getIntent().getStringExtra("BUNDLE_SOURCE");
            pddSearchId = getIntent().getStringExtra("BUNDLE_PDD_SEARCH_ID");
            pddListId = getIntent().getStringExtra("pddListId");
            pvid = getIntent().getStringExtra("BUNDLE_PVID");
            zsDuoId = getIntent().getStringExtra("BUNDLE_ZSDUO_ID");
            itemUrlEncode = getIntent().getStringExtra("BUNDLE_ITEM_URL_ENCODE");
            openSearchRequestId = getIntent().getStringExtra("BUNDLE_OPENSEARCHREQUEST_ID");
        }

        // Without an item id the page cannot load, so it shows a toast and calls finish. finish
        // only schedules the close, so the line after this block still runs.
        if (TextUtils.isEmpty(itemId)) {
            ToastUtil.showToast(this, R.string.toast_item_id_no);
            finish();
        }
        screenWidth = ConfigUtil.getScreenWidth(this);

    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        clUpgradeVipTwo.setOnClickListener(this);
        clDoubleCommission.setOnClickListener(this);
        ivFloatWindow.setOnClickListener(this);
        tvRecommendWordCopy.setOnClickListener(this);
        clBackCommission.setOnClickListener(this);
        ivMiddleBanner.setOnClickListener(this);
        clEvaluation.setOnClickListener(this);
        ivBottomCollection.setOnClickListener(this);
        tvBottomCollection.setOnClickListener(this);
        tvPriceComparison.setOnClickListener(this);
        layoutBottomShare.setOnClickListener(this);
        tvBottomBuy.setOnClickListener(this);
        ivToTop.setOnClickListener(this);
        // Scroll-state changes drive the floating-window slide animation, but only while the
        // window is visible, so a page without a floating window never animates it.
        scrollViewContent.setOnScrollStateListener((scrollState) -> {
            if (ivFloatWindow.getVisibility() == View.VISIBLE) {
                setBubble(scrollState);
            }
        });

        // For each scroll position, the back-to-top button appears past 1000 pixels, the tab title
        // is toggled through changeTitleView, and the recommendation view updates its indicator
        // for the new offset.
        scrollViewContent.setOnScrollListener((scrollY) -> {
            ivToTop.setVisibility(scrollY > 1000 ? View.VISIBLE : View.INVISIBLE);
            changeTitleView(scrollY);
            goodsRecommendAndHot.showDot(scrollY);
        });

        // Recording the load-finish state here is what allows changeTitleView to show the tab
        // title at all.
        contentHtml.setWebLoadFinishListener(() -> {
            webLoadFinish = true;
            webTop = contentHtml.getTop();
        });
        scrollOffset = CommonUtil.dip2px(this, getResources().getDimension(R.dimen.title_view_height));
        detailTitleView.setTabClickListener(new DetailTabView.TabClickListener() {
            @Override
            public void back() {
                finish();
            }
        });

        // Long-pressing the name copies the view title, but only when a model is loaded and the
        // title is non-empty. Returning false leaves the long click unconsumed.
        tvGoodsName.setOnLongClickListener((v) -> {
            if (goodsModel != null) {
                String viewTitle = goodsModel.getViewTitle();
                if (!TextUtils.isEmpty(viewTitle))
                    CommonUtil.copy(GoodsDetailActivity.this, viewTitle, true);
            }
            return false;
        });

        // The lottery view model posts its dialog data after waittingDialogShow requested it and
        // showed the progress dialog, so the progress dialog is hidden first. With data, the hint
        // dialog lets the user continue; with a null wrapper or a null entry, buying proceeds
        // directly through lotteryBug.
        if (mLotteryViewModel != null) {
            mLotteryViewModel.lotteryDialogDataObserve.observe(this, lotteryDialogDataBeanEntryWrapper -> {
                hideProgressDialog();
                if (lotteryDialogDataBeanEntryWrapper != null && lotteryDialogDataBeanEntryWrapper.getEntry() != null) {
                    showLotteryHintDialog(lotteryDialogDataBeanEntryWrapper.getEntry());
                } else {
                    lotteryBug(goodsModel.getClickUrl());
                }
            });
        }

        shopView.setCollapseCallBack((collapse) -> {
            // mCollapse is stored before the visibility helpers run because each of them reads it;
            // reversing the order would size the sections by the previous state. The buy rule
            // follows the flag alone, while the banner, the evaluation and the web detail also
            // require their own content.
            this.mCollapse = collapse;
            localdot(collapse ? "展开" : "收起");
            llBuyRule.setVisibility(collapse ? View.VISIBLE : View.GONE);
            rlMiddleBannerVisible(goodsModel);
            clEvaluationVisible(goodsModel);
            contentHtmlVisible(goodsModel);
        });

        // The insurance reminder image opens the price-protect rule page only when the model
        // provides its URL.
        ivInsuranceReminder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                if (!TextUtils.isEmpty(goodsModel.getPriceProtectRuleUrl())) {
                    SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getPriceProtectRuleUrl());
                }
            }
        });
    }

    @Override
    public void initView() {
        StateBarUtils.statusBarLightMode(this);
        // Registered here and unregistered in onDestroy. The subscriber methods reload the detail
        // on login and authorization events, and cancel the pending buy on CloseLoadingEvent.
        EventBus.getDefault().register(this);
        backImage = (ImageView) findViewById(R.id.backImage);
        ivFloatWindow = (ImageView) findViewById(R.id.ivFloatWindow);
        emptyView = findViewById(R.id.emptyView);
        scrollViewContent = findViewById(R.id.scrollViewContent);
        tvGoodsMiss = findViewById(R.id.tv_goods_misses);
        detailsErrorView = findViewById(R.id.details_error_view);
        ivMiss = findViewById(R.id.iv_misses);
        topBannerView = findViewById(R.id.topBannerView);
        tvBannerIndex = findViewById(R.id.tvBannerIndex);
        tvItemPrice = findViewById(R.id.tvItemPrice);
        tvGetPrice = findViewById(R.id.tvGetPrice);
        tvOriginalPrice = findViewById(R.id.tvRobbed);
        tvPlatformPriceText = findViewById(R.id.tvPlatformPriceText);
        viewLine = findViewById(R.id.viewLine);
        llBuyRule = findViewById(R.id.llBuyRule);
        clUpgradeVipTwo = findViewById(R.id.clUpgradeVipTwo);
        clDoubleCommission = findViewById(R.id.clDoubleCommission);
        frameLayout = findViewById(R.id.frameLayout);
        tvToUpVipCanSaveMoneyTwo = findViewById(R.id.tvToUpVipCanSaveMoneyTwo);
        tvGoodsName = findViewById(R.id.tvGoodsName);
        goodsDetailCouponView = findViewById(R.id.goodsDetailCouponView);
        clRecommendWord = findViewById(R.id.clRecommendWord);
        tvRecommendWord = findViewById(R.id.tvRecommendWord);
        tvRecommendWordCopy = findViewById(R.id.tvRecommendWordCopy);
        clBackCommission = findViewById(R.id.clBackCommission);
        tvServer = findViewById(R.id.tvServer);
        tvSource = findViewById(R.id.tvSource);
        gpServer = findViewById(R.id.gpServer);
        rlMiddleBanner = findViewById(R.id.rlMiddleBanner);
        ivMiddleBanner = findViewById(R.id.ivMiddleBanner);
        viewEvaluationLine = findViewById(R.id.viewEvaluationLine);
        clEvaluation = findViewById(R.id.clEvaluation);
        tvEvaluation = findViewById(R.id.tvEvaluation);
        tvGoodEvaluation = findViewById(R.id.tvGoodEvaluation);
        tagEvaluationFlowLayout = findViewById(R.id.tagEvaluationFlowLayout);
        ivEvaluationHeader = findViewById(R.id.ivEvaluationHeader);
        tvEvaluationName = findViewById(R.id.tvEvaluationName);
        tvEvaluationWord = findViewById(R.id.tvEvaluationWord);
        goodsRecommendAndHot = findViewById(R.id.goodsRecommendAndHot);
        shopView = findViewById(R.id.shopView);
        contentHtml = findViewById(R.id.contentHtml);
        tvGoodsHtmlDetailText = findViewById(R.id.tvGoodsHtmlDetailText);
        clGoodsDetailBottom = findViewById(R.id.clGoodsDetailBottom);
        ivBottomCollection = findViewById(R.id.ivBottomCollection);
        tvBottomCollection = findViewById(R.id.tvBottomCollection);
        tvPriceComparison = findViewById(R.id.tvPriceComparison);
        layoutBottomShare = findViewById(R.id.layoutBottomShare);
        tvBottomBuy = findViewById(R.id.tvBottomBuy);
        ivToTop = findViewById(R.id.ivToTop);
        detailTitleView = findViewById(R.id.detailTitleView);
        evaluateDetailView = findViewById(R.id.evaluateDetailView);
        ivHighCommissionTag = findViewById(R.id.ivHighCommissionTag);
        bottomBubbleTipView = findViewById(R.id.bottomBubbleTipView);
        ivDoubleCommissionIcon = findViewById(R.id.double_commission_icon_iv);
        tvDoubleCommissionContentTv = findViewById(R.id.double_commission_content_tv);
        tvToDouble = findViewById(R.id.to_double_tv);
        tvPayPeopleNum = findViewById(R.id.tvPayPeopleNum);
        tagListView = findViewById(com.vellevan.promotion.R.id.tagListView);
        layoutTagsAndCount = findViewById(R.id.layoutTagsAndCount);
        detailSKUSelectView = findViewById(R.id.detailSKUSelectView);
        goodsDetailParityView = findViewById(R.id.goodsDetailParityView);
        progressBarLoading = findViewById(R.id.progressBarLoading);
        ivInsuranceReminder = findViewById(R.id.ivInsuranceReminder);

        // Pre-inflating the popup binding lets showDetail load the activity popup image before the
        // dialog is first shown.
        dialogSuperRebBinding = DialogSuperRebBinding.inflate(getLayoutInflater(),
                findViewById(android.R.id.content), false);
        // Starts the detail load. The empty view stays in its loading state until showDetail calls
        // showContent or a failure replaces it with an error view.
        detailRequest();
        emptyView.showLoading();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // On return from the target page after a buy: when the loaded model has a popup, the
            // upshelf red packet is offered and isClickBuy is cleared. Without a popup the flag
            // stays set, so a later restart checks again.
            if (isClickBuy) {
                if (goodsModel != null) {
                    if (goodsModel.getPopup() != null) {
                        FirstEnterDialogModel mPopup = goodsModel.getPopup();
                        GoodsDeatailHelp.getInstens().upshelfRedPacket(this, mPopup);
                        isClickBuy = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debugLog("onRestart报错->  " + e.getMessage());
        }
        // Waits 100 ms after restart before reading the clipboard, then asks the popup manager to
        // handle any non-empty content it finds. The Handler is created on the main thread, so the
        // check runs there.
        new Handler().postDelayed(() -> {
            String content = NewPopuManageHelp.INSTANCE.checkClipboardConten();
            if (!TextUtils.isEmpty(content)) {
                NewPopuManage.INSTANCE.checkTKLOrTitlePopuWindow(this, content);
            }
        }, 100);

    }

    private void showDetail(GoodsModel detail) {
        // A response arriving after the activity began finishing is dropped, so no view is touched
        // after destruction.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        emptyView.showContent();
        // goodsModel is assigned before the init methods run because initGoodsInfo, setTags and
        // floatingWindow read the field rather than the parameter.
        goodsModel = detail;
        //判断用户是否开启pdd权限
        if (detail.getPddOauthResult() != null) {
            // When the response carries an authorization result, its oauth flag is copied into the
            // cached user info and saved, so other screens read the current authorization state.
            // Nothing is saved when the cached user or its relation result is missing.
            UserInfoModel userInfo = MMKVUtil.INSTANCE.getUserInfo();
            if (userInfo != null) {
                if (userInfo.getUserRelationResult() != null
                        && userInfo.getUserRelationResult().getPddOauthResult() != null) {
                    userInfo.getUserRelationResult().getPddOauthResult().setOauth(detail.getPddOauthResult().isOauth());
                    MMKVUtil.INSTANCE.saveUserInfo(userInfo);
                }
            }
        }
        if (detail != null) {
            // The launch pvid is copied onto the model, so the analytics events and
            // collectRequest's event, which read getPvId, carry it.
            detail.setPvId(pvid);
        }
        //头部图片轮播
        initBanner(detail);
        initGoodsInfo(detail);
        initPDDPriceParity(detail);

        new DotLog()
                .setEventName("into_appcps_goodsdetail")
                .addGoodsModle(detail)
                .commit();

        // Preloads the activity popup image into the pre-inflated binding. Any failure is printed
        // and does not stop the rest of showDetail.
        try {
            if (detail.getActivityPopup() != null && dialogSuperRebBinding != null &&
                    !TextUtils.isEmpty(detail.getActivityPopup().getPicUrl())) {
                Glide.with(this).load(detail.getActivityPopup().getPicUrl()).into(dialogSuperRebBinding.ivMainImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bottomBubbleTipView != null) {
            bottomBubbleTipView.initView(this, detail);
        }
    }

    /**
     * Builds a fresh map on each call with two entries: detail holds the merged property and SKU
     * lists, and dialog holds the plain lists. With no model loaded the map is empty. The SKU
     * selector and the parity view both receive it.
     */
    private HashMap<String, SKUSelectDetailResult> getTransmitGoodsHashMap() {
        HashMap<String, SKUSelectDetailResult> returnHashMap = new HashMap<>();
        if (goodsModel != null) {
            SKUSelectDetailResult mDetailResult = new SKUSelectDetailResult();
            mDetailResult.setItemPropertyList(goodsModel.getItemPropertyMergeList());
            mDetailResult.setItemSkuDetailResultList(goodsModel.getItemSkuDetailResultMergeList());
            returnHashMap.put("detail", mDetailResult);

            SKUSelectDetailResult mDialogResult = new SKUSelectDetailResult();
            mDialogResult.setItemPropertyList(goodsModel.getItemPropertyList());
            mDialogResult.setItemSkuDetailResultList(goodsModel.getItemSkuDetailResultList());
            returnHashMap.put("dialog", mDialogResult);
        }
        return returnHashMap;
    }

    /**
     * Copies only the id, the id string, both titles, the final price and the shop type into a new
     * model, which the SKU selector and the parity view receive. Without a loaded model an empty
     * GoodsModel is returned.
     */
    private GoodsModel getTransmitGoodsModel() {
        GoodsModel returnGoodsModel = new GoodsModel();
        if (goodsModel != null) {
            returnGoodsModel.setItemId(goodsModel.getItemId());
            returnGoodsModel.setItemIdStr(goodsModel.getItemIdStr());
            returnGoodsModel.setItemTitle(goodsModel.getItemTitle());
            returnGoodsModel.setItemFullTitle(goodsModel.getItemFullTitle());
            returnGoodsModel.setFinalPrice(goodsModel.getFinalPrice());
            returnGoodsModel.setShopType(goodsModel.getShopType());
        }
        return returnGoodsModel;
    }

    private void initBanner(GoodsModel detail) {
        List<String> itemPicList = new ArrayList<>();
        // Uses the picture list when it has at least one entry. Otherwise the banner shows a
        // single image: the item picture, or the guide picture when the item picture is empty.
        if (detail.getPics() != null && detail.getPics().size() >= 1) {
            itemPicList = detail.getPics();
        } else {
            itemPicList.add(TextUtils.isEmpty(detail.getItemPicUrl()) ? detail.getGuidePicUrl() : detail.getItemPicUrl());
        }
        topBannerView.setImageResources(this, itemPicList);
    }

    private void initGoodsInfo(GoodsModel detail) {
        // When the user is a VIP, the value true is posted through LiveEventBus on the VIPSTATUS
        // channel for its observers.
        vip = MMKVUtil.INSTANCE.isVip();
        if (vip) {
            LiveEventBus.get("VIPSTATUS").post("true");
        }

        if (!TextUtils.isEmpty(detail.getHighCommissionTagUrl())) {
            ivHighCommissionTag.setVisibility(View.VISIBLE);
            Glide.with(this).load(detail.getHighCommissionTagUrl()).into(ivHighCommissionTag);
        } else {
            ivHighCommissionTag.setVisibility(View.GONE);
        }

        GoodsHelper.getInstance().setPlatformNameFormat(GoodsDetailActivity.this,
                tvPlatformPriceText, detail.getShopType());

        GoodsDetailTopShowModel mTopShowModel = new GoodsDetailTopShowModel();
        // Top prices come from the first merged SKU when any exist, and otherwise from the item
        // itself. The SKU path clears the multiple tag, so that tag can appear only when the item
        // has no merged SKUs.
        if (detail.getItemSkuDetailResultMergeList() != null && detail.getItemSkuDetailResultMergeList().size() > 0) {
            ItemSkuDetailResultModel mSkuModel = detail.getItemSkuDetailResultMergeList().get(0);
            mTopShowModel.setItemPrice(mSkuModel.getItemPrice());
            mTopShowModel.setFinalPrice(mSkuModel.getFinalPrice());
            mTopShowModel.setTotalComm(mSkuModel.getTotalComm());
            mTopShowModel.setSavingMoney(mSkuModel.getSavingMoney());
            mTopShowModel.setMultipleTag("");
            mTopShowModel.setSubsidyTag(mSkuModel.getSubsidyTag());
            mTopShowModel.setPriceDesc(mSkuModel.getPriceDesc());
        } else {
            mTopShowModel.setItemPrice(detail.getItemPrice());
            mTopShowModel.setFinalPrice(detail.getFinalPrice());
            mTopShowModel.setTotalComm(detail.getTotalComm());
            mTopShowModel.setMultipleTag(detail.getMultipleTag());
            // The item-level saving money is narrowed with intValue and then widened to long for
            // the top model.
            mTopShowModel.setSavingMoney((long) detail.getSavingMoney().intValue());
            mTopShowModel.setSubsidyTag(detail.getSubsidyTag());
            mTopShowModel.setPriceDesc(detail.getPriceDesc());
        }
        showTopContent(mTopShowModel);
        // Tapping the coupon view goes through couponPay, which logs an event and then runs the
        // same buy flow as the bottom buy button.
        goodsDetailCouponView.bindDate(detail, () -> {
            couponPay();
        });

        //tv_to_up_vip_can_save_money_two
        if (!vip && !TextUtils.isEmpty(detail.getDiscountHint())) {
            // For non-VIP users with a discount hint, everything from the first digit to the end
            // is colored. If the first digit is at index 5, characters 5 to the end get the color;
            // when the returned index is not below the text length, no span is added.
            String discountHint = detail.getDiscountHint();
            int indexStart = CommonUtil.getFirstNumberIndex(discountHint);
            SpannableString sp = new SpannableString(discountHint);
            if (sp.length() > indexStart) {
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_assist_FF2626)),
                        indexStart, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvToUpVipCanSaveMoneyTwo.setText(sp);
        }

        FirstEnterDialogModel advertResult = detail.getAdvertResult();
        // The advert block's text is the left content followed by the formatted reward amount, and
        // the color span runs from where the amount text is found to the end. The right text and
        // the icon are set even when there is no reward amount.
        if (advertResult != null) {
            tvToDouble.setText(advertResult.getRightContent());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(advertResult.getLeftContent());
            if (advertResult.getRewardAmount() != null) {
                String moneyStr = getString(R.string.label_rmb_text, CommonUtil.getNumber(advertResult.getRewardAmount()));
                spannableStringBuilder.append(moneyStr);
                ForegroundColorSpan acs = new ForegroundColorSpan(getResources().getColor(R.color.color_assist_FF2626));
                spannableStringBuilder.setSpan(acs, spannableStringBuilder.toString().indexOf(moneyStr), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvDoubleCommissionContentTv.setText(spannableStringBuilder);
            Glide.with(this)
                    .load(advertResult.getPicUrl())
                    .into(ivDoubleCommissionIcon);
        }

        //CLDoubleCommission的显隐
        resetFrameLayoutVisible(detail);


        //商品名
        String itemTitle = TextUtils.isEmpty(detail.getItemFullTitle()) ? detail.getItemTitle() : detail.getItemFullTitle();
        // The title prefers the full title. When the shop-type enum has an icon, the text becomes
        // two spaces plus the title and an image span replaces the first space, so the second
        // space separates icon and text. The icon is drawn 4 dp wider and taller than its
        // intrinsic size, and an icon value of -1 means none.
        SpannableString spannableString = new SpannableString(TextUtils.isEmpty(detail.getItemFullTitle()) ? detail.getItemTitle() : detail.getItemFullTitle());
        ShopTypeEnums mShopTypeEnums = ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(detail.getShopType(),detail.getJdSale());
        int drawableIcon = mShopTypeEnums.getIcon();
        if (drawableIcon != -1) {
            Drawable drawable = this.getResources().getDrawable(drawableIcon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + CommonUtil.dip2px(4), drawable.getIntrinsicHeight() + CommonUtil.dip2px(4));
            ImageSpan mImageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString = new SpannableString("  " + itemTitle);
            spannableString.setSpan(mImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Without an icon, a non-empty platform name is placed before the title with a rounded
            // red background over the name's characters; a four-character name, for example,
            // covers offsets 0 to 4. An empty name leaves the plain title.
            String platformName = detail.getShopTypeDesc();
            if (!TextUtils.isEmpty(platformName)) {
                spannableString = new SpannableString(platformName + " " + itemTitle);
                RadiusBackgroundSpan colorSpan = new RadiusBackgroundSpan(Color.parseColor("#FF4C4C"), 4);
                spannableString.setSpan(colorSpan, 0, platformName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(spannableString, 0, platformName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvGoodsName.setText(spannableString);
        if (!TextUtils.isEmpty(detail.getGuideDesc())) {
            tvRecommendWord.setText(detail.getGuideDesc());
            clRecommendWord.setVisibility(View.VISIBLE);
        } else {
            clRecommendWord.setVisibility(View.GONE);
        }

        //服务
        if (goodsModel.getItemServices() != null && goodsModel.getItemServices().size() > 0) {
            // Non-empty service entries are joined with a separator, and the first two characters
            // of each separator are grayed. After appending A and its separator the text is four
            // characters long, so the span covers offsets 1 to 3: the space and the bar.
            SpannableStringBuilder services = new SpannableStringBuilder();
            List<String> itemServices = goodsModel.getItemServices();
            for (int i = 0; i < itemServices.size(); i++) {
                String service = itemServices.get(i);
                if (!TextUtils.isEmpty(service)) {
                    services.append(service);
                    if (itemServices.size() - 1 > i) {
                        services.append(" | ");
                        services.setSpan(new ForegroundColorSpan(Color.parseColor("#E6E6E6")),
                                services.length() - 3, services.length() - 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            tvServer.setText(services);
            gpServer.setVisibility(View.VISIBLE);
        } else {
            gpServer.setVisibility(View.GONE);
        }

        //商品来源
        ShopTypeEnums shopTypeEnums =
                ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(shopType, goodsModel.getJdSale());
        // The source label is chosen from the launch shopType field combined with the model's
        // jdSale value.
        tvSource.setText("商品来源于" + shopTypeEnums.getPlatform());

        //中间的banner
        List<FirstEnterDialogModel> adResources = detail.getAdResources();
        // Only the first ad resource is shown, with rounded corners and a placeholder. The
        // visibility set here is immediately recomputed by rlMiddleBannerVisible, which also
        // requires the shop section to be expanded.
        if (adResources != null && adResources.size() > 0) {
            if (!TextUtils.isEmpty(adResources.get(0).getPicUrl())) {
                FirstEnterDialogModel firstEnterDialogModel = adResources.get(0);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .transforms(new CenterCrop(), new RoundedCorners(CommonUtil.dip2px(4)));
                Glide.with(NPlusApplication.instance).load(firstEnterDialogModel.getPicUrl()).apply(requestOptions).into(ivMiddleBanner);
                rlMiddleBanner.setVisibility(View.VISIBLE);
            } else {
                rlMiddleBanner.setVisibility(View.GONE);
            }
        } else {
            rlMiddleBanner.setVisibility(View.GONE);
        }
        rlMiddleBannerVisible(goodsModel);

        //评论
        GoodsComment mGoodsComment = detail.getGoodsComment();
        // The evaluation block's visibility needs both a comment and mCollapse. An analytics event
        // records whether a comment exists in either case.
        clEvaluationVisible(detail);
        new DotLog().setEventName("judge_appcps_gooddetail_goodcomment").add("flag", mGoodsComment == null ? "无评论" : "有评论").commit();
        if (mGoodsComment != null) {
            tvEvaluation.setText("(" + mGoodsComment.getCommentCount() + ")");

            // Each comment tag is inflated from its own layout as the flow layout asks for it.
            tagEvaluationFlowLayout.setAdapter(new TagAdapter<String>(mGoodsComment.getCommentTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.layout_goods_detail_evaluate_tag, null);
                    tv.setText(s);
                    return tv;
                }
            });

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .transforms(new CenterCrop(), new CircleCrop());
            Glide.with(this).load(mGoodsComment.getHeadPic()).apply(requestOptions).into(ivEvaluationHeader);
            tvEvaluationName.setText("" + mGoodsComment.getNickname());
            // The nickname line is hidden when the nickname is empty, which also hides the text
            // built from a null nickname.
            tvEvaluationName.setVisibility(TextUtils.isEmpty(mGoodsComment.getNickname()) ? View.GONE : View.VISIBLE);
            tvEvaluationWord.setText("" + mGoodsComment.getComment());
        }

        //购买规则
        llBuyRule.setVisibility(View.GONE);
        // The buy rule starts hidden, and only the collapse callback shows it again. The insurance
        // image is shown with automatic height when its URL exists.
        if (!TextUtils.isEmpty(detail.getPriceProtectRuleImg())) {
            ivInsuranceReminder.setVisibility(View.VISIBLE);
            ActivityExtensionKt.addImageAutoHeight(ivInsuranceReminder, this, detail.getPriceProtectRuleImg(), true, R.mipmap.img_banner_default);
        } else {
            ivInsuranceReminder.setVisibility(View.GONE);
        }


        //店铺
        shopView.bindData(detail);

        //详情富文本
        if (detail.getImgDetail() != null && detail.getImgDetail().size() > 0) {
            // Image detail wins over the detail URL: the images are wrapped into an HTML string by
            // getItemDetail and passed with false, while the URL is passed with true. With
            // neither, the web view keeps its previous content and contentHtmlVisible hides it.
            contentHtml.showDetail(getItemDetail(detail.getImgDetail()), false);
        } else if (!TextUtils.isEmpty(detail.getDetailUrl())) {
            contentHtml.showDetail(detail.getDetailUrl(), true);
        }
        contentHtmlVisible(detail);

        // Two shop types skip the recommendation load and put the shop view into its default
        // status. Every other type loads recommendations, which also receive the shop view.
        if (ShopTypeEnums.Companion.isDY(shopType) || ShopTypeEnums.Companion.isZM(shopType)) {
            shopView.setDefaultStatus(true);
        } else {
            goodsRecommendAndHot.loadDatas(getSupportFragmentManager(), shopType, itemId, detail, shopView); //加载推荐
        }

        //底部收藏
        setCollect(detail.isFavorite(), true);

        //底部比价
        if (detail.getItemPropertyList() != null && detail.getItemPropertyList().size() > 0) {
            // Items with a property list get the comparison button, showing a dash as the count
            // until the parity callback rewrites the text. The size span starts at offset 4, just
            // after the four-character first line, so the line break and the count line are drawn
            // at 16 dp.
            tvPriceComparison.setVisibility(View.VISIBLE);
            tvBottomBuy.setBackgroundResource(R.drawable.selector_goods_detail_bottom_buy);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("全网比价\n-家店比价");
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
            builder.setSpan(sizeSpan, 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriceComparison.setText(builder);
        } else {
            tvPriceComparison.setVisibility(View.GONE);
            tvBottomBuy.setBackgroundResource(R.drawable.shape_rect_grad_ff1966_ff0a1e_a0_pill);
        }

        // For a tourist, the buy button shows a fixed label instead of the saving amount that
        // showTopContent may have set.
        if (CheckLoginStatusKt.checkTouristStatus()) {
            TextPaint tp = new TextPaint();
            tvBottomBuy.setText("立即购买");
            tvBottomBuy.setTextSize(16 * tp.density);
        }
        
        // When the app config flags buy degradation, this label overrides both earlier texts, so
        // it is the final text on the button.
        if(ConfigUtil.getInstance().getAppConfigInfo().isGoodsBuyDegradation()){
            tvBottomBuy.setText(R.string.button_tkl_buy);
        }

        // floatingWindow runs last and reads the goodsModel field set at the start of showDetail.
        floatingWindow();
    }

    /**
     * The web detail and its header are shown only while the shop section is expanded (mCollapse)
     * and image detail or a detail URL exists.
     */
    private void contentHtmlVisible(GoodsModel goodsModel) {
        // The HTML string is rebuilt from the image list on every call. The header's condition is
        // the web view's condition rewritten by De Morgan's law, so the two are shown or hidden
        // together: content exists and the section is expanded.
        String htmlStr = getItemDetail(goodsModel.getImgDetail());
        // H5 details page
        contentHtml.setVisibility(
                (!TextUtils.isEmpty(htmlStr) || !TextUtils.isEmpty(goodsModel.getDetailUrl())) && mCollapse ? View.VISIBLE : View.GONE);
        // Detail page button
        tvGoodsHtmlDetailText.setVisibility(
                (TextUtils.isEmpty(htmlStr) && TextUtils.isEmpty(goodsModel.getDetailUrl())) || !mCollapse ? View.GONE : View.VISIBLE);
    }

    /**
     * Shown only when the model has a comment and the shop section is expanded. initGoodsInfo
     * calls it, and so does the collapse callback.
     */
    private void clEvaluationVisible(GoodsModel detail) {
        clEvaluation.setVisibility(detail.getGoodsComment() != null && mCollapse ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the same banner rule as initGoodsInfo, a non-empty picture URL on the first ad, and
     * adds the expanded state, so the banner follows the shop section's collapse callback.
     */
    private void rlMiddleBannerVisible(GoodsModel detail) {
        List<FirstEnterDialogModel> adResources = detail.getAdResources();
        boolean hasBanner = adResources != null && adResources.size() > 0 && !TextUtils.isEmpty(adResources.get(0).getPicUrl());
        rlMiddleBanner.setVisibility(hasBanner && mCollapse ? View.VISIBLE : View.GONE);
    }

    /**
     * Visible only for non-VIP users whose model has a discount hint, and only while the shop
     * section is expanded.
     */
    private void clUpgradeVipTwoVisible(GoodsModel detail) {
        clUpgradeVipTwo.setVisibility(!vip && !TextUtils.isEmpty(detail.getDiscountHint()) && mCollapse ? View.VISIBLE : View.GONE);
    }

    /**
     * The frame holding the advert block depends only on whether the model has an advert result,
     * not on mCollapse.
     */
    private void resetFrameLayoutVisible(GoodsModel detail) {
        frameLayout.setVisibility(detail.getAdvertResult() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * True when the coupon is available or the total commission is above zero; a null model gives
     * false.
     */
    private boolean isShowFindDiscount(GoodsModel goods) {
        if (goods == null) return false;
        return goods.couponAvailable() || goods.getTotalComm().intValue() > 0;
    }

    /**
     * Formats the price with the label resource and enlarges everything after the first currency
     * sign to 24 dp. For the text ¥19.9 the span runs from offset 1 and covers 19.9; with no sign
     * present, indexOf returns -1, so the span starts at 0 and covers the whole text.
     */
    private void setDiscountPrice(long totalPrice) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.label_goods_detail_price, CommonUtil.getNumber(totalPrice)));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
        builder.setSpan(sizeSpan, builder.toString().indexOf("¥") + 1, builder.toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvItemPrice.setText(builder);
    }


    /**
     * 滑动时切换标题栏的显隐
     */
    private void changeTitleView(int scrollY) {
        //计算的偏移量要减去标题栏的高度（scrollOffset）
        if (scrollY > screenWidth - scrollOffset && webLoadFinish) {
            // Both conditions are needed: scrollY must pass screenWidth minus scrollOffset, and
            // the web detail must have finished loading. Before the load finishes, the title stays
            // hidden at any offset.
            detailTitleView.setVisibility(View.VISIBLE);
        } else {
            detailTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the floating window only when the model has one, loads its picture and logs a show
     * event with its id and title. Otherwise it hides the window, so a reload without a window
     * removes an old one.
     */
    private void floatingWindow() {
        if (goodsModel != null && goodsModel.getFloatingWindow() != null) {
            FloatingWindow floatingWindow = goodsModel.getFloatingWindow();
            ivFloatWindow.setVisibility(View.VISIBLE);
            // 悬浮窗
            Glide.with(this).load(floatingWindow.getPicUrl()).into(ivFloatWindow);
            ivFloatWindow.setOnClickListener(this);
            new DotLog()
                    .setEventName("show_appcps_gooddetail_float")
                    .add("id", floatingWindow.getId())
                    .add("title", floatingWindow.getTitle())
                    .commit();
        } else {
            ivFloatWindow.setVisibility(View.GONE);
        }
    }

    /**
     * Only state 0 with the window hidden slides it back, from floatWindowSize to 0 over 250 ms.
     * Any state while the window is shown, including state 0, slides it out to floatWindowSize. A
     * non-zero state while it is hidden starts nothing.
     */
    private void setBubble(int scrollState) {
        if (scrollState == 0 && isFloatHide) {
            isFloatHide = false;
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(ivFloatWindow, "translationX", floatWindowSize, 0);
            //设置移动时间
            mAnimator.setDuration(250);
            mAnimator.start();
        } else if (!isFloatHide) {
            isFloatHide = true;
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(ivFloatWindow, "translationX", 0, floatWindowSize);
            //设置移动时间
            mAnimator.setDuration(250);
            mAnimator.start();
        }
    }


    /**
     * Returns null for a null or empty list, which callers treat as no image detail. Otherwise
     * each URL becomes a full-width image tag inside one html element; two URLs a and b give two
     * img tags in list order.
     */
    private String getItemDetail(List<String> imgDetail) {
        boolean isDetailImageEmpty = imgDetail == null || imgDetail.size() < 1;
        if (isDetailImageEmpty) {
            return null;
        }
        StringBuilder contentHtml = new StringBuilder();
        contentHtml.append("<html>");
        for (String url : imgDetail) {
            contentHtml
                    .append("<img " + "style=\"width:100%;height:auto\" " + "src=\"")
                    .append(url)
                    .append("\" />");
        }
        contentHtml.append("</html>");
        return contentHtml.toString();
    }

    @SuppressLint("SetTextI18n")
    private void showTopContent(GoodsDetailTopShowModel topShowModel) {
        if (topShowModel != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getString(R.string.label_rmb_mark, CommonUtil.getNumber(topShowModel.getItemPrice())));
            // The original price is struck through from the first currency sign to the end, so any
            // text before the sign stays plain.
            builder.setSpan(new StrikethroughSpan(), builder.toString().indexOf("¥"), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOriginalPrice.setText(builder);

            // The large price is updated only when a final price exists; otherwise the previous
            // text stays, which matters when a SKU switch has no price.
            if (topShowModel.getFinalPrice() != null)
                setDiscountPrice(topShowModel.getFinalPrice());

            // With a positive saving, the buy button shows the coupon-buy label, and the span
            // enlarges it to 16 dp from two characters before the currency sign to the end.
            // Without one, only the text size is set to 16, so the label from an earlier SKU or
            // from initGoodsInfo remains.
            if (topShowModel.getSavingMoney() != null && topShowModel.getSavingMoney() > 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(getString(R.string.button_coupon_buy, com.vellevan.base.utils.CommonUtil.getNumber(topShowModel.getSavingMoney())));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
                spannableStringBuilder.setSpan(sizeSpan, spannableStringBuilder.toString().indexOf("¥") - 2,
                        spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvBottomBuy.setText(spannableStringBuilder);
            } else {
                tvBottomBuy.setTextSize(16f);
            }
        }
        // setTags runs even for a null top model, so the flags read from goodsModel still refresh
        // the tag row.
        setTags(topShowModel);
    }

    private void setTags(GoodsDetailTopShowModel topShowModel) {
        List<TagListModel> tagsList = new ArrayList<>();
        // Tags are gathered in a fixed order: the country subsidy tag, the multiple tag, the
        // commission amount, the two subsidy tags, the subsidy commission amount, and then each
        // promotion tag. Each tag carries a numeric type that TagListView uses for its styling.
        if (goodsModel != null && goodsModel.isCountrySubsidyFlag()) {
            if (!TextUtils.isEmpty(goodsModel.getCountrySubsidyRatio())) {
                tagsList.add(new TagListModel(8, goodsModel.getCountrySubsidyRatio()));
            } else {
                tagsList.add(new TagListModel(9, "国家补贴"));
            }
        }
        if (topShowModel != null) {
            if (!TextUtils.isEmpty(topShowModel.getPriceDesc())) {
                tvGetPrice.setText(topShowModel.getPriceDesc());
            } else {
                tvGetPrice.setText("");
            }
        }

        if (topShowModel != null && !TextUtils.isEmpty(topShowModel.getMultipleTag())) {
            tagsList.add(new TagListModel(1, topShowModel.getMultipleTag()));
        }
        if (topShowModel != null && topShowModel.getTotalComm() != null && topShowModel.getTotalComm().intValue() > 0) {
            tagsList.add(new TagListModel(6, "¥" + CommonUtil.getNumber(topShowModel.getTotalComm())));
        }

        if (goodsModel != null && !TextUtils.isEmpty(goodsModel.getNoneCpsSubsidyTag())) {
            tagsList.add(new TagListModel(7, goodsModel.getNoneCpsSubsidyTag()));
        }
        if (topShowModel != null && !TextUtils.isEmpty(topShowModel.getSubsidyTag())) {
            tagsList.add(new TagListModel(7, topShowModel.getSubsidyTag()));
        }
        if (goodsModel != null && goodsModel.getSubsidyCommission() > 0) {
            tagsList.add(new TagListModel(5, "¥" + CommonUtil.getNumber(goodsModel.getSubsidyCommission())));
        }
        if (goodsModel != null && goodsModel.getPromotionTagList() != null && goodsModel.getPromotionTagList().size() > 0) {
            for (String tag : goodsModel.getPromotionTagList()) {
                tagsList.add(new TagListModel(3, tag));
            }
        }
        // With no tags, the row becomes INVISIBLE rather than GONE and keeps its space; the
        // container check below tests for that exact value.
        if (tagsList.size() > 0) {
            tagListView.setVisibility(View.VISIBLE);
            tagListView.setData(GoodsDetailActivity.this, tagsList, 11f, 15f);
        } else {
            tagListView.setVisibility(View.INVISIBLE);
        }

        // Sales are shown only when positive. One shop type formats the count through
        // getTipCharacters; the others show the raw number, so 12345 appears unchanged for them.
        if (goodsModel != null && goodsModel.getItemSale() > 0) {
            tvPayPeopleNum.setVisibility(View.VISIBLE);
            String saleString;
            if (ShopTypeEnums.Companion.isTB(goodsModel.getShopType())) {
                String count = DigitalProcessingUtil.INSTANCE.getTipCharacters(goodsModel.getItemSale());
                saleString = getString(R.string.label_pay_people_num_goods_detail, count);
            } else {
                saleString = getString(R.string.label_pay_people_num_goods_detail, String.valueOf(goodsModel.getItemSale()));
            }
            tvPayPeopleNum.setText(saleString);
        } else {
            tvPayPeopleNum.setVisibility(View.GONE);
        }

        // The container hides only when both parts are empty, which is why it tests the exact
        // INVISIBLE and GONE values set above.
        if (tagListView.getVisibility() == View.INVISIBLE && tvPayPeopleNum.getVisibility() == View.GONE) {
            layoutTagsAndCount.setVisibility(View.GONE);
        } else {
            layoutTagsAndCount.setVisibility(View.VISIBLE);
        }
    }

    /** The click body as the click aspect's closure runs it. */
    static final void onClick_aroundBody0(GoodsDetailActivity activity, View v, org.aspectj.lang.JoinPoint point) {
        activity.onClick(v);
    }

    /**
     * super.onClick runs first for the base class's handling, and then the view id picks the
     * action. Several cases read goodsModel, so they depend on a detail having loaded.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.clBackCommission:
                if (!TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getRebateRule())) {
                    CustomWebViewActivity.startActivity(this,
                            getString(R.string.label_rule),
                            ConfigUtil.getInstance().getAppConfigInfo().getRebateRule(), false);
                }
                break;
            case R.id.clDoubleCommission:
                // With forceLogin equal to 1 and no logged-in user, the break skips both the
                // navigation and the click event. Otherwise the advert URL opens and the click is
                // logged with the advert's id and title.
                if (goodsModel != null && goodsModel.getAdvertResult() != null) {
                    if (goodsModel.getAdvertResult().getForceLogin() == 1) {
                        if (!AccountUtil.getInstance().isLogin(this)) {
                            break;
                        }
                        SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getAdvertResult().getUrl());
                    } else {
                        SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getAdvertResult().getUrl());
                    }
                    new DotLog()
                            .setEventName("click_appcps_goodsdetail_adsense")
                            .add("title_id", goodsModel.getAdvertResult().getId())
                            .add("title_name", goodsModel.getAdvertResult().getTitle())
                            .commit();
                }
                break;
            case R.id.clUpgradeVipTwo:
                toUpVip();
                break;
            case R.id.backImage:
                localdot("返回");
                finish();
                break;
            case R.id.ivMiddleBanner:
                // Opens the first ad resource through the authorization helper, passing its URL,
                // title and handle type.
                List<FirstEnterDialogModel> adResources = goodsModel.getAdResources();
                if (adResources != null && adResources.size() > 0) {
                    FirstEnterDialogModel firstEnterDialogModel = adResources.get(0);
                    if (firstEnterDialogModel != null) {
                        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(GoodsDetailActivity.this,
                                firstEnterDialogModel.getUrl(), firstEnterDialogModel.getTitle(),
                                firstEnterDialogModel.getHandleType());
                    }
                }
                break;
            case R.id.ivFloatWindow:
                if (goodsModel != null && goodsModel.getFloatingWindow() != null) {
                    FloatingWindow floatingWindow = goodsModel.getFloatingWindow();
                    new DotLog()
                            .setEventName("click_appcps_gooddetail_float")
                            .add("id", floatingWindow.getId())
                            .add("title", floatingWindow.getTitle())
                            .commit();
                    // A floating window with forceLogin equal to 1 opens only for a logged-in
                    // user. In either case the click is logged first, and source=homeFloat is
                    // passed along with the URL.
                    if (floatingWindow.getForceLogin() == 1) {
                        if (AccountUtil.getInstance().isLogin(this)) {
                            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(GoodsDetailActivity.this,
                                    floatingWindow.getUrl(), floatingWindow.getTitle(), null,
                                    "source=homeFloat",
                                    floatingWindow.getHandleType());
                        }
                    } else {
                        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(GoodsDetailActivity.this,
                                floatingWindow.getUrl(), floatingWindow.getTitle(), null,
                                "source=homeFloat",
                                floatingWindow.getHandleType());
                    }
                }
                break;
            case R.id.tvRecommendWordCopy:
                if (goodsModel != null && goodsModel.getGuideDesc() != null) {
                    CommonUtil.copy(this, goodsModel.getGuideDesc(), getString(R.string.toast_copy));
                }
                break;
            case R.id.ivToTop:
                scrollViewContent.smoothScrollTo(0, 0);
                break;
            case R.id.layoutBottomShare:
                // Sharing needs a logged-in user who passes the tourist check with type 1.
                // getShareData(1) then fetches the share data and continues in its success
                // callback.
                if (AccountUtil.getInstance().isLogin(this)) {
                    if (toCheckTouristStatus(true, false, 1)) return;
                    getShareData(1);
                }
                break;
            case R.id.tvPriceComparison: //比价
                // Does nothing until the parity view has reported a comparison URL.
                if(!TextUtils.isEmpty(comparePriceViewUrl)){
                    new DotLog()
                            .setEventName("click_appcps_gooddetail_bottom_pricecomparison")
                            .addGoodsModle(goodsModel)
                            .commit();
                    SchemeUtil.schemePage(this, comparePriceViewUrl);
                }
                break;
            case R.id.tvBottomBuy: //购买
                // A missing search request id is replaced by an empty string before logging, and
                // the field keeps the empty value for later taps.
                if (openSearchRequestId == null) {
                    openSearchRequestId = "";
                }
                new DotLog()
                        .setEventName("app_item_detail_buy_click")
                        .add("openSearchRequestId", openSearchRequestId)
                        .addGoodsModle(goodsModel).commit();
                bottomBuy(true, false);
                break;
            case R.id.tvGoodEvaluation:
            case R.id.clEvaluation:
                evaluateDetail();
                new DotLog().setEventName("click_appcps_gooddetail_goodcomment").commit();
                break;
            case R.id.ivBottomCollection:
            case R.id.tvBottomCollection:
                // The login helper runs haveLogin once the user is logged in, and
                // collectRequest(true) then toggles the favorite, adding a calendar reminder when
                // it adds.
                LoginExcessiveUtil.Companion.toLoginPage(new LoginResultCallBack() {
                    @Override
                    public void haveLogin() {
                        super.haveLogin();
                        collectRequest(true);
                    }
                }, true);
                break;
            default:
                break;
        }
    }

    final void localdot(String str) {
        GoodsDeatailHelp.getInstens().dot(str);
    }

    /**
     * 升级VIP
     */
    private void toUpgradeVip() {
        // After the login helper confirms login, opens the model's upgrade URL; nothing opens when
        // no model is loaded. The activity dialog's exit button calls it.
        LoginExcessiveUtil.Companion.toLoginPage(new LoginResultCallBack() {
            @Override
            public void haveLogin() {
                super.haveLogin();
                if (goodsModel != null)
                    SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getUpgradeUrl());
            }
        }, true);
    }

    private void toUpVip() {
        // Uses the same login gate as toUpgradeVip, but logs the upgrade label and opens the hint
        // URL instead.
        LoginExcessiveUtil.Companion.toLoginPage(new LoginResultCallBack() {
            @Override
            public void haveLogin() {
                super.haveLogin();
                if (goodsModel != null) {
                    localdot("升级VIP");
                    SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getHintUrl(), null);
                }
            }
        }, true);
    }

    /**
     * 领取优惠券
     */
    private void couponPay() {
        new DotLog()
                .setEventName("app_item_detail_receive")
                .addGoodsModle(goodsModel)
                .commit();
        bottomBuy(true, false);
    }

    /**
     * Used by the comment panel's more button. It calls bottomBuy with showHint false, so the
     * tourist dialog is skipped on this path, and then logs its own event.
     */
    private MyClickListener myClickListener = () -> {
        bottomBuy(false, false);
        new DotLog()
                .setEventName("click_appcps_gooddetail_goodcomment_more")
                .commit();
    };

    /**
     * 评论列表
     */
    private void evaluateDetail() {
        // Fetches the first page of 10 comments, page 0, for the launch item and shop type while a
        // progress dialog shows. On success the panel shows the list and gets myClickListener; on
        // error only a toast appears.
        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("shopType", shopType);
        map.put("page", "0");
        map.put("size", "10");
        showProgressDialog(this);
        HttpHelp.getInstance().requestPost(this, Urls.URL_GOODS_DETAIL_COMMENT, map, new JsonCallback<ResponseData<GoodsCommentList>>() {
            @Override
            public void onSuccess(Response<ResponseData<GoodsCommentList>> response) {
                hideProgressDialog();
                if (response != null && response.body() != null && response.body().isSuccess()) {
                    ArrayList<GoodsComment> list = response.body().getData().getList();
                    evaluateDetailView.show(list);
                    evaluateDetailView.setMyClickListener(myClickListener);
                }
            }

            @Override
            public void onError(Response<ResponseData<GoodsCommentList>> response) {
                hideProgressDialog();
                ToastUtil.showToast(GoodsDetailActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    final void bottomBuy(boolean showHint, boolean isSilent) {
        // Logged-out users get nothing further here. Then the tourist check with type 2 may show
        // the invite dialog and stop the flow, and a missing model stops it too.
        if (AccountUtil.getInstance().isLogin(this)) {//判断是否为游客 和权限 Boolean值
            if (toCheckTouristStatus(showHint, isSilent, 2)) return;
            if (goodsModel == null) return;
            // An empty click URL outside the shop types that isPDD accepts reloads the detail and
            // shows the model's error message. Those accepted types continue, because their
            // authorization callback checks the URL again after authorization.
            if (TextUtils.isEmpty(goodsModel.getClickUrl()) && !ShopTypeEnums.Companion.isPDD(shopType)) {
                detailRequest();
                ToastUtil.showToast(GoodsDetailActivity.this, goodsModel.getErrorMessage());
                return;
            }
            GoodsDetailActivity activity = GoodsDetailActivity.this;
            // The enum comes from the launch shopType plus the model's jdSale value, so the same
            // shop type can map to different cases depending on jdSale.
            ShopTypeEnums shopTypeEnums =
                    ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(shopType, goodsModel.getJdSale());
            switch (shopTypeEnums) {
                // The first case authorizes under its platform label. On success, an empty URL
                // reloads and shows the error, and otherwise waittingDialogShow(false) runs. When
                // the unauthorized callback reports the current user, the detail is reloaded so
                // the page reflects the new state.
                case PDD:
                    new AuthorManager(this).startAuthorize("拼多多",
                            true, null, new AuthorListener() {
                                @Override
                                public void authorSuccess() {
                                    super.authorSuccess();
                                    if (TextUtils.isEmpty(goodsModel.getClickUrl())) {
                                        detailRequest();
                                        ToastUtil.showToast(activity, goodsModel.getErrorMessage());
                                    } else {
                                        waittingDialogShow(false);
                                    }
                                }

                                @Override
                                public void unauthorizedPDD(boolean isCurrentUser, int errorCode, String message) {
                                    super.unauthorizedPDD(isCurrentUser, errorCode, message);
                                    if (isCurrentUser) {
                                        detailRequest();
                                    }
                                }
                            });
                    break;
                case JINGDONG_NOMAL:
                case JINGDONG_SALE:
                case JINGDONG_SPEED:
                case JINGDONG_JINGXI:
                    new AuthorManager(this).startAuthorize("京东",
                            true, null, new AuthorListener() {
                                @Override
                                public void authorSuccess() {
                                    super.authorSuccess();
                                    if (TextUtils.isEmpty(goodsModel.getClickUrl())) {
                                        detailRequest();
                                        ToastUtil.showToast(activity, goodsModel.getErrorMessage());
                                    } else {
                                        // Within this four-case group, only the constant compared
                                        // here passes true. That makes waittingDialogShow buy
                                        // directly through lotteryBug, unless the activity popup
                                        // or the lottery draw takes precedence.
                                        if (shopTypeEnums == ShopTypeEnums.JINGDONG_JINGXI) {
                                            waittingDialogShow(true);
                                        } else {
                                            waittingDialogShow(false);
                                        }
                                    }
                                }

                                @Override
                                public void unauthorizedJD(boolean isCurrentUser, int errorCode, String message) {
                                    super.unauthorizedJD(isCurrentUser, errorCode, message);
                                    if (isCurrentUser) {
                                        // An unauthorized callback for the current user shows a
                                        // toast and reloads the detail.
                                        ToastUtil.showToast(GoodsDetailActivity.this, "授权成功");
                                        detailRequest();
                                    }
                                }
                            });
                    break;
                // These three cases take the red-packet path in getBuyLink instead of authorizing
                // here.
                case TAOBAO:
                case TIANMAO:
                case RUYIZHUAN:
                    getBuyLink();
                    break;
                // These cases pass true, so they go straight to lotteryBug when neither the
                // activity popup nor the lottery draw applies.
                case WPH:
                case KAOLA:
                case XIAOMI:
                    waittingDialogShow(true);
                    break;
                // These cases pass false, so they show the waiting dialog, whose runnable buys
                // after one second.
                case DOUYIN:
                case ZM_ZM:
                case ZM_ZT:
                    waittingDialogShow(false);
                    break;
                // This case opens the click URL when its package check fails. When the package is
                // installed, it needs a deep link and otherwise only shows a toast. Neither branch
                // sets isClickBuy.
                case MT:
                    if (!CommonUtil.isPkgInstalledMT()) {
                        SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getClickUrl());
                    } else {
                        if (!TextUtils.isEmpty(goodsModel.getDeepLink())) {
                            ToastUtil.showLongToast(this, "正在打开美团");
                            SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getDeepLink());
                        } else {
                            ToastUtil.showToast(this, "服务器繁忙，请稍后再试！");
                        }
                    }
                    break;
                // Any other type opens the click URL directly, without the dialogs and without
                // setting isClickBuy.
                default:
                    SchemeUtil.schemePage(activity, goodsModel.getClickUrl());
                    break;
            }
        }
    }

    private void getBuyLink() {
        // An empty click URL shows the model's error message and stops. The rest runs only when
        // the relation-id check succeeds; if it fails, nothing further happens here.
        if (TextUtils.isEmpty(goodsModel.getClickUrl())) {
            ToastUtil.showToast(GoodsDetailActivity.this, goodsModel.getErrorMessage());
            return;
        }

        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(GoodsDetailActivity.this, false) && goodsModel != null) {
            String cacheMessage = com.vellevan.base.utils.ConfigUtil.getInstance().getDetailRedPacketContent();

            // The red-packet dialog shows in two cases: the config flag is off and the model has
            // an alert title and content, or the flag is on and the non-empty cached content
            // differs from this model's content. Both cases also need showRedPacketDialog. In
            // every other case the waiting dialog runs at once.
            if (!com.vellevan.base.utils.ConfigUtil.getInstance().detailRedPacketShow() && !TextUtils.isEmpty(goodsModel.getAlertTitle())
                    && !TextUtils.isEmpty(goodsModel.getAlertContent()) && showRedPacketDialog) {
                // The dialog's callback clears showRedPacketDialog before recursing, so the second
                // call reaches waittingDialogShow(false) instead of reopening the dialog.
                new RedPacketDialog(this, goodsModel.getAlertTitle(), goodsModel.getAlertContent(), () -> {
                    showRedPacketDialog = false;
                    getBuyLink();
                });
            } else if (com.vellevan.base.utils.ConfigUtil.getInstance().detailRedPacketShow() && !TextUtils.isEmpty(goodsModel.getAlertTitle())
                    && !TextUtils.isEmpty(goodsModel.getAlertContent()) && !TextUtils.isEmpty(cacheMessage)
                    && !cacheMessage.equals(goodsModel.getAlertContent()) && showRedPacketDialog) { //缓存的红包文案与本次不同
                new RedPacketDialog(this, goodsModel.getAlertTitle(), goodsModel.getAlertContent(), () -> {
                    showRedPacketDialog = false;
                    getBuyLink();
                });
            } else {
                waittingDialogShow(false);
            }
        }
    }

    private void waittingDialogShow(boolean lottery) {
        // Order of precedence: the activity popup first, then the lottery draw, then the lottery
        // argument, and only then the waiting dialog. isClickSuperReb is reset on each entry.
        isClickSuperReb = false;
        if (isSuperRebPopuWindos()) {
            superRebPopuWindos();
        } else if (isShowDraw) {
            // In the lottery branch, the loading preference decides between fetching the lottery
            // dialog data, which the observer in initListener receives, and buying at once through
            // lotteryBug.
            if (AccountUtil.getInstance().getGoodsDetailShowLoad()) {
                if (mLotteryViewModel != null) {
                    showProgressDialog(this);
                    mLotteryViewModel.getLotteryAboutGoodsDetailDialog(this);
                }
            } else {
                lotteryBug(goodsModel.getClickUrl());
            }
        } else {
            if (lottery) {
                lotteryBug(goodsModel.getClickUrl());
                return;
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // The waiting dialog gets the total commission as an int, the coupon amount only when
            // a coupon exists with an available status (otherwise 0), whether the popup was shown
            // today, and the shop type.
            goodsDetailWaittingDialog = GoodsDetailWaittingDialog.getInstance(goodsModel.getTotalComm().intValue()
                    , goodsModel.getCoupon() != null && CouponStatus.Companion.isAvailable(goodsModel.getCouponStatus()) ? goodsModel.getCouponAmount() : 0,
                    GoodsDeatailHelp.getInstens().isTodayShow(goodsModel.getPopup()),
                    shopType);
            ft.add(goodsDetailWaittingDialog, "GoodsDetailWaittingDialog");
            ft.commitAllowingStateLoss();
            // The runnable posted with a 1000 ms delay buys and dismisses the dialog.
            // CloseLoadingEvent and onDestroy remove it if they run before it does.
            handler.postDelayed(waitingRunnable, 1000);
        }
    }

    /**
     * Buys with the model's current click URL and then dismisses the waiting dialog if one was
     * created. It reads goodsModel when it runs, not when it was posted.
     */
    Runnable waitingRunnable = new Runnable() {
        public void run() {
            buy(goodsModel.getClickUrl());
            if (goodsDetailWaittingDialog != null)
                goodsDetailWaittingDialog.dismissAllowingStateLoss();
        }
    };

    /**
     * 判断是否显示红包弹窗
     */
    private boolean isSuperRebPopuWindos() {
        //判断弹框本地和次数限制的配置
        boolean returnPopWindow = NewPopuManageHelp.INSTANCE.isReturnPopWindow(false, goodsModel.getActivityPopup());
        // Needs both permission from the popup manager's local config and frequency check and an
        // activity popup on the model.
        return goodsModel.getActivityPopup() != null && returnPopWindow;
    }

    /**
     * Kept as a field so the dialog's button listeners can dismiss it.
     */
    FxCommonDialog.Builder superRebDialog;

    private void superRebPopuWindos() {
        // Re-inflated on every call, so each dialog gets fresh views and the listeners below bind
        // to the ones shown.
        dialogSuperRebBinding = DialogSuperRebBinding.inflate(getLayoutInflater(),
                findViewById(android.R.id.content), false);
        dialogSuperRebBinding.viewBtn.setBackground(CommonUtil.getShapeDrawable(R.color.color_assist_ffffff,
                null, 0, 0, 12, 12)
        );
        if (!TextUtils.isEmpty(goodsModel.getActivityPopup().getPicUrl()))
            Glide.with(this).load(goodsModel.getActivityPopup().getPicUrl()).into(dialogSuperRebBinding.ivMainImage);
        superRebDialog = new FxCommonDialog.Builder().setContentView(dialogSuperRebBinding.getRoot())
                .setFramentManager(getSupportFragmentManager())
                .setCancelable(true)
                .addLogicListener((view, fragment) -> {
                    if (!TextUtils.isEmpty(goodsModel.getActivityPopup().getPicUrl()))
                        Glide.with(this).load(goodsModel.getActivityPopup().getPicUrl()).into(dialogSuperRebBinding.ivMainImage);
                    if (!TextUtils.isEmpty(goodsModel.getActivityPopup().getSubTitle()))
                        dialogSuperRebBinding.tvToRedEnvelope.setText(goodsModel.getActivityPopup().getSubTitle());
                    if (!TextUtils.isEmpty(goodsModel.getActivityPopup().getRightButtonText()))
                        dialogSuperRebBinding.tvBuy.setText(goodsModel.getActivityPopup().getRightButtonText());
                    dialogSuperRebBinding.tvToRedEnvelope.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClickCallBack(View v) {
                            if (goodsModel != null) {
                                if (goodsModel.getActivityPopup() != null) {
                                    if (!TextUtils.isEmpty(goodsModel.getActivityPopup().getUrl()))
                                        SchemeUtil.schemePage(GoodsDetailActivity.this, goodsModel.getActivityPopup().getUrl());
                                }
                            }
                        }
                    });
                    dialogSuperRebBinding.tvBuy.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClickCallBack(View v) {
                            // Buy dismisses the dialog and reruns waittingDialogShow(false).
                            // Whether the popup appears again then depends on isReturnPopWindow.
                            superRebDialog.dismiss();
                            if (goodsModel != null) {
                                //弹框购买逻辑
                                waittingDialogShow(false);
                            }
                        }
                    });
                    dialogSuperRebBinding.ivExit.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClickCallBack(View v) {
                            //关闭弹窗
                            superRebDialog.dismiss();
                            // Closing the dialog leads to the VIP upgrade only when the model's
                            // up-button flag is set.
                            if (goodsModel != null) {
                                //判断是否升级，升级跳转
                                if (goodsModel.isUpButtonFlag())
                                    toUpgradeVip();
                            }
                        }
                    });
                }).show();

        new DotLog().setEventName("show_goodsdetail_redenvelope_popwindow").add("item_id", goodsModel.getItemId())
                .add("item_title", goodsModel.getItemTitle()).add("shop_type", goodsModel.getShopType()).commit();
    }


    final void buy(String clickUrl) {
        // One shop type leaves through zmSkipMini and ignores clickUrl.
        if (ShopTypeEnums.Companion.isZM(goodsModel.getShopType())) { //芝麻跳转
            zmSkipMini();
            return;
        }
        // With an empty URL, the model's error message is shown, or a fixed fallback text when
        // that message is also empty.
        if (TextUtils.isEmpty(clickUrl)) {
            String tempErrorMessage = goodsModel.getErrorMessage();
            ToastUtil.showToast(this, TextUtils.isEmpty(tempErrorMessage) ? "目标链接为空" : tempErrorMessage);
            return;
        }
        isClickBuy = true;
        // isClickBuy is set before the hand-off so onRestart can react on return. When isBuyUp
        // does not handle the jump itself, http-style URLs open in the in-app web view with the
        // item title, and other schemes go through SchemeUtil.
        if (!GoodsDeatailHelp.getInstens()
                .isBuyUp(this, shopType, clickUrl, goodsModel.getItemTitle(),
                        goodsModel.getComment(), goodsModel.getJdSale(), goodsModel.getDeepLink(), goodsModel.getWxUrl())) {
            if (JumpThirdPartyUtil.Companion.isProtocolAboutHttp(clickUrl)) {
                CustomWebViewActivity.startActivity(this, goodsModel.getItemTitle(), clickUrl, false, false);
            } else {
                SchemeUtil.schemePage(this, clickUrl);
            }
        }
    }

    /**
     * 芝麻跳转小程序
     */
    private void zmSkipMini() {
        // Needs both the target id and the page path. The path is URL-encoded as UTF-8, so
        // pages/a?x=1 becomes pages%2Fa%3Fx%3D1, and is appended to the sdk scheme URL with env=1.
        // An encoding failure leaves it empty and shows the same toast as a missing path.
        if (TextUtils.isEmpty(goodsModel.getWeAppOriId())) {
            ToastUtil.showToast(this, "跳转的id为空");
        } else if (TextUtils.isEmpty(goodsModel.getWeAppUrl())) {
            ToastUtil.showToast(this, "跳转的页面路径为空");
        } else {
            String url = "";
            try {
                url = URLEncoder.encode(goodsModel.getWeAppUrl(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showToast(this, "跳转的页面路径为空");
                return;
            }
            isClickBuy = true;
            SchemeUtil.schemePage(this, "sdk://wechat/openMiniPro?userName=" + goodsModel.getWeAppOriId() + "&env=1&path=" + url);
        }
    }

    /**
     * 购买跳转并关闭抽奖弹窗
     */
    private void lotteryBug(String clickUrl) {
        // Performs the same hand-off as buy and afterwards dismisses and clears the stored lottery
        // dialog. An empty URL returns early, so in that case the stored dialog is left as it is.
        if (ShopTypeEnums.Companion.isZM(goodsModel.getShopType())) { //芝麻跳转
            zmSkipMini();
        } else {
            if (TextUtils.isEmpty(clickUrl)) {
                String tempErrorMessage = goodsModel.getErrorMessage();
                ToastUtil.showToast(GoodsDetailActivity.this, TextUtils.isEmpty(tempErrorMessage) ? "目标链接为空" : tempErrorMessage);
                return;
            } else {
                isClickBuy = true;
                if (!GoodsDeatailHelp.getInstens()
                        .isBuyUp(this, shopType, clickUrl, goodsModel.getItemTitle(),
                                goodsModel.getComment(), goodsModel.getJdSale(), goodsModel.getDeepLink(), goodsModel.getWxUrl())) {
                    if (JumpThirdPartyUtil.Companion.isProtocolAboutHttp(clickUrl)) {
                        CustomWebViewActivity.startActivity(GoodsDetailActivity.this, goodsModel.getItemTitle(), clickUrl, false, false);
                    } else {
                        SchemeUtil.schemePage(GoodsDetailActivity.this, clickUrl);
                    }
                }
            }
        }
        if (goodsDetailLotteryDialog != null) {
            goodsDetailLotteryDialog.dismissAllowingStateLoss();
            goodsDetailLotteryDialog = null;
        }
    }


    private void showLotteryHintDialog(LotteryDialogDataBean data) {
        // Each dialog button performs its action and then dismisses the dialog. The dialog
        // instance is not stored in goodsDetailLotteryDialog here; onDismiss only clears that
        // field.
        new GoodsDetailLotteryDialog(data, new OnLotteryDialogListener() {
            @Override
            public void continueShopping(GoodsDetailLotteryDialog goodsDetailLotteryDialog) {
                super.continueShopping(goodsDetailLotteryDialog);
                lotteryBug(goodsModel.getClickUrl());
                new DotLog().setEventName("click_homepage_lottery_everyday_continue_shopping").commit();
                goodsDetailLotteryDialog.dismissAllowingStateLoss();
            }

            @Override
            public void toAcceptTheCode(GoodsDetailLotteryDialog goodsDetailLotteryDialog) {
                super.toAcceptTheCode(goodsDetailLotteryDialog);
                if (lotteryBean != null && lotteryBean.getNowPeriodical() != null && !TextUtils.isEmpty(lotteryBean.getNowPeriodical().getUrl())) {
                    SchemeUtil.schemePage(GoodsDetailActivity.this, lotteryBean.getNowPeriodical().getUrl());
                    new DotLog().setEventName("click_homepage_lottery_everyday_redeemcode").commit();
                }
                goodsDetailLotteryDialog.dismissAllowingStateLoss();
            }

            @Override
            public void checkTheBonus(GoodsDetailLotteryDialog goodsDetailLotteryDialog) {
                super.checkTheBonus(goodsDetailLotteryDialog);
                // The bonus button opens the fixed lotteryUrl, but only when the current period
                // has a URL; otherwise it just dismisses the dialog.
                if (lotteryBean != null && lotteryBean.getNowPeriodical() != null && !TextUtils.isEmpty(lotteryBean.getNowPeriodical().getUrl())) {
                    SchemeUtil.schemePage(GoodsDetailActivity.this, lotteryUrl);
                    new DotLog().setEventName("click_homepage_lottery_everyday_viewbonus").commit();
                }
                goodsDetailLotteryDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onDismiss(GoodsDetailLotteryDialog goodsDetailLotteryDialog) {
                super.onDismiss(goodsDetailLotteryDialog);
                GoodsDetailActivity.this.goodsDetailLotteryDialog = null;
            }
        }).show(getFragmentManager());
    }

    /**
     * 详情获取数据
     */
    private void detailRequest() {
        // Builds the request from the launch fields, with existed converted to text. Every reload
        // path calls this: the reload button, login and authorization events, onActivityResult,
        // onResume, and the buy and share checks.
        GoodsDetailRequestModel goodsDetailRequestModel = new GoodsDetailRequestModel(itemId, shopType, "" + existed,
                pddSearchId, zsDuoId, itemUrlEncode, pddListId, source);
        new GoodsDetailRequestUtil().firstLoadRequestData(this, goodsDetailRequestModel, new OnGoodsDetailRequestListener() {
            @Override
            public void requestEnd(GoodsDetailParityModel mGoodsDetailParityModel) {
                // requestEnd hides the inline progress bar and sets up the SKU selector with the
                // trimmed model and the two SKU lists. Those helpers read goodsModel at that
                // moment, so they reflect whatever showDetail last stored.
                progressBarLoading.setVisibility(View.GONE);
                detailSKUSelectView.setData(GoodsDetailActivity.this, getTransmitGoodsModel(), getTransmitGoodsHashMap(),
                        (isSwitch, itemSkuDetailResult) -> {
                            // Runs when the user picks or switches a SKU. A new parity model gets
                            // the chosen SKU id when there is one, fresh copies of the map and
                            // model, and the compare-price and price-curve modules from this
                            // request.
                            GoodsDetailParityModel goodsDetailParityModel = new GoodsDetailParityModel();
                            if (itemSkuDetailResult != null) {
                                goodsDetailParityModel.setSkuId(itemSkuDetailResult.getSkuId());
                            }
                            goodsDetailParityModel.setMapData(getTransmitGoodsHashMap());
                            goodsDetailParityModel.setGoodsModel(getTransmitGoodsModel());
                            goodsDetailParityModel.setComparePriceModule(mGoodsDetailParityModel.getComparePriceModule());
                            goodsDetailParityModel.setPriceCurveModel(mGoodsDetailParityModel.getPriceCurveModel());
                            goodsDetailParityView.setData(GoodsDetailActivity.this, !isSkuLoading, goodsDetailParityModel, new OnGoodsDetailParityListener() {
                                @Override
                                public void onRefreshComparePricesCount(int comparePricesCount,String viewUrl) {
                                    // Stores the comparison URL and rewrites the button as the
                                    // heading, a line break and the count line; with a count of
                                    // 12, the count line starts with 12. The size span again
                                    // starts at offset 4. Without a URL or a property list, the
                                    // button hides and the buy button gets the other background.
                                    comparePriceViewUrl = viewUrl;
                                    if(!TextUtils.isEmpty(comparePriceViewUrl)&&goodsModel != null && goodsModel.getItemPropertyList() != null && goodsModel.getItemPropertyList().size() > 0) {
                                        tvPriceComparison.setVisibility(View.VISIBLE);
                                        tvBottomBuy.setBackgroundResource(R.drawable.selector_goods_detail_bottom_buy);
                                        SpannableStringBuilder builder = new SpannableStringBuilder();
                                        builder.append("全网比价\n" + comparePricesCount + "家店比价");
                                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
                                        builder.setSpan(sizeSpan, 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvPriceComparison.setText(builder);
                                    } else {
                                        tvPriceComparison.setVisibility(View.GONE);
                                        tvBottomBuy.setBackgroundResource(R.drawable.shape_rect_grad_ff1966_ff0a1e_a0_pill);
                                    }
                                }

                                @Override
                                public void onRefreshSelectSku(String skuId) {
                                    // Passes the id to the selector with false, then finds the
                                    // first merged SKU with the same id and redraws the top prices
                                    // from it. An unmatched id leaves the top unchanged.
                                    detailSKUSelectView.refreshSelectSku(skuId, false);
                                    List<ItemSkuDetailResultModel> skuMergeList = goodsModel.getItemSkuDetailResultMergeList();
                                    if (skuMergeList != null && skuMergeList.size() > 0) {
                                        for (ItemSkuDetailResultModel detailResultModel : skuMergeList) {
                                            if (skuId.equals(detailResultModel.getSkuId())) {
                                                GoodsDetailTopShowModel topShowModel = new GoodsDetailTopShowModel();
                                                topShowModel.setItemPrice(detailResultModel.getItemPrice());
                                                topShowModel.setFinalPrice(detailResultModel.getFinalPrice());
                                                topShowModel.setMultipleTag("");
                                                topShowModel.setTotalComm(detailResultModel.getTotalComm());
                                                topShowModel.setSavingMoney(detailResultModel.getSavingMoney());
                                                topShowModel.setSubsidyTag(detailResultModel.getSubsidyTag());
                                                topShowModel.setPriceDesc(detailResultModel.getPriceDesc());
                                                showTopContent(topShowModel);
                                                break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onRefreshGoodsDetailTop() {
                                    // Redraws the top prices from the SKU given to the selection
                                    // callback, but only when that callback reported both a switch
                                    // and a SKU.
                                    if (itemSkuDetailResult != null && isSwitch) {
                                        GoodsDetailTopShowModel topShowModel = new GoodsDetailTopShowModel();
                                        topShowModel.setItemPrice(itemSkuDetailResult.getItemPrice());
                                        topShowModel.setFinalPrice(itemSkuDetailResult.getFinalPrice());
                                        topShowModel.setMultipleTag("");
                                        topShowModel.setTotalComm(itemSkuDetailResult.getTotalComm());
                                        topShowModel.setSavingMoney(itemSkuDetailResult.getSavingMoney());
                                        topShowModel.setSubsidyTag(itemSkuDetailResult.getSubsidyTag());
                                        topShowModel.setPriceDesc(itemSkuDetailResult.getPriceDesc());
                                        showTopContent(topShowModel);
                                    }
                                }

                                @Override
                                public void onBuyWithSubsidies() {
                                    bottomBuy(true, false);
                                }
                            });
                            // Marks the first build as done, so later parity setData calls receive
                            // false. The null return is the callback's result value.
                            isSkuLoading = true;
                            return null;
                        });
            }

            @Override
            public void requestSuccessGoodsDetail(GoodsModel mGoodsModel) {
                showDetail(mGoodsModel);
            }

            @Override
            public void requestFailGoodsDetail(Response<ResponseData<GoodsModel>> response) {
                if (response != null && response.getException() != null) {
                    // Failures whose message contains 4001 go to showErrorInfo, and that includes
                    // messages with 40012 or 40013. Any other message shows the empty view's
                    // error.
                    if (response.getException().getMessage().contains("4001")) {
                        showErrorInfo(response.getException().getMessage());
                    } else {
                        emptyView.showError(CommonUtil.getErrorText(response));
                        // A message containing 40003 turns the reload button into a login button
                        // that opens LoginActivity and shows the content; for other errors the
                        // button retries detailRequest.
                        if (response.getException().getMessage().contains("40003")) {
                            emptyView.setButtonText(R.string.label_login_text);
                        }
                        emptyView.setReloadClickListener(() -> {
                            if (response.getException().getMessage().contains("40003")) {
                                ActivityUtil.upActivity(GoodsDetailActivity.this, LoginActivity.class);
                                emptyView.showContent();
                            } else {
                                detailRequest();
                            }
                        });
                    }
                }
            }

            @Override
            public void requestEndGoodsDetail() {
                // Hides the shared progress dialog, which evaluateDetail and the lottery path also
                // use.
                hideProgressDialog();
            }
        });
    }

    /**
     * 提示错误信息
     */
    public void showErrorInfo(String message) {
        // The error code is the message's last five characters, so a message ending in 40012
        // yields 40012. Only 40012 and 40013 reveal the error view, and only 40013 changes its
        // image; other codes leave the view hidden but still bind the back button.
        String errorCode = message.substring(message.length() - 5, message.length());
        if ("40012".equals(errorCode)) {
            tvGoodsMiss.setText(message);
            detailsErrorView.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
            detailsErrorView.setVisibility(View.VISIBLE);
        } else if ("40013".equals(errorCode)) {
            ivMiss.setImageResource(R.mipmap.default_commission);
            tvGoodsMiss.setText(message);
            detailsErrorView.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
            detailsErrorView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.bt_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                finish();
            }
        });
    }

    //获取分享数据
    final void getShareData(int handlerType) {
        // Sends the launch item fields with scene goods_detail, adds the optional ids only when
        // non-empty, and passes the source to the GET helper. handlerType 1 shares interactively
        // and 2 shares silently; any other value does nothing after success.
        showProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("shopType", shopType);
        map.put("existed", "" + existed);
        map.put("scene", "goods_detail");
        if (!TextUtils.isEmpty(pddSearchId)) {
            map.put("pddSearchId", pddSearchId);
        }
        if (!TextUtils.isEmpty(pddListId)) {
            map.put("pddListId", pddListId);
        }
        if (!TextUtils.isEmpty(zsDuoId)) {
            map.put("zsDuoId", zsDuoId);
        }
        if (!TextUtils.isEmpty(itemUrlEncode)) {
            map.put("itemUrlEncode", itemUrlEncode);
        }
        HttpHelp.getInstance(false).requestGet(this, Urls.URL_GOODS_TPWD_SHARE, map, source, new JsonCallback<ResponseData<GoodsModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                hideProgressDialog();
                if (response != null && response.body() != null && response.body().getData() != null) {
                    GoodsModel mGoodsModel = response.body().getData();
                    switch (handlerType) {
                        case 1: //分享
                            if (mGoodsModel.isCanShare()) {
                                // When the response asks for a popup, a common dialog shows its
                                // text and the second button continues the share; otherwise the
                                // share proceeds directly.
                                if (mGoodsModel.isBjPopup()) {
                                    CommonDialog.getInstance(new CommonModel() {
                                        @Override
                                        public String getTitle() {
                                            return null;
                                        }

                                        @Override
                                        public String getContent() {
                                            return mGoodsModel.getBjPopupData();
                                        }

                                        @Override
                                        public View.OnClickListener getBtnTwoOnClickListener() {
                                            return v -> {
                                                bottomShare(true, false, mGoodsModel);
                                            };
                                        }

                                        @Override
                                        public int getBtnMargins() {
                                            return 10;
                                        }

                                        @Override
                                        public String getBtnTwoText() {
                                            return "继续分享";
                                        }

                                        @Override
                                        public boolean getCloseImageVisible() {
                                            return true;
                                        }
                                    }).show(GoodsDetailActivity.this);
                                } else {
                                    bottomShare(true, false, mGoodsModel);
                                }
                            } else {
                                // A model that cannot be shared shows its own error message, or
                                // the default coupon text when that message is empty.
                                ToastUtil.showToast(GoodsDetailActivity.this, TextUtils.isEmpty(mGoodsModel.getShareErrorMessage()) ? getString(R.string.toast_coupon_url_null) : mGoodsModel.getShareErrorMessage());
                            }
                            break;
                        case 2:
                            bottomShare(false, true, mGoodsModel);
                            break;
                    }
                } else {
                    ToastUtil.showToast(GoodsDetailActivity.this, "系统繁忙，请稍后再试!!!");
                }
            }

            @Override
            public void onError(Response<ResponseData<GoodsModel>> response) {
                hideProgressDialog();
                ToastUtil.showToast(GoodsDetailActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    private void bottomShare(boolean showHint, boolean isSilent, GoodsModel mGoodsModel) {
        // Repeats the login and tourist checks. A model that cannot be shared reloads the detail
        // and shows its error.
        if (!AccountUtil.getInstance().isLogin(this)) { //判断是否为游客 和权限
            return;
        }
        if (toCheckTouristStatus(showHint, isSilent, 1)) return;
        if (mGoodsModel == null) return;
        if (!mGoodsModel.isCanShare()) {
            detailRequest();
            ToastUtil.showToast(this, mGoodsModel.getShareErrorMessage());
            return;
        }
        new DotLog()
                .setEventName("app_item_detail_share_click")
                .addGoodsModle(mGoodsModel).commit();
        GoodsDetailActivity activity = this;
        // Unlike bottomBuy, the enum comes from shopType alone without jdSale, so the two flows
        // may choose different cases for the same item.
        ShopTypeEnums shopTypeEnums = ShopTypeEnums.Companion.queryEnumByKey(shopType);
        switch (shopTypeEnums) {
            case PDD:
                new AuthorManager(this).startAuthorize("拼多多",
                        true, null, new AuthorListener() {
                            @Override
                            public void authorSuccess() {
                                super.authorSuccess();
                                if (TextUtils.isEmpty(mGoodsModel.getClickUrl())) {
                                    detailRequest();
                                    ToastUtil.showToast(activity, mGoodsModel.getErrorMessage());
                                } else {
                                    toShare(mGoodsModel);
                                }
                            }

                            @Override
                            public void unauthorizedPDD(boolean isCurrentUser, int errorCode, String message) {
                                super.unauthorizedPDD(isCurrentUser, errorCode, message);
                                if (isCurrentUser) {
                                    detailRequest();
                                }
                            }
                        });
                break;
            case JINGDONG_NOMAL:
            case JINGDONG_SALE:
            case JINGDONG_SPEED:
            case JINGDONG_JINGXI:
                new AuthorManager(this).startAuthorize("京东",
                        true, null, new AuthorListener() {
                            @Override
                            public void authorSuccess() {
                                super.authorSuccess();
                                if (TextUtils.isEmpty(mGoodsModel.getClickUrl())) {
                                    detailRequest();
                                    ToastUtil.showToast(activity, mGoodsModel.getErrorMessage());
                                } else {
                                    toShare(mGoodsModel);
                                }
                            }

                            @Override
                            public void unauthorizedJD(boolean isCurrentUser, int errorCode, String message) {
                                super.unauthorizedJD(isCurrentUser, errorCode, message);
                                if (isCurrentUser) {
                                    ToastUtil.showToast(GoodsDetailActivity.this, "授权成功");
                                    detailRequest();
                                }
                            }
                        });
                break;
            case TAOBAO:
            case TIANMAO:
            case RUYIZHUAN:
                // This group shares only when the relation-id check passes; otherwise nothing
                // happens here.
                if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                    toShare(mGoodsModel);
                }
                break;
            case WPH:
            case KAOLA:
            case XIAOMI:
            case ZM_ZM:
            case ZM_ZT:
            // The listed cases and any other type share directly.
            default:
                toShare(mGoodsModel);
                break;
        }
    }

    /**
     * 分享跳转
     */
    private void toShare(GoodsModel mGoodsModel) {
        // Needs a non-empty share URL. The whole model is then serialized with Gson into the
        // extJson string, and the share route is opened through ARouter.
        if (mGoodsModel == null) {
            ToastUtil.showToast(this, getString(R.string.toast_coupon_url_null));
        } else {
            if (TextUtils.isEmpty(mGoodsModel.getShareUrl())) {
                ToastUtil.showToast(GoodsDetailActivity.this, TextUtils.isEmpty(mGoodsModel.getShareErrorMessage()) ? getString(R.string.toast_coupon_url_null) : mGoodsModel.getShareErrorMessage());
            } else {
                Gson gson = new Gson();
                ARouter.getInstance().build("/goods/ShareActivity").withString("extJson", gson.toJson(mGoodsModel)).navigation();
            }
        }
    }


    /**
     * 收藏
     */
    final void collectRequest(boolean isAddRemind) {
        // Toggles the favorite based on the current flag. Removal sends the id under itemIds to
        // the delete URL; adding sends the id, shop type, existed value and optional ids, and logs
        // an event whose discount is 1 when there is no coupon.
        String url;
        Map<String, String> map = new HashMap<>();
        if (goodsModel.isFavorite()) {
            map.put("itemIds", goodsModel.getItemId());
            url = Urls.URL_DELETE_COLLECTION;
        } else {
            map.put("itemId", goodsModel.getItemId());
            map.put("shopType", goodsModel.getShopType());
            map.put("existed", String.valueOf(goodsModel.getExisted()));
            if (!TextUtils.isEmpty(goodsModel.getZsDuoId())) {
                map.put("zsDuoId", goodsModel.getZsDuoId());
            }
            if (!TextUtils.isEmpty(goodsModel.getPddSearchId())) {
                map.put("pddSearchId", goodsModel.getPddSearchId());
            }
            url = Urls.URL_COLLECT_ADD;
            new DotLog().setEventName("click_goodsdetail_storeup_goods")
                    .add("item_id", goodsModel.getItemId())
                    .add("shop_type", goodsModel.getShopType())
                    .add("price", goodsModel.getItemDiscountPrice())
                    .add("discount", goodsModel.getCoupon() == null ? 1 : goodsModel.getCoupon().getCouponMoney().intValue())
                    .add("rate", goodsModel.getRate())
                    .add("item_title", goodsModel.getItemTitle())
                    .add("pvid", goodsModel.getPvId())
                    .commit();
        }
        showProgressDialog(this);
        HttpHelp.getInstance().requestPost(this, url, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                // The flag is flipped only after the server succeeds, and setCollect at the end
                // animates from the new value.
                if (goodsModel.isFavorite()) {
                    hideProgressDialog();
                    goodsModel.setFavorite(false);
                    ToastUtil.showToast(GoodsDetailActivity.this, R.string.button_already_cancel);
                } else {
                    goodsModel.setFavorite(true);
                    if (isAddRemind) {
                        // When calendar permission is not yet granted, the progress dialog is
                        // hidden while the permission prompt shows and shown again after the
                        // grant, so it does not cover the prompt.
                        boolean isOpenCalendarPermission = PermissionUtils.getInstance().isOpenCalendarPermission(GoodsDetailActivity.this);
                        if (!isOpenCalendarPermission)
                            hideProgressDialog();
                        PermissionUtils.getInstance().checkPermission(GoodsDetailActivity.this, PermissionUtils.PermissionEnum.CALENDAR, new PermissionUtils.PermissionListener() {
                            @Override
                            public void authorized() {
                                if (!isOpenCalendarPermission)
                                    showProgressDialog(GoodsDetailActivity.this);
                                Map<String, String> map = new HashMap<>();
                                map.put("itemId", goodsModel.getItemId());
                                map.put("shopType", goodsModel.getShopType());
                                // With permission, the reminder data is fetched and
                                // DetailCalendarAddTask writes the event. It toasts the server
                                // message or a default text on success and a failure text
                                // otherwise; missing data gives a toast saying no reminder can be
                                // added.
                                HttpHelp.getInstance().requestPost(GoodsDetailActivity.this, Urls.URL_CALENDAR_REMIND, map, new JsonCallback<ResponseData<CalendarRemindModel>>() {
                                    @Override
                                    public void onSuccess(Response<ResponseData<CalendarRemindModel>> response) {
                                        hideProgressDialog();
                                        final CalendarRemindModel mCalendarRemindModel = response.body().getData();
                                        if (mCalendarRemindModel != null) {
                                            new DetailCalendarAddTask(GoodsDetailActivity.this, mCalendarRemindModel, new OnFinishListener() {
                                                @Override
                                                public void success() {
                                                    ToastUtil.showToast(GoodsDetailActivity.this, !TextUtils.isEmpty(mCalendarRemindModel.getMessage()) ? mCalendarRemindModel.getMessage() : "收藏成功，1小时后提醒您下单");
                                                }

                                                @Override
                                                public void error() {
                                                    ToastUtil.showToast(GoodsDetailActivity.this, "添加提醒失败");
                                                }
                                            }).doTask();
                                        } else {
                                            ToastUtil.showToast(GoodsDetailActivity.this, "暂时无法在日历中添加提醒");
                                        }
                                    }

                                    @Override
                                    public void onError(Response<ResponseData<CalendarRemindModel>> response) {
                                        hideProgressDialog();
                                        ToastUtil.showToast(GoodsDetailActivity.this, CommonUtil.getErrorText(response));
                                    }
                                });
                            }

                            @Override
                            public void unauthorized() {
                                hideProgressDialog();
                                ToastUtil.showToast(GoodsDetailActivity.this, "允许访问才能提醒您下单哦");
                            }
                        });
                    } else {
                        hideProgressDialog();
                        ToastUtil.showToast(GoodsDetailActivity.this, R.string.button_already_collect);
                    }
                }
                // Runs right after the success branch without waiting for the reminder steps, so
                // the icon changes even if the reminder later fails.
                setCollect(goodsModel.isFavorite(), false);
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                // On failure the flag is unchanged, so it still tells which action failed and
                // picks the matching toast.
                if (goodsModel.isFavorite()) {
                    ToastUtil.showToast(GoodsDetailActivity.this, R.string.toast_cancel_collect_error);
                } else {
                    ToastUtil.showToast(GoodsDetailActivity.this, R.string.toast_collect_error);
                }
            }
        });
    }


    private void setCollect(boolean isCollect, boolean isFirstInit) {
        // The animation's first half, 0 to 0.5, plays the collect state, and its second half, 0.5
        // to 1, plays the uncollected state. On first init no animation plays; the progress jumps
        // to 0.5 for collected or to 1 for not collected.
        if (!isFirstInit) {
            if (isCollect) {
                ivBottomCollection.setMinAndMaxProgress(0f, 0.5f);
            } else {
                ivBottomCollection.setMinAndMaxProgress(0.5f, 1f);
            }
            ivBottomCollection.playAnimation();
        } else {
            ivBottomCollection.setProgress(isCollect ? 0.5f : 1f);
        }
        tvBottomCollection.setText(isCollect ? "已收藏" : "收藏");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK reloads the detail.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            detailRequest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the bubble tip's get action was used, the flag is cleared first and the detail is
        // reloaded once, so later resumes do not reload again.
        if (bottomBubbleTipView != null && bottomBubbleTipView.isClickedToGet()) {
            bottomBubbleTipView.setClickedToGet(false);
            detailRequest();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open comment panel instead of finishing the activity; returning false
            // without calling super keeps the activity open.
            if (evaluateDetailView.isShow()) {
                evaluateDetailView.hide();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        // A login-state change reloads the detail so prices and authorization flags match the new
        // user.
        detailRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(GoodsDetailAuthorizeRefreshEvent event) {
        detailRequest();

    }

    @Subscribe
    public void closeLoding(CloseLoadingEvent event) {
        // No thread mode is set, so this runs on the posting thread. It removes a pending
        // waitingRunnable, which cancels the delayed buy.
        if (waitingRunnable != null) {
            handler.removeCallbacks(waitingRunnable);
        }
    }

    /**
     * Main-thread handler created with the activity. It runs the delayed waitingRunnable, and a
     * message whose what is 1 dismisses guideDialog when one is set.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (guideDialog != null) {
                        try {
                            guideDialog.dismiss();
                        } catch (Exception e) {
                            Looper.loop();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable first stops a delayed buy from running after destruction.
        // Then the web view is cleared, the bus is unregistered, and listeners on the light-view
        // channel receive destroy.
        handler.removeCallbacks(waitingRunnable);
        contentHtml.clearWebview();
        EventBus.getDefault().unregister(this);
        LiveEventBus.get("goods_detail_revolving_light_view").post("destroy");
        guideDialog = null;
        if (goodsDetailWaittingDialog != null) {
            // Each dialog is dismissed only when it is actually showing, and its reference is
            // dropped in either case.
            if (goodsDetailWaittingDialog.getDialog() != null && goodsDetailWaittingDialog.getDialog().isShowing()) {
                goodsDetailWaittingDialog.dismissAllowingStateLoss();
            }
            goodsDetailWaittingDialog = null;
        }
        if (goodsDetailLotteryDialog != null) {
            if (goodsDetailLotteryDialog.getDialog() != null && goodsDetailLotteryDialog.getDialog().isShowing()) {
                goodsDetailLotteryDialog.dismissAllowingStateLoss();
            }
            goodsDetailLotteryDialog = null;
        }
    }

    /**
     * 显示游客状态的提示弹窗
     */
    private void toShowInviteHint(UserInfoModel userInfoModel, int type) {
        // The invite dialog is not cancelable, so only its two buttons close it. Its text comes
        // from the model's content. The main button retries the original action, share for type 1
        // and buy for any other type, and that retry runs toCheckTouristStatus again.
        DialogCommonBinding mDialogCommonBinding = DialogCommonBinding.inflate(this.getLayoutInflater(),
                this.getWindow().findViewById(android.R.id.content), false);
        new FxCommonDialog.Builder()
                .setFramentManager(getSupportFragmentManager())
                .setContentView(mDialogCommonBinding.getRoot())
                .setCancelable(false)
                .addLogicListener((view, fragment) -> {
                    mDialogCommonBinding.tvContent.setText(userInfoModel.getContent().getHint());
                    mDialogCommonBinding.tvBtnOne.setText(userInfoModel.getContent().getButtonContent());
                    mDialogCommonBinding.tvBtnOne.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClickCallBack(View v) {
                            fragment.dismiss();
                            // The retry is skipped when the activity is finishing or destroyed.
                            if (isFinishing() || isDestroyed()) return;
                            if (type == 1) {
                                getShareData(type);
                            } else {
                                bottomBuy(true, false);
                            }
                        }
                    });
                    mDialogCommonBinding.ivExit.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClickCallBack(View v) {
                            fragment.dismiss();
                            if (type == 1) {
                                new DotLog().setEventName("click_powder_invite_popwindow_close_button").add("status", "分享时").commit();
                            } else {
                                new DotLog().setEventName("click_powder_invite_popwindow_close_button").add("status", "立即购买").commit();
                            }
                        }
                    });
                }).show();
    }

    /**
     * 发起 时下单，分享检查游客状态
     *
     * @param showHint :是否需要提示，外部点击事件射调用这个值为true的情况下需要
     * @param isSilent :是否静默执行，只返回对应的游客状态，显示不显示都根据isSilen来定，优先级最高先判断这个
     * @param type     :type=1 分享时检查  type = 其他 购买时检查
     * @return :返回false表示不是这个状态继续执行下面代码逻辑  true 执行检查提示方法，静默的情况直接返回函数打断操作
     * 静默 true的情况不需要打印提示
     */
    private boolean toCheckTouristStatus(boolean showHint, boolean isSilent, int type) {
        // Silent calls and calls without showHint always return false. Otherwise, when the dialog
        // status check is false and the tourist lookup yields a model, the invite dialog shows and
        // true stops the caller; a null model returns false and the caller continues.
        if (!isSilent && showHint && !CheckLoginStatusKt.checkDialogStatus()) {
            UserInfoModel returnUserModle = CheckLoginStatusKt.checkTouristStatusAndReturnModle();
            if (returnUserModle != null) {
                toShowInviteHint(returnUserModle, type);
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化拼多多比价
     */
    private void initPDDPriceParity(GoodsModel model) {
        // The popup type picks one of three dialogs; types 3 and 4 share one, and any other value
        // shows nothing. Each dialog helper checks its own data and hasShowedPddBj.
        if (model == null) {
            return;
        }
        switch (model.getBjPopupType()) {
            case 1:
                pddOldDialog(model);
                break;
            case 2:
                pddNewDialog(model);
                break;
            case 3:
            case 4:
                powderImageSubsidyRightsDialog(model);
                break;
            default:
                break;
        }
    }

    /**
     * Requires a non-empty popup text list. The dialog is created through its companion factory
     * with the activity and the model, at most once per activity.
     */
    private void powderImageSubsidyRightsDialog(GoodsModel model) {
        List<StrColorList> popupTextResults = model.getPopupTextResults();
        if(popupTextResults == null || popupTextResults.size() == 0){
            return;
        }
        if (!hasShowedPddBj) {
            hasShowedPddBj = true;
            PowderImageSubsidyRightsDialog.Companion.newInstance(this, model);
        }
    }

    /**
     * Shows the new-style parity dialog once and logs an event first. The optional prompt line
     * hides when its text is empty, the description highlights the phrase through
     * setPDDPriceParityDesc, and the bottom prompt opens the click URL without dismissing.
     */
    private void pddNewDialog(GoodsModel model) {
        String bjSubsidyPopupData = model.getBjSubsidyPopupData();
        if (TextUtils.isEmpty(bjSubsidyPopupData)) {
            return;
        }
        if (!hasShowedPddBj) {
            hasShowedPddBj = true;
            new DotLog().setEventName("push_goodsdetail_pdd_price_comparison_remind")
                    .add("type", "新弹框")
                    .add("item_id", model.getItemId())
                    .add("item_title", model.getTitleStr())
                    .add("shop_type", model.getShopType())
                    .commit();
            DialogPddPriceParityBinding binding = DialogPddPriceParityBinding.inflate(this.getLayoutInflater(),
                    this.getWindow().findViewById(android.R.id.content), false);
            if (!TextUtils.isEmpty(model.getBjSubsidyPopupPlusData())) {
                binding.tvPrompt.setVisibility(View.VISIBLE);
                binding.tvPrompt.setText(model.getBjSubsidyPopupPlusData());
            } else {
                binding.tvPrompt.setVisibility(View.GONE);
            }

            setPDDPriceParityDesc(binding.tvDesc, bjSubsidyPopupData);

            binding.tvBottomPrompt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClickCallBack(View v) {
                    if (!TextUtils.isEmpty(model.getClickUrl())) {
                        SchemeUtil.schemePage(GoodsDetailActivity.this, model.getClickUrl());
                    }
                }
            });

            new FxCommonDialog.Builder()
                    .setContentView(binding.getRoot())
                    .setFramentManager(getSupportFragmentManager())
                    .setGravity(Gravity.CENTER)
                    .addLogicListener((view, fragment) -> {
                        binding.ivExit.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                if (fragment != null) {
                                    fragment.dismiss();
                                }
                            }
                        });

                        binding.tvCollect.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                if (fragment != null) {
                                    fragment.dismiss();
                                }
                                // Collect dismisses the dialog and calls collectRequest(false),
                                // which adds or removes the favorite depending on the current flag
                                // and skips the calendar reminder.
                                collectRequest(false);
                            }
                        });
                    }).show();
        }
    }

    private void pddOldDialog(GoodsModel model) {
        String bjPopupData = model.getBjPopupData();
        if (TextUtils.isEmpty(bjPopupData)) {
            return;
        }
        if (!hasShowedPddBj) {
            hasShowedPddBj = true;
            new DotLog().setEventName("push_goodsdetail_pdd_price_comparison_remind")
                    .add("type", "老弹框")
                    .add("item_id", model.getItemId())
                    .add("item_title", model.getTitleStr())
                    .add("shop_type", model.getShopType())
                    .commit();

            DialogPddGoodsOldBinding binding = DialogPddGoodsOldBinding.inflate(this.getLayoutInflater(),
                    this.getWindow().findViewById(android.R.id.content), false);
            setPDDPriceParityDesc(binding.tvDesc, bjPopupData);
            // The collect label depends on whether the loaded model's remind value is 1; the click
            // handler below is the same in both cases.
            if(goodsModel.getBjRemind() == 1){
                binding.tvCollect.setText("收藏并提醒");
            } else {
                binding.tvCollect.setText("收藏");
            }

            new FxCommonDialog.Builder()
                    .setContentView(binding.getRoot())
                    .setFramentManager(getSupportFragmentManager())
                    .setGravity(Gravity.CENTER)
                    .addLogicListener((view, fragment) -> {
                        binding.ivExit.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                if (fragment != null) {
                                    fragment.dismiss();
                                }
                            }
                        });

                        binding.tvCollect.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                if (fragment != null) {
                                    fragment.dismiss();
                                }
                                collectRequest(false);
                            }
                        });
                    }).show();
        }
    }

    private void setPDDPriceParityDesc(TextView textView, String desc){
        try {
            // Colors and bolds only the first occurrence of the phrase. If it starts at index 3,
            // the spans cover 3 to 7, since the phrase is four characters long. A null description
            // throws inside the try and leaves the view's text unchanged.
            if (desc.contains("额外补贴")){
                SpannableStringBuilder ssb = new SpannableStringBuilder(desc);
                int start = desc.indexOf("额外补贴");
                int end = start + "额外补贴".length();
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_assist_FF0E38))
                        , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            } else {
                textView.setText(desc);
            }
        } catch (Exception e) {
            // 设置文本时不要影响主流程
        }
    }
}

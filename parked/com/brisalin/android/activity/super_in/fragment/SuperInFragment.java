/*
 * Builds a screen of brand entry sections, a banner carousel, a header and a module list from one
 * GET response, and routes taps to web pages, shop links or in-app schemes. initView wires the
 * views, shows any cached response at once, then calls getData, whose success callback renders
 * through showPagerInfo and refreshes the cache. showPagerInfo stores the response in a field that
 * onClick later reads for the explain dialog. Banner and module taps share one rule: when
 * forceLogin is 1, nothing runs unless AccountLoginGuard.checkLogin returns true. Each method
 * first asks PatchProxy.proxy with its own id and, if the result is supported, returns that result
 * instead of running its body.
 */
package com.brisalin.android.activity.super_in.fragment;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.cache.CacheManager;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.help.MainHelp;
import com.brisalin.android.activity.super_in.adpater.SelfRecyclerAdapter;
import com.brisalin.android.activity.super_in.listener.OnItemClickListener;
import com.brisalin.android.activity.super_in.view.SupermarketView;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.alibc.link.AlibcLinkOpener;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.SuperExplainDialog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.BrandsModel;
import com.brisalin.android.model.LinkMobel;
import com.brisalin.android.model.PlatformModuleModel;
import com.brisalin.android.model.SuperBarndResultInfo;
import com.brisalin.android.model.SuperInModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.AppConfigHolder;
import com.brisalin.android.utils.ImageLoadOptions;
import com.brisalin.android.utils.SchemeJumpUtil;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.alibc.AlibcNavigator;
import com.brisalin.android.view.CustomRecyclerView;
import com.brisalin.android.view.CustomScrollView;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.banner.Banner;
import com.brisalin.android.view.banner.callback.BannerHolderFactory;
import com.brisalin.android.view.banner.callback.BindViewCallBack;
import com.brisalin.android.view.banner.callback.OnClickBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperInFragment extends BaseFragment {

    /**
     * Passed into every PatchProxy.proxy call in this class, including those in the inner
     * listeners and callbacks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the fragment made by the most recent getInstance call; getFragment returns it and
     * onHiddenChanged checks it for null.
     */
    @SuppressLint("StaticFieldLeak")
    private static SuperInFragment instance = null;

    /**
     * Container that addView clears and refills with one SupermarketView per brand group.
     */
    private LinearLayout superInView = null;

    private CustomScrollView scrollView = null;
    private TextView titleText = null;
    private TextView titleContentText = null;
    private TextView superExplainText = null;
    private TextView titleFragmentText = null;
    private ImageView topImageBg = null;

    private FrameLayout bannerLayout = null;
    private Banner banner = null;
    private EmptyView emptyView = null;

    private CustomRecyclerView recyclerView = null;
    private SelfRecyclerAdapter mAdapter;

    private RelativeLayout recyclerLayout = null;

    private SuperBarndResultInfo data = null;

    /**
     * Time in milliseconds of the last module tap that was let through. It starts at 0, so the
     * first tap always passes the one-second check.
     */
    private long onClickTime;

    /**
     * Banner image size in pixels, set in init and used for the Glide options, each banner item
     * and the banner's own height. Both stay 0 if the screen size cannot be read.
     */
    private int bWidth;
    private int bHeight;
    //设置Glide加载图片的属性
    private RequestOptions options;
    /**
     * Latest rendered response, set by showPagerInfo. The explain dialog in onClick only opens
     * once this holds a non-empty explain image URL.
     */
    private SuperBarndResultInfo superBarndResultInfo;


    /**
     * Makes a new fragment on every call and overwrites the static instance, so getFragment always
     * returns the newest one.
     */
    public static Fragment getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 5038, new Class[]{}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        } else {
            instance = new SuperInFragment();
            return instance;

        }

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_super_in;
    }

    /**
     * Must run before initView, which hands mAdapter to the recycler view. Example width: on a
     * 1080 px wide screen where dip2px(24) is 72, bWidth is 1008 and getBannerHeight gives 459.
     */
    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5039, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        //设置banner大小
        Point point = CommonUtils2.getScreenSize(this.getContext());
        if (point != null) {
            bWidth = point.x - CommonUtils2.dip2px(24.0F);//12dp边距
            bHeight = getBannerHeight();
        }
        // The Glide options are built once with the banner size and a 2 dp value, and are shared
        // by every banner item load and its retry.
        options = ImageLoadOptions.createOptions(NPlusApplication.getInstance(), R.mipmap.img_banner_default,
                R.mipmap.img_banner_default, new int[]{bWidth, bHeight}, CommonUtils2.dip2px(2.0F));

        mAdapter = new SelfRecyclerAdapter(getContext());

    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5040, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        superInView = findViewById(R.id.super_in_view);
        scrollView = (CustomScrollView) findViewById(R.id.scroll_view);
        titleText = findViewById(R.id.title_text);
        titleContentText = findViewById(R.id.title_content);
        superExplainText = findViewById(R.id.super_explain);
        titleFragmentText = findViewById(R.id.title_fragment_text);
        topImageBg = findViewById(R.id.top_bg_iv);


        bannerLayout = rootView.findViewById(R.id.banner_layout);
        banner = rootView.findViewById(R.id.banner);
        // The banner is given 1 through setViewIndex. The banner and its layout are looked up on
        // rootView directly, while the other views use findViewById.
        banner.setViewIndex(1);
        emptyView = (EmptyView) findViewById(R.id.empty_view);

        recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        recyclerLayout = (RelativeLayout) findViewById(R.id.recycler_layout);
        // The list starts empty; setRecyclerData fills it later through mAdapter.setData.
        recyclerView.setListAdapter(mAdapter, new ArrayList<>());
        recyclerView.recyclerView.addItemDecoration(CommonUtils2.getItemDecoration(getContext(), 1));
        recyclerView.recyclerView.addItemDecoration(CommonUtils2.getItemDecoration(getContext(), 0));

        // Keeps the header image at a 230:375 height-to-width ratio of the screen width. For
        // example, 1080 * 230 / 375 = 662 after integer division.
        topImageBg.getLayoutParams().height = CommonUtils2.getScreenSize(getContext()).x * 230 / 375;
        LinearLayout.LayoutParams superExplainTextLayout = (LinearLayout.LayoutParams) superExplainText.getLayoutParams();
        // The explain text and the title both get a top margin equal to the status bar height, so
        // they sit below the status bar.
        superExplainTextLayout.setMargins(CommonUtils2.dip2px(12.0F), CommonUtils2.getStatusBarHeight((Context) getActivity()), 0, 0);
        superExplainText.setLayoutParams(superExplainTextLayout);
        RelativeLayout.LayoutParams titleFragmentTextLayout = (RelativeLayout.LayoutParams) titleFragmentText.getLayoutParams();
        titleFragmentTextLayout.setMargins(0, CommonUtils2.getStatusBarHeight((Context) getActivity()), 0, 0);
        titleFragmentText.setLayoutParams(titleFragmentTextLayout);

        initListener();
        // The progress dialog is shown first. It is hidden early only if a cached response exists,
        // and otherwise when getData's request succeeds or fails.
        showProgressDialog(getContext());
        SuperBarndResultInfo superBarndResultInfo = CacheManager.getInstance().get(SuperBarndResultInfo.class, CacheManager.SUPER_IN_KEY);
        if (superBarndResultInfo != null) {
            hideProgressDialog();
            showPagerInfo(superBarndResultInfo);
        }
        // Runs even when cached data was shown, so the cache is displayed right away and then
        // replaced by the network result.
        getData();
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5041, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        superExplainText.setOnClickListener(this);

        // Module taps are throttled to one per second, turned into a navigation string, logged as
        // a "click_superentry_module" event with a one-based location, and passed to
        // AlibcNavigator.
        mAdapter.setOnItemClickListener(new CustomArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 5053, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                long currentClickTime = System.currentTimeMillis();
                // For example, a tap at t=5000 is let through; a tap at t=5600 is dropped (600 <
                // 1000) and does not move onClickTime; a tap at t=6200 is let through (1200 >=
                // 1000).
                if ((currentClickTime - onClickTime) < 1000) {
                    return;
                }
                onClickTime = currentClickTime;

                final PlatformModuleModel model = (PlatformModuleModel) mAdapter.getAllData().get(position);

                String loadString = model.getUrl();
                // The URL is extended only when both the extra URL and the loading icon are
                // non-empty, giving "url,extraUrl,loadingIcon". If either is empty, the plain URL
                // is used.
                if (!TextUtils.isEmpty(model.getExtraUrl()) && !TextUtils.isEmpty(model.getLoadingIcon())) {
                    //携带loading路由参数
                    loadString = model.getUrl() + "," + model.getExtraUrl() + "," + model.getLoadingIcon();
                }
                // With forceLogin 1 and checkLogin returning false, neither the event nor the
                // navigation happens. Any other forceLogin value skips the login check.
                if (model.getForceLogin() == 1) {
                    if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                        new EventBuilder()
                                .setEvent("click_superentry_module")
                                .put("location", position + 1)
                                .put("title", model.getTitle())
                                .send();
                        AlibcNavigator.getInstance().navigate(getActivity(), loadString, model.getTitle(), model.getHandleType());
                    }
                } else {
                    new EventBuilder()
                            .setEvent("click_superentry_module")
                            .put("location", position + 1)
                            .put("title", model.getTitle())
                            .send();
                    AlibcNavigator.getInstance().navigate(getActivity(), loadString, model.getTitle(), model.getHandleType());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5042, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the explain text registers this fragment as a click listener. The dialog is added
        // through the platform FragmentManager of the host activity.
        if (view.getId() == R.id.super_explain) {
            if (superBarndResultInfo != null && !TextUtils.isEmpty(superBarndResultInfo.getExplainImageUrl())) {
                FragmentManager manager = getActivity().getFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                SuperExplainDialog superExplainDialog = SuperExplainDialog.newInstance(superBarndResultInfo.getExplainImageUrl());
                trans.add(superExplainDialog, "SuperExplainDialog");
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, at the cost of the dialog not being restored.
                trans.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Fetches the page content from Urls.URL_SUPER_IN, with the host activity as the first
     * argument. onHiddenChanged calls it again each time the fragment is shown.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5043, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_SUPER_IN, new JsonCallback<ResponseData<com.brisalin.android.model.SuperBarndResultInfo>>() {
            @Override
            public void onSuccess(Response<ResponseData<SuperBarndResultInfo>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5054, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideProgressDialog();
                // The content view is shown before the body is checked, so an empty body leaves
                // the screen unchanged and the cache untouched.
                emptyView.showContent();
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                showPagerInfo(response.body().getData());
                // The cache is written only after a successful render, so the next initView can
                // show this response before its own request returns.
                CacheManager.getInstance().put(response.body().getData(), CacheManager.SUPER_IN_KEY);
            }

            @Override
            public void onError(Response<ResponseData<SuperBarndResultInfo>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5055, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(response);
                // The error text from the response is shown in the empty view. Content already on
                // screen, such as cached data, is not cleared.
                emptyView.showError(response.message());

                hideProgressDialog();
            }
        });
    }

    /**
     * 显示数据
     */
    private void showPagerInfo(SuperBarndResultInfo pagerInfo) {
        if (PatchProxy.proxy(new Object[]{pagerInfo}, this, changeQuickRedirect, false, 5044, new Class[]{SuperBarndResultInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The explain dialog in onClick depends on this field. The four render steps each handle
        // their own null or empty input.
        superBarndResultInfo = pagerInfo;
        addView(pagerInfo.getBrands());

        setBanner(pagerInfo.getAdResources());
        setTopData(pagerInfo);
        setRecyclerData(pagerInfo.getBrandPromotionModules());
    }

    private void setRecyclerData(List<PlatformModuleModel> subCategorys) {
        if (PatchProxy.proxy(new Object[]{subCategorys}, this, changeQuickRedirect, false, 5045, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides the whole module section instead of leaving the previous
        // items visible.
        if (subCategorys != null && subCategorys.size() >= 1) {
            recyclerLayout.setVisibility(View.VISIBLE);
            mAdapter.setData(subCategorys);
        } else {
            recyclerLayout.setVisibility(View.GONE);
        }
    }

    private void setTopData(SuperBarndResultInfo pagerInfo) {
        if (PatchProxy.proxy(new Object[]{pagerInfo}, this, changeQuickRedirect, false, 5046, new Class[]{SuperBarndResultInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each header field is updated only when the new value is non-empty, so an empty title,
        // subtitle or image URL keeps what is already shown.
        if (!TextUtils.isEmpty(pagerInfo.getTitle())) {
            titleText.setText(pagerInfo.getTitle());
        }
        if (!TextUtils.isEmpty(pagerInfo.getSubTitle())) {
            titleContentText.setText(pagerInfo.getSubTitle());
        }
        if (!TextUtils.isEmpty(pagerInfo.getBgImageUrl())) {
            Glide.with(getContext()).load(pagerInfo.getBgImageUrl()).into(topImageBg);
        }
    }

    /**
     * 获取超级入口分类
     */
    private void addView(List<SuperInModel> models) {
        if (PatchProxy.proxy(new Object[]{models}, this, changeQuickRedirect, false, 5047, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list returns before the container is cleared, so the previously shown
        // groups stay on screen.
        if (models == null || models.size() < 1) {
            return;
        }

        if (superInView != null && superInView.getChildCount() > 0) {
            superInView.removeAllViews();
        }

        // Groups whose subcategory list is null are skipped. Each view added here gets its own
        // BrandItemClickListener, which hands taps to upSuperIn.
        for (SuperInModel data : models) {
            if (data.getSubCategorys() != null) {
                SupermarketView superMarketView = new SupermarketView(getActivity());
                superMarketView.setOnItemClickListener(new BrandItemClickListener());
                superMarketView.setData(data);
                superInView.addView(superMarketView);
            }
        }
    }


    /**
     * 设置banner
     */
    private void setBanner(List<BannerModel> res_data) {
        if (PatchProxy.proxy(new Object[]{res_data}, this, changeQuickRedirect, false, 5048, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no banner data the whole banner area is hidden. Otherwise it is made visible and
        // rebuilt through createView, bindView, the click listener and execute.
        if (res_data == null || res_data.size() <= 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        bannerLayout.setVisibility(View.VISIBLE);

        //创建bannerview
        banner
                .createView(BannerHolderFactory.createHolder())
                .bindView(new BindViewCallBack() {
                    @Override
                    public void bindView(View view, Object path, int position) {
                        bindBannerItem(view, (BannerModel) path, position);
                    }

                    void bindBannerItem(View view, BannerModel path, int position) {
                        if (PatchProxy.proxy(new Object[]{view, path, new Integer(position)}, this, changeQuickRedirect, false, 5057, new Class[]{View.class, BannerModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The item frame is cleared before a new layout is inflated into it, so
                        // rebinding a recycled item never stacks two layouts.
                        FrameLayout bannerView = (FrameLayout) BannerHolderFactory.getBannerLayout(view);
                        bannerView.removeAllViews();
                        View bannerViewLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_home_category_banner, null);
                        bannerView.addView(bannerViewLayout);

                        final ImageView imageView = (ImageView) bannerViewLayout.findViewById(R.id.banner_iv);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The image is forced to the bWidth by bHeight size computed in init, the
                        // same size the Glide options were built with.
                        imageView.getLayoutParams().height = bHeight;
                        imageView.getLayoutParams().width = bWidth;
                        Glide.with(NPlusApplication.getInstance()).load(path.getPicUrl())
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                                        showDrawable(resource, transition);
                                    }

                                    public void showDrawable(@NonNull Drawable drawable, Transition<? super Drawable> transition) {
                                        if (PatchProxy.proxy(new Object[]{drawable, transition}, this, changeQuickRedirect, false, 5058, new Class[]{Drawable.class, Transition.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        imageView.setImageDrawable(drawable);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        if (PatchProxy.proxy(new Object[]{errorDrawable}, this, changeQuickRedirect, false, 5059, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        Glide.with(NPlusApplication.getInstance()).load(path.getPicUrl())
                                                .apply(options)
                                                .into(imageView);
                                    }
                                });

                    }
                })
                .setOnClickBannerListener(new OnClickBannerListener() {
                    @Override
                    public void onClickBanner(View view, Object path, int position) {
                        handleBannerClick((FrameLayout) view, (BannerModel) path, position);
                    }

                    void handleBannerClick(FrameLayout view, final BannerModel path, int position) {
                        if (PatchProxy.proxy(new Object[]{view, path, new Integer(position)}, this, changeQuickRedirect, false, 5056, new Class[]{FrameLayout.class, BannerModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Same login rule as the module list: forceLogin 1 needs checkLogin to
                        // return true, and the event logged is "click_superentry_banner" with a
                        // one-based location.
                        if (path.getForceLogin() == 1) {
                            if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                                //已登录
                                new EventBuilder()
                                        .setEvent("click_superentry_banner")
                                        .put("location", position + 1)
                                        .put("title", path.getTitle())
                                        .send();
                                AlibcNavigator.getInstance().navigate(getActivity(), path.getUrl(), path.getTitle(), path.getHandleType());
                            }
                        } else {
                            new EventBuilder()
                                    .setEvent("click_superentry_banner")
                                    .put("location", position + 1)
                                    .put("title", path.getTitle())
                                    .send();
                            AlibcNavigator.getInstance().navigate(getActivity(), path.getUrl(), path.getTitle(), path.getHandleType());
                        }

                    }

                }).execute(res_data);

        banner.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The banner view is full width and 16 dp taller than the images. For example, 459 + 48 =
        // 507 if dip2px(16) returns 48.
        banner.getLayoutParams().height = bHeight + CommonUtils2.dip2px(16.0F);


    }


    /**
     * Banner height keeps a 160:351 ratio to the screen width minus 24 dp. For example, (1080 -
     * 72) * 160 / 351 = 459 after integer division. Returns 0 if the screen size is unknown.
     */
    private int getBannerHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5049, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            int bHeight = 0;

            Point point = CommonUtils2.getScreenSize(NPlusApplication.getInstance());
            if (point != null) {
                bHeight = (point.x - CommonUtils2.dip2px(24.0F)) * 160 / 351;
            }
            return bHeight;
        }

    }

    /**
     * Attached to every SupermarketView made in addView, and forwards each brand tap to upSuperIn.
     */
    class BrandItemClickListener implements OnItemClickListener {
        @Override
        public void onBrandItemClick(BrandsModel model) {
            if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 5062, new Class[]{BrandsModel.class}, Void.TYPE).isSupported) {
                return;
            }
            upSuperIn(model);
        }
    }


    private void upSuperIn(BrandsModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 5050, new Class[]{BrandsModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Type 2 opens the web page without a login check. Types 3 and 4 both need a login and
        // then call getShopTkl. Type 5 needs a login and a non-empty URL before SchemeJumpUtil
        // runs. Any other type does nothing.
        switch (model.getType()) {
            case 2://超级入口H5界面
                CustomWebViewActivity.start(getActivity(), model.getTitle(), model.getUrl(), false);
                break;
            case 3://阿里百川淘宝页面
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    //需要登录功能的,判断是否已登录
                    getShopTkl(model);
                }
                break;
            case 4://阿里百川淘宝页面
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    //需要登录功能的,判断是否已登录
                    getShopTkl(model);
                }
                break;
            case 5://N+跳转页面
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    if (!TextUtils.isEmpty(model.getUrl())) {
                        SchemeJumpUtil.jump(getActivity(), model.getUrl());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取超级入口实例
     */
    public static SuperInFragment getFragment() {
        // Returns the last fragment made by getInstance, or null if getInstance was never called.
        // This may not be the fragment calling it.
        return instance;
    }

    /**
     * 获取品牌淘口令接口
     */
    private void getShopTkl(final BrandsModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 5051, new Class[]{BrandsModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The only request parameter is the brand's seller id, sent to Urls.URL_SHOP_TKL.
        params.put("sellerId", model.getSellerId());

        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_SHOP_TKL, params, new JsonCallback<ResponseData<LinkMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LinkMobel>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5060, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A response without data shows the hint_tkl string and opens nothing.
                if (response.body().getData() == null) {
                    ToastUtils.show(getActivity(), getActivity().getString(R.string.hint_tkl));
                    return;
                }
                // The app config flag decides the path: when set, the dialog gets getShopUrlTkl;
                // otherwise getShopUrl is opened through AlibcLinkOpener with the brand title.
                if (AppConfigHolder.getInstance().getAppConfig().isGoodsBuyDegradation()) {
                    MainHelp.getInstens().openTKLDialog(getActivity(), response.body().getData().getShopUrlTkl());
                } else {
                    AlibcLinkOpener.openShopUrl(getActivity(), response.body().getData().getShopUrl(), model.getTitle());
                }
            }

            @Override
            public void onError(Response<ResponseData<LinkMobel>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5061, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(response);
                // The toast shows the exception message after formatErrorMessage.
                ToastUtils.show(getActivity(), CommonUtils2.formatErrorMessage(response.getException().getMessage()));
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5052, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Becoming visible refetches the page while getFragment is non-null. Being hidden, or
        // visible with no stored instance, cancels OkGo requests tagged with the host activity,
        // the same object every requestGet here receives first.
        if (!hidden && SuperInFragment.getFragment() != null) {
            getData();
        } else {
            OkGo.getInstance().cancelTag(getActivity());
        }

    }
}

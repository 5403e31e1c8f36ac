/*
 * Builds a supermarket entry screen from one HTTP response: a column of brand views and a list of
 * promotion modules. The first lazy load looks up the views, binds the adapter, registers this
 * fragment on EventBus and calls getData. A successful response is shown through showPagerInfo and
 * then written to CacheManager. A failed request falls back to that cached copy, or shows the
 * empty view's error state when there is none. Brand clicks go through upSuperIn, which picks a
 * route by numeric type, and a login event calls getData again to refresh the screen.
 */
package com.brisalin.android.activity.super_in.fragment;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.cache.CacheManager;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseLazyFragment;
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
import com.brisalin.android.model.BrandsModel;
import com.brisalin.android.model.LinkMobel;
import com.brisalin.android.model.PlatformModuleModel;
import com.brisalin.android.model.SuperBarndResultInfo;
import com.brisalin.android.model.SuperInModel;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.SchemeJumpUtil;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.AppConfigHolder;
import com.brisalin.android.utils.alibc.AlibcNavigator;
import com.brisalin.android.view.CustomRecyclerView;
import com.brisalin.android.view.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every view field is assigned in onLazyLoad rather than initView, so each stays null until the
 * first lazy load has run.
 */
public class SuperShopFragment extends BaseLazyFragment {
    @SuppressLint("StaticFieldLeak")
    private LinearLayout superInView = null;
    private EmptyView emptyView = null;
    private SelfRecyclerAdapter mAdapter;
    /**
     * Time of the last accepted module click, used to drop repeated clicks. It starts at 0, so the
     * first click always passes.
     */
    private long onClickTime;
    /**
     * Holds the last result that was shown, whether from the network or the cache. onClick reads
     * its explain image URL, and it stays null until some data has been displayed.
     */
    private SuperBarndResultInfo superBarndResultInfo;
    private RelativeLayout recyclerLayout;

    @Override
    public int getContentView() {
        return R.layout.fragment_super_in;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onLazyLoad() {
        // This registration is undone in onDestroyView, and it lets onMessageEvent receive
        // LoginStatusEvent on the main thread.
        EventBus.getDefault().register(this);
        mAdapter = new SelfRecyclerAdapter(getContext());
        superInView = (LinearLayout) findViewById(R.id.super_in_view);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        CustomRecyclerView recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        recyclerLayout = (RelativeLayout) findViewById(R.id.recycler_layout);
        // The adapter starts with an empty list; real rows arrive later through setRecyclerData.
        recyclerView.setListAdapter(mAdapter, new ArrayList<>());
        // One divider is added for each orientation, so items get separators both between rows and
        // between columns.
        recyclerView.recyclerView.addItemDecoration(CommonUtils2.createDivider(getContext(), LinearLayout.VERTICAL));
        recyclerView.recyclerView.addItemDecoration(CommonUtils2.createDivider(getContext(), LinearLayout.HORIZONTAL));
        initListener();
        getData();
        mAdapter.setOnItemClickListener(position -> {
            // ignore repeated clicks within one second
            long mCurrentTime = System.currentTimeMillis();
            // For example, clicks at 5000 ms and 5600 ms differ by 600, so the second returns
            // early and onClickTime stays 5000; a click at 6100 ms is accepted.
            if ((mCurrentTime - onClickTime) < 1000) {
                return;
            }
            onClickTime = mCurrentTime;
            PlatformModuleModel sectionModel = (PlatformModuleModel) mAdapter.getAllData().get(position);
            String url;
            // When both the extra URL and the loading icon are non-empty, the three values are
            // joined into one string such as "a,b,c"; otherwise only the plain URL is passed to
            // the navigator.
            if (!TextUtils.isEmpty(sectionModel.getExtraUrl()) && !TextUtils.isEmpty(sectionModel.getLoadingIcon())) {
                url = sectionModel.getUrl() + "," + sectionModel.getExtraUrl() + "," + sectionModel.getLoadingIcon();
            } else {
                url = sectionModel.getUrl();
            }
            // With forceLogin equal to 1, both the analytics event and the navigation run only if
            // checkLogin returns true. Any other value opens the module without a check.
            if (sectionModel.getForceLogin() == 1) {
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    // The reported location is one-based, so the item at position 0 is sent as 1.
                    new EventBuilder().setEventName("click_superentry_module").addParam("location", position + 1).addParam("title", sectionModel.getTitle()).report();
                    AlibcNavigator.getInstance().open(getActivity(),
                            url, sectionModel.getTitle(), sectionModel.getHandleType());
                }
            } else {
                new EventBuilder().setEventName("click_superentry_module").addParam("location", position + 1).addParam("title", sectionModel.getTitle()).report();
                AlibcNavigator.getInstance().open(getActivity(),
                        url, sectionModel.getTitle(), sectionModel.getHandleType());
            }
        });
        if (emptyView != null) {
            // The reload button reruns the same request, which again ends in either the content or
            // the error state.
            emptyView.setReloadClickListener(this::getData);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.super_explain) {
            // The dialog opens only after data has been shown and the explain image URL is
            // non-empty; otherwise the click does nothing.
            if (superBarndResultInfo != null && !TextUtils.isEmpty(superBarndResultInfo.getExplainImageUrl())) {
                SuperExplainDialog dialog = SuperExplainDialog.newInstance(superBarndResultInfo.getExplainImageUrl());
                FragmentManager fm = Objects.requireNonNull(getActivity()).getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(dialog, "SuperExplainDialog");
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, without throwing.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void getData() {
        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_SUPER_IN, new JsonCallback<ResponseData<SuperBarndResultInfo>>() {
            @Override
            public void onStart(Request<ResponseData<SuperBarndResultInfo>, ? extends Request> request) {
                super.onStart(request);
                // The progress dialog shown here is hidden in onFinish.
                showProgressDialog(getContext(), null, true);
            }

            @Override
            public void onSuccess(Response<ResponseData<SuperBarndResultInfo>> httpResponse) {
                // The content state is shown before the null check, so an empty body hides any
                // error but leaves the previously built views in place.
                emptyView.showContent();
                if (httpResponse.body() == null || httpResponse.body().getData() == null) {
                    return;
                }
                showPagerInfo(httpResponse.body().getData());
                // The cache is written only after the data has been displayed. onError reads this
                // same key.
                CacheManager.getInstance().put(httpResponse.body().getData(), CacheManager.KEY_SUPER_IN);
            }

            @Override
            public void onError(Response<ResponseData<SuperBarndResultInfo>> response) {
                super.onError(response);
                // fall back to the cached data when the request fails
                SuperBarndResultInfo info = CacheManager.getInstance().get(SuperBarndResultInfo.class, CacheManager.KEY_SUPER_IN);
                // If the request fails and nothing has been cached yet, the empty view shows the
                // response message instead.
                if (info != null) {
                    showPagerInfo(info);
                } else {
                    emptyView.showError(response.message());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    private void showPagerInfo(SuperBarndResultInfo info) {
        // The field is set first, so the explain button works even if one of the lists below is
        // empty.
        superBarndResultInfo = info;
        addView(superBarndResultInfo.getBrands());
        setRecyclerData(info.getBrandPromotionModules());
    }

    private void setRecyclerData(List<PlatformModuleModel> list) {
        // A null or empty module list hides the whole recycler area rather than showing an empty
        // list.
        if (list == null || list.size() < 1) {
            recyclerLayout.setVisibility(View.GONE);
            return;
        }
        recyclerLayout.setVisibility(View.VISIBLE);
        mAdapter.setData(list);

    }

    private void addView(List<SuperInModel> brands) {
        // A null or empty brand list returns before clearing, so any brand views already shown
        // stay on screen.
        if (brands == null || brands.size() < 1) {
            return;
        }
        if (superInView != null && superInView.getChildCount() > 0) {
            superInView.removeAllViews();
        }
        for (SuperInModel info : brands) {
            // Brands without subcategories get no view at all.
            if (info.getSubCategorys() != null) {
                SupermarketView view = new SupermarketView(getContext());
                view.setOnItemClickListener(new BrandClickListener());
                view.setData(info);
                superInView.addView(view);
            }
        }
    }

    class BrandClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(BrandsModel brandsModel) {
            upSuperIn(brandsModel);
        }
    }


    private void upSuperIn(BrandsModel superInModel) {
        // Type 1 needs Alibc authorisation, type 2 opens a web view without a login check, types 3
        // and 4 both fetch a shop link after login, and type 5 needs login and a non-empty URL.
        // Any other type does nothing.
        switch (superInModel.getType()) {
            case 1:
                if (AlibcNavigator.getInstance().checkAuth(getActivity())) {
                    AlibcLinkOpener.openUrl(getActivity(), superInModel.getUrl(), superInModel.getTitle());
                }
                break;
            case 2:
                CustomWebViewActivity.start(Objects.requireNonNull(getActivity()),superInModel.getTitle(), superInModel.getUrl(), false);
                break;
            case 3:
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    getShopTkl(superInModel);
                }
                break;
            case 4:
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    getShopTkl(superInModel);
                }
                break;
            case 5:
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    if (!TextUtils.isEmpty(superInModel.getUrl())) {
                        SchemeJumpUtil.jump(getActivity(), superInModel.getUrl());
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        // Only a login, not a logout, reloads the data.
        if (event.getLogin()) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取口令
     */
    private void getShopTkl(BrandsModel superInModel) {
        Map<String, String> params = new HashMap<>();
        // The seller id is the only query parameter sent.
        params.put("sellerId", superInModel.getSellerId());
        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_SHOP_TKL, params, new JsonCallback<ResponseData<LinkMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LinkMobel>> response) {
                // With no data, the user sees the hint string and nothing is opened.
                if (response.body().getData() == null) {
                    ToastUtils.show(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.hint_tkl));
                    return;
                }
                // When the goods-buy degradation flag is set, the shop code text is shown in a
                // dialog; otherwise the shop URL is opened directly with the brand title.
                if (AppConfigHolder.getInstance().getConfig().isGoodsBuyDegradation()) {
                    MainHelp.getInstens().openTKLDialog(getActivity(), response.body().getData().getShopUrlTkl());
                } else {
                    AlibcLinkOpener.openUrl(getActivity(), response.body().getData().getShopUrl(), superInModel.getTitle());
                }
            }

            @Override
            public void onError(Response<ResponseData<LinkMobel>> response) {
                super.onError(response);
                // The toast text is built from the exception carried by the failed response.
                ToastUtils.show(getActivity(), CommonUtils2.formatMessage(response.getException().getMessage()));
            }
        });

    }
}

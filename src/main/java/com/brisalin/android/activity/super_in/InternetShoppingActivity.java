/*
 * Shows brand shortcuts grouped by category. initView registers with EventBus, moves the title bar
 * below the status bar and loads the categories. addView rebuilds the container with one
 * ShopsListView for each category whose brands are non-null. A brand tap reaches upSuperIn, which
 * acts on the brand type. It may do nothing, open a url after the relation-id check, open a web
 * view, request a shop tkl, or open a scheme page. A LoginStatusEvent with login true reloads the
 * whole list.
 */
package com.brisalin.android.activity.super_in;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.home.help.ConvertTKLHelp;
import com.brisalin.android.activity.super_in.listener.OnItemClickListener;
import com.brisalin.android.activity.super_in.view.ShopsListView;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.BrandsModel;
import com.brisalin.android.model.LinkMobel;
import com.brisalin.android.model.SuperInModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.EmptyView;
import com.vellevan.base.model.event.LoginStatusEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InternetShoppingActivity extends BaseActivity {

    private EmptyView emptyView;
    /**
     * Container that addView clears and fills with one ShopsListView per category.
     */
    private LinearLayout superInView;

    private TextView titleText;

    private ImageView backImage;


    @Override
    public int getContentView() {
        return R.layout.activity_internet_shopping;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // Registration is what lets onMessageEvent receive LoginStatusEvent.
        EventBus.getDefault().register(InternetShoppingActivity.this);

        superInView = findViewById(R.id.linear_layout);
        emptyView = findViewById(R.id.empty_view);
        titleText = findViewById(R.id.title_middle_text);
        backImage = findViewById(R.id.back_image);
        findViewById(R.id.title_line).setVisibility(View.GONE);

        RelativeLayout rlTitle = findViewById(R.id.title_view);
        emptyView.showLoading();

        titleText.setText("网购返佣");
        ((RelativeLayout.LayoutParams) rlTitle.getLayoutParams()).setMargins(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        rlTitle.setLayoutParams(((RelativeLayout.LayoutParams) rlTitle.getLayoutParams()));

        getData();

        // Called from initView because backImage exists only after the findViewById calls above;
        // it makes this activity the back image's click listener.
        initListener();


    }

    @Override
    public void initListener() {
        super.initListener();
        backImage.setOnClickListener(this);

    }

    private void getData() {
        emptyView.showLoading();
        HttpHelp.getInstance().requestGet(InternetShoppingActivity.this, Urls.URL_SUPER_IN_INNER, new JsonCallback<ResponseData<ListData<SuperInModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<SuperInModel>>> response) {

                hideProgressDialog();
                // The content is shown before the null checks, so a null body or null data leaves
                // the content state with whatever views were there before.
                emptyView.showContent();

                if (null == response.body() || null == response.body().getData())
                    return;
                addView(response.body().getData().getList());
            }

            @Override
            public void onError(Response<ResponseData<ListData<SuperInModel>>> response) {
                super.onError(response);
                // The error text here comes from response.message(), not from
                // CommonUtil.getErrorText.
                emptyView.showError(response.message());
                hideProgressDialog();
            }
        });
    }


    private void addView(List<SuperInModel> list) {

        // A null or empty list returns early and keeps the views from any earlier load.
        if (null == list || list.size() < 1)
            return;

        // Clearing first means a reload, such as the one after login, replaces the categories
        // instead of adding them a second time.
        if (null != superInView && superInView.getChildCount() > 0) {
            superInView.removeAllViews();
        }

        for (SuperInModel superInModel : list) {

            if (null != superInModel.getBrands()) {
                ShopsListView shopsListView = new ShopsListView(this);
                shopsListView.setData(superInModel.getBrands(), superInModel.getCategoryName());
                // Each category gets its own listener instance, and all of them route to
                // upSuperIn.
                shopsListView.setOnItemClickListener(new ItemClickListener());
                superInView.addView(shopsListView);
            }
        }

    }


    /**
     * item点击事件
     */
    class ItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(BrandsModel BrandsModel) {

            upSuperIn(BrandsModel);
        }
    }

    private void upSuperIn(BrandsModel brandsModel) {
        // Types 0 and any unlisted value do nothing. Type 1 opens the url only if
        // isAuthorRelationId returns true, and type 2 opens the url in CustomWebViewActivity.
        // Types 3 and 4 behave the same, and type 5 opens a non-empty url as a scheme page.
        switch (brandsModel.getType()) {
            case 0:
                break;

            case 1://需要授权。
                if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(this)) {
                    ThirdAppUtil.openTb(this, brandsModel.getUrl(), brandsModel.getTitle());
                }
                break;

            case 2:
                CustomWebViewActivity.startActivity(this, brandsModel.getTitle(), brandsModel.getUrl(), false);
                break;
            case 3:
                // When isLogin returns false, nothing more is done here for types 3, 4 and 5.
                if (AccountUtil.getInstance().isLogin(this)) {
                    getShopTkl(brandsModel);

                }
                break;
            case 4:
                if (AccountUtil.getInstance().isLogin(this)) {
                    getShopTkl(brandsModel);

                }
                break;

            case 5:

                if (AccountUtil.getInstance().isLogin(this)) {
                    if (!TextUtils.isEmpty(brandsModel.getUrl())) {
                        SchemeUtil.schemePage(this, brandsModel.getUrl());
                    }
                }

                break;
            default:
                break;
        }

    }


    /**
     * 获取店铺淘口令
     */
    private void getShopTkl(BrandsModel brandsModel) {

        Map<String, String> map = new HashMap<>();
        // The shop is identified only by the brand's sellerId.
        map.put("sellerId", brandsModel.getSellerId());
        HttpHelp.getInstance().requestGet(this, Urls.URL_SHOP_TKL, map, new JsonCallback<ResponseData<LinkMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LinkMobel>> response) {

                // Null data shows the hint_tkl toast and opens nothing.
                if (response.body().getData() == null) {
                    ToastUtil.showToast(InternetShoppingActivity.this, getString(R.string.hint_tkl));
                    return;
                }

                // With the goods-buy degradation flag set, shopUrlTkl is shown in the TKL dialog;
                // otherwise shopUrl is opened with the brand title.
                if (ConfigUtil.getInstance().getAppConfigInfo().isGoodsBuyDegradation()) {

                    ConvertTKLHelp.getInstens().openTKLDialog(InternetShoppingActivity.this, response.body().getData().getShopUrlTkl());

                } else {

                    ThirdAppUtil.openTb(InternetShoppingActivity.this, response.body().getData().getShopUrl(), brandsModel.getTitle());
                }
            }

            @Override
            public void onError(Response<ResponseData<LinkMobel>> response) {
                super.onError(response);
                // Here the toast text comes from the exception's message, not from the whole
                // response.
                ToastUtil.showToast(InternetShoppingActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * Runs on the main thread. Only a login, not a logout, reloads the list, and the reload
     * replaces the existing categories through addView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent loginStatusEvent) {

        if (loginStatusEvent.getLogin())
            getData();
    }


}

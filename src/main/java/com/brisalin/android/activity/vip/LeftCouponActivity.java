/*
 * Screen that loads coupon categories from the server and shows each one as a tab page. init picks
 * the starting index from the link's index query or the BUNDLE_INDEX extra. initView binds the
 * views and starts the request. On success, initTabs builds the pager and clamps that index to the
 * loaded list. One fetched list drives both the tabs and the adapter's pages.
 */
package com.brisalin.android.activity.vip;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.base.BaseWebviewFragment;
import com.brisalin.android.activity.vip.fragment.VipTabFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.CouponCategoryModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.EmptyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券分类页面
 */
public class LeftCouponActivity extends BaseActivity {
    /**
     * Null until the request succeeds; initTabs and the adapter it creates read it only after
     * that.
     */
    private List<CouponCategoryModel> categoryList = null;
    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;
    private EmptyView emptyView = null;
    private TextView titleView;
    /**
     * Tab to select first; it is reset to 0 when it lies past the end of the list.
     */
    private int position;

    @Override
    public void init() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(getString(R.string.label_vip_left_coupon));

        Uri uri = getIntent().getData();
        // A link's query takes precedence over the extra. A missing or non-numeric index makes
        // parseInt throw NumberFormatException, so position falls back to 0.
        if (uri != null) {
            try {
                position = Integer.parseInt(uri.getQueryParameter("index"));
            } catch (NumberFormatException e) {
                position = 0;
            }
        } else {
            position = getIntent().getIntExtra("BUNDLE_INDEX", 0);
        }
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        emptyView = findViewById(R.id.empty_view);
        titleView = findViewById(R.id.title_middle_text);
        titleView.setText(getString(R.string.label_vip_left_coupon));

        // Started only after the views are bound, since its callbacks update emptyView, tabLayout,
        // titleView and viewPager.
        couponCategoryRequest();
    }

    /**
     * 获取券分类
     */
    private void couponCategoryRequest() {
        Map<String, String> params = new HashMap<>();
        Uri uri = getIntent().getData();
        String couponCategoryId = null;
        if (uri != null)
            couponCategoryId = uri.getQueryParameter("couponCategoryId");
        // Without a link the id stays null and is still put into the map, which HashMap allows.
        params.put("couponCategoryId", couponCategoryId);

        HttpHelp.getInstance().requestGet(this, Urls.URL_COUPON_CATEGORY, params, new JsonCallback<ResponseData<ListData<CouponCategoryModel>>>() {
            @Override
            public void onStart(Request<ResponseData<ListData<CouponCategoryModel>>, ? extends Request> request) {
                super.onStart(request);
                emptyView.showLoading();
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<CouponCategoryModel>>> response) {
                // The list is stored before initTabs, which sizes the adapter and tabs from it;
                // content is shown once the tabs exist.
                categoryList = response.body().getData().getList();
                initTabs();
                emptyView.showContent();
            }

            @Override
            public void onError(Response<ResponseData<ListData<CouponCategoryModel>>> response) {
                super.onError(response);
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * 菜单tab
     */
    private void initTabs() {
        if (tabLayout.getVisibility() != View.VISIBLE) {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // Keeps two pages on each side of the current one alive, so neighbouring fragments are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        LeftCouponActivity.SamplePagerAdapter adapter = new LeftCouponActivity.SamplePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Clamps only the high end: index 5 with three categories becomes 0. An empty list also
        // gives 0, and the isEmpty checks below skip the lookups.
        if (position >= categoryList.size()) {
            position = 0;
        }
        viewPager.setCurrentItem(position);
        if (!categoryList.isEmpty() && categoryList.get(position).getCategoryName() != null) {
            // Publishes the selected category's name in a shared static field.
            NplusConstant.VIP_RIGHT_FIRST_TITLE = categoryList.get(position).getCategoryName();
        }
        // With one category the tab bar is hidden and that category's name becomes the title; with
        // none the bar is hidden and the default title stays.
        if (categoryList.size() < 2) {
            tabLayout.setVisibility(View.GONE);
            if (!categoryList.isEmpty()) {
                titleView.setText(categoryList.get(0).getCategoryName());
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_left_coupon;
    }

    /**
     * 券pager适配器
     */
    class SamplePagerAdapter extends FragmentPagerAdapter {
        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Categories without a url get a native VipTabFragment; categories with a url get a
            // web fragment that loads that url.
            CouponCategoryModel categoryModel = categoryList.get(position);
            if (TextUtils.isEmpty(categoryModel.getUrl())) {
                return VipTabFragment.getInstance(categoryModel);
            } else {
                return BaseWebviewFragment.getInstance(categoryModel.getUrl());
            }
        }

        @Override
        public int getCount() {
            // Page count and titles both come from categoryList, so tabs and pages match one to
            // one.
            return categoryList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryList.get(position).getCategoryName();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}

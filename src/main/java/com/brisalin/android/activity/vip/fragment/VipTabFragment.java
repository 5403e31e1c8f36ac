/*
 * Shows a row of icon tabs for one coupon category, each backed by a VoucherFragment page in a
 * ViewPager. getInstance stores the child categories and the parent id in the arguments. init
 * reads them back, puts an "all" entry at the front and drops children that have no logo. initView
 * then builds the pager and tab views from the resulting list, so init must run first.
 */
package com.brisalin.android.activity.vip.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.model.CouponCategoryChildModel;
import com.brisalin.android.model.CouponCategoryModel;
import com.brisalin.android.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class VipTabFragment extends BaseListFragment {

    private List<CouponCategoryChildModel> categoryChildList = null;
    private Long pId = null;
    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;
    private SamplePagerAdapter pagerAdapter;
    private RequestOptions options = null;


    /**
     * Expects the child category list to be an ArrayList of Parcelables, since it is cast directly
     * for the Bundle.
     */
    public static Fragment getInstance(CouponCategoryModel couponCategoryModel) {
        Fragment fragment = new VipTabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BUNDLE_DATA", (ArrayList<? extends Parcelable>) couponCategoryModel.getChildCategorys());
        bundle.putLong("BUNDLE_TYPE", couponCategoryModel.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip_tab;
    }


    @Override
    public void init() {
        // A missing list becomes empty, so the "all" tab is still created.
        List<CouponCategoryChildModel> sourceList = getArguments().getParcelableArrayList("BUNDLE_DATA");
        if (sourceList == null) {
            sourceList = new ArrayList<>();
        }
        pId = getArguments().getLong("BUNDLE_TYPE");

        CouponCategoryChildModel couponCategoryChildModel = new CouponCategoryChildModel();
        // Index 0 is a freshly built model that serves as the "all" tab; getTabView gives it a
        // fixed label and icon.
        sourceList.add(0, couponCategoryChildModel);

        categoryChildList = sourceList;

        // 去掉没有图标的分类，第一个“全部”保留
        if (sourceList != null && sourceList.size() > 0) {
            // categoryChildList is the same list as sourceList, so removing shrinks the list being
            // looped over. i-- re-checks the element that slides into the gap, e.g. [all, A, B(no
            // logo), C(no logo), D] becomes [all, A, D].
            for (int i = 0; i < sourceList.size(); i++) {
                if (i == 0) {
                    continue;
                }
                if (sourceList.get(i).getCategoryLogo() == null) {
                    categoryChildList.remove(i);
                    i--;
                }
            }
        }
    }


    @Override
    public void initView() {
        viewPager = rootView.findViewById(R.id.view_pager_vip);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        // Logos are loaded at 42dp square and scaled to fit inside without cropping.
        options = new RequestOptions()
                .override(CommonUtil.dip2px(42), CommonUtil.dip2px(42))
                .centerInside();
        initTabs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initTabs() {
        // Keeps two pages on each side of the current one alive, so their coupon lists are not
        // reloaded while the user swipes nearby.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new SamplePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page from the adapter, so the custom views can
        // only be attached after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
    }


    class SamplePagerAdapter extends FragmentPagerAdapter {
        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page lists coupons for the parent id plus that child's id; VoucherFragment
            // sends no child filter when the id is null or 0.
            return VoucherFragment.getInstance(pId, categoryChildList.get(position).getId());
        }

        @Override
        public int getCount() {
            return categoryChildList == null ? 0 : categoryChildList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryChildList.get(position).getCategoryName();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Position 0 gets the built-in label, icon and accent colour; the others load the child's
         * logo with Glide and show its name.
         */
        private View getTabView(int position) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.tab_vip_voucher, null);
            ImageView iv = v.findViewById(R.id.tab_img_iv);
            TextView title = v.findViewById(R.id.tab_img_title_tv);
            if (position == 0) {
                title.setText(R.string.label_whole);
                iv.setImageResource(R.mipmap.icon_members_all);
                title.setTextColor(v.getResources().getColor(R.color.color_assist_BEA474));
            } else {
                Glide.with(getContext())
                        .load(categoryChildList.get(position).getCategoryLogo())
                        .apply(options)
                        .into(iv);
                title.setText(categoryChildList.get(position).getCategoryName());
            }
            return v;
        }
    }

}

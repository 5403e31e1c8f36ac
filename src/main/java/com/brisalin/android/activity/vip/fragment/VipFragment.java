/*
 * initView builds the pager and tabs, draws the member model loaded in init, then starts
 * requestUserInfo. A successful reply replaces vipCenterUserInfoModel, saves it through
 * AccountUtil and redraws it with showUserInfo, so the header shows the saved copy first and the
 * server's after. initListener uses swipeRefreshLayout, which initView assigns, so it must run
 * after initView. A pull to refresh reruns the same request.
 */
package com.brisalin.android.activity.vip.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.find.fragment.BusinessSchoolFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.FragmentVipBinding;
import com.brisalin.android.model.VipCenterUserInfoModel;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.view.VpSwipeRefreshLayout;

/**
 * VIP centre: the member's level header over two pages, rights (EquityFragment) and business school
 * (BusinessSchoolFragment). The pages enable swipeRefreshLayout only while they are scrolled to
 * their top; a pull reloads the member data.
 */
public class VipFragment extends BaseFragment {

    /**
     * Null until initView assigns it; initListener and the request's onFinish both rely on it
     * being set.
     */
    public VpSwipeRefreshLayout swipeRefreshLayout;
    //会员中心用户数据，子页面按等级加锁
    public VipCenterUserInfoModel vipCenterUserInfoModel;
    private FragmentVipBinding binding;
    /**
     * Built with the fragment, and the adapter returns these same instances. Their order fixes
     * page indices 0 and 1 used by selectIndex.
     */
    private final Fragment[] fragments = {EquityFragment.getInstance(), BusinessSchoolFragment.getInstance()};

    /**
     * @param selectIndex page shown first, 0 rights, 1 business school
     */
    public static VipFragment getInstance(int selectIndex) {
        VipFragment fragment = new VipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectIndex", selectIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getViewBinding() {
        // Inflated on the first call and reused afterwards, so every caller gets the same root
        // view.
        if (binding == null) {
            binding = FragmentVipBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip;
    }

    @Override
    public void init() {
        // the last saved copy shows until the request answers
        vipCenterUserInfoModel = AccountUtil.getInstance().getVipCenterUserInfoModel();
    }

    @Override
    public void initView() {
        swipeRefreshLayout = binding.swipeRefreshLayout;
        // Must match the fragments order, since getPageTitle indexes both arrays with the same
        // position.
        String[] titles = {getString(R.string.vip_right), "商学院"};
        // With this behavior only the visible page reaches the resumed state; the other page stays
        // started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.customTabLayout.setupWithViewPager(binding.viewpager);
        // Missing arguments or a missing key fall back to page 0.
        int selectIndex = getArguments() == null ? 0 : getArguments().getInt("selectIndex", 0);
        // Clamped to the valid pages, e.g. 3 becomes 1 and -2 becomes 0.
        binding.viewpager.setCurrentItem(Math.min(Math.max(selectIndex, 0), fragments.length - 1));
        // The cached model is drawn before the network request, so the header is not empty while
        // it runs.
        showUserInfo();
        requestUserInfo();
    }

    @Override
    public void initListener() {
        // A pull reruns the same request; its onFinish stops the spinner when the request ends.
        swipeRefreshLayout.setOnRefreshListener(this::requestUserInfo);
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
    }

    private void requestUserInfo() {
        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_VIPCENTER_USERINFO,
                new JsonCallback<ResponseData<VipCenterUserInfoModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<VipCenterUserInfoModel>> response) {
                        // An empty body or missing data keeps the previous model and cache
                        // unchanged.
                        if (response.body() == null || response.body().getData() == null) return;
                        vipCenterUserInfoModel = response.body().getData();
                        // Saved so the next init starts from this reply.
                        AccountUtil.getInstance().saveVipCenterInfo(vipCenterUserInfoModel);
                        showUserInfo();
                    }

                    @Override
                    public void onFinish() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Level, growth progress and the earnings from direct members (cents, shown in yuan).
     */
    private void showUserInfo() {
        VipCenterUserInfoModel model = vipCenterUserInfoModel;
        // Skipped when there is no cached or fetched model yet, or no binding.
        if (model == null || binding == null) return;
        binding.tvlevel.setText("VIP" + model.getLevel());
        // The maximum is at least 1, so a needGrowth of 0 gives a bar of 0 out of 1 rather than a
        // zero maximum.
        binding.viewProgress.setMax(Math.max(model.getNeedGrowth(), 1));
        binding.viewProgress.setProgress(model.getValidGrowth());
        binding.tvNumber.setText(model.getValidVIPCount() + "/" + model.getNeedVIPCount());
        // For example, earnAmount 12345 shows as "123.45".
        binding.tvTotalEarn.setText(String.format("%.2f", model.getEarnAmount() / 100d));
    }
}

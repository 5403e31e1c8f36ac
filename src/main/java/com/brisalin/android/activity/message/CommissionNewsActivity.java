package com.brisalin.android.activity.message;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.message.fragment.MessageTabFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.CommissionStatusModel;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;

/**
 * 佣金通知
 *
 */
public class CommissionNewsActivity extends BaseListActivity {

    private SamplePagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private String[] tabTitles = new String[]{"普通订单", "售后扣除", "活动奖励"};

    //要显示的tab
    private int viewType = 0;

    private RelativeLayout systemHintView = null;
    private TextView systemHintTv = null;
    private ImageView arrow_iv = null;




    @Override
    public int getContentView() {
        return R.layout.activity_news_commission;
    }

    @Override
    public void init() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String type = uri.getQueryParameter("type");

            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1":
                        //普通佣金通知
                        viewType = 0;
                        break;
                    case "4":
                        //售后佣金通知
                        viewType = 1;
                        break;
                    case "5":
                        //活动奖励通知
                        viewType = 2;
                        break;
                }
            }
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        showTitleLine();
        setBack(R.mipmap.btn_back_black);
        setTitleText("佣金通知");
        systemHintView = findViewById(R.id.system_hint_layout);
        systemHintTv = findViewById(R.id.system_hint_tv);
        arrow_iv = findViewById(R.id.arrow_iv);
        systemHintView.setFocusable(true);
        systemHintTv.setFocusable(true);

        ViewPager viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager.setOffscreenPageLimit(0);
        pagerAdapter = new SamplePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(pagerAdapter.getTabView(i));
        }

        if (tabLayout.getTabAt(viewType) != null) {
            tabLayout.getTabAt(viewType).select();
        }
        viewPager.setCurrentItem(viewType);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        commissionUnreadStatus();

        TextView headerTextView = (TextView) tabLayout.getTabAt(viewType).getCustomView().findViewById(R.id.tab_title_tv);
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        headerTextView.setTextColor(Color.parseColor("#FF0E38"));

        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_title_tv).setSelected(true);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_title_tv);
                textView.setTextColor(Color.parseColor("#FF0E38"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_title_tv).setSelected(false);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_title_tv);
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.parent_rl:
                if (MainActivity.getActivity() == null || MainActivity.getActivity().isFinishing()) {
                    ActivityUtil.upActivity(this, MainActivity.class);
                }
                finish();
                break;
        }
    }

    public void showSystemHint(final HintMobel.Hint hintMobel){
        if (hintMobel!=null){
            systemHintView.setVisibility(View.VISIBLE);
            systemHintTv.setText(hintMobel.getContent());
            if (!TextUtils.isEmpty(hintMobel.getUrl())){
                arrow_iv.setVisibility(View.VISIBLE);
                systemHintView.setOnClickListener(new SystemHintClickListener(CommissionNewsActivity.this,hintMobel));
            }else {
                arrow_iv.setVisibility(View.GONE);
            }
            setTextMarquee(systemHintTv);
        }else {
            systemHintView.setVisibility(View.GONE);
        }
    }

    class SamplePagerAdapter extends FragmentPagerAdapter {

        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = MessageTabFragment.getInstance(i + 1);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        View getTabView(int position) {
            View tabView = LayoutInflater.from(CommissionNewsActivity.this).inflate(R.layout.tab_news, null);
            TextView textView = (TextView) tabView.findViewById(R.id.tab_title_tv);
            textView.setText(tabTitles[position]);
            return tabView;
        }
    }

    private void commissionUnreadStatus() {
        HttpHelp.getInstance().requestPost(this, Urls.URL_COMMISSION_STATUS, new HashMap(),
                new JsonCallback<ResponseData<CommissionStatusModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<CommissionStatusModel>> response) {
                        if (response.body().getData() != null){
                            CommissionStatusModel data = response.body().getData();
                            View normalCustomView = tabLayout.getTabAt(0).getCustomView();
                            setDot(normalCustomView, data.isSaleUnread());
                            View afterCustomView = tabLayout.getTabAt(1).getCustomView();
                            setDot(afterCustomView, data.isInvalidUnread());
                            View eventCustomView = tabLayout.getTabAt(2).getCustomView();
                            setDot(eventCustomView, data.isRewardUnread());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<CommissionStatusModel>> response) {
                        super.onError(response);
                        ToastUtil.showToast(CommissionNewsActivity.this,response.getException().getMessage());

                    }
                });
    }

    private void setDot(View customView, boolean isShow) {
        ImageView redDotIv = (ImageView) customView.findViewById(R.id.red_dot_iv);
        if (isShow) {
            redDotIv.setVisibility(View.VISIBLE);
        } else {
            redDotIv.setVisibility(View.GONE);
        }
    }




    /**
     * 设置控件的跑马灯效果
     *
     * @param textView 设置跑马灯效果的控件
     */
    private void setTextMarquee(TextView textView) {
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
    }

}

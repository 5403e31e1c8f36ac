/*
 * Shows the withdrawal screen, whose tabs of withdrawal fragments depend on a switch fetched from
 * the server. init picks the starting tab from a deep-link "type" query parameter or from an
 * intent extra. initView then starts two independent GET requests, one for a hint banner and one
 * for the switch. Tab titles and the pager adapter are built only when the switch arrives, and the
 * adapter and the tab listener both read the shared withdrawSwitchModel and tabTitles. The hint
 * result fills withdrawPage, which decides whether the banner shows when tabs change; tab 2 always
 * hides it.
 */
package com.brisalin.android.activity.me;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.fragment.CommisionPutForwardFragment;
import com.brisalin.android.activity.me.fragment.NewCommissionWithdrawalFragment;
import com.brisalin.android.activity.me.help.WithdrawalDotHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.WithdrawSwitchModel;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.network.HttpHelp;
import com.vellevan.base.network.callback.JsonCallback;
import com.vellevan.base.network.model.result.ResponseData;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 提现
 */
public class PutForwardActivity extends BaseLightStyleActivity {
    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;
    private RelativeLayout viewSystemHint;
    /**
     * Starts as the default instance made in init and is replaced by the server data on success.
     * The adapter and the tab listener read its switch to choose fragments and analytics events.
     */
    private WithdrawSwitchModel withdrawSwitchModel;
    /**
     * Stays null until the hint request succeeds, and while it is null, tab changes keep the
     * banner hidden.
     */
    private HintMobel.Hint withdrawPage = null;
    /**
     * Set only in the switch success callback. Its length is the page count, so the adapter is
     * built only after it is assigned.
     */
    private String[] tabTitles = null;
    /**
     * Tab to select first. init turns 3 and any value of 4 or more into 0.
     */
    private int fromIndex = 0;
    private SamplePagerAdapter samplePagerAdapter;


    @Override
    public int getContentView() {
        return R.layout.activity_put_forward;
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // A deep-link query parameter "type" takes priority over the BUNDLE_INDEX extra. A
        // non-numeric value makes parseInt throw.
        if (intent.getData() != null && !TextUtils.isEmpty(intent.getData().getQueryParameter("type"))) {
            fromIndex = Integer.parseInt(intent.getData().getQueryParameter("type"));
        } else {
            fromIndex = getIntent().getIntExtra("BUNDLE_INDEX", 0);
        }
        // 3 及 4 以上的下标都回到第一个标签
        if (fromIndex == 3) {
            fromIndex = 0;
        }
        // Worked values: type=3 becomes 0 in the branch above, type=5 becomes 0 here, and type=2
        // stays 2.
        fromIndex = fromIndex < 4 ? fromIndex : 0;
        // Gives the switch reads an object to use before the response arrives.
        withdrawSwitchModel = new WithdrawSwitchModel();
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.title_put_forward);
        TextView textView = findViewById(R.id.title_right_text);
        textView.setText(R.string.withdraw_list);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        viewSystemHint = findViewById(R.id.viewSystemHint);
        // The hint and switch requests finish in either order, so both showHint and the tab
        // listener check which tab is selected.
        getSystemHint();
        textView.setOnClickListener(this);
        requestWithdrawswitch();
        new DotLog().setEventName("into_withdrawal_detailspage").commit();
    }


    /**
     * 获取提现信息
     */
    private void requestWithdrawswitch() {
        HttpHelp.getInstance().requestGet(this, Urls.ORDER_WITHDRAW_SWITCH, new JsonCallback<ResponseData<WithdrawSwitchModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<WithdrawSwitchModel>> response) {
                withdrawSwitchModel = response.body().getData();
                // With the switch on there are fewer pages, so the index is capped at 1; for
                // example, a starting index of 2 becomes 1. With the switch off the index is kept.
                fromIndex = withdrawSwitchModel.isWithdrawSwitch() ? Math.min(fromIndex, 1) : fromIndex;
                // The array chosen here must match the positions getItem handles for the same
                // switch value.
                tabTitles = getResources().getStringArray(withdrawSwitchModel.isWithdrawSwitch() ? R.array.new_put_forward_tabs : R.array.put_forward_tabs);
                initTabs();
            }

            @Override
            public void onError(Response<ResponseData<WithdrawSwitchModel>> response) {
                super.onError(response);
                try {
                    if (response == null) {
                        ToastUtil.showToast(PutForwardActivity.this, NPlusApplication.getInstance().getResources().getString(R.string.error_network_server_eorro));
                        return;
                    }
                    String errorMsg;
                    // An IllegalStateException, or any message containing "40003", sends the raw
                    // message to getErrorText. Host and connect failures map to the anomaly text,
                    // both timeout types map to the timeout text, and anything else gets the
                    // generic server error.
                    if (response.getException() instanceof IllegalStateException || (!TextUtils.isEmpty(response.getException().getMessage()) && response.getException().getMessage().contains("40003"))) {
                        errorMsg = getErrorText(response.getException().getMessage());
                    } else if (response.getException() instanceof NetworkErrorException) {
                        errorMsg = NPlusApplication.getInstance().getResources().getString(R.string.error_network_anomaly);
                    } else if (response.getException() instanceof UnknownHostException || response.getException() instanceof ConnectException) {
                        errorMsg = NPlusApplication.getInstance().getResources().getString(R.string.error_network_anomaly);
                    } else if (response.getException() instanceof TimeoutException) {
                        errorMsg = NPlusApplication.getInstance().getResources().getString(R.string.error_network_outTime);
                    } else if (response.getException() instanceof SocketTimeoutException) {
                        errorMsg = NPlusApplication.getInstance().getResources().getString(R.string.error_network_outTime);
                    } else {
                        errorMsg = NPlusApplication.getInstance().getResources().getString(R.string.error_network_server_eorro);
                    }
                    ToastUtil.showToast(PutForwardActivity.this, errorMsg);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTabs() {
        // 设置缓存页面数
        viewPager.setOffscreenPageLimit(2);
        samplePagerAdapter = new SamplePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(samplePagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Relies on fromIndex being a valid position for the titles just loaded.
        tabLayout.getTabAt(fromIndex).select();
        // The listener is added only after this selection, so the banner for the first tab has to
        // be hidden by hand here.
        if (fromIndex == 2) {
            viewSystemHint.setVisibility(View.GONE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 2 always hides the banner. Other tabs show it only once a hint has arrived.
                if (tab.getPosition() == 2) {
                    viewSystemHint.setVisibility(View.GONE);
                } else if (withdrawPage == null) {
                    viewSystemHint.setVisibility(View.GONE);
                } else {
                    viewSystemHint.setVisibility(View.VISIBLE);
                }
                int index = tab.getPosition();
                // Analytics fire only with the switch on, and only for the first two tabs.
                if (withdrawSwitchModel.isWithdrawSwitch()) {
                    if (index == 0) {
                        WithdrawalDotHelp.getInstance().dot("点击推广佣金");
                    } else if (index == 1) {
                        WithdrawalDotHelp.getInstance().dot("点击活动奖励");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    class SamplePagerAdapter extends FragmentPagerAdapter {

        SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Switch on: position 0 is the new commission fragment and every other position is
            // type 5. Switch off: 0 maps to 3, 1 to 4, 2 to 5, and anything else to 3.
            if (withdrawSwitchModel.isWithdrawSwitch()) {
                if (position == 0) {
                    return NewCommissionWithdrawalFragment.getInstance();
                } else if (position == 1) {
                    return CommisionPutForwardFragment.getInstance(5);
                } else {
                    return CommisionPutForwardFragment.getInstance(5);
                }
            } else {
                if (position == 0) {
                    return CommisionPutForwardFragment.getInstance(3);
                } else if (position == 1) {
                    return CommisionPutForwardFragment.getInstance(4);
                } else if (position == 2) {
                    return CommisionPutForwardFragment.getInstance(5);
                } else {
                    return CommisionPutForwardFragment.getInstance(3);
                }
            }
        }

        @Override
        public int getCount() {
            // Throws if called before the switch response has set the titles; initTabs builds the
            // adapter only after that.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only delegates, so pages beyond the offscreen limit follow the default
            // FragmentPagerAdapter behaviour.
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.title_right_text:
                // Opens account details with flags marking that it came from withdrawal, then logs
                // two click events.
                ARouter.getInstance().build("/me/main/AccountDetailsActivity")
                        .withString("ifFromWithdraw", "yes")
                        .withString("put_forward_jump_type", "101")
                        .navigation();
                WithdrawalDotHelp.getInstance().dot("点击提现明细");
                new DotLog().setEventName("click_withdrawal_detailspage_righttop_detail").commit();
                break;

            case R.id.back_img:
                // The back icon shares this listener with the title's right text.
                finish();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes this screen and passes result 200 on only when a request 100 returns 200. All
        // other results are ignored.
        if (requestCode == 100 && resultCode == 200) {
            // 返回结果匹配时，设置结果并关闭此页面
            setResult(200);
            finish();
        }
    }


    private void getSystemHint() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> response) {
                // Reads the hint straight from the response body and data with no null checks. A
                // null hint leaves the banner hidden.
                withdrawPage = response.body().getData().getWithdrawPage();
                showHint(withdrawPage);
            }
        });
    }

    private void showHint(HintMobel.Hint withdrawPage) {
        if (withdrawPage == null) {
            return;
        }
        // Repeats the tab-2 rule because this response can arrive after the user has already
        // switched tabs.
        viewSystemHint.setVisibility(tabLayout.getSelectedTabPosition() == 2 ? View.GONE : View.VISIBLE);
        viewSystemHint.setSelected(true);
        // An empty content keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(withdrawPage.getContent())) {
            TextView tvSystemHint = findViewById(R.id.tvSystemHint);
            tvSystemHint.setText(withdrawPage.getContent());
        }
        if (!TextUtils.isEmpty(withdrawPage.getUrl())) {
            findViewById(R.id.ivArrow).setVisibility(View.VISIBLE);
            // The arrow and click handler appear only when the hint has a URL. The handler opens
            // that URL through SchemeUtil.
            viewSystemHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.schemePage(PutForwardActivity.this, withdrawPage.getUrl(), "");
                }
            });
        } else {
            findViewById(R.id.ivArrow).setVisibility(View.GONE);
        }
    }


    /**
     * Has three outcomes: an empty string when no hint has arrived, null when the hint's content
     * is empty, and the content otherwise. Callers can tell "not loaded" apart from "loaded but
     * blank".
     */
    public String getWithdrawPage() {
        if (withdrawPage == null) {
            return "";
        } else if (TextUtils.isEmpty(withdrawPage.getContent())) {
            return null;
        } else {
            return withdrawPage.getContent();
        }
    }
}

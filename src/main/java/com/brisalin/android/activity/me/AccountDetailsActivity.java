/*
 * Shows account details in tabs, with a calendar icon that changes the month being queried. init
 * reads the routed extras; an ifFromWithdraw of "yes" or "paidui" switches the title and sets one
 * of two static flags. initTabs reads those flags to pick the tab titles, and the pager adapter
 * maps positions to fragments, storing each one in a field. A date pick updates the shared yyyyMM
 * string and tells the fragment of the current page to refresh.
 */
package com.brisalin.android.activity.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.adapter.AccountDetailsListAdapter;
import com.brisalin.android.activity.me.fragment.AccountDetailsFragment;
import com.brisalin.android.activity.me.fragment.IntegrationDetailsFragment;
import com.brisalin.android.activity.me.fragment.RewardDetailsFragment;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.utils.CommonUtil;

/**
 * 账户明细
 */
@Deprecated
public class AccountDetailsActivity extends BaseLightStyleActivity {
	/**
	 * Static, so they are shared by all instances; each init overwrites both, and at most one is
	 * true because both come from the same string.
	 */
	static boolean ifFromWithdrawAmount = false;
    static boolean ifFromWithdrawAmountPaidui = false;
	private String[] tabItem;
	private TabLayout tabLayout;
	ViewPager viewPager;

	AccountDetailsFragment accountDetailsFragment;
	IntegrationDetailsFragment integrationDetailsFragment;
	RewardDetailsFragment rewardDetailsFragment;

	private AccountDetailsListAdapter listAdapter;
	String timeData = null; // 账户明细 查询年月(yyyyMM)
	private ImageView timeIv = null; // 日历切换时间

	Long lastId = 0L;

	@Autowired
	public int selectIndex=0;

	@Autowired
    public String ifFromWithdraw = "";

    @Override
	public void init() {
        // Injection fills selectIndex and ifFromWithdraw from the route, so it must come before
        // they are read; the field initializers supply 0 and an empty string.
        ARouter.getInstance().inject(this);
        setTitleText(R.string.title_account_details);
        setBack(R.mipmap.btn_back_black);
        if(ifFromWithdraw.equals("yes")) {
            setTitleText(R.string.withdraw_list);
            ifFromWithdrawAmount = true;
        }else{
            ifFromWithdrawAmount = false;
        }
        if(ifFromWithdraw.equals("paidui")) {
            setTitleText(R.string.withdraw_list);
            ifFromWithdrawAmountPaidui = true;
        }else{
            ifFromWithdrawAmountPaidui = false;
        }
		// The current month in yyyyMM form, later split into year and month by substring for the
		// date picker.
		timeData = CommonUtil.getTimeTransformDate(System.currentTimeMillis(), "yyyyMM");
	}

	@Override
	public int getContentView() {
		return R.layout.activity_account_details;
	}

	@Override
	public void initView() {
		viewPager = findViewById(R.id.view_pager);
		tabLayout = findViewById(R.id.tab_layout);

		timeIv  = findViewById(R.id.filter_rorward_iv);
		timeIv.setOnClickListener(new TimeClickListener(this));
		timeIv.setImageResource(R.mipmap.icon_or_calender);
		timeIv.setVisibility(View.VISIBLE);
        initTabs();
	}

	private void initTabs() {
	    // Either withdraw mode passes false as the first argument; the resulting title count
	    // decides whether getItem builds two or three pages.
	    if(ifFromWithdrawAmount||ifFromWithdrawAmountPaidui) {
            tabItem = MeHelp.getInstens().getTypeTabs(false, true);
        }else{
            tabItem = MeHelp.getInstens().getTypeTabs(true, true);
        }
		SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// A limit of 2 keeps pages within two of the current one alive, so in a three-tab layout
		// all pages are created from the start and their fragment fields get set.
		viewPager.setOffscreenPageLimit(2);
		tabLayout.setupWithViewPager(viewPager);
		// An out-of-range index is ignored and the first tab stays selected.
		if(selectIndex<tabLayout.getTabCount() && tabLayout.getTabAt(selectIndex)!=null){
			tabLayout.getTabAt(selectIndex).select();
		}

	}
	class SamplePagerAdapter extends FragmentPagerAdapter {
		SamplePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Two tabs map to account and reward; three map to account, integration and reward,
			// and any higher position also gets a reward fragment.
			switch (position) {
				case 0:
					accountDetailsFragment = AccountDetailsFragment.getInstance(ifFromWithdrawAmount,ifFromWithdrawAmountPaidui);
					return accountDetailsFragment;
				case 1:
				    if(getCount()==2){
                        rewardDetailsFragment = RewardDetailsFragment.getInstance(ifFromWithdrawAmount,ifFromWithdrawAmountPaidui);
                        return rewardDetailsFragment;
                    }else{
                        integrationDetailsFragment = IntegrationDetailsFragment.getInstance();
                        return integrationDetailsFragment;
                    }

				case 2:
				default:
					rewardDetailsFragment = RewardDetailsFragment.getInstance(ifFromWithdrawAmount,ifFromWithdrawAmountPaidui);
					return rewardDetailsFragment;
			}
		}

		@Override
		public int getCount() {
			return tabItem.length;
		}


		@Override
		public CharSequence getPageTitle(int position) {
			return tabItem[position];
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}


	/**
	 * 查询条件点击事件监听类
	 *
	 */
	class TimeClickListener implements  View.OnClickListener  {
		final AccountDetailsActivity activity;

		TimeClickListener(AccountDetailsActivity act){
			activity = act;
		}

		@Override
		public void onClick(View v) {
			// The stored yyyyMM string is split into the first four characters as the year and the
			// rest as the month to preset the picker.
			MeHelp.getInstens().selectDate(activity, Integer.parseInt(timeData.substring(0, 4)),
					Integer.parseInt(timeData.substring(4)), true, (today, timeData) -> {
						lastId = 0L;
						AccountDetailsActivity.this.timeData = timeData;
						if(viewPager.getCurrentItem()==0){
							accountDetailsFragment.setTimeTv(timeData, today);
							accountDetailsFragment.onRefresh();
						}else if(viewPager.getCurrentItem()==1) {
						    // Page 1 is resolved the same way as in getItem: integration when
						    // there are three pages, otherwise reward.
						    if(viewPager.getAdapter().getCount()==3){
                                integrationDetailsFragment.setTimeTv(timeData, today);
                                integrationDetailsFragment.onRefresh();
                            }else{
                                rewardDetailsFragment.setTimeTv(timeData, today);
                                rewardDetailsFragment.onRefresh();
                            }
						}else if(viewPager.getCurrentItem()==2) {
                            rewardDetailsFragment.setTimeTv(timeData, today);
                            rewardDetailsFragment.onRefresh();
                        }

					});
		}
	}
}

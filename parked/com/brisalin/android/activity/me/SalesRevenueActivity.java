/*
 * Builds a revenue screen with a tab strip over swipeable pages. initView finds the ViewPager and
 * TabLayout, then initPager loads the tab titles from SalesRevenueManager, sets a
 * SalesPagerAdapter and links the tabs to the pager. Each page is a SalesOrderTabFragment created
 * from its position, and the titles array alone decides how many pages and labels exist.
 */
package com.brisalin.android.activity.me;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.me.fragment.SalesOrderTabFragment;
import com.brisalin.android.activity.me.manager.SalesRevenueManager;
import com.brisalin.android.view.tab.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("Registered")
public class SalesRevenueActivity extends BaseListActivity {

    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;

    private String[] titles = null;

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that position is held yet, so
     * newInstance runs once per page while the pager keeps it.
     */
    class SalesPagerAdapter extends FragmentPagerAdapter{

        public SalesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return SalesOrderTabFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Reads titles, so initPager must fill the array before setting the adapter; a null
            // array would throw here.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void initView() {
        setBackIcon(R.mipmap.btn_back_black);
        setTitleText(R.string.title_sales_revenue);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        initPager();
    }

    private void initPager(){
        titles = SalesRevenueManager.getInstance().getTabTitles();
        // Keeps two pages on each side of the current one alive, so with three tabs all three stay
        // created while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new SalesPagerAdapter(getSupportFragmentManager()));

        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_sales_revenue;
    }

    class CloseClickListener implements View.OnClickListener {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            // A caller that started this screen for a result receives result code 300 before the
            // screen closes.
            setResult(300);
            finish();
        }
    }

}

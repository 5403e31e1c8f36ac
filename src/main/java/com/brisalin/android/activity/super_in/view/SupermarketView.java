/*
 * Shows one SuperInModel category as a title, a row of tabs (one for each subcategory), and a
 * ShopsListView with the selected subcategory's brands. setData stores the model, sets the title
 * and adds the tabs. It then posts a reflective pass that sizes each tab to its text plus padding.
 * Selecting a tab fills the list with that subcategory's brands. For two fixed category names, it
 * also commits a tab click event and gives the list a DotLog to commit when a shop is tapped.
 * setData must run after initView, since it uses the views found there.
 */
package com.brisalin.android.activity.super_in.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.super_in.listener.OnItemClickListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.SuperInModel;
import com.brisalin.android.model.SuperInsubCategory;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.ListRelativeLayoutView;

import java.lang.reflect.Field;

public class SupermarketView extends ListRelativeLayoutView {
    private TabLayout tabLayout;
    private ShopsListView shopsListView;
    private SuperInModel data;
    private TextView titleTv;

    public SupermarketView(Context context) {
        super(context, null);
    }

    public SupermarketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SupermarketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        titleTv = findViewById(com.vellevan.life.R.id.title_tv);
        shopsListView = findViewById(R.id.shopsListView);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes straight into getSubCategorys, which works because
                // initTab adds tabs in that list's order.
                shopsListView.setData(data.getSubCategorys().get(tab.getPosition()).getBrands());
                // Only these two category names produce logging. For any other name, the list
                // keeps whatever DotLog it had before.
                if (data.getCategoryName().equals("超级大牌")) {
                    // tab_location is one-based, so the first tab (position 0) is logged as 1.
                    new DotLog().setEventName("click_superentry_superbig_tab").add("tab_location", (tab.getPosition() + 1)).add("tab_title", tab.getText()).commit();
                    // This log is built but not committed here. ShopsListView adds the shop name
                    // and commits it when an item is tapped.
                    DotLog dotLog = new DotLog().setEventName("click_superentry_superbig").add("tab_location", (tab.getPosition() + 1)).add("tab_title", data.getSubCategorys().get(tab.getPosition()).getCategoryName());
                    shopsListView.setDotLog(dotLog);
                } else if (data.getCategoryName().equals("超市百货")) {
                    new DotLog().setEventName("click_superentry_supermarket_tab").add("tab_location", (tab.getPosition() + 1)).add("tab_title", tab.getText()).commit();
                    DotLog dotLog = new DotLog().setEventName("click_superentry_supermarket").add("tab_location", (tab.getPosition() + 1)).add("tab_title", data.getSubCategorys().get(tab.getPosition()).getCategoryName());
                    shopsListView.setDotLog(dotLog);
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

    private void initTab() {
        // Fewer than 6 subcategories gives fixed tabs that share the width. For example, 5 tabs
        // are fixed and 6 or more scroll.
        if (data.getSubCategorys().size() < 6) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        for (SuperInsubCategory subCategory : data.getSubCategorys()) {
            tabLayout.addTab(tabLayout.newTab().setText(subCategory.getCategoryName()));
        }
    }

    public void setData(SuperInModel data) {
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }
        // data must be assigned before initTab. Adding the first tab to an empty TabLayout selects
        // it, and that calls onTabSelected, which reads data at once.
        this.data = data;
        titleTv.setText(data.getCategoryName());
        initTab();
        // 10dp becomes the left and right padding of each tab, not the space between tabs.
        setIndicatorWidth(CommonUtil.dip2px(10));
    }

    public void setIndicatorWidth(int margin) {  //设置间距的方法
        // Posting defers the work until the tab views have been laid out, so their text widths are
        // usually known.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) field.get(tabLayout);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextView = tabView.getClass().getDeclaredField("textView");
                        mTextView.setAccessible(true);
                        TextView mTextViewObj = (TextView) mTextView.get(tabView);

                        tabView.setPadding(margin, 0, margin, 0);
                        //测量mTextView的宽度
                        int width = mTextViewObj.getWidth();
                        // A text view not laid out yet reports width 0. measure(0, 0) uses the
                        // spec value 0, which is UNSPECIFIED, so the text's natural width is
                        // measured instead.
                        if (width == 0) {
                            mTextViewObj.measure(0, 0);
                            width = mTextViewObj.getMeasuredWidth();
                        }
                        //设置tab宽度及左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab is its text width plus padding on both sides. For example, 120
                        // px of text with a 30 px margin gives 180 px. Zeroing the margins leaves
                        // the padding as the only gap between tabs.
                        params.width = width + margin * 2;
                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // shopsListView is found in initView. A listener set before that is dropped, not stored
        // for later.
        if (shopsListView != null) {
            shopsListView.setOnItemClickListener(listener);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.view_supermarket;
    }
}

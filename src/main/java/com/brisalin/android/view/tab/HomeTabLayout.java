/*
 * Shows category tabs above a ViewPager of fragments, using a Material TabLayout that must be this
 * vertical LinearLayout's first child. setAdpater attaches a FragmentStatePagerAdapter that takes
 * page count and titles from the CategoryModel list and pages from the fragment list. It then
 * gives every tab a TextView custom view and keeps selected tabs in the main color and bold, and
 * the others in a plain color. Separately, upDataTabLayoutStyle switches the indicator height by a
 * state value and ignores repeats of the last state.
 */
package com.brisalin.android.view.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;
import com.brisalin.android.callback.CustomTabSelectedListener;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.utils.CommonUtil;

import java.util.List;
import java.util.Objects;

public class HomeTabLayout extends LinearLayout {

    private com.google.android.material.tabs.TabLayout tabLayout;
    private Context context;
    private MyFragmentPagerAdapter samplePagerAdapter;
    /**
     * 8dp, converted to pixels in initView; used as the top margin of each tab's TextView.
     */
    private int tabMarginTop;
    private int tabMarginStartEnd;
    /**
     * Starts at -1 so the first upDataTabLayoutStyle call always applies its style, unless the
     * caller passes -1.
     */
    private int lastCurrentState = -1;
    private CustomTabSelectedListener customTabSelectedListener;

    public CustomTabSelectedListener getCustomTabSelectedListener() {
        return customTabSelectedListener;
    }

    public void setCustomTabSelectedListener(CustomTabSelectedListener customTabSelectedListener) {
        this.customTabSelectedListener = customTabSelectedListener;
    }

    public HomeTabLayout(Context context) {
        this(context,null);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        tabMarginStartEnd= CommonUtil.dip2px(8);
        tabMarginTop= CommonUtil.dip2px(8);
    }

    public void setAdpater(FragmentManager fm, ViewPager viewPager, List<CategoryModel> categoryModelList,List<Fragment> mFragmentList){
        // The page count comes from categoryModelList while getItem indexes mFragmentList. For
        // example, three categories need at least three fragments, in matching order.
        viewPager.setAdapter(samplePagerAdapter=new MyFragmentPagerAdapter(fm,categoryModelList,mFragmentList));
        tabLayout=(com.google.android.material.tabs.TabLayout)getChildAt(0);
        if(tabLayout!=null){
            tabLayout.setupWithViewPager(viewPager);
        }
        // Runs after setupWithViewPager so that one tab already exists for each category.
        addCustomView(categoryModelList);
        if(tabLayout.getTabAt(0)!=null){
            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        }
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener());
        // The first tab was selected before the listener was added, so it gets its selected
        // styling by this direct call.
        upDataTabLayoutUI(Objects.requireNonNull(tabLayout.getTabAt(0)),true);
    }

    /**
     * Reuses an existing TextView custom view by updating its text, and otherwise creates one.
     * Each index up to the category count must have a tab.
     */
    private void addCustomView(List<CategoryModel> categoryModelList) {
        for (int i = 0; i < categoryModelList.size(); i++) {
            if(tabLayout.getTabAt(i)!=null&& Objects.requireNonNull(tabLayout.getTabAt(i)).getCustomView()!=null){
                CategoryModel categoryModel=categoryModelList.get(i);
                TextView textView=  (TextView)tabLayout.getTabAt(i).getCustomView();
                textView.setText(categoryModel.getName());
            }else{
                tabLayout.getTabAt(i).setCustomView(getTabView(categoryModelList.get(i)));
            }
        }
    }

    /**
     * Builds a wrap-content-wide, match-parent-tall TextView at 16sp with 8dp start, top and end
     * margins. Its color and typeface are later overwritten by upDataTabLayoutUI.
     */
    private View getTabView(CategoryModel categoryModel) {
        TextView textView=new TextView(context);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        layoutParams.gravity=Gravity.CENTER;
        layoutParams.setMargins(tabMarginStartEnd,tabMarginTop,tabMarginStartEnd,0);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(context.getResources().getColor(R.color.color_text_leve_1));
        textView.setTextSize(16);
        textView.setText(categoryModel.getName());
        return textView;
    }

    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<CategoryModel> categoryModels;
        private List<Fragment> fragments;

        public MyFragmentPagerAdapter(FragmentManager fm, List<CategoryModel> categoryModels,List<Fragment> fragments) {
            super(fm);
            this.categoryModels = categoryModels;
            this.fragments = fragments;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as unchanged means notifyDataSetChanged never removes or
            // recreates fragments the pager already holds.
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return categoryModels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty or missing category list yields no title.
            if (categoryModels == null || categoryModels.size() == 0) {
                return null;
            } else {
                return categoryModels.get(position).getName();
            }
        }

        @Override
        public Parcelable saveState() {
            // Returning null gives the ViewPager no adapter state to save, so page fragment states
            // are not carried across a save and restore.
            return null;
        }
    }

    /**
     * A state of 1 shows a 4dp indicator. Any other value hides it with zero height and animates
     * the strip's vertical scale back to 1. Example: calling with 1, then 1 again, applies the
     * style only once.
     */
    public void upDataTabLayoutStyle(int currentState){
        if(lastCurrentState==currentState){
            return;
        }
        // Lets the style be set before setAdpater has run, as long as the TabLayout child is
        // already present.
        if(tabLayout==null){
            tabLayout=(com.google.android.material.tabs.TabLayout)getChildAt(0);
        }
        if(currentState==1){
            tabLayout.setSelectedTabIndicatorHeight(CommonUtil.dip2px(getContext(),4));
        }else{
            tabLayout.setSelectedTabIndicatorHeight(CommonUtil.dip2px(getContext(),0));
            tabLayout.animate().scaleY(1f).start();
        }
        lastCurrentState=currentState;
    }

    public com.google.android.material.tabs.TabLayout getTabLayout() {
        return tabLayout;
    }

    public MyFragmentPagerAdapter getSamplePagerAdapter() {
        return samplePagerAdapter;
    }

    class OnTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
            upDataTabLayoutUI(tab,true);
        }

        @Override
        public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            upDataTabLayoutUI(tab,false);
        }

        @Override
        public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {


        }
    }

    /**
     * Tabs without a custom view are skipped. Selected tabs use the main text color in bold, and
     * unselected ones use the 222222 color resource with the default typeface.
     */
    private void upDataTabLayoutUI(com.google.android.material.tabs.TabLayout.Tab tab,Boolean isSelected){
        TextView textView= (TextView) tab.getCustomView();
        if(textView==null){
            return;
        }
        if(isSelected){
            textView.setTextColor(getResources().getColor(R.color.color_text_main));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            textView.setTextColor(getResources().getColor(R.color.color_assist_222222));
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

}

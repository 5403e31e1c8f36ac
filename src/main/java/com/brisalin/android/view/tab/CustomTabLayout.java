/*
 * Hosts a Material TabLayout, which must be this FrameLayout's first child, and binds it to a
 * ViewPager paged by a FragmentPagerAdapter built from TabModel entries. setAdpater does the
 * binding and must run after the child is inflated. A single shared listener then restyles each
 * tab's TextView custom view on every selection change and forwards the event to an optional
 * CustomTabSelectedListener. Colors, text sizes and the offscreen page limit all come from the
 * TablayoutControl, which can be swapped through setTablayoutControl before setAdpater runs.
 */
package com.brisalin.android.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.callback.CustomTabSelectedListener;
import com.brisalin.android.model.TabModel;
import com.brisalin.android.view.tab.adapter.FragmentPagerAdapter;

import java.util.List;

public class CustomTabLayout extends FrameLayout {

    private com.google.android.material.tabs.TabLayout tab;
    private FragmentPagerAdapter samplePagerAdapter;

    private Context context;
    /**
     * Default styling source: three offscreen pages, one color for both states, and 16 or 15 for
     * selected or unselected text size.
     */
    private TablayoutControl tablayoutControl=new TablayoutControl();
    private CustomTabSelectedListener customTabSelectedListener;
    /**
     * One fixed instance, so the remove-then-add in setAdpater keeps exactly one registration
     * however many times setAdpater is called.
     */
    private final OnTabSelectedListener onTabSelectedListener=new OnTabSelectedListener();

    public CustomTabSelectedListener getCustomTabSelectedListener() {
        return customTabSelectedListener;
    }

    public void setTablayoutControl(TablayoutControl tablayoutControl) {
        this.tablayoutControl = tablayoutControl;
    }

    public void setCustomTabSelectedListener(CustomTabSelectedListener customTabSelectedListener) {
        this.customTabSelectedListener = customTabSelectedListener;
    }

    public CustomTabLayout(Context context) {
        this(context,null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
    }

    public void setAdpater(FragmentManager fm, ViewPager viewPager, List<TabModel> models){
        samplePagerAdapter=null;
        // Every call builds a fresh adapter and stores it, so getSamplePagerAdapter returns the
        // one currently driving the pager.
        viewPager.setAdapter(samplePagerAdapter=new FragmentPagerAdapter(fm,models));
        samplePagerAdapter.notifyDataSetChanged();
        // The TabLayout is always looked up as child 0, so the layout must put it first.
        tab=(com.google.android.material.tabs.TabLayout)getChildAt(0);
        tab.removeOnTabSelectedListener(onTabSelectedListener);
        tab.addOnTabSelectedListener(onTabSelectedListener);
        if(tab!=null){
            // Builds the tabs from the pager adapter's pages, one tab per TabModel.
            tab.setupWithViewPager(viewPager);
        }
        if(tab!=null&&tab.getTabAt(0)!=null){
            // Selects the first tab; when the selection event reaches the listener, it installs
            // that tab's custom TextView and styles it as selected.
            tab.getTabAt(0).select();
        }
        // With the default control this keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(tablayoutControl.offscreenPageLimit());
        // Restyles only tabs that already have a custom view; tabs without one are left untouched
        // until the listener installs one.
        for (int i = 0; i < tab.getTabCount(); i++) {
            com.google.android.material.tabs.TabLayout.Tab tab1=tab.getTabAt(i);
            if(tab1!=null && tab1.getCustomView()!=null){
                TextView textView= (TextView) tab1.getCustomView();
                if(tab1.isSelected()){
                    textView.setTextColor(context.getResources().getColor(tablayoutControl.tabSelectedTextColor()));
                    textView.setTextSize(tablayoutControl.tabSelectedTextSize());
                }else{
                    textView.setTextColor(context.getResources().getColor(tablayoutControl.tabTextColor()));
                    textView.setTextSize(tablayoutControl.tabTextSize());
                }
            }
        }
    }

    public com.google.android.material.tabs.TabLayout getTabLayout() {
        return tab;
    }

    public FragmentPagerAdapter getSamplePagerAdapter() {
        return samplePagerAdapter;
    }

    /**
     * Shared by every tab. The selected state gets bold, centered, full-width text; the unselected
     * state gets the plain color and size from the current TablayoutControl.
     */
    class OnTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
            TextView textView= (TextView) tab.getCustomView();
            if(textView==null){
                // A tab with no custom view gets a new TextView, which then carries its styling
                // from here on.
                textView=new TextView(context);
            }
            textView.setTextColor(context.getResources().getColor(tablayoutControl.tabSelectedTextColor()));
            textView.setTextSize(tablayoutControl.tabSelectedTextSize());
            textView.setGravity(Gravity.CENTER);
            // The tab's own text is copied in because the custom view replaces the tab's default
            // label.
            textView.setText(tab.getText());
            textView.getPaint().setFakeBoldText(true);
            tab.setCustomView(textView);
            // This must come after setCustomView, because attaching the view is what gives it
            // layout params; a freshly created TextView has none.
            textView.getLayoutParams().width=ViewGroup.LayoutParams.MATCH_PARENT;
            if(customTabSelectedListener!=null){
                customTabSelectedListener.onTabSelected(tab);
            }

        }

        @Override
        public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {


            // Expects the custom view that onTabSelected installed when this tab was last
            // selected.
            TextView textView= (TextView) tab.getCustomView();
            textView.setTextColor(context.getResources().getColor(tablayoutControl.tabTextColor()));
            textView.setTextSize(tablayoutControl.tabTextSize());
            textView.getPaint().setFakeBoldText(false);
            textView.setText(tab.getText());
            if(customTabSelectedListener!=null){
                customTabSelectedListener.onTabUnselected(tab);
            }
        }

        @Override
        public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {


        }
    }

}

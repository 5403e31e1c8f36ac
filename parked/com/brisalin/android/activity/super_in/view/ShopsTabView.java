/*
 * Compound view that inflates a tab strip over a ViewPager and shows one page per subcategory of
 * the model it is given, titled with the category name. setData stores the model and, when its
 * subcategory list has entries, installs a new TabPagerAdapter and links the tabs to the pager.
 * The adapter reads superInModel on every call, so pages follow the model set last. Page fragments
 * live in the child fragment manager of the SuperInFragment singleton, which must exist when
 * bindTabs runs.
 */
package com.brisalin.android.activity.super_in.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.listener.OnPageClickListener;
import com.brisalin.android.activity.super_in.fragment.SuperInFragment;
import com.brisalin.android.activity.super_in.fragment.TabFragment;
import com.brisalin.android.model.SuperInModel;
import com.brisalin.android.model.SuperInsubCategory;
import com.brisalin.android.view.tab.TabLayout;

/**
 * @Description 超级入口店铺tab菜单
 */

public class ShopsTabView extends FrameLayout {
    
    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;
    private String[] titles = null;
    private SuperInModel superInModel = null;
    /**
     * Kept from the constructor for inflation in initViews; all constructors lead to the
     * three-argument one.
     */
    private Context context = null;
    private OnPageClickListener pageClickListener = null;
    
    
    public ShopsTabView(@NonNull Context context) {
        this(context, null);
    }
    
    public ShopsTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ShopsTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
    
    public void setData(SuperInModel d) {
        superInModel = d;
        // A null model, null list or empty list stops here without touching the pager, though
        // superInModel is already replaced.
        if(d==null||d.getSubCategorys()==null||d.getSubCategorys().size()<1) return;
        bindTabs();
    }
    
    
    public void initViews() {
        inflate(context, R.layout.layout_super_in_tab, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    }
    
    public void setPageClickListener(OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }
    
    /**
     * viewPager is set in initViews, which the constructor runs, so this works any time after
     * construction.
     */
    public void setPagerMinHeight(int height){
        viewPager.setMinimumHeight(height);
    }
    
    class TabPagerAdapter extends FragmentPagerAdapter {
        
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position yet; each entry is cast to SuperInsubCategory, and its brands and the pager
            // go to the new TabFragment.
            TabFragment tabFragment = (TabFragment) TabFragment.newInstance(position, ((SuperInsubCategory) superInModel.getSubCategorys().get(position)).getBrands());
            tabFragment.setViewPager(viewPager);
            return tabFragment;
        }
        
        @Override
        public int getCount() {
            return superInModel.getSubCategorys().size();
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            return ((SuperInsubCategory) superInModel.getSubCategorys().get(position)).getCategoryName();
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    private void bindTabs() {
        viewPager.setAdapter(new TabPagerAdapter(SuperInFragment.getInstance().getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }
}

/*
 * Feeds a ViewPager from a list of tab models, taking each page's fragment and title from the
 * model at that position; a null list yields no pages.
 */
package com.vellevan.base.view.tab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vellevan.base.view.tab.model.TabModel;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<TabModel> tabModels;

    public FragmentPagerAdapter(FragmentManager fm, List<TabModel> tabModels) {
        super(fm);
        this.tabModels = tabModels;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty list gives no title; otherwise the position must lie inside the list.
        return tabModels == null || tabModels.size() == 0 ? null : tabModels.get(position).getTabText();
    }

    @Override
    public Fragment getItem(int position) {
        return tabModels == null ? null : tabModels.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabModels == null ? 0 : tabModels.size();
    }
}

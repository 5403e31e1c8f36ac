/*
 * Feeds a pager with one page per TabModel, taking each page's fragment and title from the model
 * at the same index. A null list gives zero pages, and an empty list also gives no titles.
 */
package com.brisalin.android.view.tab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brisalin.android.model.TabModel;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held as passed in and read on each call, so the page count and page content follow this same
     * list.
     */
    private List<TabModel> tabModels;


    public FragmentPagerAdapter(FragmentManager fm, List<TabModel> tabModels) {
        super(fm);
        this.tabModels = tabModels;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty list gives no title; otherwise position must be a valid index, since
        // List.get throws for any other.
        if (null == tabModels || tabModels.size() == 0) {
            return null;
        }
        TabModel tabModel = tabModels.get(position);
        return tabModel.getTabText();
    }

    @Override
    public Fragment getItem(int position) {
        // getCount reports zero for a null list, so no valid position exists in the case that
        // returns null here.
        if (null != tabModels) {
            TabModel tabModel = tabModels.get(position);
            return tabModel.getFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabModels != null ? tabModels.size() : 0;
    }
}

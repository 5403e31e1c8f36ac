/*
 * Supplies a ViewPager with fragments and tab titles from two caller-owned lists matched by index.
 * A null fragment list gives zero pages. getItemPosition reports every page as unchanged, so
 * existing fragments stay in place when notifyDataSetChanged runs.
 */
package com.brisalin.android.activity.super_in.adpater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PublicFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> tabText;

    public PublicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabText) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabText = tabText;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give no tab text. A title list shorter than the fragment list fails
        // at the missing indexes.
        if (tabText != null && tabText.size() != 0) {
            return tabText.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList != null ? fragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }
}

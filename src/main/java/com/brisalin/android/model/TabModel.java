package com.brisalin.android.model;

import androidx.fragment.app.Fragment;

/**
 * A page of the anchor tab pager: its title and fragment.
 */
public class TabModel {
    private Fragment fragment;
    private String tabText;
    public Fragment getFragment() { return fragment; }
    public void setFragment(Fragment fragment) { this.fragment = fragment; }
    public String getTabText() { return tabText; }
    public void setTabText(String tabText) { this.tabText = tabText; }
}

/*
 * Tab selection listener with only the selected and unselected events, and no reselection event.
 */
package com.brisalin.android.callback;

import com.google.android.material.tabs.TabLayout;

public interface CustomTabSelectedListener {
    void onTabSelected(TabLayout.Tab tab);


    void onTabUnselected(TabLayout.Tab tab);

}

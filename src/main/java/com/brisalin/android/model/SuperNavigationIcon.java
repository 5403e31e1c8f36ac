/*
 * Holds two icon strings for one navigation entry, one for the selected state and one for the
 * unselected state; both start null.
 */
package com.brisalin.android.model;

public class SuperNavigationIcon {

    private String selectedIcon;
    private String unselectedIcon;

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getUnselectedIcon() {
        return unselectedIcon;
    }

    public void setUnselectedIcon(String unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }
}

/*
 * Listener told which view changed and whether that view is now expanded.
 */
package com.brisalin.android.callback;

import android.view.View;

public interface ExpandedListener {
    void onExpanded(View view, boolean isExpanded);
}

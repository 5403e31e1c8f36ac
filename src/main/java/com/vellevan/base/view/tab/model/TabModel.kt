/*
 * Holds one tab's label and page; both start null until the caller sets them.
 */
package com.vellevan.base.view.tab.model

import androidx.fragment.app.Fragment

/**
 * ViewPager 的一页：标签文字和对应的 Fragment
 */
class TabModel {
    var tabText: String? = null
    var fragment: Fragment? = null
}

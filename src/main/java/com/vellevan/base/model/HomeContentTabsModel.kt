/*
 * Two nullable lists of tabs, both null by default.
 */
package com.vellevan.base.model

data class HomeContentTabsModel(var firstTabChildren: List<HomeContentTabBean>? = null, var list: List<HomeContentTabBean>? = null)

/*
 * Carries a second-tab index and a collapse flag as one event value.
 */
package com.brisalin.android.model

data class ChwlEventModel (var secondTab: Int,var isCollapse: Boolean)

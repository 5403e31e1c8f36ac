package com.brisalin.android.activity.me.fragment

import com.brisalin.android.utils.CommonUtil

/**
 * Both margin bounds are converted from dp to pixels once, when the file loads.
 */
private val mineToInfo_layout_min_margin = CommonUtil.dip2px(4f)
private val mineToInfo_layout_max_margin = CommonUtil.dip2px(49f)

private val mineHeadIM_layout_max_height = CommonUtil.dip2px(64f)
/**
 * The minimum height is kept as a Float while the maximum stays an Int.
 */
private val mineHeadIM_layout_min_height = CommonUtil.dip2px(38f).toFloat()

private val imMineHeadIMBorder_layout_max_height = CommonUtil.dip2px(64f)
/**
 * The border minimum (45dp) is above the head minimum (38dp), so the border stays larger than the
 * head at its smallest size.
 */
private val imMineHeadIMBorder_layout_min_height = CommonUtil.dip2px(45f).toFloat()

private const val defaultColor = "#F5F5F5"

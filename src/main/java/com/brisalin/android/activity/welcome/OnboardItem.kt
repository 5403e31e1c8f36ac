package com.brisalin.android.activity.welcome

import androidx.annotation.DrawableRes

/**
 * 数据类
 */
data class OnboardItem(
    @DrawableRes val imageResId: Int,
)

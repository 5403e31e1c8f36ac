package com.brisalin.android.live.fragment

import androidx.fragment.app.Fragment

/**
 * 推流页的贴纸面板；推流页只在它已显示时把它当作当前面板。
 */
class StickerFragment : Fragment()

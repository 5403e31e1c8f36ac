/*
 * Shows a static guide screen for recommending goods: initView sets the title and back icon and
 * makes the nsEmptyView scroll area visible, while init does nothing.
 */
package com.brisalin.android.activity.super_in

import androidx.core.widget.NestedScrollView
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.utils.setVisible

class RecommendGoodsGuideActivity : BaseLightStyleActivity() {


    override fun initView() {
        setTitleText("推荐商品")
        setBack(R.mipmap.btn_back_black)
        findViewById<NestedScrollView>(R.id.nsEmptyView).setVisible(true)
    }


    override fun init() {

    }


    override fun getContentView(): Int {
        return R.layout.activity_recommend_goods_guide
    }


}

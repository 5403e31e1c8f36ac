/*
 * Lists every rid saved in the cached user info as one text row appended under llRootView, after
 * initView sets the back icon and title.
 */
package com.brisalin.android.activity.me

import android.widget.LinearLayout
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.view.ItemView
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CommonUtil

/**
 * @description 淘宝RID管理
 */
class TaoBaoRidActivity : BaseLightStyleActivity() {

    override fun init() {
    }

    override fun getContentView(): Int {
        return R.layout.activity_taobao_rid
    }

    override fun initView() {
        setBack(R.mipmap.btn_back_black)
        setTitleText(R.string.label_taobao_rid)
        showRid()
    }

    /**
     * A null user info or a null rids list adds no rows. Sizes are converted from dp once and
     * reused for every row: a 12dp left text margin, plus bottomMargin (10dp) and linWidth (1dp)
     * passed to setBottomLine.
     */
    private fun showRid() {
        val ridModelList = MMKVUtil.getUserInfo()?.rids
        val padding = CommonUtil.dip2px(12f)
        val linWidth = CommonUtil.dip2px(1f)
        val bottomMargin = CommonUtil.dip2px(10f)
        if (ridModelList != null) {
            for (i in ridModelList) {
                val itemView = ItemView(this)
                itemView.setBottomLine(bottomMargin, linWidth)
                itemView.setLeftText(i.rid)
                itemView.setLeftTextMarginLeft(padding)
                findViewById<LinearLayout>(R.id.llRootView).addView(itemView)
            }
        }
    }

}

/*
 * Inflates a popup layout into this view, which starts hidden and hides again when its inner root
 * is tapped. checkNeedShow reads a stored count from ConfigUtil. At 0 it shows the recommend text
 * group and the popup, at 1 it shows the share text group and the popup, and at any other value it
 * hides the popup.
 */
package com.brisalin.android.activity.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.brisalin.android.R
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.setVisible

class PopGoodsDetailBottom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.pop_goods_detail_recommend_share, this)
        setVisible(this, false)
        findViewById<ConstraintLayout>(R.id.clGoodsDetailPopRoot).setOnClickListener {
            setVisible(this, false)
        }
    }

    fun checkNeedShow() {
        val goodsDetailTimes = ConfigUtil.getInstance().goodsDetailTimes

        when (goodsDetailTimes) {
            0L -> {
                setVisible(findViewById<Group>(R.id.gpGoodsDetailPopTextRecommend), true)
                setVisible(this, true)
            }
            1L -> {
                setVisible(findViewById<Group>(R.id.gpGoodsDetailPopTextShare), true)
                setVisible(this, true)
            }
            else -> {
                setVisible(this, false)
            }
        }
        // This runs on every call, whichever branch was taken, so the stored value is updated even
        // when nothing is shown.
        ConfigUtil.getInstance().putGoodsDetailTimes()
    }
}

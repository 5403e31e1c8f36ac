/*
 * Binds search tab items into the item_title_search_icon_old row, showing an icon picked from the
 * tab's type and the tab's title.
 */
package com.brisalin.android.activity.home.popup

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.SearchTab

class OldTitleIconAdapter : BaseQuickAdapter<SearchTab, BaseViewHolder>(R.layout.item_title_search_icon_old) {
    override fun convert(helper: BaseViewHolder?, item: SearchTab?) {
        val ivIcon = helper?.getView<ImageView>(com.vellevan.life.R.id.ivIcon)
        ivIcon?.setImageResource(getImageId(item?.type))
        // A null item or title shows an empty string.
        helper?.getView<TextView>(R.id.tvText)?.setText("${item?.title ?: ""}")
    }

    /**
     * Types 1 to 5, 7 and 100 map to fixed mipmap icons; any other value, such as 6 or a null
     * type, falls back to ic_launcher_round.
     */
    private fun getImageId(type: Int?): Int =
        when (type) {
            1 -> R.mipmap.ic_dialog_search_taobao
            2 -> R.mipmap.ic_dialog_search_jd
            3 -> R.mipmap.ic_dialog_search_pdd
            4 -> R.mipmap.ic_dialog_search_wph
            5 -> R.mipmap.ic_dialog_search_xiaomi
            100 -> R.mipmap.icon_pop_search_quanwang
            7 -> R.mipmap.icon_pop_search_dy
            else -> R.mipmap.ic_launcher_round
        }
}

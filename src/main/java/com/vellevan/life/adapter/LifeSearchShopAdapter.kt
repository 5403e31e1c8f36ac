/*
 * Binds search-result shop rows from SearchShopListModel.ListBean, reading everything from its
 * mtShopInfo. convert sets the star bar first, because the mark colour threshold is read back from
 * that StarBar's ladderMark. The private helpers turn the mark, distance, category and address
 * into display strings.
 */
package com.vellevan.life.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.view.StarBar
import com.vellevan.life.R
import com.vellevan.life.model.SearchShopListModel
import com.vellevan.life.model.ShopInfoModel
import java.math.BigDecimal

class LifeSearchShopAdapter : BaseQuickAdapter<SearchShopListModel.ListBean, BaseViewHolder>(R.layout.item_life_search_shop) {
    override fun convert(helper: BaseViewHolder, shopModel: SearchShopListModel.ListBean) {
        val mt = shopModel.mtShopInfo
        val starBar = helper.getView<StarBar>(R.id.sbStarBar)
        starBar.setStarMark(mt.mark)
        // The threshold comes from the row's StarBar rather than a fixed constant.
        val colorId = getMarkColorForShow(mt.mark, starBar.ladderMark)
        helper.setText(R.id.tvShopName, mt?.shopName)
            .setText(R.id.tvDistance, getDistanceForShow(mt.distance))
            .setText(R.id.tvShopTypeAndLocation, getShopTypeAndLocation(mt))
            .setText(R.id.tvMark, getMarkForShow(mt.mark))
            .setTextColor(R.id.tvMark, mContext.resources.getColor(colorId))
    }

    private fun getMarkForShow(mark: Float): String {
        // Only an exact 0 shows the placeholder, and any other value is printed as the float, such
        // as "4.5".
        if (mark == 0f) {
            return "暂无评分"
        }
        return mark.toString() + ""
    }

    private fun getMarkColorForShow(mark: Float, ladderMark: Float): Int {
        // A mark above ladderMark uses the main colour, and a mark above 0 up to ladderMark uses
        // orange. A mark of 0 or below uses grey.
        return if (mark > ladderMark) {
            R.color.color_text_main
        } else if (mark > 0 && mark <= ladderMark) {
            R.color.color_assist_FF5500
        } else {
            R.color.color_text_leve_3
        }
    }


    private fun getShopTypeAndLocation(item: ShopInfoModel): String {
        var cateName = item.cateName
        // Categories longer than 6 characters are cut to 6 and given "...", and addresses over 18
        // characters are cut the same way. With an empty category, only the address is returned.
        if (!TextUtils.isEmpty(cateName) && cateName.length > 6) {
            cateName = cateName.substring(0, 6)
            cateName = "$cateName..."
        }
        var address = item.address
        if (!TextUtils.isEmpty(address) && address.length > 18) {
            address = address.substring(0, 18)
            address = "$address..."
        }
        return if (TextUtils.isEmpty(cateName)) {
            address
        } else {
            "$cateName  $address"
        }
    }
    private fun getDistanceForShow(distance:Int):String{
        if(distance<1000){
            return "${distance}m"
        }

        // valueOf(distance, 3) equals distance divided by 1000, and rounding half-up to one
        // decimal turns 1250 into "1.3km" and 1240 into "1.2km".
        return BigDecimal.valueOf(distance.toLong(), 3).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "km";
    }
}

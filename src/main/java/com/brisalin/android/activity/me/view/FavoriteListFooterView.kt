/*
 * Fills the favorites footer: it shows an empty-favorites prompt when the favorites adapter holds
 * no items, shows the content block only when a recommendation list is given, and hands that list
 * to recFavoriteFooter through a new FooterHodler. The view inflates its binding once in the
 * constructor, and setData can be called again to rebind.
 */
package com.brisalin.android.activity.me.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.activity.me.adapter.FavoriteAdapter
import com.brisalin.android.databinding.LayoutFavortiveListFooterBinding
import com.vellevan.base.model.GoodsModel

class FavoriteListFooterView:ConstraintLayout {
    var binding:LayoutFavortiveListFooterBinding?=null
    constructor(context: Context):super(context){
        binding = LayoutFavortiveListFooterBinding.inflate(LayoutInflater.from(context),this,true)

    }

    /**
     * The two visibility checks are independent: with adapter data empty and a list of 4 items,
     * both ctEmpty and ctContent end up visible.
     */
    fun setData(list:List<GoodsModel>?,adapter: FavoriteAdapter){
        val adaptData = adapter.data
        if (adaptData == null || adaptData.isEmpty()) {
            binding?.ctEmpty?.visibility= View.VISIBLE
            binding?.root?.findViewById<TextView>(R.id.tvFirstText)?.text="收藏夹空空如也"
            binding?.root?.findViewById<TextView>(R.id.tvSecondText)?.text="收藏一个试试吧"
        } else {
            binding?.ctEmpty?.visibility= View.GONE
        }

        if (list.isNullOrEmpty()){
            binding?.ctContent?.visibility= View.GONE
        }else{
            binding?.ctContent?.visibility= View.VISIBLE
        }

        val adapt = binding?.recFavoriteFooter?.adapt
        if (null != adapt) {
            binding?.recFavoriteFooter?.adapt = null
        }
        binding?.recFavoriteFooter?.addHolder<Any>(FooterHodler())?.addNewData(list)

    }
}

/*
 * Displays one property group's values as tags, inflating a new row view for each position. Each
 * tag shows the value name, an optional badge, and one of three looks: unavailable when isClick is
 * false, selected, or unselected. Taps go to the registered listener together with the adapter,
 * the position, the item and the live backing list. The adapter never changes selection on a tap,
 * so the listener must update isSelect, and the new state only appears after notifyDataSetChanged.
 */
package com.brisalin.android.activity.goods.dialog.sku_select

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.PropertyValueModel

class SkuPropertyItem2Adapter(private val context: Context, private val listData: MutableList<PropertyValueModel>) :
        BaseAdapter() {

    private var options = RequestOptions()
            .placeholder(R.mipmap.icon_index_default)
            .error(R.mipmap.icon_index_default)

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The live backing list is passed so the handler can clear another selected value in the same
     * group.
     */
    interface OnItemClickListener {
        fun onItemClick(
            adapter: SkuPropertyItem2Adapter,
            position: Int,
            item: PropertyValueModel,
            listData: MutableList<PropertyValueModel>
        )
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): PropertyValueModel {
        return listData.get(position)
    }

    /**
     * The position doubles as the id, so ids shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item: PropertyValueModel = getItem(position)
        var view: View = LayoutInflater.from(context).inflate(R.layout.item_sku_property_item2, null)

        val rlItem: RelativeLayout = view.findViewById(R.id.rlItem)
        val tvName: TextView = view.findViewById(R.id.tvName)
        tvName.text = item.value ?: ""
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)

        if (item.badge.isNullOrEmpty()) {
            setVisible(tvDesc, false)
        } else {
            setVisible(tvDesc, true)
            // The badge may not be longer than the name plus one character
            val nameLength = item.value ?: ""
            // LengthFilter also trims text set through setText; for a 3-character name the badge
            // is capped at 4 characters, so "Limited" shows as "Limi", and a null name gives a cap
            // of 1.
            tvDesc.filters = arrayOf(InputFilter.LengthFilter(nameLength.length + 1))
            tvDesc.text = item.badge
        }


        // isClick marks availability: an unavailable item always takes the grey look, whatever its
        // isSelect value.
        if (item.isClick) {
            if (item.isSelect) {
                rlItem.setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                tvName.setTextColor(Color.parseColor("#FF0E38"))
            } else {
                rlItem.setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                tvName.setTextColor(Color.parseColor("#444444"))
            }
        } else {
            // Binding changes the model: a selected item that has become unavailable loses its
            // selection the next time it is drawn, and no listener is told.
            item.isSelect = false
            rlItem.setBackgroundResource(R.drawable.bg_efefef_round_4dp)
            tvName.setTextColor(Color.parseColor("#999999"))
        }

        // The listener also fires for unavailable items, so the handler has to reject those
        // itself.
        rlItem.setOnClickListener {
            onItemClickListener?.onItemClick(this@SkuPropertyItem2Adapter, position, item, listData)
        }

        return view
    }

}

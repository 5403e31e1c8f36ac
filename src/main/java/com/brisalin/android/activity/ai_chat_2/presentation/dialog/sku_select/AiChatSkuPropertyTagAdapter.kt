/*
 * Supplies the tag views for SKU property rows after the first, one view per value in listData,
 * through Android's BaseAdapter contract. getView fills the title and an optional badge, paints
 * the same three states as the grid cells, and wires a click. The click forwards this adapter, the
 * position, the item and listData to the registered OnItemClickListener. The adapter never changes
 * selection on click itself: the listener changes the flags, and a later notifyDataSetChanged
 * redraws them.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select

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

class AiChatSkuPropertyTagAdapter(private val context: Context, private var listData: MutableList<PropertyValueModel>) : BaseAdapter() {
  private var options: RequestOptions =
    RequestOptions().placeholder(R.mipmap.icon_index_default).error(R.mipmap.icon_index_default)

  // 为了方便，增加接口回调，对外提供每个item点击事件。
  private var onItemClickListener: OnItemClickListener? = null

  // 自定义一个setter方法，供外部调用的时候注册使用
  fun setOnItemClickListener(listener: OnItemClickListener) {
    this.onItemClickListener = listener
  }

  override fun getCount(): Int {
    return listData.size
  }

  override fun getItem(i: Int): PropertyValueModel {
    return listData[i]
  }

  override fun getItemId(i: Int): Long {
    return i.toLong()
  }

  override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
    val item = getItem(i)

    // The recycled view argument is ignored, so every call inflates a fresh view. Inflating with a
    // null parent means no layout params come from the tag container.
    val convertView = LayoutInflater.from(context).inflate(R.layout.item_sku_property_item2, null)

    val layoutRoot = convertView.findViewById<RelativeLayout>(R.id.layoutRoot)
    val tvTitle = convertView.findViewById<TextView>(R.id.tvTitle)
    tvTitle.text = item.value ?: ""
    val tvTag = convertView.findViewById<TextView>(R.id.tvTag)
    if (item.badge.isNullOrEmpty()) {
      tvTag.setVisible(false)
    } else {
      tvTag.setVisible(true)
      // The badge is cut to one character more than the value's length. For value "XL", the filter
      // allows 3 characters, so a longer badge is truncated.
      val maxLength = (item.value ?: "").length + 1
      tvTag.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
      tvTag.text = item.badge
    }

    if (item.isClick == true) {
      if (item.isSelect == true) {
        layoutRoot.setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
        tvTitle.setTextColor(Color.parseColor("#FF0E38"))
      } else {
        layoutRoot.setBackgroundResource(R.drawable.bg_efefef_round_4dp)
        tvTitle.setTextColor(Color.parseColor("#444444"))
      }
    } else {
      // A disabled value is forced unselected while rendering, matching the grid adapter's rule.
      item.isSelect = false
      layoutRoot.setBackgroundResource(R.drawable.bg_efefef_round_4dp)
      tvTitle.setTextColor(Color.parseColor("#999999"))
    }

    // The position i and the item are captured when the view is built, so a click reports the
    // values from that bind.
    layoutRoot.setOnClickListener {
      onItemClickListener?.onItemClick(this, i, item, listData)
    }
    return convertView
  }

  interface OnItemClickListener {
    fun onItemClick(
      adapter: AiChatSkuPropertyTagAdapter,
      position: Int,
      item: PropertyValueModel,
      listData: MutableList<PropertyValueModel>
    )
  }
}

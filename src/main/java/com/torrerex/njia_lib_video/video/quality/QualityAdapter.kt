/*
 * Feeds QualityItem entries to a ListView. Each row shows the item's quality code as a localized
 * label, in green for the selected item and white for the others.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.torrerex.njia_lib_video.R

/**
 * class: QualityAdapter<br/>
 * @todo 清晰度适配器
 */
class QualityAdapter(private val context: Context, private val mQualityItems: List<QualityItem>?) : BaseAdapter() {

    override fun getCount(): Int {
        // A null list yields zero rows, so the list shows nothing instead of failing.
        return mQualityItems?.size ?: 0
    }

    override fun getItem(position: Int): QualityItem {
        // Returns a blank QualityItem when the list is null, so callers such as the click handler
        // in QualityView always get a non-null item.
        return if (null != mQualityItems && null != mQualityItems!!.get(position)) mQualityItems!!.get(
            position
        ) else QualityItem()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // A new row is inflated on every call, so each row's text and color are rebuilt from the
        // item's current name and isSelect. An isSelect of null counts as not selected.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_ratetype, null)
        if (mQualityItems != null) {
            val item: QualityItem = mQualityItems!!.get(position)
            (convertView.findViewById<View>(R.id.tvName) as TextView).setText(
                QualityLanguage.getLanguage(
                    context,
                    item.name ?: ""
                )
            )
            (convertView.findViewById<View>(R.id.tvName) as TextView).setTextColor(if (item.isSelect == true) Color.parseColor("#61E979") else Color.parseColor("#ffffff"))
        }
        return convertView
    }
}

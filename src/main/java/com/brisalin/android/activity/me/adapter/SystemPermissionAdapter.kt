/*
 * Lists system permissions with a name and a description. Tapping a row opens the introduction
 * screen for that permission's type.
 */
package com.brisalin.android.activity.me.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.me.SystemPermissionIntroduceActivity
import com.brisalin.android.model.SystemPermissionModel

class SystemPermissionAdapter(private val context: Context): BaseQuickAdapter<SystemPermissionModel, BaseViewHolder>(R.layout.item_system_permission) {

    override fun convert(helper: BaseViewHolder?,
                         item: SystemPermissionModel?
    ) {
        helper?.itemView?.let {view->
            view.findViewById<TextView>(R.id.tvPermissionName).text = item?.name;
            view.findViewById<TextView>(R.id.tvDescribe).text = item?.describe;
            view.setOnClickListener {
                // The click captures the item from this bind, so rebinding a recycled row replaces
                // it. A null item or null type opens the introduction with type 0.
                SystemPermissionIntroduceActivity.instance(context,item?.type?:0)
            }

        }

    }
}

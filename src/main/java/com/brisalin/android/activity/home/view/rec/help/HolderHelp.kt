/*
 * Builds a BigProAdapter for a numeric holder type and installs the matching CustomBaseHolder into
 * it. creatAdapter chooses the layout, and creatHolder maps the type to a holder class. Types
 * outside 1 to 3 give a null adapter.
 */
package com.brisalin.android.activity.home.view.rec.help

import android.content.Context

import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.Grid2BeanCurdHolder
import com.brisalin.android.activity.home.view.rec.Grid2BigPromotionHolder
import com.brisalin.android.activity.home.view.rec.Grid3BigPromotionHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.model.NavigationModuleModel

 private const val HOLDER_TYPE_1 = 1
 private const val HOLDER_TYPE_2 = 2
 private const val HOLDER_TYPE_3 = 3
 private const val HOLDER_TYPE_4 = 4
 private const val HOLDER_TYPE_5= 5

class HolderHelp  {
    /**
     * Types 1 and 2 use the given layout id as is. Type 3 replaces an id of -1 with the default
     * three-column layout. Any other type, including 4 and 5, returns null.
     */
    fun creatAdapter(context: Context, itemViewID: Int, holderType: Int) : BigProAdapter<NavigationModuleModel>? {
        var adapter:BigProAdapter<NavigationModuleModel>? = null
        if (holderType== HOLDER_TYPE_1){
            adapter = BigProAdapter(context, itemViewID)
            adapter.hodler = creatHolder(holderType)
        }else if(holderType== HOLDER_TYPE_2){
            adapter = BigProAdapter(context, itemViewID)
            adapter.hodler = creatHolder(holderType)
        }else if(holderType== HOLDER_TYPE_3){
            val id = if (itemViewID==-1) R.layout.adapter_big_promotion_item_grid3 else itemViewID
            adapter = BigProAdapter(context,id)
            adapter.hodler = creatHolder(holderType)
        }
        return adapter
    }


    /**
     * Maps 1, 2 and 3 to a new holder instance on each call, and any other value to null.
     */
    private fun creatHolder(holertype: Int)  : CustomBaseHolder? {

        // Prints the requested type to standard output on every call.
        println("creatHolder-> $holertype")
        return when (holertype) {
            HOLDER_TYPE_1 -> {
                Grid2BeanCurdHolder()
            }
            HOLDER_TYPE_2 -> {
                Grid2BigPromotionHolder()
            }
            HOLDER_TYPE_3 -> {
                Grid3BigPromotionHolder()
            }
            else -> {
                null
            }
        }
    }
}

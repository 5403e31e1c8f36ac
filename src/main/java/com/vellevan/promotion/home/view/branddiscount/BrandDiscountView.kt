/*
 * A custom frame layout that inflates its binding and feeds brand-discount sub-modules into a list
 * adapter. Clicks on certain item types go to BrandDiscountHelp for navigation and logging.
 */
package com.vellevan.promotion.home.view.branddiscount

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.promotion.databinding.ViewBrandDiscountBinding
import com.vellevan.promotion.home.view.branddiscount.adpter.BrandDiscountAdapter
import com.vellevan.promotion.model.BrandDiscountModel
import com.vellevan.promotion.view.recyclerview.adapter.CustomArrayAdapter

class BrandDiscountView  : FrameLayout {
    var binding : ViewBrandDiscountBinding? = null



    var adapter : BrandDiscountAdapter?= null
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        binding = ViewBrandDiscountBinding
            .inflate(LayoutInflater.from(context), this, true)

        initView()
    }

    /**
     * The constructor calls this after inflation, so binding is already set; the list starts empty
     * until setData supplies items.
     */
    fun initView () {
        adapter = BrandDiscountAdapter(context)
        binding?.customRecyclerView?.setListAdapter(adapter, ArrayList())
        adapter?.setOnItemClickListener(object : CustomArrayAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                if(!DoubleClickUtils.clickAble()) return
                var data = adapter?.getItemData(position)
                // Only these two subModuleType values navigate; any other item does nothing on
                // click.
                if (data?.subModuleType == "seckill_doufu" || data?.subModuleType == "free_doufu") {
                    // The host context must be a FragmentActivity, and forceLogin and handleType
                    // must be non-null for this item.
                    BrandDiscountHelp.up(context as FragmentActivity, data?.url,data?.forceLogin!!,data?.handleType!!, position,data?.title)
                }
            }

        })
    }


    fun setData(seckillModule: BrandDiscountModel?) {
        // The view is shown only for a non-empty sub-module list; a null model or empty list hides
        // it.
        if (seckillModule?.subModuleList != null && seckillModule.subModuleList.size > 0 ) {
            visibility = VISIBLE
            adapter?.setData(seckillModule.subModuleList)
            // bgColor must be a string that Color.parseColor accepts.
            binding?.viewItemMian?.setBackgroundColor(Color.parseColor(seckillModule.bgColor))
            binding?.viewItemBG?.setBackgroundDrawable(CommonUtil.getShapeDrawable(seckillModule.bottomColor, 10))
        } else {
            visibility = GONE
        }
    }
}

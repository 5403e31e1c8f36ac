/*
 * Builds and shows a full-width dropdown that lists categories. The constructor inflates the
 * layout once. Each call to setData makes a new adapter and a new PopupWindow and wires the click,
 * dismiss and background-tap handlers. showAsDropDown then shows whichever window was built last.
 * selectIndex holds the chosen row between clicks.
 */
package com.brisalin.android.activity.feasting_fun.fragment_mt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.vellevan.life.model.DYCategoryData

class MtPopupWindowHelper {
    private var context: Context? = null
    private var rvList: RecyclerView? = null
    private var layoutView: View? = null
    private var mtPopWindow: PopupWindow? = null

    private var selectIndex = 0

    /**
     * Any failure here is swallowed. layoutView then stays null, so setData returns at once and
     * showAsDropDown does nothing, because no window is ever built.
     */
    constructor(f: MTFragment) {
        try {
            context = f.requireContext()
            context?.let {
                layoutView = LayoutInflater.from(context).inflate(R.layout.view_mt_select_catrgory_pup, null)
                rvList = layoutView?.findViewById(R.id.rvList)
            }
        } catch (e: Exception) {
        }
    }

    fun setData(
        tabModelList: List<DYCategoryData>?,
        selectIndex: Int,
        method: ((data: DYCategoryData?, index: Int) -> Unit)? = null,
        methodDismiss: (() -> Unit)? = null
    ) {
        if (layoutView == null) return
        // A null or empty list leaves any earlier popup and its handlers in place.
        if (tabModelList == null || tabModelList.isEmpty()) return
        this.selectIndex = selectIndex

        //设置布局管理器
        rvList?.layoutManager = LinearLayoutManager(context)
        //设置适配器
        val adapter = MTPopupWindowAdapter()

        rvList?.adapter = adapter

        // Tapping the row that is already selected does nothing. Otherwise the adapter's selection
        // moves first, so that redrawing the old index shows it as unselected; then the new row is
        // redrawn. The popup is dismissed before the callback receives the item and its position.
        adapter.setOnItemClickListener { _, _, position ->
            if (this.selectIndex == position) return@setOnItemClickListener
            val itemData = adapter.data[position]
            adapter.setSelectPosition(position)
            adapter.notifyItemChanged(this.selectIndex)
            this.selectIndex = position
            adapter.notifyItemChanged(position)
            mtPopWindow?.dismiss()
            method?.invoke(itemData, position)
        }

        //宽度铺满，高度包裹内容
        mtPopWindow = PopupWindow(
            layoutView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        //设置touch事件监听
        mtPopWindow?.setTouchInterceptor(View.OnTouchListener { _, _ ->
            false
        })
        mtPopWindow?.setOnDismissListener {
            methodDismiss?.invoke()
        }
        // Tapping the background view closes the popup, which runs methodDismiss through the
        // dismiss listener.
        layoutView?.findViewById<View>(R.id.bgView)?.setOnClickListener { v -> mtPopWindow?.dismiss() }
        // The selection is set before the data, so the first bind already highlights the right
        // row.
        adapter.setSelectPosition(this.selectIndex)
        adapter.setNewData(tabModelList)

    }

    //设置弹窗的显示
    fun showAsDropDown(view: View?) {
        // Does nothing until setData has built a window.
        mtPopWindow?.showAsDropDown(view)
    }
}

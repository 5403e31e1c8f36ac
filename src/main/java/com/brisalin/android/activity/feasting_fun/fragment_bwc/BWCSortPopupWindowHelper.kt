/*
 * Shows a dropdown sort list. The constructor inflates the popup layout and finds its RecyclerView
 * using the fragment's context. setData must then run with a non-empty list to build the adapter
 * and the PopupWindow, and only after that does showAsDropDown display anything. The current
 * choice lives in selectIndex, which setData and the click handler share, so a tap on the
 * already-selected row is ignored.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.vellevan.life.model.CHWLCategoryModel

/**
 * 霸王餐——排序
 */
class BWCSortPopupWindowHelper(fragment: BWCFragment) {

    /**
     * Stays null if the fragment has no context at construction, which leaves layoutView null and
     * turns setData into a no-op.
     */
    private var context: Context? = null
    private var layoutView: View? = null
    private var rvList: RecyclerView? = null
    private var selectIndex: Int = 0
    private var mtPopWindow: PopupWindow? = null

    init {
        try {
            context = fragment.requireContext()
            context?.let { context ->
                layoutView =
                    LayoutInflater.from(context).inflate(R.layout.view_bwc_sort_pup, null)
                rvList = layoutView?.findViewById(R.id.rvList)
            }
        } catch (e: Exception) {
        }
    }

    fun setData(
        tabModelList: List<CHWLCategoryModel>?,
        selectIndex: Int,
        method: ((CHWLCategoryModel, Int) -> Unit)? = null,
        methodDismiss: (() -> Unit)? = null
    ) {
        layoutView ?: return
        // A null or empty list also skips building, so mtPopWindow keeps whatever an earlier call
        // created.
        if (tabModelList.isNullOrEmpty()) {
            return
        }

        this.selectIndex = selectIndex

        val linearLayoutManager = LinearLayoutManager(context)
        rvList?.layoutManager = linearLayoutManager
        // Each call creates a fresh adapter and listener, replacing the previous ones on the same
        // RecyclerView.
        val adapter = BWCPopupWindowAdapter()
        rvList?.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            if (this.selectIndex == position) return@setOnItemClickListener
            val model = adapter.data[position]
            adapter.setSelectPosition(position)
            // The old index is notified before selectIndex is overwritten, so going from 0 to 2
            // redraws rows 0 and 2.
            adapter.notifyItemChanged(this.selectIndex)
            adapter.notifyItemChanged(position)
            this.selectIndex = position
            mtPopWindow?.dismiss()
            method?.invoke(model, position)
        }

        mtPopWindow = PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mtPopWindow?.setTouchInterceptor { v, event ->
            false
        }
        // Runs on every dismissal, including the one from an item tap, which happens before method
        // is invoked.
        mtPopWindow?.setOnDismissListener {
            methodDismiss?.invoke()
        }

        layoutView?.findViewById<View>(R.id.bgView)?.setOnClickListener {
            mtPopWindow?.dismiss()
        }

        adapter.setSelectPosition(this.selectIndex)
        adapter.setNewData(tabModelList)
    }

    /**
     * Nothing is shown until setData has created the popup.
     */
    fun showAsDropDown(view: View?) {
        mtPopWindow?.showAsDropDown(view)
    }
}

/*
 * Builds a two-level category picker shown in a PopupWindow that drops down below a given view.
 * The init block inflates the popup layout and finds both lists from the fragment's context.
 * setData then creates the window, fills the top-level list and can restore an earlier choice, so
 * showAsDropDown shows nothing before setData has run. Tapping a top-level row either reports the
 * choice and closes the popup when that item has no sub-items, or refills the second list through
 * addBranchCategory; tapping a second-level row closes the popup and reports both items with their
 * indices. Both click handlers share the selected indices and items held in the fields, with -1
 * meaning no second-level choice.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.vellevan.life.model.CHWLCategoryModel
import com.vellevan.life.model.DYCategoryData

/**
 * 包名：com.brisalin.android.activity.feasting_fun.fragment_dy
 * 类名：DyPopupWindowHelper
 * 介绍：分类弹窗
 */
class DyPopupWindowHelper(fragment: DyFragment) {

    /**
     * Null until a setData call gets past its early returns; each such call replaces it with a new
     * window.
     */
    private var categoryPopWindow: PopupWindow? = null                         //分类popWindow

    /**
     * Index of the highlighted top-level row; the click handler compares against it so tapping the
     * same row again does nothing.
     */
    private var selectTotalIndex = 0
    /**
     * Index of the chosen second-level row, or -1 when none is chosen.
     */
    private var selectBranchIndex = 0

    private var context:Context? = null
    private var layoutView:View?  = null
    private var rvTotalCategory: RecyclerView? = null
    private var rvBranchCategory: RecyclerView? = null

    private var mDYCategoryData: DYCategoryData? = null
    private var mBranchCategoryData: CHWLCategoryModel? = null

    /**
     * If requireContext throws, the exception is caught and layoutView stays null, so later
     * setData calls return at once.
     */
    init {
        selectBranchIndex = -1
        try {
            context = fragment.requireContext()
            context?.let {
                layoutView = LayoutInflater.from(it).inflate(R.layout.view_dy_select_catrgory_pup , null)
                rvTotalCategory = layoutView?.findViewById(R.id.rvTotalCategory)
                rvBranchCategory = layoutView?.findViewById(R.id.rvBranchCategory)
            }
        }catch (e:Exception){

        }
    }

    /**
     * @param selectTotalIndex:选择列表大分类索引下标  范围：dyCategoryData.size()
     * @param selectBranchIndex: 选择列表二级分类索引，-1在第一次选中的时候保留，范围：dyCategoryData[selectTotalIndex].sublist.size()
     */
    fun setData(dyCategoryData: List<DYCategoryData>?, selectTotalIndex: Int,
                selectBranchIndex:Int,
                method: ((DYCategoryData?, CHWLCategoryModel?,Int,Int) -> Unit)? = null,
                methodDismiss: (() -> Unit)? = null) {
        // Returns without building anything when the layout was never inflated, or when the list
        // is null or empty.
        layoutView ?: return
        if (dyCategoryData.isNullOrEmpty()) return

        this.selectTotalIndex = selectTotalIndex
        this.selectBranchIndex = selectBranchIndex
        //创建分类列表
        rvTotalCategory?.layoutManager = LinearLayoutManager(context!!)
        val totalCategoryAdapter = DyPopupWindowTotalCategoryAdapter()
        rvTotalCategory?.adapter = totalCategoryAdapter
        totalCategoryAdapter.setOnItemClickListener { _, _, position ->
            if (this@DyPopupWindowHelper.selectTotalIndex == position) {
                return@setOnItemClickListener
            }
            this@DyPopupWindowHelper.mDYCategoryData = totalCategoryAdapter.data[position]
            totalCategoryAdapter.setSelectPosition(selectPosition = position)
            // Runs before selectTotalIndex is overwritten below, because it needs the old index to
            // repaint the row that loses its highlight.
            totalCategoryAdapter.notifyItemChanged(this@DyPopupWindowHelper.selectTotalIndex)
            totalCategoryAdapter.notifyItemChanged(position)
            this@DyPopupWindowHelper.selectTotalIndex = position
            val subList = this@DyPopupWindowHelper.mDYCategoryData?.subList
            // A top-level item without sub-items is a final choice: the popup closes and the
            // callback gets a null branch item and branch index -1.
            if(subList.isNullOrEmpty()){
                this@DyPopupWindowHelper.categoryPopWindow?.dismiss()
                this@DyPopupWindowHelper.mBranchCategoryData = null
                this@DyPopupWindowHelper.selectBranchIndex = -1
                method?.invoke(this@DyPopupWindowHelper.mDYCategoryData,mBranchCategoryData,this@DyPopupWindowHelper.selectTotalIndex,this@DyPopupWindowHelper.selectBranchIndex)
            }else{
                this@DyPopupWindowHelper.selectBranchIndex = -1
                // Otherwise the second list is rebuilt for the new item with no row highlighted
                // and no scrolling.
                addBranchCategory(false,this@DyPopupWindowHelper.mDYCategoryData?.subList!!,method)
            }
        }
        // The last argument makes the window focusable; the popup content is the layout inflated
        // in init.
        categoryPopWindow = PopupWindow(
            this@DyPopupWindowHelper.layoutView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        categoryPopWindow?.setTouchInterceptor { _, _ -> false }
        categoryPopWindow?.setOnDismissListener {
            methodDismiss?.invoke()
        }
        // Tapping the background view closes the popup, which also fires methodDismiss.
        this@DyPopupWindowHelper.layoutView?.findViewById<View>(R.id.bgView)?.setOnClickListener {
            this@DyPopupWindowHelper.categoryPopWindow?.dismiss()
        }
        // The selection is set before setNewData so the first bind already draws the highlight.
        totalCategoryAdapter.setSelectPosition(this@DyPopupWindowHelper.selectTotalIndex)
        totalCategoryAdapter.setNewData(dyCategoryData)
        // selectTotalIndex must be a valid index into dyCategoryData; for example, index 2 in a
        // list of three picks the last item.
        this@DyPopupWindowHelper.mDYCategoryData = dyCategoryData[this@DyPopupWindowHelper.selectTotalIndex]
        // With a branch index of -1 the second list is not touched here.
        if (this@DyPopupWindowHelper.selectBranchIndex >= 0) {
            // When the restored top-level item has no sub-items, the second list is emptied and
            // the branch choice is dropped to -1.
            if (this@DyPopupWindowHelper.mDYCategoryData?.subList.isNullOrEmpty()){
                addBranchCategory(false,ArrayList(),method)
                this@DyPopupWindowHelper.selectBranchIndex = -1
            } else{
                addBranchCategory(true,this@DyPopupWindowHelper.mDYCategoryData?.subList!!,method)
            }
        }
    }

    fun showAsDropDown(view:View?){
        categoryPopWindow?.showAsDropDown(view)
    }

    /**
     * Each call sets a new adapter and click listener on the second list. isFirst is true only
     * when setData restores a branch index that was passed in.
     */
    private fun addBranchCategory(isFirst:Boolean,subList: List<CHWLCategoryModel>,
                                  method: ((DYCategoryData?, CHWLCategoryModel?,Int,Int) -> Unit)? = null) {
        rvBranchCategory?.layoutManager = LinearLayoutManager(context!!)
        val branchCategoryAdapter = DyPopupWindowBranchCategoryAdapter()
        rvBranchCategory?.adapter = branchCategoryAdapter
        branchCategoryAdapter.setOnItemClickListener { _, _, position ->
            if (this@DyPopupWindowHelper.selectBranchIndex == position) {
                return@setOnItemClickListener
            }
            this@DyPopupWindowHelper.mBranchCategoryData = branchCategoryAdapter.data[position]
            branchCategoryAdapter.setSelectPosition(selectPosition = position)
            // Uses the old index before it is replaced below; with -1 no earlier row was
            // highlighted.
            branchCategoryAdapter.notifyItemChanged(this@DyPopupWindowHelper.selectBranchIndex)
            branchCategoryAdapter.notifyItemChanged(position)
            this@DyPopupWindowHelper.selectBranchIndex = position
            this@DyPopupWindowHelper.categoryPopWindow?.dismiss()
            method?.invoke(this@DyPopupWindowHelper.mDYCategoryData,this@DyPopupWindowHelper.mBranchCategoryData,this@DyPopupWindowHelper.selectTotalIndex,this@DyPopupWindowHelper.selectBranchIndex)
        }
        branchCategoryAdapter.setSelectPosition(this@DyPopupWindowHelper.selectBranchIndex)
        branchCategoryAdapter.setNewData(subList)
        // Only restored choices scroll. Example: branch index 7 scrolls to row 3, which brings the
        // chosen row into view with rows above it. Indices 0 to 4 do not scroll.
        if (isFirst && this@DyPopupWindowHelper.selectBranchIndex > 4){
            rvBranchCategory?.scrollToPosition(this@DyPopupWindowHelper.selectBranchIndex - 4)
        }
    }
}

package com.brisalin.android.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.model.GoodsModel

/**
 * Object form of the helpers in KotlinExecutorsUtil.kt, for callers that name the class
 * (Java callers and `KotlinExecutorsUtil.x(view, ...)`).
 */
object KotlinExecutorsUtil {

    @JvmStatic
    @JvmOverloads
    fun initAliBaiChuan(methodSuccess: (() -> Unit)? = null, methodError: ((code: Int, msg: String?) -> Unit)? = null) =
        com.brisalin.android.utils.initAliBaiChuan(methodSuccess, methodError)

    @JvmStatic
    fun <T> initVerticalAndAddData(recyclerView: RecyclerView, list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) =
        recyclerView.initVerticalAndAddData(mutable(list), adapter)

    @JvmStatic
    fun <T> initHorizontalAndAddData(recyclerView: RecyclerView, list: List<T>?, space: Int, adapter: BaseQuickAdapter<T, BaseViewHolder>?, isDecoration: Boolean) =
        recyclerView.initHorizontalAndAddData(mutable(list), space, adapter, isDecoration)

    /**
     * Grid with [columns] columns; isDivider / a divider height adds a [hDividerHeightDp] dp gap.
     * isPaddingUnVisible drops the RecyclerView's own padding, horizontalSpace (dp) spaces the
     * columns, isCancelMinHeight clears the item minimum height.
     */
    @JvmStatic
    fun <T> initGridViewAndAddDataNoEmpty(
        recyclerView: RecyclerView, list: List<T>?, columns: Int = 2, adapter: BaseQuickAdapter<T, BaseViewHolder>?,
        isDivider: Boolean = false, hDividerHeightDp: Float = 9f, isCancelMinHeight: Boolean = false,
        isPaddingUnVisible: Boolean = false, horizontalSpace: Float = 0f
    ) {
        adapter ?: return
        if (isDivider || isCancelMinHeight || horizontalSpace > 0f) {
            for (index in recyclerView.itemDecorationCount - 1 downTo 0) recyclerView.removeItemDecorationAt(index)
            val space = if (horizontalSpace > 0f) horizontalSpace else hDividerHeightDp
            recyclerView.addItemDecoration(GridSpaceItemDecoration(columns, CommonUtil.dip2px(recyclerView.context, space), false))
        }
        if (isPaddingUnVisible) recyclerView.setPadding(0, 0, 0, 0)
        if (isCancelMinHeight) recyclerView.minimumHeight = 0
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, columns, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.setNewData(mutable(list) ?: mutableListOf())
    }

    /** The caller's own list when it is mutable, so later changes to it still reach the adapter. */
    private fun <T> mutable(list: List<T>?): MutableList<T>? = list as? MutableList<T> ?: list?.toMutableList()

    /** Replaces the items of [list] with [data] and refreshes [adapter] if given. */
    @JvmStatic
    fun <T> notifyAndAddData(list: MutableList<T>?, adapter: RecyclerView.Adapter<*>?, data: List<T>) {
        list?.clear()
        list?.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    /** The first element matching [predicate] and its index, or (null, -1). */
    @JvmStatic
    fun <T> findFirstMatch(list: List<T>?, predicate: (T) -> Boolean): Pair<T?, Int> {
        list?.forEachIndexed { index, item -> if (predicate(item)) return Pair(item, index) }
        return Pair(null, -1)
    }

    @JvmStatic
    fun addImage(imageView: ImageView, activity: Activity?, path: Any) = imageView.addImage(activity, path)

    @JvmStatic
    fun addImage(imageView: ImageView, fragment: Fragment?, path: Any) = imageView.addImage(fragment, path)

    @JvmStatic
    fun setTitle(textView: TextView, goods: GoodsModel?) = textView.setTitle(goods)

    @JvmStatic
    fun isValidColor(hexString: String): Boolean = com.brisalin.android.utils.isValidColor(hexString)

    @JvmStatic
    fun isValidTimestamp(timestamp: String): Boolean = com.brisalin.android.utils.isValidTimestamp(timestamp)

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)
}

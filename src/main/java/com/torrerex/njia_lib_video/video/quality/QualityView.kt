/*
 * A FrameLayout that holds a hidden ListView used as a quality picker. setQualityList orders the
 * items, marks the current one as selected and installs a QualityAdapter with click handling.
 * showAtTop then sizes the list, places it just below an anchor view and makes it visible.
 * Choosing a row updates the selection flags, hides the list and reports the item to the
 * OnQualityClickListener. Call setQualityList before showAtTop, because the list's size and
 * adapter come from it.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView

import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.utils.DPUtil

class QualityView : FrameLayout {

    /**
     * This is the same list instance the adapter displays, so selection flags changed here appear
     * after notifyDataSetChanged.
     */
    private var mQualityItems: List<QualityItem>? = ArrayList<QualityItem>()
    private var mOnQualityClickListener: OnQualityClickListener? = null
    private var currentQuality: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * 设置清晰度点击监听
     *
     * @param l 监听器
     */
    fun setOnQualityClickListener(l: OnQualityClickListener) {
        mOnQualityClickListener = l
    }

    /**
     * 设置清晰度列表
     *
     * @param qualities      清晰度项目
     * @param currentQuality 当前清晰度
     */
    fun setQualityList(qualities: List<QualityItem>, currentQuality: String) {
        // Sorting first means the adapter, the selection pass and the click positions all refer to
        // the sorted list, not to the caller's list.
        mQualityItems = sortQuality(qualities)
        this.currentQuality = currentQuality
        mQualityItems = setSelectStatus(mQualityItems, currentQuality);
        val qualityAdapter = QualityAdapter(context, mQualityItems)
        findViewById<ListView>(R.id.listQuality).adapter = qualityAdapter
        // A click re-marks the selection by the clicked item's name. Because sortQuality keeps at
        // most one item per name, this selects exactly that row and clears the others. The list is
        // then refreshed and hidden, and the listener receives the item at the same position.
        findViewById<ListView>(R.id.listQuality).setOnItemClickListener { parent, view, position, id ->
            // 更新选中状态
            setSelectStatus(mQualityItems, qualityAdapter.getItem(position).name)
            // 刷新
            qualityAdapter.notifyDataSetChanged()
            // 隐藏
            hide()
            // 触发监听
            if (null != mOnQualityClickListener) {
                if (null != mQualityItems && null != mOnQualityClickListener) {
                    mQualityItems.let {
                        mOnQualityClickListener!!.onQualityClick(
                            mQualityItems!!.get(
                                position
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 对清晰度进行排序
     *
     * @param qualityItems 需要处理的数据
     * @return 处理完的数据
     */
    private fun sortQuality(qualityItems: List<QualityItem>): List<QualityItem> {
        // Only the nine known codes are kept; any other name is dropped. When a code appears
        // twice, the later item wins. For example, the input [HD, OD, SQ, XX, HD'] comes out as
        // [SQ, HD', OD].
        var qualityItem: QualityItem? = null
        var qqQualityItem: QualityItem? = null
        var px2KQualityItem: QualityItem? = null
        var px4KQualityItem: QualityItem? = null
        var LD: QualityItem? = null
        var SD: QualityItem? = null
        var HD: QualityItem? = null
        var FD: QualityItem? = null
        var OD: QualityItem? = null
        for (item in qualityItems) {
            when (item.name) {
                "2K" -> px2KQualityItem = item
                "4K" -> px4KQualityItem = item
                "FD" -> FD = item
                "LD" -> LD = item
                "SD" -> SD = item
                "HD" -> HD = item
                "OD" -> OD = item
                "SQ" -> qualityItem = item
                "HQ" -> qqQualityItem = item
            }
        }
        // The output order is fixed as SQ, HQ, FD, LD, SD, HD, 2K, 4K, then OD, whatever the input
        // order.
        val tempItems = ArrayList<QualityItem>()
        if (null != qualityItem) {
            tempItems.add(qualityItem)
        }
        if (null != qqQualityItem) {
            tempItems.add(qqQualityItem)
        }
        //流畅
        if (null != FD) {
            tempItems.add(FD)
        }
        //标清
        if (null != LD) {
            tempItems.add(LD)
        }
        if (null != SD) {
            tempItems.add(SD)
        }
        if (null != HD) {
            tempItems.add(HD)
        }
        //2K
        if (null != px2KQualityItem) {
            tempItems.add(px2KQualityItem)
        }
        //4K
        if (null != px4KQualityItem) {
            tempItems.add(px4KQualityItem)
        }
        //原画
        if (null != OD) {
            tempItems.add(OD)
        }
        return tempItems
    }

    /**
     * 初始化
     */
    private fun init() {
        // Inflating with attachToRoot set to true puts the layout's views inside this FrameLayout,
        // which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_quality, this, true)
        findViewById<ListView>(R.id.listQuality).choiceMode = ListView.CHOICE_MODE_SINGLE
        findViewById<ListView>(R.id.listQuality).isVerticalScrollBarEnabled = false
        findViewById<ListView>(R.id.listQuality).isHorizontalScrollBarEnabled = false
        hide()
    }

    /**
     * 隐藏选择器
     */
    fun hide() {
        // Only a visible list is switched to GONE, so calling hide again has no further effect.
        if (null != findViewById<ListView>(R.id.listQuality) && findViewById<ListView>(R.id.listQuality).visibility == View.VISIBLE) {
            findViewById<ListView>(R.id.listQuality).visibility = View.GONE
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While the list is shown, any touch that reaches this layout closes it and is consumed
        // here instead of being passed to super.
        if (findViewById<ListView>(R.id.listQuality).visibility == View.VISIBLE) {
            hide()
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * 显示在顶部
     *
     * @param anchor view 清晰度view
     */
    fun showAtTop(anchor: View) {
        mQualityItems?.let {
            val layoutParams =
                findViewById<ListView>(R.id.listQuality).layoutParams as LayoutParams
            layoutParams.width = anchor.width
            // The height is one row height per item. For example, 4 items with a 40px
            // rate_item_height give 160px, so all rows fit.
            layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.rate_item_height) * mQualityItems!!.size
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            layoutParams.leftMargin = location[0]
            // The list is aligned with the anchor's left edge and placed 10dp below its bottom.
            // For an anchor at window y 200 with height 50, topMargin is 250 plus 10dp in pixels.
            layoutParams.topMargin = location[1] + anchor.height + DPUtil.dp2px(10f)
            findViewById<ListView>(R.id.listQuality).layoutParams = layoutParams
            findViewById<ListView>(R.id.listQuality).visibility = View.VISIBLE
        }
    }

    /**
     * 添加选中清晰度
     *
     * @param qualityItems   格式化数据
     * @param currentQuality 当前清晰度
     * @return qualityItems
     */
    private fun setSelectStatus(
        qualityItems: List<QualityItem>?,
        currentQuality: String?
    ): List<QualityItem>? {
        // isSelect becomes true only on an exact name match. A null currentQuality is compared as
        // an empty string, and an item with a null name always ends up false. The same list is
        // returned.
        qualityItems?.forEach {
            it.isSelect = it.name.equals(currentQuality ?: "")
        }
        return qualityItems
    }
}

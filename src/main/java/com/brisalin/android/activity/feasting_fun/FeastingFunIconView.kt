/*
 * Shows a row of type titles above a paged strip of icons, with a dot indicator under the pager.
 * setData splits every type's icons into pages of at most four and builds one fragment per page.
 * Each page is linked back to its type through groupId. A title click jumps the pager to the first
 * page of the chosen type, and a swipe into another type moves the title highlight. Both paths
 * redraw the dots for the type shown and mark the page's place in it, and the click path sets
 * isClickTitleTab so the page-change callback it causes is skipped once.
 */
package com.brisalin.android.activity.feasting_fun

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.activity.home.adapter.HomeIconPageAdapter
import com.brisalin.android.databinding.LayoutFeatingFunIconBinding
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.FeastingIconFunShowGroupingModel
import com.vellevan.base.model.IconTypeListModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.setVisible

/**
 * 顶部 图标选择 布局
 */
class FeastingFunIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Set once in init and null-checked at every use.
     */
    private var binding: LayoutFeatingFunIconBinding? = null

    /**
     * Adapter for the title row; its selected position is kept in step with mSelectTitlePosition.
     */
    private val mTitleAdapter = FeastingFunTitleAdapter()

    /**
     * Index into mTypeList of the highlighted title.
     */
    private var mSelectTitlePosition = 0

    /**
     * Index into mIconShowGroupingList of the page last shown; onPageSelected compares it with the
     * new page to tell whether a swipe changed type.
     */
    private var mPagePosition = 0

    /**
     * Set just before a title click moves the pager, so the next onPageSelected returns early
     * instead of redoing the title and dot updates.
     */
    private var isClickTitleTab = false

    /**
     * Types from the last setData, searched by typeId to map a page back to its title.
     */
    private var mTypeList: List<IconTypeListModel>? = null

    init {
        // Inflated with attachToRoot true, so the layout is added as this view's child.
        binding = LayoutFeatingFunIconBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Rebuilds titles, pages and dots from scratch; the page fragments are hosted by the given
     * fragment's childFragmentManager.
     */
    fun setData(fragment: Fragment, listData: List<IconTypeListModel>?) {

        // Null or empty input hides both the inner root and this view and returns, leaving the
        // previous state as it was.
        if (listData.isNullOrEmpty()) {
            binding?.root?.setVisible(false)
            setVisible(false)
            return
        }
        binding?.root?.setVisible(true)
        setVisible(true)

        // Reset so a new data set starts on the first title and the first page.
        this.mSelectTitlePosition = 0
        this.mPagePosition = 0
        this.isClickTitleTab = false
        this.mTypeList = listData


        // One title per type, in input order; a null typeName becomes an empty string so title
        // positions still line up with listData.
        val titleList = arrayListOf<String>().apply {
            listData.forEach {
                add(it.typeName ?: "")
            }
        }


        // The span count equals the number of titles, so each title gets its own column in a
        // single row; for example, 3 types give 3 columns.
        val staggerLayoutManager =
            StaggeredGridLayoutManager(titleList.size, StaggeredGridLayoutManager.VERTICAL)
        binding?.rvTitle?.layoutManager = staggerLayoutManager
        binding?.rvTitle?.adapter = mTitleAdapter
        // The selection is set before the data, so the first bind already highlights title 0.
        mTitleAdapter.setSelectPosition(mSelectTitlePosition)
        mTitleAdapter.setNewData(titleList.toList())

        // Replaced on each setData; only a click on a title other than the current one does
        // anything.
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            if (mSelectTitlePosition != position) {
                // dot

                DotLog().setEventName("click_peripheraldiscount_newpage_icontab")
                    .add("tab_title", adapter.data[position] ?: "")
                    .commit()

                mTitleAdapter.setSelectPosition(position)
                // Both the new and the old title rows are redrawn before mSelectTitlePosition
                // moves on, because the second notify still needs the old value.
                mTitleAdapter.notifyItemChanged(position)
                mTitleAdapter.notifyItemChanged(mSelectTitlePosition)
                mSelectTitlePosition = position

                mIconShowGroupingList?.let {
                    // Finds the first page whose groupId matches the clicked type, which is that
                    // type's page 0; the pair holds that page and its index, and the index is
                    // below zero when the type has no pages.
                    val temp = KotlinExecutorsUtil.findFirstMatch(it) {
                        it.groupId == listData[position].typeId
                    }

                    val model = temp.first
                    val index = temp.second

                    // A type with no icons has no pages, so its title is highlighted while the
                    // pager and dots stay as they are.
                    if (index >= 0) {
                        // Set before currentItem changes, because that change fires
                        // onPageSelected.
                        isClickTitleTab = true
                        this.mPagePosition = index
                        binding?.viewPagerIcon?.currentItem = index
                        // Does here the dot work that onPageSelected skips: rebuilds the dots for
                        // the clicked type's page count and marks its first page.
                        initIndicators(model?.groupMax ?: 0)
                        selectIndicator(model?.groupIndex ?: 0)
                    }
                }

            }
        }

        // 设置初始的 高度
        val viewPagerHeight =
            (((CommonUtil.getScreenWidth(context)) * 153.5 / 375.0f).toInt())
        // The height scales with screen width at 153.5 per 375; for example, a 1080 px wide screen
        // gives 1080 × 153.5 / 375 = 442 px. If the width comes back as zero or less, 153.5 dp is
        // used instead.
        binding?.viewPagerIcon?.layoutParams?.height = if (viewPagerHeight <= 0) {
            CommonUtil.dip2px(153.5f)
        } else {
            viewPagerHeight
        }


        // 每个页面
        binding?.viewPagerIcon?.removeOnPageChangeListener(this)
        // The listener was removed above and is added back only after the adapter and dots are
        // set, so the new adapter cannot reach onPageSelected with stale page state; removing it
        // first also stops repeated setData calls from registering it twice.
        val tabs = mutableListOf<Fragment>()
        // analyzeData calls back synchronously, so tabs is filled, one fragment per page in page
        // order, before the adapter below is built.
        analyzeData(listData) { newList ->
            this.mIconShowGroupingList = newList
            mIconShowGroupingList?.forEach { iconShowModel ->
                tabs.add(FeastingFunIconsFragment().initData(iconShowModel))
            }
        }

        val iconPageAdapter = HomeIconPageAdapter(fragment.childFragmentManager, tabs)

        binding?.viewPagerIcon?.adapter = iconPageAdapter

        // The dots start out for the first page's type; with no pages at all, no dots are shown.
        val initModel = this.mIconShowGroupingList?.firstOrNull()
        initIndicators(initModel?.groupMax ?: 0)
        selectIndicator(initModel?.groupIndex ?: 0)
        binding?.viewPagerIcon?.addOnPageChangeListener(this)
    }

    /**
     * 用于给分页展示使用
     */
    private var mIconShowGroupingList: List<FeastingIconFunShowGroupingModel>? = null

    /**
     * 将后台 数据 按照四个一组 解析 分组
     */
    private fun analyzeData(
        listData: List<IconTypeListModel>,
        method: ((List<FeastingIconFunShowGroupingModel>) -> Unit)? = null
    ) {

        // Pages are appended type by type, so all pages of one type are contiguous and keep icon
        // order.
        val newList = arrayListOf<FeastingIconFunShowGroupingModel>()
        // A type whose icon list is null or empty yields no pages, so it has a title but nothing
        // in the pager.
        listData.forEach { iconTypeListModel ->
            if (!iconTypeListModel.iconList.isNullOrEmpty()) {
                // Nulls are dropped first, then the icons are cut into chunks of four and a
                // shorter last chunk is kept; for example, 10 icons give pages of 4, 4 and 2.
                val groups = iconTypeListModel.iconList?.filterNotNull()?.windowed(4, 4, true)
                groups?.forEachIndexed { index, list ->
                    // 创建分组
                    val grouping = FeastingIconFunShowGroupingModel()
                    grouping.groupId = iconTypeListModel.typeId
                    grouping.groupName = iconTypeListModel.typeName
                    // Every page carries its type's page count and its own place; in the 10-icon
                    // example, groupMax is 3 and groupIndex runs 0, 1, 2.
                    grouping.groupMax = groups.size
                    grouping.groupIndex = index
                    grouping.icons = list.toMutableList()

                    newList.add(grouping)
                }
            }
        }
        // The whole list is passed at once after every type is split; with a null callback the
        // list is dropped.
        method?.invoke(newList)
    }


    /**
     * 每个tab内容页底部小圆点 初始化
     */
    private fun initIndicators(max: Int) {
        // With zero pages the old dots are removed and no new dots are added.
        binding?.layoutIndicator?.removeAllViews()
        if (max <= 0) return
        // Each dot starts unselected: 10 by 4 dp, with 2 dp on each side and the grey shape.
        for (index in 0 until max) {
            val view = TextView(context)
            val lp = LinearLayout.LayoutParams(
                CommonUtil.dip2px(10f),
                CommonUtil.dip2px(4f)
            )
            lp.leftMargin = CommonUtil.dip2px(2f)
            lp.rightMargin = CommonUtil.dip2px(2f)
            view.layoutParams = lp
            view.setBackgroundResource(R.drawable.shape_e6e6e6_round)
            binding?.layoutIndicator?.addView(view)
        }
    }

    /**
     * 每个tab内容页底部小圆点 选中
     */
    private fun selectIndicator(index: Int) {
        // Returns when there are no dots or when index is past the last one.
        val max = binding?.layoutIndicator?.childCount ?: 0
        if (max <= 0 || index >= max) return
        // Only the two neighbours of index are reset to the unselected size and grey shape, which
        // covers a move of one page; the other dots keep what they had.
        if (index > 0) {
            binding?.layoutIndicator?.getChildAt(index - 1)?.also {
                val lp = LinearLayout.LayoutParams(
                    CommonUtil.dip2px(10f),
                    CommonUtil.dip2px(4f)
                )
                lp.leftMargin = CommonUtil.dip2px(2f)
                lp.rightMargin = CommonUtil.dip2px(2f)
                it.layoutParams = lp
            }?.setBackgroundResource(R.drawable.shape_e6e6e6_round)
        }
        if ((index + 1) < max) {
            binding?.layoutIndicator?.getChildAt(index + 1)?.also {
                val lp = LinearLayout.LayoutParams(
                    CommonUtil.dip2px(10f),
                    CommonUtil.dip2px(4f)
                )
                lp.leftMargin = CommonUtil.dip2px(2f)
                lp.rightMargin = CommonUtil.dip2px(2f)
                it.layoutParams = lp
            }?.setBackgroundResource(R.drawable.shape_e6e6e6_round)
        }

        // The selected dot is widened to 18 dp and given the red pill shape.
        binding?.layoutIndicator?.getChildAt(index)?.also {
            val lp = LinearLayout.LayoutParams(
                CommonUtil.dip2px(18f),
                CommonUtil.dip2px(4f)
            )
            lp.leftMargin = CommonUtil.dip2px(2f)
            lp.rightMargin = CommonUtil.dip2px(2f)
            it.layoutParams = lp
        }?.setBackgroundResource(R.drawable.shape_rect_grad_ff0e38_ff0e38_a180_pill)
    }


    /**
     * Scroll state and offsets are ignored; only onPageSelected updates the titles and dots.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * A swipe that crosses into another type moves the title selection to the type of the page
     * shown.
     */
    override fun onPageSelected(position: Int) {


        // Clears the flag left by a title click and stops here, since that click already updated
        // the title and dots.
        if (isClickTitleTab) {
            isClickTitleTab = false
            return
        }


        // mPagePosition still holds the page from before the swipe; it is updated only further
        // down.
        val prePosition = this.mPagePosition
        val currentModel = mIconShowGroupingList?.get(prePosition)
        val nextModel = mIconShowGroupingList?.get(position)

        // The same groupId means the swipe stayed inside one type, so only the selected dot moves.
        if (currentModel?.groupId != nextModel?.groupId) {
            // Maps the new page's type to its title index; if no type matches, the current title
            // stays selected.
            val newPostion = mTypeList?.indexOfFirst { it.typeId == nextModel?.groupId }
                ?.takeIf { it >= 0 } ?: mSelectTitlePosition
            mTitleAdapter.setSelectPosition(newPostion)
            mTitleAdapter.notifyItemChanged(newPostion)
            mTitleAdapter.notifyItemChanged(mSelectTitlePosition)
            mSelectTitlePosition = newPostion
            // The dots are rebuilt for the new type's page count before the selected one is marked
            // below.
            initIndicators(nextModel?.groupMax ?: 0)
        }

        this.mPagePosition = position
        // For example, swiping from the last page of a 3-page type to the next type's first page
        // rebuilds the dots for the new type and marks dot 0.
        selectIndicator(nextModel?.groupIndex ?: 0)

    }

}

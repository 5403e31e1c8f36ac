/*
 * Implements a four-tab filter bar whose tabs open drop-down panels: a category list, a two-level
 * business list, a distance list and a custom panel with a price range and two toggles. Confirmed
 * choices live in filterSelectModel, while isShow and currentIndex track which panel is open. Tab
 * clicks toggle the matching panel over the dimmed viewBg, and setTvFilterStatus then redraws
 * every tab's icon and color from the model. A pick in any list, or a tap on tvSure, writes the
 * model, closes all panels with filterCtShowStatus(0), redraws the tabs and calls
 * FilterResultListener.toRefresh. The list setters must be called with data before their panels
 * react to taps.
 */
package com.vellevan.life.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.base.view.rec.CustomGridLayoutManager
import com.vellevan.base.view.rec.PubRecyclerview
import com.vellevan.life.R
import com.vellevan.life.databinding.AdapterFilter2RecLeftItemBinding
import com.vellevan.life.databinding.AdapterFilterCategoryItemBinding
import com.vellevan.life.databinding.LayoutLifeFilterBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.BusinessModel
import com.vellevan.life.model.CategoryModel
import com.vellevan.life.model.FilterSelectModel
import com.vellevan.life.model.LifeTabModel

/**
 * Holds the state that every click handler reads and writes: currentIndex, isShow and
 * filterSelectModel. All of it is touched from click listeners and main-looper posts, so it is
 * only used on the main thread.
 */
class FilterView1 constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Only ever holds 1 to 4, matching ctFilter1..ctFilter4. It starts at 1 so that
     * setTvFilterStatus has a branch to run before any tab is tapped. Closing the panels does not
     * reset it, so the last tapped tab stays current.
     */
    private var currentIndex: Int = 1 //当前最新选中的下标
    /**
     * Mirrors whether viewBg is visible. uiListener recomputes it from viewBg,
     * filterCtShowStatus(0) forces it to false, and a tab click that switches tabs sets it to
     * false so that the open branch runs.
     */
    private var isShow: Boolean = false
    /**
     * When true, uiListener leaves the rounded white bar background in place after the panels
     * close instead of switching to the global background color.
     */
    var isSearch: Boolean = false // 是否是搜索列表
    /**
     * The confirmed selection, which callers may read. Only the fields of this instance change,
     * for example in tvSure, the list click listeners and restFilter. The setter is private and is
     * never used in the shown code.
     */
    var filterSelectModel: FilterSelectModel = FilterSelectModel() // 当前筛选的选中状态
        private set
    /**
     * Bound to the main looper, so the delayed closes after a category or distance pick run on the
     * UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var layoutLifeFilterBinding: LayoutLifeFilterBinding? = null
    private var filterResultListener: FilterResultListener? = null

    init {
        // Passing this and attachToParent true inflates the layout straight into this
        // ConstraintLayout. That must happen before any of the click wiring below, which reaches
        // views through the binding.
        layoutLifeFilterBinding = LayoutLifeFilterBinding.inflate(LayoutInflater.from(context), this, true)
        // The four panel containers get listeners that do nothing. A view with a click listener
        // becomes clickable, so taps inside a panel are consumed there instead of reaching the
        // views beneath it.
        layoutLifeFilterBinding?.ctFilter1Parent?.setOnClickListener {

        }
        layoutLifeFilterBinding?.ctFilter2Parent?.setOnClickListener {

        }
        layoutLifeFilterBinding?.ctFilter3Parent?.setOnClickListener {

        }
        layoutLifeFilterBinding?.ctFilter4Parent?.setOnClickListener {

        }
        // These calls only install listeners; no panel opens until a tab is tapped.
        setCtFilter1Click()
        setCtFilter2Click()
        setCtFilter3Click()
        setCtFilter4Click()
        setFilterItemClick()
        // Starts with the dim layer hidden, which means isShow stays false on the first
        // uiListener.
        layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
        layoutLifeFilterBinding?.viewHintViewBg?.setBackgroundColor(context.resources.getColor(R.color.color_global_bg))
        // Tapping the dim area closes everything. The view hides itself first, then
        // filterCtShowStatus(0) hides the panels, sets isShow to false and rewrites the custom
        // panel from the model, which discards unconfirmed edits. uiListener and setTvFilterStatus
        // then reset the bar background and the tab icons.
        layoutLifeFilterBinding?.viewBg?.setOnClickListener {
            it.visibility = View.GONE
            filterCtShowStatus(0)
            uiListener()
            setTvFilterStatus()
        }
    }

    /**
     * Exposes the inflated binding. It is assigned in init, so after construction it is not null.
     */
    fun getFilterBinding(): LayoutLifeFilterBinding? {
        return this.layoutLifeFilterBinding
    }


    /**
     * Keeps one listener; a later call replaces the previous one. Until a listener is set, every
     * callback is skipped through the safe call.
     */
    fun setOnclickListener(filterResultListener: FilterResultListener) {
        this.filterResultListener = filterResultListener
    }

    /**
     * Wires the custom panel (tab 4). The two toggles keep their draft state only in their text
     * color: color_text_main means selected. Nothing reaches filterSelectModel until tvSure is
     * tapped.
     */
    private fun setFilterItemClick() {
        val canColor = resources.getColor(R.color.color_text_main)
        val noColor = resources.getColor(R.color.color_text_leve_2)
        layoutLifeFilterBinding?.tvFilter4Discover?.setOnClickListener {
            val currentColor: Int? = layoutLifeFilterBinding?.tvFilter4Discover?.currentTextColor
            // Any color other than canColor counts as not selected, so a tap switches to the
            // selected pill. A second tap, with the color now equal to canColor, switches back to
            // gray.
            if (currentColor == null || canColor != currentColor) {//红色
                layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_main))
                layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
            } else {   //灰色
                layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_leve_2))
                layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            }
        }
        layoutLifeFilterBinding?.tvFilter4CashCoupon?.setOnClickListener {
            val currentColor: Int? = layoutLifeFilterBinding?.tvFilter4CashCoupon?.currentTextColor
            if (currentColor == null || canColor != currentColor) {
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_main))
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
            } else {
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_leve_2))
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            }
        }
        // Checks run in this order and stop at the first toast. With min "50" and max empty,
        // highestPriceValue is 0, so 50 >= 0 shows toast_price_hint; a minimum on its own is
        // therefore rejected. With min empty and max "100", the second check shows
        // toast_price_interval. With min "0" and max "10", only the third check fires. With both
        // fields empty, all checks pass and both prices are cleared.
        layoutLifeFilterBinding?.tvSure?.setOnClickListener {
            val lowest = layoutLifeFilterBinding?.tvFilter4MoneyMin?.text.toString().trim()
            val highestPrice = layoutLifeFilterBinding?.tvFilter4MoneyMax?.text.toString().trim()
            val lowestValue = if (lowest.isNotEmpty()) lowest.toLong() else 0L
            val highestPriceValue = if (highestPrice.isNotEmpty()) highestPrice.toLong() else 0L
            if (lowestValue >= highestPriceValue && lowest.isNotEmpty()) {
                Toast.makeText(context, R.string.toast_price_hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (lowest.isEmpty() && highestPrice.isNotEmpty()) {
                Toast.makeText(context, R.string.toast_price_interval, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (lowest.isNotEmpty() && lowestValue <= 0) {
                Toast.makeText(context, "最低价格必须大于0", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only positive numbers are stored, as the decimal form of the Long, so "007" is saved
            // as "7". Zero or empty input stores null, which resetTvFilter4 and setTvFilterStatus
            // read as no price.
            if (highestPriceValue > 0) {
                filterSelectModel.moneyMax = highestPriceValue.toString()
            } else {
                filterSelectModel.moneyMax = null
            }
            if (lowestValue > 0) {
                filterSelectModel.moneyMin = lowestValue.toString()
            } else {
                filterSelectModel.moneyMin = null
            }
            // The toggle state is read back from the text color, not from any flag. A selected
            // Discover toggle stores 1 and a selected cash coupon toggle stores 2; unselected
            // stores 0. setTvFilterStatus and resetTvFilter4 treat any nonzero value as selected.
            val tvFilter4DiscoverColor = layoutLifeFilterBinding?.tvFilter4Discover?.currentTextColor
            val tvFilter4CashCouponColor = layoutLifeFilterBinding?.tvFilter4CashCoupon?.currentTextColor
            filterSelectModel.discoverType1 = if (tvFilter4DiscoverColor != null && canColor == tvFilter4DiscoverColor) {
                1
            } else {
                0
            }
            filterSelectModel.discoverType2 = if (tvFilter4CashCouponColor != null && canColor == tvFilter4CashCouponColor) {
                2
            } else {
                0
            }
            // The model is already updated at this point, so the resetTvFilter4 call inside
            // filterCtShowStatus(0) redraws the panel with the values just confirmed instead of
            // undoing them. Listeners are told only after the tabs are redrawn.
            filterCtShowStatus(0)
            setTvFilterStatus()
            filterResultListener?.toRefresh()
        }
        // Clears only the panel widgets. filterSelectModel keeps its values until tvSure, so
        // closing the panel without confirming brings the old values back through resetTvFilter4.
        layoutLifeFilterBinding?.tvReset?.setOnClickListener {
            layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            layoutLifeFilterBinding?.tvFilter4MoneyMin?.setText("")
            layoutLifeFilterBinding?.tvFilter4MoneyMax?.setText("")
        }
    }

    /**
     * Rebuilds the custom panel from filterSelectModel, so edits that were never confirmed are
     * dropped whenever panels switch or close. Empty price fields in the model empty the text
     * boxes.
     */
    private fun resetTvFilter4() {
        if (filterSelectModel.discoverType1 == 0) {//不发现
            layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
        } else {
            layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_main))
            layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
        }
        if (filterSelectModel.discoverType2 == 0) {//不发现
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
        } else {
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_main))
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
        }
        if (!filterSelectModel.moneyMax.isNullOrEmpty()) {
            layoutLifeFilterBinding?.tvFilter4MoneyMax?.setText(filterSelectModel.moneyMax.toString())
        } else {
            layoutLifeFilterBinding?.tvFilter4MoneyMax?.setText("")
        }
        if (!filterSelectModel.moneyMin.isNullOrEmpty()) {
            layoutLifeFilterBinding?.tvFilter4MoneyMin?.setText(filterSelectModel.moneyMin.toString())
        } else {
            layoutLifeFilterBinding?.tvFilter4MoneyMin?.setText("")
        }
    }

    /**
     * Values 1 to 4 show only that panel and leave viewBg, isShow and currentIndex untouched.
     * Every other value hides all four panels and viewBg and sets isShow to false; 0 is the value
     * used for closing. Every branch resyncs the custom panel and the business lists from
     * filterSelectModel, so switching or closing panels discards edits that were never confirmed.
     */
    private fun filterCtShowStatus(preCurrentIndex: Int) {
        when (preCurrentIndex) {
            1 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
                resetTvFilter4()
                resetTvFilter2()
            }
            2 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
                resetTvFilter4()
                resetTvFilter2()
            }
            3 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
                resetTvFilter4()
                resetTvFilter2()
            }
            4 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.VISIBLE
                resetTvFilter4()
                resetTvFilter2()
            }
            else -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
                isShow = false
                resetTvFilter4()
                resetTvFilter2()
            }
        }
    }

    /**
     * Flags the left row at businessRealSelectPositon and the right row at
     * childBusinessSelectPositon, clearing all other rows. The right list holds the children of
     * whichever left row was last tapped, so a row is flagged by index even if it comes from
     * another parent. The adapters are not notified here, so rows show the flags the next time
     * they are bound.
     */
    private fun resetTvFilter2() {
        (layoutLifeFilterBinding?.recFilter2Left?.adapt?.data)?.forEachIndexed { index, any ->
            (any as? BusinessModel)?.isSelect = index == filterSelectModel.businessRealSelectPositon
        }
        (layoutLifeFilterBinding?.recFilter2Right?.adapt?.data)?.forEachIndexed { index, any ->
            (any as? BusinessModel.SecondItemListModel)?.isSelect = index == filterSelectModel.childBusinessSelectPositon
        }
    }

    /**
     * The current tab shows the pull icon in the main color while its panel is open. Otherwise,
     * like the other tabs, it shows the drop icon in the main color when a choice is stored, or
     * the gray variant when it is not. For example, with currentIndex 3, isShow false and
     * distanceSelectPosition 2, tvFilter3 gets icon_sc_drdo in color_text_main. Position 0 always
     * counts as no choice.
     */
    fun setTvFilterStatus() {
        when (currentIndex) {
            1 -> {
                if (isShow) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_pull, R.color.color_text_main)
                } else {
                    if (filterSelectModel.categorySelectPosition != 0) {
                        setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                    } else {
                        setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                    }
                }
                // The business tab counts as chosen if either the parent index or the child index
                // is nonzero. The child list's first entry under the first parent therefore reads
                // as no choice.
                if (filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (filterSelectModel.distanceSelectPosition != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                // Tab 4 stays neutral only when both prices are empty and both toggles are 0. Any
                // one stored value turns its icon red.
                if (filterSelectModel.moneyMax.isNullOrEmpty() && filterSelectModel.moneyMin.isNullOrEmpty() && filterSelectModel.discoverType1 == 0 && filterSelectModel.discoverType2 == 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_screening, R.color.color_text_leve_2)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_fiflter_red, R.color.color_text_main)
                }
            }
            2 -> {
                if (filterSelectModel.categorySelectPosition != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (isShow) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_pull, R.color.color_text_main)
                } else {
                    if (filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0) {
                        setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                    } else {
                        setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                    }
                }
                if (filterSelectModel.distanceSelectPosition != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (filterSelectModel.moneyMax.isNullOrEmpty() && filterSelectModel.moneyMin.isNullOrEmpty() && filterSelectModel.discoverType1 == 0 && filterSelectModel.discoverType2 == 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_screening, R.color.color_text_leve_2)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_fiflter_red, R.color.color_text_main)
                }
            }
            3 -> {
                if (filterSelectModel.categorySelectPosition != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (isShow) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_pull, R.color.color_text_main)
                } else {
                    if (filterSelectModel.distanceSelectPosition != 0) {
                        setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                    } else {
                        setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                    }
                }
                if (filterSelectModel.moneyMax.isNullOrEmpty() && filterSelectModel.moneyMin.isNullOrEmpty() && filterSelectModel.discoverType1 == 0 && filterSelectModel.discoverType2 == 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_screening, R.color.color_text_leve_2)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_fiflter_red, R.color.color_text_main)
                }
            }
            4 -> {
                if (filterSelectModel.categorySelectPosition != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter1, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter2, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                if (filterSelectModel.distanceSelectPosition != 0) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo, R.color.color_text_main)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter3, R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2)
                }
                // Tab 4 has no pull icon, so the extra !isShow term keeps it red while its own
                // panel is open, even when nothing has been confirmed yet.
                if (filterSelectModel.moneyMax.isNullOrEmpty() && filterSelectModel.moneyMin.isNullOrEmpty() && filterSelectModel.discoverType1 == 0 && filterSelectModel.discoverType2 == 0 && !isShow) {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_screening, R.color.color_text_leve_2)
                } else {
                    setTextDrawable(layoutLifeFilterBinding?.tvFilter4, R.mipmap.icon_fiflter_red, R.color.color_text_main)
                }
            }
        }
        // Ends every redraw by syncing isShow and the bar background with viewBg's current
        // visibility.
        uiListener()
    }

    /**
     * A null resId returns before the view is touched at all. The width cap gives each of the four
     * tabs a quarter of the screen less 8 dp; on a screen 1080 wide, with dip2px(8f) returning 24,
     * maxWidth is 270 − 24 = 246. The icon goes to the right of the text.
     */
    private fun setTextDrawable(tv: AppCompatTextView?, resId: Int?, colorId: Int) {
        if (resId == null) {
            return
        }
        tv?.maxWidth = (CommonUtil.getScreenWidth(context) / 4) - CommonUtil.dip2px(8f) //设置最大宽度
        val drawable = resources.getDrawable(resId) // 获取图标
        // setCompoundDrawables draws the drawable at its current bounds, so without this line the
        // icon would have empty bounds. Its minimum size is used as the bounds.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) // 必须设置图标大小
        tv?.setTextColor(resources.getColor(colorId))
        tv?.setCompoundDrawables(null, null, drawable, null) // 左上右下
    }


    /**
     * When this tab is not current, filterCtShowStatus(1) shows panel 1 and isShow is cleared, so
     * the open branch runs. For example, with tab 2 open, tapping tab 1 shows panel 1 and viewBg,
     * uiListener sets isShow to true and the tab gets the pull icon. When tab 1 is already
     * current, isShow decides between opening and closing. Unlike the other tabs, this one calls
     * its callback after redrawing, not before the state changes.
     */
    private fun setCtFilter1Click() {
        layoutLifeFilterBinding?.ctFilter1?.setOnClickListener {
            if (currentIndex != 1) {
                filterCtShowStatus(1)
                isShow = false
            }
            currentIndex = 1
            if (isShow) {
                layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                uiListener()
            } else {
                layoutLifeFilterBinding?.viewBg?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.VISIBLE
                uiListener()
            }
            setTvFilterStatus()
            filterResultListener?.allCategoryFilterCallback()
        }
    }

    /**
     * Enables vertical scrolling only when the list uses CustomGridLayoutManager; other layout
     * managers are left unchanged. The added listener ignores load-more events.
     */
    private fun recBan(recyclerView: PubRecyclerview?) {
        (recyclerView?.layoutManager as? CustomGridLayoutManager)?.setCanScrollVertically(true)
        recyclerView?.addOnScrollListener(object : PubRecyclerview.PreloadingStrategyListener() {
            override fun onLoadMore(tabName: String, toastPosition: Int) {
                // do nothing;
            }
        })
    }

    /**
     * isShow is read from viewBg, so callers must set viewBg's visibility before calling this.
     * Open panels get the rounded white top background. When closed, the global background is
     * applied only outside search mode; in search mode the rounded background stays.
     */
    fun uiListener() {
        isShow = layoutLifeFilterBinding?.viewBg?.visibility == View.VISIBLE
        if (isShow) {
            layoutLifeFilterBinding?.viewFilterbg?.setBackgroundResource(R.drawable.bg_ffffff_tlr_round_12dp)
        } else if (!isSearch) {
            layoutLifeFilterBinding?.viewFilterbg?.setBackgroundColor(context.resources.getColor(R.color.color_global_bg))
        }

    }


    /**
     * Setting false does not restore the global background here; that waits for the next
     * uiListener while no panel is open.
     */
    fun isSearch(isSearch: Boolean) {
        this.isSearch = isSearch
        if (isSearch) {
            layoutLifeFilterBinding?.viewFilterbg?.setBackgroundResource(R.drawable.bg_ffffff_tlr_round_12dp)
        }
    }

    /**
     * Same toggle logic as tab 1, but businessFilterCallback fires first, before any state
     * changes, on both open and close taps.
     */
    private fun setCtFilter2Click() {
        layoutLifeFilterBinding?.ctFilter2?.setOnClickListener {
            filterResultListener?.businessFilterCallback()
            if (currentIndex != 2) {
                filterCtShowStatus(2)
                isShow = false
            }
            currentIndex = 2
            if (isShow) {
                layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                uiListener()
            } else {
                layoutLifeFilterBinding?.viewBg?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.VISIBLE
                uiListener()
            }
            setTvFilterStatus()
        }
    }

    /**
     * Same toggle logic as tab 1; distanceFilterCallback fires before any state changes.
     */
    private fun setCtFilter3Click() {
        layoutLifeFilterBinding?.ctFilter3?.setOnClickListener {
            filterResultListener?.distanceFilterCallback()
            if (currentIndex != 3) {
                filterCtShowStatus(3)
                isShow = false
            }
            currentIndex = 3
            if (isShow) {
                layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                uiListener()
            } else {
                layoutLifeFilterBinding?.viewBg?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.VISIBLE
                uiListener()
            }
            setTvFilterStatus()
        }
    }

    /**
     * Same toggle logic as tab 1; customFilterCallback fires before any state changes. The panel
     * itself is refilled from the model by filterCtShowStatus(4) only when switching from another
     * tab.
     */
    private fun setCtFilter4Click() {
        layoutLifeFilterBinding?.ctFilter4?.setOnClickListener {
            filterResultListener?.customFilterCallback()
            if (currentIndex != 4) {
                filterCtShowStatus(4)
                isShow = false
            }
            currentIndex = 4
            if (isShow) {
                layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
                uiListener()
            } else {
                layoutLifeFilterBinding?.viewBg?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.VISIBLE
                uiListener()
            }
            setTvFilterStatus()
        }
    }

    /**
     * A null or empty list returns early and keeps any earlier data and listeners. Otherwise the
     * saved selection is restored: the left row at businessRealSelectPositon is flagged, and the
     * right list gets that row's children. The child whose itemId matches filterSelectModel.itemId
     * is flagged, or the first child when no child matches. If the saved parent index is past the
     * end of the list, nothing is restored, but the left click listener is still installed.
     */
    fun setBusinessList1(list: List<BusinessModel>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        layoutLifeFilterBinding?.recFilter2Left?.addHolder<BusinessModel>(BusinessListHolder())?.addNewData(list)
        //设置二级列表
        if (layoutLifeFilterBinding?.recFilter2Left?.adapt!!.data.size > 0) {
            @Suppress("UNCHECKED_CAST") val listLeft = layoutLifeFilterBinding?.recFilter2Left?.adapt?.data as? List<BusinessModel> ?: ArrayList()
            if (filterSelectModel.businessRealSelectPositon < listLeft.size) {
                val selectList = listLeft[filterSelectModel.businessRealSelectPositon]
                selectList.isSelect = true
                // With findAndUp true, a child matching the saved itemId is flagged by the check
                // itself. For example, with itemId "a" and children "b","c", nothing matches, so
                // child 0 is flagged instead.
                if (checkRightBusinessRecIsHaveLastSelectData(selectList.secondItemList, filterSelectModel.itemId, true).not() && !selectList.secondItemList.isNullOrEmpty()) {
                    selectList.secondItemList?.get(0)?.isSelect = true
                }
                layoutLifeFilterBinding?.recFilter2Right?.addHolder<BusinessModel.SecondItemListModel>(BusinessChildListHolder())?.addNewData(selectList.secondItemList)
                //二级列表点击
                setChildBusinessRec(filterSelectModel.businessRealSelectPositon)
                layoutLifeFilterBinding?.recFilter2Left?.adapt?.notifyDataSetChanged()
                layoutLifeFilterBinding?.recFilter2Right?.adapt?.notifyDataSetChanged()
            }
        }

        // Tapping a parent only moves the highlight and refills the right list; filterSelectModel
        // is untouched until a child is picked. The right listener is reinstalled each time so
        // that it captures the tapped parent's position.
        layoutLifeFilterBinding?.recFilter2Left?.adapt?.setOnItemClickListener { adapter, _, position ->
            adapter?.data?.forEachIndexed { index, t ->
                (t as? BusinessModel)?.isSelect = index == position
            }
            adapter?.notifyDataSetChanged()
            val childListData = adapter?.data?.get(position) as? BusinessModel
            layoutLifeFilterBinding?.recFilter2Right?.addHolder<BusinessModel.SecondItemListModel>(BusinessChildListHolder())?.addNewData(childListData?.secondItemList)
            //二级列表点击
            setChildBusinessRec(position)
        }
    }

    /**
     * Returns true when any child has the given itemId. A null or empty list, or a null or empty
     * itemId, gives false. The search stops at the first match, and only that match is flagged
     * when findAndUp is true.
     */
    fun checkRightBusinessRecIsHaveLastSelectData(secondList: List<BusinessModel.SecondItemListModel>?, itemId: String?, findAndUp: Boolean? = false): Boolean {
        if (secondList.isNullOrEmpty()) {
            return false
        }
        if (itemId.isNullOrEmpty()) {
            return false
        }
        secondList.forEach {
            if (itemId == it.itemId) {
                if (findAndUp!!) {
                    it.isSelect = true
                }
                return true
            }
        }

        return false
    }

    /**
     * Each call replaces the right list's item listener, so parentPosition is always the left row
     * whose children are currently shown.
     */
    private fun setChildBusinessRec(parentPosition: Int) {
        layoutLifeFilterBinding?.recFilter2Right?.adapt?.setOnItemClickListener { adapterItem, _, position ->
            val childItem = adapterItem?.data?.get(position) as? BusinessModel.SecondItemListModel
            @Suppress("UNCHECKED_CAST") val childList = adapterItem?.data as? List<BusinessModel.SecondItemListModel>
            // Deselects the previously chosen child only when it is in this same right list and
            // differs from the tapped one. childBusinessSelectPositon and itemId are stored below
            // whenever a new child is picked.
            if (filterSelectModel.itemId != childItem?.itemId && checkRightBusinessRecIsHaveLastSelectData(childList, filterSelectModel.itemId)) {
                childList?.forEachIndexed { index, model ->
                    if (filterSelectModel.itemId == model.itemId) {
                        model.isSelect = false
                        filterSelectModel.childBusinessSelectPositon = position
                        filterSelectModel.itemId = childItem?.itemId
                        adapterItem.notifyItemChanged(index)
                    }
                }
            }
            // An unflagged child becomes the only selection across every parent's children. Its
            // position, itemId and parent index are saved, its name goes on tab 2, the panels
            // close and toRefresh fires. Tapping a child that is already flagged, such as the
            // first child flagged by default in setBusinessList1, only closes the panels without
            // calling toRefresh.
            if (childItem?.isSelect!!.not()) {
                (layoutLifeFilterBinding?.recFilter2Left?.adapt?.data)?.forEach { parent ->
                    (parent as? BusinessModel)?.secondItemList?.forEach { it.isSelect = false }
                }
                childList?.forEach { it.isSelect = false }
                childItem?.isSelect = true
                adapterItem.notifyDataSetChanged()
                filterSelectModel.childBusinessSelectPositon = position
                filterSelectModel.itemId = childItem?.itemId
                layoutLifeFilterBinding?.tvFilter2?.text = childItem?.itemName.toString()
                filterSelectModel.businessRealSelectPositon = parentPosition
                filterCtShowStatus(0)
                setTvFilterStatus()
                filterResultListener?.toRefresh()
            } else {
                filterCtShowStatus(0)
                setTvFilterStatus()
            }
        }
    }

    /**
     * Drops the adapters from all four lists but keeps filterSelectModel. The list setters called
     * afterwards flag items again from the saved positions.
     */
    fun reset() {
        layoutLifeFilterBinding?.recFilter1?.adapt = null
        layoutLifeFilterBinding?.recFilter2Left?.adapt = null
        layoutLifeFilterBinding?.recFilter2Right?.adapt = null
        layoutLifeFilterBinding?.recFilter3?.adapt = null
    }

    /**
     * A null or empty list returns early. The saved distanceSelectPosition is flagged if it lies
     * within the new list, and DistanceHolder(1) keeps row backgrounds unchanged, so only the text
     * color marks the choice.
     */
    fun setDistanceList(list: List<LifeTabModel.DistanceSortModel>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        layoutLifeFilterBinding?.recFilter3?.addHolder<LifeTabModel.DistanceSortModel>(DistanceHolder(1))?.addNewData(list)
        if (filterSelectModel.distanceSelectPosition < layoutLifeFilterBinding?.recFilter3?.adapt!!.data.size) {
            @Suppress("UNCHECKED_CAST")
            val selectListDistance = (layoutLifeFilterBinding?.recFilter3?.adapt?.data ?: ArrayList<LifeTabModel.DistanceSortModel>())[filterSelectModel.distanceSelectPosition] as? LifeTabModel.DistanceSortModel
            selectListDistance?.isSelect = true
            layoutLifeFilterBinding?.recFilter3?.adapt?.notifyDataSetChanged()
        }
        // Example: with the saved position 0 and a tap on row 2, row 0 is unflagged, the position
        // becomes 2, row 2 is flagged and its name goes on tab 3. After 50 ms the panels close,
        // the tabs redraw and toRefresh fires. Tapping the row that is already flagged closes the
        // panels at once, without a refresh.
        layoutLifeFilterBinding?.recFilter3?.adapt?.setOnItemClickListener { adapterItem, _, position ->
            if (filterSelectModel.distanceSelectPosition != position) {
                if (filterSelectModel.distanceSelectPosition < adapterItem.data.size) {
                    val oldDistance = (adapterItem.data[filterSelectModel.distanceSelectPosition] as LifeTabModel.DistanceSortModel)
                    oldDistance.isSelect = false
                    adapterItem.notifyItemChanged(filterSelectModel.distanceSelectPosition)
                }
                filterSelectModel.distanceSelectPosition = position
            }
            val categoryModel = adapterItem.data[position] as LifeTabModel.DistanceSortModel
            if (categoryModel.isSelect.not()) {
                categoryModel.isSelect = true
                adapterItem.notifyItemChanged(position)
                layoutLifeFilterBinding?.tvFilter3?.text = categoryModel.sortTypeName.toString()
                // The close, redraw and toRefresh are posted 50 ms later on the main looper, after
                // notifyItemChanged for the tapped row.
                mHandler.postDelayed({
                    filterCtShowStatus(0)
                    setTvFilterStatus()
                    filterResultListener?.toRefresh()
                }, 50)
            } else {
                filterCtShowStatus(0)
                setTvFilterStatus()
            }
        }
    }

    /**
     * Works like setDistanceList, but with pill backgrounds (CategoryHolder default type 0).
     * Inside this method isSearch means the parameter, not the view's field, and it only goes to
     * DotPost together with catname and source.
     */
    fun setCategoryList(list: List<CategoryModel>?, catname: String?, source: String?, isSearch: Boolean? = false) {
        if (list.isNullOrEmpty()) {
            return
        }
        layoutLifeFilterBinding?.recFilter1?.addHolder<CategoryModel>(CategoryHolder())?.addNewData(list)
        if (filterSelectModel.categorySelectPosition < layoutLifeFilterBinding?.recFilter1?.adapt!!.data.size) {
            val selectListCategory = (layoutLifeFilterBinding?.recFilter1?.adapt?.data ?: ArrayList<CategoryModel>())[filterSelectModel.categorySelectPosition] as CategoryModel
            selectListCategory.isSelect = true
            layoutLifeFilterBinding?.recFilter1?.adapt?.notifyDataSetChanged()
        }
        layoutLifeFilterBinding?.recFilter1?.adapt?.setOnItemClickListener { adapterItem, _, position ->
            if (filterSelectModel.categorySelectPosition != position) {
                // categorySelectPosition changes only inside this check, that is, when the old
                // position lies within the current list.
                if (filterSelectModel.categorySelectPosition < adapterItem.data.size) {
                    val oldCategory = (adapterItem.data[filterSelectModel.categorySelectPosition] as CategoryModel)
                    oldCategory.isSelect = false
                    adapterItem.notifyItemChanged(filterSelectModel.categorySelectPosition)
                    filterSelectModel.categorySelectPosition = position
                }
            }
            val categoryModel = adapterItem.data[position] as CategoryModel
            if (categoryModel.isSelect.not()) {
                categoryModel.isSelect = true
                adapterItem.notifyItemChanged(position)
                layoutLifeFilterBinding?.tvFilter1?.text = categoryModel.catName.toString()
                // After the same 50 ms delay as the distance list, the close, tab redraw and
                // toRefresh run, and then DotPost receives the picked category name with catname,
                // source and the isSearch argument.
                mHandler.postDelayed({
                    filterCtShowStatus(0)
                    setTvFilterStatus()
                    filterResultListener?.toRefresh()
                    DotPost.dotLifeSelectTabSelect(catname, categoryModel.catName, source, isSearch)
                }, 50)
            } else {
                filterCtShowStatus(0)
                setTvFilterStatus()
            }
        }

    }

    /**
     * Closes every panel, reverts unconfirmed custom-panel and business-list edits, and redraws
     * the tabs.
     */
    fun closeAllFilter() {
        filterCtShowStatus(0)
        setTvFilterStatus()
    }

    /**
     * Redraws the tab icons and colors from the current model without touching the panels.
     */
    fun restTv() {
        setTvFilterStatus()
    }

    /**
     * Zeroes every position and clears the prices and toggles in place. itemId is not cleared, so
     * a later setBusinessList1 can still flag a child matching the old id. The tabs and lists stay
     * as they are until restTv, the list setters or a panel switch redraw them.
     */
    fun restFilter() {
        filterSelectModel.businessRealSelectPositon = 0
        filterSelectModel.childBusinessSelectPositon = 0
        filterSelectModel.moneyMin = null
        filterSelectModel.moneyMax = null
        filterSelectModel.discoverType1 = 0
        filterSelectModel.discoverType2 = 0
        filterSelectModel.categorySelectPosition = 0
        filterSelectModel.distanceSelectPosition = 0
    }


    /**
     * Row binder for the category list. type 1 changes only the text color; any other type also
     * swaps the pill background between the selected and plain drawables. When safeConverData
     * returns null, the row is left as it was.
     */
    class CategoryHolder(val type: Int = 0) : CustomBaseHolder() {
        override fun <DataType> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, item: DataType, pos: Int) {
            val model = safeConverData<CategoryModel?, DataType>(item) ?: return
            val adapterFilterCategoryItemBinding = AdapterFilterCategoryItemBinding.bind(holder.itemView)
            if (model.isSelect) { //选中
                if (type != 1) {
                    adapterFilterCategoryItemBinding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
                }
                adapterFilterCategoryItemBinding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_main))
            } else { // 不选中
                if (type != 1) {
                    adapterFilterCategoryItemBinding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
                }
                adapterFilterCategoryItemBinding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
            }
            adapterFilterCategoryItemBinding.tvItemFilterCategory.text = model.catName.toString()
        }
    }

    /**
     * Binds distance rows into the same item layout as categories, showing sortTypeName.
     * setDistanceList creates it with type 1, so backgrounds are never changed there.
     */
    class DistanceHolder(val type: Int = 0) : CustomBaseHolder() {
        override fun <DataType> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, item: DataType, pos: Int) {
            val model = safeConverData<LifeTabModel.DistanceSortModel?, DataType>(item) ?: return
            val adapterFilterCategoryItemBinding = AdapterFilterCategoryItemBinding.bind(holder.itemView)
            if (model.isSelect) { //选中
                if (type != 1) {
                    adapterFilterCategoryItemBinding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
                }
                adapterFilterCategoryItemBinding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_main))
            } else { // 不选中
                if (type != 1) {
                    adapterFilterCategoryItemBinding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
                }
                adapterFilterCategoryItemBinding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
            }
            adapterFilterCategoryItemBinding.tvItemFilterCategory.text = model.sortTypeName.toString()
        }
    }

    /**
     * 左侧一级大分类
     */
    class BusinessListHolder() : CustomBaseHolder() {
        /**
         * A selected parent row gets the main text color and the visible viewLeft marker;
         * unselected rows hide the marker and use the gray text color.
         */
        override fun <DataType> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, item: DataType, pos: Int) {
            val model = safeConverData<BusinessModel?, DataType>(item) ?: return
            val adapterFilter2RecLeftItemBinding = AdapterFilter2RecLeftItemBinding.bind(holder.itemView)
            if (model.isSelect) { //选中
                adapterFilter2RecLeftItemBinding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_main))
                adapterFilter2RecLeftItemBinding.viewLeft.visibility = View.VISIBLE
            } else {
                adapterFilter2RecLeftItemBinding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
                adapterFilter2RecLeftItemBinding.viewLeft.visibility = View.GONE
            }
            adapterFilter2RecLeftItemBinding.tvItemTitle.text = model.itemName.toString()
        }
    }

    /**
     * 右侧二级小分类
     */
    class BusinessChildListHolder() : CustomBaseHolder() {
        /**
         * Reuses the left-row layout, but viewLeft is always hidden, so only the text color marks
         * the selected child.
         */
        override fun <DataType> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, item: DataType, pos: Int) {
            val model = safeConverData<BusinessModel.SecondItemListModel?, DataType>(item) ?: return
            val adapterFilterRightItemBinding = AdapterFilter2RecLeftItemBinding.bind(holder.itemView)
            adapterFilterRightItemBinding.viewLeft.visibility = View.GONE
            if (model.isSelect) { //选中
                adapterFilterRightItemBinding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_main))
            } else { // 不选中
                adapterFilterRightItemBinding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
            }
            adapterFilterRightItemBinding.tvItemTitle.text = model.itemName.toString()
        }

    }

    /**
     * toRefresh fires only after a confirmed change: a new child, distance or category pick, or
     * tvSure. The other four fire on every tap of their tab, whether the tap opens or closes the
     * panel.
     */
    interface FilterResultListener {
        fun toRefresh()

        fun businessFilterCallback()

        fun allCategoryFilterCallback()

        fun distanceFilterCallback()

        fun customFilterCallback()
    }
}

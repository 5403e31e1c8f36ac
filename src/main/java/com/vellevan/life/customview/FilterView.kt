/*
 * Runs a four-tab filter bar whose tabs each toggle a dropdown panel: a category list, a two-level
 * business list, a distance list, and a custom panel with a price range and two toggle chips.
 * Confirmed choices live in filterSelectModel, and the lists show them through each row's isSelect
 * flag. A tab tap shows its panel through filterCtShowStatus and toggles the dim background
 * viewBg. uiListener then re-reads isShow from viewBg, and setTvFilterStatus repaints all four tab
 * labels from currentIndex, isShow and the model. A confirmed pick writes the model, closes the
 * panels and calls FilterResultListener.toRefresh, and the set*List methods must run before their
 * panels have rows to pick.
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
import androidx.recyclerview.widget.RecyclerView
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
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Inflates its own layout in init, so it can be placed in XML; the two-argument constructor is the
 * one the inflater uses.
 */
class FilterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Set once in init with attachToParent true, so the inflated children already belong to this
     * layout; every later access still goes through ?. because the field is declared nullable.
     */
    private var layoutLifeFilterBinding: LayoutLifeFilterBinding? = null

    /**
     * Tab whose branch setTvFilterStatus paints as the active one; only the tab click handlers
     * assign it, always to 1 to 4. Because it starts at 1, the first tap on tab 1 skips
     * filterCtShowStatus(1), while a first tap on any other tab runs it.
     */
    private var currentIndex = 1

    private var filterResultListener: FilterResultListener? = null


    /**
     * Mirrors whether viewBg is visible, but only as of the last uiListener call; a tab handler
     * forces it to false when switching tabs so that the following branch opens the new panel
     * instead of closing it.
     */
    private var isShow = false
    /**
     * When true, closing a panel does not put the bar background back to the global background
     * colour in uiListener.
     */
    private var isSearch = false

    /**
     * Bound to the main looper, so the 50 ms delayed close in the category and distance lists runs
     * on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the confirmed selections; a position of 0, a null or empty price, or a discount type
     * of 0 is treated as "no filter" by setTvFilterStatus, which then paints that tab grey.
     */
    private var filterSelectModel: FilterSelectModel = FilterSelectModel()

    init {
        layoutLifeFilterBinding = LayoutLifeFilterBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        layoutLifeFilterBinding?.let {
            // Empty listeners make each panel clickable, so taps inside a panel are consumed by it
            // and do not fall through to viewBg, which would close the panels.
            it.ctFilter1Parent.setOnClickListener { }
            it.ctFilter2Parent.setOnClickListener { }
            it.ctFilter3Parent.setOnClickListener { }
            it.ctFilter4Parent.setOnClickListener { }
        }
        // Listeners are attached once here; the list item listeners are attached later, when the
        // set*List methods receive data.
        setCtFilter1Click()
        setCtFilter2Click()
        setCtFilter3Click()
        setCtFilter4Click()
        setFilterItemClick()

        // Starting hidden means the first uiListener call computes isShow as false.
        layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
        layoutLifeFilterBinding?.viewHintViewBg?.setBackgroundColor(context.resources.getColor(R.color.color_global_bg))
        // Tapping the dim area closes every panel: filterCtShowStatus(0) hides them and clears
        // isShow, uiListener restores the bar background, and setTvFilterStatus repaints the
        // labels without the open icon.
        layoutLifeFilterBinding?.viewBg?.setOnClickListener {
            it.visibility = View.GONE
            filterCtShowStatus(0)
            uiListener()
            setTvFilterStatus()
        }
    }

    /**
     * Exposes the live binding so a host can reach the inflated views directly.
     */
    fun getFilterBinding() = layoutLifeFilterBinding

    /**
     * Holds a single listener; a second call replaces the first.
     */
    fun setOnclickListener(filterResultListener: FilterResultListener) {
        this.filterResultListener = filterResultListener
    }

    /**
     * The custom panel keeps no separate state for its two chips: a chip counts as selected
     * exactly when its text colour equals color1, and both the toggle and the Sure handler read
     * that colour back.
     */
    private fun setFilterItemClick() {
        val color1 = resources.getColor(R.color.color_text_main)
        val color2 = resources.getColor(R.color.color_text_leve_2)
        // Toggle: any colour other than color1 flips the chip to the selected colour and
        // background, and color1 flips it back.
        layoutLifeFilterBinding?.tvFilter4Discover?.setOnClickListener {
            val integer = layoutLifeFilterBinding?.tvFilter4Discover?.currentTextColor
            if (integer != color1) {
                layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_main))
                layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
            } else {
                layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_leve_2))
                layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            }

        }
        // Same colour-based toggle as the discount chip, for the cash coupon chip.
        layoutLifeFilterBinding?.tvFilter4CashCoupon?.setOnClickListener {
            val integer = layoutLifeFilterBinding?.tvFilter4CashCoupon?.currentTextColor
            if (integer != color1) {
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_main))
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
            } else {
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_leve_2))
                layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            }

        }

        // Validates the price range, writes the confirmed custom filter into the model, closes the
        // panel and triggers a refresh; an invalid range shows a toast and leaves the model and
        // panel unchanged.
        layoutLifeFilterBinding?.tvSure?.setOnClickListener {
            val moneyMin = layoutLifeFilterBinding?.tvFilter4MoneyMin?.text.toString().trim()
            val moneyMax = layoutLifeFilterBinding?.tvFilter4MoneyMax?.text.toString().trim()
            // An empty field becomes 0, so later checks can compare numbers; for example min ""
            // and max "" both give 0 and pass all three checks.
            val moneyMinLong = if (moneyMin.isNotEmpty()) moneyMin.toLong() else 0L
            val moneyMaxLong = if (moneyMax.isNotEmpty()) moneyMax.toLong() else 0L

            // Runs first, so a minimum entered alone is rejected here: min "50" with max "" gives
            // 50 >= 0 and shows the price hint toast.
            if (moneyMinLong >= moneyMaxLong && moneyMin.isNotEmpty()) {
                Toast.makeText(context, R.string.toast_price_hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A maximum without a minimum is refused; min "" with max "80" stops here.
            if (moneyMin.isEmpty() && moneyMax.isNotEmpty()) {
                Toast.makeText(context, R.string.toast_price_interval, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Reached only when the minimum is below the maximum, e.g. min "0" with max "100": 0
            // >= 100 is false, then 0 <= 0 shows this toast.
            if (moneyMin.isNotEmpty() && moneyMinLong <= 0) {
                Toast.makeText(context, "最低价格必须大于0", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Zero is stored as null rather than "0", so setTvFilterStatus and resetTvFilter4
            // treat it as no bound.
            if (moneyMaxLong > 0) {
                filterSelectModel.moneyMax = moneyMaxLong.toString()
            } else {
                filterSelectModel.moneyMax = null
            }

            if (moneyMinLong > 0) {
                filterSelectModel.moneyMin = moneyMinLong.toString()
            } else {
                filterSelectModel.moneyMin = null
            }

            // Chip state is read from the text colour at confirm time, so toggles made before Sure
            // only count if they are still showing.
            val integer1 = layoutLifeFilterBinding?.tvFilter4Discover?.currentTextColor
            val integer2 = layoutLifeFilterBinding?.tvFilter4CashCoupon?.currentTextColor

            // The discount chip is recorded as 1 and the coupon chip as 2 when selected, and each
            // as 0 when not; only a non-zero value lights tab 4.
            if (integer1 != color1) {
                filterSelectModel.discoverType1 = 0
            } else {
                filterSelectModel.discoverType1 = 1

            }

            if (integer2 != color1) {
                filterSelectModel.discoverType2 = 0
            } else {
                filterSelectModel.discoverType2 = 2
            }

            // Closing runs resetTvFilter4, which redraws the fields from the values just stored,
            // so the confirmed range stays visible on the next open.
            filterCtShowStatus(0)
            setTvFilterStatus()
            filterResultListener?.toRefresh()
        }

        // Reset clears only the widgets and leaves filterSelectModel alone; unless Sure is pressed
        // afterwards, the next filterCtShowStatus call redraws the old confirmed values.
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
     * Redraws the custom panel from the model, discarding chip toggles and typed prices that were
     * never confirmed with Sure; filterCtShowStatus calls it on every panel change.
     */
    private fun resetTvFilter4() {

        // Any non-zero discount type paints the chip as selected, which matches the Sure handler
        // storing 1 or 2.
        if (filterSelectModel.discoverType1 == 0) {
            layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
        } else {
            layoutLifeFilterBinding?.tvFilter4Discover?.setTextColor(resources.getColor(R.color.color_text_main))
            layoutLifeFilterBinding?.tvFilter4Discover?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
        }


        if (filterSelectModel.discoverType2 == 0) {
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
        } else {
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setTextColor(resources.getColor(R.color.color_text_main))
            layoutLifeFilterBinding?.tvFilter4CashCoupon?.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
        }


        // Empty model values clear the fields, so text typed but never confirmed is dropped when
        // the panel is redrawn.
        if (!filterSelectModel.moneyMax.isNullOrEmpty()) {
            layoutLifeFilterBinding?.tvFilter4MoneyMax?.setText("${filterSelectModel.moneyMax}")
        } else {
            layoutLifeFilterBinding?.tvFilter4MoneyMax?.setText("")
        }

        if (!filterSelectModel.moneyMin.isNullOrEmpty()) {
            layoutLifeFilterBinding?.tvFilter4MoneyMin?.setText("${filterSelectModel.moneyMin}")
        } else {
            layoutLifeFilterBinding?.tvFilter4MoneyMin?.setText("")
        }


    }

    /**
     * Values 1 to 4 show exactly that panel and hide the other three; those branches leave viewBg
     * to the caller. Any other value, normally 0, hides all four panels and viewBg and clears
     * isShow without calling uiListener. In every case the business and custom panels are then
     * redrawn from the model.
     */
    private fun filterCtShowStatus(preCurrentIndex: Int) {
        when (preCurrentIndex) {
            1 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
            }

            2 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.VISIBLE

                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
            }

            3 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.VISIBLE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
            }

            4 -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.VISIBLE
            }

            else -> {
                layoutLifeFilterBinding?.ctFilter1Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter2Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter3Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.ctFilter4Parent?.visibility = View.GONE
                layoutLifeFilterBinding?.viewBg?.visibility = View.GONE
                isShow = false
            }
        }


        // Runs after the visibility change, so a panel that is being opened already shows the
        // stored selection.
        resetTvFilter4()
        resetTvFilter2()
    }


    /**
     * Re-marks the business lists from the model: only the left row at businessRealSelectPositon
     * and only the right row at childBusinessSelectPositon stay selected. The right list holds
     * whichever parent's children were loaded last, so the child index is applied to those rows.
     */
    private fun resetTvFilter2() {
        layoutLifeFilterBinding?.recFilter2Left?.adapt?.data?.let {
            it.forEachIndexed { index, any ->
                (any as? BusinessModel)?.isSelect = index == filterSelectModel.businessRealSelectPositon
            }
        }

        layoutLifeFilterBinding?.recFilter2Right?.adapt?.data?.let {
            it.forEachIndexed { index, any ->
                (any as? BusinessModel.SecondItemListModel)?.isSelect = index == filterSelectModel.childBusinessSelectPositon
            }
        }
    }


    /**
     * Paints all four tab labels. The tab at currentIndex shows the pull icon in the main colour
     * while its panel is open. Every other tab, and the current one once closed, shows the main
     * colour with icon_sc_drdo when its model value is non-default, or grey with icon_sc_drdo_n
     * otherwise. Tab 4 uses the red filter icon and icon_screening instead. Example:
     * categorySelectPosition 3 with the panel closed paints tab 1 in the main colour with
     * icon_sc_drdo. The method ends with uiListener.
     */
    fun setTvFilterStatus() {
        when (currentIndex) {
            1 -> {
                if (isShow) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_pull,
                        R.color.color_text_main
                    )
                } else {
                    if (filterSelectModel.categorySelectPosition != 0) {
                        setTextDrawable(
                            layoutLifeFilterBinding?.tvFilter1,
                            R.mipmap.icon_sc_drdo,
                            R.color.color_text_main
                        )
                    } else {
                        setTextDrawable(
                            layoutLifeFilterBinding?.tvFilter1,
                            R.mipmap.icon_sc_drdo_n,
                            R.color.color_text_leve_2
                        )
                    }
                }
                // The business tab counts as filtered when either its parent or its child position
                // is non-zero.
                if ((filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0)) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                if (filterSelectModel.distanceSelectPosition != 0) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                // The custom tab counts as filtered when either price bound is set or either chip
                // type is non-zero.
                if (!filterSelectModel.moneyMax.isNullOrEmpty()
                    || !filterSelectModel.moneyMin.isNullOrEmpty()
                    || filterSelectModel.discoverType1 != 0
                    || filterSelectModel.discoverType2 != 0
                ) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_fiflter_red,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_screening,
                        R.color.color_text_leve_2
                    )
                }
            }

            2 -> {
                if (filterSelectModel.categorySelectPosition != 0) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2

                    )
                }

                if (isShow) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_pull,
                        R.color.color_text_main
                    )
                } else {
                    if (filterSelectModel.businessRealSelectPositon == 0 && filterSelectModel.childBusinessSelectPositon == 0) {
                        setTextDrawable(
                            layoutLifeFilterBinding?.tvFilter2,
                            R.mipmap.icon_sc_drdo_n,
                            R.color.color_text_leve_2
                        )
                    } else {
                        setTextDrawable(
                            layoutLifeFilterBinding?.tvFilter2,
                            R.mipmap.icon_sc_drdo,
                            R.color.color_text_main
                        )
                    }
                }


                if (filterSelectModel.distanceSelectPosition != 0) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                if (!filterSelectModel.moneyMax.isNullOrEmpty()
                    || !filterSelectModel.moneyMin.isNullOrEmpty()
                    || filterSelectModel.discoverType1 != 0
                    || filterSelectModel.discoverType2 != 0
                ) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_fiflter_red,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_screening,
                        R.color.color_text_leve_2
                    )
                }
            }

            3 -> {
                if (filterSelectModel.categorySelectPosition != 0) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                if (filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0) {

                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                if (isShow) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_pull,
                        R.color.color_text_main
                    )
                } else {
                    if (filterSelectModel.distanceSelectPosition != 0) {
                        setTextDrawable(
                            layoutLifeFilterBinding?.tvFilter3,
                            R.mipmap.icon_sc_drdo,
                            R.color.color_text_main
                        )
                    } else {
                        setTextDrawable(
                            layoutLifeFilterBinding?.tvFilter3,
                            R.mipmap.icon_sc_drdo_n,
                            R.color.color_text_leve_2
                        )
                    }
                }

                if (!filterSelectModel.moneyMax.isNullOrEmpty()
                    || !filterSelectModel.moneyMin.isNullOrEmpty()
                    || filterSelectModel.discoverType1 != 0
                    || filterSelectModel.discoverType2 != 0
                ) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_fiflter_red,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_screening,
                        R.color.color_text_leve_2
                    )
                }
            }

            4 -> {
                if (filterSelectModel.categorySelectPosition != 0) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                if (filterSelectModel.businessRealSelectPositon != 0 || filterSelectModel.childBusinessSelectPositon != 0) {

                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                if (filterSelectModel.distanceSelectPosition != 0) {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_drdo,
                        R.color.color_text_main
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter3,
                        R.mipmap.icon_sc_drdo_n,
                        R.color.color_text_leve_2
                    )
                }

                // Tab 4 has no pull icon: while its panel is open (isShow true) it is painted with
                // the same red icon as an active filter, and it turns grey only when closed with
                // nothing set.
                if (filterSelectModel.moneyMin.isNullOrEmpty()
                    && filterSelectModel.moneyMax.isNullOrEmpty()
                    && filterSelectModel.discoverType1 == 0
                    && filterSelectModel.discoverType2 == 0
                    && !isShow
                ) {

                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_screening,
                        R.color.color_text_leve_2
                    )
                } else {
                    setTextDrawable(
                        layoutLifeFilterBinding?.tvFilter4,
                        R.mipmap.icon_fiflter_red,
                        R.color.color_text_main
                    )
                }
            }
        }
        // Called here so that every repaint also re-syncs isShow and the bar background with
        // viewBg.
        uiListener()

    }

    /**
     * Sets a tab's text colour and right-hand icon, capping the label at a quarter of the screen
     * width minus dip2px(8f) so that four tabs fit on one row; a null resId returns before
     * anything changes.
     */
    private fun setTextDrawable(tv: AppCompatTextView?, resId: Int?, colorId: Int) {
        if (resId == null) return
        tv?.maxWidth = CommonUtil.getScreenWidth(context) / 4 - CommonUtil.dip2px(8f)
        val drawable = resources.getDrawable(resId)
        // setCompoundDrawables draws the drawable using the bounds already set on it, so without
        // these bounds the icon would not appear; minimumWidth and minimumHeight size it to the
        // image.
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        tv?.setTextColor(resources.getColor(colorId))
        tv?.setCompoundDrawables(null, null, drawable, null)

    }


    /**
     * Tab 1 toggle. Coming from another tab, filterCtShowStatus(1) shows panel 1 and isShow is
     * forced false, so the next branch opens it. Tapping tab 1 again uses the isShow from the last
     * uiListener call and closes it. The host callback fires after the UI update, whereas tabs 2
     * to 4 notify first.
     */
    private fun setCtFilter1Click() {
        layoutLifeFilterBinding?.ctFilter1?.setOnClickListener {
            if (currentIndex != 1) {
                filterCtShowStatus(1)
                isShow = false
            }
            currentIndex = 1

            // The close path only hides viewBg and this panel, so panels 2 and 4 are not redrawn
            // from the model here as they are on the filterCtShowStatus(0) path.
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
     * Turns vertical scrolling on when the list uses CustomGridLayoutManager; with any other
     * layout manager the as? cast gives null and only the empty scroll listener is added.
     */
    private fun recBan(recyclerView: PubRecyclerview?) {
        val customGridLayoutManager = recyclerView?.layoutManager as? CustomGridLayoutManager
        customGridLayoutManager?.setCanScrollVertically(true)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }


    /**
     * Re-derives isShow from viewBg and switches the bar background: the rounded white top while
     * open, the global background once closed. In search mode a closed bar keeps whatever
     * background it has, which isSearch(true) sets to the rounded one.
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
     * Stores the flag only; the background changes on the next uiListener call.
     */
    fun setSearch(isSearch: Boolean) {
        this.isSearch = isSearch
    }

    fun isSearch(): Boolean {
        return isSearch
    }


    /**
     * Unlike setSearch, true also applies the rounded background at once; false only stores the
     * flag and leaves the current background in place.
     */
    fun isSearch(boolean: Boolean) {
        isSearch = boolean
        if (isSearch) {

            layoutLifeFilterBinding?.viewFilterbg?.setBackgroundResource(R.drawable.bg_ffffff_tlr_round_12dp)
        }
    }


    /**
     * Same toggle as tab 1, but the host is told before the panel state changes.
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
     * Same toggle for the distance panel, notifying the host first.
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
     * Same toggle for the custom panel; switching here runs filterCtShowStatus(4), which refills
     * the price fields and chips from the model.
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
     * Loads the parent business list and restores the saved selection. A null or empty list
     * returns at once and leaves any earlier rows and listeners in place. When the saved parent
     * index is in range, that parent is marked, its children fill the right list, and the child
     * click handler is bound to that parent index.
     */
    fun setBusinessList(list: List<BusinessModel>?) {

        if (list.isNullOrEmpty()) return
        layoutLifeFilterBinding?.recFilter2Left?.addHolder<BusinessModel>(BusinessListHolder())?.addNewData(list)

        var data = layoutLifeFilterBinding?.recFilter2Left?.adapt?.data ?: ArrayList()

        if (layoutLifeFilterBinding?.recFilter2Left?.adapt!!.data.size > 0) {

            // An out-of-range saved parent, for example 5 against a 3-row list, leaves every row
            // unmarked and the right list unfilled until a parent is tapped.
            if (filterSelectModel.businessRealSelectPositon < data.size) {
                var model = data[filterSelectModel.businessRealSelectPositon] as BusinessModel
                // With both saved positions at 0, the first parent and its first child are both
                // marked. Otherwise the saved child is marked only when its index fits inside that
                // parent's child list.
                if (filterSelectModel.businessRealSelectPositon == 0 && filterSelectModel.childBusinessSelectPositon == 0) {
                    model.isSelect = true
                    model.secondItemList?.getOrNull(0)?.isSelect = true
                } else {
                    model.isSelect = true
                    if (model.secondItemList != null && filterSelectModel.childBusinessSelectPositon < model.secondItemList.size) {
                        model.secondItemList?.get(filterSelectModel.childBusinessSelectPositon)?.isSelect = true
                    }
                }



                layoutLifeFilterBinding?.recFilter2Right?.addHolder<BusinessModel.SecondItemListModel>(
                    BusinessChildListHolder()
                )?.addNewData(model.secondItemList)

                // The handler captures this parent index, and any pick in the right list is
                // recorded against it.
                setChildBusinessRec(filterSelectModel.businessRealSelectPositon)

                layoutLifeFilterBinding?.recFilter2Left?.adapt?.notifyDataSetChanged()
                layoutLifeFilterBinding?.recFilter2Right?.adapt?.notifyDataSetChanged()
            }

        }

        // Tapping a parent only moves the highlight and loads its children; the model is not
        // changed until a child is picked, and the child handler is rebound with the tapped
        // position.
        layoutLifeFilterBinding?.recFilter2Left?.adapt?.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, any ->
                (any as? BusinessModel)?.isSelect = index == position
            }
            adapter.notifyDataSetChanged()
            var model: BusinessModel? = (adapter.data[position]) as? BusinessModel

            layoutLifeFilterBinding?.recFilter2Right?.addHolder<BusinessModel.SecondItemListModel>(
                BusinessChildListHolder()
            )?.addNewData(model?.secondItemList)

            setChildBusinessRec(position)
        }
    }

    /**
     * Handles a pick in the child list. parentPosition is captured when the handler is bound, so
     * every call to this method replaces the handler. It first reconciles the old selection with
     * the saved itemId, then the final block records the pick, labels tab 2, closes the panels and
     * asks the host to refresh when the pick changed.
     */
    private fun setChildBusinessRec(parentPosition: Int) {
        layoutLifeFilterBinding?.recFilter2Right?.adapt?.setOnItemClickListener { adapter, view, pos ->
            var model: BusinessModel.SecondItemListModel? =
                (adapter.data[pos]) as? BusinessModel.SecondItemListModel

            val secondList = adapter.data as? List<BusinessModel.SecondItemListModel>

            // True only when the saved itemId is among the children currently shown, meaning the
            // earlier pick was made under this same parent.
            if (checkRightBusinessRecIsHaveLastSelectData(secondList, filterSelectModel.itemId)) {
                // Under the same parent, the old row is unmarked and the new index and id are
                // stored before the final block marks the new row.
                if (filterSelectModel.childBusinessSelectPositon != pos) {//选中的不是同一个值

                    ((adapter.data[filterSelectModel.childBusinessSelectPositon]) as? BusinessModel.SecondItemListModel)?.isSelect =
                        false
                    adapter.notifyItemChanged(filterSelectModel.childBusinessSelectPositon)

                    filterSelectModel.childBusinessSelectPositon = pos
                    filterSelectModel.itemId = model?.itemId
                }
            } else {
                // The saved item belongs to another parent, or nothing has been saved yet: the
                // child index is stored straight away.
                filterSelectModel.childBusinessSelectPositon = pos
                // With no item saved yet, the row is marked and its id stored immediately;
                // resetLastSelected then runs while businessRealSelectPositon still holds the
                // previous parent, so it clears that parent's children before the new parent is
                // written.
                if (filterSelectModel.itemId.isNullOrEmpty()) {
                    model?.isSelect = true
                    adapter.notifyItemChanged(pos)

                    filterSelectModel.itemId = model?.itemId
                    resetLastSelected()
                    filterSelectModel.businessRealSelectPositon = parentPosition
                    //重新获取数据
                    filterResultListener?.toRefresh()
                } else {
                    // A pick under a new parent: the children of the previously saved parent are
                    // cleared so that its old flag does not come back when that parent is opened
                    // again.
                    resetLastSelected()
                }
            }



            // A row that is not yet marked is a real change: mark it, label tab 2 with its name,
            // record parent and item, close, repaint and refresh. Re-tapping an already marked row
            // only closes the panel and relabels the tab, with no refresh.
            if (!model?.isSelect!!) {
                model?.isSelect = true
                adapter.notifyItemChanged(pos)

                layoutLifeFilterBinding?.tvFilter2?.text = model?.itemName.toString()

                filterSelectModel.businessRealSelectPositon = parentPosition
                filterSelectModel.itemId = model?.itemId

                //重新获取数据
                filterCtShowStatus(0)
                setTvFilterStatus()

                filterResultListener?.toRefresh()
            } else {
                filterCtShowStatus(0)
                setTvFilterStatus()

                layoutLifeFilterBinding?.tvFilter2?.text = model?.itemName.toString()
            }
        }
    }


    /**
     * Clears the isSelect flag on every child of the parent at businessRealSelectPositon, leaving
     * other parents' children as they are; each left-list row is cast to BusinessModel.
     */
    fun resetLastSelected() {
        layoutLifeFilterBinding?.recFilter2Left?.adapt?.data?.forEachIndexed { index, any ->
            val model = any as BusinessModel
            if (index == filterSelectModel.businessRealSelectPositon) {
                model.secondItemList?.forEach {
                    it.isSelect = false
                }
            }
        }
    }

    /**
     * Linear scan by itemId. An empty list or empty id returns false, so a first pick never counts
     * as a match. Example: ids ["a","b"] with itemId "b" returns true.
     */
    fun checkRightBusinessRecIsHaveLastSelectData(secondList: List<BusinessModel.SecondItemListModel>?, itemId: String?): Boolean {
        if (secondList.isNullOrEmpty()) return false
        if (itemId.isNullOrEmpty()) return false

        secondList.forEach {
            if (itemId == it.itemId) {
                return true
            }
        }
        return false
    }


    /**
     * Clears adapt on all four lists without touching filterSelectModel, so lists loaded later are
     * marked again from the saved positions.
     */
    fun reset() {
        layoutLifeFilterBinding?.recFilter1?.adapt = null
        layoutLifeFilterBinding?.recFilter2Left?.adapt = null
        layoutLifeFilterBinding?.recFilter2Right?.adapt = null
        layoutLifeFilterBinding?.recFilter3?.adapt = null
    }

    /**
     * Loads the distance list and restores the saved distance selection. DistanceHolder(1) rows
     * change only their text colour, never their background. A null or empty list returns at once.
     */
    fun setDistanceList(list: List<LifeTabModel.DistanceSortModel>?) {
        if (list.isNullOrEmpty()) return
        layoutLifeFilterBinding?.recFilter3?.addHolder<LifeTabModel.DistanceSortModel>(DistanceHolder(1))?.addNewData(list)
        // A saved position at or beyond the new list size marks nothing.
        if (filterSelectModel.distanceSelectPosition < layoutLifeFilterBinding?.recFilter3?.adapt!!.data.size) {
            var model = (layoutLifeFilterBinding?.recFilter3?.adapt?.data
                ?: ArrayList())[filterSelectModel.distanceSelectPosition] as? LifeTabModel.DistanceSortModel?
            model?.isSelect = true
            layoutLifeFilterBinding?.recFilter3?.adapt?.notifyDataSetChanged()
        }

        // A new position is stored even when the old one is out of range; only the unmarking of
        // the old row depends on the range check.
        layoutLifeFilterBinding?.recFilter3?.adapt?.setOnItemClickListener { adapter, view, position ->
            if (filterSelectModel.distanceSelectPosition != position) {
                if (filterSelectModel.distanceSelectPosition < adapter.data.size) {
                    ((adapter.data[filterSelectModel.distanceSelectPosition]) as LifeTabModel.DistanceSortModel).isSelect =
                        false
                    adapter.notifyItemChanged(filterSelectModel.distanceSelectPosition)
                }
                filterSelectModel.distanceSelectPosition = position
            }
            var model = (adapter.data[position]) as LifeTabModel.DistanceSortModel
            // A newly marked row labels tab 3, and after 50 ms on mHandler the panels close, the
            // tabs repaint and the host refreshes, so the row's new highlight can be drawn before
            // the panel hides. Re-tapping the marked row closes at once without a refresh.
            if (!model.isSelect) {
                model.isSelect = true
                adapter.notifyItemChanged(position)

                layoutLifeFilterBinding?.tvFilter3?.text = model.sortTypeName.toString()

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
     * Loads the category list and restores the saved category. CategoryHolder(0) rows swap both
     * text colour and background. The isSearch parameter shadows the field of the same name, and
     * that parameter is what the click handler passes on with catname and source.
     */
    fun setCategoryList(list: List<CategoryModel>?,catname :String?,source: String?,isSearch : Boolean ?= false) {
        if (list.isNullOrEmpty()) return
        layoutLifeFilterBinding?.recFilter1?.addHolder<CategoryModel>(CategoryHolder(0))?.addNewData(list)
        // A saved position beyond the new list marks nothing.
        if (filterSelectModel.categorySelectPosition < layoutLifeFilterBinding?.recFilter1?.adapt?.data!!.size) {
            var model = (layoutLifeFilterBinding?.recFilter1?.adapt?.data
                ?: ArrayList())[filterSelectModel.categorySelectPosition] as CategoryModel
            model.isSelect = true
            layoutLifeFilterBinding?.recFilter1?.adapt?.notifyDataSetChanged()
        }

        layoutLifeFilterBinding?.recFilter1?.adapt?.setOnItemClickListener { adapter, view, position ->
            if (filterSelectModel.categorySelectPosition != position) {
                if (filterSelectModel.categorySelectPosition < adapter.data.size) {
                    ((adapter.data[filterSelectModel.categorySelectPosition]) as CategoryModel).isSelect =
                        false
                    adapter.notifyItemChanged(filterSelectModel.categorySelectPosition)

                    filterSelectModel.categorySelectPosition = position
                }
            }
            var model = (adapter.data[position]) as CategoryModel
            // As in the distance list: a new pick labels tab 1 and then closes, repaints and
            // refreshes after 50 ms, also posting DotPost with the tab name, the chosen category
            // name, source and the isSearch argument; re-tapping the marked row only closes.
            if (!model.isSelect) {
                model.isSelect = true
                adapter.notifyItemChanged(position)

                layoutLifeFilterBinding?.tvFilter1?.text = model.catName.toString()

                mHandler.postDelayed({
                    filterCtShowStatus(0)
                    setTvFilterStatus()
                    filterResultListener?.toRefresh()
                    DotPost.dotLifeSelectTabSelect( catname,model.catName,source,isSearch)
                }, 50)
            } else {
                filterCtShowStatus(0)
                setTvFilterStatus()
            }
        }
    }

    /**
     * Closes every panel and repaints the tab labels; the model is not touched.
     */
    fun closeAllFilter() {
        filterCtShowStatus(0)
        setTvFilterStatus()
    }

    /**
     * Repaints the tab labels from the current model and currentIndex without changing which panel
     * is open.
     */
    fun restTv() {
        setTvFilterStatus()
    }

    /**
     * Returns every field of the model to its no-filter value. Only the model changes: labels,
     * list row flags and panel widgets keep their look until setTvFilterStatus or
     * filterCtShowStatus runs.
     */
    fun restFilter() {
        filterSelectModel.businessRealSelectPositon = 0
        filterSelectModel.childBusinessSelectPositon = 0
        filterSelectModel.itemId = null
        filterSelectModel.moneyMin = null
        filterSelectModel.moneyMax = null
        filterSelectModel.discoverType1 = 0
        filterSelectModel.discoverType2 = 0
        filterSelectModel.categorySelectPosition = 0
        filterSelectModel.distanceSelectPosition = 0
    }

    /**
     * Returns the same instance the view uses, so changes a caller makes to it take effect in the
     * next repaint.
     */
    fun getFilterSelectModel() = filterSelectModel

    /**
     * Binds a parent business row: a selected row gets the main text colour and the visible left
     * marker, and any other row gets the secondary colour with the marker gone.
     */
    class BusinessListHolder : CustomBaseHolder() {
        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            pos: Int
        ) {
            // Returns without binding when the item does not convert to a BusinessModel, leaving
            // the recycled row as it was.
            val model = safeConverData<BusinessModel?, DataType>(item) ?: return
            val binding = AdapterFilter2RecLeftItemBinding.bind(holder.itemView)
            if (model.isSelect == true) {
                binding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_main))
                binding.viewLeft.visibility = View.VISIBLE
            } else {
                binding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
                binding.viewLeft.visibility = View.GONE
            }
            binding.tvItemTitle.text = model.itemName.toString()
        }
    }

    /**
     * Binds a child business row using the same row layout as the parent list; the left marker is
     * always hidden and only the text colour shows selection.
     */
    class BusinessChildListHolder : CustomBaseHolder() {
        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            pos: Int
        ) {
            val model = safeConverData<BusinessModel.SecondItemListModel?, DataType>(item) ?: return
            val binding = AdapterFilter2RecLeftItemBinding.bind(holder.itemView)
            binding.viewLeft.visibility = View.GONE
            if (model.isSelect == true) {
                binding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_main))
            } else {
                binding.tvItemTitle.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
            }
            binding.tvItemTitle.text = model.itemName.toString()
        }
    }

    /**
     * Binds a distance row; with type 1, as passed by setDistanceList, the background is never
     * changed, so only the text colour marks the choice.
     */
    class DistanceHolder(val type: Int = 0) : CustomBaseHolder() {
        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            pos: Int
        ) {
            val model = safeConverData<LifeTabModel.DistanceSortModel?, DataType>(item) ?: return
            val binding = AdapterFilterCategoryItemBinding.bind(holder.itemView)
            if (model.isSelect == true) {
                if (type != 1) {
                    binding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
                }
                binding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_main))
            } else {
                if (type != 1) {
                    binding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
                }
                binding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
            }
            binding.tvItemFilterCategory.text = model.sortTypeName.toString()
        }
    }


    /**
     * Binds a category row; any type other than 1, including the 0 passed by setCategoryList,
     * swaps between the two rounded backgrounds along with the text colour.
     */
    class CategoryHolder(val type: Int = 0) : CustomBaseHolder() {
        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            pos: Int
        ) {
            val model = safeConverData<CategoryModel?, DataType>(item) ?: return
            val binding = AdapterFilterCategoryItemBinding.bind(holder.itemView)
            if (model.isSelect == true) {
                if (type != 1) {
                    binding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
                }
                binding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_main))
            } else {
                if (type != 1) {
                    binding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
                }
                binding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
            }
            binding.tvItemFilterCategory.text = model.catName.toString()
        }
    }


    /**
     * Implemented by the host. The four tab callbacks fire on every tab tap, whether the tap opens
     * or closes the panel: tab 1 fires after its UI update, tabs 2 to 4 before it. toRefresh fires
     * after a confirmed change to the model.
     */
    interface FilterResultListener {
        fun allCategoryFilterCallback()
        fun businessFilterCallback()
        fun distanceFilterCallback()
        fun customFilterCallback()
        fun toRefresh()
    }

}

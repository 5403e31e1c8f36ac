/*
 * Runs a two-tab dropdown filter bar: tab 1 picks an oil grade from a gasoline list and a diesel
 * list, and tab 2 picks a distance sort. A header tap shows that tab's panel over a backdrop, and
 * a second tap on the same header or a tap on the backdrop closes it. The shared state is
 * filterSelectModel (the chosen list and positions), currentIndex (the active tab) and isShow
 * (whether a panel is open), and setTvFilterStatus turns that state into header icons and colors.
 * Callers fill the panels with setOilList and setDistanceList and listen through
 * setOnclickListener; picking a new item closes the panel after 50 ms and then calls toRefresh.
 */
package com.vellevan.life.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellevan.life.R
import com.vellevan.life.databinding.LayoutComeonFilterBinding
import com.vellevan.life.model.FilterComeOnSelectModel
import com.vellevan.life.model.OilCodeResultModel
import com.vellevan.life.model.OliItemModel

class ComeOnFilterView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Whether a panel is open. uiListener recomputes it from the backdrop's visibility, so a value
     * set anywhere else lasts only until the next uiListener call.
     */
    var isShow: Boolean = false
    private var filterResultListener: FilterResultListener? = null


    /**
     * Main-thread handler that delays closing a panel after an item is picked.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Active tab: 1 is the oil tab and 2 is the distance tab. setTvFilterStatus uses it to choose
     * which header may show the open-panel icon.
     */
    var currentIndex: Int = 1
    var layoutComeonFilterBinding: LayoutComeonFilterBinding? = null
        private set
    /**
     * oilSelectType says which oil list holds the choice (1 the top gasoline list, 2 the bottom
     * diesel list). restoreState swaps in a new instance, so a reference kept from earlier stops
     * tracking the view.
     */
    var filterSelectModel: FilterComeOnSelectModel = FilterComeOnSelectModel()

    init {
        // Inflates the layout attached to this view, so the binding's views are this view's
        // children.
        layoutComeonFilterBinding =
            LayoutComeonFilterBinding.inflate(LayoutInflater.from(context), this, true)
        // Empty listeners keep taps on the panels from reaching the views beneath
        layoutComeonFilterBinding?.ctFilter1Parent?.setOnClickListener {

        }
        layoutComeonFilterBinding?.ctFilter2Parent?.setOnClickListener {

        }
        setCtFilter1Click()
        setCtFilter2Click()

        // The backdrop starts hidden, so no panel counts as open until a header is tapped.
        layoutComeonFilterBinding?.viewBg?.visibility = GONE
        layoutComeonFilterBinding?.viewHintViewBg?.setBackgroundResource(R.drawable.shape_ffffff_f5f5f5_tl_tr_12)
        // Order matters: uiListener must set isShow to false before setTvFilterStatus reads it, or
        // the header keeps the open-panel icon.
        layoutComeonFilterBinding?.viewBg?.setOnClickListener {
            it.visibility = GONE
            filterCtShowStatus(0)
            uiListener()
            setTvFilterStatus()
        }
    }

    /**
     * Toggles the distance panel. Example: the oil panel is open and tab 2 is tapped. currentIndex
     * is 1, so panel 2 is shown, panel 1 is hidden and isShow is forced false, and the else branch
     * shows the backdrop. A second tap finds isShow true and hides the backdrop and panel. The
     * listener callback runs before any of this.
     */
    private fun setCtFilter2Click() {
        layoutComeonFilterBinding?.ctFilter2?.setOnClickListener {
            filterResultListener?.distanceFilterCallback()
            // Switching from the other tab always opens, never closes, because isShow is cleared
            // here.
            if (currentIndex != 2) {
                filterCtShowStatus(2)
                isShow = false
            }
            currentIndex = 2
            if (isShow) {
                layoutComeonFilterBinding?.viewBg?.visibility = GONE
                layoutComeonFilterBinding?.ctFilter2Parent?.visibility = GONE
                uiListener()
            } else {
                layoutComeonFilterBinding?.viewBg?.visibility = VISIBLE
                layoutComeonFilterBinding?.ctFilter2Parent?.visibility = VISIBLE
                uiListener()
            }
            setTvFilterStatus()
        }
    }

    /**
     * Same as the tab 2 handler but for the oil panel. The callback fires on every header tap,
     * whether the panel then opens or closes.
     */
    private fun setCtFilter1Click() {
        layoutComeonFilterBinding?.ctFilter1?.setOnClickListener {
            filterResultListener?.oilFilterCallback()
            if (currentIndex != 1) {
                filterCtShowStatus(1)
                isShow = false
            }
            currentIndex = 1
            if (isShow) {
                layoutComeonFilterBinding?.viewBg?.visibility = GONE
                layoutComeonFilterBinding?.ctFilter1Parent?.visibility = GONE
                uiListener()
            } else {
                layoutComeonFilterBinding?.viewBg?.visibility = VISIBLE
                layoutComeonFilterBinding?.ctFilter1Parent?.visibility = VISIBLE
                uiListener()
            }
            setTvFilterStatus()
        }
    }

    /**
     * Values 1 and 2 show only that panel and leave the backdrop as it is. Any other value
     * (callers pass 0) hides both panels and the backdrop and clears isShow.
     */
    private fun filterCtShowStatus(preCurrentIndex: Int) {
        when (preCurrentIndex) {
            1 -> {
                layoutComeonFilterBinding?.ctFilter1Parent?.visibility = VISIBLE
                layoutComeonFilterBinding?.ctFilter2Parent?.visibility = GONE
            }
            2 -> {
                layoutComeonFilterBinding?.ctFilter1Parent?.visibility = GONE
                layoutComeonFilterBinding?.ctFilter2Parent?.visibility = VISIBLE
            }
            else -> {
                layoutComeonFilterBinding?.ctFilter1Parent?.visibility = GONE
                layoutComeonFilterBinding?.ctFilter2Parent?.visibility = GONE
                layoutComeonFilterBinding?.viewBg?.visibility = GONE
                isShow = false
            }
        }
    }

    /**
     * Keeps isShow in step with the screen. The filter strip gets a plain white background while a
     * panel is open and the rounded drawable while all are closed.
     */
    fun uiListener() {
        isShow = layoutComeonFilterBinding?.viewBg?.visibility == VISIBLE
        if (isShow) {
            layoutComeonFilterBinding?.viewFilterbg?.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            layoutComeonFilterBinding?.viewFilterbg?.setBackgroundResource(R.drawable.shape_ffffff_f5f5f5_tl_tr_12)
        }
    }

    /**
     * The active tab's header shows the pull icon while its panel is open. Otherwise a header
     * turns main-colored when its choice differs from the default and grey when it does not.
     * Example: oilSelectType 2 with bottom position 0 still marks tvFilter1 main-colored, because
     * only type 1 at position 0 counts as default.
     */
    fun setTvFilterStatus() {
        when (currentIndex) {
            1 -> {
                if (isShow) {
                    setTextDrawable(
                        layoutComeonFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_pull, R.color.color_text_main
                    )
                } else {
                    if (filterSelectModel.oilSelectType == 1) {
                        if (filterSelectModel.topOilSelectPosition != 0) {
                            setTextDrawable(
                                layoutComeonFilterBinding?.tvFilter1,
                                R.mipmap.icon_sc_drdo, R.color.color_text_main
                            )
                        } else {
                            setTextDrawable(
                                layoutComeonFilterBinding?.tvFilter1,
                                R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2
                            )
                        }
                    } else {
                        setTextDrawable(
                            layoutComeonFilterBinding?.tvFilter1,
                            R.mipmap.icon_sc_drdo, R.color.color_text_main
                        )
                    }
                }
                // On the oil tab, the distance header reflects only its stored position, with 0 as
                // the grey default.
                if (filterSelectModel.distanceSelectPosition == 0) {
                    setTextDrawable(
                        layoutComeonFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2
                    )
                } else {
                    setTextDrawable(
                        layoutComeonFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_drdo, R.color.color_text_main
                    )
                }
            }
            2 -> {
                if (filterSelectModel.oilSelectType == 1) {
                    if (filterSelectModel.topOilSelectPosition != 0) {
                        setTextDrawable(
                            layoutComeonFilterBinding?.tvFilter1,
                            R.mipmap.icon_sc_drdo, R.color.color_text_main
                        )
                    } else {
                        setTextDrawable(
                            layoutComeonFilterBinding?.tvFilter1,
                            R.mipmap.icon_sc_drdo_n, R.color.color_text_leve_2
                        )
                    }

                } else {
                    setTextDrawable(
                        layoutComeonFilterBinding?.tvFilter1,
                        R.mipmap.icon_sc_drdo, R.color.color_text_main
                    )
                }
                // On the distance tab, the open-panel icon goes to tvFilter2 instead.
                if (isShow) {
                    setTextDrawable(
                        layoutComeonFilterBinding?.tvFilter2,
                        R.mipmap.icon_sc_pull,
                        R.color.color_text_main
                    )
                } else {
                    if (filterSelectModel.distanceSelectPosition != 0) {
                        setTextDrawable(
                            layoutComeonFilterBinding?.tvFilter2,
                            R.mipmap.icon_sc_drdo,
                            R.color.color_text_main
                        )
                    } else {
                        setTextDrawable(
                            layoutComeonFilterBinding?.tvFilter2,
                            R.mipmap.icon_sc_drdo_n,
                            R.color.color_text_leve_2
                        )
                    }
                }
            }
        }
        // Resyncs isShow and the strip background after restyling, since callers may change panel
        // visibility just before this.
        uiListener()
    }

    /**
     * A null resId leaves the text view unchanged. setCompoundDrawables needs bounds already set,
     * so they are taken from the drawable's minimum size. The icon is placed after the text.
     */
    private fun setTextDrawable(tv: AppCompatTextView?, resId: Int?, colorId: Int) {
        resId ?: return
        val drawable1 = resources.getDrawable(resId)
        drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
        tv?.setTextColor(resources.getColor(colorId))
        tv?.setCompoundDrawables(null, null, drawable1, null)
    }

    /**
     * Builds one item per name from gasolineList and dieselOilList; a null result or null list
     * gives an empty list. It then marks the stored selection in the list named by oilSelectType
     * and registers the item click handlers.
     */
    fun setOilList(oilCodeResult: OilCodeResultModel?) {
        val arrayList = arrayListOf<OliItemModel>()
        oilCodeResult?.gasolineList?.forEach {
            val o = OliItemModel()
            o.title = it
            arrayList.add(o)
        }
        layoutComeonFilterBinding?.recTopFilter1?.addHolder<OliItemModel>(
            TopOilHolder()
        )?.addNewData(arrayList)

        val arrayList2 = arrayListOf<OliItemModel>()
        oilCodeResult?.dieselOilList?.forEach {
            val o = OliItemModel()
            o.title = it
            arrayList2.add(o)
        }
        layoutComeonFilterBinding?.recBottomFilter1?.addHolder<OliItemModel>(
            TopOilHolder()
        )?.addNewData(arrayList2)
        if (filterSelectModel.oilSelectType == 1) {
            // The mark is applied only if the stored position is inside the list. Example:
            // position 3 with three items leaves every item unmarked.
            if (filterSelectModel.topOilSelectPosition < layoutComeonFilterBinding?.recTopFilter1?.adapt?.data?.size!!) {
                val listSelectPosition = (layoutComeonFilterBinding?.recTopFilter1?.adapt?.data
                    ?: arrayListOf())[filterSelectModel.topOilSelectPosition] as? OliItemModel
                listSelectPosition?.isSelect = true
                layoutComeonFilterBinding?.recTopFilter1?.adapt?.notifyDataSetChanged()
            }
        } else {
            if (filterSelectModel.bottomOilSelectPosition < (layoutComeonFilterBinding?.recBottomFilter1?.adapt?.data?.size!!)) {
                val listSelectPosition =
                    (layoutComeonFilterBinding?.recBottomFilter1?.adapt?.data
                        ?: arrayListOf())[filterSelectModel.bottomOilSelectPosition] as? OliItemModel
                listSelectPosition?.isSelect = true
                layoutComeonFilterBinding?.recBottomFilter1?.adapt?.notifyDataSetChanged()
            }
        }
        // Choosing from the top list sets oilSelectType to 1. The old position is unmarked and the
        // new one stored only when they differ and the old one is inside the list.
        layoutComeonFilterBinding?.recTopFilter1?.adapt?.setOnItemClickListener { adapter, view, position ->
            filterSelectModel.oilSelectType = 1
            if (filterSelectModel.topOilSelectPosition != position && filterSelectModel.topOilSelectPosition < adapter.data.size) {
                val lastListSelectPosition =
                    adapter.data[filterSelectModel.topOilSelectPosition] as OliItemModel
                lastListSelectPosition.isSelect = false
                adapter.notifyItemChanged(filterSelectModel.topOilSelectPosition)
                filterSelectModel.topOilSelectPosition = position
            }
            val listSelectPosition = adapter.data[position] as OliItemModel
            // A new pick is marked, becomes the tab 1 header text, and stays visible for 50 ms
            // before the panel closes and toRefresh fires. Tapping the item that is already marked
            // just closes the panel without a refresh.
            if (!listSelectPosition.isSelect) {
                listSelectPosition.isSelect = true
                adapter.notifyItemChanged(position)
                layoutComeonFilterBinding?.tvFilter1?.text = "${listSelectPosition.title}"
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

        // Mirror of the top-list handler for the diesel list with oilSelectType 2. Its title also
        // goes to tvFilter1, since both lists belong to tab 1.
        layoutComeonFilterBinding?.recBottomFilter1?.adapt?.setOnItemClickListener { adapter, view, position ->
            filterSelectModel.oilSelectType = 2
            if (filterSelectModel.bottomOilSelectPosition != position && filterSelectModel.bottomOilSelectPosition < adapter.data.size) {
                val listSelectPosition =
                    adapter.data[filterSelectModel.bottomOilSelectPosition] as OliItemModel
                listSelectPosition.isSelect = false
                adapter.notifyItemChanged(filterSelectModel.bottomOilSelectPosition)
                filterSelectModel.bottomOilSelectPosition = position
            }

            val listSelectPosition = adapter.data[position] as OliItemModel
            if (!listSelectPosition.isSelect) {
                listSelectPosition.isSelect = true
                adapter.notifyItemChanged(position)
                layoutComeonFilterBinding?.tvFilter1?.text = "${listSelectPosition.title}"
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
     * Two fixed entries in this order: index 0 "nearest to me" and index 1 "lowest price".
     * distanceSelectPosition indexes this order, and 0 is the default that setTvFilterStatus shows
     * grey.
     */
    fun setDistanceList() {
        val arrayList = arrayListOf<OliItemModel>()
        val bottomOilItemModel = OliItemModel()
        bottomOilItemModel.title = "离我最近"
        val topOilItemModel = OliItemModel()
        topOilItemModel.title = "价格最低"
        arrayList.add(bottomOilItemModel)
        arrayList.add(topOilItemModel)
        layoutComeonFilterBinding?.recFilter2?.addHolder<OliItemModel>(
            TopOilHolder()
        )?.addNewData(arrayList)
        // Marks the stored choice only when it falls inside the two entries.
        if (filterSelectModel.distanceSelectPosition < layoutComeonFilterBinding?.recFilter2?.adapt!!.data.size) {
            val listSelectPosition =
                (layoutComeonFilterBinding?.recFilter2?.adapt?.data
                    ?: arrayListOf())[filterSelectModel.distanceSelectPosition] as? OliItemModel
            listSelectPosition?.isSelect = true
            layoutComeonFilterBinding?.recFilter2?.adapt?.notifyDataSetChanged()
        }
        // Same pick, close and refresh flow as the oil lists, but the title goes to tvFilter2 and
        // oilSelectType is left alone.
        layoutComeonFilterBinding?.recFilter2?.adapt?.setOnItemClickListener { adapter, view, position ->
            if (filterSelectModel.distanceSelectPosition != position && filterSelectModel.distanceSelectPosition < adapter.data.size) {
                val listSelectPosition =
                    adapter.data[filterSelectModel.distanceSelectPosition] as OliItemModel
                listSelectPosition.isSelect = false
                adapter.notifyItemChanged(filterSelectModel.distanceSelectPosition)
                filterSelectModel.distanceSelectPosition = position
            }

            val listSelectPosition = adapter.data[position] as OliItemModel
            if (!listSelectPosition.isSelect) {
                listSelectPosition.isSelect = true
                adapter.notifyItemChanged(position)
                layoutComeonFilterBinding?.tvFilter2?.text = "${listSelectPosition.title}"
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
     * Closes every panel and restyles the headers without calling any listener method.
     */
    fun closeAllFilter() {
        filterCtShowStatus(0)
        setTvFilterStatus()
    }

    /**
     * Restyles the headers from current state only. Panels and lists stay as they are.
     */
    fun restTv() {
        setTvFilterStatus()
    }

    /**
     * Resets only the model's fields. List marks, header texts and icons change only after restTv,
     * setOilList or setDistanceList run.
     */
    fun restFilter() {
        filterSelectModel.bottomOilSelectPosition = 0
        filterSelectModel.topOilSelectPosition = 0
        filterSelectModel.oilSelectType = 1
        filterSelectModel.distanceSelectPosition = 0
    }

    /**
     * Returns the live model rather than a copy, so changes to it affect this view's next restyle
     * and list build.
     */
    fun getFilterComeOnSelectModel(): FilterComeOnSelectModel {
        return filterSelectModel
    }

    /**
     * Full reset. It sets default titles, closes every panel, selects tab 1, swaps in a fresh
     * model, and rebuilds the distance list so its marks follow the new model. The oil lists keep
     * their marks until setOilList runs again.
     */
    fun restoreState() {
        layoutComeonFilterBinding?.tvFilter1?.text = "92#"
        layoutComeonFilterBinding?.tvFilter2?.text = "离我最近"
        filterCtShowStatus(0)
        currentIndex = 1
        filterSelectModel = FilterComeOnSelectModel()
        restTv()
        setDistanceList()
    }

    /**
     * Holds one listener, and a new call replaces the previous one.
     */
    fun setOnclickListener(filterResultListener: FilterResultListener) {
        this.filterResultListener = filterResultListener
    }

    /**
     * oilFilterCallback and distanceFilterCallback fire on each tap of the matching header, before
     * its panel toggles. toRefresh fires only after a different item is picked, 50 ms later and
     * after the panel has closed.
     */
    interface FilterResultListener {
        fun oilFilterCallback()

        fun distanceFilterCallback()

        fun toRefresh()
    }

}

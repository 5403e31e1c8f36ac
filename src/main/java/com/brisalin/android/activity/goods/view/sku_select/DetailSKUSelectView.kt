/*
 * Shows up to two rows of selectable SKU property values for a goods detail page and reports the
 * SKU that the current picks resolve to. setData reads the "detail" entry of the map and filters
 * its SKU list in place. It then preselects the first SKU's values into selectData and calls
 * initSKUSelectData, which sets each value's isSelect and isClick flags and builds both row
 * adapters. Row click handlers then edit selectData and the other row's isClick flags directly,
 * while the "全部" button opens SKUSelectDialog with the "dialog" entry and feeds the chosen SKU id
 * back through refreshSelectSku. Results go to the callback passed to setData, whose first
 * argument is false from setData and true from row clicks and refreshes.
 */
package com.brisalin.android.activity.goods.view.sku_select

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.goods.dialog.sku_select.SKUSelectDialog
import com.brisalin.android.databinding.LayoutGoodsDetailSkuSelectBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.ItemPropertyModel
import com.vellevan.base.model.ItemSkuDetailResultModel
import com.vellevan.base.model.PropertyValueModel
import com.vellevan.base.model.SKUSelectDetailResult
import android.widget.RelativeLayout

/**
 * 商品详情链接商品筛选参数UI
 */
class DetailSKUSelectView : RelativeLayout {

    private var binding: LayoutGoodsDetailSkuSelectBinding? = null
    /**
     * Receives whether the change came from a click or a dialog refresh, plus the resolved SKU;
     * the SKU is null when the picks match no complete SKU or nothing is selectable.
     */
    private var method: ((isByClickSelected: Boolean, itemSkuDetailRes: ItemSkuDetailResultModel?) -> Unit)? = null
    private var mActivity: FragmentActivity? = null
    /**
     * The "detail" entry of the map given to setData; initSKUSelectData and the click handlers set
     * the isSelect and isClick flags on its property value objects, and these lists are what the
     * row adapters are built from.
     */
    private var skuSelectDetailResult: SKUSelectDetailResult? = null
    private var goodsModel: GoodsModel? = null

    //有关联性的sku结果
    private val originalEffectiveResultList = mutableListOf<ItemSkuDetailResultModel>()

    /**
     * Only the "detail" and "dialog" keys are read from this map.
     */
    private var mapData: HashMap<String, SKUSelectDetailResult>? = null

    /**
     * Rebuilt each time the first row is initialised; the second row's click handler also rewrites
     * this adapter's isClick flags.
     */
    private var mAdapter1: DetailSKUItem1Adapter? = null
    /**
     * Rebuilt each time the second row is initialised; the first row's click handler also rewrites
     * this adapter's isClick flags.
     */
    private var mAdapter2: DetailSKUItem2Adapter? = null
    /**
     * Number of property rows, only 1 or 2 once setData passes its checks; every kept SKU's
     * valueList has exactly this length, which keeps the valueList get(0) and get(1) lookups in
     * range.
     */
    private var itemPropertyListSize: Int = 0
    /**
     * Number of SKUs left after filtering, shown in the "全部" label.
     */
    private var optionalSize = 0

    /**
     * 已经选中的属性值id组合，顺序与布局的排一一对应，
     * 没有选中的位置用空字符串占位。
     */
    private var selectData: MutableList<String>? = null


    constructor(context: Context) : this(context, null)

    /**
     * Inflates the layout attached to this view and keeps it hidden until setData finds something
     * worth showing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context)
        binding = LayoutGoodsDetailSkuSelectBinding.inflate(view, this, true)
        setVisible(false)
    }

    fun setData(activity: FragmentActivity, goodsModel: GoodsModel?, map: HashMap<String, SKUSelectDetailResult>?, methodFunction: (isByClickSelected: Boolean, itemSkuDetailRes: ItemSkuDetailResultModel?) -> Unit) {
        // Hidden again on every call, so each early return below leaves it hidden and only the
        // path that reaches setVisible(true) shows it.
        setVisible(false)
        method = methodFunction
        mapData = map
        // A map without a "detail" entry leaves this null, and the property check below then
        // returns at once.
        skuSelectDetailResult = map?.get("detail")

        mActivity = activity
        this.goodsModel = goodsModel

        //没有属性，或者属性大于等于三个，那么都不显示该属性
        if (skuSelectDetailResult?.itemPropertyList.isNullOrEmpty()
                || (skuSelectDetailResult?.itemPropertyList?.size ?: 0) >= 3) {
            // Nothing to pick here: the caller gets no SKU and the view stays hidden.
            method?.invoke(false, null)
            return
        }

        //都是单独属性/单独属性选中项，不显示
        if (isHideOptionalAttributes()) {
            // Every property has at most one value, so the choice is fixed and SKU 0 is reported
            // without showing rows; for example colour [red] with size [S] reports the first SKU.
            method?.invoke(false, skuSelectDetailResult?.itemSkuDetailResultList?.getOrNull(0))
            return
        }

        setVisible(true)
        // Properties exist but no SKUs do, so the rows are shown with every value greyed.
        if (skuSelectDetailResult?.itemSkuDetailResultList.isNullOrEmpty()) {
            //如果sku集合为空，则所有属性都不可点击
            allAreNonClickable(skuSelectDetailResult?.itemPropertyList)
            method?.invoke(false, null)
            return
        }

        itemPropertyListSize = skuSelectDetailResult?.itemPropertyList?.size ?: 0


        //筛选出有关联性的sku结果
        originalEffectiveResultList.clear()
        // Keeps only SKUs that give a value for every property; with two properties, an SKU whose
        // valueList is [red] is dropped while [red, S] is kept.
        skuSelectDetailResult?.itemSkuDetailResultList?.filter {
            !it.valueList.isNullOrEmpty() && it.valueList?.size == itemPropertyListSize
        }?.toMutableList()?.let {
            originalEffectiveResultList.addAll(it)
        }
        // The model's own list is replaced with the filtered one, so every later lookup in this
        // view sees only complete SKUs; originalEffectiveResultList keeps the copy that
        // refreshSelectSku restores from.
        skuSelectDetailResult?.itemSkuDetailResultList?.clear()
        skuSelectDetailResult?.itemSkuDetailResultList?.addAll(originalEffectiveResultList)

        optionalSize = skuSelectDetailResult?.itemSkuDetailResultList?.size ?: 0

        // Filtering can remove every SKU, in which case the rows are shown greyed and no SKU is
        // reported.
        if (skuSelectDetailResult?.itemSkuDetailResultList.isNullOrEmpty()) {
            //如果sku集合为空，则所有属性都不可点击
            allAreNonClickable(skuSelectDetailResult?.itemPropertyList)
            method?.invoke(false, null)
            return
        }
        // Preselects SKU 0: with SKU 0 = [red, S], selectData becomes [red, S] and
        // initSKUSelectData reports that SKU with false as its first argument.
        selectData = ArrayList()
        //默认选中第一个sku
        skuSelectDetailResult?.itemSkuDetailResultList?.get(0)?.valueList?.let {
            selectData?.addAll(it)
        }
        initSKUSelectData(true, false)
    }



    /**
     * 初始化sku选中数据，isCallBack是否回调
     */
    private fun initSKUSelectData(isCallBack: Boolean, isSwitch: Boolean) {
        // Only 1 or 2 rows reach this method, so other sizes do nothing.
        when (itemPropertyListSize) {
            1 -> {
                // selectData holds one id per row here because it is always filled from a filtered
                // SKU's valueList.
                val first = selectData?.get(0) ?: ""
                setDataSelectStatus(first, 0)
                //有剩余的sku数据，意味着有关联性
                val effectiveSKUId = skuSelectDetailResult?.itemSkuDetailResultList?.let {
                    val list = mutableListOf<String>()
                    it.forEach { sku ->
                        val valueDatas = sku.valueList ?: listOf()
                        list.addAll(valueDatas)
                    }
                    list.distinct()
                }
                skuSelectDetailResult?.itemPropertyList?.get(0)?.itemPropertyValues?.forEach { data ->
                    data.isClick = effectiveSKUId?.contains(data.valueId) ?: false
                }

                initFirst(skuSelectDetailResult?.itemPropertyList?.get(0))
                //隐藏第二排
                initSecond(null)
                // refreshSelectSku can pass false to redraw without notifying the caller.
                if (isCallBack) {
                    method?.invoke(isSwitch, getSkuByValues(selectData))
                }
            }

            2 -> {
                val first = selectData?.get(0) ?: ""
                val second = selectData?.get(1) ?: ""
                //设置选中状态
                setDataSelectStatus(first, 0)
                setDataSelectStatus(second, 1)

                //计算数据存在性、可点击数据状态
                val isClickFirst = setDataClickStatus(second, 0)
                val isClickSecond = setDataClickStatus(first, 1)
                initFirst(skuSelectDetailResult?.itemPropertyList?.get(0))
                initSecond(skuSelectDetailResult?.itemPropertyList?.get(1))
                //上下都可点击，那么是合规的数据
                if (isClickFirst && isClickSecond) {
                    if (isCallBack) {
                        method?.invoke(isSwitch, getSkuByValues(selectData))
                    }
                } else {
                    //有不可点击的数据
                    selectData = mutableListOf("", "")
                    if (isCallBack) {
                        method?.invoke(isSwitch, null)
                    }
                }
            }
        }
    }


    /**
     * 所有的数据都不可点击
     */
    private fun allAreNonClickable(itemPropertyList: List<ItemPropertyModel>?) {
        // Callers only reach this after checking that the property list is non-empty, which the
        // get(0) below relies on.
        itemPropertyList?.forEach {
            it.itemPropertyValues?.forEach { pro ->
                pro.isClick = false
            }
        }
        initFirst(itemPropertyList?.get(0))
        // A one-property list leaves the second row hidden.
        initSecond(if (itemPropertyList?.size ?: 0 < 2) null else itemPropertyList?.get(1))
    }


    /**
     * 静默刷新下sku显示
     * isCallBack是否回调
     */
    fun refreshSelectSku(sku: String, isCallBack: Boolean) {
        //延迟200毫秒刷新
        binding?.layoutAll?.postDelayed({

        // Runs 200 ms later on the "全部" layout; an id that is not among the filtered SKUs shows a
        // toast and leaves all state unchanged.
        val item = (skuSelectDetailResult?.itemSkuDetailResultList?.findLast { it.skuId == sku })
            ?: run {
                ToastUtil.showToast(context, "无关联规格!")
                return@postDelayed
            }

        // Restores the filtered SKU list and clears every select and click flag, so both rows are
        // rebuilt purely from the chosen SKU's values.
        skuSelectDetailResult?.let {
            //重新统一数据
            it.itemSkuDetailResultList?.clear()
            it.itemSkuDetailResultList?.addAll(originalEffectiveResultList)
            it.itemPropertyList?.forEach {
                it.itemPropertyValues?.forEach {
                    it.isSelect = false
                    it.isClick = false
                }
            }
        }
        selectData = ArrayList()
        item.valueList?.let {
            selectData?.addAll(it)
        }
        // isSwitch is true, so the caller sees the result as user-driven even though it came from
        // the dialog.
        initSKUSelectData(isCallBack, true)
    }, 200)
    }


    /**
     * 初始化第一排数据
     */
    private fun initFirst(itemPropertyModel: ItemPropertyModel?) {
        val data = itemPropertyModel?.itemPropertyValues

        // An empty or missing first property hides the row and skips setting up the "全部" button.
        if (data.isNullOrEmpty()) {
            binding?.rvSKUSelect?.setVisible(false)
            return
        }
        binding?.rvSKUSelect?.setVisible(true)
        //初始化第一排数据
        firstRecycleView(data)

        //初始化全部按钮
        binding?.tvCount?.text = "全部\n（$optionalSize）"
        binding?.layoutAll?.onClick {
            val activity = mActivity
            if (activity != null) {
                DotLog().setEventName("click_appcps_gooddetail_view_allspecifications")
                        .add("item_id", goodsModel?.itemId ?: "")
                        .add("item_title", goodsModel?.itemTitle ?: "")
                        .add("shop_type", goodsModel?.shopType ?: "")
                        .commit()
                // Opens the dialog on the SKU matching the current picks, or null when the picks
                // are incomplete; the SKU id chosen there is applied through refreshSelectSku and
                // reported.
                SKUSelectDialog.getInstance(activity, getSkuByValues(selectData)?.skuId, mapData?.get("dialog")) {
                    //选中后刷新布局数据
                    refreshSelectSku(it, true)
                }
            }
        }
    }


    /**
     * 初始化第一排数据
     */
    private fun firstRecycleView(datas: List<PropertyValueModel>) {
        // 检查是否有图片
        val hasPic = datas.any { !it.pic.isNullOrEmpty() }
        
        // Any badge on this row sets the list's top margin to 0 dp instead of -5 dp.
        val badge = datas.any { !it.badge.isNullOrEmpty() }
        // Any value longer than four characters makes the adapter get 2 instead of 1; one
        // five-character value switches the whole row.
        val badgeText = datas.any { (it.value?.length ?: 0) > 4 }
        mAdapter1 = DetailSKUItem1Adapter(hasPic, if (badgeText) {
            2
        } else {
            1
        })

        // Greyed values only show a toast; clickable ones are logged and then toggled.
        mAdapter1?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as PropertyValueModel
            //点中的时候也去判断全局的是否也是可点击的
            if (item.isClick) {
                DotLog().setEventName("click_appcps_gooddetail_view_specifications")
                        .add("item_id", goodsModel?.itemId ?: "")
                        .add("item_title", goodsModel?.itemTitle ?: "")
                        .add("shop_type", goodsModel?.shopType ?: "")
                        .add("sku_id", item.valueId ?: "")
                        .add("sku_name", item.value ?: "")
                        .commit()
                // Tapping the selected value unselects it and clears pick 0 in selectData.
                if (item.isSelect) {
                    selectData?.set(0, "")
                    item.isSelect = false
                    mAdapter1?.notifyItemChanged(i)
                    if (itemPropertyListSize >= 2) {
                        //点中1，恢复点击2的全部可点
                        skuSelectDetailResult?.itemSkuDetailResultList?.let {
                            // With the first pick cleared, every second-row value that is the
                            // second entry of any SKU becomes clickable again, no longer tied to
                            // the first row.
                            val effectiveSKUId = it.map { sku ->
                                sku.valueList?.get(1) ?: ""
                            }
                            mAdapter2?.data?.let { data ->
                                for (datum in data) {
                                    datum.isClick = effectiveSKUId.contains(datum.valueId)
                                }
                            }

                            mAdapter2?.notifyDataSetChanged()
                        }
                    }
                } else {
                    // One pick per row: the previous selection is cleared before the tapped value
                    // is selected.
                    mAdapter1?.data?.forEachIndexed { index, itemPropertyValueModel ->
                        if (itemPropertyValueModel.isSelect) {
                            itemPropertyValueModel.isSelect = false
                            mAdapter1?.notifyItemChanged(index)
                        }
                    }
                    item.isSelect = true
                    mAdapter1?.notifyItemChanged(i)
                    selectData?.set(0, item.valueId ?: "")
                    if (itemPropertyListSize >= 2) {
                        //点击1的时候，与选中数据关联的第二排数据都是可点击的
                        val effectiveSKUId = skuSelectDetailResult?.itemSkuDetailResultList?.filter {
                            it.valueList?.get(0) == (item.valueId ?: "")
                        }?.map {
                            it.valueList?.get(1) ?: ""
                        }
                        mAdapter2?.data?.let {
                            for (datum in it) {
                                val value = datum.valueId ?: ""
                                datum.isClick = effectiveSKUId?.contains(value) ?: false
                                // A selected second value that is still valid completes the pair
                                // and reports its SKU; an invalid one is unselected, and with no
                                // second value selected no callback fires until one is picked.
                                if (datum.isSelect) {
                                    //判断当前选中的第二排数据，是否在过滤的结果内
                                    //不在过滤结果之内，取消选中状态
                                    if (!datum.isClick) {
                                        datum.isSelect = false
                                    } else {
                                        selectData?.set(1, value)
                                        method?.invoke(true, getSkuByValues(selectData))
                                    }
                                }
                            }
                        }

                        mAdapter2?.notifyDataSetChanged()
                    } else {
                        //只有一个属性的数据，那么点击1，代表着选中一个sku
                        method?.invoke(true, getSkuByValues(selectData))
                    }
                }
            } else {
                ToastUtil.showToast(context, "该规格已下架")
            }
        }


        //没有副标题（badge角标）的时候调整顶部间距
        val layoutParams = binding?.rvSKUSelect?.layoutParams as? ConstraintLayout.LayoutParams
        // The -5 dp margin pulls the row up when no value has a badge.
        layoutParams?.topMargin = CommonUtil.dip2px(if (badge) 0f else -5f)
        binding?.rvSKUSelect?.layoutParams = layoutParams
        binding?.rvSKUSelect?.let {
            KotlinExecutorsUtil.initHorizontalAndAddData(it, datas, CommonUtil.dip2px(6f), mAdapter1, true)
        }

        // Scrolls to the first selected value only when it sits at index 2 or later.
        val selectItem = datas.indexOfFirst { it.isSelect }
        if (selectItem >= 2) {
            binding?.rvSKUSelect?.scrollToPosition(selectItem)
        }
    }

    /**
     * 初始化第二排数据
     */
    private fun initSecond(itemPropertyModel: ItemPropertyModel?) {
        val data = itemPropertyModel?.itemPropertyValues
        if (data.isNullOrEmpty()) {
            binding?.rvSpecificationsSelect?.setVisible(false)
            return
        }
        binding?.rvSpecificationsSelect?.setVisible(true)
        //初始化第二排数据
        secondRecycleView(data)
    }


    /**
     * 初始化第二排数据
     */
    private fun secondRecycleView(datas: List<PropertyValueModel>) {
        // Any badge on this row sets the list's top margin to 8 dp instead of 3 dp.
        val lines = datas.any { !it.badge.isNullOrEmpty() }
        // The adapter gets the largest line count among all values, each capped at 3; values
        // wrapping to 1, 2 and 5 lines give 3.
        var line = calculateLines(datas.firstOrNull()?.value ?: "")
        // subList(1, size) is in range because initSecond has already rejected an empty list, and
        // it is empty for a single value.
        datas.subList(1, datas.size).forEach {
            val l = calculateLines(it.value ?: "")
            line = if (line < l) {
                l
            } else {
                line
            }
        }

        mAdapter2 = DetailSKUItem2Adapter(line)
        mAdapter2?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as PropertyValueModel
            //点中的时候也去判断全局的是否也是可点击的
            if (item.isClick) {
                DotLog().setEventName("click_appcps_gooddetail_view_specifications")
                        .add("item_id", goodsModel?.itemId ?: "")
                        .add("item_title", goodsModel?.itemTitle ?: "")
                        .add("shop_type", goodsModel?.shopType ?: "")
                        .add("sku_id", item.valueId ?: "")
                        .add("sku_name", item.value ?: "")
                        .commit()
                // Mirrors the first row's handler with the roles swapped; unselecting here
                // re-enables every first-row value that is the first entry of any SKU.
                if (item.isSelect) {
                    selectData?.set(1, "")
                    item.isSelect = false
                    mAdapter2?.notifyItemChanged(i)
                    //点中2，恢复点击1的全部可点
                    skuSelectDetailResult?.itemSkuDetailResultList?.let {
                        val effectiveSKUId = it.map { sku ->
                            sku.valueList?.get(0) ?: ""
                        }
                        mAdapter1?.data?.let { data ->
                            for (datum in data) {
                                datum.isClick = effectiveSKUId.contains(datum.valueId)
                            }
                        }

                        mAdapter1?.notifyDataSetChanged()
                    }
                } else {
                    mAdapter2?.data?.forEachIndexed { index, itemPropertyValueModel ->
                        if (itemPropertyValueModel.isSelect) {
                            itemPropertyValueModel.isSelect = false
                            mAdapter2?.notifyItemChanged(index)
                        }
                    }
                    item.isSelect = true
                    mAdapter2?.notifyItemChanged(i)
                    selectData?.set(1, item.valueId ?: "")

                    //点击2的时候，与选中数据关联的第一排数据都是可点击的
                    val effectiveSKUId = skuSelectDetailResult?.itemSkuDetailResultList?.filter {
                        it.valueList?.get(1) == (item.valueId ?: "")
                    }?.map {
                        it.valueList?.get(0) ?: ""
                    }
                    mAdapter1?.data?.let {
                        for (datum in it) {
                            val value = datum.valueId ?: ""
                            datum.isClick = effectiveSKUId?.contains(value) ?: false
                            // A still-valid selected first value completes the pair and reports
                            // its SKU; an invalid one is unselected without a callback.
                            if (datum.isSelect) {
                                //判断当前选中的第一排数据，是否在过滤的结果内
                                //不在过滤结果之内，取消选中状态
                                if (!datum.isClick) {
                                    datum.isSelect = false
                                } else {
                                    selectData?.set(0, value)
                                    method?.invoke(true, getSkuByValues(selectData))
                                }
                            }
                        }
                    }

                    mAdapter1?.notifyDataSetChanged()
                }
            } else {
                ToastUtil.showToast(context, "该规格已下架")
            }
        }

        //根据是否有副标题（badge角标）调整顶部间距
        val layoutParams = binding?.rvSpecificationsSelect?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.topMargin = CommonUtil.dip2px(if (lines) 8f else 3f)
        binding?.rvSpecificationsSelect?.layoutParams = layoutParams
        binding?.rvSpecificationsSelect?.let {
            KotlinExecutorsUtil.initHorizontalAndAddData(it, datas, CommonUtil.dip2px(6f), mAdapter2, true)
        }

        val selectItem = datas.indexOfFirst { it.isSelect }
        if (selectItem >= 2) {
            binding?.rvSpecificationsSelect?.scrollToPosition(selectItem)
        }
    }


    /**
     * 设置数据的可点击状态，返回该排是否有可点击的数据
     */
    private fun setDataClickStatus(selectId: String, lineSequenceNumber: Int): Boolean {
        // A row index beyond the property count has no values, so the guard returns false.
        if (lineSequenceNumber >= itemPropertyListSize) {
            return false
        }
        //另一排的下标
        val secondaryNum = if (lineSequenceNumber == 0) 1 else 0
        // Values of this row that share an SKU with selectId in the other row become clickable,
        // and all others are greyed.
        val effectiveSKUId = skuSelectDetailResult?.itemSkuDetailResultList?.filter {
            it.valueList?.get(secondaryNum) == selectId
        }?.map {
            it.valueList?.get(lineSequenceNumber) ?: ""
        }
        skuSelectDetailResult?.itemPropertyList?.get(lineSequenceNumber)?.itemPropertyValues
                ?.forEach {
                    it.isClick = effectiveSKUId?.contains(it.valueId ?: "") ?: false
                }

        val data = skuSelectDetailResult?.itemPropertyList?.get(lineSequenceNumber)
        // True when at least one value in this row is clickable, which initSKUSelectData uses to
        // judge whether the picks are consistent.
        return data?.itemPropertyValues?.any { it.isClick } ?: false
    }

    /**
     * 设置数据的被选状态
     */
    private fun setDataSelectStatus(selectId: String, lineSequenceNumber: Int) {
        // Skips rows that do not exist for single-property data.
        if (lineSequenceNumber >= itemPropertyListSize) {
            return
        }
        skuSelectDetailResult?.itemPropertyList?.get(lineSequenceNumber)?.itemPropertyValues
                ?.forEach {
                    // Exactly the values whose id equals selectId become selected; all others in
                    // the row are cleared.
                    it.isSelect = it.valueId == selectId
                }
    }

    /**
     * Lays the text out at 11 dp in an 84 dp width without font padding and returns its line count
     * capped at 3; a value wrapping to 4 lines returns 3.
     */
    private fun calculateLines(text: String): Int {
        val textPaint = TextPaint().apply {
            this.textSize = CommonUtil.dip2px(11f).toFloat()
        }
        val width = CommonUtil.dip2px(84f)
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
        val lines = staticLayout.lineCount
        return if (lines > 3) 3 else lines
    }

    /**
     * 根据选中的属性id数组，获取sku
     * @param values 包含可能为空字符串的id数组
     */
    private fun getSkuByValues(values: List<String>?): ItemSkuDetailResultModel? {
        // A null or empty pick list matches no SKU.
        if (values.isNullOrEmpty()) {
            return null
        }
        // Uses list equality, so order matters: [red, M] matches an SKU with [red, M] but not one
        // with [M, red]; when several SKUs match, the last one wins.
        return skuSelectDetailResult?.itemSkuDetailResultList?.findLast {
            it.valueList == values
        }
    }

    /**
     * 都是单独属性/单独属性选中项，不显示sku布局，
     * 直接使用当前sku进行判断显示
     */
    private fun isHideOptionalAttributes() =
            skuSelectDetailResult?.itemPropertyList?.none {
                //没有大于1个属性
                (it.itemPropertyValues?.size ?: 0) > 1
            } ?: true
}

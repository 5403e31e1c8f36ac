/*
 * Tracks which property values are picked for an item's SKUs and keeps each value's isSelect and
 * isClick flags consistent with the SKUs that exist. Construction drops SKUs without one id per
 * property, then either restores the SKU matching skuSelectId or opens every row to all its
 * values. selectIdList holds, per property row, either the one chosen id or all ids that valid
 * SKUs use there, which mergeValueLists keeps as the fallback. check, uncheck and reset edit
 * selectIdList, rewrite the flags, redraw through the adapter given to setAdapter and report the
 * head SKU through onRefreshHeadData.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select

import com.vellevan.base.model.ItemPropertyModel
import com.vellevan.base.model.ItemSkuDetailResultModel
import com.vellevan.base.model.PropertyValueModel
import com.vellevan.base.model.SKUSelectDetailResult

class AiChatSkuDataManager(
    skuSelectId: String?,
    detailResult: SKUSelectDetailResult?,
    private val onRefreshHeadData: (ItemSkuDetailResultModel) -> Unit,
    ) {

    private var skuSelectId: String? = ""
    private var detailResult: SKUSelectDetailResult? = null
    private var mAdapter: AiChatSkuPropertyListAdapter? = null
    /**
     * Number of property rows; each valid SKU value list and each per-row list has this many
     * entries.
     */
    private var sizeCategory: Int = 0
    private var mergeValueLists: MutableList<MutableSet<String>> = mutableListOf()
    /**
     * Per row, the ids still possible: the single chosen id, or else the whole merged set.
     */
    private var selectIdList: MutableList<MutableSet<String>> = mutableListOf()

    /**
     * mAdapter is still null here, so nothing redraws, yet onRefreshHeadData may already fire for
     * a preselected SKU.
     */
    init {
        this.skuSelectId = skuSelectId
        this.detailResult = detailResult
        sizeCategory = detailResult?.itemPropertyList?.size ?: 0
        selectIdList = MutableList(sizeCategory) { mutableSetOf() }
        filterValidSkuData()
    }

    fun setAdapter(adapter: AiChatSkuPropertyListAdapter) {
        this.mAdapter = adapter
    }

    private fun filterValidSkuData() {

        // Writes the filtered list back onto the caller's detailResult; e.g. with 2 properties, a
        // SKU holding 1 id is dropped.
        this.detailResult?.itemSkuDetailResultList = detailResult?.itemSkuDetailResultList?.filter { skuItem ->
            !skuItem.valueList.isNullOrEmpty() && skuItem.valueList?.size == sizeCategory
        }?.toMutableList()


        // 重置所有的动态状态值
        detailResult?.itemPropertyList?.forEach {
            it.itemPropertyValues?.forEach { value ->
                value.apply {
                    isSelect = false
                    isClick = false
                }
            }
        }

        initSkuData()
    }

    private fun initSkuData() {
        if (detailResult?.itemSkuDetailResultList.isNullOrEmpty()) {
            mergeValueLists = mergeValueLists()
            resetPropertyValueStatus()
        } else {
            mergeValueLists = mergeValueLists()
            // 是否存在参数sku，如果本地存在更新sku选中状态，如果没有，进行重置状态
            val selectItemSkuModel = detailResult?.itemSkuDetailResultList?.lastOrNull { it.skuId == skuSelectId }
            if (selectItemSkuModel == null) {
                // No preselected SKU: every id that some SKU uses becomes clickable.
                mergeValueLists.forEachIndexed { index, set ->
                    selectIdList[index] = set.toMutableSet()
                }
                updateAllPropertyClickStatus()
            } else {
                selectItemSkuModel.valueList?.forEachIndexed { index, s ->
                    selectIdList[index].clear()
                    selectIdList[index] += mutableSetOf(s)
                }
                updateSKUName(selectItemSkuModel)
                updateSkuPropertyStatus(-1, 0)
                onRefreshHeadData(selectItemSkuModel)
            }
        }
    }

    /**
     * Reopens one row to all its merged ids; scene 1 marks nothing selected, and the head gets a
     * placeholder with price 0 and an empty skuId. The position must lie in 0 until sizeCategory.
     */
    fun uncheck(propertyLinePosition: Int) {
        selectIdList[propertyLinePosition].clear()
        selectIdList[propertyLinePosition] += mergeValueLists[propertyLinePosition]
        updateSkuPropertyStatus(propertyLinePosition, 1)
        mAdapter?.refreshData()
        onRefreshHeadData(ItemSkuDetailResultModel().apply {
            finalPrice = 0L
            skuPicUrl = ""
            skuName = getSkuName()
            skuId = ""
        })
    }

    /**
     * Pins one row, then reads the chosen ids back from the isSelect flags; only when one id per
     * row is found is a SKU with an equal list sought, else the head gets a placeholder named
     * after the chosen values.
     */
    fun check(propertyLinePosition: Int, valueId: String) {
        selectIdList[propertyLinePosition].clear()
        selectIdList[propertyLinePosition] += mutableSetOf(valueId)
        updateSkuPropertyStatus(propertyLinePosition, 2)
        mAdapter?.refreshData()
        val selectItemIds = mutableListOf<String>()
        detailResult?.itemPropertyList?.forEach {
            if (!it.itemPropertyValues.isNullOrEmpty()) {
                it.itemPropertyValues?.forEach {
                    if (it.isSelect) {
                        selectItemIds.add(it.valueId ?: "")
                    }
                }
            }
        }
        if (selectItemIds.size == sizeCategory) {
            // 查找匹配数值
            val selectItemSkuModel = detailResult?.itemSkuDetailResultList?.lastOrNull {
                // List equality, so the ids must be in the SKU's property order.
                it.valueList == selectItemIds
            }
            if (selectItemSkuModel != null) {
                updateSKUName(selectItemSkuModel)
                onRefreshHeadData(selectItemSkuModel)
            } else {
                onRefreshHeadData(ItemSkuDetailResultModel().apply {
                    finalPrice = 0L
                    skuPicUrl = ""
                    skuName = getSkuName()
                    skuId = ""
                })
            }
        } else {
            onRefreshHeadData(ItemSkuDetailResultModel().apply {
                finalPrice = 0L
                skuPicUrl = ""
                skuName = getSkuName()
                skuId = ""
            })
        }
    }

    /**
     * Also clears isSelect; updateAllPropertyClickStatus only sets isClick to true, so other
     * values keep their flag.
     */
    fun reset() {
        skuSelectId = ""
        selectIdList.forEachIndexed { index, set ->
            set.clear()
            set += mergeValueLists[index]
        }
        detailResult?.itemPropertyList?.forEach {
            it.itemPropertyValues?.forEach { value ->
                value.apply {
                    isSelect = false
                }
            }
        }
        updateAllPropertyClickStatus()
        mAdapter?.refreshData()
        onRefreshHeadData(ItemSkuDetailResultModel().apply {
            finalPrice = 0L
            skuPicUrl = ""
            skuName = getSkuName()
            skuId = ""
        })
    }

    /**
     * scene 0 marks every pinned value selected, scene 2 only the one in row location, and other
     * scenes none. Each value is then clickable only if some valid SKU fits it plus the other
     * rows' current candidates.
     */
    private fun updateSkuPropertyStatus(location: Int, scene: Int) {
        detailResult?.itemPropertyList?.forEachIndexed { index, property ->
            if (!property.itemPropertyValues.isNullOrEmpty()) {
                property.itemPropertyValues?.forEach {
                    if (selectIdList[index].size == 1 && selectIdList[index].elementAt(0) == it.valueId) {
                        when (scene) {
                            0 -> {
                                it.isSelect = true
                            }
                            2 -> {
                                if (index == location) {
                                    it.isSelect = true
                                }
                            }
                        }
                    }
                    // 更新可选状态
                    val values = MutableList(sizeCategory) { mutableSetOf<String>() }
                    // Other rows keep their candidate sets, shared rather than copied and only
                    // read here.
                    values[index] = mutableSetOf(it.valueId ?: "")
                    selectIdList.forEachIndexed { selectIndex, selectIds ->
                        if (selectIndex != index) {
                            values[selectIndex] = selectIds
                        }
                    }

                    // Cartesian product of the row sets; e.g. [{red},{S,M}] gives
                    // [[red,S],[red,M]], and an empty set yields no combination.
                    var result: List<List<String>> = listOf(listOf())
                    for (sub in values) {
                        val temp = mutableListOf<List<String>>()
                        for (i in result) {
                            for (j in sub) {
                                temp.add(i + j)
                            }
                        }
                        result = temp
                    }

                    // 匹配不为空的属性列表
                    val commonGoodsIds = result.intersect(detailResult?.itemSkuDetailResultList?.map { list -> list.valueList}?.toSet() ?: emptySet())
                    it.isClick = commonGoodsIds.isNotEmpty()
                }
            }
        }
    }

    /**
     * Used only when no valid SKU exists.
     */
    private fun resetPropertyValueStatus() {
        detailResult?.itemPropertyList?.forEach {
            it.itemPropertyValues?.forEach { value ->
                value.apply {
                    isClick = false
                }
            }
        }
    }

    private fun updateAllPropertyClickStatus() {
        detailResult?.itemPropertyList?.forEachIndexed { index, property ->
            if (!property.itemPropertyValues.isNullOrEmpty()) {
                property.itemPropertyValues?.forEach {
                    if (it.valueId in mergeValueLists[index]) {
                        it.isClick = true
                    }
                }
            }
        }
    }

    /**
     * The index check skips positions past the last row.
     */
    private fun mergeValueLists(): MutableList<MutableSet<String>> {
        val mergeList = mutableListOf<MutableSet<String>>()
        for (i in 0 until sizeCategory) {
            mergeList.add(mutableSetOf())
        }
        detailResult?.itemSkuDetailResultList?.forEach { valueLists ->
            valueLists.valueList?.forEachIndexed { index, value ->
                if (index < mergeList.size) {
                    mergeList[index].add(value)
                }
            }
        }
        return mergeList
    }

    /**
     * For each id, the first matching value name across all properties is appended, giving e.g.
     * Red，L; the name is written onto the passed model.
     */
    private fun updateSKUName(selectItemSkuModel: ItemSkuDetailResultModel) {
        val sb = StringBuilder()
        selectItemSkuModel.valueList?.forEachIndexed { index, valueId ->
            detailResult?.itemPropertyList?.forEach {
                val nameList = it.itemPropertyValues?.filter { it.valueId == valueId }
                if (nameList.isNullOrEmpty().not()) {
                    sb.append(nameList?.get(0)?.value ?: "")
                    if (index != sizeCategory - 1) {
                        sb.append("，")
                    }
                }
            }
        }
        selectItemSkuModel.skuName = sb.toString()
    }

    /**
     * Names of values with isSelect set, in property order; the comma goes in only after some
     * text, so no selection gives an empty string.
     */
    private fun getSkuName(): String {
        val sb = StringBuilder()
        detailResult?.itemPropertyList?.forEach {
            it.itemPropertyValues?.forEach { value ->
                if (value.isSelect) {
                    if (sb.toString().isNotBlank()) {
                        sb.append("，")
                    }
                    sb.append(value.value ?: "")
                }
            }
        }
        return sb.toString()
    }
}

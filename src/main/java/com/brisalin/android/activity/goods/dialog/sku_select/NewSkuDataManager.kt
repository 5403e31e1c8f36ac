/*
 * Tracks which property values of a multi-property SKU picker are selected and which can still be
 * tapped, and reports the resulting SKU to a header callback. Construction filters the SKU list,
 * clears value flags and applies an optional preselected skuId. After that, check, uncheck and
 * reset change one row's candidate set in selectIdList and recompute the flags. A value counts as
 * clickable when pairing it with the other rows' candidates matches some SKU's valueList. The list
 * is refreshed only after setAdapter has been called, but the header callback fires either way.
 */
package com.brisalin.android.activity.goods.dialog.sku_select

import com.vellevan.base.model.ItemPropertyModel
import com.vellevan.base.model.ItemSkuDetailResultModel
import com.vellevan.base.model.PropertyValueModel
import com.vellevan.base.model.SKUSelectDetailResult

class NewSkuDataManager(
    skuSelectId: String?,
    detailResult: SKUSelectDetailResult?,
    private val onRefreshHeadData: (itemSkuDetailResultModel: ItemSkuDetailResultModel) -> Unit
) {

    private var mAdapter: SkuPropertyListAdapter? = null
    /**
     * Preselected skuId applied during construction; reset blanks it.
     */
    private var skuSelectId: String? = ""
    /**
     * Per property row, every valueId found at that position in any remaining SKU; used to restore
     * a row on uncheck and reset.
     */
    private var mergeValueLists: MutableList<MutableSet<String>> = arrayListOf()
    /**
     * Per property row, the valueIds still allowed: one id once a value is chosen, otherwise the
     * row's whole set from mergeValueLists.
     */
    private var selectIdList: MutableList<MutableSet<String>> = arrayListOf()
    private var detailResult: SKUSelectDetailResult? = null
    /**
     * Number of property rows; each SKU's valueList holds one id per row, in row order.
     */
    private var sizeCategory = 0

    /**
     * sizeCategory must be set before selectIdList is sized, and selectIdList must exist before
     * filterValidSkuData, because initSkuData writes into it by row index.
     */
    init {
        this.skuSelectId = skuSelectId
        this.detailResult = detailResult
        sizeCategory = detailResult?.itemPropertyList?.size ?: 0
        selectIdList = MutableList(sizeCategory) { mutableSetOf() }
        filterValidSkuData()
    }

    fun setAdapter(adapter: SkuPropertyListAdapter) {
        mAdapter = adapter
    }

    /**
     * 筛选有效sku数据
     */
    private fun filterValidSkuData(){
        // Drops SKUs whose valueList lacks exactly one id per row; with 2 rows, a SKU listing one
        // id is removed, which keeps later index lookups in range.
        detailResult?.itemSkuDetailResultList = detailResult?.itemSkuDetailResultList?.filter { value ->
            value.valueList.isNullOrEmpty().not() && value.valueList?.size == sizeCategory
        }?.toMutableList()
        // Clears both flags on every value so that only the state computed below applies.
        detailResult?.itemPropertyList?.forEach { model ->
            val list = model.itemPropertyValues
            list?.forEach {
                it.isSelect = false
                it.isClick = false
            }
        }
        initSkuData()
    }

    /**
     * 初始化sku数据
     */
    private fun initSkuData() {
        // With no usable SKU, every value is made unclickable and mergeValueLists stays unbuilt.
        if(detailResult?.itemSkuDetailResultList.isNullOrEmpty()){
            resetPropertyValueStatus()
        }else{
            // Must be built before the rows are filled, since the no-preselection path copies
            // these sets into selectIdList.
            mergeValueLists = mergeValueLists() //所有sku属性值列表集合
            //筛选出外部传递进来的sku列表是否有数据
            val selectItemSkuModel = detailResult?.itemSkuDetailResultList?.lastOrNull { value -> value.skuId == this.skuSelectId
            }
            //选择的sku属性值为空，默认所有数据都可选
            if (selectItemSkuModel == null) {
                // No SKU matches skuSelectId, so every row allows all its values and nothing is
                // selected.
                for ((key, value) in mergeValueLists.withIndex()) {
                    selectIdList[key] = value.toMutableSet()
                }
                updateAllPropertyClickStatus()
            } else {
                //在这里选择出外部sku属性值列表默认选中
                selectItemSkuModel.valueList?.forEachIndexed { index, s ->
                    selectIdList[index].clear()
                    // Each row is pinned to the preselected SKU's id at that position; the filter
                    // above guarantees the indices fit selectIdList.
                    selectIdList[index].addAll(mutableSetOf(s))
                }
                // Fills the SKU's skuName. Scene 0 then marks each pinned value selected and
                // recomputes clickability before the header receives the SKU.
                updateSKUName(selectItemSkuModel)
                //当sku列表中属性值大于一个的时候，某些属性值不可点击 利用交集做判断
                updateSkuPropertyStatus(-1,0)
                //默认选择, 使用外部传递进来的数据刷新头部
                onRefreshHeadData(selectItemSkuModel)
            }
        }
    }


    /**
     * 具备属性值的唯一ID ---》skuId
     */
    fun uncheck(propertyLinePosition: Int) {
        // 只能先移除再添加， 不能使用putIfAbsent去填充selectIdList, 因为某个位置可能有多个value
        selectIdList[propertyLinePosition].clear()
        // Restoring the row to all its values lets other rows regain values that only this row's
        // choice was blocking; scene 1 leaves isSelect untouched.
        selectIdList[propertyLinePosition].addAll(mergeValueLists[propertyLinePosition])
        //当sku列表中属性值大于一个的时候，某些属性值不可点击 利用交集做判断
        updateSkuPropertyStatus(propertyLinePosition,1)
        mAdapter?.refreshData()
        //刷新头部sku选择信息  当前请求reset默认
        val reset = ItemSkuDetailResultModel()
        reset.finalPrice = 0
        reset.skuPicUrl = ""
        reset.skuName = getSkuName()
        reset.skuId = ""
        onRefreshHeadData(reset)
    }

    /**
     * 具备属性值的唯一ID ---》skuId
     */
    fun check(propertyLinePosition: Int, valueId: String) {
        // 只能先移除再添加， 不能使用putIfAbsent去填充selectIdList, 因为某个位置可能有多个value
        selectIdList[propertyLinePosition].clear()
        // Pins the row to the tapped id; scene 2 sets isSelect only on this row's matching value.
        selectIdList[propertyLinePosition].addAll(mutableSetOf(valueId))
        //当sku列表中属性值大于一个的时候，某些属性值不可点击 利用交集做判断
        updateSkuPropertyStatus(propertyLinePosition,2)
        mAdapter?.refreshData()
        //收集当前选中的属性值
        val targetList = mutableListOf<String>()
        // Gathers selected ids in row order, the order that the exact valueList match below
        // depends on.
        detailResult?.itemPropertyList?.forEach { propertyValues ->
            propertyValues.itemPropertyValues?.forEach {
                if (it.isSelect) {
                    targetList.add(it.valueId ?: "")
                }
            }
        }
        // A SKU is looked up only when every row has one selected value. For rows [color, size]
        // with red and L chosen, targetList is [red, L] and must equal a SKU's valueList element
        // for element.
        if (targetList.size == sizeCategory) {
            val selectItemSkuModel = detailResult?.itemSkuDetailResultList?.lastOrNull { value ->
                value.valueList == targetList
            }
            if( selectItemSkuModel!=null){
                updateSKUName(selectItemSkuModel)
                onRefreshHeadData(selectItemSkuModel)
            }else{
                // The full combination matches no SKU, so the header gets a placeholder.
                val reset = ItemSkuDetailResultModel()
                reset.finalPrice = 0
                reset.skuPicUrl = ""
                reset.skuName = getSkuName()
                reset.skuId = ""
                onRefreshHeadData(reset)
            }

        } else {
            //刷新头部sku选择信息  当前请求reset默认
            val reset = ItemSkuDetailResultModel()
            reset.finalPrice = 0
            reset.skuPicUrl = ""
            reset.skuName = getSkuName()
            reset.skuId = ""
            onRefreshHeadData(reset)
        }
    }

    fun reset(){
        // Blanking the preselected id, restoring every row and clearing isSelect returns the
        // picker to its unselected start.
        skuSelectId = ""
        for ((index, value) in selectIdList.withIndex()) {
            value.clear()
            value.addAll(mergeValueLists[index])
        }

        detailResult?.itemPropertyList?.forEach { skuProperty ->
            skuProperty.itemPropertyValues?.forEach {
                it.isSelect = false
            }
        }
        // Marks every value present in mergeValueLists clickable; values found in no SKU keep
        // their current flag.
        updateAllPropertyClickStatus()
        mAdapter?.refreshData()
        //刷新头部sku选择信息  当前请求reset默认
        val reset = ItemSkuDetailResultModel()
        reset.finalPrice = 0
        reset.skuPicUrl = ""
        reset.skuName = getSkuName()
        reset.skuId = ""
        onRefreshHeadData(reset)
    }


    /**
     *操作记录：比如某一个点击，那么其他的sku属性值（其它的sku属性中的值）的所有集合与之取交集看与sku原本取交集是否为零
     */
    private fun updateSkuPropertyStatus(position: Int, scene: Int) {
        // For each value of each row, builds the cartesian product of that value with the other
        // rows' candidate sets. The value becomes clickable if any combination equals a SKU's
        // valueList. Example: with size pinned to {L}, testing blue gives only [blue, L], so blue
        // is clickable only if that SKU exists.
        detailResult?.itemPropertyList?.forEachIndexed { index, skuProperty ->
            skuProperty.itemPropertyValues?.forEachIndexed { _, value ->
                //当前只有一个点，只有这一个点是选中的状态
                if (selectIdList[index].size == 1 && selectIdList[index].elementAt(0) == value.valueId) {
                    // A value counts as chosen when its row holds exactly its id. Scene 0 marks it
                    // selected, scene 2 does so only on the tapped row, and other scenes leave
                    // isSelect as is.
                    when (scene) {
                        0 -> {
                            //默认
                            value.isSelect = true
                        }

                        2 -> {
                            //选中
                            if (index == position) {
                                value.isSelect = true
                            }
                        }
                        else -> {
                            //反选，全部
                        }
                    }
                }
                //step1
                val unionListTest = MutableList(sizeCategory) { mutableSetOf<String>() }
                // The tested value replaces its own row, while the other rows keep their current
                // candidate sets.
                unionListTest[index] = mutableSetOf(value.valueId ?: "")
                for ((subIndex, valueItem) in selectIdList.withIndex()) {
                    if (subIndex != index) {
                        unionListTest[subIndex] = valueItem
                    }
                }
                // Starting from one empty combination, each row multiplies the list by its set
                // size; an empty set in any row yields no combinations, so the value ends up
                // unclickable.
                var result: MutableList<List<String>> = mutableListOf(listOf())
                for (group in unionListTest) {
                    val temp = arrayListOf<List<String>>()
                    for (combination in result) {
                        for (item in group) {
                            temp.add(combination + item)
                        }
                    }
                    result = temp
                }
                //step2
                val intersectsResult = detailResult?.itemSkuDetailResultList?.map {
                    it.valueList
                }?.toSet()?.let { result.intersect(it) }
                // Any overlap between the combinations and the distinct SKU valueLists makes the
                // value clickable.
                value.isClick = (intersectsResult?.size ?: 0) > 0
            }
        }
    }


    /**
     * 还原sku的下下状态
     */
    private fun resetPropertyValueStatus() {
        // Only isClick is cleared here; filterValidSkuData has already reset isSelect.
        detailResult?.itemPropertyList?.forEach { skuProperty ->
            skuProperty.itemPropertyValues?.forEach {
                it.isClick = false
            }
        }
    }

    private fun updateAllPropertyClickStatus(){
        detailResult?.itemPropertyList?.forEachIndexed { index, skuProperty ->
            skuProperty.itemPropertyValues?.forEach { value ->
                //如果集合包含属性值的valueId，就改为可点击
                if(mergeValueLists[index].contains(value.valueId)){
                    value.isClick = true
                }
            }
        }
    }


    /**
     * 合并属性值列表 ---》 列表sku属性值，每个sku属性值都可以取到所有属性值
     */
    private fun mergeValueLists(): MutableList<MutableSet<String>> {
        // One set per row; positions at or beyond sizeCategory are ignored, and duplicate ids
        // collapse.
        val mergeValueLists = MutableList(sizeCategory) { mutableSetOf<String>() }
        detailResult?.itemSkuDetailResultList?.forEach { value ->
            value.valueList?.forEachIndexed { index, s ->
                if (index < mergeValueLists.size) {
                    mergeValueLists[index].add(s)
                }
            }
        }
        return mergeValueLists
    }


    /**
     * 更新sku的名称
     */
    private fun updateSKUName(selectItemSkuModel: ItemSkuDetailResultModel) {
        val name = StringBuilder()
        // For each id of the SKU, every row is searched for a value with that id and its text is
        // appended, so an id present in two rows is appended twice.
        selectItemSkuModel.valueList?.forEachIndexed { index, s ->
            detailResult?.itemPropertyList?.forEach { skuProperty ->
                val targetData = skuProperty.itemPropertyValues?.filter {
                    it.valueId == s
                }
                if (targetData.isNullOrEmpty().not()) {
                    name.append(targetData?.get(0)?.value ?: "")
                    // "，" follows every position but the last row; for [red, L] the name is red's
                    // text, "，", then L's text.
                    if (index != sizeCategory - 1) {
                        name.append("，")
                    }
                }
            }
        }
        selectItemSkuModel.skuName = name.toString()
    }



    /**
     * Joins selected values' texts in row order with "，". The separator is added only once the
     * text so far is non-blank, so a blank first text gets no separator.
     */
    private fun getSkuName(): String {
        val reset = StringBuilder()
        detailResult?.itemPropertyList?.forEach { value ->
            value.itemPropertyValues?.forEach {
                if (it.isSelect) {
                    if (reset.toString().isNullOrBlank().not()) {
                        reset.append("，")
                    }
                    reset.append(it.value ?: "")
                }
            }
        }
        return reset.toString()
    }


}

/*
 * Turns a list of PriceChartModel records into MPAndroidChart Entry points and an x-axis label
 * count for a price line chart. getShowChartData picks a builder by record count and chartType.
 * Each builder sets the shared labelCount field as a side effect and returns entries that carry an
 * EntryDataModel. Where the points would not split evenly between labels, getLabelCount picks a
 * label count and createAllTypeData prepends placeholder points copied from the first record, so
 * that (points − 1) becomes a multiple of (labels − 1). The caller gets the label count and the
 * filtered entries through one callback.
 */
package com.brisalin.android.view.price_chart

import android.text.format.DateFormat
import com.github.mikephil.charting.data.Entry

/**
 * 计算图表上x轴标签个数，且保证是整数。
 * 数据为8个及以上，所需个数：
 *      数据减一取余 6 得余数剩余 0，所需个数为 7，否则进入下一步
 *      数据减一取余 5 得余数剩余 0，所需个数为 6，否则进入下一步
 *      数据减一取余 7 得余数剩余 0，所需个数为 8
 *      数据减一取余 4 得余数剩余 0，所需个数为 5
 *      以上都不满足，则补数据，取补数据个数最少的标签个数
 */

class PriceChartDataManager {
    /**
     *  数据只有 1 个，录入假数据
     *  数据 <= 7，则使用现有数据
     *  7 以上根据 chartType 截取或补数据
     */
    fun getShowChartData(
        chartType: Int,
        listData: MutableList<PriceChartModel>,
        method: (Int, MutableList<Entry>) -> Unit
    ) {
        val resultList = mutableListOf<Entry>()
        // The builders write labelCount before they return, so the invoke at the end sees the
        // count for this call. An empty list falls into the <= 7 branch and yields no entries and
        // a label count of 0.
        when {
            listData.size == 1 -> {
                // 只有一天的数据，录入假数据
                resultList.addAll(onlyOnceData(listData))
            }
            listData.size <= 7 -> { // 小于七个数据
                resultList.addAll(lessThanSevenData(listData))
            }
            else -> {
                resultList.addAll(moreThanSevenData(chartType, listData))
            }
        }
        // x is renumbered over the whole built list before filtering, so the entries that survive
        // keep their original positions and gaps can appear in x.
        resultList.forEachIndexed { index, it ->
            it.x = index.toFloat()
        }
        // Keeps only entries whose EntryDataModel has dottedOrSolidLine set to false. An entry
        // with no EntryDataModel compares null == false and is dropped, as happens to the third
        // point from onlyOnceData.
        val list = resultList.filter {
            (it.data as? EntryDataModel)?.dottedOrSolidLine == false
        }
        method.invoke(labelCount, list.toMutableList())

    }

    /**
     *  只有一个数据，录入假数据
     */
    private fun onlyOnceData(listData: MutableList<PriceChartModel>): MutableList<Entry> {
        // Builds three points, all at the single record's price: a leading one with an empty
        // marker string, the real record with its marker text, and a trailing one with no data
        // attached. The three labels match these three x positions.
        labelCount = 3
        val list = mutableListOf<Entry>()
        // 零点数据
        val data0 = Entry(0f, listData[0].price?.toFloat() ?: 0f)
        // dateTime is read as epoch milliseconds for the MM.dd label and divided by 1000 for the
        // stored seconds value. A null dateTime or price becomes 0, here and in the other
        // builders.
        val entryDataModel0 = EntryDataModel(
            DateFormat.format("MM.dd", listData[0].dateTime ?: 0).toString(),
            "",
            true,
            false,
            false,
            false,
            (listData[0].dateTime ?: 0) / 1000,
            listData[0].price ?: 0
        )
        data0.data = entryDataModel0
        list.add(data0)

        // 第一天数据
        val data1 = Entry(1f, listData[0].price?.toFloat() ?: 0f)
        val entryDataModel1 = EntryDataModel(
            DateFormat.format("MM.dd", listData[0].dateTime ?: 0).toString(),
            listData[0].markerViewStr ?: "",
            false,
            true,
            true,
            true,
            (listData[0].dateTime ?: 0) / 1000,
            listData[0].price ?: 0
        )
        data1.data = entryDataModel1
        list.add(data1)

        // 第二天数据
        val data2 = Entry(2f, listData[0].price?.toFloat() ?: 0f)
        // No EntryDataModel is set here, so the filter in getShowChartData removes this point.
        list.add(data2)
        return list
    }

    /**
     *  小于七个数据
     */
    private fun lessThanSevenData(listData: MutableList<PriceChartModel>): MutableList<Entry> {
        // One label per record, so 1 to 7 points each get their own label. Only the entry at index
        // 0 has the fourth constructor flag set.
        labelCount = listData.size
        val resultList = mutableListOf<Entry>()
        listData.mapIndexed { index, priceChartModel ->
            val entry = Entry(index.toFloat(), priceChartModel.price?.toFloat() ?: 0f)
            val entryDataModel = EntryDataModel(
                DateFormat.format("MM.dd", priceChartModel.dateTime ?: 0).toString(),
                priceChartModel.markerViewStr ?: "",
                false,
                index == 0,
                true,
                true,
                (priceChartModel.dateTime ?: 0) / 1000,
                priceChartModel.price ?: 0
            )
            entry.data = entryDataModel
            resultList.add(entry)
        }
        return resultList
    }

    /**
     *  7个以上的数据
     */
    private fun moreThanSevenData(chartType: Int, listData: MutableList<PriceChartModel>): MutableList<Entry> {
        val resultList = mutableListOf<Entry>()
        val size = listData.size
        // chartType 1 and 2 use a fixed window of 31 or 61 points with 7 labels, so 30 or 60
        // intervals split into 6 equal gaps of 5 or 10. Any other type, or fewer records than the
        // window, falls back to createAllTypeData, which replaces labelCount.
        when (chartType) {
            1 -> {
                labelCount = 7
                when {
                    size > 30 -> {
                        // When the list is longer than the window, only the newest 31 records are
                        // kept. The oldest kept record is built dotted with its x label hidden.
                        val listDataTemp = listData.takeLast(31) // 最后31条数据
                        listDataTemp.mapIndexed { index, priceChartModel ->
                            val entry = createEntry(index.toFloat(), priceChartModel, false, index == 0, true)
                            (entry.data as EntryDataModel).isShowLabelX = index != 0
                            resultList.add(entry)
                        }
                    }
                    // Exactly 30 records are one point short of the window. A copy of the first
                    // record with an empty marker string is prepended as a dotted point at x 0,
                    // and the real records shift to x 1..30, with the first of them flagged
                    // isFirst.
                    size == 30 -> {
                        val listDataTemp = mutableListOf<Entry>()
                        val priceChartModel = PriceChartModel()
                        priceChartModel.price = listData[0].price
                        priceChartModel.dateTime = listData[0].dateTime
                        priceChartModel.markerViewStr = ""
                        listDataTemp.add(createEntry(0f, priceChartModel, false, true, true)) // 补一个0点数据
                        val tempList = listData.mapIndexed { index, priceChartModelTemp ->
                            val entry = createEntry(index.toFloat() + 1, priceChartModelTemp, index == 0, false, true)
                            (entry.data as EntryDataModel).isShowLabelX = true
                            entry
                        }
                        listDataTemp.addAll(tempList)
                        resultList.addAll(listDataTemp)
                    }
                    else -> {
                        // 需要补数据
                        resultList.addAll(createAllTypeData(size, listData))
                    }
                }
            }
            2 -> {
                labelCount = 7
                when {
                    // Same scheme as chartType 1, but with a 61-point window: 60 intervals, 10 per
                    // label gap.
                    size > 60 -> {
                        val listDataTemp = listData.takeLast(61) // 最后61条数据
                        val tempList = listDataTemp.mapIndexed { index, priceChartModel ->
                            val entry = createEntry(index.toFloat(), priceChartModel, false, index == 0, true)
                            (entry.data as EntryDataModel).isShowLabelX = index != 0
                            entry
                        }
                        resultList.addAll(tempList)
                    }
                    size == 60 -> {
                        val listDataTemp = mutableListOf<Entry>()
                        val priceChartModel = PriceChartModel()
                        priceChartModel.price = listData[0].price
                        priceChartModel.dateTime = listData[0].dateTime
                        priceChartModel.markerViewStr = ""
                        listDataTemp.add(createEntry(0f, priceChartModel, false, true, true)) // 补一个0点数据
                        val tempList = listData.mapIndexed { index, priceChartModelTemp ->
                            val entry = createEntry(index.toFloat() + 1, priceChartModelTemp, index == 0, false, true)
                            (entry.data as EntryDataModel).isShowLabelX = true
                            entry
                        }
                        listDataTemp.addAll(tempList)
                        resultList.addAll(listDataTemp)
                    }
                    else -> {
                        // 需要补数据
                        resultList.addAll(createAllTypeData(size, listData))
                    }
                }
            }
            else -> {
                // 需要补数据
                resultList.addAll(createAllTypeData(size, listData))
            }
        }
        return resultList
    }

    /**
     *  根据标签制造数据x
     */
    private fun createAllTypeData(size: Int, listData: MutableList<PriceChartModel>): MutableList<Entry> {
        // labelCount is overwritten here, including the 7 already set by moreThanSevenData.
        val labelCountModel = getLabelCount(size)
        labelCount = labelCountModel.labelCount
        // 能够直接显示
        if (labelCountModel.missingQuantity == 0) {
            val list = listData.mapIndexed { index, priceChartModel ->
                createEntry(index.toFloat(), priceChartModel, index == 0, false, index != 0)
            }
            return list.toMutableList()
        }

        val resultList = mutableListOf<Entry>()
        // Every padded model from getLabelCount has status 1 or 2, so both take this branch.
        // missingQuantity dotted copies of the first record sit at x 0..missing−1, the first of
        // them with its label hidden, and the real records follow from x missing. For example, 10
        // records get 1 placeholder, which gives 11 points and 6 labels.
        when (labelCountModel.status) {
            1, 2 -> {
                val listDataTemp = mutableListOf<Entry>()
                val priceChartModel = PriceChartModel()
                priceChartModel.price = listData[0].price
                priceChartModel.dateTime = listData[0].dateTime
                priceChartModel.markerViewStr = ""
                // 补 missingQuantity 个假数据
                val tempList = (0 until labelCountModel.missingQuantity).map {
                    createEntry(it.toFloat(), priceChartModel, false, true, it != 0)
                }
                listDataTemp.addAll(tempList)
                val tempList1 = listData.mapIndexed { index, priceChartModelTemp ->
                    // 此处的index需要加上 missingQuantity
                    createEntry(index.toFloat() + labelCountModel.missingQuantity, priceChartModelTemp, index == 0, false, true)
                }
                listDataTemp.addAll(tempList1)
                resultList.addAll(listDataTemp)
            }
        }
        return resultList
    }

    /**
     *  创建Entry
     */
    private fun createEntry(x: Float, model: PriceChartModel, isFirst: Boolean, isDotted: Boolean, isShowLabelX: Boolean): Entry {
        // isDotted drives two constructor arguments: the third as given and the fifth inverted, so
        // exactly one of the two is true. The marker string defaults to empty when null.
        val entry = Entry(x, model.price?.toFloat() ?: 0f)
        val entryDataModel = EntryDataModel(
            DateFormat.format("MM.dd", model.dateTime ?: 0).toString(),
            model.markerViewStr ?: "",
            isDotted,
            isFirst,
            !isDotted,
            isShowLabelX,
            (model.dateTime ?: 0) / 1000,
            model.price ?: 0
        )
        entry.data = entryDataModel
        return entry
    }

    /**
     *  数据个数减一后依次对 6、5、7、4 取余，能整除则直接返回对应标签个数（7、6、8、5），
     *  否则返回补数据最少的标签个数。
     *
     *  @param lastIndex 数据的长度
     */
    private fun getLabelCount(lastIndex: Int): LabelCountModel {
        // 标签个数 %
        val byCount = 6
        val byCount1 = 5
        val byCount2 = 7
        val byCount3 = 4

        // 数据个数 = size - 1
        val tempIndex = lastIndex - 1
        // tempIndex is the number of intervals between points, and a divisor d that splits it
        // evenly gives d + 1 labels. For size 13, 12 % 6 == 0, so there are 7 labels and nothing
        // to pad. For size 9, 8 % 6, 8 % 5 and 8 % 7 miss but 8 % 4 == 0, so there are 5 labels.
        val modCount = tempIndex % byCount
        val modCount1 = tempIndex % byCount1
        val modCount2 = tempIndex % byCount2
        val modCount3 = tempIndex % byCount3
        if (modCount == 0) {
            return LabelCountModel(0, 7, 0)
        } else if (modCount1 == 0) {
            return LabelCountModel(0, 6, 0)
        } else if (modCount2 == 0) {
            return LabelCountModel(0, 8, 0)
        } else if (modCount3 == 0) {
            return LabelCountModel(0, 5, 0)
        }

        // 补数据个数   标签个数  补假数据
        val resultList = mutableListOf(
            LabelCountModel(byCount - modCount, 7, if (byCount - modCount > 3) 2 else 1),
            LabelCountModel(byCount2 - modCount2, 8, if (byCount2 - modCount2 > 4) 2 else 1),
            LabelCountModel(byCount1 - modCount1, 6, if (byCount1 - modCount1 > 2) 2 else 1),
            LabelCountModel(byCount3 - modCount3, 5, if (byCount3 - modCount3 > 2) 2 else 1)
        )
        // Each candidate pads divisor − remainder placeholders, and its status becomes 2 when that
        // padding is more than half the divisor. minByOrNull returns the first smallest in list
        // order (7, 8, 6, 5 labels); the list is never empty, so the fallback is not reached. For
        // size 10, the remainders 3, 2, 4, 1 give paddings 3, 5, 1, 3, so the result is 6 labels
        // with 1 placeholder.
        return resultList.minByOrNull {
            it.missingQuantity
        } ?: LabelCountModel(byCount - modCount, 7, if (byCount - modCount > 3) 2 else 1)
    }

    /**
     * Written by whichever builder runs in a getShowChartData call and read only there. It keeps
     * the previous call's value until overwritten and is shared by all calls on the same instance.
     */
    private var labelCount = 0

    /**
     *  标签控制数量类
     *  missingQuantity 需要补齐的x假数据
     *  labelCount x标签个数
     *  status 0 不需要补数据，1、2 需要补数据（补数据个数较多时为 2）
     */
    data class LabelCountModel(
            var missingQuantity: Int,
            var labelCount: Int,
            var status: Int
    )
}

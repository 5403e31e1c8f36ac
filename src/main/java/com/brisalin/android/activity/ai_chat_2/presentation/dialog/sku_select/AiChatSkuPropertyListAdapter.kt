/*
 * Lists a product's SKU properties, one row per property, and lets the user pick one value in each
 * row. Row 0 shows its values in a RecyclerView grid backed by AiChatSkuPropertyGridAdapter, and
 * every other row uses a BaseTagView backed by AiChatSkuPropertyTagAdapter. Both click paths
 * follow the same rule. A disabled value shows a toast. Tapping the selected value clears it and
 * calls uncheck(row). Any other value first clears the last selected value in that row, then is
 * marked and reported through check(row, valueId). Clicks change only model flags and
 * skuDataManager; refreshData re-notifies the child adapters so the new flags get drawn.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.ItemPropertyModel
import com.vellevan.base.model.PropertyValueModel
import com.vellevan.base.view.BaseTagView

// sku类型
class AiChatSkuPropertyListAdapter(private val skuDataManager: AiChatSkuDataManager?) :
    BaseQuickAdapter<ItemPropertyModel, BaseViewHolder>(R.layout.item_dialog_select_sku_list) {
    /**
     * Holds only the grid adapter created by the most recent bind of row 0.
     */
    private var adapter: AiChatSkuPropertyGridAdapter? = null
    /**
     * Every tag adapter created in convert is appended here, so refreshData can notify each one.
     */
    private var adapterList = mutableListOf<AiChatSkuPropertyTagAdapter>()
    /**
     * Notifies the child adapters but not this row adapter, so row titles and row visibility are
     * not rebound.
     */
    fun refreshData() {
        adapter?.notifyDataSetChanged()
        for (adapter1 in adapterList) {
            adapter1.notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ItemPropertyModel) {
        helper?.itemView?.apply {
            findViewById<TextView>(R.id.tvTitle).text = item.propertyName ?: ""

            // Only the last row shows viewBottom.
            if (helper.layoutPosition == data.lastIndex) {
                findViewById<View>(R.id.viewBottom).setVisible(true)
            } else {
                findViewById<View>(R.id.viewBottom).setVisible(false)
            }

            // A row with no values is still made visible, but no child adapter is built for it.
            if (!item.itemPropertyValues.isNullOrEmpty()) {
                setVisible(true)
                if (helper.layoutPosition == 0) {
                    findViewById<RecyclerView>(R.id.rvList).setVisible(true)
                    findViewById<BaseTagView>(R.id.tagList).setVisible(false)
                    // A single value with a pic switches the whole grid to the image layout.
                    val isHasImage = item.itemPropertyValues?.any { !it.pic.isNullOrEmpty() } ?: false
                    // For values "S" and "Large", "Large" has 5 characters, which is more than 4,
                    // so every title gets 2 lines; if every value has 4 characters or fewer,
                    // titles get 1 line.
                    val is1FitMore =
                        item.itemPropertyValues?.any { (it.value?.length ?: 0) > 4 } ?: false
                    val mAdapter = AiChatSkuPropertyGridAdapter(isHasImage, if (is1FitMore) 2 else 1)
                    adapter = mAdapter
                    // pos indexes baseAdapter.data, which is the same list as
                    // item.itemPropertyValues.
                    mAdapter.setOnItemClickListener { baseAdapter, _, pos ->
                        val model = baseAdapter.data[pos] as? PropertyValueModel
                        if (model?.isClick == false) {
                            return@setOnItemClickListener ToastUtil.showToast(mContext, "该规格暂不支持比价")
                        } else if (model?.isSelect == true) {
                            //sku已经选中
                            model.isSelect = false
                            // helper.layoutPosition is read when the click happens, so the manager
                            // gets the holder's current row, not the row at bind time.
                            skuDataManager?.uncheck(helper.layoutPosition)
                            return@setOnItemClickListener
                        }
                        // This clears the previous pick in the same grid before marking the new
                        // one, so the row ends with one selected value. A null valueId is reported
                        // as "".
                        mAdapter.data.findLast { it.isSelect }?.isSelect = false
                        model?.isSelect = true
                        skuDataManager?.check(helper.layoutPosition, model?.valueId ?: "")
                    }

                    KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(
                        findViewById(R.id.rvList),
                        item.itemPropertyValues,
                        5,
                        mAdapter,
                        true,
                        6f
                    )
                } else {
                    findViewById<RecyclerView>(R.id.rvList).setVisible(false)
                    findViewById<BaseTagView>(R.id.tagList).setVisible(true)
                    // Builds a new tag adapter on every bind of a non-first row.
                    if (item.itemPropertyValues.isNullOrEmpty().not()) {
                        val adapter =
                            AiChatSkuPropertyTagAdapter(mContext, item.itemPropertyValues!!)
                        adapterList.add(adapter)
                        adapter.setOnItemClickListener(object :
                            AiChatSkuPropertyTagAdapter.OnItemClickListener {
                            override fun onItemClick(
                                adapterChild: AiChatSkuPropertyTagAdapter, position: Int,
                                model: PropertyValueModel, listData: MutableList<PropertyValueModel>
                            ) {
                                if (model.isClick.not()) {
                                    return ToastUtil.showToast(mContext, "该规格暂不支持比价")
                                }

                                if (model.isSelect) {
                                    model.isSelect = false
                                    skuDataManager?.uncheck(helper.layoutPosition)
                                    return
                                }

                                // listData is the same list given to the tag adapter's
                                // constructor, so clearing flags here changes what that adapter
                                // draws next.
                                listData.findLast { it.isSelect }?.isSelect = false
                                model.isSelect = true
                                skuDataManager?.check(helper.layoutPosition, model.valueId ?: "")
                            }
                        })
                        findViewById<BaseTagView>(R.id.tagList).setShowAll(true)
                        findViewById<BaseTagView>(R.id.tagList).setAdapter(adapter)
                    }
                }
            } else {
                setVisible(true)
            }
        }
    }
}

/*
 * Draws one row per ItemPropertyModel group in the SKU selection dialog. Row 0 shows its values in
 * a RecyclerView grid through SkuPropertyItem1Adapter, and each later row uses a BaseTagView
 * backed by a SkuPropertyItem2Adapter. Both paths follow the same tap rule. An unavailable value
 * shows a toast, tapping the selected value clears it and calls uncheck with the row position, and
 * any other tap clears the previous selection in that row and calls check with the value id. The
 * child adapters are kept so refreshData can redraw them all after the model flags change.
 */
package com.brisalin.android.activity.goods.dialog.sku_select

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

/**
 * When skuDataManager is null, taps only flip the local isSelect flags.
 */
class SkuPropertyListAdapter(private val skuDataManager: NewSkuDataManager?) :
    BaseQuickAdapter<ItemPropertyModel, BaseViewHolder>(R.layout.item_dialog_select_sku_list) {
    /**
     * Holds only the grid adapter most recently built for row 0.
     */
    private var adapter:SkuPropertyItem1Adapter?=null
    /**
     * Grows each time a later row is bound and is never pruned, so rebinding a row adds another
     * adapter that refreshData will also notify.
     */
    private var adapterList = mutableListOf<SkuPropertyItem2Adapter>()

    /**
     * Only redraws the existing child adapters from their current models; it does not rebuild any
     * rows.
     */
    fun refreshData() {
        adapter?.notifyDataSetChanged()
        adapterList.forEach {
            it.notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ItemPropertyModel) {
        helper?.run {
            itemView?.run {
                val tvTitle: TextView = findViewById(R.id.tvTitle)
                tvTitle.text = item.propertyName ?: ""
                this.let {
                    // Only the last row shows viewBottom; with 3 groups, only layoutPosition 2
                    // shows it.
                    if (helper.layoutPosition == data.lastIndex) {
                        val viewBottom: View = this.findViewById(R.id.viewBottom)
                        setVisible(viewBottom,true)
                    } else {
                        val viewBottom: View = this.findViewById(R.id.viewBottom)
                        setVisible(viewBottom,false)
                    }
                }

                // Both branches make itemView visible, so a group with no values still shows its
                // title row.
                if (!item.itemPropertyValues.isNullOrEmpty()) {
                    setVisible(itemView,true)

                    if (helper.layoutPosition == 0) {
                        val rvList: RecyclerView = this.findViewById(R.id.rvList)
                        setVisible(rvList,true)
                        val tagList: BaseTagView = this.findViewById(R.id.tagList)
                        setVisible(tagList,false)

                        // Pictures are turned on for the whole grid if at least one value has a
                        // non-empty pic.
                        val isShowImage =  item.itemPropertyValues?.any { m->!m.pic.isNullOrEmpty() }==true
                        val nameMoreThanFour = item.itemPropertyValues?.any { if ((it.value?.length ?: 0) > 4){
                            true
                        }else{
                            false
                        } } == true
                        // If any value name is longer than four characters, such as a 5-character
                        // name, spanNum is 2; if all names have at most 4 characters, it is 1.
                        val spanNum=if(nameMoreThanFour){
                            2
                        }else{
                            1
                        }

                        val mAdapter = SkuPropertyItem1Adapter(isShowImage,spanNum)
                        adapter = mAdapter
                        // helper.layoutPosition is read when the tap happens, so check and uncheck
                        // get the row's position at that moment.
                        mAdapter.setOnItemClickListener { adapter, view, position ->
                            var bean = adapter.getData()[position] as? PropertyValueModel
                            if (bean!=null&&!bean.isClick){
                                ToastUtil.showToast(mContext,"该规格已下架")
                                return@setOnItemClickListener
                            }
                            if (bean!=null&&bean.isSelect){
                                bean.isSelect=false
                                skuDataManager?.uncheck(helper.layoutPosition)
                                return@setOnItemClickListener
                            }
                            // Clearing the last selected value keeps at most one value selected
                            // per row, as long as that already held before the tap; nothing is
                            // notified here, so the grid redraws only when refreshData or another
                            // notify runs.
                            var beanSource = mAdapter.getData().lastOrNull { m -> m.isSelect }
                            beanSource?.isSelect=false
                            bean?.isSelect=true
                            skuDataManager?.check(helper.layoutPosition, bean?.valueId ?: "")


                        }
                        KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(
                            rvList,
                            item.itemPropertyValues,
                            5,
                            mAdapter,
                            true,
                            6f
                        )
                    }else{
                        val rvList: RecyclerView = this.findViewById(R.id.rvList)
                        setVisible(rvList,false)
                        val tagList: BaseTagView = this.findViewById(R.id.tagList)
                        setVisible(tagList,true)
                        if (!item.itemPropertyValues.isNullOrEmpty()) {
                            // The same model objects are shared with the adapter, so selection
                            // flags set by the handler below are what getView draws.
                            var adapter = SkuPropertyItem2Adapter(mContext, item.itemPropertyValues!!)
                            adapterList.add(adapter)
                            adapter.setOnItemClickListener(object : SkuPropertyItem2Adapter.OnItemClickListener{


                                override fun onItemClick(
                                    adapter: SkuPropertyItem2Adapter,
                                    position: Int,
                                    item: PropertyValueModel,
                                    listData: MutableList<PropertyValueModel>
                                ) {
                                    if (!item.isClick){
                                        ToastUtil.showToast(mContext,"该规格已下架")
                                        return
                                    }
                                    // The checks mirror the grid handler, so the tag rows and row
                                    // 0 behave the same on unavailable, deselect and select taps.
                                    if (item.isSelect){
                                        item.isSelect=false
                                        skuDataManager?.uncheck(helper.layoutPosition)
                                        return
                                    }
                                    // This looks up the current selection in the row's own value
                                    // list before marking the tapped value, so the row ends with a
                                    // single selected value.
                                    var beanSource = listData.lastOrNull { m -> m.isSelect }
                                    beanSource?.isSelect=false
                                    item?.isSelect=true
                                    skuDataManager?.check(helper.layoutPosition, item?.valueId ?: "")


                                }

                            })
                            val tagList: BaseTagView = this.findViewById(R.id.tagList)
                            tagList.setShowAll(true)
                            tagList.setAdapter(adapter)

                        }
                    }

                }else{
                    setVisible(itemView,true)
                }

            }
        }
    }
}

/*
 * Binds each OilOrderModel to a row of the oil-order list, filling in time, order number, station,
 * oil details, amounts and a Glide-loaded image. convert drives each bind. It writes the text
 * fields and styles the row through setStatus. Only for statuses 1 and 3 does it attach the two
 * action buttons through setClick. Both buttons open an FxCommonDialog shown on the supplied
 * childFragmentManager, and its LogicListener wires the dialog's own buttons to call the order's
 * phone number or to dismiss. Rows are recycled, so each bind resets the listeners, the styling
 * and the divider rather than relying on layout defaults.
 */
package com.brisalin.android.activity.home.adapter

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.AdapterOilOrderListItemBinding
import com.brisalin.android.databinding.DialogOilOrderInvoiceBinding
import com.brisalin.android.databinding.DialogOilQuestionBinding
import com.brisalin.android.model.OilOrderModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil

/**
 * Items are read from BaseQuickAdapter's data. context is the Glide lifecycle owner, the source of
 * the layout inflater and the source of the colour resources.
 */
class OilOrderListAdapter(
    val context: FragmentActivity,
    private val list: ArrayList<OilOrderModel>,
    var childFragmentManager: FragmentManager,
) : BaseQuickAdapter<OilOrderModel, BaseViewHolder>(R.layout.adapter_oil_order_list_item) {

    override fun convert(helper: BaseViewHolder?, item: OilOrderModel) {
        // The holder must be non-null: a null one throws here. Past this line, the divider check
        // uses helper without a safe call.
        val binding = AdapterOilOrderListItemBinding.bind(helper?.itemView!!)
        // When getDateStr returns null, the time view is left empty.
        binding.tvTime.text = DateUtil.getDateStr(item.orderCreateTime, DateStyle.YYYY_MM_DD_HH_MM_SS)
            ?: ""
        binding.tvOrderNum.text = "订单号：${item.orderId ?: ""}"
        binding.tvOilName.text = item.oilFeature?.gasName ?: ""
        // Missing oil details print as empty inside the label, so a null litre still shows the
        // surrounding text and the unit.
        binding.tvOilDetail1.text = "油号：${item.oilFeature?.oilNo ?: ""} （约${item.oilFeature?.litre ?: ""}L）"
        binding.tvOilDetail2.text = "实付金额：${CommonUtil.getNumber(item.orderMoney) ?: ""}"
        binding.tvOilDetail3.text = "返佣金额：${CommonUtil.getNumber(item.commission) ?: ""}"

        Glide.with(context).load(item.pic).into(binding.imOil)

        // Only statuses 1 and 3 get a status label here; status 4 gets its label inside setStatus.
        when (item.orderStatus) {
            1 -> {
                setStatus(binding, item.orderStatus)
                binding.tvStatus.text = "已付款"
            }
            3 -> {
                setStatus(binding, item.orderStatus)
                binding.tvStatus.text = "已结算"
            }
        }

        // This runs for every status, so a recycled row drops the grey styling left by an earlier
        // cancelled order. For example, status 4 greys both buttons and status 1 restores the main
        // colours.
        setStatus(binding, item.orderStatus)
        // Click listeners are only set for statuses 1 and 3. Other statuses clear the listeners
        // a recycled holder kept from an earlier bind.
        if (item.orderStatus == 1 || item.orderStatus == 3) {
            setClick(binding, item)
        } else {
            binding.tvOrderQuestion.setOnClickListener(null)
            binding.tvOrderInvoice.setOnClickListener(null)
        }

        // The last item has no bottom divider
        if (helper.layoutPosition == data.lastIndex) {
            binding.viewBottomLine.setVisible(false)
        } else {
            binding.viewBottomLine.setVisible(true)
        }
    }

    /**
     * Each tap inflates a new dialog binding. The content view is passed only as the layout
     * parent, with attachToRoot false, so the root reaches the dialog unattached.
     */
    private fun setClick(binding: AdapterOilOrderListItemBinding, item: OilOrderModel) {
        binding.tvOrderQuestion.setOnClickListener {
            val commonDialog = DialogOilQuestionBinding.inflate(
                context.getLayoutInflater(), context.window?.findViewById(android.R.id.content), false)
            FxCommonDialog.Builder()
                .setFramentManager(childFragmentManager)
                .setContentView(commonDialog.root)
                .addLogicListener(object : LogicListener {
                    // Called with the dialog fragment, which the buttons use to dismiss. Because
                    // setCancelable(false) is set, these buttons are how the dialog closes.
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        commonDialog.tvMobileNum.text = item.oilFeature?.phone ?: ""
                        commonDialog.tvCancle.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                        commonDialog.tvIKnow.setOnClickListener {
                            CommonUtil.callPhone(context, item.oilFeature?.phone)
                            dialog.dismissAllowingStateLoss()
                        }
                        commonDialog.tvMobileNum.setOnClickListener {
                            // The call is skipped when the order has no oilFeature, and the dialog
                            // stays open.
                            if (item.oilFeature != null) {
                                CommonUtil.callPhone(context, item.oilFeature?.phone)
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                })
                .setCancelable(false)
                .show()
        }

        binding.tvOrderInvoice.setOnClickListener {
            val commonDialog = DialogOilOrderInvoiceBinding.inflate(
                context.getLayoutInflater(), context.window?.findViewById(android.R.id.content), false)
            FxCommonDialog.Builder()
                .setFramentManager(childFragmentManager)
                .setContentView(commonDialog.root)
                .addLogicListener(object : LogicListener {
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        commonDialog.tvMobileNum.text = item.oilFeature?.phone ?: ""

                        commonDialog.tvCancle.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                        // Unlike in the question dialog, tapping the number here places the call
                        // with no oilFeature check and leaves the dialog open.
                        commonDialog.tvMobileNum.setOnClickListener {
                            CommonUtil.callPhone(context, item.oilFeature?.phone)
                        }
                        commonDialog.tvIKnow.setOnClickListener {
                            CommonUtil.callPhone(context, item.oilFeature?.phone)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                })
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Status 4 sets its own label plus the grey backgrounds and text colours. Every other status
     * gets the main-colour styling and keeps whatever label convert set.
     */
    private fun setStatus(binding: AdapterOilOrderListItemBinding, status: Int) {
        if (status == 4) {
            binding.tvStatus.text = "已取消"
            binding.tvOrderQuestion.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r4_v2)
            binding.tvOrderQuestion.setTextColor(context.resources.getColor(R.color.color_text_leve_4))
            binding.tvOrderInvoice.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r4_v2)
            binding.tvOrderInvoice.setTextColor(context.resources.getColor(R.color.color_text_leve_4))
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_text_leve_3))
        } else {
            binding.tvOrderQuestion.setBackgroundResource(R.drawable.shape_rect_solid_fff0f3_r4)
            binding.tvOrderQuestion.setTextColor(context.resources.getColor(R.color.color_text_main))
            binding.tvOrderInvoice.setBackgroundResource(R.drawable.shape_rect_solid_fff0f3_r4)
            binding.tvOrderInvoice.setTextColor(context.resources.getColor(R.color.color_text_main))
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_text_main))
        }
    }
}

/*
 * Binds each oil coupon to a card showing its name, its validity, a use button colored by status
 * and an amount area laid out by promotionType. convert fills in the text for each type, then
 * setStatus picks which amount views are visible. The two when blocks must therefore agree on
 * types 1, 2 and 3.
 */
package com.brisalin.android.activity.home.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.AdapterOilCouponListItemBinding
import com.brisalin.android.model.OilCouponModel
import com.brisalin.android.utils.CommonUtil

class OilCouponListAdapter(val context: FragmentActivity, list: ArrayList<OilCouponModel>, var childFragmentManager: FragmentManager) :
    BaseQuickAdapter<OilCouponModel,BaseViewHolder>(R.layout.adapter_oil_coupon_list_item) {

    override fun convert(helper: BaseViewHolder?, oilCouponModel: OilCouponModel) {

        val itemBinding = AdapterOilCouponListItemBinding.bind(helper?.itemView!!)
        itemBinding.apply {
            tvCouponMoneyName.text = oilCouponModel?.promotionDesc?:""
            tvOilDetail1.text = oilCouponModel?.validTime?:""
            // A null statusStr falls back to the default label; only a status of 1 gets the
            // highlighted background, and every other value, null included, gets the grey one.
            tvUseFlag.text = oilCouponModel?.statusStr?:"去使用"
            if (oilCouponModel?.status == 1){
                tvUseFlag.setBackgroundResource(R.drawable.shape_ff0e38_round_18)
            }else{
                tvUseFlag.setBackgroundResource(R.drawable.shape_rect_solid_999999_rtl18_rtr18_rbr18_rbl18)
            }

            when(oilCouponModel?.promotionType){
                1 ->{//代金券
                    // The span from index 0 to 1 covers only the leading ¥ sign and sizes it to
                    // 16dp (the true flag means dip), while the number after it keeps the view's
                    // own text size.
                    val spannableAmount = SpannableStringBuilder()
                    spannableAmount.append("¥${CommonUtil.getNumber(oilCouponModel?.discount)?:""}")
                    spannableAmount.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvCouponMoney.text = spannableAmount
                    tvCouponMoneyUseRule.text = oilCouponModel?.amount?:""
                }
                // Full-reduction coupons render the same way as type 1, with amount holding the
                // usage-rule text.
                2 ->{//满减券
                    val spannableAmount = SpannableStringBuilder()
                    spannableAmount.append("¥${CommonUtil.getNumber(oilCouponModel?.discount)?:""}")
                    spannableAmount.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvCouponMoney.text = spannableAmount
                    tvCouponMoneyUseRule.text = oilCouponModel?.amount?:""
                }
                3 ->{//推广折扣券
                    // Discount coupons show the raw discount followed by 折 and set no rule text;
                    // setStatus hides that line.
                    tvCouponMoney.text = oilCouponModel?.discount.toString() + "折"
                }
            }

            setStatus(itemBinding,oilCouponModel)
            //判断是否是最后一项
            if (helper.adapterPosition == data.size -1)
                ctHint.visibility = View.VISIBLE
            else
                ctHint.visibility = View.GONE

        }
    }

    /**
     * Runs after the text is set. For types 1 and 2 the rule line shows only when amount is
     * non-empty, type 3 always hides it, and all three types show the money view.
     */
    private fun setStatus(itemBinding: AdapterOilCouponListItemBinding, oilCouponModel: OilCouponModel) {
        when(oilCouponModel.promotionType){
            1 ->{//代金券
                if(oilCouponModel?.amount.isNullOrEmpty()){
                    itemBinding.tvCouponMoneyUseRule.visibility = View.GONE
                }else{
                    itemBinding.tvCouponMoneyUseRule.visibility = View.VISIBLE
                }

                itemBinding.tvCouponMoney.visibility = View.VISIBLE
            }
            2 ->{//满减券
                if(oilCouponModel?.amount.isNullOrEmpty()){
                    itemBinding.tvCouponMoneyUseRule.visibility = View.GONE
                }else{
                    itemBinding.tvCouponMoneyUseRule.visibility = View.VISIBLE
                }
                itemBinding.tvCouponMoney.visibility = View.VISIBLE
            }
            3 ->{//推广折扣券
                itemBinding.tvCouponMoneyUseRule.visibility = View.GONE
                itemBinding.tvCouponMoney.visibility = View.VISIBLE
            }
        }



    }
}

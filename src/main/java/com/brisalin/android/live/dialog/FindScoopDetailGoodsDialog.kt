/*
 * Shows a bottom sheet that lists live goods. Each row has an image, a title, cashback and coupon
 * tags, a shop and unit-price line, and the discounted price. Tapping a row passes that item to
 * the host activity's urlBuy. The dialog only appears through show(). It builds and shows the
 * AlertDialog, sizes its window, stores the inflated RecyclerView in the inherited recyclerView
 * field, calls initRecyclerView, and then initData loads dateList. initAdapter builds the adapter
 * over the inherited list, and bindGoodsItem fills each row.
 */
package com.brisalin.android.live.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.CriticalValueActivity
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.bindTags
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * The activity must be a CriticalValueActivity, because the click handler casts it without a
 * check. context is used for the dialog builder, the inflater and the window background.
 */
class FindScoopDetailGoodsDialog(var context: Context, var dateList: List<LiveGoodsModel>, var activity: Activity) :
    BaseRecyclerViewDialog<LiveGoodsModel>() {


    /**
     * Stays null until show() runs, so dismissDialog does nothing before then.
     */
    var dialog: AlertDialog? = null


    override fun initData() {
        // Loads the constructor list into the adapter; show() calls this last, after the
        // RecyclerView has been set up.
        loadData(dateList, true);

    }

    override fun initAdapter() {

        adapter =
            object : BaseQuickAdapter<LiveGoodsModel, BaseViewHolder>(R.layout.item_find_scoop_detail_goods_dialog,
                list) {
                override fun convert(holder: BaseViewHolder, item: LiveGoodsModel) {
                    bindGoodsItem(holder, item)
                }

                private fun bindGoodsItem(helper: BaseViewHolder, item: LiveGoodsModel) {
                    val layout = helper.getView<ConstraintLayout>(R.id.rootBg)

                    // Rows are recycled, so every branch sets both margins. The first row gets
                    // 12dp on top, and 12dp at the bottom if it is the only row, otherwise 2dp.
                    // The last row gets 2dp on top and 12dp at the bottom, and middle rows get 2dp
                    // on each side. Three rows give top/bottom margins of 12/2, 2/2 and 2/12, so
                    // neighbouring cards sit 4dp apart.
                    if (helper.adapterPosition == 0) {
                        val layoutParams: RecyclerView.LayoutParams =
                            layout.layoutParams as RecyclerView.LayoutParams
                        layoutParams.topMargin = 12.dp
                        if (list.size == 1) {
                            layoutParams.bottomMargin = 12.dp
                        } else {
                            layoutParams.bottomMargin = 2.dp
                        }
                    } else if (helper.adapterPosition == list.size - 1) {
                        val layoutParams: RecyclerView.LayoutParams =
                            layout.layoutParams as RecyclerView.LayoutParams
                        layoutParams.topMargin = 2.dp
                        layoutParams.bottomMargin = 12.dp
                    } else {
                        val layoutParams: RecyclerView.LayoutParams =
                            layout.layoutParams as RecyclerView.LayoutParams
                        layoutParams.topMargin = 2.dp
                        layoutParams.bottomMargin = 2.dp
                    }

                    val mImageView: ImageView = helper.getView(R.id.ivGoodImg)
                    val mTitleView: TextView = helper.getView(R.id.tvTitle)
                    val tags: LinearLayout = helper.getView(R.id.bottom_tag_layout)

                    val tvGoodsShopName = helper.getView<TextView>(R.id.tvGoodsShopName)
                    val tvPrice = helper.getView<TextView>(R.id.tvPrice)
                    val tvToScareBuying = helper.getView<View>(R.id.tvToScareBuying)
                    mTitleView.maxLines = 2
                    // The image is center-cropped with 8dp rounded corners, and the placeholder
                    // shows both while loading and on error.
                    val options: ImageLoaderOptions =
                        ImageLoaderOptions.createImageOptions(mImageView, item.itemPicUrl.toString())
                            .placeholder(R.mipmap.image_placeholder)
                            .error(R.mipmap.image_placeholder)
                            .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL))
                            .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).build()
                    ImageLoaderManager.getInstance().show(mContext, options)

                    mTitleView.text = item.titleStr.toString()
                    // Holds the tag label strings in display order: the cashback label first, then
                    // one label for each qualifying coupon.
                    val tagResIds = mutableListOf<String>()
                    var moneyBackId: Int? = null
                    // 反现
                    if (item.totalComm.toInt() > 0) {
                        tagResIds.add(mContext.getString(R.string.label_rmb_back_shape,
                            CommonUtil.getNumber(item.totalComm)))

                        // Set only when a cashback tag exists; bindTags gets it separately from
                        // the orange tag layout and receives null when there is no cashback.
                        moneyBackId = R.layout.layout_find_home_money_tag
                    }
                    // 优惠券
                    if (item.coupons != null && item.coupons.size > 0) {
                        // Only coupons whose amount is above zero after toInt add a label: type 1
                        // uses the mark string, type 2 uses the zhe string, and any other type
                        // adds nothing.
                        item.coupons?.forEach {
                            if (it.couponMoney.toInt() > 0) {
                                if (it.type == 1)
                                    tagResIds.add(mContext.getString(R.string.label_rmb_detail_mark,
                                        CommonUtil.getNumber(it.couponMoney)))
                                else if (it.type == 2) {
                                    tagResIds.add(mContext.getString(R.string.label_rmb_detail_zhe,
                                        CommonUtil.getNumber(it.couponMoney)))
                                }

                            }
                        }
                    }
                    // Lays out the collected labels within a 197dp width inside the bottom tag
                    // layout.
                    bindTags(tags,
                        tagResIds,
                        197.dp,
                        R.layout.layout_find_home_money_tag_org,
                        0,
                        0,
                        moneyBackId)
                    // Uses the platform name looked up from shopType when shopName is empty, then
                    // appends the unit price, giving text of the form "<shop>单价¥<itemPrice>".
                    tvGoodsShopName.text =
                        (if (TextUtils.isEmpty(item.shopName)) ShopTypeEnums.queryPlatform(item.shopType) else item.shopName) + "单价¥" + CommonUtil.getNumber(
                            item.itemPrice
                        )
                    tvPrice.text = CommonUtil.getNumber(item.itemDiscountPrice)
                    // The button stays visible only while the price text is shorter than 9
                    // characters: "12345.67" (8) keeps it, "123456.78" (9) hides it.
                    tvToScareBuying.setVisible(tvPrice.text.length < 9)
                }

            }
        // The position indexes dateList directly, so it only matches the tapped row while the
        // adapter shows dateList in the same order.
        adapter?.setOnItemClickListener { _, _, position ->
            (activity as CriticalValueActivity).urlBuy(dateList[position])
        }
    }


    fun show(): AlertDialog? {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        dialogBuilder.setCancelable(true);
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_find_scoop_detail, null)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        dialogBuilder.setView(view)
        dialog = dialogBuilder.create()
        dialog?.show()
        // These window calls come after show(). They make the sheet full width and 434dp tall, pin
        // it to the bottom, dim the background, give it rounded top corners and set its animation.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 434.dp)
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // The inherited field has to be set before initRecyclerView and initData, which rely on
        // it.
        this.recyclerView = recyclerView
        // The close icon dismisses the sheet; because the dialog is cancelable, back and outside
        // taps can also close it.
        ivClose.setOnClickListener { dismissDialog() }
        initRecyclerView(null, this.recyclerView, context)
        initData()
        return dialog
    }


    private fun dismissDialog() {
        dialog?.dismiss()
    }
}

/*
 * Binds each LiveGoodsModel into one product row of a draggable list adapter, and the mode in
 * state decides which controls the row shows (delete icon, add button, index, goods ID). When a
 * row is bound, its image, title, platform icon, prices, commission, reward and coupon text are
 * filled from the model. The rows marked as added come from addedList, and isLoadEnd decides the
 * last row's background. A change in measured row height is reported through
 * shoppingAdapterCallBack, and taps on the add, reward and delete views go back to the host as
 * child clicks.
 */
package com.brisalin.android.activity.live.plugflow.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.LiveAddGoodsActivity
import com.brisalin.android.live.callback.ShoppingAdapterCallBack
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * @Desc: 商业库存适配器
 */
class ShoppingMallStockAdapter(data: List<LiveGoodsModel>, var state: Int = STATE_OFFICIAL_RECOMMEND) : BaseItemDraggableAdapter<LiveGoodsModel, BaseViewHolder>(R.layout.item_live_shopping_mall, data) {
    companion object {
        /**
         * The four state values choose the row mode in bindShoppingGoods; any other value falls to
         * the else branch, where the add controls are shown.
         */
        val STATE_OFFICIAL_RECOMMEND = 0 //官方推荐

        var STATE_MY_SHOPPING = 1 //我的选品
            private set

        var STATE_SELL_CAR = 2 //购物车
            private set

        var STATE_ADD_SELF = 3 //自定义添加商品
            private set
    }

    /**
     * Only when this is true does the last row in the non-cart modes get the rounded-bottom
     * background instead of plain white.
     */
    var isLoadEnd = false

    var shoppingAdapterCallBack: ShoppingAdapterCallBack? = null

    /**
     * A row shows "已添加" with tvAdd selected when any entry here has the same itemId as the bound
     * item; otherwise it shows "添加".
     */
    var addedList: ArrayList<LiveGoodsModel> = ArrayList()

    /**
     * Starts at 108dp and is replaced by the measured root height once a bound row has been laid
     * out.
     */
    var itemHeight: Int = 108.getDp()

    /**
     * The base adapter calls this for each row it binds; all work is delegated to
     * bindShoppingGoods.
     */
    override fun convert(helper: BaseViewHolder, item: LiveGoodsModel) {
        bindShoppingGoods(helper, item)
    }

    protected fun bindShoppingGoods(helper: BaseViewHolder, data: LiveGoodsModel) {
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        val ivPlatform = helper.getView<ImageView>(R.id.ivPlatform)
        val tvProductName = helper.getView<TextView>(R.id.tvProductName)
        val tvCouponPrice = helper.getView<TextView>(R.id.tvCouponPrice)
        val tvCommissionAmount = helper.getView<TextView>(R.id.tvCommissionAmount)
        val tvProductPrice = helper.getView<TextView>(R.id.tvProductPrice)
        val tvAdd = helper.getView<TextView>(com.vellevan.life.R.id.tvAdd)
        val viewAdd = helper.getView<View>(R.id.viewAdd)
        val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
        val viewLineBottom = helper.getView<View>(R.id.viewLineBottom)
        val view = helper.getView<View>(R.id.rootView)
        val tvExtraAward = helper.getView<TextView>(R.id.tvExtraAward)
        val tvIndex = helper.getView<TextView>(R.id.tvIndex)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tvOriginalPrice)
        val tvGoodsId = helper.getView<TextView>(R.id.tvGoodsId)
        val context = mContext
        val deleteIconSize = context.resources.getDimension(R.dimen.dp_76).toInt()
        // A freshly inflated row reports height 0 before layout, so only laid-out rows update
        // itemHeight, and onResize fires only when the measured value differs.
        if (view.height != 0 && itemHeight != view.height) {
            itemHeight = view.height
            shoppingAdapterCallBack?.onResize()
        }
        // Both URLs are requested from the CDN helper as a dp_76 square; itemPicUrl is passed as
        // the backup to guidePicUrl.
        val builder = ImageLoaderOptions.createImageOptions(ivProduct, CommonUtil.getImageForCDN(data.guidePicUrl, deleteIconSize, deleteIconSize, 1f, true))
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .backupUrl(CommonUtil.getImageForCDN(data.itemPicUrl, deleteIconSize, deleteIconSize, 1f, true))
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                .build()
        ImageLoaderManager.getInstance().show(context, builder)
        //删除按钮状态
        setVisible(ivDelete, state != STATE_OFFICIAL_RECOMMEND)

        //加购按钮状态
        setVisible(tvAdd, state == STATE_SELL_CAR)

        //商品id状态
        setVisible(tvGoodsId, state == STATE_ADD_SELF)

        //设置商品id
        tvGoodsId.text = "商品ID:${data.itemId}"

        //商品名称
        val fullTitle = if (TextUtils.isEmpty(data.itemTitle)) data.itemFullTitle else data.itemTitle
        // When itemTitle is null or empty, itemFullTitle is shown instead.
        tvProductName.text = fullTitle

        //平台icon
        val platformIcon = ShopTypeEnums.queryHotMaterialIconWithoutDefault(data.shopType, data.jdSale)
        // A result of -1 means the shop type has no icon, so the platform view is hidden.
        if (platformIcon == -1) {
            setVisible(ivPlatform, false)
        } else {
            ivPlatform.setImageResource(platformIcon)
            setVisible(ivPlatform, true)
        }

        //序号
        tvIndex.text = (this.data.size - helper.adapterPosition).toString()
        setVisible(tvIndex, state == STATE_SELL_CAR)

        //选择状态01
        val isNow = context is LiveAddGoodsActivity
        // The add controls show in the recommend and my-shopping modes only when the host is
        // LiveAddGoodsActivity; they are hidden in the cart and add-self modes.
        val isSelect = when (state) {
            STATE_SELL_CAR -> false
            STATE_OFFICIAL_RECOMMEND, STATE_MY_SHOPPING -> isNow
            STATE_ADD_SELF -> false
            else -> true
        }

        //选择状态02
        setVisible(tvAdd, isSelect)
        setVisible(viewAdd, isSelect)

        //选择状态03
        var have = false
        // The match is by itemId alone, so an item listed twice in addedList gives the same
        // result.
        for (item in addedList) {
            if (data.itemId == item.itemId) {
                have = true
            }
        }
        tvAdd.text = if (have) "已添加" else "添加"
        tvAdd.isSelected = have

        //价格部分
        val priceBuilder = SpannableStringBuilder()
        priceBuilder.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemDiscountPrice)))

        // The currency mark is taken to be the single character at index 0. If the formatted text
        // is "¥12.50", the mark gets 12sp, the rest gets 20sp, and the digits after the point also
        // get a 12sp span.
        priceBuilder.setSpan(AbsoluteSizeSpan(20, true), 1, priceBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (priceBuilder.toString().contains(".")) {
            priceBuilder.setSpan(AbsoluteSizeSpan(12, true), priceBuilder.toString().indexOf(".") + 1,
                    priceBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvProductPrice.text = priceBuilder

        //设置原价
        tvOriginalPrice.text = context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemPrice))

        //佣金额外奖励
        if (data.rewardAmount > 0) {
            tvExtraAward.visibility = View.VISIBLE
            tvExtraAward.text = context.getString(R.string.label_rmb_mark_ex_shape, CommonUtil.getNumber(data.rewardAmount))
        } else tvExtraAward.visibility = View.GONE

        //佣金
        if (data.totalComm.toInt() > 0) {
            tvCommissionAmount.visibility = View.VISIBLE
            tvCommissionAmount.text = context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.totalComm))
        } else tvCommissionAmount.visibility = View.GONE

        val couponBuilder = SpannableStringBuilder()

        //有优惠券
        if (data.couponAvailable()) {
            couponBuilder.append(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.couponAmount)))
            tvCouponPrice.text = couponBuilder
            tvCouponPrice.visibility = View.VISIBLE
        } else {
            tvCouponPrice.visibility = View.GONE
        }

        //设置Item背景颜色
        when (state) {
            // Only the last position with isLoadEnd set gets the rounded-bottom drawable and
            // setInVisible(false) on the divider. Other rows get the white drawable, and cart mode
            // changes only the divider.
            STATE_MY_SHOPPING, STATE_OFFICIAL_RECOMMEND, STATE_ADD_SELF -> if (helper.adapterPosition == mData.size - 1 && isLoadEnd) {
                view.background = mContext.getDrawable(R.drawable.shape_white_round_bottom_8dp)
                setInVisible(viewLineBottom, false)
            } else {
                setInVisible(viewLineBottom, true)
                view.background = mContext.getDrawable(R.drawable.white)
            }

            STATE_SELL_CAR -> setInVisible(viewLineBottom, true)
        }

        // These ids are registered as child clicks, so taps on them reach the adapter's item-child
        // click listener with the row position.
        helper.addOnClickListener(com.vellevan.life.R.id.tvAdd)
                .addOnClickListener(R.id.viewAdd)
                .addOnClickListener(R.id.tvExtraAward)
                .addOnClickListener(R.id.ivDelete)
    }
}

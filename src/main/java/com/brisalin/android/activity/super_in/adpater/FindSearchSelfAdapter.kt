/*
 * Binds search-result rows for self-operated goods. Each row shows a rounded cover image requested
 * at a fixed size, a title with a leading icon, and earnings and growth labels that depend on the
 * user's level. Each row also shows a price with mixed font sizes and a sales count. The
 * upgrade-identity image is the only child view registered for clicks.
 */
package com.brisalin.android.activity.super_in.adpater

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.adapter.MyLikeGoodsAdapter
import com.brisalin.android.model.SelfGoodModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

class FindSearchSelfAdapter(list: MutableList<SelfGoodModel>) :
    BaseQuickAdapter<SelfGoodModel, BaseViewHolder>(R.layout.item_find_search_self, list){


    override fun convert(helper: BaseViewHolder?, item: SelfGoodModel) {
        convertSelfGood(helper!!, item)
    }

    @SuppressLint("SetTextI18n")
    protected fun convertSelfGood(helper: BaseViewHolder, data: SelfGoodModel) {
        val ivPic: ImageView = helper.getView(R.id.ivPic)
        val imgLevel: ImageView = helper.getView(R.id.imgUpgradeIdentity)
        val tvTitle = helper.getView<TextView>(com.vellevan.res.R.id.tvTitle)
        val tvNormalGrowth = helper.getView<TextView>(R.id.tvNormalGrowth)
        val tvMakeMoney = helper.getView<TextView>(R.id.tvMakeMoney)
        val tvVipGrowthNum = helper.getView<TextView>(R.id.tvVipGrowth)
        val tvSaleCount = helper.getView<TextView>(R.id.tvSaleCount)
        val tvProductPrice = helper.getView<TextView>(R.id.tvProductPrice)
        // The 120dp dimension in pixels is used as both the width and the height of the image
        // requested for the cover.
        val pic = mContext.resources.getDimension(R.dimen.dp_120).toInt()

        val options = com.vellevan.imagloader.ImageLoaderOptions.createImageOptions(
            ivPic,
            CommonUtil.getImageForCDN(
                data.mainPic,
                pic,
                pic,
                1.0f,
                true
            )
        )
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
            .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
            .build()
        ImageLoaderManager.getInstance()
            .show(mContext, options)

        val mDrawable =
            CommonUtil.getDrawable(ShopTypeEnums.queryHotMaterialIconWithoutDefault("Z", 0))
        // An ImageSpan draws its drawable at the drawable's bounds, so without this the icon would
        // have zero size.
        mDrawable.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)
        val imageSpan = ImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        val builder = MyLikeGoodsAdapter.MTSpannableStringBuilder()
        // The "ha" text only carries the image span, which is drawn in its place; a space then
        // separates the icon from the title.
        builder.appendSpan("ha", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ").append(data.itemTitle)
        tvTitle.text = builder
        // At level 2 or above, commission and VIP growth are shown and normal growth is hidden;
        // below that, only normal growth is shown. Each label stays hidden unless its value is
        // positive.
        if (data.userLevel >= 2) {
            tvNormalGrowth.setVisible(false)
            tvMakeMoney.setVisible(data.commission > 0)
            tvMakeMoney.text = mContext.getString(
                R.string.label_rmb_mark_shape,
                CommonUtil.getNumber(data.commission)
            )
            tvVipGrowthNum.setVisible(data.growthNum > 0)
            tvVipGrowthNum.text = "成长值 ${data.growthNum}"
        } else {
            tvNormalGrowth.setVisible(data.growthNum > 0)
            tvNormalGrowth.text = "成长值 ${data.growthNum}"
            tvMakeMoney.setVisible(false)
            tvVipGrowthNum.setVisible(false)
        }

        val sp = SpannableStringBuilder()
        sp.append(
            mContext.getString(
                R.string.label_rmb_mark,
                CommonUtil.getNumber(data.salePrice)
            )
        )
        // The first character gets 12sp and the rest 20sp; for text like ¥12.50, "¥" is small,
        // "12." is large, and the digits after the first dot get an extra 12sp span laid over the
        // 20sp one.
        sp.setSpan(
            AbsoluteSizeSpan(20, true),
            1,
            sp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (sp.toString().contains(".")) {
            sp.setSpan(
                AbsoluteSizeSpan(12, true),
                sp.toString().indexOf(".") + 1,
                sp.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvProductPrice.text = sp
        tvSaleCount.text = "已抢" + CommonUtil.getSaleNumber(data.salesNum) + "件"
        // A count of zero or less hides the label, even though its text was set just above.
        tvSaleCount.setVisible(data.salesNum > 0)

        // Registered so that the adapter's child-click listener receives taps on the identity
        // image.
        helper.addOnClickListener(R.id.imgUpgradeIdentity)
    }
}

/*
 * Renders a fresh-goods strip with a header, a "more" link and a list of items bound by
 * FreshAdapter. The header shows either an image from subscriptUrl or the plain title. The adapter
 * is created with an empty list when the view is built, and setData later supplies resourceList.
 * Item taps and the "more" link both pass the DoubleClickUtils check, then open a scheme in the
 * host FragmentActivity and commit a DotLog event. FreshAdapter puts current and original price
 * into one spanned string with different sizes, colours and a strike-through.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.promotion.R
import com.vellevan.promotion.databinding.ViewFxFreshBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.FxFreshItemModel
import com.vellevan.promotion.model.FxFreshModel
import com.vellevan.promotion.view.recyclerview.adapter.CustomArrayAdapter
import com.vellevan.promotion.view.recyclerview.holder.MyViewHolder

class FXfreshView : FrameLayout {
    var adapter: FreshAdapter? = null


    /**
     * The context must be a FragmentActivity, because both click handlers cast it to one.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewFxFreshBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun initView() {
        adapter = FreshAdapter(context)
        // Rows appear only once setData passes resourceList to the adapter.
        binding?.customRecyclerView?.setListAdapter(adapter, ArrayList<Any>())
        adapter?.setOnItemClickListener(object : CustomArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (!DoubleClickUtils.clickAble()) return
                val item = adapter?.getItemData(position)
                var scheme = item?.url
                // forceLogin and item are force-unwrapped, so a tapped item with a null forceLogin
                // throws before navigating.
                Scheme.schemePage(
                    context as FragmentActivity, scheme, null, null, null,
                    item?.forceLogin!!, item!!.handleType
                )
                // location is 1-based, so the item at position 0 is logged as "1".
                DotLog()
                    .setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_FENXIANG_FRESH)
                    .add("location", (position + 1).toString() + "")
                    .add("item_title", item!!.title)
                    .add("url", item!!.url)
                    .commit()

            }

        })
    }

    /**
     * This is declared after initView, but its null initializer runs before the secondary
     * constructor's body. The binding inflated there is therefore kept and not reset.
     */
    var binding: ViewFxFreshBinding? = null

    fun setData(data: FxFreshModel?) {

        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val imUrl = data.subscriptUrl
        // TextUtils.isEmpty treats null and "" alike. Either one selects the text title, and any
        // other value selects the image.
        if (TextUtils.isEmpty(imUrl)) {
            // 显示title
            val ttitle = data.title
            binding?.tvTiitle?.text = data.title
            binding?.tvTiitleImage?.visibility = View.GONE
            binding?.tvTiitle?.visibility = View.VISIBLE
        } else {
            // 显示图片
            binding?.tvTiitleImage?.let {
                // This mirrors the branch above, so exactly one header view ends up visible. If
                // tvTiitleImage is null, neither header view changes.
                Glide.with(context).load(data.subscriptUrl).into(it)
                binding?.tvTiitle?.visibility = View.GONE
                it.visibility = View.VISIBLE
            }


        }

        // The header above is set even when resourceList is empty or null.
        adapter?.setData(data.resourceList)

        // The listener is replaced on each setData call and captures that call's data, so "more"
        // opens the latest url.
        binding?.tvMore?.setOnClickListener {
            val scheme = data.url
            if (DoubleClickUtils.clickAble()) {
                Scheme.schemePage(context as FragmentActivity, scheme)
                DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_FENXIANG_FRESH_MORE)
                    .commit()
            }
        }
    }

    class FreshAdapter(context: Context) :
        CustomArrayAdapter<FxFreshItemModel, MyViewHolder>(R.layout.item_fx_fresh) {
        var context: Context? = context

        override fun createView(parent: ViewGroup): MyViewHolder {
            return MyViewHolder(parent)
        }

        override fun onBindView(
            holder: MyViewHolder?,
            data: FxFreshItemModel?,
            position: Int
        ) {
            // The element with id view is shown only on the first row and hidden on all others,
            // including recycled ones.
            holder?.getView(R.id.view)?.let {
                if (position == 0) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            val tvOriginalPrice = holder?.getTextView(R.id.tvOriginalPrice)
            context?.let { con ->
                holder?.getImageView(R.id.ivGoodsPic)
                    ?.let {
                        Glide.with(con)
                            .load(
                                CommonUtil.getNewCDN(
                                    data?.picUrl,
                                    CommonUtil.dip2px(90F),
                                    CommonUtil.dip2px(90F)
                                )
                            )
                            .into(it)
                    }
                holder?.setText(R.id.tvGoodsTitle, data?.title)

                val tvPrice = holder?.getTextView(R.id.tvPrice)
                /*****************计算商品现价价格****************************/
                val builder = SpannableStringBuilder()
                // The code treats the first character of this formatted string as the currency
                // mark, which is why spans start at index 0 or 1.
                val sKPrice = con.getString(
                    R.string.label_rmb_mark,
                    CommonUtil.getNumber(data?.itemDiscountPrice)
                )
                val finalStr =
                    sKPrice + " " + con.getString(
                        R.string.label_rmb_mark,
                        CommonUtil.getNumber(data?.itemPrice)
                    )

                // The text is the current price, a space, then the original price. Everything from
                // sKPrice.length to the end, including that space, is styled as the greyed,
                // struck-through old price.
                builder.append(finalStr)
                builder.setSpan(
                    AbsoluteSizeSpan(CommonUtil.dip2px(11F)),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // With a decimal point, the point and decimals get 12dp. For example, if sKPrice
                // were "¥12.50" (length 6), indices 3..6 get 12dp, the mark at 0..1 gets 11dp, and
                // "12" keeps the default size.
                if (sKPrice.indexOf(".") != -1) {
                    builder.setSpan(
                        AbsoluteSizeSpan(CommonUtil.dip2px(12F)), sKPrice
                            .indexOf("."), sKPrice.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    // Without a point, everything after the mark gets 16dp. For example, "¥12"
                    // gets 16dp on indices 1..3.
                    builder.setSpan(
                        AbsoluteSizeSpan(CommonUtil.dip2px(16F)), 1, sKPrice.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // The main text colour covers the whole current price, mark included.
                builder.setSpan(
                    ForegroundColorSpan(con.getResources().getColor(R.color.color_text_main)),
                    0, sKPrice.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // The old-price range starts at the space, so the space is also 11dp, greyed and
                // struck through.
                builder.setSpan(
                    AbsoluteSizeSpan(CommonUtil.dip2px(11F)),
                    sKPrice.length, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(con.getResources().getColor(R.color.color_text_leve_3)),
                    sKPrice.length, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    StrikethroughSpan(), sKPrice.length, builder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // Only tvPrice shows this spanned string, and tvOriginalPrice gets only the paint
                // flag below.
                tvPrice?.text = builder
            }


            // Strike-through is added to the existing paint flags.
            tvOriginalPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
    }
}

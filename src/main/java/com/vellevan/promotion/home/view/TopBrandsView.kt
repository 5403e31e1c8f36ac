/*
 * Shows a brand list whose items each carry up to three goods. On construction the binding is
 * inflated and a TopBrandsAdapter is attached to the custom list with an empty list. setData then
 * either hides the view for a null model, or does the following: it passes the model's resource
 * list to the adapter, wires the more link and item clicks to Scheme navigation plus event
 * logging, and shows the title as text or as a Glide image. The adapter's onBindView fills one
 * brand row with its picture, its trailing padding and the goods cells inside viewGoods.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.promotion.R
import com.vellevan.promotion.databinding.ViewTopBrandsDiscountBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.TopBrandsGoodsModel
import com.vellevan.promotion.model.TopBrandsIitemModel
import com.vellevan.promotion.model.TopBrandsModel
import com.vellevan.promotion.view.recyclerview.adapter.CustomArrayAdapter
import com.vellevan.promotion.view.recyclerview.holder.MyViewHolder

class TopBrandsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var binding: ViewTopBrandsDiscountBinding? = null
    var adapter: TopBrandsAdapter? = null

    /**
     * Inflation must come before initView, which reads binding to attach the adapter.
     */
    init {
        binding = ViewTopBrandsDiscountBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }


    fun initView() {
        adapter = TopBrandsAdapter(context)
        binding?.customRecyclerView?.setListAdapter(adapter, ArrayList())
    }


    /**
     * Each call replaces the more link's click listener, so it navigates with the latest model
     * passed in.
     */
    fun setData(topBrandsModel: TopBrandsModel?) {
        if (topBrandsModel != null) {
            visibility = View.VISIBLE
            adapter?.setData(topBrandsModel.resourceList)
            binding?.tvMore?.setOnClickListener {
                if (DoubleClickUtils.clickAble()) {
                    // Unlike item clicks, which pass only an item url, the more link also forwards
                    // the title, forceLogin and handleType.
                    Scheme.schemePage(
                        context as FragmentActivity,
                        topBrandsModel.url,
                        topBrandsModel.title,
                        null,
                        null,
                        topBrandsModel.forceLogin,
                        topBrandsModel.handleType
                    )
                    DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_GOODGOODS_MORE).commit()
                }
            }
            adapter?.setOnItemClickListener(object : CustomArrayAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Item data is looked up by position before the double-click gate; if it is
                    // null, navigation and logging still run with null url and title.
                    val data = adapter?.getItemData(position)
                    if (DoubleClickUtils.clickAble()) {
                        Scheme.schemePage(context as FragmentActivity, data?.url)
                        DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_GOODGOODS)
                            .add("location", (position + 1).toString())
                            .add("url", data?.url)
                            .add("title", data?.title)
                            .commit()
                    }
                }

            })

            // TextUtils.isEmpty treats a null and an empty subscriptUrl alike, so either shows the
            // text title and hides the image.
            if (TextUtils.isEmpty(topBrandsModel.subscriptUrl)) {
                val title = topBrandsModel.title
                binding?.tvTiitle?.text = topBrandsModel.title
                binding?.tvTitleImage?.visibility = View.GONE
                binding?.tvTiitle?.visibility = View.VISIBLE
            } else {
                val imageView = binding?.tvTitleImage
                // If the image view is missing, neither view's visibility is touched.
                if (imageView != null) {
                    Glide.with(context).load(topBrandsModel.subscriptUrl).into(imageView)
                    binding?.tvTiitle?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                }
            }
        } else {
            visibility = View.GONE
        }
    }


    class TopBrandsAdapter(context: Context) :
        CustomArrayAdapter<TopBrandsIitemModel, MyViewHolder>(R.layout.item_top_brands) {
        /**
         * Used for the Glide loads in onBindView; when it is null, those binds skip image loading
         * and the price texts.
         */
        var context: Context? = context

        override fun createView(parent: ViewGroup): MyViewHolder {
            return MyViewHolder(parent)
        }

        override fun onBindView(holder: MyViewHolder?, data: TopBrandsIitemModel?, position: Int) {
            val view = holder?.getView(R.id.viewItemMian) as ConstraintLayout
            // 判断是否是最后一个item
            if (itemCount - 1 == position) {
                view.setPadding(0, 0, CommonUtil.dip2px(12f), 0)
            } else {
                view.setPadding(0, 0, 0, 0)
            }
            // The same drawable serves as placeholder and as error image for the brand picture.
            holder?.getImageView(R.id.ivBgImage)?.apply {
                this@TopBrandsAdapter.context?.let { context ->
                    Glide.with(context)
                        .load(data?.picUrl)
                        .apply(GlideHelp.createOptions().setErrorRes(R.mipmap.loadin_img_dapai).setPlaceholderRes(R.mipmap.loadin_img_dapai).getOptions())
                        .into(this)
                }
            }
            val linearLayout: LinearLayout? = holder?.getLinearLayout(R.id.viewGoods)
            // Example: with two goods and three cells, cells 0 and 1 are shown and cell 2 is set
            // INVISIBLE, which keeps its space in the row.
            val resourceList: List<TopBrandsGoodsModel>? = data?.resourceList
            // Of the first three cells, those without goods for this brand are hidden, the rest shown.
            for (index in 0 until (linearLayout?.childCount ?: 0).coerceAtMost(3)) {
                linearLayout?.getChildAt(index)?.visibility =
                    if (index < (resourceList?.size ?: 0)) View.VISIBLE else View.INVISIBLE
            }

            resourceList?.let {
                // With an empty goods list, all goods cells stay hidden.
                if (it.size < 1) {
                    return
                }
                // The return exits onBindView, not just the loop; since nothing follows the loop,
                // goods past index 2 are simply ignored.
                for (index in 0..it.size - 1) {
                    // at most three goods are shown
                    if (index > 2) {
                        return
                    }
                    Log.d("ddddddd", index.toString())
                    val model = it[index]
                    val constraintLayout = linearLayout?.getChildAt(index)
                    // The casts depend on the cell layout: each viewGoods child must be a
                    // ConstraintLayout whose children are, in order, the cover, cashback text,
                    // price and original price.
                    val childAt = constraintLayout as ConstraintLayout
                    val ivGoodsCover = childAt.getChildAt(0) as ImageView
                    val tvBuyReturnCash = childAt.getChildAt(1) as TextView
                    val tvPrice = childAt.getChildAt(2) as TextView
                    val tvDiffPrice = childAt.getChildAt(3) as TextView
                    this@TopBrandsAdapter.context?.let { context ->
                        Glide.with(context)
                            .load(
                                CommonUtil.getNewCDN(
                                    model.picUrl,
                                    CommonUtil.dip2px(70f),
                                    CommonUtil.dip2px(70f)
                                )
                            )
                            .into(ivGoodsCover)
                        tvPrice.text =
                            context.getString(
                                R.string.label_rmb_mark,
                                CommonUtil.getNumber(model.itemDiscountPrice)
                            )
                        // A positive totalComm shows the cashback label; zero or less sets it
                        // INVISIBLE, so its space in the cell is kept.
                        if (model.totalComm > 0L) {
                            tvBuyReturnCash.visibility = View.VISIBLE
                            tvBuyReturnCash.text =
                                "返" + "¥" + CommonUtil.getNumber(model.totalComm)
                        } else {
                            tvBuyReturnCash.visibility = View.INVISIBLE
                        }

                        tvDiffPrice.text = "¥" + CommonUtil.getNumber(model.itemPrice)
                        // OR-ing the flag adds strikethrough to the original price without
                        // clearing other paint flags, and rebinding leaves it set.
                        tvDiffPrice.paint.flags = tvDiffPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                }

            }
        }


    }
}

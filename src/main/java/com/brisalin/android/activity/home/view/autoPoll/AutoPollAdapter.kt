/*
 * Makes a RecyclerView of TabMoneySavingStrategyModel rows look endless. getItemCount reports
 * Int.MAX_VALUE, and getItem and getItemViewType reduce each position modulo the real size, so the
 * rows repeat in a cycle. convert fills in the avatar, text, tags and first image of a row.
 * onBindViewHolder then resizes that image in a posted step.
 */
package com.brisalin.android.activity.home.view.autoPoll

import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.MoneySavingStrategyContentView
import com.brisalin.android.view.roundview.RoundedImageView
import com.brisalin.android.view.save_money_tag.SaveMoneyTagListView
import com.vellevan.base.model.TabMoneySavingStrategyModel
import com.vellevan.base.view.RoundImageView
import kotlin.math.roundToInt

class AutoPollAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<TabMoneySavingStrategyModel, BaseViewHolder>(R.layout.item_auto_poll) {

    /**
     * Wraps the position over the header count plus the data size. For example, with no headers
     * and 4 items, position 10 becomes 2. coerceAtLeast(1) keeps the divisor nonzero when both
     * counts are zero.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position % (headerLayoutCount + data.size).coerceAtLeast(1))
    }

    // Endless list: positions wrap around the real data
    override fun getItemCount(): Int {
        // Reports the largest Int so the auto-scroll can aim at Int.MAX_VALUE and never reach the
        // end; reports zero while there is no data.
        return if (data.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * Maps any position onto the real list, so 4 items and position 10 give data[2]. With empty
     * data the modulo throws, so this relies on getItemCount reporting zero in that case.
     */
    override fun getItem(position: Int): TabMoneySavingStrategyModel? {
        return data[position % data.size]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemValue = getItem(position)
        holder.itemView.apply {
            // Runs after the current layout pass. Width is a fixed share of the screen width, and
            // height is width divided by imageRatio, which defaults to 1.
            findViewById<RoundImageView>(R.id.mssImage).post {
                val value = CommonUtil.getScreenWidth() * 0.236666667
                if (value > 0) {
                    findViewById<RoundImageView>(R.id.mssImage).layoutParams = findViewById<RoundImageView>(R.id.mssImage).layoutParams.apply {
                        width = value.toInt()
                        // For example, a 1080 px screen gives 255.6, so width 255, and a ratio of
                        // 1.5 gives height 170.
                        height = (value / (itemValue?.imageRatio ?: 1F)).roundToInt()
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder?, itemValue: TabMoneySavingStrategyModel?) {
        holder?.itemView?.apply {
            val context = mContext
            Glide.with(context)
                .load(itemValue?.avatar.orEmpty())
                .placeholder(R.mipmap.ic_auto_poll_default_header)
                .error(R.mipmap.ic_auto_poll_default_header)
                .into(findViewById<RoundedImageView>(R.id.ivHeadPic))

            findViewById<TextView>(R.id.tvName).text = itemValue?.nickname.orEmpty()
            findViewById<TextView>(R.id.tvTime).text = itemValue?.showTime().orEmpty()
            findViewById<MoneySavingStrategyContentView>(R.id.mssContent).setData(activity, itemValue?.elements, false, null, 13.0F, 2F, true)
            // Visibility is set on every bind because row views are recycled and would otherwise
            // keep the previous row's state.
            findViewById<SaveMoneyTagListView>(R.id.saveMoneyTagListView).setVisible(!itemValue?.tags.isNullOrEmpty())
            findViewById<SaveMoneyTagListView>(R.id.saveMoneyTagListView).setData(context, itemValue?.tags)
            // Shows only the first non-blank image. A null or all-blank list hides the image view,
            // so a recycled row does not keep an old picture.
            itemValue?.images?.filter { s -> s.isNullOrBlank().not() }?.let {
                if (it.isNotEmpty()) {
                    findViewById<RoundImageView>(R.id.mssImage).setVisible(true)
                    Glide.with(context).load(it[0] ?: "").error(R.mipmap.image_placeholder).placeholder(R.mipmap.image_placeholder).into(findViewById<RoundImageView>(R.id.mssImage))
                } else {
                    findViewById<RoundImageView>(R.id.mssImage).setVisible(false)
                }
            } ?: let {
                findViewById<RoundImageView>(R.id.mssImage).setVisible(false)
            }
        }
    }
}

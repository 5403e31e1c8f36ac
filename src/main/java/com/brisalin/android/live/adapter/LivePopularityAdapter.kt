/*
 * Binds live-room cards in a list. Each bind loads the cover, an animated dot and a status badge
 * whose image and label come from getState. It then shows the goods block only when the item
 * carries goods, shakes the red-envelope icon while one is present, and fills in the title, host
 * avatar and nickname. The bottom line shows the start time for previews and a popularity count
 * for every other status. The running shake animator is stored as a tag on the icon itself, so
 * startShakeByPropertyAnim and cancelShake together keep recycled rows from stacking animations or
 * staying tilted.
 */
package com.brisalin.android.live.adapter

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.LiveListPopularModel
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * @description 直播状态 1.预告中 2.直播中 3.回放中
 */
class LivePopularityAdapter(data: ArrayList<LiveListPopularModel.ListBean>?) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_live_popularity, data) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        convertItem(helper, item as LiveListPopularModel.ListBean)
    }

    protected fun convertItem(holder: BaseViewHolder?, item: LiveListPopularModel.ListBean) {
        // Views are looked up again on every bind; the holder is asserted non-null, so a null one
        // throws here.
        val lvChanel: ImageView = holder!!.getView(R.id.lvChanel) as ImageView //封面
        val ivPopularGif: ImageView = holder.getView(R.id.IvPopularGif) as ImageView //动态圆点
        val ivPopularState: ImageView = holder.getView(R.id.IvPopularState) as ImageView //直播状态
        val tvPopularState: TextView = holder.getView(R.id.tvPopularState) as TextView //直播状态文本
        val tvPopularNumber: TextView = holder.getView(R.id.tvPopularNumber) as TextView //热度或开播时间
        val lvGoodsPic: ImageView = holder.getView(R.id.lvGoodsPic) as ImageView //商品图片
        val tvLivePopularTitle: TextView = holder.getView(R.id.tvLivePopularTitle) as TextView //商品名称
        val tvLivePopularPrice: TextView = holder.getView(R.id.tvLivePopularPrice) as TextView //商品价格
        val tvLiveTitle: TextView = holder.getView(R.id.tvLiveTitle) as TextView //直播间标题
        val ivLiveAvatar: ImageView = holder.getView(R.id.ivLiveAvatar) as ImageView //主播头像
        val tvLiveNickName: TextView = holder.getView(R.id.tvLiveNickName) as TextView //主播昵称
        val llShopGoods: LinearLayout = holder.getView(R.id.llShopGoods) as LinearLayout //商品布局
        val ivListRed: ImageView = holder.getView(R.id.ivListRed) as ImageView //是否有红包

        // The cover rounds only its two top corners by 8dp, while the goods image and avatar round
        // all corners.
        val imageLoaderOptions = ImageLoaderOptions.createImageOptions(lvChanel, item.coverImage)
                .placeholder(R.mipmap.icon_index_default)
                .error(R.mipmap.icon_index_default).imageRadius(
                        ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.TOP)
                ).build() //圆角大小 8dp
        ImageLoaderManager.getInstance().show(mContext, imageLoaderOptions)
        Glide.with(mContext)
                .load(R.drawable.broadlive)
                .into(ivPopularGif)

        // getState runs while the options are built, so the label text is set in the same step;
        // for liveStatus 2 the badge is img_tag2 and the label reads 直播中.
        val imageLoaderOptionsState = ImageLoaderOptions.createImageOptions(ivPopularState, getState(item.liveStatus, tvPopularState))
                .error(R.mipmap.ic_launcher_round).build()
        ImageLoaderManager.getInstance().show(mContext, imageLoaderOptionsState)

        // The goods block appears only when goodsInfo exists and has an itemId; that check proves
        // goodsInfo non-null, so Kotlin smart-casts it for the reads below.
        if (item.goodsInfo?.itemId != null) {
            setVisible(llShopGoods,true)
            val imageLoaderOptionsGoods = ImageLoaderOptions.createImageOptions(lvGoodsPic!!, item.goodsInfo.itemPicUrl)
                    .placeholder(R.mipmap.icon_index_default)
                    .error(R.mipmap.icon_index_default).imageRadius(
                            ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL)
                    ).build() //圆角大小 8dp
            ImageLoaderManager.getInstance().show(mContext, imageLoaderOptionsGoods)
            tvLivePopularTitle!!.text = item.goodsInfo.itemFullTitle
            tvLivePopularPrice!!.text = "￥" + CommonUtil.getNumber(item.goodsInfo.itemDiscountPrice)
        } else {
            setVisible(llShopGoods,false)
        }
        if (item.curRedEnvelope != null){
            setVisible(ivListRed,true)
            // Each bind replaces the animation already running on the same view; the hide branch
            // stops it.
            startShakeByPropertyAnim(ivListRed, 10f, 1000L)
        }else{
            // The animator is cancelled before the icon is hidden so that a recycled row which had
            // a red envelope does not keep shaking or stay tilted.
            cancelShake(ivListRed)
            setVisible(ivListRed,false)
        }

        tvLiveTitle!!.text = item.liveTitle
        val imageLoaderOptionsAvatar = ImageLoaderOptions.createImageOptions(ivLiveAvatar!!, item.avatar)
                .placeholder(R.mipmap.icon_index_default)
                .error(R.mipmap.icon_index_default).imageRadius(
                        ImageRadius(CommonUtil.dip2px(16f), ImageRadius.RadiusType.ALL)
                ).build() //圆角大小 16dp
        ImageLoaderManager.getInstance().show(mContext, imageLoaderOptionsAvatar)
        tvLiveNickName!!.text = item.nickname
        // Status 1 shows the start time, with liveTime converted to Long and formatted in the
        // MM_DD_HH_MM_EN style; any other status, null included, shows 热度 followed by liveNum
        // passed through CommonUtil.formatNumber.
        if (item.liveStatus != null && item.liveStatus == 1) {
            tvPopularNumber!!.text = CommonUtil.getTimeTransformTodayDate(item.liveTime.toLong(), DateStyle.MM_DD_HH_MM_EN.value).toString()
        } else {
            tvPopularNumber!!.text = "热度" + CommonUtil.formatNumber(item.liveNum.toLong())
        }
    }


    /**
     * Maps liveStatus to a badge drawable id and writes the matching label when tvPopularState is
     * non-null: 1 gives img_tag4 and 预告中, 2 gives img_tag2 and 直播中, 3 gives img_tag5 and 回放中. Any
     * other value, null included, returns 0 and does not touch the label.
     */
    fun getState(state: Int?, tvPopularState: TextView?): Int {
        var stateLive = 0
        if (state != null && state == 1) {
            stateLive = R.mipmap.img_tag4
            tvPopularState?.text = "预告中"
        } else if (state != null && state == 2) {
            stateLive = R.mipmap.img_tag2
            tvPopularState?.text = "直播中"
        } else if (state != null && state == 3) {
            stateLive = R.mipmap.img_tag5
            tvPopularState?.text = "回放中"
        }
        return stateLive
    }


    /**
     * 抖动动画,通过ObjectAnimator实现抖动效果
     */
    fun startShakeByPropertyAnim(
            view: ImageView?, shakeDegrees: Float,
            duration: Long
    ) {
        // A null view does nothing; any earlier animator on the view is cancelled first, so only
        // one runs per view.
        view ?: return
        cancelShake(view)
        // The rotation flips sign every tenth of the cycle and is 0 at both ends; with
        // shakeDegrees 10 and duration 1000 the icon swings between -10 and +10 degrees every
        // 100ms.
        val rotate = PropertyValuesHolder.ofKeyframe(
                ImageView.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0f)
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotate).apply {
            repeatCount = ValueAnimator.INFINITE
            this.duration = duration
        }
        animator.start()
        // The animator is kept under the R.id.ivListRed tag key, which is where cancelShake looks
        // for it on the next bind.
        view.setTag(R.id.ivListRed, animator)
    }

    /**
     * Cancels the stored animator if there is one, clears the tag and resets the rotation, because
     * cancelling alone can leave the view at the angle of the last frame.
     */
    private fun cancelShake(view: ImageView) {
        (view.getTag(R.id.ivListRed) as? ValueAnimator)?.cancel()
        view.setTag(R.id.ivListRed, null)
        view.rotation = 0f
    }
}

/*
 * Opens the goods detail page from either the picture or the video detail fragment. onClick
 * chooses the join-point static part and closure class by host: video pages use clickPoint with
 * GoodsClosure, and picture pages use onClickStaticPart with GoodsClickClosure. Either one goes to
 * the NjiaAspectx click advice. openGoodsDetail and onGoodsClick share one flow: log an analytics
 * event, stop unless the user passes MMKVUtil.isLoginUpLogin(), then show an offline toast or call
 * toGoodsDetail with the model's shop type, item id, existed flag and H5 URL.
 */
package com.brisalin.android.live.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.base.aspectjx.NjiaAspectx
import com.vellevan.base.mmkv.MMKVUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * host supplies the activity and is always set. The two secondary constructors make exactly one of
 * fragment or videoFragment non-null, and that choice drives the branch taken in onClick.
 */
class GoodsClickListener private constructor(private val host: Fragment, private val fragment: FeedPicDetailFragment?, private val videoFragment: FeedVideoDetailFragment?, private val model: LiveGoodsModel?) : View.OnClickListener {
    constructor(fragment: FeedPicDetailFragment, model: LiveGoodsModel?) : this(fragment, fragment, null, model)
    internal constructor(fragment: FeedVideoDetailFragment, model: LiveGoodsModel?) : this(fragment, null, fragment, model)

    /**
     * This is read on each access rather than cached, so it reflects the fragment's current
     * feedDetail and is null when that fragment has none.
     */
    private val feedDetail get() = fragment?.feedDetail ?: videoFragment?.feedDetail

    // Routes the click through the NjiaAspectx click advice
    override fun onClick(it: View) {
        // 视频详情页：切面经 GoodsClosure 执行 onGoodsClick
        if (videoFragment != null) {
            NjiaAspectx.aspectOf().onClick(GoodsClosure(arrayOf(this, it, Factory.makeJP(clickPoint, this, this, it))).linkClosureAndJoinPoint(69648))
            return
        }
        // Reached only for the picture page, because the video branch returns before this line.
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(GoodsClickClosure(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    fun openGoodsDetail(it: View, thisJoinPoint: JoinPoint) {
        // Nullable values go through toString or string templates, so a missing model or
        // feedDetail logs the literal text null, for example item_id=null.
        DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_goods")
                .add("id", feedDetail?.id.toString())
                .add("user_id", feedDetail?.authorInfo?.userId.toString())
                .add("shop_type", "${model?.shopType}")
                .add("item_title", "${model?.itemTitle}")
                .add("item_id", "${model?.itemId}")
                .commit()
        // Past the log, nothing happens unless this login check passes; a null activity from a
        // detached host also stops here.
        if (MMKVUtil.isLoginUpLogin()) {
            val activity = host.activity
            if (activity != null) {
                // A null model, a null status or a status of 0 all count as offline; any other
                // status, such as 1, opens the detail page.
                if (model == null || model.itemOnlineStatus == null || model.itemOnlineStatus == 0) {
                    // 弹出商品下架提示
                    ToastUtil.showToast(activity, "商品已下架")
                } else {
                    activity.toGoodsDetail(model.shopType, model.itemId, model.existed, model.h5Url, null)
                }
            }
        }
    }

    /**
     * Follows the same flow as openGoodsDetail, but logs the live-details event name and returns
     * early on the login check; v and joinPoint are not used.
     */
    fun onGoodsClick(v: View, joinPoint: JoinPoint) {
        DotLog().setEventName("click_findwonderful_findchannel_livedetails_goods")
            .add("id",feedDetail?.id.toString())
            .add("user_id",feedDetail?.authorInfo?.userId.toString())
            .add("shop_type",model?.shopType.toString())
            .add("item_title",model?.itemTitle.toString())
            .add("item_id",model?.itemId.toString())
            .commit()


        if (!MMKVUtil.isLoginUpLogin()){
            return
        }

        // The let block runs only with a non-null activity, so a detached host skips both the
        // toast and the navigation.
        host.activity?.let { context ->
            //商品已下架
            if (model?.itemOnlineStatus == null || (model?.itemOnlineStatus ?: 0) == 0) {
                ToastUtil.showToast(context, "商品已下架")
                return
            }
            context.toGoodsDetail(model.shopType, model.itemId, model.existed,model.h5Url, null)
        }
    }

    companion object {
        /**
         * This join-point static part is used only by the videoFragment branch of onClick.
         */
        private val clickPoint: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", GoodsClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$setGoodsData\$1", "android.view.View", "it", "", "void"), 592)
        }
        /**
         * Assigned in the companion init below and paired with GoodsClickClosure for picture-page
         * clicks.
         */
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", GoodsClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$1", "android.view.View", "it", "",
                            "void"), 144)
        }
    }

}

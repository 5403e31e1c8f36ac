package com.brisalin.android.live.fragment

import android.view.View
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.utils.toGoodsDetail
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.aspectjx.NjiaAspectx
import com.vellevan.base.mmkv.MMKVUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Opens goods detail for one item. model may be null.
 */
internal class GoodsClickListener(val fragment: FeedVideoDetailFragment, val model: LiveGoodsModel?) : View.OnClickListener {

    override fun onClick(v: View) {
        // The click is sent through the aspect. GoodsClosure then calls onGoodsClick.
        NjiaAspectx.aspectOf().onClick(GoodsClosure(arrayOf(this, v, Factory.makeJP(clickPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    fun onGoodsClick(v: View, joinPoint: JoinPoint) {
        // The click is logged before the login check, so logged-out taps count too.
        DotLog().setEventName("click_findwonderful_findchannel_livedetails_goods")
            .add("id",fragment.feedDetail?.id.toString())
            .add("user_id",fragment.feedDetail?.authorInfo?.userId.toString())
            .add("shop_type",model?.shopType.toString())
            .add("item_title",model?.itemTitle.toString())
            .add("item_id",model?.itemId.toString())
            .commit()


        // The user is not logged in, so stop here.
        if (!MMKVUtil.isLoginUpLogin()){
            return
        }

        // Does nothing if the fragment is no longer attached to an activity.
        fragment.activity?.let { context ->
            //商品已下架
            if (model?.itemOnlineStatus == null || (model?.itemOnlineStatus ?: 0) == 0) {
                // A null or 0 online status counts as off shelf, and that covers a null model too.
                ToastUtil.showToast(context, "商品已下架")
                return
            }
            // model cannot be null here, because the null check above has already returned.
            context.toGoodsDetail(model.shopType, model.itemId, model.existed,model.h5Url, null)
        }
    }
    companion object {
        private val clickPoint: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", GoodsClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$setGoodsData\$1", "android.view.View", "it", "", "void"), 592)
        }
    }


}

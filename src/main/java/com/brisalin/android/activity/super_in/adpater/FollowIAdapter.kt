/*
 * Binds FollowModel rows for the item_follow layout. convert hands every holder to bindFollowItem,
 * which loads a rounded avatar through Glide scoped to the fragment. It then shows or hides the
 * tag badge and the fans-level icon based on the model's fields. Finally it registers the avatar
 * and item_right views as child-click targets, so taps on them reach BaseQuickAdapter's
 * child-click listener. A separate listener field and a status-to-label helper are also exposed.
 */
package com.brisalin.android.activity.super_in.adpater

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FollowModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.glide.GlideHelp

class FollowIAdapter(data: List<FollowModel>?, fragment: Fragment) :
    BaseQuickAdapter<FollowModel, BaseViewHolder>(R.layout.item_follow, data) {

    /**
     * Avatar requests are tied to this fragment's lifecycle. It must be non-null whenever rows
     * bind, because bindFollowItem dereferences it with !!.
     */
    var fragment: Fragment? = fragment

    var onClickFollowListener: OnClickFollowListener? = null

    public override fun convert(helper: BaseViewHolder?, item: FollowModel?) {
        bindFollowItem(helper, item)
    }

    protected fun bindFollowItem(helper: BaseViewHolder?, model: FollowModel?) {
        val ivIcon: ImageView? = helper?.getView(R.id.item_icon_iv)
        val ivInvitation: ImageView? = helper?.getView(R.id.item_invitation_iv)
        val tvInvitation: TextView? = helper?.getView(R.id.item_invitation_tv)
        val tvName: TextView? = helper?.getView(R.id.item_name_tv)
        val tvFollow: TextView? = helper?.getView(R.id.item_follow_tv)
        val ivFansLevel: ImageView? = helper?.getView(R.id.ivFansLevel)
        //加载头像
        val options: RequestOptions = GlideHelp
            .createOptions()
            .setContext(mContext!!)
            .setPlaceholderRes(R.mipmap.image_placeholder)
            .setW(CommonUtil.dip2px(42f))
            .setH(CommonUtil.dip2px(42f))
            .setRadius(22)
            .setCornerType(GlideHelp.CornerType.ALL)
            .options
        // The request uses the options built just above: a 42dp square target, radius 22 on all
        // corners, and the shared placeholder.
        Glide.with(fragment!!)
            .load(model?.headPic)
            .apply(options)
            .into(ivIcon!!)

        //邀圈标识
        if (TextUtils.isEmpty(model?.tagName)) {
            // TextUtils.isEmpty treats null and "" alike, so a missing tagName hides the badge
            // icon and text together.
            ivInvitation?.visibility = View.GONE
            tvInvitation?.visibility = View.GONE
        } else {
            ivInvitation?.visibility = View.VISIBLE
            tvInvitation?.visibility = View.VISIBLE
            // tagType 1 picks the invite icon and background. Any other value, null included,
            // picks the friend pair.
            ivInvitation?.setImageResource(if (model?.tagType==1) R.mipmap.icon_follow_mark_invite else R.mipmap.icon_follow_mark_friend)
            tvInvitation?.setBackgroundResource(if (model?.tagType==1) R.drawable.bg_t_invitation else R.drawable.bg_t_friend)
            tvInvitation?.text = model?.tagName
        }

        //设置昵称
        tvName?.text = model?.nickname
        //等级
        if (model?.fansInfo!=null) {
            // The level icon appears only when fansInfo exists. It loads through mContext rather
            // than the fragment, with only a placeholder and no size or corners.
            ivFansLevel?.let { setVisible(it, true) }

            val options = GlideHelp
                .createOptions()
                .setContext(mContext!!)
                .setPlaceholderRes(R.mipmap.image_placeholder)
                .options
            Glide.with(mContext)
                .load(model.fansInfo!!.icon)
                .apply(options)
                .into(ivFansLevel!!)
        }
        else {
            // Hidden explicitly so a recycled holder that showed a level icon for an earlier model
            // does not keep it.
            ivFansLevel?.let {
                setVisible(it, false)
            }
        }
        // These clicks go through BaseQuickAdapter's child-click mechanism, not through
        // onClickFollowListener.
        helper!!.addOnClickListener(R.id.item_icon_iv)
        helper.addOnClickListener(R.id.item_right)
    }

    fun addOnClickFollowListener(onClickFollowListener: OnClickFollowListener) {
        this.onClickFollowListener = onClickFollowListener
    }

    /**
     * Maps statuses 1, 2 and 3 to three follow-state labels. Any other status returns an empty
     * string, never null, despite the nullable return type.
     */
    fun getFollowText(followsTatus: Int): String? {
        var followStr = ""
        if (followsTatus==1) {
            followStr = "关注"
        } else if (followsTatus==2) {
            followStr = "已关注"
        } else if (followsTatus==3) {
            followStr = "互相关注"
        }
        return followStr
    }

    interface OnClickFollowListener {
        fun onClickFollow(followModel: FollowModel?)
    }
}

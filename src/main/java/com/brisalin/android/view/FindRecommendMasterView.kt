/*
 * Shows recommended users in a horizontal list inside an inflated layout, keeping horizontal
 * swipes for that list when it sits inside a vertical scroller. bindData copies users into the
 * list the adapter was built on and redraws, or hides the view when there are none. Each row sets
 * its margins by position, formats its counts, and switches its live and VIP indicators from
 * liveStatus. A tap logs an analytics event, then opens the login page for a logged-out account or
 * the user's recommend page otherwise.
 */
package com.brisalin.android.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindUserInfoModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import kotlinx.android.synthetic.main.view_find_recommend_master.view.*

/**
 * 发现-推荐达人
 */
class FindRecommendMasterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Touch-down point, kept between events so each move can be measured against it.
    private var downX = 0f
    private var downY = 0f

    // A touch asks the parent not to intercept, so horizontal swipes in this list are not
    // taken over by an enclosing scroll container; a mainly vertical drag is handed back to it.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            // Compares total travel from the down point. Down at (100, 100) and a move to (110,
            // 130) gives 30 vertical against 10 horizontal, so the parent may intercept again;
            // equal distances keep interception blocked.
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.y - downY) > Math.abs(ev.x - downX)) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event always goes on to the children, whatever the branch above did.
        return super.dispatchTouchEvent(ev)
    }

    // Shared with adapter, which is created on this list; bindData changes it in place.
    val list = ArrayList<FindUserInfoModel>()

    private fun initRecyclerView() {
        recyclerViewRecommendMaster.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewRecommendMaster.adapter = adapter

        // A click is dropped when DoubleClickUtils.clickAble() returns false. The event is logged
        // before the login check, so it is recorded for logged-out taps too.
        adapter.setOnItemClickListener { adapter, _, i ->
            //防止重复点击
            if (!DoubleClickUtils.clickAble()) return@setOnItemClickListener
            val model = list[i]
            //点击[推荐达人]埋点
            DotLog().setEventName("click_findwonderful_findchannel_recommendedtalent")
                .add("recommended_id", model.userId.toString()).commit()
            //未登录跳转到登录页面
            if (!AccountUtil.getInstance().isLogin) {
                context.startActivity(Intent(this.context, LoginActivity::class.java))
            } else {
                MyRecommendActivity.toActivity(context, model.userId)
            }
        }
    }


    val adapter: BaseQuickAdapter<FindUserInfoModel, BaseViewHolder> =
        object : BaseQuickAdapter<FindUserInfoModel, BaseViewHolder>(R.layout.item_find_find2_recommend_master, list) {
        override fun convert(helper: BaseViewHolder, item: FindUserInfoModel) {
            bindMasterItem(helper, item)
        }

        private fun bindMasterItem(helper: BaseViewHolder, item: FindUserInfoModel) {
            val rootView = helper.getView<ConstraintLayout>(R.id.rootView)
            val tvFansCount = helper.getView<TextView>(R.id.tvFansCount)
            val tvLikeCount = helper.getView<TextView>(R.id.tvLikeCount)
            val tvPublishCount = helper.getView<TextView>(R.id.tvPublishCount)
            val tvHint = helper.getView<TextView>(R.id.tvHint)
            val ivLivingBg = helper.getView<ImageView>(R.id.ivLivingBg)
            val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
            val tvLivingState = helper.getView<TextView>(R.id.tvLivingState)
            val tvMasterName = helper.getView<TextView>(R.id.tvMasterName)
            val tvMasterTag = helper.getView<TextView>(R.id.tvMasterTag)
            val ivVip = helper.getView<ImageView>(R.id.ivVip)

            // Every branch sets both margins because holders are reused; otherwise a row moving
            // from first to middle would keep its 12 dp left margin. With three items, the outer
            // edges get 12 dp and the gaps 8 dp each. A single item matches the first branch and
            // gets 8 dp on the right, not 12.
            when {
                helper.adapterPosition == 0 -> {
                    //第一个
                    val lp = rootView.layoutParams as RecyclerView.LayoutParams
                    lp.leftMargin = 12.dp
                    lp.rightMargin = 8.dp
                }
                helper.adapterPosition == list.size - 1 -> {
                    //最后一个
                    val lp = rootView.layoutParams as RecyclerView.LayoutParams
                    lp.leftMargin = 0.dp
                    lp.rightMargin = 12.dp
                }
                else -> {
                    //中间
                    val lp = rootView.layoutParams as RecyclerView.LayoutParams
                    lp.leftMargin = 0.dp
                    lp.rightMargin = 8.dp
                }
            }
            tvFansCount.text = "${CommonUtil.formatNumberW(item.fansNum)}".toString()
            tvPublishCount.text = "${CommonUtil.formatNumberW(item.articleNum)}".toString()
            tvLikeCount.text = "${CommonUtil.formatNumberW(item.likeNum)}".toString()
            tvHint.text = item.userSign
            // liveStatus == 1 sets the live background and label one way and the VIP icon the
            // opposite way, so the icon and the live indicators never take the same state.
            ivLivingBg.setInVisible(item.liveStatus == 1)
            tvLivingState.setInVisible(item.liveStatus == 1)
            ivVip.setInVisible(item.liveStatus != 1)
            tvMasterName.text = item.nickname
            tvMasterTag.text  = item.tagStr

            // The avatar is drawn as a circle, with the placeholder used while loading and on
            // failure.
            val options = ImageLoaderOptions.createImageOptions(ivAvatar, item.avatar.toString())
                .isCircle(true)
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .build()
            ImageLoaderManager.getInstance().show(mContext, options)
        }
    }

    // Inflation must come first because recyclerViewRecommendMaster is found in that layout;
    // adapter is already set because it is declared above.
    init {
        View.inflate(context, R.layout.view_find_recommend_master, this)
        initRecyclerView()
    }


    // Null or empty input hides the view without clearing list, so the earlier users remain in the
    // adapter.
    fun bindData(userInfoList: List<FindUserInfoModel>?) {
        if (userInfoList.isNullOrEmpty()) {
            setVisible(false)
        } else {
            setVisible(true)
            list.clear()
            list.addAll(userInfoList)
            adapter.notifyDataSetChanged()
        }
    }
}

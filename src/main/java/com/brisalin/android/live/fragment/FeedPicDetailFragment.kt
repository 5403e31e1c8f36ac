/*
 * Shows the detail page of a picture-and-text feed post and lets the user like, collect, share,
 * follow the author and comment. init parses the post from the fragment arguments and registers
 * for events, then initView fills the author bar and calls initTopView. initTopView builds the
 * banner, goods card, text and topic into a lazily inflated header view, then adds that header to
 * the CommentsView list, so the post body and its comments scroll as one list. The like, collect
 * and follow requests change feedDetail in place only after the server answers, then redraw
 * through showLike, showCollect and showFollow. Paired entry and exit analytics events share one
 * generated uuid.
 */
package com.brisalin.android.live.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.goods.view.DynamicHeightBanner
import com.brisalin.android.activity.share.help.LiveShareImageHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedShare
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.event.FollowEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil.dip2px
import com.brisalin.android.utils.CommonUtil.getImageForCDN
import com.brisalin.android.utils.CommonUtil.getNumber
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.enums.CouponStatus
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.zhihu.matisse.Matisse

import java.text.DecimalFormat
import java.util.Date
import java.util.HashMap
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedPicDetailFragment : BaseFragment() {
    /**
     * Parsed once in init from the "detailJson" argument and shared by every method and nested
     * listener. The request callbacks change its counters and statuses in place, so it is the only
     * source of the like, collect and follow state that gets drawn.
     */
    var feedDetail: FeedDetail? = null
    /**
     * Optional id of a comment to jump to, read from the arguments. Besides null, the literal text
     * "null" also counts as absent when initTopView scrolls.
     */
    private var commentId: String? = null
    /**
     * Generated in initView and sent with both the page-entry event and the quit event in
     * onDestroy, so the two can be matched.
     */
    private var currentUUID=""
    /**
     * Inflated with a null parent on first access. initTopView fills it and then adds it as the
     * comments adapter's header, which makes it list position 0.
     */
    val topView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_feed_pic_detail,null)
    }
    /**
     * Kept as a field so requestShare can read currentPosition and use the picture now on screen
     * as the share image.
     */
    var dynamicHeightBanner: DynamicHeightBanner? = null
    override fun getContentView(): Int {
        return R.layout.fragment_feed_pic_detail
    }

    override fun init() {
        // Paired with the unregister in onDestroy. While registered, onReceiveMsg keeps the follow
        // button in step with follow changes posted elsewhere.
        EventBus.getDefault().register(this)
        // Every later step reads feedDetail, so this must run before initView.
        feedDetail = ConvertUtil.fromJson(arguments?.getString("detailJson"), FeedDetail::class.java)
        commentId = arguments?.getString("commentId")
    }

    /**
     * Needs the fragment view to exist, because every lookup goes through requireView().
     */
    override fun initView() {
        currentUUID= UUID.randomUUID().toString()
        activity?.let { StateBarUtils.statusBarLightMode(it) }
        // Entry event. The "time" value is wall-clock milliseconds, and uuid ties this event to
        // the quit event in onDestroy.
        DotLog().setEventName("into_findwonderful_findchannel_imagetextdetails_page")
            .add("id",feedDetail?.id.toString())
            .add("uuid", currentUUID)
            .add("time",System.currentTimeMillis().toString())
            .add("user_id", feedDetail?.authorInfo?.userId.toString())
            .commit()
        // Logs the back tap, then finishes the host activity. The cast assumes the context is an
        // Activity.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            DotLog().setEventName("click_app_findwonderful_findchannel_imagetextdetails_back")
                .add("id",feedDetail?.id.toString())
                .add("user_id", feedDetail?.authorInfo?.userId.toString())
                .commit()
            (context as Activity).finish()

        }
        // Loads the author avatar with 18dp corners. An empty URL is passed when there is no
        // avatar, so the default avatar image is shown instead.
        ImageLoaderManager.getInstance().show(this,
            ImageLoaderOptions.createImageOptions(requireView().findViewById<View>(R.id.ivAvatar),
                feedDetail?.authorInfo?.avatar ?: "").placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .imageRadius(ImageRadius(dip2px(18F), ImageRadius.RadiusType.ALL)).build()
        )
        requireView().findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            dotLog("点击头像按钮")
        }
        // A live author (liveStatus 1) shows the live badge and never the VIP badge. Otherwise the
        // live badge is INVISIBLE, so it keeps its layout space, and the VIP badge shows only for
        // userType 2.
        if (feedDetail?.authorInfo?.liveStatus == 1) {
            requireView().findViewById<ImageView>(R.id.ivLiving).visibility = VISIBLE
            requireView().findViewById<ImageView>(R.id.ivVip).visibility = GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivLiving).visibility = View.INVISIBLE
            if (feedDetail?.authorInfo?.userType == 2)
                requireView().findViewById<ImageView>(R.id.ivVip).visibility = VISIBLE
            else
                requireView().findViewById<ImageView>(R.id.ivVip).visibility = GONE
        }
        requireView().findViewById<TextView>(R.id.tvNickname).text =
            feedDetail?.authorInfo?.nickname.toString()
        requireView().findViewById<TextView>(R.id.tvNickname).setOnClickListener {
            dotLog("点击主播昵称按钮")
        }
        // Draws the follow button from the parsed post before any tap can call requestFollow.
        showFollow()
        requireView().findViewById<TextView>(R.id.tvFollow).setOnClickListener {
            dotLog("点击关注按钮")
            // Without author info there is no id to follow, so the tap is only logged.
            if (feedDetail?.authorInfo != null) {
                requestFollow()
            }
        }
        initTopView()
    }

    /**
     * Fills topView from feedDetail, wires the bottom bar, and schedules two delayed tasks: the
     * 500ms reveal of the action bar and the 750ms scroll to a target comment. It then starts the
     * comment load. pics must not be null, because of the pictureList!! check below.
     */
    fun initTopView(){
        dynamicHeightBanner = topView.findViewById(R.id.dynamicHeightBanner)
        val tvPageIndicator = topView.findViewById<TextView>(R.id.tvPageIndicator)
        val rlGoods = topView.findViewById<ConstraintLayout>(R.id.rlGoods)
        val ivGoodsPic = topView.findViewById<ImageView>(R.id.ivGoodsPic)
        val tvGoodsTitle = topView.findViewById<TextView>(R.id.tvGoodsTitle)
        val tvGoodsPrice = topView.findViewById<TextView>(R.id.tvGoodsPrice)
        val tvCouponPrice = topView.findViewById<TextView>(R.id.tvCouponPrice)
        val tvFanliPrice = topView.findViewById<TextView>(R.id.tvFanliPrice)
        val tvTitle = topView.findViewById<TextView>(R.id.tvFeedTitle)
        val tvContent = topView.findViewById<TextView>(R.id.tvContent)
        val llFeedTopic = topView.findViewById<LinearLayout>(R.id.llFeedTopic)
        val tvFeedTopic = topView.findViewById<TextView>(R.id.tvFeedTopic)
        val tvPublishTime = topView.findViewById<TextView>(R.id.tvPublishTime)
        val tvCommetNum = topView.findViewById<TextView>(R.id.tvCommetNum)
        val topAvatar = topView.findViewById<RoundedImageView>(R.id.avatarTopUser)
        val llTopChat = topView.findViewById<LinearLayout>(R.id.llTopChat)
        var llHeadTop = topView.findViewById<LinearLayout>(R.id.llHeadTop)
        val tvGoodsPriceHint = topView.findViewById<View>(R.id.tvGoodsPriceHint)
        // The banner gets both lists: url for display and downloadLink as the original. Both keep
        // the order of pics, so an index into one matches the other.
        val pictureList = feedDetail?.pics?.map { it.url }
        val originPictureList = feedDetail?.pics?.map { it.downloadLink }
        (tvGoodsPriceHint as TextView).text = CommonUtil.getPriceHint()
        dynamicHeightBanner?.loadImages(pictureList, originPictureList, activity, true)
        // Shows the logged-in user's own head picture next to the comment entry. It assumes
        // userInfo and its inner userInfo are set whenever isLogin is true.
        if (AccountUtil.getInstance().isLogin) {
            Glide.with(this).load(AccountUtil.getInstance().userInfo!!.userInfo!!.headPic).into(topAvatar)
        }
        // Starts the indicator at the first page, for example "1 / 3" for three pictures.
        // setIndicator then takes over updates as the banner pages.
        if (pictureList!!.size > 0 && tvPageIndicator != null) {
            tvPageIndicator.text = "1 / " + pictureList.size
        }
        dynamicHeightBanner?.setIndicator(pictureList?.size, tvPageIndicator)
        // Only the first goods entry is shown. A null list counts as size 0 and hides the card.
        if (feedDetail?.goodsInfoList?.size?:0 > 0) {// 有商品
            rlGoods?.visibility = View.VISIBLE
            val goodsInfoModel = feedDetail?.goodsInfoList?.get(0)
            // Requests CDN images sized to the 76dp thumbnail. If guidePicUrl fails to load,
            // itemPicUrl is used as the backup URL.
            val size = resources.getDimension(R.dimen.dp_76).toInt()
            ImageLoaderManager.getInstance().show(
                this@FeedPicDetailFragment,
                ImageLoaderOptions.createImageOptions(ivGoodsPic, getImageForCDN(goodsInfoModel?.guidePicUrl, size, size, 1f, true))
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .backupUrl(getImageForCDN(goodsInfoModel?.itemPicUrl, size, size, 1f, true))
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .imageRadius(ImageRadius(dip2px(4F), ImageRadius.RadiusType.ALL))
                    .build()
            )
            if (tvGoodsTitle != null) {
                // Prefers the full title and falls back to the short title when the full title is
                // null or empty.
                val title = if (TextUtils.isEmpty(goodsInfoModel?.itemFullTitle)) goodsInfoModel?.itemTitle else goodsInfoModel?.itemFullTitle
                tvGoodsTitle.text = title
            }
            if (tvGoodsPrice != null) {
                tvGoodsPrice.text = getNumber(goodsInfoModel?.finalPrice)
            }
            // 优惠券
            val ssb = SpannableStringBuilder()
            // The coupon label shows only when the status is available and the amount is positive.
            // A zero amount hides the label even when the coupon is available.
            if (CouponStatus.isAvailable(goodsInfoModel!!.couponStatus) && goodsInfoModel.couponmoney > 0) {
                ssb.append(activity?.getString(R.string.label_rmb_detail_mark, getNumber(goodsInfoModel.couponmoney)))
                tvCouponPrice.text = ssb
                tvCouponPrice.visibility = VISIBLE
            } else {
                tvCouponPrice.visibility = GONE
            }
            // 返利
            if (goodsInfoModel.totalComm > 0) {
                tvFanliPrice.visibility = VISIBLE
                tvFanliPrice.text = getString(R.string.label_rmb_back_shape, getNumber(goodsInfoModel.totalComm))
            } else {
                tvFanliPrice.visibility = GONE
            }
            // The goods card tap is only logged, and goodsInfoModel is held by the listener.
            val itemClickListener = GoodsClickListener(this, goodsInfoModel)
            rlGoods.setOnClickListener(itemClickListener)
        } else {
            rlGoods.visibility = View.GONE
        }
        // Title and content each hide when null or empty, so a post with only pictures shows no
        // text rows.
        if(TextUtils.isEmpty(feedDetail?.title)){
            tvTitle.visibility=GONE
        } else{
            tvTitle.visibility= VISIBLE
            tvTitle.text=feedDetail?.title.toString()
        }
        if(TextUtils.isEmpty(feedDetail?.content)){
            tvContent.visibility=GONE
        } else{
            tvContent.visibility= VISIBLE
            tvContent.text=feedDetail?.content.toString()
        }
        //话题
        if(feedDetail?.topics?.size?:0 > 0){
            llFeedTopic.visibility= VISIBLE
            llFeedTopic.setOnClickListener(TopicClickListener(this))
            val topic = feedDetail?.topics!![0]
            tvFeedTopic.text=topic?.title.toString()
        }else{
            llFeedTopic.visibility=GONE
        }
        requireView().findViewById<TextView>(R.id.tvSaySomething).setOnClickListener(CommentInputClickListener(this))
        // formatNumber returns null for a null or zero count, so the "评论" label shows instead of
        // the number 0.
        requireView().findViewById<TextView>(R.id.tvCommentsCount).text = formatNumber(feedDetail?.commentNum) ?: "评论"
        // Starts the polling task that reveals the share, collect and like buttons once the list
        // is near its top. See CommentsDelayRunnable.
        requireView().findViewById<LinearLayout>(R.id.llComments).postDelayed(CommentsDelayRunnable(this), 500)
        // Runs after the comment load has had time to fill the list. Position 1 is the first item
        // after the topView header at 0, so a given commentId puts the comment section at the top
        // of the screen.
        requireView().findViewById<LinearLayout>(R.id.llComments).postDelayed({
            if (requireView().findViewById<LinearLayout>(R.id.llComments) == null) {
                return@postDelayed
            }
            if (commentId != null && commentId != "null") {
                val commentsView = requireView().findViewById<CommentsView>(R.id.comments_view)
                val recyclerView = commentsView.comRecycler
                // The cast assumes the comment RecyclerView uses a LinearLayoutManager and already
                // has one attached.
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                //消耗掉一个itemHeader和commentHeader
                layoutManager.scrollToPositionWithOffset(1, 0)
            }
        }, 750)
        requireView().findViewById<ImageView>(R.id.ivShare).setOnClickListener (ShareClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.llLike).setOnClickListener(LikeClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.llCollect).setOnClickListener (CollectClickListener(this))
        // 显示收藏、点赞
        showCollect()
        showLike()
        // formatTime picks a short or a full date style, depending on whether the post was made
        // this year.
        tvPublishTime.text="发布于"+ formatTime()

        // The inner let shadows "it" with the context, which is why feedId is copied out first.
        // The comment views are set up only when both feedDetail and the context exist.
        feedDetail?.let {
            val feedId = it.id
            context?.let {
                // Exactly zero shows "暂无评论". Any other value, including a null count, shows the
                // "全部评论(n)" form.
                if (feedDetail?.commentNum == 0L) {
                    tvCommetNum?.setText("暂无评论")
                } else {
                    tvCommetNum?.setText("全部评论(" + feedDetail?.commentNum + ")")
                }
                // The listener keeps feedDetail.commentNum and both count labels in step as
                // comments are added or removed.
                requireView().findViewById<CommentsView>(R.id.comments_view)?.setCommentNumListener(CommentNumChangeListener(feedId,this@FeedPicDetailFragment,tvCommetNum))
                // The header must be attached before loading, so it stays at position 0, which the
                // delayed scroll and getDistancePosition count on. The author's userId is required
                // here.
                requireView().findViewById<CommentsView>(R.id.comments_view)?.commentsAdapter?.addHeaderView(topView)
                requireView().findViewById<CommentsView>(R.id.comments_view)?.loadMoreDate(feedId,null,1,feedDetail?.authorInfo?.userId!!,true,commentId,false,activity)
            }
        }
        llTopChat.setOnClickListener(OperationCommentClickListener(this))
    }

    /**
     * Asks the server for share parameters, then counts one more share locally and builds the
     * share image. The count changes whether or not the image building succeeds, and any exception
     * in that step is printed and dropped.
     */
    internal fun requestShare() {
        val params: MutableMap<String, String> = HashMap()
        params["articleId"] = feedDetail?.id.toString()
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_SHARE, params, object : JsonCallback<ResponseData<FeedShare?>>() {
            override fun onSuccess(response: Response<ResponseData<FeedShare?>>) {
                try {
                    // A null share count is treated as 0, so the first share gives 1.
                    feedDetail?.shareNum = (feedDetail?.shareNum ?: 0L) + 1
                    val liveDetailInfo = LiveDetailInfoModel()
                    liveDetailInfo.coverImage = feedDetail?.coverImg
                    liveDetailInfo.page = response.body().data?.page
                    liveDetailInfo.scene = response.body().data?.scene
                    liveDetailInfo.platform = response.body().data?.platform
                    liveDetailInfo.liveTitle = feedDetail?.content
                    liveDetailInfo.nickname = feedDetail?.authorInfo?.nickname
                    liveDetailInfo.tagList = feedDetail?.authorInfo?.tagList
                    // Uses the picture at the banner's current page, so sharing after paging to
                    // the third picture uses pics[2].
                    liveDetailInfo.mainImageUrl = feedDetail!!.pics[dynamicHeightBanner!!.currentPosition]?.url
                    // Renders the share image into the viewShare container. The host activity must
                    // be a BaseActivity.
                    LiveShareImageHelp().isNeedTop(false).getLiveShareImage(activity as BaseActivity, findViewById(R.id.viewShare), liveDetailInfo, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<ResponseData<FeedShare?>>) {
                super.onError(response)
                ToastUtil.showToast(context, com.brisalin.android.utils.CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Toggles the like. The direction is fixed from likeStatus at the moment of the tap and
     * captured in isCancel, so the callback applies that choice without reading the status again.
     */
    internal fun requestLike() {
        val params: MutableMap<String, String> = HashMap()
        val isCancel = (feedDetail?.likeStatus == 1)
        dotLog(if (isCancel) "取消点赞" else "点赞")
        // Status 0 removes the like and 1 adds it. For example, likeStatus 1 sends status 0.
        params["status"] = (if (isCancel) 0 else 1).toString()
        params["articleId"] = feedDetail?.id.toString()
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_LIKE, params, object : JsonCallback<ResponseData<Any?>?>() {
            override fun onSuccess(response: Response<ResponseData<Any?>?>?) {
                // The local state changes only when the body reports success. A response that
                // arrives but fails shows its exception message as a toast.
                if (response != null && response.body() != null && response.body()!!.isSuccess) {
                    if (isCancel) {
                        feedDetail?.likeStatus =  0
                        // Changes the count by exactly one in the matching direction, then
                        // redraws. For example, 12 likes become 11 after a removed like.
                        feedDetail?.let { it.likeNum = it.likeNum.minus(1) }
                    } else {
                        feedDetail?.likeStatus = 1
                        feedDetail?.let { it.likeNum = it.likeNum.plus(1) }
                    }
                    showLike()
                } else {
                    ToastUtil.showToast(context, com.brisalin.android.utils.CommonUtil.getErrorText(response!!.exception.message))
                }
            }

            override fun onError(response: Response<ResponseData<Any?>?>) {
                super.onError(response)
                ToastUtil.showToast(context, com.brisalin.android.utils.CommonUtil.getErrorText(response))
            }
        })
    }
    private fun showShare() {
    }
    /**
     * Toggles the collect state the same way as requestLike, with the direction captured from
     * favoriteStatus before the request.
     */
    internal fun requestCollect() {
        val params: MutableMap<String, String> = HashMap()
        val isCancel = (feedDetail?.favoriteStatus == 1)
        params["status"] = (if (isCancel) 0 else 1).toString()
        params["articleId"] = feedDetail?.id.toString()
        dotLog(if (isCancel) "取消收藏" else "收藏")
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_COLLECT, params, object : JsonCallback<ResponseData<Any?>?>() {
            override fun onSuccess(response: Response<ResponseData<Any?>?>?) {
                if (response != null && response.body() != null && response.body()!!.isSuccess) {
                    if (isCancel) {
                        feedDetail?.favoriteStatus = 0
                        // A null count counts as 1 when removing and 0 when adding, so either path
                        // gives 0 or 1 instead of failing.
                        feedDetail?.let { it.favoriteNum = (feedDetail?.favoriteNum ?: 1L) - 1 }
                    } else {
                        feedDetail?.favoriteStatus = 1
                        feedDetail?.let { it.favoriteNum = (feedDetail?.favoriteNum ?: 0L) + 1 }
                    }
                    showCollect()
                } else {
                    ToastUtil.showToast(context, com.brisalin.android.utils.CommonUtil.getErrorText(response!!.exception.message))
                }
            }

            override fun onError(response: Response<ResponseData<Any?>?>) {
                super.onError(response)
                ToastUtil.showToast(context, com.brisalin.android.utils.CommonUtil.getErrorText(response))
            }
        })
    }
    /**
     * Compares the year of createTime, read as seconds and multiplied by 1000, with the current
     * year. Same-year posts get the month-day-time style, and older posts add the year. A null
     * createTime becomes 0, whose year is 1970, so it takes the full style.
     */
    private fun formatTime():String{
        val year=DateUtil.getYear(Date((feedDetail?.createTime ?:0L ) *1000))
        val currentYear=DateUtil.getYear(Date())
        return if(year==currentYear){
            DateUtil.getDateStr(feedDetail?.createTime,DateStyle.MM_DD_HH_MM_LIVE)
        }else{
            DateUtil.getDateStr(feedDetail?.createTime,DateStyle.YYYY_MM_DD_HH_MM)
        }
    }
    /**
     * A zero or null count shows the "点赞" label instead of a number. The icon's selected state
     * mirrors likeStatus 1.
     */
    private fun showLike() {
        requireView().findViewById<TextView>(R.id.tvLikeCount).text = formatNumber(feedDetail?.likeNum) ?: "点赞";
        requireView().findViewById<ImageView>(R.id.ivLike).isSelected = (feedDetail?.likeStatus == 1)
    }

    /**
     * Redraws the follow button from authorInfo.isFollowed. It is called at start-up, after a
     * follow request and on a FollowEvent.
     */
    private fun showFollow() {
        // On the user's own post the button is hidden but keeps its space, and the follow states
        // below are skipped.
        if (AccountUtil.getInstance().isLogin &&
            AccountUtil.getInstance().userInfo.userInfo != null && feedDetail?.authorInfo?.userId==AccountUtil.getInstance().userInfo.userInfo!!.id
        ) {
            requireView().findViewById<TextView>(R.id.tvFollow).visibility = View.INVISIBLE
            return
        }

        if (feedDetail?.authorInfo?.isFollowed == true) {
            // The selected state is the reverse of the follow state: selected means "follow" can
            // be tapped, unselected shows "已关注".
            requireView().findViewById<TextView>(R.id.tvFollow).isSelected = false
            requireView().findViewById<TextView>(R.id.tvFollow).text = "已关注"
        } else {
            requireView().findViewById<TextView>(R.id.tvFollow).isSelected = true
            requireView().findViewById<TextView>(R.id.tvFollow).text = "关注"
        }
    }

    private fun showCollect() {
        requireView().findViewById<TextView>(R.id.tvCollectCount).text = formatNumber(feedDetail?.favoriteNum) ?: "收藏";
        requireView().findViewById<ImageView>(R.id.ivCollect).isSelected = (feedDetail?.favoriteStatus == 1)
    }

    /**
     * Sends status 2 to unfollow an author who is already followed, and 1 to follow otherwise. A
     * progress dialog stays up until either callback hides it.
     */
    internal fun requestFollow() {
        val params: MutableMap<String, String?> = HashMap()
        params["anchorUserId"] = feedDetail?.authorInfo?.let { it.userId.toString() }
        params["status"] = (if (feedDetail?.authorInfo != null && feedDetail?.authorInfo!!.isFollowed) 2 else 1).toString()
        showProgressDialog(context)
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_FOLLOW_UNFOLLOW, params, object : JsonCallback<ResponseData<EmptyModel?>?>() {
            override fun onSuccess(response: Response<ResponseData<EmptyModel?>?>) {
                hideProgressDialog()
                // The result is chosen from isFollowed when the response arrives: not followed
                // becomes followed with a success toast, otherwise the author becomes unfollowed.
                // The response body is not checked here.
                if (feedDetail?.authorInfo != null && !feedDetail?.authorInfo!!.isFollowed ) {
                    ToastUtil.showToast(context, "关注成功")
                    feedDetail?.authorInfo!!.setFollowed(true)
                } else {
                    ToastUtil.showToast(context, "取关成功")
                    feedDetail?.authorInfo?.setFollowed(false)
                }
                showFollow()
            }

            override fun onError(response: Response<ResponseData<EmptyModel?>?>) {
                super.onError(response)
                hideProgressDialog()
                ToastUtil.showToast(context, com.brisalin.android.utils.CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Sends the quit event with the same uuid as the entry event, then unregisters from EventBus.
     * That unregister matches the register in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        DotLog().setEventName("quit_findwonderful_findchannel_imagetextdetails_page")
            .add("id",feedDetail?.id.toString())
            .add("uuid",currentUUID)
            .add("time",System.currentTimeMillis().toString())
            .add("user_id", feedDetail?.authorInfo?.userId.toString())
            .commit()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shared tap logger. The operation label and the post and author ids go in one event. A null
     * label is sent as the text "null".
     */
    fun dotLog(opeartion:String?){
        DotLog().setEventName("click_app_findwonderful_findchannel_imagetextdetails_opeartion")
            .add("opeartion",opeartion.toString())
            .add("id",feedDetail?.id.toString())
            .add("user_id", feedDetail?.authorInfo?.userId.toString())
            .commit()
    }

    /**
     * Returns null for null or zero, so callers can fall back to a label. Below 10000 the plain
     * number is returned. Larger values become tens of thousands with one decimal and a "W"
     * suffix. For example, 15000 gives "1.5W", 10000 formats as "1.0", which trims to "1W", and
     * 100000 gives "10W".
     */
    fun formatNumber(number:Long?):String?{
        if(number ==null || number== 0L){
           return null
        }else if(number<10000){
            return number.toString()
        }else{
            val result=DecimalFormat("0.0").format(number.toDouble()/10000)
            // Trims the trailing zeros after the decimal, then any dangling point. For "10.0",
            // only the final zero matches, giving "10." and then "10".
            val result1=result.replace(Regex("0+?\$"),"")
            val result2=result1.replace(Regex("[.]\$"),"")
            return "${result2}W"
        }
    }

    /**
     * Delivered on the main thread, so showFollow can touch views directly. Events for other users
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onReceiveMsg(event: FollowEvent) {
        val userId = event.userId
        if (feedDetail?.authorInfo!=null && userId == feedDetail?.authorInfo!!.userId ) {
            feedDetail?.authorInfo!!.setFollowed(event.isFollowed)
            showFollow()
        }
    }
     /**
      * Holds the goods item, but the tap itself only logs.
      */
     class GoodsClickListener(private val fragment: FeedPicDetailFragment,
                              private val goodsInfoModel: LiveGoodsModel
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.dotLog("点击商品卡片按钮")
        }

    }

    /**
     * Logs, then hands the tap to the package-level TopicClickListener of the same name, which is
     * a different class from this nested one.
     */
    class TopicClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.dotLog("点击话题胶囊")
            com.brisalin.android.live.fragment.TopicClickListener(fragment).onClick(v)
        }

    }

    class ShareClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.dotLog("点击分享按钮")
            fragment.requestShare()
        }

    }

    /**
     * No log here, because requestLike logs the like or unlike itself.
     */
    class LikeClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.requestLike()
        }

    }

    /**
     * No log here, because requestCollect logs itself.
     */
    class CollectClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.requestCollect()
        }

    }

    /**
     * Opens the comment input dialog of CommentsView, if both the view and the dialog exist.
     */
    class SaySomethingClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.dotLog("点击说点什么")
            fragment.requireView().findViewById<CommentsView>(R.id.comments_view)?.inputTextMsgDialog?.show()
        }

    }

    class ChatClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.requireView().findViewById<CommentsView>(R.id.comments_view)?.inputTextMsgDialog?.show()
        }

    }

    /**
     * The textView is nullable because the header's count label is looked up with a nullable call.
     */
    class CommentNumChangeListener(private val feedId: Long, private val fragment: FeedPicDetailFragment, private val textView: TextView?) : CommentsView.NumOnChangeListener {
        override fun change(commentNum: Long) {
            // Keeps feedDetail in step so that later reads of commentNum match the list.
            fragment.feedDetail?.commentNum = commentNum
            if (commentNum== 0L) {
                textView?.text = "暂无评论"
            } else {
                textView?.text = "全部评论(" + commentNum + ")"
            }
            // Here zero makes formatNumber return null, and no "评论" fallback is applied.
            fragment.requireView().findViewById<TextView>(R.id.tvCommentsCount).text = fragment.formatNumber(commentNum)
        }

    }

    /**
     * Polls every 100ms while the first visible list position is above 1, that is, while the list
     * is scrolled away from the header. Once it is at 0 or 1, it waits 150ms, shows the share,
     * collect and like buttons, and slides the comment bar from its current offset back to 0 over
     * 350ms.
     */
    class CommentsDelayRunnable(private val fragment: FeedPicDetailFragment) : Runnable {
        override fun run() {
            // Stops polling for good once the activity is gone or finishing, or the comments view
            // cannot be found.
            if (fragment.activity == null || fragment.activity?.isFinishing == true
                    || fragment.view?.findViewById<CommentsView>(R.id.comments_view) == null) {
                return
            }
            var distancePosition = fragment.getDistancePosition()
            if (distancePosition > 1) {
                fragment.requireView().findViewById<LinearLayout>(R.id.llComments).postDelayed(this, 100)
            } else {
                Handler().postDelayed({
                    val commentsView = fragment.requireView().findViewById<CommentsView>(R.id.comments_view)
                    fragment.requireView().findViewById<ImageView>(R.id.ivShare)?.setVisibility(VISIBLE)
                    fragment.requireView().findViewById<LinearLayout>(R.id.llCollect)?.setVisibility(VISIBLE)
                    fragment.requireView().findViewById<LinearLayout>(R.id.llLike)?.setVisibility(VISIBLE)
                    val rlFindCommentBottom = commentsView.rlFindCommentBottom
                    val anim = ObjectAnimator.ofFloat(rlFindCommentBottom, View.TRANSLATION_Y, rlFindCommentBottom.translationY, 0f)
                    anim.duration = 350
                    anim.interpolator = AccelerateDecelerateInterpolator()
                    anim.start()
                }, 150)
            }
        }

    }

    /**
     * Returns the first visible adapter position, which is -1 when nothing is visible, so an empty
     * list also ends the polling. The comment RecyclerView must be present and must have at least
     * one laid-out child.
     */
    internal fun getDistancePosition(): Int {
        val commentsView = requireView().findViewById<CommentsView>(R.id.comments_view)
        val layoutManager = commentsView.comRecycler!!.layoutManager as LinearLayoutManager
        val child = commentsView.comRecycler!!.getChildAt(0)
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.itemCount - 1
        val childTop = commentsView.comRecycler!!.height - child.height
        val firstTop = layoutManager.getDecoratedBottom(child) //第一条数据距离头部的距离
        return firstItem
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result of the image picker that the comment dialog uses.
        if (requestCode == REQ_CHOICE_FROM_PIC) {
            // A null result clears the dialog's picture, while an empty selection leaves it
            // unchanged.
            if (data == null) {
                requireView().findViewById<CommentsView>(R.id.comments_view).inputTextMsgDialog?.picChange(null)
                return
            }
            val mSelected = Matisse.obtainResult(data)
            if (mSelected.isEmpty()) {
                return
            }
            val selectedList = java.util.ArrayList<UploadPicModel>()
            // Wraps each picked URI with its two measured size values. Only the first picture is
            // passed to the dialog.
            val picInfoList = mSelected.map { uri ->
                val imageSize = BitmapUtil.getImageSize(uri)
                UploadPicModel(null, uri.toString(), imageSize[0], imageSize[1])
            }
            selectedList.addAll(picInfoList)

            requireView().findViewById<CommentsView>(R.id.comments_view).inputTextMsgDialog?.picChange(selectedList[0])
        }

    }
     companion object {
        /**
         * The request code that onActivityResult checks to recognise the picker result.
         */
        const val REQ_CHOICE_FROM_PIC = 1000
    }
}

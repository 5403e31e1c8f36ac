/*
 * Shows one feed video article full screen: a video player with an author header, a goods card,
 * text, a topic and like, collect, share and comment actions. The arguments carry the list item
 * and, optionally, the full detail as JSON. init decodes them and shows a cover image. onLazyLoad
 * then either renders the detail at once through initDate or fetches it first, and invisible
 * releases the player and clears the detail so the next lazy load fetches it again. The like,
 * collect, follow and share requests change feedDetail only after the server answers, then redraw
 * their views through the matching show methods.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.base.BaseLiveLazyFragment
import com.brisalin.android.activity.share.help.LiveShareImageHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.callback.RenderedFirstFrameCallBack
import com.brisalin.android.live.dialog.LiveCommentDialog
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedPage
import com.brisalin.android.live.model.FeedShare
import com.brisalin.android.live.view.BasePlayer
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.event.FollowEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.centerLine
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.CollapsedTextView
import com.brisalin.android.view.MyPlayerView
import com.vellevan.base.enums.CouponStatus
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.zhihu.matisse.Matisse
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedVideoDetailFragment : BaseLiveLazyFragment() {

    /**
     * List item decoded from the "videoPageInfo" argument; its id drives requestDetail and its
     * headFrame or coverImg supplies the first cover.
     */
    private var currentInfo: FeedPage? = null
    /**
     * Null until passed in the "feedDetail" argument or returned by requestDetail; invisible sets
     * it back to null, and every show and request method reads it through safe calls.
     */
    var feedDetail: FeedDetail? = null
    var videoView: BasePlayer? = null
    var currentPosition: Long = 0
    private var videoContent: ConstraintLayout? = null
    var dialog: LiveCommentDialog? = null
    /**
     * Stays true until init or onLazyLoad has loaded a cover, so onLazyLoad only falls back to the
     * detail's images when the list item had none.
     */
    private var isNeedCover: Boolean = true
    /**
     * When non-null, initDate opens the comment dialog for this comment as soon as the detail is
     * rendered.
     */
    internal var commentId: String? = null
    /**
     * Set by invisible and cleared by init and onLazyLoad; initDate returns early while it is
     * true, so a detail response that arrives after the page is hidden does not rebuild the views.
     */
    private var isExit: Boolean = false
    /**
     * Shared by the entry event in initDate and the quit event in onDestroyView, so both events of
     * one visit carry the same value.
     */
    private var currentUUID: String = ""
    var tvCouponsValue: TextView? = null

    override fun getContentView(): Int {
        return R.layout.fragment_feed_video_detail
    }

    /**
     * Runs before onLazyLoad and reads the argument keys written by getInstance, so those keys
     * must match. The cover comes from headFrame when it is non-empty, otherwise from coverImg
     * when it is non-null; coverImg is only null-checked, so an empty string is still handed to
     * Glide.
     */
    override fun init() {
        currentUUID = UUID.randomUUID().toString();
        isExit = false
        feedDetail = ConvertUtil.fromJson(arguments?.getString("feedDetail"), FeedDetail::class.java)
        currentInfo = ConvertUtil.fromJson(arguments?.getString("videoPageInfo"), FeedPage::class.java)
        commentId = arguments?.getString("commentId")
        // Registration here is paired with the unregister in onDestroyView, so each view that runs
        // init must also reach onDestroyView.
        EventBus.getDefault().register(this)
        if (currentInfo?.headFrame != null && !TextUtils.isEmpty(currentInfo?.headFrame)) {
            requireView().findViewById<ImageView>(R.id.feedCover)?.setVisible(true)
            Glide.with(this).load(currentInfo?.headFrame).into(requireView().findViewById<ImageView>(R.id.feedCover))
            isNeedCover = false
        }else if(currentInfo?.coverImg!=null){
            requireView().findViewById<ImageView>(R.id.feedCover)?.setVisible(true)
            Glide.with(this).load(currentInfo?.coverImg).into(requireView().findViewById<ImageView>(R.id.feedCover))
            isNeedCover = false
        }
        // The coupon value text lives inside the tvCoupon view and is looked up with an id from
        // another module's R class, so the layout for tvCoupon must contain that id.
        tvCouponsValue = requireView().findViewById<View>(R.id.tvCoupon).findViewById(com.vellevan.life.R.id.tvCouponsValue)
    }

    /**
     * Builds a fresh fragment and ignores the instance it is called on. Both models are stored as
     * JSON strings under the keys that init decodes, and a null model is serialized by ConvertUtil
     * as it stands.
     */
    fun getInstance(data: FeedPage?, feedDetail: FeedDetail?, commentId: String?): FeedVideoDetailFragment {
        val fragment = FeedVideoDetailFragment()
        val bundle = Bundle()
        bundle.putString("videoPageInfo", ConvertUtil.toJson(data))
        bundle.putString("feedDetail", ConvertUtil.toJson(feedDetail))
        bundle.putString("commentId", commentId)
        fragment.arguments = bundle
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoContent = findViewById(R.id.videoContentLayout)
    }

    /**
     * Renders at once when the detail came with the arguments; otherwise requestDetail fetches it
     * and calls initDate when the response arrives.
     */
    override fun onLazyLoad() {
        isExit = false
        if (feedDetail != null) {
            initDate()
        } else {
            requestDetail()
        }
        // This fallback can only use the detail when it was already present. After requestDetail
        // has started, feedDetail is still null at this point, so no cover is loaded from the
        // fetched detail.
        if (isNeedCover) {
            if (feedDetail?.headFrame != null && !TextUtils.isEmpty(feedDetail?.headFrame)) {
                requireView().findViewById<ImageView>(R.id.feedCover)?.setVisible(true)
                Glide.with(this).load(feedDetail?.headFrame).into(requireView().findViewById<ImageView>(R.id.feedCover))
                isNeedCover = false
                return
            } else if (feedDetail?.coverImg != null) {
                requireView().findViewById<ImageView>(R.id.feedCover)?.setVisible(true)
                Glide.with(this).load(feedDetail?.coverImg).into(requireView().findViewById<ImageView>(R.id.feedCover))
                isNeedCover = false
            }
        }
    }

    /**
     * Shows the cover over the hidden video and releases the player. It clears feedDetail, so the
     * next onLazyLoad takes the requestDetail path and fetches fresh counts and states.
     */
    override fun invisible() {
        videoContent?.setVisible(false)
        requireView().findViewById<ImageView>(R.id.feedCover)?.setVisible(true)
        isExit = true
        feedDetail = null
        requireView().findViewById<ImageView>(R.id.ivPlay)?.visibility = View.GONE
        videoView?.release()
    }

    /**
     * Posts the list item's id as articleId; if currentInfo is null the template puts the text
     * "null" in the parameter.
     */
    private fun requestDetail() {
        val param = HashMap<String, String>()
        param["articleId"] = "${currentInfo?.id}"
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_DETAIL, param, object : JsonCallback<ResponseData<FeedDetail>>() {
            override fun onSuccess(response: Response<ResponseData<FeedDetail>>?) {
                // Only a detail whose type is 2 is accepted; any other type, or a missing body,
                // leaves the page empty without a toast.
                if (response?.body()?.data != null && response.body().data.type == 2) {
                    feedDetail = response.body().data
                    initDate()
                }
            }

            override fun onError(response: Response<ResponseData<FeedDetail>?>?) {
                super.onError(response)
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * The collected state is read before the request and decides both the status sent (0 to
     * remove, 1 to add) and the local update on success. For example, favoriteNum 5 while
     * collected sends 0 and becomes 4; a null count while not collected becomes 1.
     */
    fun requestCollect() {
        val param = HashMap<String, String>()
        val isCollected = feedDetail?.favoriteStatus != null && feedDetail?.favoriteStatus == 1
        param["status"] = "${if (isCollected) 0 else 1}"
        param["articleId"] = "${feedDetail?.id}"
        // The click is logged before the request, so it is recorded whether or not the server
        // accepts it.
        dotLog(if (isCollected) "取消收藏" else "收藏")
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_COLLECT, param, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>?>?) {
                if (response?.body() != null && response.body()?.isSuccess == true) {
                    if (isCollected) {
                        feedDetail?.favoriteStatus = 0
                        feedDetail?.favoriteNum = (feedDetail?.favoriteNum ?: 1) - 1
                    } else {
                        feedDetail?.favoriteStatus = 1
                        feedDetail?.favoriteNum = (feedDetail?.favoriteNum ?: 0) + 1
                    }
                    showCollect()
                } else {
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response!!.exception.message))
                }
            }

            override fun onError(response: Response<ResponseData<Any>?>?) {
                super.onError(response)
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Binds every view from feedDetail and builds a new player; it runs once per detail delivery
     * and does nothing while isExit is set.
     */
    fun initDate() {
        if (isExit) return
        // Entry event for this visit; the matching quit event is sent from onDestroyView with the
        // same uuid.
        DotLog().setEventName("into_findwonderful_findchannel_livedetails_page")
                .add("id", "${feedDetail?.id}")
                .add("uuid", currentUUID)
                .add("time", "${System.currentTimeMillis()}")
                .add("user_id", "${feedDetail?.authorInfo?.userId}")
                .commit()
        videoContent?.setVisible(true)
        activity?.let { StateBarUtils.normalLightMode(it) }
        videoView = findViewById(R.id.videoView)
        // Each click listener object receives this fragment and acts through it.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener(FeedVideoDetailFragmentInitDate2(this))
        ImageLoaderManager.getInstance().show(this, ImageLoaderOptions.createImageOptions(requireView().findViewById<View>(R.id.ivAvatar), feedDetail?.authorInfo?.avatar ?: "")
                .placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).imageRadius(ImageRadius(CommonUtil.dip2px(18f), ImageRadius.RadiusType.ALL)).build())
        requireView().findViewById<ImageView>(R.id.ivAvatar)?.setOnClickListener(FeedVideoDetailFragmentInitDate3(this))
        //处理头像icon
        if (feedDetail?.authorInfo?.liveStatus == 1) {
            requireView().findViewById<ImageView>(R.id.ivLiving)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivVip)?.visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivLiving)?.visibility = View.INVISIBLE
            if (feedDetail?.authorInfo?.userType == 2) {
                //图标显示
                requireView().findViewById<ImageView>(R.id.ivVip)?.visibility = View.VISIBLE
            } else {
                //图标隐藏
                requireView().findViewById<ImageView>(R.id.ivVip)?.visibility = View.GONE
            }
        }
        requireView().findViewById<TextView>(R.id.tvNickname)?.text = "${feedDetail?.authorInfo?.nickname}"
        requireView().findViewById<TextView>(R.id.tvNickname)?.setOnClickListener(FeedVideoDetailFragmentInitDate4(this))
        showFollow()
        requireView().findViewById<TextView>(R.id.tvFollow)?.setOnClickListener(FeedVideoDetailFragmentInitDate5(this))
        setGoodsData()
        // The title is shown only together with non-empty content, joined as title, space,
        // content; an empty content hides both.
        if (TextUtils.isEmpty(feedDetail?.content)) {
            requireView().findViewById<CollapsedTextView>(R.id.tvContent)?.visibility = View.GONE
        } else {
            requireView().findViewById<CollapsedTextView>(R.id.tvContent)?.visibility = View.VISIBLE
            requireView().findViewById<CollapsedTextView>(R.id.tvContent)?.text = "${feedDetail?.title ?: ""} ${feedDetail?.content}"
            //点击区域
            requireView().findViewById<View>(R.id.viewOpenBg)?.setOnClickListener(CollapseContentClickListener(this))
            requireView().findViewById<CollapsedTextView>(R.id.tvContent)?.setOnClickListener(ToggleContentClickListener(this))
        }
        // Only the first topic's title is shown, though the whole row takes the click.
        if ((feedDetail?.topics?.size ?: 0) > 0) {
            requireView().findViewById<LinearLayout>(R.id.llTopic)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llTopic)?.setOnClickListener(TopicClickListener(this))
            requireView().findViewById<TextView>(R.id.tvTopicName)?.text = "${feedDetail?.topics?.get(0)?.title}"
        } else {
            requireView().findViewById<LinearLayout>(R.id.llTopic)?.visibility = View.GONE
        }
        // A comment id from the arguments opens the dialog right away. It needs authorInfo.userId
        // to be non-null, because the !! throws otherwise.
        if (commentId != null) {
            feedDetail?.let { detail ->
                val articleId = detail.id
                context?.let {
                    LiveCommentDialog(it, articleId, false, CommentCountListener(articleId, this),
                            2, feedDetail?.authorInfo?.userId!!, commentId, activity).show()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvSaySomething)?.setOnClickListener(CommentDialogClickListener(this))
        // formatNumber returns null for a zero or null count, so the plain label text is shown
        // instead of a number.
        requireView().findViewById<TextView>(R.id.tvCommentsCount)?.text = formatNumber(feedDetail?.commentNum) ?: "评论"
        requireView().findViewById<LinearLayout>(R.id.llComments)?.setOnClickListener(CommentListClickListener(this))
        showShare()
        requireView().findViewById<LinearLayout>(R.id.llCollect)?.setOnClickListener(CollectClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivShare)?.setOnClickListener(ShareClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.llLike)?.setOnClickListener(LikeClickListener(this))
        showLike()
        showCollect()

        // A new player view is made on each call; its first rendered frame hides the cover that
        // init or onLazyLoad showed.
        val videoPlayView = MyPlayerView(context!!, object : RenderedFirstFrameCallBack {
            override fun onFirstFrameSuccess() {
                requireView().findViewById<ImageView>(R.id.feedCover)?.setVisible(false)
            }
        })
        videoPlayView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        videoView?.bindPlayer(videoPlayView, videoPlayView)
        // The video URL is the first entry of pics; a non-null but empty list makes get(0) throw,
        // and a null list gives an empty URL.
        val item = feedDetail?.pics?.get(0)
        videoView?.initPlayer(item?.url ?: "")
        videoPlayView.resizeMode = 1
        requireView().findViewById<ImageView>(R.id.ivPlay)?.setOnClickListener(ResumePlaybackListener(this))
        videoView?.setOnClickListener(FeedVideoDetailFragmentInitDate16(this))
    }

    /**
     * Only the first goods entry is shown. The card is hidden when the list is null or empty.
     */
    private fun setGoodsData() {
        if ((feedDetail?.goodsInfoList?.size ?: 0) > 0) {
            requireView().findViewById<ConstraintLayout>(R.id.clGoods)?.visibility = View.VISIBLE
            val feedGoods = feedDetail?.goodsInfoList?.get(0)
            val imageWidth = resources.getDimension(R.dimen.dp_76).toInt()
            // Both image URLs are sized through the CDN helper to the 76dp square; the item
            // picture is the backup when the guide picture fails.
            val options = ImageLoaderOptions.createImageOptions(requireView().findViewById<View>(R.id.ivGoodsPic),
                    CommonUtil.getImageForCDN(feedGoods?.guidePicUrl, imageWidth, imageWidth, 1f, true))
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .backupUrl(CommonUtil.getImageForCDN(feedGoods?.itemPicUrl, imageWidth, imageWidth, 1f, true))
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()
            ImageLoaderManager.getInstance().show(this, options)
            setGoodsTitle(requireView().findViewById(R.id.tvGoodsTitle), feedGoods)
            requireView().findViewById<TextView>(R.id.tvGoodsPrice)?.text = CommonUtil.getNumber(feedGoods?.finalPrice) ?: ""
            // feedGoods is non-null here because the list is non-empty, unless the entry itself is
            // null. The coupon row shows only when its status is available and the amount is above
            // zero, e.g. couponmoney 10 gives "¥" plus getNumber(10) plus the yuan suffix.
            if (CouponStatus.isAvailable(feedGoods!!.couponStatus) && feedGoods.couponmoney > 0) {
                tvCouponsValue?.setText("¥" + CommonUtil.getNumber(feedGoods.couponmoney) + "元")
                requireView().findViewById<View>(R.id.tvCoupon).setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<View>(R.id.tvCoupon).setVisibility(View.GONE)
            }
            requireView().findViewById<TextView>(R.id.tvGoodsItemPrice).centerLine()
            requireView().findViewById<TextView>(R.id.tvGoodsItemPrice).setText("¥" + CommonUtil.getNumber(feedGoods.itemPrice))
            // The commission label needs totalComm to be non-null, because the !! throws
            // otherwise; it is shown only when the value is above zero.
            if (feedGoods.totalComm!! > 0) {
                requireView().findViewById<TextView>(R.id.tvMakeMoney).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvMakeMoney).setText(getString(R.string.label_rmb_back_shape, CommonUtil.getNumber(feedGoods.totalComm)))
            } else {
                requireView().findViewById<TextView>(R.id.tvMakeMoney).setVisibility(View.GONE)
            }
            Glide.with(this)
                    .load(feedDetail?.itemTagPic)
                    .into(requireView().findViewById(R.id.imTopBg))
            // The listener is given the same goods entry that filled the card.
            requireView().findViewById<ConstraintLayout>(R.id.clGoods)?.setOnClickListener(GoodsClickListener(this, feedGoods))
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clGoods)?.visibility = View.GONE
        }
    }
    /**
     * Uses itemTitle, or itemFullTitle when it is null.
     */
    private fun setGoodsTitle(itemTitleTV: TextView, data: LiveGoodsModel?) {

        val itemTitle = data?.itemTitle ?: data?.itemFullTitle
        val image = GoodsHelper.getInstance().getPlatformIcon(data?.shopType)
        val builder = SpannableStringBuilder()
        // Two leading spaces are added: the first is replaced by the platform icon span, and the
        // second keeps a gap before the title. With no drawable, both stay as plain spaces.
        builder.append("  ")
        builder.append(itemTitle)
        // 设置 ImageSpan
        val drawable = activity?.getDrawable(image)
        if (drawable != null) {
            // The icon is drawn at its intrinsic size, so its bounds must be set before
            // CenterImSpan measures it.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            builder.setSpan(CenterImSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置到 TextView 上
        itemTitleTV.text = builder
    }

    /**
     * Sends status 2 when the author is already followed and 1 otherwise. A progress dialog stays
     * up until either callback hides it.
     */
    fun requestFollow() {
        val params = HashMap<String, String?>()
        params["anchorUserId"] = feedDetail?.authorInfo?.userId?.toString()
        params["status"] = "${if (feedDetail?.authorInfo != null && true == feedDetail?.authorInfo?.isFollowed) 2 else 1}"
        showProgressDialog(context)
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_FOLLOW_UNFOLLOW, params, object : JsonCallback<ResponseData<EmptyModel>>() {
            override fun onSuccess(response: Response<ResponseData<EmptyModel>>) {
                hideProgressDialog()
                // The toast and the new state come from isFollowed as it is when the response
                // arrives, not when the user tapped, so a FollowEvent received in between changes
                // which branch runs.
                if (feedDetail?.authorInfo != null && false == feedDetail?.authorInfo?.isFollowed) {
                    ToastUtil.showToast(context, "关注成功")
                    feedDetail?.authorInfo?.setFollowed(true)
                } else {
                    ToastUtil.showToast(context, "取关成功")
                    feedDetail?.authorInfo?.setFollowed(false)
                }
                showFollow()
            }

            override fun onError(response: Response<ResponseData<EmptyModel>?>) {
                super.onError(response)
                hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Fills the like count, or the label when the count is zero or null, and selects the icon only
     * for likeStatus 1.
     */
    private fun showLike() {
        requireView().findViewById<TextView>(R.id.tvLikeCount)?.text = formatNumber(feedDetail?.likeNum) ?: "点赞"
        requireView().findViewById<ImageView>(R.id.ivLike)?.isSelected = feedDetail?.likeStatus == 1
    }

    /**
     * Hides the follow button when the logged-in user is the author. Otherwise its selected state
     * and text follow isFollowed, and a null authorInfo counts as not followed.
     */
    private fun showFollow() {
        if (AccountUtil.getInstance().isLogin && AccountUtil.getInstance().getUserInfo().userInfo != null &&
                feedDetail?.authorInfo?.userId == AccountUtil.getInstance().getUserInfo().userInfo.id) {
            requireView().findViewById<TextView>(R.id.tvFollow)?.visibility = View.GONE
        } else if (feedDetail?.authorInfo != null && true == feedDetail?.authorInfo?.isFollowed) {
            requireView().findViewById<TextView>(R.id.tvFollow)?.isSelected = true
            requireView().findViewById<TextView>(R.id.tvFollow)?.text = "已关注"
        } else {
            requireView().findViewById<TextView>(R.id.tvFollow)?.isSelected = false
            requireView().findViewById<TextView>(R.id.tvFollow)?.text = "关注"
        }
    }

    /**
     * Same pattern as showLike, using favoriteNum and favoriteStatus.
     */
    private fun showCollect() {
        requireView().findViewById<TextView>(R.id.tvCollectCount)?.text = formatNumber(feedDetail?.favoriteNum) ?: "收藏"
        requireView().findViewById<ImageView>(R.id.ivCollect)?.isSelected = feedDetail?.favoriteStatus == 1
    }

    /**
     * Mirrors requestCollect: the like state is captured first, status 0 removes the like and 1
     * adds it, and the count moves by one only after a successful response.
     */
    fun requestLike() {
        val param = HashMap<String, String>()
        val isLike = feedDetail?.likeStatus != null && feedDetail?.likeStatus == 1
        param["status"] = "${if (isLike) 0 else 1}"
        dotLog(if (isLike) "取消点赞" else "点赞")
        param["articleId"] = "${feedDetail?.id}"
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_LIKE, param, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>?>?) {
                if (response?.body() != null && response.body()?.isSuccess == true) {
                    if (isLike) {
                        feedDetail?.likeStatus = 0
                        feedDetail?.likeNum = (feedDetail?.likeNum ?: 1) - 1
                    } else {
                        feedDetail?.likeStatus = 1
                        feedDetail?.likeNum = (feedDetail?.likeNum ?: 0) + 1
                    }
                    showLike()
                } else {
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response!!.exception.message))
                }
            }

            override fun onError(response: Response<ResponseData<Any>?>?) {
                super.onError(response)
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }


    /**
     * On success the share count goes up locally. A share model is built from the response's page,
     * scene and platform plus the detail's cover, text, author and first video download link, and
     * it is drawn into the viewShare view.
     */
    fun requestShare() {
        val param = HashMap<String, String>()
        param["articleId"] = "${feedDetail?.id}"
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_SHARE, param, object : JsonCallback<ResponseData<FeedShare>>() {
            override fun onSuccess(response: Response<ResponseData<FeedShare>>) {
                // Any exception while building the share (a null body or data, an empty pics list,
                // or an activity that is not a BaseActivity) is only printed. The share count has
                // already been raised by then.
                try {
                    feedDetail?.shareNum = (feedDetail?.shareNum ?: 0) + 1
                    showShare()
                    val data = LiveDetailInfoModel()
                    data.coverImage = feedDetail?.coverImg
                    data.page = response.body().data.page
                    data.scene = response.body().data.scene
                    data.platform = response.body().data.platform
                    data.liveTitle = feedDetail?.content
                    data.nickname = feedDetail?.authorInfo?.nickname
                    data.tagList = feedDetail?.authorInfo?.tagList
                    // An empty goods list leaves shopType empty.
                    data.shopType = (feedDetail?.goodsInfoList?.getOrNull(0)?.shopType ?: "")
                    data.videoUrl = feedDetail?.pics?.get(0)?.downloadLink
                    data.isVideo = true
                    LiveShareImageHelp().isNeedTop(false).getLiveShareImage(activity as BaseActivity, findViewById(R.id.viewShare), data, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<ResponseData<FeedShare>>) {
                super.onError(response)
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    private fun showShare() {
    }

    // 一万以上以“W”为单位显示，并去掉末尾多余的0和小数点
    fun formatNumber(number: Long?): String? {
        // Returns null for null or zero, so callers show their label instead. Below 10000 it
        // returns the plain number. Otherwise it keeps one decimal in units of ten thousand and
        // strips trailing zeros and a bare dot, then appends "W". Worked examples: 12345 becomes
        // 1.2345, then "1.2", then "1.2W"; 10000 becomes "1.0", then "1.", then "1W".
        if (number == null || number == 0L) return null
        if (number < 10000) {
            return number.toString()
        }
        val df = DecimalFormat("0.0")
        val format = df.format(number.div(10000.toDouble()))
        return format.replace("0+?$".toRegex(), "").replace("[.]$".toRegex(), "") + "W"
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results returned with REQ_CHOICE_FROM_PIC are handled. No data clears the picture
        // in the open comment dialog, and an empty selection leaves it unchanged.
        if (requestCode == REQ_CHOICE_FROM_PIC) {
            if (data == null) {
                dialog?.setPic(null)
                return
            }
            val pics: List<Uri> = Matisse.obtainResult(data)
            if (pics.isEmpty()) return
            val resultList: MutableList<UploadPicModel> = ArrayList()
            for (url in pics) {
                // Each picked image is turned into an upload model with its URI string and the
                // first two entries of the size array, but only the first model is passed to the
                // dialog.
                val imageSize = BitmapUtil.getImageSize(url)
                resultList.add(UploadPicModel(null, url.toString(), imageSize[0], imageSize[1]))
            }
            dialog?.setPic(resultList[0])
        }
    }

    /**
     * Delivered on the main thread, so it updates the follow button directly. It applies only when
     * the event's user is this article's author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(event: FollowEvent) {
        val userId = event.getUserId()
        if (feedDetail?.authorInfo != null && userId == feedDetail?.authorInfo?.userId) {
            feedDetail?.authorInfo?.setFollowed(event.isFollowed())
            showFollow()
        }
    }

    /**
     * Pauses playback while the screen is stopped; onResume resumes it.
     */
    override fun onStop() {
        super.onStop()
        videoView?.pause()
    }

    /**
     * Resumes the player and hides the play icon, whose click listener resumes playback.
     */
    override fun onResume() {
        super.onResume()
        videoView?.resume()
        requireView().findViewById<ImageView>(R.id.ivPlay)?.visibility = View.GONE
    }

    /**
     * Releases the player and sends the quit event. If invisible ran first, feedDetail is null, so
     * the logged id and user_id are the text "null".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoView?.release()
        DotLog().setEventName("quit_findwonderful_findchannel_livedetails_page")
                .add("id", "${feedDetail?.id}")
                .add("uuid", currentUUID)
                .add("time", "${System.currentTimeMillis()}")
                .add("user_id", "${feedDetail?.authorInfo?.userId}")
                .commit()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Logs a click on an action with the given operation label plus the article and author ids;
     * requestCollect and requestLike call it before their requests.
     */
    fun dotLog(opeartion: String?) {
        DotLog().setEventName("click_app_findwonderful_findchannel_livedetails_opeartion")
                .add("opeartion", "$opeartion")
                .add("id", "${feedDetail?.id}")
                .add("user_id", "${feedDetail?.authorInfo?.userId}")
                .commit()
    }

    companion object {
        /**
         * Request code that onActivityResult matches to pass a picked image to the comment dialog.
         */
        const val REQ_CHOICE_FROM_PIC = 1000
    }


}

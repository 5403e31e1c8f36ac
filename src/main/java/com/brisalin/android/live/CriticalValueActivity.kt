/*
 * Shows one article's detail page. loadDetail asks CriticalValueViewModel for the article by
 * articleId, and initObserver waits for state 3 on detailDataObserve. On state 3 the FeedDetail is
 * stored in feedDetail, and initDate fills the lazily inflated topView. topView is then attached
 * as the header of the CommentsView list, and bottomButtonControll sets the bottom bar from the
 * presale fields. Purchases go through bottomBuy or urlBuy, which choose a link-conversion path by
 * shop type; the shared fields clickStatus, clickGoods, needConvert and clickUrl carry that choice
 * into the later network callbacks, so they must be set before those calls. Login events from
 * EventBus, and an OK result for request code 100, both reload the detail.
 */
package com.brisalin.android.live

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.account.utils.checkDialogStatus
import com.brisalin.android.activity.account.utils.checkTouristStatusAndReturnModle
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.super_in.adpater.SimilarRecommendAdapter
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogCommonBinding
import com.brisalin.android.dialog.FindHotGoodsDialog
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.adapter.CriticalDetailAdapter
import com.brisalin.android.live.adapter.LiveCriticalCouponAdapter
import com.brisalin.android.live.dialog.ReviewTipsDialog
import com.brisalin.android.live.model.CriticalHotModel
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedShare
import com.brisalin.android.live.model.LiveClickUrl
import com.brisalin.android.live.model.SimilarRecommendBean
import com.brisalin.android.live.view.CriticalContentView
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.live.view.comments.focusStatus
import com.brisalin.android.live.viewmodel.CriticalValueViewModel
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.ReportReason
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.model.type_enum.ShopTypeEnums.*
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setTKImageText
import com.brisalin.android.view.CriticalValueItemCountDownView
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.base.view.MyEmptyView
import com.zhihu.matisse.Matisse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_critical_value.*
import kotlinx.android.synthetic.main.item_critical_top.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @desc  资讯详情页面
 */
class CriticalValueActivity : BaseLightStyleActivity() {
    /**
     * Reminder state copied from feedDetail.subscribed each time initDate runs; it stays null
     * until the first detail arrives.
     */
    var subscribed : Boolean ?= null


    /**
     * REQ_CHOICE_FROM_PIC is the request code that onActivityResult treats as a Matisse image
     * pick; REWARD_RULES is a fixed page address kept beside it.
     */
    companion object {
        const val REQ_CHOICE_FROM_PIC = 1000
        const val REWARD_RULES = "https://m.app.example/fms/100093/805c3d4e/index.html"
    }

    /**
     * Article id used for the detail request, the analytics events and the liveId conversion
     * parameter; when null, toString() sends the text "null".
     */
    @JvmField
    var articleId : String ?= null

    /**
     * Filled by ARouter in init(); it is passed to the comment list loader and, when set, makes
     * the list scroll to the first comment after the header.
     */
    @Autowired
    @JvmField
    var commentId : String ? = null

    /**
     * Filled by ARouter in init() from the route extras.
     */
    @Autowired
    @JvmField
    var isBackFindHome: Boolean = false

    /**
     * When true, the delayed scroll in initDate jumps to the first comment even without a
     * commentId.
     */
    @JvmField
    var needComment : Boolean = false

    /**
     * Created in initView before initObserver and loadDetail; both reach it through safe calls and
     * do nothing while it is null.
     */
    var mViewModel: CriticalValueViewModel ?= null

    var feedDetail : FeedDetail ?= null

    //是否关注
    var isFocus: Boolean = false

    /**
     * Created only when the detail has similar recommendations; while it is null,
     * setSimilarRecommendData's setNewData is skipped.
     */
    private var mAdapter: SimilarRecommendAdapter? = null

    val reportList = ArrayList<ReportReason>()

    //详情头部视图，作为评论列表的头部
    val topView: View by lazy {
        // Inflated once on first access with no parent, so this single instance can later be
        // handed to the comment adapter as its header; every later access, including the synthetic
        // lookups, reuses the same view.
        LayoutInflater.from(this).inflate(R.layout.item_critical_top, null)
    }

    /**
     * Layout id that the base activity inflates as the page content.
     */
    override fun getContentView(): Int {
        return R.layout.activity_critical_value
    }

    override fun init() {
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        // The order matters: the ViewModel is created and its observers are attached before
        // loadDetail fires the request. The empty view is preset with the icon and error text it
        // shows if state 4 arrives.
        StateBarUtils.statusBarLightMode(this)

        // ViewModelProviders scopes the ViewModel to this activity, so it survives configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(CriticalValueViewModel::class.java)
        initObserver()
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
        emptyView?.updateEmptyText(getString(R.string.error_network_server_eorro))
        loadDetail()

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        hideCopyDialog()
    }

    /**
     * Set in onPause, so only a return to the page, not the first onResume after creation,
     * refreshes the read marks on the recommendations.
     */
    private var isPause = false
    override fun onResume() {
        super.onResume()
        // On a return, recomputes isBrowse for each recommendation, since articles opened from
        // this list are then in the read list.
        if(isPause) {
            isPause = false
            //刷新阅读标记
            setSimilarRecommendData()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }


    /**
     * Attaches the two LiveData observers. The focus result only reports success, so the local
     * isFocus flag is flipped; the detail result is dispatched on its state code.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun initObserver(){
        mViewModel?.requestResultObserve?.observe(this,{
            // A true entry means the follow or unfollow call succeeded, so the button is redrawn
            // with the toggled state.
            if(it?.entry == true){
                isFocus = !isFocus
                topView.tvFocus.focusStatus(isFocus)
            }
        })

        mViewModel?.detailDataObserve?.observe(this,{
            // A null state maps to 0, which matches no branch, so loading or unknown states leave
            // the screen unchanged.
            when(it?.state ?: 0){
                // State 3 carries the loaded detail. A null entry only shows a toast and leaves
                // the empty view in its loading state.
                3 -> {
                    feedDetail = it?.entry
                    if(feedDetail == null){
                        ToastUtil.showToast(this, "拉取详情失败")
                        return@observe
                    }

                    // The share button and the content appear only once a detail exists; initDate
                    // then fills everything from feedDetail.
                    ivShare.setVisible(true)
                    emptyView.visibility = View.GONE
                    initDate()
                }
                // State 4 is the failure case: the empty view switches to its empty state (with
                // the preset error text), and the bottom bar and share button are hidden.
                4 -> {
                    emptyView.visibility = View.VISIBLE
                    emptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                    clBottom.setVisible(false)
                    ivShare.setVisible(false)
                }
            }

        })

    }

    /**
     * Last resolved purchase link. It is written by coupon clicks, by the conversion callbacks and
     * by the fallback branches, and read by waittingDialogShow and by urlConvert's path that makes
     * no request.
     */
    private var clickUrl : String?  = null
    /**
     * Height of the header row (position 0), cached by getScrollY while the header is visible so
     * offsets for later rows can add it.
     */
    private var headerHeight = 0
    /**
     * Fills the whole page from feedDetail. It logs the view, then sets ads and recommendations,
     * then lays out the header per informationType, then the goods or image content, the presale
     * countdown, the author and the counters. After that it attaches topView to the comment list,
     * and it ends with bottomButtonControll, which reads the presale fields set above. It runs
     * again on every reload.
     */
    private fun initDate(){
        // When goods are attached, the first goods' shop type and item id are added to the view
        // event; otherwise only the id and title are logged.
        if(feedDetail?.goodsInfoList != null && feedDetail?.goodsInfoList!!.size > 0){
            DotLog().setEventName("into_app_findwonderful_hotgoodsinfo_goodsdetail")
                .add("id", articleId)
                .add("item_title",feedDetail?.title.toString())
                .add("shop_type",feedDetail?.goodsInfoList?.get(0)?.shopType.toString())
                .add("item_id",feedDetail?.goodsInfoList?.get(0)?.itemId.toString())
                .commit()
        }else {
            DotLog().setEventName("into_app_findwonderful_hotgoodsinfo_goodsdetail")
                .add("id", articleId)
                .add("item_title",feedDetail?.title.toString())
                .commit()
        }

        // Shows or hides the ad banner in the header from feedDetail.banners.
        setAdvImage()

        // Builds the similar-recommendation list inside the header.
        initSimilarRecommend()

        // These views are looked up in topView rather than in the activity, because topView lives
        // inside the comment list, not in the activity layout.
        val banner =  topView.dynamicHeightBanner
        val indicator =  topView.tvPageIndicator
        val tvTitle = topView.findViewById<TextView>(R.id.tvFeedTitle)
        val tvSale = topView.findViewById<TextView>(R.id.tvSaleTag)
        val llTopic = topView.findViewById<LinearLayout>(R.id.llTopic)
        val tvTopicTitle = topView.findViewById<TextView>(R.id.tvTopicTitle)
        val avatar = topView.findViewById<ImageView>(R.id.ivShareHead)
        val tvName = topView.findViewById<TextView>(R.id.tvShareName)
        val tvTime = topView.findViewById<TextView>(R.id.tvPublishTime)
        val llTag = topView.findViewById<LinearLayout>(R.id.llDesc)
        val tvTagContent = topView.findViewById<TextView>(R.id.tvGoodTag)
        val tvCommentsTitle = topView.findViewById<TextView>(R.id.tvCommetNum)
        val ivAvatar = topView.findViewById<RoundedImageView>(R.id.avatarTopUser)
        // viewCountDown is kept as a field because startTime, the scroll listener and onDestroy
        // all use it after this method returns.
        val llSendMsg = topView.findViewById<LinearLayout>(R.id.llTopChat)
        //商品内容
        val clGoodsContain = topView.findViewById<View>(R.id.llGoodDetail)
        //    图文内容
        val tvDetail = topView.findViewById<TextView>(com.vellevan.life.R.id.tvContent)
        //商品数据
        val criticalView = topView.findViewById<CriticalContentView>(R.id.criticalView)
        //参与活动的活动数据
        val activityView = topView.findViewById<CriticalContentView>(R.id.activityView)
        //标题
        val tvDetailTitle = topView.findViewById<TextView>(R.id.tvDetailTitle)
        //    图文列表
        val rvDetail = topView.findViewById<RecyclerView>(R.id.rvContent)
        //倒计时
        viewCountDown = topView.findViewById(R.id.viewCountDown)

        //商品赋值
        when (feedDetail?.informationType) {
            // informationType 1 shows the goods block and plain text, hides the image list and the
            // rich-text title, and is the only branch that enables reward info.
            1 -> {
                clGoodsContain?.setVisible(true)
                tvDetailTitle?.setVisible(false)
                tvDetail?.setVisible(true)
                rvDetail?.setVisible(false)
                // The snap view appears only when users is non-empty; it is bound to those users.
                if (feedDetail?.users != null && feedDetail?.users!!.size > 0) {
                    findSnapView.setVisible(true)
                    findSnapView.bindDates(feedDetail?.users!!)
                } else {
                    findSnapView.setVisible(false)
                }
                // Reward mode also reads the cached config to decide whether reward rules and the
                // reward tip show.
                setRewardInf(true)
            }
            // Type 2 is text content: the title is set, the goods block and image list are hidden,
            // and the subtitle is shown only when present.
            2 -> {
                //赋值标题
                feedDetail?.title?.let {
                    tvTitle?.text = it
                }

                //商品可能没有上链接
                clGoodsContain?.setVisible(false)
                rvDetail?.setVisible(false)

                tvDetail?.setVisible(true)

                setRewardInf( false)
                findSnapView.setVisible(false)
                //富文本标题显示
                feedDetail?.subTitle?.let {
                    tvDetailTitle?.setVisible(true)
                    tvDetailTitle?.text = it
                }
            }
            // Type 3 shows the component image list instead of the text view; everything else
            // matches type 2.
            3 -> {
                //赋值标题
                feedDetail?.title?.let {
                    tvTitle?.text = it
                }

                //走图片自身内容
                clGoodsContain?.setVisible(false)
                rvDetail?.setVisible(true)

                tvDetail?.setVisible(false)

                setRewardInf(false)
                findSnapView.setVisible(false)
                //富文本标题显示
                feedDetail?.subTitle?.let {
                    tvDetailTitle?.setVisible(true)
                    tvDetailTitle?.text = it
                }
            }
            else -> {
                // Any other type falls back to the text view with the rich-text title visible and
                // rewards off.
                rvDetail?.setVisible(false)
                tvDetail?.setVisible(true)
                clGoodsContain?.setVisible(false)
                tvDetailTitle?.setVisible(true)
                setRewardInf(false)
                findSnapView.setVisible(false)
            }
        }

        // The current user's avatar on the comment bar is loaded only when logged in; a failed
        // load shows avatar_default.
        if (AccountUtil.getInstance().isLogin) {
            var requestOptions = RequestOptions()
            requestOptions = requestOptions.error(R.mipmap.avatar_default)
            Glide.with(this).load(AccountUtil.getInstance().userInfo.userInfo.getHeadPic()).apply(requestOptions).into(ivAvatar)
        }
        // 轮播
        val picList = feedDetail?.pics?.map {  it.url }
        // A null pics list gives a null picList, which is passed on to the banner as is.
        banner?.loadImages(picList, this, true)
        // A null pics list gives a null picList, which is treated as empty.
        if (!picList.isNullOrEmpty()) {
            // The indicator starts at the first image, for example "1 / 4" for four pics; it is
            // left unset for an empty list.
            indicator?.text = "1 / ${picList.size}"
        }
        banner?.setIndicator(picList?.size, indicator)
        //赋值商品数据
        if(feedDetail != null && !feedDetail!!.isBindGoods){
            setPicData()
        }else {
            setGoodsData()
        }
        //图文描述赋值
        if(TextUtils.isEmpty(feedDetail?.content)) {
            // Empty content hides the text view regardless of what the informationType branch
            // chose above.
            tvDetail.visibility = View.GONE
        }else {
            tvDetail.visibility = View.VISIBLE
            tvDetail.text = feedDetail?.content.toString()
        }

        if (TextUtils.isEmpty(feedDetail?.presellTime)) {
            // No presale time means normal sale: the tag reads "已付款" and the countdown is hidden.
            tvSale?.text = "已付款"
            viewCountDown?.setVisible(false)
        } else {
            if(feedDetail?.presellRemainingTime != null) {
                // Remaining presale time is in milliseconds and the countdown views take seconds,
                // for example 90500 ms becomes 90 s. A null remaining time leaves the tag and
                // countdowns untouched.
                if (feedDetail?.presellRemainingTime!! > 0L) {
                    tvSale?.text = "想买"
                    viewCountDown?.setVisible(true)
                    viewCountDownTitle.setVisible(false)
                    // The title-bar countdown is started only on API 23+, the same condition under
                    // which the scroll listener can ever show it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewCountDownTitle?.let { it.startTime(feedDetail?.presellRemainingTime?.div(1000)) }
                    }
                    viewCountDown?.startTime(feedDetail?.presellRemainingTime?.div(1000))
                } else {
                    tvSale?.text = "已付款"
                    viewCountDown?.setVisible(false)
                    viewCountDownTitle.setVisible(false)
                }
            }

        }
        //显示话题
        val list = feedDetail?.topics
        // A null topic list counts as size 0 and hides the topic row.
        val size = list?.size?:0
        if (size > 0) {
            llTopic.visibility = View.VISIBLE
            // Only the first topic is shown and made clickable.
            llTopic.setOnClickListener(CriticalValueActivityInitDate3(this))
            tvTopicTitle.text = list?.get(0)?.title.toString()
        } else {
            llTopic.visibility = View.GONE
        }

        // The author's avatar uses avatar_default both while loading and on error; with no avatar
        // URL the image view is left as is.
        avatar?.let {
            val options: RequestOptions = RequestOptions.placeholderOf(R.mipmap.avatar_default).error(R.mipmap.avatar_default)
            val avatarStr = feedDetail?.authorInfo?.avatar
            avatarStr?.let { Glide.with(this).load(it).apply(options).into(avatar) }
        }
        // The author line reads "<nickname>的分享" and is left unset if there is no nickname.
        feedDetail?.authorInfo?.nickname?.let {
            tvName.text = it + "的分享"
        }
        //是否是认证用户
        if (feedDetail?.authFlag != null && feedDetail?.authFlag == true){
            // Certified authors get the certification sentence appended after the formatted
            // publish time.
            tvTime.text = "${formatTime() + "发布 该优惠信息经过示例平台认证"}"
        } else {
            tvTime.text = "${formatTime() + "发布"}"
        }
        // Fills the heat percentage from feedDetail.hot.
        showLike()
        val tvCommContent = findViewById<TextView>(R.id.tvCommentsCount)
        // formatNumber returns null for a null or zero count, so the label then falls back to
        // "评论".
        tvCommContent?.text = formatNumber(feedDetail?.commentNum)?:"评论"

        //商品描述
        val tagList = feedDetail?.tagList
        // The tags are joined with "  /  " and no trailing separator, for example ["a","b","c"]
        // becomes "a  /  b  /  c". An empty list hides the row; a null list leaves it as laid out.
        if(tagList != null){
            if (tagList.isNotEmpty()) {
                llTag.visibility = View.VISIBLE
                var content = ""
                tagList.forEachIndexed { index, s ->
                    content += if (index == tagList.size - 1) {
                        s
                    } else {
                        "$s  /  "
                    }
                }
                tvTagContent.text = content
            } else {
                llTag.visibility = View.GONE
            }
        }


        //点爆数
        if (feedDetail?.likeNum != null) {
            // Like and dislike counts are formatted by CommonUtil.formatNumberW; a missing count
            // shows "0".
            findViewById<TextView>(R.id.tvHotCount)?.text = CommonUtil.formatNumberW(feedDetail?.likeNum!!).toString()
        } else {
            findViewById<TextView>(R.id.tvHotCount)?.text = "0"
        }

        //踩爆数
        if (feedDetail?.dislikeNum != null) {
            findViewById<TextView>(R.id.tvNoHotCount)?.text = CommonUtil.formatNumberW(feedDetail?.dislikeNum!!).toString()
        } else {
            findViewById<TextView>(R.id.tvNoHotCount)?.text = "0"
        }

        // Two tasks are posted on llComments, at 500 ms and 750 ms, so they run after the header
        // and the list have been laid out.
        findViewById<LinearLayout>(R.id.llComments)?.postDelayed(CriticalValueActivityInitDate7(this),500)

        // The later task returns if the view is gone. Otherwise it scrolls to position 1, the
        // first item after the header. The condition groups as (commentId set and not the text
        // "null") or needComment.
        findViewById<LinearLayout>(R.id.llComments)?.postDelayed( {
                if(findViewById<LinearLayout>(R.id.llComments) == null) return@postDelayed
            if(commentId != null && commentId != "null" || needComment){
                val manager: LinearLayoutManager = findViewById<CommentsView>(R.id.commentsView).comRecycler?.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(1,0)
            }
            },750)


        // The comment section is built only when a detail exists; the author's id is required to
        // load comments.
        if(feedDetail != null) {
            //填充评论区数据
            val commetIdTmp = feedDetail!!.id
            val commentNum = feedDetail!!.commentNum
            //评论区展示的数据
            if(commentNum == 0L){
                // The header title shows "暂无评论" for zero comments and otherwise "全部评论(n)", for
                // example "全部评论(12)".
                tvCommentsTitle?.text = "暂无评论"
            }else {
                tvCommentsTitle?.text = "全部评论(${feedDetail?.commentNum})"
            }

            val tip = tvCommentsTitle

            // When the comment view reports a new count after posting or deleting, both the bottom
            // count and the header title are updated with the same rules as above.
            findViewById<CommentsView>(R.id.commentsView)?.setCommentNumListener(object : CommentsView.NumOnChangeListener {
                override fun change(num: Long) {
                    findViewById<TextView>(R.id.tvCommentsCount).text = formatNumber(num)?:"评论"
                    if (num == 0L) {
                        tip?.text = "暂无评论"
                    } else {
                        tip?.text = "全部评论($num)"
                    }
                }

            })

            // A View that already has a parent cannot be added to another ViewGroup, and initDate
            // runs again on reload. topView is therefore detached first and then re-added as the
            // adapter header.
            val topView1 = topView
            val parent: ViewGroup? = topView1.parent as? ViewGroup
            parent?.removeView(topView1)
            findViewById<CommentsView>(R.id.commentsView)?.commentsAdapter?.addHeaderView(topView1)

            // Comment analytics carry the first goods' itemId only for bound goods; otherwise the
            // item id is null.
            if(feedDetail?.goodsInfoList != null && feedDetail?.goodsInfoList!!.size > 0 && feedDetail!!.isBindGoods){
                findViewById<CommentsView>(R.id.commentsView)?.setDotDate(feedDetail?.title,feedDetail?.goodsInfoList!![0].itemId)
            }else {
                findViewById<CommentsView>(R.id.commentsView)?.setDotDate(feedDetail?.title,null)
            }

            // Comments are not loaded if the author or the author's user id is missing from the detail.
            feedDetail!!.authorInfo?.userId?.let { authorId ->
                findViewById<CommentsView>(R.id.commentsView)?.loadMoreDate(commetIdTmp,null,1,authorId,true,commentId,true,this)
            }

        }

        //评论区赋值

        llSendMsg.setOnClickListener(CriticalValueActivityInitDate10(this))
        //是否已设置提醒
        subscribed = feedDetail?.subscribed
        //商品内容 / 图文内容  赋值
        if(feedDetail == null || feedDetail!!.isBindGoods) {
            // Bound-goods content is filled for types 2 and 1 only; type 1 also fills the activity
            // list view.
            if(feedDetail?.informationType == 2) {
                criticalView.setDate(feedDetail?.goodsInfoList,feedDetail?.contentImages,this)
            }else if(feedDetail?.informationType == 1){
                criticalView.setDate(feedDetail?.goodsInfoList,feedDetail?.contentImages,this)

                activityView.setDate(feedDetail?.activityList,this)
            }
        }
        // Runs last because it reads presellTime, presellRemainingTime and subscribed, which must
        // already be on feedDetail.
        bottomButtonControll()
    }

    /**
     * Reads the FindConfigModel cached under "CACHE_FIND_CONFIG", deserialized with a Gson
     * TypeToken; a missing cache or flag counts as false.
     */
    private fun isRewardRuleDisplay():Boolean{
        val parserType = object : TypeToken<FindConfigModel>() {}
        val findConfig: FindConfigModel? = ConfigUtil.getInstance().getCache<FindConfigModel>(
            "CACHE_FIND_CONFIG",
            parserType.type
        )

        return findConfig?.isRewardRuleDisplay ?: false
    }
    //奖励相关
    private fun setRewardInf(isReward:Boolean) {
        // The follow state is reset from authorInfo.isFollowed on every detail load, not kept from
        // earlier toggles.
        isFocus = feedDetail?.authorInfo?.isFollowed ?: false
        topView.tvFocus.focusStatus(isFocus)

        // In reward mode the red packet and the reward rules both follow the cached config flag.
        if (isReward) {
            val isRewardRuleDisplay = isRewardRuleDisplay()
            val commentsView = findViewById<CommentsView>(R.id.commentsView)
            commentsView?.initRedPacket(isRewardRuleDisplay)
            topView.layoutRewardRules.setVisible(isRewardRuleDisplay)

            // The reward tip dialog is anchored to the comment icon, and only when rules display
            // and commentRewardMessage is non-blank.
            if (isRewardRuleDisplay&&feedDetail?.commentRewardMessage.isNullOrBlank()==false){
                val ivComment = findViewById<ImageView>(R.id.ivComments)
                ivComment?.let {
                    val builder = ReviewTipsDialog.ReviewTipsDialogBuilder.init(this)

                    builder.setTipsContent(feedDetail?.commentRewardMessage)
                        .setAttachView(it)
                        .build()
                        .show()
                }
            }

        } else {
            // Without rewards, the rules row is hidden and the red packet is switched off.
            topView.layoutRewardRules.setVisible(false)
            val commentsView = findViewById<CommentsView>(R.id.commentsView)
            commentsView?.initRedPacket(false)
        }
    }


    //广告位
    private fun setAdvImage() {
        // A null banner list leaves the ad layout as laid out; an empty list hides it; otherwise
        // the banner gets the list.
        val advImages = feedDetail?.banners
        advImages?.let {
            if (it.isEmpty()) {
                topView.layoutAdvImage.setVisible(false)
            } else {
                topView.layoutAdvImage.setVisible(true)
                topView.factDetailBanner.setBannerData(it)
            }
        }
    }

    /**
     * 初始化相似推荐
     */
    private fun initSimilarRecommend() {
        // Returns quietly if the header has no recycler view.
        val recyclerView = topView.recyclerView ?: return
        val listData = feedDetail?.informationRecommends
        if (listData.isNullOrEmpty()) {
            topView.layoutSimilarRecommend?.setVisible(false)
        } else {
            topView.layoutSimilarRecommend?.setVisible(true)
            // A new adapter is created on each detail load, so a reload replaces the old list
            // rather than adding to it.
            mAdapter = SimilarRecommendAdapter(this)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            // The list sits inside the comment RecyclerView's header, so nested scrolling is
            // turned off to let the outer list scroll.
            recyclerView.setHasFixedSize(true);
            recyclerView.isNestedScrollingEnabled=false
            setSimilarRecommendData()
        }

    }


    private fun setSimilarRecommendData(){
        // Marks each recommendation with a non-blank articleId as browsed if
        // ConfigUtil.findScoopReadList contains that id. Items with blank ids keep their flag but
        // are still handed to the adapter in the full list.
        val listData = feedDetail?.informationRecommends
        listData?.let {itemCollection ->
            val filter:Collection<SimilarRecommendBean> = itemCollection.filter { SimilarRecommendBean -> !SimilarRecommendBean.articleId.isNullOrBlank() }
            filter.forEach {
                it.isBrowse=ConfigUtil.findScoopReadList.contains(it.articleId)
            }
        }

        mAdapter?.setNewData(feedDetail?.informationRecommends)

    }


    //展示优惠券区域
    private fun initCoupon(){
        // Called only from setGoodsData when coupons is non-empty, which is what the non-null
        // assertion below depends on.
        topView.llCoupons.visibility = View.VISIBLE
        topView.rvCoupons.layoutManager = LinearLayoutManager(this)
        topView.rvCoupons.adapter = LiveCriticalCouponAdapter(feedDetail?.coupons!!,this)
        val couponAdapter = topView.rvCoupons.adapter as LiveCriticalCouponAdapter

        // Only the receive button is handled. A logged-out user is sent to LoginActivity and
        // nothing else happens.
        couponAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvReceive -> { // 领取
                    if (!AccountUtil.getInstance().isLogin) {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        return@setOnItemChildClickListener
                    }
                    dotLog("领取")
                    dotLog2("click_app_findwonderful_hotgoodsinfo_goodsdetail_coupon")
                    // The coupon flow uses clickStatus 2 and clickGoods 1, so the conversion
                    // request sends itemOriginUrl as couponUrl. needConvert follows the coupon's
                    // fxCoupon flag and defaults to true; the coupon URL becomes clickUrl in case
                    // no conversion request is made.
                    clickStatus = 2
                    clickGoods = 1
                    if (feedDetail?.coupons!![position].couponUrl != null) {
                        clickUrl = feedDetail?.coupons!![position].couponUrl
                        needConvert = feedDetail?.coupons!![position].fxCoupon ?: true
                        // Passes needDialog true and isHaveDialogP false, so the tourist invite
                        // hint may stop the purchase.
                        bottomBuy(true,false)
                    }else {
                        ToastUtil.showToast(this,"优惠券链接已失效")
                    }
                }
            }
        }
    }

    /**
     *
     * 底部购买按钮状态控制
     */
    var restTime = false
    /**
     * Sets the bottom bar. For articles without bound goods it chooses "查看详情" when activityLink
     * exists, "全部商品" when goods exist, or hides the link. Presale longer than TIME (5 minutes)
     * shows the enabled reminder in place of report and starts the countdown. A shorter positive
     * remaining time only starts the countdown. For example, 600000 ms shows the reminder and
     * calls startTime(600).
     */
    fun bottomButtonControll(){
        if(feedDetail != null && !feedDetail!!.isBindGoods) {
            if (!TextUtils.isEmpty(feedDetail?.activityLink)) {
                //是否有跳转链接
                tvToLink.setBackgroundResource(R.drawable.shape_ff2626_round_18)
                tvToLink.setTextColor(Color.WHITE)
                tvToLink.text = "查看详情"
                tvToLink.setVisible(true)
                hintVisible(false)
            }else if(feedDetail?.goodsInfoList != null && feedDetail?.goodsInfoList!!.size > 0) {
                tvToLink.setBackgroundResource(R.drawable.shape_ff2626_round_18)
                tvToLink.setTextColor(Color.WHITE)
                tvToLink.text = "全部商品"
                tvToLink.setVisible(true)
                hintVisible(false)
            } else {
                tvToLink.setVisible(false)
                hintVisible(false)
            }
            // The reminder text follows subscribed and is left unchanged when subscribed is null.
            if (feedDetail?.subscribed != null) {
                tvToTip?.text = if (feedDetail?.subscribed!!) {
                        "已设置提醒"
                    } else {
                        "设置提醒"
                    }
            }

            if(feedDetail?.presellRemainingTime != null) {
                if (feedDetail?.presellRemainingTime!! > TIME) {
                    tvToTip.isEnabled = true
                    startTime(feedDetail?.presellRemainingTime!! / 1000)
                        // During a long presale the link button becomes an outline, so the filled
                        // reminder button is the primary action.
                        tvToLink.setBackgroundResource(R.drawable.shape_2626_stroke_18)
                        tvToLink.setTextColor(resources.getColor(R.color.color_assist_ff2626))

                        tvToTip.setBackgroundResource(R.drawable.shape_ff2626_round_18)

                        hintVisible(true)
                    } else {
                    hintVisible(false)
                    if (feedDetail?.presellRemainingTime!! > 0L) {
                        startTime(feedDetail?.presellRemainingTime!! / 1000)
                    }
                }
            }
        }else {
            // With bound goods and no presale time, the link is a plain filled buy button and
            // report occupies the reminder slot.
            if (TextUtils.isEmpty(feedDetail?.presellTime)) {
                tvToLink.setBackgroundResource(R.drawable.shape_ff2626_round_18)
                tvToLink.setTextColor(Color.WHITE)
                tvToLink.setVisible(true)
                hintVisible(false)
            } else {
                //预售中
                if (feedDetail?.subscribed != null) {
                    tvToTip?.text = if (feedDetail?.subscribed!!) {
                        "已设置提醒"
                    } else {
                        "设置提醒"
                    }
                }

                // In presale the link button is always visible; it is filled only once the
                // remaining time is at most TIME.
                if(feedDetail?.presellRemainingTime != null) {
                    tvToLink.setVisible(true)
                    if (feedDetail?.presellRemainingTime!! > TIME) {
                        tvToTip.isEnabled = true
                        startTime(feedDetail?.presellRemainingTime!! / 1000)

                        tvToTip.setBackgroundResource(R.drawable.shape_ff2626_round_18)
                        hintVisible(true)
                    } else {
                        tvToLink.setBackgroundResource(R.drawable.shape_ff2626_round_18)
                        tvToLink.setTextColor(Color.WHITE)
                        hintVisible(false)
                        if (feedDetail?.presellRemainingTime!! > 0L) {
                            startTime(feedDetail?.presellRemainingTime!! / 1000)
                        }
                    }
                }
            }

            // Type 2 articles hide the link button when they have no activityLink, whatever the
            // presale branches chose.
            if(feedDetail != null && feedDetail?.informationType == 2) {
                if (TextUtils.isEmpty(feedDetail?.activityLink)) {
                    tvToLink.setVisible(false)
                }
            }
        }
    }

    /**
     * Presale threshold in milliseconds, 300000 ms or 5 minutes; startTime compares against TIME /
     * 1000, that is 300 seconds.
     */
    private val TIME = 300000L

    /**
     * 倒计时
     */
    var countDown: Disposable? = null
    /**
     * Disposes any earlier countdown first, so only one interval runs; a null or non-positive
     * value just cancels. The interval ticks 0, 1, 2 and so on each second from now, on the io
     * scheduler, and is observed on the main thread. For second = 310, restTime turns true at tick
     * 10 (300 left), and at tick 310 the bar switches to buy mode.
     */
    fun startTime(second: Long?){
        if(second == null || second <= 0){
            countDown?.dispose()
            return
        }else {
            countDown?.dispose()
            countDown = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//指定订阅线程
                .observeOn(AndroidSchedulers.mainThread())//观察者指定线程
                .subscribe(Consumer {
                    // Remaining seconds are second minus elapsed ticks; restTime latches true once
                    // they reach 300 or less and is never reset here.
                    if (second!!-it <= TIME / 1000){
                        restTime = true
                    }
                    // At zero the reminder gives way to report and the link becomes filled. The
                    // title reverts from the countdown, presellRemainingTime is set to 0 so the
                    // scroll listener stops showing the title countdown, and the header countdown
                    // is released before disposing.
                    if(second-it <= 0L){
                        hintVisible(false)
                        tvToLink.setBackgroundResource(R.drawable.shape_ff2626_round_18)
                        tvToLink.setTextColor(Color.WHITE)

                        tvTitleCenter.setInVisible(true)
                        viewCountDownTitle.setInVisible(false)
                        feedDetail?.presellRemainingTime = 0L

                        viewCountDown?.setVisible(false)
                        viewCountDown?.release()
                        countDown?.dispose()
                    }
                })
        }

    }

    /**
     * The reminder and report buttons share one slot; this always shows exactly one of them.
     */
    private fun hintVisible(islAYOUT1: Boolean) {
        tvToTip.setVisible(islAYOUT1)
        llReport.setVisible(!islAYOUT1)
    }


    //热度展示动画
    var isHotShow = false
    fun hotShowAnim() {
        // The heat panel is shown only once: llDefaultBottom slides down 300 px and llHotBottom
        // slides up. AnimatorSet.play(hide).after(show) runs the show animation first and then the
        // hide, each for 300 ms. isHotShow and the final visibilities change only in the hide
        // animation's end callback.
        if (isHotShow) return
        val hideAnimator: ObjectAnimator
        hideAnimator = ObjectAnimator.ofFloat(llDefaultBottom, "translationY", 0f, 300f)
        val showAnimator = ObjectAnimator.ofFloat(llHotBottom, "translationY", 300f, 0f)
        val set = AnimatorSet()
        hideAnimator.interpolator = AccelerateInterpolator()
        showAnimator.interpolator = DecelerateInterpolator()
        hideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                llDefaultBottom?.visibility = View.GONE
                viewHot?.visibility = View.VISIBLE
                llHotBottom?.visibility = View.VISIBLE
                isHotShow = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.play(hideAnimator).after(showAnimator)
        set.duration = 300
        set.start()
    }

    //隐藏热度展示
    fun hotHideAnim(){
        // Reverses hotShowAnim with the same sequencing; it is skipped when the heat panel is not
        // shown. The like and dislike calls end with this so the panel collapses after a vote.
        if(!isHotShow) return

        val hideAnimator: ObjectAnimator
        hideAnimator = ObjectAnimator.ofFloat(llHotBottom, "translationY", 0f, 300f)
        val showAnimator = ObjectAnimator.ofFloat(llDefaultBottom,  "translationY", 300f, 0f)
        val set = AnimatorSet()
        hideAnimator.interpolator = AccelerateInterpolator()
        showAnimator.interpolator = AccelerateDecelerateInterpolator()
        hideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                llDefaultBottom?.visibility = View.VISIBLE
                llHotBottom?.visibility = View.GONE
                viewHot?.visibility = View.GONE
                isHotShow = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.play(hideAnimator).after(showAnimator)
        set.duration = 300
        set.start()
    }

    /**
     * 绑定商品数据
     */
    private fun setGoodsData(){
        // Fills the goods price block. The main goods is the last entry whose type is 1, or index
        // 0 if none is; for example types [2,1,1] pick index 2. With no goods only the discounted
        // price is set, to "0".
        val tvTitle = topView.findViewById<TextView>(R.id.tvTotalComm)
        val tvSale = topView.findViewById<TextView>(R.id.tvSale)
        val viewSale = topView.findViewById<View>(R.id.viewSale)
        val tvPriceTitle = topView.findViewById<TextView>(R.id.tvNowSale)
        val tvPrice = topView.findViewById<TextView>(R.id.tvNowPrice)
        val comPrice = topView.findViewById<TextView>(R.id.tvComPrice)
        val tvPriceTag = topView.findViewById<TextView>(R.id.tvPriceTag)
        val viewLine = topView.findViewById<View>(R.id.viewLine)
        val tvGoodsTitle = topView.findViewById<TextView>(R.id.tvFeedTitle)
        val tvGoodsTag = topView.findViewById<TextView>(R.id.tvSaleTag)
        //优先展示主营商品
        if (feedDetail?.goodsInfoList != null && feedDetail?.goodsInfoList!!.size > 0) {
            var index = 0
            feedDetail?.goodsInfoList?.forEachIndexed { position, liveGoodsModel ->
                if (liveGoodsModel.type == 1){
                    index = position
                }
            }
            val goodsModel = feedDetail?.goodsInfoList?.get(index)
            //商品描述
            if (TextUtils.isEmpty(feedDetail?.title)) {
                tvGoodsTitle.visibility = View.GONE
            } else {
                tvGoodsTitle.visibility = View.VISIBLE
                // A long press copies the goods' viewTitle when it is non-empty. Returning false
                // leaves the long click unconsumed.
                tvGoodsTitle.setOnLongClickListener { _ ->
                    goodsModel?.let {
                        val viewTitle = goodsModel.viewTitle
                        if (!TextUtils.isEmpty(viewTitle)) {
                            CommonUtil.copy(this, viewTitle, true)
                        }
                    }
                    false
                }
                val title = feedDetail?.title
                val shopType = goodsModel?.shopType
                if (title != null && goodsModel != null && shopType != null) {
                    // The shop type and jdSale decide the image mark that setTKImageText shows
                    // next to the title; the title is drawn only when the title, goods and shop
                    // type are all present.
                    tvGoodsTitle.setTKImageText(title, shopType, goodsModel.jdSale)
                }
            }

            //佣金
            if (goodsModel?.totalComm != null && goodsModel.totalComm!! > 0) {
                // totalComm is in cents and shown only when there are no selling points; for
                // example 250 becomes "再返￥2.5".
                if (TextUtils.isEmpty(goodsModel.sellingPoints)) {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = "再返￥${(goodsModel.totalComm!! / 100.0)}"
                } else {
                    tvTitle.visibility = View.GONE
                }

            } else {
                tvTitle.visibility = View.GONE
            }
            //销量
            if (goodsModel != null) {
                // Sales use DigitalProcessingUtil for TB shop types and formatNumberW otherwise.
                // Zero sales hide the sales text, its tag and its separator.
                if (goodsModel.itemSale > 0) {
                    tvSale.text = if (ShopTypeEnums.isTB(goodsModel.shopType)) {
                        "${DigitalProcessingUtil.getTipCharacters(goodsModel.itemSale)}人"
                    } else {
                        "${CommonUtil.formatNumberW(goodsModel.itemSale)}人"
                    }
                } else {
                    tvGoodsTag.visibility = View.GONE
                    tvSale.visibility = View.GONE
                    viewSale.visibility = View.GONE
                }
            }
            //价格相关
            if (goodsModel != null) {
                // The price label is the shop name, or the platform name for the shop type when no
                // name is set, followed by "单价".
                val itemPrice = goodsModel.itemPrice
                //平台标题
                tvPriceTitle.text = if (TextUtils.isEmpty(goodsModel.shopName)) ShopTypeEnums.
                queryPlatform(goodsModel.shopType) + "单价"
                else goodsModel.shopName + "单价"
                //单价，去掉末尾多余的0
                if (itemPrice > 0) {
                    // Converts cents to two decimals, then strips trailing zeros and a dangling
                    // dot. For example 1290 gives "12.90" and then "12.9", and 1200 gives "12.00",
                    // then "12.", then "12". A zero or negative price hides the price and its
                    // label.
                    val result = DecimalFormat("0.00").format(goodsModel.itemPrice / 100.0)
                    tvPrice.text = resources.getString(R.string.label_rmb) + result.replace(Regex("0+?$"), "").replace(Regex("[.]$"), "")
                } else {
                    tvPrice.visibility = View.GONE
                    tvPriceTitle.visibility = View.GONE
                }
            }
            //卖点标题

            if (TextUtils.isEmpty(goodsModel?.sellingPoints)) {
                tvPriceTag.setVisible(false)
            } else {
                tvPriceTag.setVisible(true)
                tvPriceTag.text = "(${goodsModel?.sellingPoints})"
            }

            // Coupons show the separator line and build the coupon list; without coupons the line
            // is hidden.
            if (feedDetail?.coupons != null && feedDetail?.coupons!!.size > 0) {
                viewLine.setVisible(true)
                initCoupon()
            } else {
                viewLine.setVisible(false)
            }
            //券后价
            comPrice.text = CommonUtil.getNumber(goodsModel?.itemDiscountPrice).toString()
        } else {
            comPrice.text = "0"
        }
    }

    /**
     * 图文
     */
    private fun setPicData(){
        // Renders the article's components when there are any. A tap on type 4 opens the image
        // browser with the component's value. A tap on type 5 finds the last goods whose unique
        // matches the value and buys it through urlBuy; other types do nothing.
        val rvDetail = topView.findViewById<RecyclerView>(R.id.rvContent)

        val manager = LinearLayoutManager(this)
        feedDetail?.components?.let {
            if(it.size > 0){
                val adapter = CriticalDetailAdapter(it,feedDetail?.goodsInfoList)
                adapter.setOnItemClickListener { adapter, _, position ->
                    when (feedDetail!!.components!![position].type) {
                        4 -> {
                            ImageBrowseDialog.getInstance(feedDetail!!.components!![position].value, 0).show(fragmentManager, "ImageBrowseDialog")
                        }
                        5 -> {
                            val liveGoodsModel = feedDetail?.goodsInfoList?.findLast { it.unique == feedDetail!!.components!![position].value }
                            if(liveGoodsModel != null){
                                urlBuy(liveGoodsModel!!)
                            }
                        }
                    }
                }
                rvDetail?.layoutManager = manager
                rvDetail?.adapter = adapter
            }
        }
    }

    /**
     * Posts the article id for share data while a progress dialog is shown; success opens the
     * share dialog, and a failure response or error shows a toast.
     */
    fun requestShare(){
        val params = HashMap<String, String>()
        params["articleId"] = "${feedDetail?.id}"

        val orderHttp = HttpHelp.getInstance()
        val url: String = Urls.FIND_ARTICLE_SHARE
        showProgressDialog(this)
        orderHttp.requestPost(this, url,
            params, object : JsonCallback<ResponseData<FeedShare>>() {
                override fun onSuccess(response: Response<ResponseData<FeedShare>>) {
                    hideProgressDialog()
                    if (response.body() != null && true == response.body()?.isSuccess()) {
                        toShare(response.body()?.data)

                    } else {
                        ToastUtil.showToast(this@CriticalValueActivity, response.message())
                    }

                }

                override fun onError(response: Response<ResponseData<FeedShare>>) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@CriticalValueActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * 设置提醒
     */
    fun requestSubscribe(){
        // Posts the article id to the subscribe endpoint; SubscribeCallback receives the result
        // with this activity.
        val params = HashMap<String, String>()
        params["articleId"] = "${feedDetail?.id}"

        val orderHttp = HttpHelp.getInstance()
        val url: String = Urls.FIND_INFORMATION_SUBSCRIBE
        orderHttp.requestPost(
           this,
            url,
            params,
            SubscribeCallback(this)
        )
    }

    /**
     * 马上分享
     */
    private fun toShare(data: FeedShare?) {
        // Sharing needs feedDetail.sharePic; without it a long toast is shown and no dialog opens.
        if (feedDetail?.sharePic.isNullOrBlank()) {
            ToastUtil.showLongToast(this, "分享链接丢失，请稍后再试")
            return
        }
        val dialog = FindHotGoodsDialog()
        dialog.show(this, feedDetail, data, feedDetail?.sharePic)
    }


    /**
     * The back key finishes the page through back() and returns false for that key; other keys get
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val isOnKeyDown = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                back()
                return isOnKeyDown
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    //返回
    fun back() {
        finish()
    }

    //去激活：填写邀请码，返回(100)后刷新详情
    fun getNewUserInfo() {
        // Takes the user id from the MMKV user info and does nothing when there is none. It opens
        // the invitation-code page with request code 100, and onActivityResult reloads the detail
        // on RESULT_OK.
        val userInfo = com.vellevan.base.mmkv.MMKVUtil.getUserInfo()?.userInfo ?: return
        com.brisalin.android.activity.account.help.LoginHelp.getInstens().upInvitationCodeActivity(this, "", userInfo.id.toString(), 100, true)
    }

    override fun initListener() {

        // Most click handlers are separate listener classes that receive this activity and call
        // back into it.
        ivBack?.setOnClickListener(CriticalValueActivityInitListener1(this))
        ivShare?.setOnClickListener(CriticalValueActivityInitListener2(this))
        llLike?.setOnClickListener(CriticalValueActivityInitListener3(this))
        tvToTip?.setOnClickListener(CriticalValueActivityInitListener4(this))
        tvToLink?.setOnClickListener(CriticalValueActivityInitListener5(this))
        llHot.setOnClickListener(LikeClickListener(this))
        llNoHot.setOnClickListener(DislikeClickListener(this))
        viewHot.setOnClickListener(HideClickListener(this))
        val scrolView = findViewById<CommentsView>(R.id.commentsView).comRecycler
        // View.setOnScrollChangeListener exists only from API 23, so older devices never swap the
        // title for the countdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && scrolView != null) {
            // Once the list has scrolled past the bottom of the header countdown, the title
            // countdown replaces the title, but only while presale time remains. Scrolling back,
            // or viewCountDown still being null, restores the title.
            scrolView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (viewCountDown != null && getScrollY() > viewCountDown!!.y + viewCountDown!!.height) {
                    //滚过倒计时后，预售中才在标题栏显示倒计时
                    if (feedDetail?.presellTime?.isNotEmpty()==true && feedDetail?.presellRemainingTime!=null && feedDetail?.presellRemainingTime!! > 0L) {
                        tvTitleCenter.setInVisible(false)
                        viewCountDownTitle.setInVisible(true)
                    }
                } else {
                    tvTitleCenter.setInVisible(true)
                    viewCountDownTitle.setInVisible(false)
                }
            }
        }

        topView.layoutRewardRules.setOnClickListener(CriticalValueActivityInitListener10(this))
        topView.layoutFocus.setOnClickListener(CriticalValueActivityInitListener11(this))
        llReport.setOnClickListener(CriticalValueActivityInitListener12(this))
    }

    //发起购买
    fun bottomBuy(needDialog: Boolean,isHaveDialogP:Boolean){
        // Runs only when AccountUtil reports a login for this context. The invite check uses the
        // main goods (last type 1, else index 0), and a shown invite hint ends the purchase.
        if(AccountUtil.getInstance().isLogin(this!!)) {
            if(feedDetail?.goodsInfoList != null && feedDetail?.goodsInfoList!!.size > 0) {
                var index = 0
                feedDetail?.goodsInfoList?.forEachIndexed { position, liveGoodsModel ->
                    if (liveGoodsModel.type == 1){
                        index = position
                    }
                }
                if(toCheckTouristStatus(needDialog, isHaveDialogP, 2,feedDetail?.goodsInfoList!![index])) return
            }else {
                if(toCheckTouristStatus(needDialog, isHaveDialogP, 2,null)) return
            }

            var index = 0
            if(feedDetail?.goodsInfoList != null && feedDetail?.goodsInfoList!!.size > 0) {
                feedDetail?.goodsInfoList?.forEachIndexed { position, liveGoodsModel ->
                    if (liveGoodsModel.type == 1){
                        index = position
                    }
                }

                // Dispatches by shop type. PDD goes through authorization first unless the coupon
                // flow needs no conversion. The JD types, the WPH group and SELF/GIFT go through
                // urlConvert with modes 2, 3 and 4. The TAOBAO group goes through getBuyLink. Any
                // other type opens its clickUrl, or itemUrl when that is empty, as a scheme page.
                val goodsModel = feedDetail?.goodsInfoList!![index]
                if (null != goodsModel) {
                    when (ShopTypeEnums.queryEnumByKey(goodsModel.shopType)) {
                        //pdd授权后购买
                        PDD -> if (clickStatus == 1) {
                            pddAuth(goodsModel)
                        } else {
                            if (needConvert) pddAuth(goodsModel) else urlConvert(1, goodsModel)
                        }
                        //urlConvert 接口
                        JINGDONG_NOMAL, JINGDONG_SALE -> urlConvert(2, goodsModel)
                        WPH,KAOLA,XIAOMI,SUNING-> urlConvert(3,goodsModel)
                        TAOBAO, TIANMAO,RUYIZHUAN -> getBuyLink(goodsModel)
                        SELF,GIFT -> urlConvert(4,goodsModel)
                        else ->{
                        clickUrl = goodsModel.clickUrl
                        if(TextUtils.isEmpty(clickUrl)){
                            clickUrl = goodsModel.itemUrl
                        }
                        SchemeUtil.schemePage(this, clickUrl)
                    }
                    }
                }

            }

        }
    }
    //pdd授权
    fun pddAuth(b: LiveGoodsModel){
        // Starts authorization under the platform label; only its success callback continues to
        // urlConvert(1), and other outcomes are left to the listener's defaults.
        val authorManager = AuthorManager(this)
        authorManager.startAuthorize("拼多多", false, null, object : AuthorListener() {
            override fun authorSuccess() {
                super.authorSuccess()
                urlConvert(1, b)
            }
        })
    }
    //b：1、2 转链后购买，3、4 转链后跳转链接
    fun urlConvert(b: Int,c: LiveGoodsModel){
        // Mode b decides what follows a successful conversion: 1 and 2 buy through
        // waittingDialogShow, while 3 and 4 open the link as a scheme page. couponUrl is
        // itemOriginUrl when clickGoods is 1, otherwise the goods' itemUrl.
        val params = HashMap<String, String?>()
        params["itemIdStr"] = c.itemId
        params["shopType"] = c.shopType
        if(clickGoods == 1) {
            params["couponUrl"] = feedDetail?.itemOriginUrl.toString()
        }else {
            params["couponUrl"] = c.itemUrl.toString()
        }
        params["liveId"] = articleId.toString()
        params["scene"] = "BL"
        // The condition groups as clickStatus == 1 or (clickStatus == 2 and needConvert); only
        // then is the server asked for a click URL.
        if (clickStatus == 1 || clickStatus == 2 && needConvert) {
            HttpHelp.getInstance().requestPost(
               this,
                Urls.LIVE_GOODS_CLICK_URL,
                params,
                object : JsonCallback<ResponseData<LiveClickUrl>>() {

                    override fun onSuccess(response: Response<ResponseData<LiveClickUrl>>) {
                        // An empty returned link shows a toast and leaves clickUrl unchanged;
                        // otherwise the field is updated before the buy or scheme step uses it.
                        val clickUrl = response.body()?.data?.getClickUrl()
                        if (TextUtils.isEmpty(clickUrl)) {
                            ToastUtil.showLongToast(this@CriticalValueActivity, "商品链接已失效")
                        } else {
                            this@CriticalValueActivity.clickUrl = response.body()?.data?.getClickUrl()
                            when(b) {
                                1,2 -> waittingDialogShow(c)
                                3,4 -> SchemeUtil.schemePage(this@CriticalValueActivity, clickUrl)
                            }
                        }
                    }

                    override fun onError(response: Response<ResponseData<LiveClickUrl>>) {
                        super.onError(response)
                        ToastUtil.showLongToast(this@CriticalValueActivity, CommonUtil.getErrorText(response))
                    }
                })
        } else {
            // Without a request, modes 1 and 2 buy with the clickUrl already set, such as the
            // coupon link, and mode 3 opens it as a scheme page.
            when(b) {
                1,2 -> waittingDialogShow(c)
                3 ->  SchemeUtil.schemePage(this, clickUrl)
            }
        }
    }
    //绑定淘宝
    fun tbAuth(b: LiveGoodsModel){
        // Same conversion rules and parameters as urlConvert. A successful conversion always
        // continues to the in-app buy through waittingDialogShow.
        if (clickStatus == 1 || clickStatus == 2 && needConvert) {
            val params = HashMap<String, String?>()
            params["itemIdStr"] = b.itemId
            params["shopType"] = b.shopType
            params["liveId"] = articleId.toString()
            if(clickGoods == 1) {
                params["couponUrl"] = feedDetail?.itemOriginUrl.toString()
            }else {
                params["couponUrl"] = b.itemUrl.toString()
            }
            params["scene"] = "BL"
            HttpHelp.getInstance().requestPost(
               this,
                Urls.LIVE_GOODS_CLICK_URL,
                params,
                object : JsonCallback<ResponseData<LiveClickUrl>>() {
                    override fun onSuccess(response: Response<ResponseData<LiveClickUrl>>) {
                        val clickUrl = response.body()?.data?.getClickUrl()
                        if (TextUtils.isEmpty(clickUrl)) {
                            ToastUtil.showLongToast(this@CriticalValueActivity, "商品链接已失效")
                        } else {
                            this@CriticalValueActivity.clickUrl = response.body()?.data?.getClickUrl()
                            waittingDialogShow(b)
                        }
                    }

                    override fun onError(response: Response<ResponseData<LiveClickUrl>>) {
                        super.onError(response)
                        ToastUtil.showLongToast(this@CriticalValueActivity, CommonUtil.getErrorText(response))
                    }
                })
        } else {
            waittingDialogShow(b)
        }
    }

    //授权淘宝
    private fun getBuyLink(goodsModel: LiveGoodsModel){
        // For link buys and converting coupon buys, tbAuth runs only when TaobaoAuthorUtil reports
        // the relation id as authorized. A coupon buy without conversion skips that check.
        if (clickStatus == 1) {
            if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(this!!,false)) {
                tbAuth(goodsModel)
            }
        } else {
            if (needConvert) {
                if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(this!!,false)) {
                    tbAuth(goodsModel)
                }
            } else {
                tbAuth(goodsModel)
            }
        }
    }
    //校验链接后购买
    private fun waittingDialogShow(goodsModel: LiveGoodsModel ) {
        // An empty clickUrl stops with a toast before any purchase attempt.
        if (TextUtils.isEmpty(clickUrl)) {
            ToastUtil.showToast(this, "商品链接已失效")
            return
        }
        clickUrl?.let { buy(it, goodsModel) }
    }

    private fun buy(clickUrl: String, goodsModel: LiveGoodsModel) {
        if (TextUtils.isEmpty(clickUrl)) {
            ToastUtil.showToast(this, "商品链接已失效")
            return
        }

        // If GoodsDeatailHelp does not hand the purchase off, which it reports by returning false,
        // the link opens in the in-app web view titled with the goods title.
        isClickBuy = true
        if (!GoodsDeatailHelp.getInstens().isBuyUp(this, goodsModel.shopType, clickUrl, goodsModel.itemTitle, goodsModel.comment, goodsModel.jdSale)) {
            CustomWebViewActivity.startActivity(this, goodsModel.itemTitle, clickUrl, false, false)
        }
    }
    private var isClickBuy = false
    /**
     * 1 means a link or goods purchase and 2 a coupon purchase; together with needConvert it
     * decides whether a conversion request is made.
     */
    var clickStatus = 1
    /**
     * 1 sends the article's itemOriginUrl as couponUrl and any other value sends the goods'
     * itemUrl; urlBuy sets 2, and coupon clicks set 1.
     */
    var clickGoods = 1
    private var needConvert = true

    /**
     * The invite hint is considered only when needDialog is true and isHaveDialogP is false. It
     * shows only when checkDialogStatus() is false and a tourist model comes back, and then the
     * method returns true so the caller stops; goTo is passed through as 1 for share and 2 for
     * buy.
     */
    private fun toCheckTouristStatus(needDialog: Boolean, isHaveDialogP: Boolean, goTo: Int,goodsModel:LiveGoodsModel?):Boolean {
        if(!isHaveDialogP && needDialog){
            if(!checkDialogStatus()){
                val model = checkTouristStatusAndReturnModle()
                if(model != null){
                    toShowInviteHint(model, goTo, goodsModel)
                    return true
                }
            }
        }
        return false
    }

    private fun toShowInviteHint(userInfoModel: UserInfoModel, i: Int, goodsModel: LiveGoodsModel?){
        // The dialog content is inflated against the window's content view without attaching, so
        // it gets proper layout params. The dialog cannot be cancelled, and
        // InviteHintLogicListener handles its buttons.
        val commentBinding = DialogCommonBinding.inflate(
            layoutInflater,
            window.findViewById(android.R.id.content),
            false
        )

        FxCommonDialog.Builder().setFramentManager(supportFragmentManager)
            .setContentView(commentBinding.root)
            .setCancelable(false)
            .addLogicListener(InviteHintLogicListener(this, commentBinding, i, userInfoModel, goodsModel))
            .show()
    }

    private fun formatTime(): String {
        // createTime is in seconds and is multiplied to milliseconds; a null time counts as 0.
        // Dates in the current year drop the year, and other years use the full date format.
        val mCurrentDate = Date((feedDetail?.createTime ?: 0) * 1000)
        val feedCreateTimeYear = DateUtil.getYear(mCurrentDate)
        val currentDate = Date()
        val currentDateYear = DateUtil.getYear(currentDate)
        return if (feedCreateTimeYear == currentDateYear) {
            //同年的
            DateUtil.getDateStr(feedDetail?.createTime, DateStyle.MM_DD_HH_MM_LIVE)
        } else {
            //非同年
            DateUtil.getDateStr(feedDetail?.createTime, DateStyle.YYYY_MM_DD_HH_MM)
        }
    }

    private fun showLike() {
        // Heat above zero shows as a percentage, for example hot 87 shows "87%"; otherwise "0".
        if (feedDetail?.hot != null && feedDetail?.hot!! > 0) {
            findViewById<TextView>(R.id.tvLikeCount)?.apply { text = "${feedDetail?.hot}" + '%' }
        } else {
            findViewById<TextView>(R.id.tvLikeCount)?.text = "0"
        }
    }



    //分享分发
    fun bottomShare(needDialog: Boolean, isHaveDialogP:Boolean,liveGoodsModel:LiveGoodsModel?){
        // Requires login, passes the tourist check with goTo 1, and needs a goods model whose
        // isCanShare is true. Otherwise it stops, showing the goods' share error where there is
        // one.
        if(AccountUtil.getInstance().isLogin(this!!)) {
            if(toCheckTouristStatus(needDialog, isHaveDialogP, 1, liveGoodsModel)) return

            if(liveGoodsModel == null) return

            if(!liveGoodsModel.isCanShare){
                ToastUtil.showToast(this, liveGoodsModel.getShareErrorMessage())
                return
            }

            // The share click is logged before dispatch, so it is recorded even when no share URL
            // follows.
            DotLog().setEventName("app_item_detail_share_click").addGoodsModle(liveGoodsModel).commit()
            when (ShopTypeEnums.queryEnumByKey(liveGoodsModel.shopType)) {
                //直接分享分发接口返给端上的链接
                WPH, KAOLA, PDD, JINGDONG_NOMAL, JINGDONG_SALE,XIAOMI -> {
                    // These shop types open the share page through ARouter, with the goods
                    // serialized by Gson as extJson, but only when a share URL exists.
                    if (AccountUtil.getInstance().isLogin(this!!)) {
                        if(!TextUtils.isEmpty(liveGoodsModel.getShareUrl())){
                            val gson = Gson()
                            ARouter.getInstance().build("/goods/ShareActivity")
                                .withString("extJson", gson.toJson(liveGoodsModel))
                                .navigation()
                        }else {
                            ToastUtil.showToast(this, liveGoodsModel.getShareErrorMessage())
                        }
                    }
                }

                // The TAOBAO group must pass the relation-id authorization check before sharing.
                TAOBAO,TIANMAO,RUYIZHUAN -> taoBaoShare(liveGoodsModel)

                else -> {
                    if (AccountUtil.getInstance().isLogin(this!!)) {
                        if (!TextUtils.isEmpty(liveGoodsModel.getShareUrl())) {
                            val gson = Gson()
                            ARouter.getInstance().build("/goods/ShareActivity")
                                .withString("extJson", gson.toJson(liveGoodsModel))
                                .navigation()
                        } else {
                            // Without a share URL, the goods' own error message is shown, or
                            // toast_coupon_url_null when that message is empty.
                            ToastUtil.showToast(
                                this,
                                if (TextUtils.isEmpty(liveGoodsModel.getShareErrorMessage())) getString(
                                    R.string.toast_coupon_url_null
                                ) else liveGoodsModel.getShareErrorMessage()
                            )
                        }
                    }
                }

            }

        }
    }
    //淘宝或者天猫的商品分享需要授权
    private fun taoBaoShare(liveGoodsModel: LiveGoodsModel) {
        // When the authorization check fails nothing is opened here.
        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(this!!)) {
            if (!TextUtils.isEmpty(liveGoodsModel.getShareUrl())) {
                val gson = Gson()
                ARouter.getInstance().build("/goods/ShareActivity")
                    .withString("extJson", gson.toJson(liveGoodsModel))
                    .navigation()
            } else {
                ToastUtil.showToast(
                    this,
                    if (TextUtils.isEmpty(liveGoodsModel.getShareErrorMessage())) getString(
                        R.string.toast_coupon_url_null
                    ) else liveGoodsModel.getShareErrorMessage()
                )
            }
        }

    }

    /**
     * 资讯点赞
     */
    fun requestLike(){
        val params = HashMap<String, String>()
        // The status sent is the opposite of the current like: a liked article (likeStatus 1)
        // sends 0 and anything else sends 1, because 1 xor 1 is 0 and 0 xor 1 is 1.
        val i = feedDetail != null && feedDetail!!.likeStatus == 1
        params["status"] = (if (i) 1 else 0).xor(1).toString()
        params["articleId"] = "${feedDetail?.id}"
        HttpHelp.getInstance().requestPost(
           this,
            Urls.FIND_ARTICLE_LIKE,
            params,
            object : JsonCallback<ResponseData<CriticalHotModel>>() {
                override fun onSuccess(response: Response<ResponseData<CriticalHotModel>>) {
                    if (response.body() != null && true == response.body()?.isSuccess()) {
                        val data = response.body()?.data
                        // The response is the source of truth: the like status, dislike status and
                        // heat are copied from it before the toast reads likeStatus.
                        feedDetail?.let { it.likeStatus = data!!.likeStatus }
                        feedDetail?.let { it.dislikeStatus = data!!.dislikeStatus }
                        feedDetail?.let { it.hot = data!!.hot }
                        if (feedDetail?.likeStatus == 0) {
                            ToastUtil.showToast(this@CriticalValueActivity, "已取消点爆")
                        } else {
                            ToastUtil.showToast(this@CriticalValueActivity, "点爆成功")
                        }
                        // Counts come back as numbers converted with toInt before formatting; a
                        // missing count shows "0". The heat label is refreshed and the heat panel
                        // collapses afterwards.
                        if (data!!.likeNum != null) {
                            findViewById<TextView>(R.id.tvHotCount)?.text =
                                CommonUtil.formatNumberW(data.likeNum!!.toInt()).toString()
                        } else {
                            findViewById<TextView>(R.id.tvHotCount)?.text = "0"
                        }
                        if (data.disLikeNum != null) {
                            findViewById<TextView>(R.id.tvNoHotCount)?.text =
                                CommonUtil.formatNumberW(data.disLikeNum!!.toInt()).toString()
                        } else {
                            findViewById<TextView>(R.id.tvNoHotCount)?.text = "0"
                        }
                        showLike()
                        hotHideAnim()
                    } else {
                        ToastUtil.showToast(
                            this@CriticalValueActivity,
                            CommonUtil.getErrorText(response.exception.message)
                        )
                    }
                }

                override fun onError(response: Response<ResponseData<CriticalHotModel>>) {
                    super.onError(response)
                    ToastUtil.showToast(this@CriticalValueActivity, CommonUtil.getErrorText(response))
                }
            })
    }
    //不喜欢
    fun requestDisLike(){
        // Sends only the article id; the new dislike state is read from the response's
        // dislikeStatus, which picks the toast.
        val params = HashMap<String, String>()
        params["articleId"] = "${feedDetail?.id}"
        HttpHelp.getInstance().requestPost(
           this,
            Urls.FIND_ARTICLE_DISLIKE,
            params,
            object : JsonCallback<ResponseData<CriticalHotModel>>() {
                override fun onSuccess(response: Response<ResponseData<CriticalHotModel>>) {
                    if (response.body() != null && true == response.body()?.isSuccess()) {
                        val data = response.body()?.data
                        feedDetail?.let { it.likeStatus = data!!.likeStatus }
                        feedDetail?.let { it.dislikeStatus = data!!.dislikeStatus }
                        feedDetail?.let { it.hot = data!!.hot }
                        if (feedDetail?.dislikeStatus == 0) {
                            ToastUtil.showToast(this@CriticalValueActivity, "已取消踩爆")
                        } else {
                            ToastUtil.showToast(this@CriticalValueActivity, "踩爆成功")
                        }
                        if (data!!.likeNum != null) {
                            findViewById<TextView>(R.id.tvHotCount)?.text =
                                CommonUtil.formatNumberW(data.likeNum!!.toInt()).toString()
                        } else {
                            findViewById<TextView>(R.id.tvHotCount)?.text = "0"
                        }
                        if (data.disLikeNum != null) {
                            findViewById<TextView>(R.id.tvNoHotCount)?.text =
                                CommonUtil.formatNumberW(data.disLikeNum!!.toInt()).toString()
                        } else {
                            findViewById<TextView>(R.id.tvNoHotCount)?.text = "0"
                        }
                        showLike()
                        hotHideAnim()
                    } else {
                        ToastUtil.showToast(
                            this@CriticalValueActivity,
                            CommonUtil.getErrorText(response.exception.message)
                        )
                    }
                }

                override fun onError(response: Response<ResponseData<CriticalHotModel>>) {
                    super.onError(response)
                    ToastUtil.showToast(this@CriticalValueActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 comes from the invitation-code page opened in getNewUserInfo.
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 reloads the detail after a successful return.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                loadDetail()
            }
        } else if (requestCode == REQ_CHOICE_FROM_PIC) {
            // A cancelled pick (null data) clears the comment input's picture.
            if (null == data) {
                findViewById<CommentsView>(R.id.commentsView).inputTextMsgDialog?.picChange(null)
                return
            }
            // Only the first selected image is handed to the comment input, with width wh[0] and
            // height wh[1] from BitmapUtil.getImageSize.
            val mSelected: List<Uri> = Matisse.obtainResult(data)
            if (mSelected.isEmpty()) {
                return
            }
            val models = mutableListOf<UploadPicModel>()
            for (uri in mSelected) {
                val wh = BitmapUtil.getImageSize(uri)
                models.add(UploadPicModel(null,uri.toString(),wh[0],wh[1]))
            }

            findViewById<CommentsView>(R.id.commentsView).inputTextMsgDialog?.picChange(models[0])
        }
    }

    //链接购买
    fun urlBuy(goodDetail: LiveGoodsModel) {
        // A link purchase sets clickStatus 1 and clickGoods 2, so conversion always runs and sends
        // the goods' own itemUrl. The click is logged before the login check.
        clickStatus = 1
        clickGoods = 2
        DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_link")
            .add("title", goodDetail.itemTitle)
            .add("url", goodDetail.itemUrl).add("item_id",goodDetail.itemId).add("item_title",feedDetail?.title).commit()
        if (AccountUtil.getInstance().isLogin(this!!)) {
            // Always asks for the invite check with a dialog, because needDialog is true and
            // isHaveDialogP is false.
            if(toCheckTouristStatus(true, false, 2, goodDetail)) return

            // Shop-type dispatch is the same as in bottomBuy; with clickStatus fixed at 1, PDD
            // always goes through authorization.
            when (ShopTypeEnums.queryEnumByKey(goodDetail.shopType)) {
                //pdd授权后购买
                PDD -> if (clickStatus == 1) {
                    pddAuth(goodDetail)
                } else {
                    if (needConvert) pddAuth(goodDetail) else urlConvert(1,goodDetail)
                }
                //urlConvert 接口
                JINGDONG_NOMAL,JINGDONG_SALE -> urlConvert(2,goodDetail)
                WPH,KAOLA,XIAOMI,SUNING -> urlConvert(3,goodDetail)
                TAOBAO, TIANMAO,RUYIZHUAN -> getBuyLink(goodDetail)
                SELF,GIFT -> urlConvert(4,goodDetail)
                else ->{
                    clickUrl = goodDetail.clickUrl
                    if(TextUtils.isEmpty(clickUrl)){
                        clickUrl = goodDetail.itemUrl
                    }
                    SchemeUtil.schemePage(this, clickUrl)
                }
            }
        }
    }

    /**
     * 订阅登录状态
     */
    @Subscribe
    fun loginChange(event: LoginStatusEvent){
        // Only login events reload; a logout leaves the page as it is.
        if(event.login){
            loadDetail()
        }
    }

    /**
     * Null or 0 gives null so callers can show a label instead. Values below 10000 are printed as
     * is. Larger values are divided by 10000, rounded to one decimal, stripped of a trailing zero
     * and suffixed "W", for example 12345 becomes "1.2W" and 20000 becomes "2.0", then "2", then
     * "2W".
     */
    fun formatNumber(number: Long?): String? {
        if(number == null || number == 0L){
            return null
        }else if(number < 10000){
            return number.toString()
        }else {
            val pattern = DecimalFormat("0.0")
            var format = pattern.format(number/10000.toDouble())
            return format.replace(Regex("0+?$"), "").replace(Regex("[.]$"), "") + "W"
        }
    }

    /**
     * Shows the loading state and requests the detail; the result arrives through
     * detailDataObserve.
     */
    private fun loadDetail(){
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        mViewModel?.getDetailData(this, articleId)
    }


    /**
     * 打点
     */
    fun dotLog(operation:String?){
        // Logs a detail-page click with the operation name, article id and title; null values are
        // logged as the text "null".
        DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail")
            .add("operation", operation.toString())
            .add("item_id",articleId.toString())
            .add("item_title",feedDetail?.title.toString())
            .commit()
    }

    /**
     * The event name defaults to null, which is logged as the text "null"; the goods title comes
     * from feedDetail.goods.
     */
    fun dotLog2(eventName:String? = null){
        DotLog().setEventName(eventName.toString())
            .add("title",feedDetail?.title.toString())
            .add("item_id",articleId.toString())
            .add("item_title",feedDetail?.goods?.itemTitle.toString())
            .commit()
    }
    override fun onDestroy() {
        // Stops both countdown views and the interval so the timer no longer touches released
        // views, then unregisters from EventBus to match initView.
        super.onDestroy()
        findSnapView.closeAnim()
        viewCountDown?.release()
        countDown?.dispose()
        viewCountDownTitle?.release()
        EventBus.getDefault().unregister(this)

    }

    //获取当前在屏幕中位置
    fun getDistancePosition():Int{
        // Index of the first visible row in the comment list, where 0 is the detail header.
        val manager: LinearLayoutManager = findViewById<CommentsView>(R.id.commentsView).comRecycler?.layoutManager as LinearLayoutManager
        return manager.findFirstVisibleItemPosition()
    }
    //获取纵向滚动
    private fun getScrollY(): Int {
        // Estimates the scroll offset. With the header visible it is minus the header's top. Below
        // the header it is the index times the current row's height, minus its top, plus the
        // cached header height. For example, index 3 with row height 200, top -40 and header 1200
        // gives 600 + 40 + 1200 = 1840.
        val manager: LinearLayoutManager = findViewById<CommentsView>(R.id.commentsView).comRecycler?.layoutManager as LinearLayoutManager
        var result = 0
        val visiblePosition = manager.findFirstVisibleItemPosition()
        if (visiblePosition == 0) {
            headerHeight = manager.findViewByPosition(0)!!.height
        }
        val itemRect = manager.findViewByPosition(visiblePosition)
        val itemHeight = itemRect!!.height
        result = if (visiblePosition == 0) {
            (visiblePosition * itemHeight - itemRect.top)
        } else {
            (visiblePosition
                    * itemHeight - itemRect.top + headerHeight)
        }
        return result
    }

    /**
     * Header countdown found in initDate; it stays null until the first detail is shown.
     */
    var viewCountDown : CriticalValueItemCountDownView ?= null

    override fun isNeedPaddingTop(): Boolean {
        return false
    }
}

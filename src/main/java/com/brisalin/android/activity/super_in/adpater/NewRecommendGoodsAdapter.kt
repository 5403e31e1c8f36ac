/*
 * Binds a feed of recommended-goods posts into RecyclerView rows, and keeps at most one video
 * player shared between those rows. Each goods row shows the author's avatar and name with a tag
 * badge, a follow button, the publish time, a collapsible text, and either a picture grid or a
 * video cover, followed by the goods detail and the action buttons. Tapping a cover either reuses
 * the player already in that row or moves the shared player there, releasing it from its previous
 * row first. The player callbacks find the hosting row's cover, play icon and progress bar by
 * walking up from the player's parent. The expanded-text state is kept by item id, so recycled
 * rows show it again when they are rebound.
 */
package com.brisalin.android.activity.super_in.adpater

import android.graphics.Outline
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.goods.view.RecommendGoodsView
import com.brisalin.android.live.callback.RenderedFirstFrameCallBack
import com.brisalin.android.model.type_enum.RecommendTopEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.view.CollapsedTextView
import com.brisalin.android.view.GlideNinePicDownsampleStrategy
import com.brisalin.android.view.MyPlayerView
import com.brisalin.android.view.NineBoxPicView
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.PicsBean
import com.vellevan.base.utils.date.DateUtil

/**
 * isMyRecommend switches between the user's own list (more-action icon shown, follow button and
 * download group hidden) and other people's lists; the adapter is also the click listener for the
 * collapsible texts.
 */
class NewRecommendGoodsAdapter(
        var isMyRecommend: Boolean = false,  //是否是我的推荐界面
        data: List<GoodsModel>
) : BaseMultiItemQuickAdapter<GoodsModel, BaseViewHolder>(data), View.OnClickListener {

    /**
     * Single player shared by all rows; it is null until the first cover tap and again after
     * detaching, and its current parent is the FrameLayout of the row that is playing.
     */
    private var videoView: MyPlayerView? = null

    /**
     * When true, the pin icon stays hidden even for items marked as top.
     */
    var isChoice: Boolean = false
    /**
     * 标记当前展开状态的文本的id集合
     */
    val expandedItemIdSet: HashSet<String> = hashSetOf()

    companion object {
        const val ITEM_TYPE_GOODS = 0
        // Rows of this type are inflated from the empty layout, and convertGoods binds nothing for
        // them.
        const val ITEM_TYPE_END = 1
    }

    init {
        addItemType(ITEM_TYPE_GOODS, R.layout.item_new_recommend_goods)
        addItemType(ITEM_TYPE_END, R.layout.item_new_recommend_empty)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsModel) {
        convertGoods(helper, item)
    }

    /**
     * Only goods rows are bound, and every branch below sets or clears its view state, because
     * recycled rows would otherwise keep the previous item's badge, text or media.
     */
    protected fun convertGoods(helper: BaseViewHolder, item: GoodsModel) {
        if (item.itemType == ITEM_TYPE_GOODS) {
            val iVSpTopping = helper.getView<ImageView>(R.id.iVSpTopping)
            val ivRecommendHeader = helper.getView<ImageView>(R.id.ivRecommendHeader)
            val tvRecommendPersonName = helper.getView<TextView>(R.id.tvRecommendPersonName)
            val tvFollower = helper.getView<TextView>(R.id.tvFollower)
            val tvPublishTime = helper.getView<TextView>(R.id.tvPublishTime)
            val collapsedTextView = helper.getView<CollapsedTextView>(R.id.collapsedTextView)
            val nineBoxPicView = helper.getView<NineBoxPicView>(R.id.nineBoxPicView)
            val tvGoodsName = helper.getView<TextView>(R.id.tvDownloadMaterial)
            val tvShareGoods = helper.getView<TextView>(R.id.tvShareGoods)
            val ivMoreAction = helper.getView<ImageView>(R.id.ivMoreAction)
            val gpDownLoadMaterial = helper.getView<Group>(R.id.gpDownLoadMaterial)
            val viewGoodsDetail = helper.getView<RecommendGoodsView>(R.id.viewGoodsDetail)
            iVSpTopping.setVisible(RecommendTopEnums.TOP.key == item.top && !isChoice)
            tvRecommendPersonName.text = item.nickname
            val requestOptions = RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
            Glide.with(mContext).load(item.headPic).apply(requestOptions).into(ivRecommendHeader)
            // tagType 1, 2 or 3 picks the badge drawn to the right of the name; any other value
            // removes the drawables so that a recycled row drops its old badge.
            if (item.tagType == 1) {
                // 邀请
                tvRecommendPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.icon_find_mark_invite), null)
                tvRecommendPersonName.compoundDrawablePadding = 4
            } else if (item.tagType == 2) {
                //粉友
                tvRecommendPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.icon_find_mark_friend), null)
                tvRecommendPersonName.compoundDrawablePadding = 4
            } else if (item.tagType == 3) {
                //官方大V
                tvRecommendPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.icon_find_mark_official), null)
                tvRecommendPersonName.compoundDrawablePadding = 4
            } else {
                //清空
                tvRecommendPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            tvFollower.isSelected = item.isFollowed
            tvFollower.text = if (item.isFollowed) "已关注" else "关注"
            // Shown only outside the user's own list and for followStatus 1 to 3; for example,
            // followStatus 0 hides the button even when isFollowed is true.
            tvFollower.setVisible(!isMyRecommend && (item.followStatus == 1 || item.followStatus == 2 || item.followStatus == 3))
            tvPublishTime.text = "发布于" + DateUtil.getIntervalDaysStr(item.collectionTime)
            // The tag carries the item id so that onClick can map the tapped view back to its
            // entry in expandedItemIdSet.
            collapsedTextView.tag = item.itemIdStr
            collapsedTextView.setOnClickListener(this)
            val recommendContent = item.recommendContent
            if (TextUtils.isEmpty(recommendContent)) {
                collapsedTextView.setVisible(false)
            } else {
                collapsedTextView.text = recommendContent
                collapsedTextView.setVisible(true)
            }
            // The expanded state is restored from the set even when the text is hidden, so a row
            // keeps it if its content comes back.
            collapsedTextView.expanded(expandedItemIdSet.contains(item.itemIdStr))
            val recommendPicList = item.recommendPics
            // The grid is used only when there are pictures and no video URL; with a video, the
            // first picture becomes the cover in initVideoPlayer instead. Blank URLs are skipped,
            // so the grid can receive fewer URLs than there are pictures.
            if (recommendPicList != null && !recommendPicList.isEmpty() && TextUtils.isEmpty(item.videoUrl)) {
                //接口返回图片
                val urlList = arrayListOf<String>()
                for (picUrlBean in 0 until item.recommendPics.size) {
                    if (!TextUtils.isEmpty(item.recommendPics[picUrlBean].url)) {
                        urlList.add(item.recommendPics[picUrlBean].url)
                    }
                }
                nineBoxPicView.bindImages(urlList)
                nineBoxPicView.setVisible(true)
            } else {
                nineBoxPicView.setVisible(false)
            }
            initVideoPlayer(helper, item)
            viewGoodsDetail.setGoodsModel(item)

            gpDownLoadMaterial.setVisible(!isMyRecommend)
            // Download is enabled only when pictures exist and the item is not offline; a null
            // itemOnlineStatus counts as online, and only 0 disables it.
            tvGoodsName.isEnabled = !(item.recommendPics == null
                    || item.recommendPics.isEmpty()
                    || item.itemOnlineStatus != null && item.itemOnlineStatus == 0)

            // Sharing is disabled only when itemOnlineStatus is exactly 0.
            tvShareGoods.isEnabled = item.itemOnlineStatus == null || item.itemOnlineStatus != 0
            ivMoreAction.setVisible(isMyRecommend)
            // These child clicks are not handled here; they go to the base adapter's item-child
            // click listener, set by whoever owns this adapter.
            helper
                    .addOnClickListener(R.id.ivMoreAction)
                    .addOnClickListener(R.id.tvDownloadMaterial)
                    .addOnClickListener(R.id.tvShareGoods)
                    .addOnClickListener(R.id.tvFollower)
                    .addOnClickListener(R.id.viewGoodsDetail)
                    .addOnClickListener(R.id.ivRecommendHeader)
                    .addOnClickListener(R.id.feedItem)
        }
    }

    /**
     * The video area needs both a video URL and at least one picture. Otherwise the area is
     * hidden: a plain VideoView child is stopped, and any player left over from the row's previous
     * item is removed.
     */
    private fun initVideoPlayer(helper: BaseViewHolder, item: GoodsModel) {
        val container = helper.getView<ConstraintLayout>(R.id.rlVideo)
        val videoContainer = helper.getView<FrameLayout>(R.id.flVideoContainer)
        val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
        val ivPlayer = helper.getView<ImageView>(R.id.ivPlayer)
        val pbVideo = helper.getView<ProgressBar>(R.id.pbVideo)
        pbVideo.setVisible(false)
        if (TextUtils.isEmpty(item.videoUrl) || item.recommendPics == null || item.recommendPics.isEmpty()) {
            container.setVisible(false)
            val vv = videoContainer.getChildAt(0)
            if (vv != null && vv is VideoView) {
                vv.stopPlayback()
            }
            videoContainer.removeAllViews()
            return
        }
        container.setVisible(true)
        val pictures = item.recommendPics[0]//视频封面
        // The cover width is the screen width minus 24.dp; for example, a 1080 px screen with
        // 24.dp equal to 72 gives 1008. That value is the Glide override size, the downsampling
        // target and both dimensions of the CDN request.
        val result = ConfigUtil.getScreenWidth(mContext) - 24.dp
        val requestOptions = RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .override(result)
                .downsample(GlideNinePicDownsampleStrategy(true, result.toFloat())).transforms(RoundedCorners(CommonUtil.dip2px(4f)))
        Glide.with(mContext).asBitmap().apply(requestOptions).load(CommonUtil.getNewCDN(pictures.imageUrl(), result, result)).into(ivVideo)
        ivVideo.setVisible(true)
        ivPlayer.setVisible(true)

        // Cover tap, debounced by DoubleClickUtils. If this row already holds a MyPlayerView, it
        // is restarted with this item's URL; otherwise the shared player is created or moved here.
        // Both paths switch the row to its loading state until the first frame arrives.
        ivVideo.setOnClickListener {
            //点击视频封面
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener
            val childAt = videoContainer.getChildAt(0)
            if (childAt != null && childAt is MyPlayerView) {
                childAt.initPlayer(item.videoUrl)
                childAt.resume()
                startPlayerUi(pbVideo, ivPlayer, ivVideo)
            } else {
                val player = createVideoView()
                Log.e("tag1", "addView")
                videoContainer.addView(player)
                player.initPlayer(item.videoUrl)
                player.resume()
                startPlayerUi(pbVideo, ivPlayer, ivVideo)
            }
        }
    }


    /**
     * Loading state: the spinner is shown, and the play icon and cover get setInVisible(false);
     * onFirstFrameSuccess later hides the spinner.
     */
    private fun startPlayerUi(pbVideo: ProgressBar, ivPlayer: ImageView, ivVideo: ImageView) {
        pbVideo.setVisible(true)
        ivPlayer.setInVisible(false)
        ivVideo.setInVisible(false)
    }

    /**
     * The first call builds the player and wires its click, error, end and window-visibility
     * listeners. Later calls reuse the same instance but run releaseVideo first, which takes it
     * out of its old container; Android throws if a view that still has a parent is added to
     * another one.
     */
    private fun createVideoView(): MyPlayerView {
        if (videoView == null) {
            videoView = MyPlayerView(mContext, firstFrameCallBack)
            videoView?.apply {
                // Clipping to this outline gives the player the same 4 dp corners as the rounded
                // cover image.
                clipToOutline = true
                setNeedClick(true)
                // 圆角裁剪
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // The outline is computed from the view's current width and height, so it
                        // follows whatever size the container lays the player out at.
                        outline.setRoundRect(0, 0, view.width, view.height, CommonUtil.dip2px(4f).toFloat())
                    }
                }
                setOnClickListener(videoViewClick)
                setPlayError(playerError)
                setPlayEnd(playerEnd)
                setPlayWindowVisibilityChangeListener(playWindowVisibilityChangeListener)
            }
        } else {
            releaseVideo()
        }
        videoView?.playEnd
        return videoView!!
    }

    /**
     * Toggles pause and resume, showing the play icon while paused; the icon is looked up through
     * the player's parent, so it is always the icon of the row that hosts the player.
     */
    val videoViewClick: View.OnClickListener = View.OnClickListener {
        if (!DoubleClickUtils.clickAble()) return@OnClickListener
        if (videoView?.isPlaying() == true) {
            val ip = findIvPlayerByVideoView()
            ip?.setVisible(true)
            videoView?.pause()
        } else {
            val ip = findIvPlayerByVideoView()
            ip?.setVisible(false)
            videoView?.resume()
        }
    }

    /**
     * Goes from the player to its FrameLayout and then to that layout's parent, where the row's
     * ivPlayer, ivVideo and pbVideo are looked up; returns null when there is no player or it is
     * detached.
     */
    private fun findIvPlayerByVideoView(): ImageView? {
        val parent = findFlVideoContainerByVideoView()
        val rlVideoContainer = parent?.parent as ViewGroup? ?: return null
        return rlVideoContainer.findViewById(R.id.ivPlayer)
    }

    private fun findIvVideoByVideoView(): ImageView? {
        val parent = findFlVideoContainerByVideoView()
        val rlVideoContainer = parent?.parent as ViewGroup? ?: return null
        return rlVideoContainer.findViewById(R.id.ivVideo)
    }

    private fun findProgress(): ProgressBar? {
        val parent = findFlVideoContainerByVideoView()
        val rlVideoContainer = parent?.parent as ViewGroup? ?: return null
        return rlVideoContainer.findViewById(R.id.pbVideo)
    }

    private fun findFlVideoContainerByVideoView(): ViewGroup? {
        return videoView?.parent as ViewGroup?
    }

    /**
     * Once the first frame is rendered, the hosting row's spinner is hidden and its cover gets
     * setInVisible(false), so the video shows through.
     */
    val firstFrameCallBack = object : RenderedFirstFrameCallBack {
        override fun onFirstFrameSuccess() {
            val progressBar = findProgress()
            val ivVideo = findIvVideoByVideoView()
            progressBar?.setVisible(false)
            ivVideo?.setInVisible(false)
        }
    }

    /**
     * 点击收起文本
     */
    override fun onClick(v: View?) {
        // The only view given this listener is the collapsible text set in convertGoods. Toggling
        // happens only when canCollapsed allows it, and the new state is recorded under the view's
        // tag id.
        val collapsedTextView = v as CollapsedTextView?
        collapsedTextView?.let { textView ->
            if (textView.canCollapsed()) {
                textView.expanded(!textView.mIsExpanded)
                if (textView.mIsExpanded) {
                    expandedItemIdSet.add(textView.tag.toString())
                } else {
                    expandedItemIdSet.remove(textView.tag.toString())
                }
            }
        }

    }

    /**
     * 清除记录的展开状态的文本，收起所有
     */
    fun clearExpandedTag() {
        // Rows keep their current display until they are rebound, because convertGoods reads the
        // set only while binding.
        expandedItemIdSet.clear()
    }

    /**
     * The player instance is kept and only released and detached. The lookups must run before
     * removeAllViews, because once the player has no parent they return null and the old row's
     * cover and play icon would not be restored.
     */
    fun releaseVideo() {
        Log.e("tag1", "releaseVideo")
        videoView?.release()
        val parent = findFlVideoContainerByVideoView()
        val ivPlayer = findIvPlayerByVideoView()
        val ivVideo = findIvVideoByVideoView()
        val pbVideo = findProgress()
        ivPlayer?.setVisible(true)
        ivVideo?.setVisible(true)
        pbVideo?.setVisible(false)
        parent?.removeAllViews()
    }

    /**
     * A playback error releases the player, which restores the row's cover, and then shows a
     * failure toast.
     */
    val playerError = object : MyPlayerView.PlayErrorListener {
        override fun playErrorListener() {
            releaseVideo()
            ToastUtil.showToast(mContext, "播放失败")
        }
    }
    val playerEnd = object : MyPlayerView.PlayEndListener {
        override fun playEndListener() {
            releaseVideo()
        }
    }
    /**
     * Only GONE releases the player; other visibility values leave playback as it is.
     */
    val playWindowVisibilityChangeListener = object : MyPlayerView.PlayWindowVisibleChangeListener {
        override fun onWindowVisibilityChanged(visibility: Int) {
            if (visibility == View.GONE) {
                releaseVideo()
            }
        }
    }

    /**
     * 从recyclerView 中移除时候也释放视频
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The player is released and dropped, so the next cover tap builds a new one; unlike
        // releaseVideo, this does not restore the row's views or remove the player from its
        // parent.
        super.onDetachedFromRecyclerView(recyclerView)
        videoView?.release()
        videoView = null
    }

}

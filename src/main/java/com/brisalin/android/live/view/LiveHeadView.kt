package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.result.ResponseData

/**
 * Head of a live room: the anchor's avatar and name, watchers and likes, and a follow button
 * while the viewer does not follow the anchor. Following goes to the server, then tells the
 * callback.
 */
class LiveHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    interface FollowCallback {
        fun onFollowed()
        fun onClickHeadView()
    }

    /** The anchor shown when there is no live detail (the anchor's own pages). */
    class LiverInner(val id: Long, val nickname: String?, val avatar: String?, val isLiver: Boolean)

    private var followCallback: FollowCallback? = null
    private var anchorUserId = 0L
    private val tvFollow: TextView

    init {
        View.inflate(context, R.layout.view_live_head, this)
        tvFollow = findViewById(R.id.tvFollow)
        tvFollow.setOnClickListener { follow() }
        findViewById<View>(R.id.ivHeader).setOnClickListener { followCallback?.onClickHeadView() }
    }

    fun setFollowCallback(callback: FollowCallback?) {
        followCallback = callback
    }

    fun bindLiveDetailModel(detail: LiveDetailInfoModel, liveId: Number) {
        bindAnchor(detail.anchorUserId, detail.nickname, detail.avatar)
        setWatchNumber(detail.liveNum)
        setTvLikeNumber(detail.likes)
        // 1: not followed yet.
        setFollowStatus(detail.followStatus == 1)
    }

    /** [hideFollow] is set where the viewer is the anchor or a manager. */
    fun setLiverInner(liver: LiverInner, hideFollow: Boolean) {
        bindAnchor(liver.id, liver.nickname, liver.avatar)
        if (hideFollow) setFollowStatus(false)
    }

    /** true shows the follow button. */
    fun setFollowStatus(showFollow: Boolean) {
        tvFollow.visibility = if (showFollow) View.VISIBLE else View.GONE
    }

    fun setWatchNumber(count: Number?) {
        findViewById<TextView>(R.id.tvWatchNumber).text = formatCount(count?.toLong() ?: 0)
    }

    fun setTvLikeNumber(count: Number?) {
        findViewById<TextView>(R.id.tvLikeNumber).text = formatCount(count?.toLong() ?: 0)
    }

    /** Before the show starts (the preview room) only the watcher count is shown, no likes. */
    fun setPreviewNumber() {
        findViewById<TextView>(R.id.tvLikeNumber).visibility = View.GONE
    }

    private fun bindAnchor(id: Long, nickname: String?, avatar: String?) {
        anchorUserId = id
        findViewById<TextView>(R.id.tvName).text = nickname ?: ""
        Glide.with(this).load(avatar).circleCrop().placeholder(R.mipmap.avatar_default).into(findViewById<ImageView>(R.id.ivHeader))
    }

    private fun follow() {
        val params = mutableMapOf("anchorUserId" to anchorUserId.toString(), "status" to "1")
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_FOLLOW_UNFOLLOW, params, object : JsonCallback<ResponseData<EmptyModel?>>() {
            override fun onSuccess(response: Response<ResponseData<EmptyModel?>>?) {
                setFollowStatus(false)
                followCallback?.onFollowed()
            }
        })
    }

    companion object {
        /** Counts of ten thousand and more in 万 with one decimal, e.g. 12345 -> 1.2万. */
        @JvmStatic
        fun formatCount(count: Long): String =
            if (count < 10000) count.toString() else String.format("%.1f万", count / 10000.0).replace(".0万", "万")
    }
}

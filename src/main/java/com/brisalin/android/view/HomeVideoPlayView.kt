/*
 * Shows a small live-stream preview on the home screen, driven by one POST response at a time.
 * initView wires the taps and starts a fetch, and bindData then tears the view down, shows a
 * static GIF, or builds a muted player for that response's stream. The host must call initView
 * once after construction and forward its resume, pause, restart and destroy calls. Tapping close
 * adds the current liveId to closeList, and isClosed then blocks requests, switching, resume and
 * pause. isRequesting lets only one request run at a time.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.callback.RenderedFirstFrameCallBack
import com.brisalin.android.live.view.BasePlayer
import com.brisalin.android.model.IndexLiveModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.LogUtil
import com.brisalin.android.utils.RsaUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

import java.util.HashMap
import java.util.HashSet

class HomeVideoPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set before the POST and cleared only in onFinish. Calls made while a request is in flight
     * are dropped, not queued.
     */
    private var isRequesting: Boolean = false
    internal var indexLiveModel: IndexLiveModel? = null
    /**
     * Holds the liveIds the user dismissed. isClosed checks only the last bound model against this
     * set, and requestIndexLiveModel stops fetching while that check is true.
     */
    internal var closeList = HashSet<Long>()

    init {
        View.inflate(context, R.layout.view_home_video_play, this)
    }


    /**
     * The liveId whose stream is loaded in the player. It is set to null after each teardown or
     * GIF state, so the next streaming response rebuilds the player even when the liveId is the
     * same.
     */
    private var lastLiveId: Long? = null
    /**
     * The root and the image open the route, and close dismisses. The first fetch starts here.
     */
    fun initView() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            handleCloseClick()
        }

        findViewById<ConstraintLayout>(R.id.clRoot).setOnClickListener {
            handleRouteClick()
        }

        findViewById<ImageView>(R.id.ivImage).setOnClickListener {
            handleRouteClick()
        }
        requestIndexLiveModel()
    }


    fun onResume() {
        // Does nothing before any model is bound or after the shown live was dismissed.
        if (isClosed() || indexLiveModel == null) return
        findViewById<BasePlayer>(R.id.mVideoView)?.resume()
    }

    fun onPause() {
        if (isClosed() || indexLiveModel == null) return
        findViewById<BasePlayer>(R.id.mVideoView)?.pause()
    }


    /**
     * Leaves lastLiveId as it is; the bindData branches that call this set it to null themselves.
     */
    fun onDestroy() {
        findViewById<BasePlayer>(R.id.mVideoView).release()
        setVisible(false)
    }


    /**
     * false pauses and hides the view without releasing the player, so lastLiveId is kept. A later
     * response with the same liveId then only makes the view visible again.
     */
    fun switchIt(b: Boolean) {
        if (isClosed()) return
        if (b) {
            requestIndexLiveModel()
            onResume()
        } else {
            onPause()
            setVisible(false)
        }
    }

    fun onRestart() {
        requestIndexLiveModel()
    }


    fun requestIndexLiveModel() {
        if (isClosed()) return
        if (isRequesting) {
            return
        }
        isRequesting = true
        // The request body is empty.
        val map: HashMap<String, Any> = HashMap()

        HttpHelp.getInstance().requestPost(
            context,
            Urls.LIVE_BANNER_INDEX,
            map,
            object : JsonCallback<ResponseData<IndexLiveModel>>() {
                override fun onSuccess(response: Response<ResponseData<IndexLiveModel>>?) {
                    // If the response, body or data is null, the current view state stays as it
                    // is.
                    response?.body()?.data?.let {
                        bindData(it)
                    }
                }


                override fun onFinish() {
                    super.onFinish()
                    isRequesting = false
                }
            })
    }

    private fun bindData(it: IndexLiveModel) {
        indexLiveModel = it

        // When checkParam is not 0, the decrypted pullParam is appended to pullRTMPUrl. When it is
        // 0, pullRTMPUrl is used unchanged.
        val playUlr = when {
            //未加密
            it.checkParam == 0 -> {
                it.pullRTMPUrl

            }
            else -> {
                val pullUlr = RsaUtils.decryptData(it.pullParam)
                it.pullRTMPUrl + pullUlr
            }
        }

        // Branches that return true end bindData here. Status 1 returns from inside its branch,
        // and only the else case (false) goes on to play. For example, status 2 with a non-empty
        // URL plays the stream.
        if (when {
                it.liveStatus == 0 -> {
                    onDestroy()
                    lastLiveId = null
                    true

                }
                it.liveStatus == 3 -> {
                    onDestroy()
                    lastLiveId = null
                    true

                }
                // A null or empty URL outside status 1 is treated like statuses 0 and 3: the view
                // is torn down, since there is nothing to play.
                it.liveStatus != 1 && playUlr.isNullOrEmpty() -> {
                    onDestroy()
                    lastLiveId = null
                    true

                }

                it.liveStatus == 1 -> {    //未开播
                    setVisible(true)
                    // Stopping the stream and clearing lastLiveId means that a later switch to
                    // streaming builds a fresh player.
                    findViewById<BasePlayer>(R.id.mVideoView).release()
                    lastLiveId = null
                    findViewById<BasePlayer>(R.id.mVideoView).setVisible(false)
                    ImageLoaderManager.getInstance().show(
                        context, ImageLoaderOptions
                            .createImageOptions(findViewById<ImageView>(R.id.ivImage), it.liveGif)
                            .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                            .build()
                    )
                    findViewById<TextView>(R.id.tvLiveing).setVisible(false)
                    findViewById<ImageView>(R.id.ivImage).setVisible(true)
                    return
                }
                else -> {

                    false
                }
            }

        ) return


        setVisible(true)
        // A repeated response for the live already loaded, for example after onRestart, keeps the
        // running player.
        if (it.liveId != lastLiveId) {
            findViewById<TextView>(R.id.tvLiveing).setVisible(true)
            LogUtil.errorLog(it.liveId.toString() + "  " + playUlr)
            findViewById<ImageView>(R.id.ivImage).setVisible(true)
            findViewById<BasePlayer>(R.id.mVideoView).setVisible(true)
            // The loading image covers the player until the first-frame callback hides it.
            ImageLoaderManager.getInstance().show(
                context, ImageLoaderOptions
                    .createImageOptions(findViewById<ImageView>(R.id.ivImage), R.mipmap.img_live_loading)
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .build()
            )

            // hide the placeholder image once the first video frame is rendered
            val player= MyPlayerView(context, object : RenderedFirstFrameCallBack {
                override fun onFirstFrameSuccess() {
                    findViewById<ImageView>(R.id.ivImage).setVisible(false)
                }
            }).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }


            // A new MyPlayerView is bound on every liveId change and passed as both arguments.
            findViewById<BasePlayer>(R.id.mVideoView).bindPlayer(player, player)
            findViewById<BasePlayer>(R.id.mVideoView).initPlayer(playUlr)
            // Volume 0 keeps the preview muted.
            findViewById<BasePlayer>(R.id.mVideoView)?.changeVol(0.0f)
            lastLiveId = it.liveId

        }

    }


    internal fun toRoute() {
        // Rapid repeat taps are ignored. routeUrl is null if nothing has been bound yet.
        if (!DoubleClickUtils.clickAble()) return

        SchemeUtil.schemePage(
            context,
            indexLiveModel?.routeUrl
        )
    }

    private fun handleCloseClick() {
        indexLiveModel?.let {
            // A close before any data is bound adds no id, so isClosed stays false and later
            // fetches still run.
            closeList.add(it.liveId)
        }
        onDestroy()
    }

    private fun handleRouteClick() {
        toRoute()
    }


    private fun isClosed(): Boolean {
        // Returns false when no model is bound.
        return indexLiveModel?.let {
            closeList.contains(it.liveId)
        } ?: false
    }
}

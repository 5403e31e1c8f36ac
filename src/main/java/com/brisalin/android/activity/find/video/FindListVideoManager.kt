/*
 * Auto-plays one list video in a RecyclerView on Wi-Fi and releases players that scroll out of
 * view. setVideoPlayerViewResource must be called before build so that each row's player can be
 * found by id, and build attaches the scroll listener. When scrolling settles, a pooled task plays
 * the first fully visible FindListVideoView. While scrolling, the player in the leaving row is
 * released once it is clipped. playFirstVideoView starts playback on entry, and
 * safePlayVideoMethod takes the URL from the adapter's DailyBurstModel and passes it to
 * VideoManager with a delay that depends on the scene.
 */
package com.brisalin.android.activity.find.video

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.luoxudong.app.threadpool.ThreadPoolHelp
import com.brisalin.android.NPlusApplication
import com.brisalin.android.bugly.BuglyInitManager
import com.brisalin.android.model.DailyBurstModel
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.NetworkConnectionUtils
import java.util.concurrent.TimeUnit

open class FindListVideoManager {
  /**
   * A fixed pool of 10 threads, created on first use; both the settle-delay task and
   * playFirstVideoView run on it rather than inside the scroll callback.
   */
  private val executorService by lazy { ThreadPoolHelp.Builder.fixed(10).builder() }
  /**
   * Stays 0 until setVideoPlayerViewResource is called.
   */
  private var videoPlayerResource = 0
  /**
   * Returns this so the call can be chained with build.
   */
  fun setVideoPlayerViewResource(@IdRes playerResource: Int): FindListVideoManager {
    videoPlayerResource = playerResource
    return this
  }

  fun build(recycler: RecyclerView) {
    recycler.addOnScrollListener(recyclerScrollListener)
  }

  private val recyclerScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        // awaitTermination on a live pool simply waits out its timeout, so
        // this acts as a roughly 16 ms delay before picking a video once scrolling settles.
        executorService.execute {
          executorService.awaitTermination(16, TimeUnit.MILLISECONDS)
          scrollStopVideoPlay(recyclerView)
        }
      }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      // Posted so the release check runs on the UI thread after this callback returns, using this
      // step's dy.
      recyclerView.post {
        scrollCloseVideo(recyclerView, dy)
      }
    }
  }

  /**
   * A player counts as playable only when its visible rect runs from top 0 to its full height, so
   * clipping at either edge rejects it; with height 400 and the top hidden, top becomes nonzero
   * and this gives false.
   */
  private fun isCanBePlayedByRect(videoPlayer: FindListVideoView): Boolean {
    val videoViewRect = Rect()
    val isCanBePlayedByRect = videoPlayer.getLocalVisibleRect(videoViewRect)
    val videoViewHeight: Int = videoPlayer.height
    return isCanBePlayedByRect && videoViewRect.top == 0 && videoViewRect.bottom == videoViewHeight
  }

  private fun scrollStopVideoPlay(recyclerView: RecyclerView) {
    try {
      val manager = recyclerView.layoutManager
      if (manager is LinearLayoutManager) {
        val firstVisV = manager.findFirstVisibleItemPosition()
        val lastVisV = manager.findLastVisibleItemPosition()
        // This is the span between the first and last visible positions. It is 0 when lastVisV is
        // 0 or both positions are equal, so a single visible row never starts playback here; first
        // 2 and last 5 give 3.
        val lastIndex = if (lastVisV == 0) 0 else lastVisV - firstVisV
        if (lastIndex != 0 && lastVisV < manager.itemCount) {
          if (firstVisV > lastVisV) return
          var index = firstVisV
          // The comparison uses index before the increment, so positions firstVisV through
          // lastVisV are all checked; for 2..4 it visits 2, 3 and 4, then stops.
          do {
            val that = manager.findViewByPosition(index)
            if (that != null) {
              val videoView = that.findViewById<View>(videoPlayerResource)
              if (videoView is FindListVideoView && videoView.visibility == View.VISIBLE) {
                if (isCanBePlayedByRect(videoView)) {
                  // Type 0 maps to delay 0 unless the player is flagged isReuse.
                  safePlayVideoMethod(videoView, index, 0, recyclerView)
                  return
                }
              }
            }
          } while (index++ != lastVisV)
        }
      }
    } catch (e: Exception) {
      BuglyInitManager.postCatchException(Exception("${e.message}---滑动暂停的时候去判断是否要播放视频报错"))
    }
  }

  //可滑动的数值
  companion object {
    /**
     * The visible height in px at or below which a downward scroll releases the player.
     */
    private const val STOP_FLAG_PX_VALUE = 5
  }

  private fun scrollCloseVideo(recyclerView: RecyclerView, dy: Int) {
    try {
      val layoutManager = recyclerView.layoutManager
      if (layoutManager is LinearLayoutManager) {
        //根据滑动的方向来获取判断是第一个控件还是最后一个控件
        val view = layoutManager.findViewByPosition(
          if (dy > 0) {
            layoutManager.findFirstVisibleItemPosition()
          } else if (dy < 0) {
            layoutManager.findLastVisibleItemPosition()
          } else {
            0
          }
        )
        if (view == null) return
        //获取当前的视频播放控件
        val listVideoPlayer = view.findViewById<FindListVideoView>(videoPlayerResource) ?: return
        val listVideoPlayerRect = Rect()
        val isCanVisible = listVideoPlayer.getLocalVisibleRect(listVideoPlayerRect)
        //判断滑动的y轴位移符合条件，根据屏幕具体情况修改
        val heightFlag = listVideoPlayerRect.bottom - listVideoPlayerRect.top <= STOP_FLAG_PX_VALUE && dy > 0
        // Scrolling up, any clipping at the bottom of the player means it has started to leave the
        // screen.
        val yFlag = dy < 0 && listVideoPlayerRect.bottom != listVideoPlayer.height
        if (!isCanVisible || heightFlag || yFlag) {
          listVideoPlayer.release()
        }
      }
    } catch (e: Exception) {
      BuglyInitManager.postCatchException(Exception("${e.message}---判断控件是否已经滑出了屏幕报错"))
    }
  }

  /**
   * A type of 4 first waits about 200 ms using the same awaitTermination timeout. A null type is
   * passed on as 0.
   */
  fun playFirstVideoView(recyclerView: RecyclerView, type: Int? = 0) {
    executorService.execute {
      if (type != null && type == 4) {
        executorService.awaitTermination(200, TimeUnit.MILLISECONDS)
      }
      try {
        val manager = recyclerView.layoutManager //从头开始播放
        if (manager is LinearLayoutManager) {
          val firstVisV = manager.findFirstVisibleItemPosition()
          val lastVisV = manager.findLastVisibleItemPosition()
          // Positions below 0, such as RecyclerView.NO_POSITION, are skipped. Unlike
          // scrollStopVideoPlay, a single visible row can start playback here.
          if (lastVisV<firstVisV) return@execute
          for (i in firstVisV..lastVisV) {
            if (i < 0) continue
            val that = manager.findViewByPosition(i)
            if (that != null) {
              val videoView = that.findViewById<View>(videoPlayerResource)
              if (videoView is FindListVideoView && videoView.visibility == View.VISIBLE) {
                val videoViewRect = Rect()
                val isCanBePlayedByRect =
                  videoView.getLocalVisibleRect(videoViewRect)
                val videoViewHeight: Int = videoView.height
                // Only a row whose visible height equals its full height plays, and the loop stops
                // at the first one found.
                if (isCanBePlayedByRect && videoViewRect.bottom - videoViewRect.top ==
                  videoViewHeight
                ) {
                  safePlayVideoMethod(videoView, i, type ?: 0, recyclerView)
                  break
                }
              }
            }
          }
        }
      } catch (e: Exception) {
        BuglyInitManager.postCatchException(Exception("${e.message}---进入页面直接播放报错"))
      }
    }
  }

  /**
   * 根据场景类型返回延迟播放的时间
   * */
  private fun delayTime(type: Int): Long {
    // Maps a scene type to the delay passed to safeStartVideo: types 1 and 3 give 50, type 2 gives
    // 500, and every other type, including 0 and 4, gives 0.
    return when (type) {
      1 -> {
        50
      }
      2 -> {
        500
      }
      3 -> {
        50
      }
      else -> {
        0
      }
    }
  }

  private fun safePlayVideoMethod(
    videoPlayer: FindListVideoView,
    position: Int,
    type: Int,
    recyclerView: RecyclerView
  ) {
    // Nothing plays unless the connection is Wi-Fi.
    if (!NetworkConnectionUtils.isWifi(NPlusApplication.getInstance()))return
    LogUtil.debugLog(
      "滑动监听--start",
      "isPlaying:${videoPlayer.getVodPlayerView()?.isPlaying()}"
    )
    LogUtil.debugLog(
      "滑动监听--start",
      "是否是下拉刷新:${type == 1}"
    )
    LogUtil.debugLog(
      "滑动监听--start",
      "播放器状态:${videoPlayer.getVodPlayerView()?.getPlayerState()}"
    )
    // A player that is already playing is left alone unless it is flagged isReuse or the type is
    // 1, which the log treats as a pull-down refresh.
    if (!videoPlayer.isReuse && videoPlayer.getVodPlayerView()?.isPlaying() == true && type != 1) {
      LogUtil.debugLog("滑动监听--start", "被拦截了,----${videoPlayer.tag}")
      return
    }
    val adapter = recyclerView.adapter
    if (adapter is RecyclerArrayAdapter<*>) {
      val dataSource = adapter.allData
      val childItem = dataSource[position]
      // Items that are not a DailyBurstModel yield an empty URI and are skipped by the blank
      // check.
      val uri =if (childItem is DailyBurstModel) childItem.videoUrl else ""
      if (uri.isNullOrBlank()) {
        return
      }
      // A reused player always gets pattern 3, a 50 delay, whatever the type. Clearing the flag
      // means the next call uses the real type and the is-playing check above.
      val pattern = if (videoPlayer.isReuse) 3 else type
      videoPlayer.isReuse = false
      VideoManager.getInstance()
        .safeStartVideo(videoPlayer, uri, delayTime(pattern))
      LogUtil.debugLog(
        "滑动监听--start",
        "这是第${position}个需要播放的item"
      )
    }
  }
}

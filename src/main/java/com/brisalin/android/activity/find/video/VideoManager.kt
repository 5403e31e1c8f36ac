/*
 * Keeps track of list video views that have started playing, so that starting a new one first
 * stops all the others. safeStartVideo releases every registered view and then, after a delay,
 * registers the new view and starts it. safeReleaseVideo and safeDestroyVideo call release or
 * destroy on each registered view and empty the list. One shared instance comes from getInstance,
 * which creates it lazily under a class lock.
 */
package com.brisalin.android.activity.find.video

class VideoManager {

    private val videoList :MutableList<FindListVideoView> = mutableListOf<FindListVideoView>()

    fun addVideoViewToList(videoView : FindListVideoView){
        videoList.add(videoView)
    }


    fun safeStartVideo(videoPlayer :FindListVideoView , videoUrlStr : String? ,delayTime : Long? = null){
        //播放前先批量释放已有的视频，默认延时的时间和列表size成正比
        val stopTime = videoList.size * 10L
        safeReleaseVideo()

        // The view joins the list only when this runnable fires, so a release that happens during
        // the delay does not reach it.
        videoPlayer.postDelayed({
            addVideoViewToList(videoPlayer)
            videoPlayer.startPlayVideo(videoUrlStr)
        },delayTime ?: stopTime)
    }

    fun safeReleaseVideo(){
        if (videoList != null && videoList.isNotEmpty()) {
            for (i in videoList.indices) {
                videoList[i]?.release()
            }
            // Clearing after the loop means the list only ever holds views started since the last
            // release or destroy.
            videoList.clear()
        }
    }

    fun safeDestroyVideo(){
        if (videoList != null && videoList.isNotEmpty()) {
            for (i in videoList.indices) {
                videoList[i]?.destroy()
            }
            videoList.clear()
        }
    }


    companion object{

        private var instance : VideoManager? = null

        /**
         * Double-checked locking, so the lock is taken only while the instance is still null.
         */
        fun getInstance(): VideoManager {
            if (instance ==null){
                    //给类加锁
                    synchronized(VideoManager::class.java){
                        //重新检查
                        if (instance ==null){
                            instance = VideoManager()
                        }
                    }
            }
            /*
             使用操作符 elvis 来避免返回可空类型
             */
            return instance ?: VideoManager();

        }

    }
}

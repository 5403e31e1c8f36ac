/*
 * Opens the topic page for the first topic of the current feed, from either the picture or the
 * video detail fragment. The constructor used decides which fragment is set, and onClick uses that
 * to pick the join-point static part and closure class before calling the NjiaAspectx click
 * advice. openTopicPage and onTopicClick each log a hot-topic click event and an
 * into_findwonderful_topic_page event, then call LiveTopicActivity.toActivity with the host's
 * context and the first topic's id.
 */
package com.brisalin.android.live.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.live.LiveTopicActivity
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * host provides the context; exactly one of fragment or videoFragment is non-null, depending on
 * the secondary constructor used.
 */
class TopicClickListener private constructor(private val host: Fragment, private val fragment: FeedPicDetailFragment?, private val videoFragment: FeedVideoDetailFragment?) : View.OnClickListener {
    constructor(fragment: FeedPicDetailFragment) : this(fragment, fragment, null)
    internal constructor(fragment: FeedVideoDetailFragment) : this(fragment, null, fragment)

    /**
     * This is read on each access and is null when the set fragment has no feedDetail.
     */
    private val feedDetail get() = fragment?.feedDetail ?: videoFragment?.feedDetail

    // Routes the click through the NjiaAspectx click advice
    override fun onClick(it: View) {
        // 视频详情页：切面经 TopicClosure 执行 onTopicClick
        if (videoFragment != null) {
            NjiaAspectx.aspectOf().onClick(TopicClosure(arrayOf(this, it, Factory.makeJP(clickPoint, this, this, it))).linkClosureAndJoinPoint(69648))
            return
        }
        // This is the picture-page path; video clicks return above with clickPoint and
        // TopicClosure.
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(TopicClickClosure(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    /**
     * Only topics[0] is used. If topics or feedDetail is null, the log values become the text null
     * and toActivity receives a null id.
     */
    fun openTopicPage(it: View, thisJoinPoint: JoinPoint) {
        DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_hottopic")
                .add("topic_id", feedDetail?.topics?.get(0)?.id.toString())
                .add("title", feedDetail?.topics?.get(0)?.title.toString())
                .add("id", feedDetail?.id.toString())
                .add("user_id", feedDetail?.authorInfo?.userId.toString())
                .commit()
        DotLog().setEventName("into_findwonderful_topic_page")
                .add("topic_id", feedDetail?.topics?.get(0)?.id.toString())
                .add("title", feedDetail?.topics?.get(0)?.title.toString())
                .add("source", "图文详情")
                .commit()
        // context!! requires the host fragment to be attached when this runs.
        LiveTopicActivity.toActivity(host.context!!, feedDetail?.topics?.get(0)?.id)
    }

    /**
     * Unlike openTopicPage, this gates everything on DoubleClickUtils.clickAble() and tags the
     * source as 视频详情; a false result logs nothing and opens nothing.
     */
    fun onTopicClick(v: View, @Suppress("UNUSED_PARAMETER") joinPoint: JoinPoint) {
        if (DoubleClickUtils.clickAble()){
            DotLog().setEventName("click_findwonderful_findchannel_livedetails_hottopic")
                .add("topic_id",feedDetail?.topics?.get(0)?.id.toString())
                .add("title",feedDetail?.topics?.get(0)?.title.toString())
                .add("id",feedDetail?.id.toString())
                .add("user_id",feedDetail?.authorInfo?.userId.toString())
                .commit()
            DotLog().setEventName("into_findwonderful_topic_page")
                .add("topic_id",feedDetail?.topics?.get(0)?.id.toString())
                .add("title",feedDetail?.topics?.get(0)?.title.toString())
                .add("source","视频详情")
                .commit()
            // As in openTopicPage, a detached host makes context!! throw.
            LiveTopicActivity.toActivity(host.context!!,feedDetail?.topics?.get(0)?.id)
        }
    }

    companion object {
        /**
         * This join-point static part is used only for clicks from the video fragment.
         */
        private val clickPoint: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", TopicClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$8", "android.view.View", "it", "", "void"), 398)
        }
        /**
         * Assigned in the companion init below; it is combined per click with the listener and
         * view for the picture page.
         */
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", TopicClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$2", "android.view.View", "it", "",
                            "void"), 178)
        }
    }

}

package com.brisalin.android.live.fragment

import android.view.View
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.LiveTopicActivity
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Opens the topic page for the first topic of the feed.
 */
internal class TopicClickListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The click is sent through the aspect. TopicClosure then calls onTopicClick.
        NjiaAspectx.aspectOf().onClick(TopicClosure(arrayOf(this, v, Factory.makeJP(clickPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    fun onTopicClick(v: View, @Suppress("UNUSED_PARAMETER") joinPoint: JoinPoint) {
        // Repeated clicks inside the DoubleClickUtils window are dropped, so no duplicate events
        // or pages.
        if (DoubleClickUtils.clickAble()){
            // Null fields are logged as the string "null" through toString(). get(0) throws on an
            // empty topic list.
            DotLog().setEventName("click_findwonderful_findchannel_livedetails_hottopic")
                .add("topic_id",fragment.feedDetail?.topics?.get(0)?.id.toString())
                .add("title",fragment.feedDetail?.topics?.get(0)?.title.toString())
                .add("id",fragment.feedDetail?.id.toString())
                .add("user_id",fragment.feedDetail?.authorInfo?.userId.toString())
                .commit()
            DotLog().setEventName("into_findwonderful_topic_page")
                .add("topic_id",fragment.feedDetail?.topics?.get(0)?.id.toString())
                .add("title",fragment.feedDetail?.topics?.get(0)?.title.toString())
                .add("source","视频详情")
                .commit()
            // context!! throws once the fragment is detached. A null topic id is still passed on.
            LiveTopicActivity.toActivity(fragment.context!!,fragment.feedDetail?.topics?.get(0)?.id)
        }
    }
    companion object {
        private val clickPoint: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", TopicClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$8", "android.view.View", "it", "", "void"), 398)
        }
    }

}

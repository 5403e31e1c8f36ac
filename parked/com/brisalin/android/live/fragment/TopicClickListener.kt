package com.brisalin.android.live.fragment

import android.view.View
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.LiveTopicActivity
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class TopicClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {

    // Routes the click through the NjiaAspectx click advice
    override fun onClick(it: View) {
        // The advice controls whether openTopicPage runs.
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(TopicClickClosure(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    /**
     * Only the first topic is used; an empty topics list makes get(0) throw.
     */
    fun openTopicPage(it: View, thisJoinPoint: JoinPoint) {
        // Null topic fields are logged as the string "null" by toString().
        DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_hottopic")
                .add("topic_id", fragment.feedDetail?.topics?.get(0)?.id.toString())
                .add("title", fragment.feedDetail?.topics?.get(0)?.title.toString())
                .add("id", fragment.feedDetail?.id.toString())
                .add("user_id", fragment.feedDetail?.authorInfo?.userId.toString())
                .commit()
        DotLog().setEventName("into_findwonderful_topic_page")
                .add("topic_id", fragment.feedDetail?.topics?.get(0)?.id.toString())
                .add("title", fragment.feedDetail?.topics?.get(0)?.title.toString())
                .add("source", "图文详情")
                .commit()
        // context!! throws if the fragment is detached; the topic id passed on may be null.
        LiveTopicActivity.toActivity(fragment.context!!, fragment.feedDetail?.topics?.get(0)?.id)
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            // Created once in the companion init and shared by all instances.
            val factory = Factory("FeedPicDetailFragment.kt", TopicClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$2", "android.view.View", "it", "",
                            "void"), 178)
        }
    }

}

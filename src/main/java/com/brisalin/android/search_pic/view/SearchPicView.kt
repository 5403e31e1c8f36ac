/*
 * Turns an image view into a button with two actions chosen by how long it is pressed. A short
 * press calls openTBPlD on OpenTaoBaoSearchPicManager, and a press longer than animTime
 * milliseconds starts SearchPicActivity. Pressing down records the time and starts the frame and
 * scale-up animation, and release or cancel resets it. Both actions go through the
 * DoubleClickUtils gate and record the same event name with a different type value. The background
 * must be an AnimationDrawable, because both animation methods cast it.
 */
package com.brisalin.android.search_pic.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import com.brisalin.android.dot.DotLog
import com.brisalin.android.search_pic.SearchPicActivity
import com.brisalin.android.search_pic.manager.OpenTaoBaoSearchPicManager
import com.brisalin.android.utils.DoubleClickUtils

import kotlin.math.abs

class SearchPicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    /**
     * Press-down timestamp in milliseconds; zero means no press is live, so a release that arrives
     * while it is unset is ignored.
     */
    var putDownTime:Long = 0
    var animTime = 500
    private val openTaoBaoSearchPicManager = OpenTaoBaoSearchPicManager()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                putDownTime = System.currentTimeMillis()
                startAnim()
            }
            MotionEvent.ACTION_UP -> {
                if (putDownTime == 0L) return true
                // Example: down at 1000 and up at 1700 gives 700 > 500, so the long-press path
                // runs; up at 1500 gives exactly 500 and takes the short-press path.
                if (abs(System.currentTimeMillis() - putDownTime) > animTime){
                    takePic()
                }else{
                    openTaoBao()
                }
                cancelAnim()
            }
            MotionEvent.ACTION_CANCEL -> {
                putDownTime = 0
                cancelAnim()
            }
        }
        // Returning true for every action keeps the down event claimed, which is what lets this
        // view receive the later up event.
        return true
    }

    private fun cancelAnim() {
        val animationDrawable = background as AnimationDrawable
        animationDrawable.selectDrawable(0)
        animationDrawable.stop()
        animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L).start()
    }

    private fun startAnim() {
        val animationDrawable = background as AnimationDrawable
        animationDrawable.stop()
        animationDrawable.start()
        animate().scaleX(2.0f).scaleY(2.0f).setDuration(500L).start()
    }

    /**
     * 打开淘宝找相似
     */
    private fun openTaoBao() {
        if (!DoubleClickUtils.clickAble()){
            return
        }
        DotLog().setEventName("click_homepage_searchcamera_page_open_pic")
            .add("type", "单击").commit()
        openTaoBaoSearchPicManager.openTBPlD(context)
    }

    private fun takePic() {
        if (!DoubleClickUtils.clickAble()){
            return
        }
        DotLog().setEventName("click_homepage_searchcamera_page_open_pic")
            .add("type", "长按").commit()
        val intent = Intent(context, SearchPicActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnim()
    }
}

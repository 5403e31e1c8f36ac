/*
 * Shows the third and last publishing page with a bold title and logs a publish-success event when
 * the view is built. The back arrow and two buttons are wired to separate listener classes that
 * each leave this page. The back key reuses the to-home button, so both share one exit path with
 * its logging.
 */
package com.brisalin.android.live

import android.graphics.Typeface
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.StateBarUtils

class PublishCriticalGoodsStep3Activity : BaseLightStyleActivity() {

    override fun initView() {
        StateBarUtils.statusBarLightMode(this)

        findViewById<TextView>(R.id.title_middle_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        findViewById<TextView>(R.id.title_middle_text).text = "发布爆料(3/3)"

        hideCopyDialog()

        DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage2").add("operation", "发布成功").commit()
    }

    override fun getContentView(): Int {
        return R.layout.activity_publish_critical_goods_step3
    }

    override fun init() {

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.title_left_image_iv).setOnClickListener(PublishCriticalGoodsStep3ActivityInitListener1(this))

        // The buttons are looked up as nullable with safe calls, so a layout without one skips
        // wiring it instead of throwing.
        findViewById<TextView?>(R.id.tvToHome)?.setOnClickListener(PublishCriticalGoodsStep3ActivityInitListener2(this))
        findViewById<TextView?>(R.id.tvToPublish)?.setOnClickListener(PublishCriticalGoodsStep3ActivityInitListener3(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key acts like the "to home" button
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the button is missing, the safe call does nothing and the back key still skips
            // super, so the page stays open.
            findViewById<TextView?>(R.id.tvToHome)?.performClick()
            // For the back key, super.onKeyDown is not called, so its default back handling does
            // not run here.
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}

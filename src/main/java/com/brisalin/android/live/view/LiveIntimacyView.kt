package com.brisalin.android.live.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.live.dialog.LiveIntimacyDialog
import com.brisalin.android.live.model.FanIntimacy

/**
 * The viewer's fan level in a live room: level icon and intimacy, or a follow prompt at level 0.
 * Tapping it opens the intimacy dialog.
 */
class LiveIntimacyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var dialog: LiveIntimacyDialog? = null

    init {
        View.inflate(context, R.layout.view_live_intimacy, this)
    }

    fun setDate(level: Int, intimacy: Long?, fansLevels: ArrayList<FanIntimacy>?, liveId: Long?, anchorUserId: Long?, activity: Activity?) {
        val followed = level > 0
        findViewById<View>(R.id.tvNotConcernIntimacy).visibility = if (followed) View.GONE else View.VISIBLE
        val concern = findViewById<TextView>(R.id.tvConcernIntimacy)
        concern.visibility = if (followed) View.VISIBLE else View.GONE
        concern.text = (intimacy ?: 0).toString()
        val icon = findViewById<ImageView>(R.id.ivIntimacyLevel)
        fansLevels?.getOrNull(level)?.icon?.let { Glide.with(this).load(it).into(icon) }
        setOnClickListener {
            if (activity == null || liveId == null || anchorUserId == null || fansLevels == null) return@setOnClickListener
            dialog = LiveIntimacyDialog(activity, liveId, anchorUserId, fansLevels).also { it.show() }
        }
    }

    /** Reloads the open dialog after the level changed. */
    fun refreshDialog() {
        dialog?.refreshIntimacy()
    }

    fun dialogDismiss() {
        dialog?.dismiss()
        dialog = null
    }
}

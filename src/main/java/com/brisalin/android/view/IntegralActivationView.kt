package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brisalin.android.R
import com.brisalin.android.activity.me.dialog.IntegralProgressDialog
import com.vellevan.base.model.PointAssessBean

/**
 * Points activation status of an earnings report. Tapping it opens the points progress of the
 * report's assessment month.
 */
class IntegralActivationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_integral_activation, this)
    }

    /** [page] names the report that shows it; a missing assessment hides the view. */
    fun setData(context: Context, page: String, manager: FragmentManager?, pointAssess: PointAssessBean?) {
        visibility = if (pointAssess == null) View.GONE else View.VISIBLE
        pointAssess ?: return
        findViewById<TextView>(R.id.tvStatus).text = pointAssess.pointStatusStr ?: ""
        setOnClickListener { IntegralProgressDialog.showDialog(context, pointAssess.assessDate, manager) }
    }
}

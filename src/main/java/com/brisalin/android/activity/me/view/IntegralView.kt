/*
 * Shows a points-assessment card from a PointAssessModel. setData fills in the current month's
 * points and status, the task progress list and an optional last-month summary, and wires up taps
 * for the rules page and the last-month detail dialog. The content block can then collapse and
 * expand through the shared HiddenAnimUtils singleton, and showBtnUi keeps the toggle button's
 * label and arrow in step with the expanded state each toggle reports.
 */
package com.brisalin.android.activity.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.R
import com.brisalin.android.activity.me.adapter.MeIntegralProgressAdapter
import com.brisalin.android.activity.me.dialog.IntegralProgressDialog
import com.brisalin.android.databinding.LayoutIntegralBinding
import com.brisalin.android.utils.HiddenAnimUtils
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.PointAssessModel

class IntegralView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr:Int=0):ConstraintLayout(context,attrs,defStyleAttr){
    /**
     * Inflated once in init and attached to this view, so every later access finds it non-null.
     */
    private var binding:LayoutIntegralBinding?

    init {
        binding = LayoutIntegralBinding.inflate(LayoutInflater.from(context), this, true)

    }


    /**
     * All view updates run inside a post on the content layout, so they happen after the pending
     * layout pass; a null model hides the whole card instead.
     */
    fun setData(activity: FragmentActivity,pointAssessModel: PointAssessModel?) {
        binding?.layoutContent?.let { contentView ->
            val mlayoutParams = binding?.layoutContent?.layoutParams
            mlayoutParams?.height = LayoutParams.WRAP_CONTENT
            binding?.layoutContent?.layoutParams = mlayoutParams
            contentView.post {
                if (pointAssessModel==null){
                    setVisible(false)
                    return@post
                }

                setVisible(true)
                binding?.tvShrinkTips?.text = "收起"
                binding?.ivShrinkArrow?.setImageResource(R.mipmap.icon_flod)
                binding?.tvTitle?.let {
                    it.text = pointAssessModel.title ?: ""
                }
                binding?.tvRefreshDescription?.let {
                    it.text = pointAssessModel.refreshDesc ?: ""
                }
                binding?.tvPointsMonthPrompt?.let {
                    it.text = pointAssessModel.currentAssess?.assessDateStr ?: ""
                }

                binding?.tvPointsMonth?.let {
                    it.text = (pointAssessModel.currentAssess?.pointValue ?: 0).toString()
                }
                binding?.tvStatus?.let {
                    it.text = pointAssessModel.currentAssess?.pointStatusStr ?: ""
                }
                // Status -1 and 0 grey the points and show the status text, 1 uses the assist
                // colour with status shown, and 2 uses the assist colour and hides it; any other
                // value leaves the colour and visibility from the previous call.
                when (pointAssessModel.currentAssess?.pointStatus) {
                    -1 -> {
                        binding?.tvPointsMonth?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                        binding?.tvStatus?.let {
                            it.setVisible(true)
                        }
                    }
                    0 -> {
                        binding?.tvPointsMonth?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                        binding?.tvStatus?.let {
                            it.setVisible(true)
                        }
                    }
                    1 -> {
                        binding?.tvPointsMonth?.setTextColor(ContextCompat.getColor(context, R.color.color_assist_111110))
                        binding?.tvStatus?.let {
                            it.setVisible(true)
                        }
                    }
                    2 -> {
                        binding?.tvPointsMonth?.setTextColor(ContextCompat.getColor(context, R.color.color_assist_111110))
                        binding?.tvStatus?.let {
                            it.setVisible(false)
                        }
                    }
                }
                binding?.rvProgress?.let {
                    KotlinExecutorsUtil.initHorizontalAndAddData(
                        it,
                        pointAssessModel.assessTasks,
                        0,
                        MeIntegralProgressAdapter(),
                        false
                    )
                }
                binding?.layoutLastMonthSContent?.let {
                    // The last-month block appears whenever lastAssess exists, but its tappable
                    // row below also needs a non-blank taskStatusStr.
                    it.setVisible(pointAssessModel.lastAssess!=null)
                }
                binding?.layoutLastMonth?.let { it.setVisible(!pointAssessModel.lastAssess?.taskStatusStr.isNullOrBlank()) }
                binding?.tvLastMonthStatus?.let {
                    it.text = pointAssessModel.lastAssess?.taskStatusStr ?:""
                }
                binding?.tvLastMonthPoints?.let {
                    // Grey date label, then dark points and status; e.g. pointValue 80 with status
                    // S gives "date：80分(S)", and missing fields fall back to empty text or 0.
                    it.text =HtmlCompat.fromHtml( "<font color='#999999'>${pointAssessModel.lastAssess?.assessDateStr ?: ""}：</font><font color='#444444'>${pointAssessModel.lastAssess?.pointValue ?: 0}分(${pointAssessModel.lastAssess?.pointStatusStr ?: ""})</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                binding?.tvTitle?.let {
                    it.onClick {
                        SchemeUtil.schemePage(context,pointAssessModel.ruleUrl?:"")
                    }
                }
                binding?.ivPointRuleIcon?.let {
                  it.onClick {
                      // The icon reuses the title's click, so both open the ruleUrl page (an empty
                      // string when ruleUrl is null).
                      binding?.tvTitle?.performClick()
                  }
             }
                 binding?.layoutLastMonth?.let {
                     it.onClick {
                         // assessDate is passed through unchanged and may be null.
                         IntegralProgressDialog.showDialog(context,pointAssessModel.lastAssess?.assessDate,activity.supportFragmentManager)
                     }
                 }
                binding?.layoutLastMonthSContent?.let {
                    // Deferred once more so the content layout has been measured before its height
                    // is handed to the animator.
                    it.post {
                        HiddenAnimUtils.getInstance().setViewHeight(contentView.height)
                        // The singleton is reconfigured on every setData, so the last view to bind
                        // owns the animation state.
                        HiddenAnimUtils.getInstance().setAnimationLayout(contentView).setExpandOrCollapse(true)
                        // A zero-duration toggle sets the starting state at once, and its callback
                        // syncs the button UI.
                        HiddenAnimUtils.getInstance().toggle(0) {
                            than->
                            showBtnUi(than)
                        }
                        binding?.layoutDisplayButton?.let {
                            it.onClick {
                                // User taps run the same toggle animated over 400 ms.
                                HiddenAnimUtils.getInstance().toggle(400) { than ->
                                    showBtnUi(than)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True means expanded and restores the label and arrow set at bind time; false shows the
     * collapsed label with the unfold arrow.
     */
    private fun showBtnUi(it: Boolean) {
        if (it) {
            binding?.tvShrinkTips?.text = "收起"
            binding?.ivShrinkArrow?.setImageResource(R.mipmap.icon_flod)

        } else {
            binding?.tvShrinkTips?.text = "激活粉丝积分"
            binding?.ivShrinkArrow?.setImageResource(R.mipmap.icon_unfold)

        }
    }
}

/*
 * Builds a dropdown filter popup with three toggle options plus reset and confirm buttons, for a
 * BWCFragment. The constructor inflates the layout and finds its views. setData seeds the toggles
 * from two string codes, wires their handlers and creates the PopupWindow, so it must run before
 * showAsDropDown. The three Boolean flags hold the toggle state, and confirm encodes them back
 * into two codes for the caller.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.onClick

class BWCFilterPopupWindowHelper(fragment: BWCFragment) {

    /**
     * Created only in setData, so it stays null until then.
     */
    private var mtPopWindow: PopupWindow? = null
    private var context: Context? = null

    private var layoutView: View? = null

    private var tvNoEvaluate: TextView? = null
    private var tvNoActualPaymentThreshold: TextView? = null
    private var tvOnlyLookingCanBeSnatched: TextView? = null

    private var tvReset: TextView? = null
    private var tvConfirm: TextView? = null

    /**
     * Each flag mirrors the isSelected state of its TextView and is read when confirm is tapped.
     */
    private var isNoEvaluate = false
    private var isNoActualPaymentThreshold = false
    private var isOnlyLookingCanBeSnatched = false

    /**
     * If inflation or any lookup throws, the error is swallowed and layoutView can remain null,
     * which makes setData return early.
     */
    init {
        try {
            context = fragment.requireContext()

            context?.let {
                layoutView = LayoutInflater.from(context).inflate(R.layout.view_bwc_filter_pup, null)

                tvNoEvaluate = layoutView?.findViewById(R.id.tvNoEvaluate)
                tvNoActualPaymentThreshold = layoutView?.findViewById(R.id.tvNoActualPaymentThreshold)
                tvOnlyLookingCanBeSnatched = layoutView?.findViewById(R.id.tvOnlyLookingCanBeSnatched)

                tvReset = layoutView?.findViewById(R.id.tvReset)
                tvConfirm = layoutView?.findViewById(R.id.tvConfirm)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * activityRequireType "1" selects the no-evaluate option, "2" the payment-threshold option and
     * "3" both, while any other value selects neither; onlyShowValidStock "1" selects the third
     * option.
     */
    fun setData(activityRequireType: String, onlyShowValidStock: String, method: ((activityRequireType: String, onlyShowValidStock: String) -> Unit)? = null, methodDismiss: (() -> Unit)? = null) {
        if (null == layoutView) {
            return
        }

        // Flags are only set true here, never cleared.
        when (activityRequireType) {
            "1" -> {
                isNoEvaluate = true
                tvNoEvaluate?.isSelected = true
            }
            "2" -> {
                isNoActualPaymentThreshold = true
                tvNoActualPaymentThreshold?.isSelected = true
            }
            "3" -> {
                isNoEvaluate = true
                tvNoEvaluate?.isSelected = true
                isNoActualPaymentThreshold = true
                tvNoActualPaymentThreshold?.isSelected = true
            }
        }
        if ("1" == onlyShowValidStock) {
            isOnlyLookingCanBeSnatched = true
            tvOnlyLookingCanBeSnatched?.isSelected = true
        }

        // Each tap flips the flag and copies it to isSelected so the view's look follows the
        // state.
        tvNoEvaluate?.onClick {
            isNoEvaluate = !isNoEvaluate
            tvNoEvaluate?.isSelected = isNoEvaluate
        }
        tvNoActualPaymentThreshold?.onClick {
            isNoActualPaymentThreshold = !isNoActualPaymentThreshold
            tvNoActualPaymentThreshold?.isSelected = isNoActualPaymentThreshold
        }

        tvOnlyLookingCanBeSnatched?.onClick {
            isOnlyLookingCanBeSnatched = !isOnlyLookingCanBeSnatched
            tvOnlyLookingCanBeSnatched?.isSelected = isOnlyLookingCanBeSnatched
        }

        // Clears all three options without dismissing the popup or invoking the callback.
        tvReset?.onClick {
            isNoEvaluate = false
            isNoActualPaymentThreshold = false
            isOnlyLookingCanBeSnatched = false
            tvNoEvaluate?.isSelected = isNoEvaluate
            tvNoActualPaymentThreshold?.isSelected = isNoActualPaymentThreshold
            tvOnlyLookingCanBeSnatched?.isSelected = isOnlyLookingCanBeSnatched
        }
        // With only the payment-threshold and stock options on, the callback gets ("2", "1"); with
        // nothing on, it gets ("", "0").
        tvConfirm?.onClick {
            mtPopWindow?.dismiss()
            // Both filters selected map to "3", otherwise the single selected filter's code
            method?.invoke(
                when {
                    isNoEvaluate && isNoActualPaymentThreshold -> {
                        "3"
                    }
                    isNoEvaluate -> {
                        "1"
                    }
                    isNoActualPaymentThreshold -> {
                        "2"
                    }
                    else -> {
                        ""
                    }
                }, if (!isOnlyLookingCanBeSnatched) "0" else "1"
            )
        }

        // Full width, height fitted to content, and focusable.
        mtPopWindow = PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Returning false leaves touch handling to the popup's normal processing.
        mtPopWindow?.setTouchInterceptor { _, _ -> false }

        mtPopWindow?.setOnDismissListener {
            methodDismiss?.invoke()
        }

        // Tapping the background dismisses without invoking method, so selections are not
        // reported, though methodDismiss still runs through the dismiss listener.
        layoutView?.findViewById<View>(R.id.bgView)?.setOnClickListener {
            mtPopWindow?.dismiss()
        }

    }

    /**
     * Does nothing if setData has not created the popup.
     */
    fun showAsDropDown(view: View?) {
        mtPopWindow?.showAsDropDown(view)
    }
}

/*
 * Header shown above empty search results; it inflates its layout into itself once, at creation.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.databinding.LayoutSearchResultEmptyViewBinding

class DiscountsRebatesEmptyHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutSearchResultEmptyViewBinding? = null

    init {
        binding = LayoutSearchResultEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Resets the inner default empty view before running the caller's action, so the action sees
     * it initialized.
     */
    fun showDotlog(method: () -> Unit) {
        binding?.searchResultEmptyDefaultView?.initView()
        method()
    }
}

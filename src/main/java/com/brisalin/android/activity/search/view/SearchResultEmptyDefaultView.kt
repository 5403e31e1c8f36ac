/*
 * Empty-result view for search that inflates its layout and attaches it to itself during
 * construction.
 */
package com.brisalin.android.activity.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.databinding.LayoutSearchResultEmptyDefaultViewBinding
import com.brisalin.android.utils.setVisible

class SearchResultEmptyDefaultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBinding = LayoutSearchResultEmptyDefaultViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only makes the view visible; its content comes entirely from the inflated binding.
     */
    fun initView() {
        setVisible(true)
    }
}

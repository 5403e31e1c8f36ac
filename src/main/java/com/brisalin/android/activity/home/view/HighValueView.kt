/*
 * Shows a block of at most four high-user-right items in a grid, or hides itself when there are
 * none. setData does all the work: it sets the visibility of both the inflated root and this view,
 * paints the content background, fills the grid through the shared adapter, and sends a tap on the
 * content area to the model's url through SchemeUtil.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.activity.home.adapter.HomeHighValueAdapter
import com.brisalin.android.databinding.LayoutHighValueBinding
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.initGridViewAndAddDataNoEmpty
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.ColorParse

/**
 *description :高价值分层
 */
class HighValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutHighValueBinding? = null
    private val mAdapter = HomeHighValueAdapter()

    init {
        binding = LayoutHighValueBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(navigationModuleSortModel: NavigationModuleSortModel?) {
        // A null model also takes this branch, because the safe call yields null and null counts
        // as empty.
        if (navigationModuleSortModel?.highUserRightList.isNullOrEmpty()) {
            binding?.root?.setVisible(false)
            setVisible(false)
            return
        }
        binding?.root?.setVisible(true)
        setVisible(true)
        binding?.layoutContent?.run {
            // Uses the light grey fallback when the model has no bgColor.
            setBackgroundColor(ColorParse.parseColor(navigationModuleSortModel?.bgColor ?: "#f5f5f5"))
            // Only the first min(4, size) items are passed on, so 7 items give indices 0 to 3 and
            // 2 items give both.
            binding?.rView?.initGridViewAndAddDataNoEmpty(navigationModuleSortModel?.highUserRightList?.let { it.subList(0, minOf(4, it.size)) }, 4, mAdapter, true, 5f)
            onClick {
                SchemeUtil.schemePage(context, navigationModuleSortModel?.url)
            }
        }
    }
}

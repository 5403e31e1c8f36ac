/*
 * Shows a vertical list that scrolls through a repeating set of items on its own and opens a link
 * when tapped. setData hides the view when the list is empty. Otherwise it logs an impression,
 * sets the background, and builds a new adapter, layout manager and AutoSmoothScroller. After 300
 * ms it starts a smooth scroll toward Int.MAX_VALUE, which the endless adapter never lets finish.
 * The flags isStart and isDestroy decide whether onVisibilityChanged restarts that scroll when the
 * view becomes visible again.
 */
package com.brisalin.android.activity.home.view.autoPoll

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.databinding.LayoutAutoPollViewBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.setVisible
import com.vellevan.base.utils.LogUtil

class AutoPollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutAutoPollViewBinding? = null
    private var smoothScroller: AutoSmoothScroller? = null
    private var activity: AppCompatActivity? = null
    private var layoutManager: LinearLayoutManager? = null
    private var isDestroy: Boolean = false
    private var isStart = false
    init {
        // Only an AppCompatActivity context yields an activity. With any other context, no destroy
        // observer is added and setData builds no adapter or scroller.
        this.activity = context as? AppCompatActivity
        binding = LayoutAutoPollViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // Once the activity is destroyed, later visibility changes no longer restart
            // scrolling.
            override fun onDestroy(owner: LifecycleOwner) {
                isDestroy = true
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Android also calls this when an ancestor's visibility changes, so changedView may not be
     * this view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {

            View.VISIBLE -> {
                LogUtil.debugLog("AutoPollView", "现在可见啦")
                // Restarts only after setData has started a scroll, before destruction, and while
                // no smooth scroll is running. A null layoutManager makes the comparison false, so
                // nothing happens.
                if (isStart && !isDestroy && layoutManager?.isSmoothScrolling == false) {
                    // A stopped smooth scroller clears its target, so the target is set again
                    // before the scroller is reused.
                    smoothScroller?.targetPosition = Int.MAX_VALUE
                    binding?.autoPollRecyclerView?.postDelayed({
                        layoutManager?.startSmoothScroll(smoothScroller)
                        isStart = true
                    }
                        , 100)
                }
            }

            // Scrolling is not stopped here; the only action is the log entry.
            View.INVISIBLE, View.GONE -> {
                LogUtil.debugLog("AutoPollView", "现在隐藏了")
            }
        }
    }

    fun setData(navigationModuleSortModel: NavigationModuleSortModel?) {
        if (navigationModuleSortModel?.saveMoneyGuideResult?.list.isNullOrEmpty()) {
            binding?.root?.setVisible(false)
            setVisible(false)
            return
        }
        binding?.root?.setVisible(true)
        setVisible(true)
        DotLog().setEventName("show_homepage_shopsmart_article_module").commit()
        val value = navigationModuleSortModel?.saveMoneyGuideResult
        // Color.parseColor throws on a string it cannot parse. A null bgColor falls back to the
        // fixed default.
        binding?.layoutRoot?.setBackgroundColor(Color.parseColor(navigationModuleSortModel?.bgColor ?: "#f5f5f5"))
        binding?.root?.onClick {
            DotLog().setEventName("click_homepage_shopsmart_article_module").commit()
            SchemeUtil.schemePage(context, value?.url)
        }
        // Each call replaces the adapter, layoutManager and smoothScroller that
        // onVisibilityChanged later reuses.
        val adapter = activity?.let { AutoPollAdapter(it) }
        adapter?.apply {
            layoutManager = LinearLayoutManager(activity)
            layoutManager?.orientation = RecyclerView.VERTICAL
            binding?.autoPollRecyclerView?.layoutManager = layoutManager
            binding?.autoPollRecyclerView?.adapter = this
            binding?.autoPollRecyclerView?.setItemViewCacheSize(10)
            setNewData(value?.list)
            smoothScroller = activity?.let { AutoSmoothScroller(it) }
            smoothScroller?.targetPosition = Int.MAX_VALUE
            // isStart becomes true only when this delayed call runs, so a visibility change in the
            // first 300 ms does not restart anything.
            binding?.autoPollRecyclerView?.postDelayed({
                layoutManager?.startSmoothScroll(smoothScroller)
                isStart = true
            }, 300)
        }
    }
}

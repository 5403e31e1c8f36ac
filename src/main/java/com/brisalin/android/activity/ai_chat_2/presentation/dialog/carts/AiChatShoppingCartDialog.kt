/*
 * Shows a full-screen, bottom-aligned dialog with one CartListFragment per tab of the model, paged
 * by a ViewPager and linked to a tab strip. showDialog keeps the newest instance in a static weak
 * reference, so notifyRefreshByShopType can later refresh the matching tab; onDestroyView clears
 * that reference only if it still points to this instance. Tab data loads lazily: the first page
 * after a 550 ms delay, and each other page when selected. A static callback runs once on dismiss
 * and is then cleared.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartDialogTabModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.CartPagerAdapter
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiChatShoppingCartBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import java.lang.ref.WeakReference

class AiChatShoppingCartDialog :
    BaseNewDialog<DialogAiChatShoppingCartBinding, BaseViewModel>(DialogAiChatShoppingCartBinding::inflate, BaseViewModel::class.java) {

    /**
     * Built in the same order as the model's tabs, so a pager position indexes both this list and
     * the tab list.
     */
    val fragments: MutableList<CartListFragment> = mutableListOf()

    private var dialogModel: ShoppingCartDialogTabModel? = null
    
    private var initialLoadRunnable: Runnable? = null

    companion object {
        private const val INITIAL_TAB_LOAD_DELAY_MS = 550L
        /**
         * Weak, so the static field does not keep a dismissed dialog alive; each showDialog call
         * overwrites it with the newest instance.
         */
        private var dialogRef: WeakReference<AiChatShoppingCartDialog>? = null
        
        /**
         * Invoked once when the dialog is dismissed.
         */
        var onDismissCallback: (() -> Unit)? = null

        /**
         * Show shopping cart dialog with tabs for platforms/shops.
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity?, model: ShoppingCartDialogTabModel?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed || model == null) return
            val tabs = model.list.orEmpty()
            if (tabs.isEmpty()) return
            // The model is attached before show so that initData can read it once the view exists.
            val dialog = AiChatShoppingCartDialog().setData(model)
            dialogRef = WeakReference(dialog)
            dialog.show(activity, "AiChatShoppingCartDialog")
        }

        /**
         * Refreshes the tab whose shop type matches, if the dialog is still referenced.
         */
        @JvmStatic
        fun notifyRefreshByShopType(shopType: String?) {
            if (shopType.isNullOrBlank()) return
            // Does nothing once the dialog has been collected or its view destroyed, because the
            // reference is then empty.
            val dialog = dialogRef?.get() ?: return
            dialog.refreshTabByShopType(shopType)
        }
    }

    override fun getCanceled(): Boolean = false

    override fun getCanceledOnTouchOutside(): Boolean = true

    override fun getWindowAnimations(): Int = R.style.bottomAnimStyle

    override fun getWidthAndHeightPercent(): MutableList<Float> = mutableListOf(1.0f, 0f)

    override fun initData() {
        val tabs = dialogModel?.list.orEmpty()
        // Closes at once rather than showing an empty pager if the model has no tabs.
        if (tabs.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // Prompt
        binding?.tvPrompt?.setVisible(!dialogModel?.tipText.isNullOrBlank())
        binding?.tvPrompt?.text = dialogModel?.tipText.orEmpty()

        fragments.clear()
        for (t in tabs) {
            // Writes the session and message ids into each tab model itself, so each fragment
            // receives them through its own tab.
            t.sessionId = dialogModel?.sessionId
            t.messageId = dialogModel?.messageId
            fragments.add(CartListFragment.newInstance(t))
        }

        // Keeps only the pages adjacent to the current one alive, so fragments farther away may be
        // recreated.
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.viewPager?.adapter = CartPagerAdapter(childFragmentManager, fragments)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Safe only while the adapter shows exactly these tabs in this order.
                val tab = tabs[position]
                // Dot
                DotLog().setEventName("click_aibutler_cart_cashback_authorize_tab")
                    .add("session_id", tab.sessionId.orEmpty())
                    .add("tab_title", tab.shopName.orEmpty())
                    .commit()
                // getOrNull skips the load instead of throwing if the fragment list is shorter
                // than the tab list.
                fragments.getOrNull(position)?.ensureDataLoaded()
            }
        })

        // Initial load of the current tab, slightly delayed.
        val runnable = Runnable {
            val pos = binding?.viewPager?.currentItem ?: 0
            fragments.getOrNull(pos)?.ensureDataLoaded()
        }
        // Kept so onDestroyView can cancel the load if the view goes away before the delay ends.
        initialLoadRunnable = runnable
        binding?.viewPager?.postDelayed(runnable, INITIAL_TAB_LOAD_DELAY_MS)
    }

    override fun initListener() {
        // Click outside to dismiss
        binding?.root?.onClick { dismissAllowingStateLoss() }
        // Click on content - consume event to prevent dialog from closing
        binding?.layoutRoot?.onClick { }
        binding?.ivClose?.onClick { dismissAllowingStateLoss() }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        
        // Set ViewPager height to 2/3 of screen height
        binding?.viewPager?.layoutParams?.height = (CommonUtil.getScreenHeight() * 0.666f).toInt()
        
        // Make dialog fill the whole screen so outside clicks reach the root
        dialog?.window?.let { window ->
            // Set gravity to bottom
            window.setGravity(Gravity.BOTTOM)
            
            // Set layout params directly
            val params: WindowManager.LayoutParams = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }

    private fun setData(model: ShoppingCartDialogTabModel): AiChatShoppingCartDialog {
        this.dialogModel = model
        return this
    }

    private fun refreshTabByShopType(shopType: String) {
        // Only the first fragment whose tab has this shop type is refreshed; if none matches,
        // nothing happens.
        val fragment = fragments.firstOrNull { it.tabModel.shopType == shopType }
        fragment?.refreshCartList()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clear callback before invoking so it runs only once
        val callback = onDismissCallback
        onDismissCallback = null
        callback?.invoke()
    }

    override fun onDestroyView() {
        // Cancel the pending initial load once the view is destroyed.
        initialLoadRunnable?.let { runnable ->
            binding?.viewPager?.removeCallbacks(runnable)
        }
        initialLoadRunnable = null
        // The identity check stops an older dialog's teardown from clearing the reference to a
        // newer dialog.
        if (dialogRef?.get() === this) {
            dialogRef?.clear()
            dialogRef = null
        }
        super.onDestroyView()
    }
}

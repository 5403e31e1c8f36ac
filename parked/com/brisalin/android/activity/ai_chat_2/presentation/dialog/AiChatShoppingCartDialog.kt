/*
 * Shows a full-width bottom dialog with one tab per entry in a ShoppingCartDialogTabModel, each
 * tab being a CartListFragment in a ViewPager. showDialog stores the model through setData before
 * showing, and initData then builds the tabs. Each tab loads its data only when selected, and the
 * page shown first loads after a delay. A static weak reference to the dialog lets
 * notifyRefreshByShopType refresh one tab from outside, and onDestroyView clears that reference.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartDialogTabModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.CartPagerAdapter
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiChatShoppingCartBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import java.lang.ref.WeakReference

class AiChatShoppingCartDialog : BaseNewDialog<DialogAiChatShoppingCartBinding, BaseViewModel>(DialogAiChatShoppingCartBinding::inflate, BaseViewModel::class.java) {

    private var dialogModel: ShoppingCartDialogTabModel? = null
    private val fragments = mutableListOf<CartListFragment>()
    private var initialLoadRunnable: Runnable? = null

    override fun getWidthAndHeightPercent(): MutableList<Float?> {
        return mutableListOf(1f, 0f) // full width
    }

    override val canceled: Boolean
        get() = false

    override val canceledOnTouchOutside: Boolean
        get() = true

    override fun getWindowAnimations(): Int {
        return R.style.bottomAnimStyle
    }

    override fun initData() {
        // dialogModel is held only in memory, so a dialog that the fragment manager recreates sees
        // null here and dismisses itself.
        val tabs = dialogModel?.list.orEmpty()

        if (tabs.isEmpty()) {
            dismissAllowingStateLoss()
            return
        } else {
            binding?.tvPrompt?.setVisible(dialogModel?.tipText.isNullOrBlank().not())
            binding?.tvPrompt?.text = dialogModel?.tipText.orEmpty()
        }
        // Clearing first keeps a repeated initData from adding duplicate fragments.
        fragments.clear()
        tabs.forEach {
            // The tab models are changed in place, so every fragment carries the parent model's
            // session and message ids.
            it.sessionId = dialogModel?.sessionId
            it.messageId = dialogModel?.messageId
            fragments += CartListFragment.newInstance(it)
        }

        binding?.viewPager?.offscreenPageLimit = 1
        binding?.viewPager?.adapter = CartPagerAdapter(childFragmentManager, fragments)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        // ViewPager does not fire onPageSelected for the page shown first, so the delayed runnable
        // below loads that page.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragments.getOrNull(position)?.ensureDataLoaded()
            }
        })

        // Load the initially selected tab after a short delay
        initialLoadRunnable = Runnable {
            val current = binding?.viewPager?.currentItem ?: 0
            fragments.getOrNull(current)?.ensureDataLoaded()
        }
        // The runnable is kept so onDestroyView can cancel it if the dialog closes within the 550
        // ms delay.
        binding?.viewPager?.postDelayed(initialLoadRunnable!!, INITIAL_TAB_LOAD_DELAY_MS)
    }

    override fun initListener() {
        // The root fills the whole window, so a tap outside layoutRoot lands here and closes the
        // dialog.
        binding?.root?.onClick { dismissAllowingStateLoss() }
        // Consume clicks on the content so they don't dismiss the dialog
        binding?.layoutRoot?.onClick { }
        binding?.ivClose?.onClick { dismissAllowingStateLoss() }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        // This caps the pager at 60% of the screen, so a 2000 px screen gives a 1200 px pager.
        binding?.viewPager?.layoutParams?.height = (CommonUtil.getScreenHeight() * 0.6f).toInt()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // A window that fills the screen is what lets the full-screen root receive taps
                // outside the content.
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun setData(model: ShoppingCartDialogTabModel): AiChatShoppingCartDialog {
        dialogModel = model
        return this
    }

    override fun onDestroyView() {
        initialLoadRunnable?.let { binding?.viewPager?.removeCallbacks(it) }
        initialLoadRunnable = null
        // The reference is cleared only if it still points here, because a later showDialog may
        // already have replaced it.
        if (dialogRef?.get() === this) {
            dialogRef?.clear()
            dialogRef = null
        }
        super.onDestroyView()
    }

    private fun refreshTabByShopType(shopType: String) {
        // Only the first fragment whose shopType matches is refreshed. If none matches, nothing
        // happens.
        fragments.firstOrNull { it.tabModel.shopType == shopType }?.refreshCartList()
    }

    companion object {
        private const val INITIAL_TAB_LOAD_DELAY_MS = 550L
        private var dialogRef: WeakReference<AiChatShoppingCartDialog>? = null

        fun showDialog(activity: FragmentActivity?, model: ShoppingCartDialogTabModel?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            if (model == null || model.list.isNullOrEmpty()) {
                return
            }
            val cartDialog = AiChatShoppingCartDialog()
            cartDialog.setData(model)
            // Each call overwrites the reference, so only the most recently shown dialog can be
            // refreshed.
            dialogRef = WeakReference(cartDialog)
            cartDialog.show(activity, "AiChatShoppingCartDialog")
        }

        fun notifyRefreshByShopType(shopType: String?) {
            if (shopType.isNullOrBlank()) {
                return
            }
            // Nothing happens if the dialog has been destroyed or garbage-collected.
            dialogRef?.get()?.refreshTabByShopType(shopType)

        }
    }
}

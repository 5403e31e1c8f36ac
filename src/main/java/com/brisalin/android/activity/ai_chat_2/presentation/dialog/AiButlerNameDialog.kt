/*
 * Lets the user edit a name in a card-style dialog: the input is prefilled from initialName, a
 * clear icon shows while text exists, and recommendation tags fill the input and highlight the tag
 * matching the current text. Save passes the trimmed, non-empty text to onSaved. When shown, the
 * window is made full-size with no soft-input resizing, and an IME insets listener slides the card
 * up just far enough to clear the keyboard. initialName and recommends are only read in initData,
 * so they take effect only if they are set before it runs.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiButlerNameBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ExpandKtUtil

/**
 * [AI 管家] 修改名称
 */
class AiButlerNameDialog : BaseNewDialog<DialogAiButlerNameBinding, BaseViewModel>(
    DialogAiButlerNameBinding::inflate,
    BaseViewModel::class.java
) {

    /**
     * Receives the trimmed name on Save; it is never called with an empty or whitespace-only
     * string.
     */
    var onSaved: ((String) -> Unit)? = null

    var initialName: String = ""

    var recommends: List<String> = ArrayList()

    override fun onShowDialog() {
        super.onShowDialog()
        dialog?.window?.apply {
            // 让居中卡片在输入时也能居中/可上推
            attributes = attributes.apply {
                // A full-size window lets root.height stand for the window height, which the
                // keyboard-top calculation in applyCardShift relies on.
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // ADJUST_NOTHING keeps the window from resizing or panning, so the card shift from the
            // insets listener is the only keyboard response.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        bindImeInsetToDialog()
    }

    /**
     * 键盘弹出时，根据 IME 高度把卡片向上推（仅在卡片会被键盘遮挡时）
     */
    private fun bindImeInsetToDialog() {
        val root = binding?.root ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val imeH = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            applyCardShift(imeH)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Requests an immediate inset dispatch, so the card is positioned even if the keyboard is
        // already open when the listener is attached.
        ViewCompat.requestApplyInsets(root)
    }

    private fun applyCardShift(imeH: Int) {
        val binding = binding ?: return
        val root = binding.root ?: return
        val card = binding.layoutCard ?: return
        // A bottom inset of zero or less means the keyboard is hidden, so the card animates back
        // to its resting position.
        if (imeH <= 0) {
            card.animate().translationY(0f).setDuration(180).start()
            return
        }

        // The height is 0 until the first layout pass, so the calculation is retried on the next
        // frame instead of using a zero height.
        if (card.height == 0) {
            // 首次布局尚未完成时，延后计算一次
            root.post { applyCardShift(imeH) }
            return
        }

        val gapPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CARD_ABOVE_IME_MARGIN_DP,
            root.resources.displayMetrics
        ).toInt()

        // 以窗口坐标计算卡片真实底部，避免不同父布局下偏移误差
        val location = IntArray(2)
        card.getLocationInWindow(location)
        // getLocationInWindow includes the current translation, so it is subtracted to get the
        // resting bottom and keep repeated insets from compounding the shift.
        val cardBottom = location[1] - Math.round(card.translationY) + card.height
        val imeTopY = root.height - imeH
        // Example: root 2000, IME 800 gives imeTopY 1200; a resting bottom of 1300 plus a 36px gap
        // (12dp at density 3) gives overlap 136, so translationY becomes -136.
        val overlap = (cardBottom - imeTopY) + gapPx

        if (overlap > 0) {
            card.animate()
                .translationY(-overlap.toFloat())
                .setDuration(180)
                .start()
        } else {
            card.animate().translationY(0f).setDuration(180).start()
        }
    }

    override fun initListener() {
        // A tap on the backdrop outside the card dismisses the dialog.
        binding?.getRoot()?.let {
            it.onClick {
                dismissAllowingStateLoss()
            }
        }
        binding?.layoutCard?.let {
            // 拦截卡片区域点击，避免触发根布局的关闭
            it.onClick {

            }
        }
    }

    /**
     * Clearing the text fires the TextWatcher, which hides ivClear and resets the tag selection;
     * the keyboard is shown on a post so the view is ready first.
     */
    private fun DialogAiButlerNameBinding.clearAndFocusInput() {
        etName.setText("")
        etName.post {
            CommonUtil.showSoftInputFromWindow(etName)
        }
    }


    override fun initData() {
        val titleBinding = binding ?: return

        titleBinding.etName.setText(initialName)
        titleBinding.etName.setSelection(titleBinding.etName.text?.length ?: 0)
        // The watcher is added after the initial setText, so the initial visibility is set here by
        // hand.
        ExpandKtUtil.setVisible(titleBinding.ivClear, initialName.isNotEmpty())
        titleBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 输入框为空时隐藏清除按钮
                ExpandKtUtil.setVisible(titleBinding.ivClear, s.isNullOrEmpty().not())
                // 输入变化后实时刷新推荐标签选中态
                titleBinding.tagList.refreshSelection(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        titleBinding.ivClear.setOnClickListener {
            titleBinding.clearAndFocusInput()
        }
        if (recommends.isNotEmpty()) {
            ExpandKtUtil.setVisible(titleBinding.tagList, true)
            // A tag tap logs the choice and replaces the text, and the watcher then re-highlights
            // the matching tag.
            titleBinding.tagList.setData(recommends) { item ->
                DotLog().setEventName("click_aibutler_butler_name_quick_option")
                    .add("option_name", item)
                    .commit()
                titleBinding.etName.setText(item)
                titleBinding.etName.setSelection(titleBinding.etName.text?.length ?: 0)
            }
            // Matches the prefilled text, which the watcher never saw.
            titleBinding.tagList.refreshSelection(titleBinding.etName.text?.toString().orEmpty())
        } else {
            ExpandKtUtil.setVisible(titleBinding.tagList, false)
        }

        titleBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        titleBinding.tvSave.setOnClickListener {
            DotLog().setEventName("click_aibutler_butler_name_save")
                .commit()
            // Surrounding whitespace is stripped, so blank input shows the toast and does not
            // reach onSaved.
            val result = titleBinding.etName.text?.toString()?.trim().orEmpty()
            if (result.isEmpty()) {
                ToastUtil.showToast(requireContext(), "请输入AI管家名称")
                return@setOnClickListener
            }
            // The click does not dismiss the dialog itself.
            onSaved?.invoke(result)
        }
    }


    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanceled(): Boolean {
        return false
    }

    companion object {
        /**
         * Minimum gap in dp between the card's bottom and the keyboard top, converted to pixels in
         * applyCardShift.
         */
        private const val CARD_ABOVE_IME_MARGIN_DP = 12f
    }
}

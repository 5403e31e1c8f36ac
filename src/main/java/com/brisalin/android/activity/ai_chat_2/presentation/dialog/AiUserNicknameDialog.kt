/*
 * Shows a full-screen dialog where the user edits the name the AI chat uses for them, with a clear
 * icon, optional recommended-name chips and cancel/save buttons. onShowDialog stretches the
 * window, stops the keyboard from resizing it, then hooks IME insets so applyCardShift can slide
 * the card above the keyboard. initData prefills the input, keeps the clear icon and chip
 * selection in sync with the text, and hands the trimmed name to onSaved. initialName and
 * recommends are read only in initData, so they must be set before it runs.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiUserNicknameBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.visible

/**
 * AI 对话「设置你的称呼」弹窗。
 *
 * - 全屏遮罩 + 中央卡片，点击遮罩/取消即关闭
 * - 输入框 + 清空图标
 * - 输入框下方推荐昵称胶囊，选中态随输入内容刷新
 * - 底部「取消」/「保存」按钮，保存时回调 [onSaved]
 *
 * 通过 [initialName] 预填当前称呼，[recommends] 填入推荐选项。
 */
class AiUserNicknameDialog :
    BaseNewDialog<DialogAiUserNicknameBinding, BaseViewModel>(
        DialogAiUserNicknameBinding::inflate,
        BaseViewModel::class.java
    ) {

    var initialName: String = ""
    var recommends: List<String> = ArrayList()

    /** 用户点击保存时回调（已 trim 非空），参数即新称呼 */
    var onSaved: ((String) -> Unit)? = null

    override fun getCanceledOnTouchOutside(): Boolean = true
    override fun getCanceled(): Boolean = false

    override fun onShowDialog() {
        super.onShowDialog()
        // 全屏遮罩
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // 键盘弹出时窗口不调整，由卡片自行上移
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        // This runs after the window is set to adjust nothing, so root keeps its full height and
        // the IME bottom inset equals the keyboard height.
        bindImeInsetToDialog()
    }

    /**
     * 跟随键盘高度上移卡片，让卡片显示在键盘之上。
     *
     * - 监听整页 root 的 IME inset，键盘高度就是 root 的 ime bottom
     * - 整体平移卡片，不改动卡片内部布局
     *   位移量 = max(0, 卡片底部 - (root 高度 - ime) + 边距)
     */
    private fun bindImeInsetToDialog() {
        val root = binding?.root ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            applyCardShift(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        // This forces a first inset pass, so the card is placed correctly even if the keyboard is
        // already open.
        ViewCompat.requestApplyInsets(root)
    }

    private fun applyCardShift(imeBottom: Int) {
        val root = binding?.root ?: return
        val card = binding?.layoutCard ?: return
        // A zero IME inset means the keyboard is hidden, so the card animates back to its resting
        // place.
        if (imeBottom <= 0) {
            card.animate().translationY(0f).setDuration(180).start()
            return
        }
        // 卡片还没布局时 height 为 0，延后一帧再计算位移
        if (card.height == 0) {
            // This re-posts itself once per frame until the card has a height, reusing the same
            // imeBottom value.
            root.post { applyCardShift(imeBottom) }
            return
        }
        val density = root.resources.displayMetrics
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, CARD_ABOVE_IME_MARGIN_DP, density
        ).toInt()
        // 卡片在 window 中的实际底边
        val location = IntArray(2)
        // This measures the position in window coordinates, so any translationY already applied is
        // included. It is taken back out so every inset pass measures from the resting position.
        card.getLocationInWindow(location)
        // For example, a resting top of 1500 currently shifted by -300 reads as 1200; subtracting
        // -300 restores 1500, and adding a height of 600 gives 2100.
        val cardBottomInWindow = location[1] - card.translationY.toInt() + card.height
        val windowVisibleHeight = root.height - imeBottom
        // For example, with a root height of 2400 and an IME of 900, the visible height is 1500.
        // At density 3 the margin is 36, so overlap = 2100 - 1500 + 36 = 636 and the card moves up
        // 636px.
        val overlap = cardBottomInWindow - windowVisibleHeight + marginPx
        if (overlap > 0) {
            card.animate().translationY(-overlap.toFloat()).setDuration(180).start()
        } else {
            // 原本就在可视区，不动
            card.animate().translationY(0f).setDuration(180).start()
        }
    }

    /**
     * Any tap on root dismisses the dialog. The empty click handler on the card absorbs taps so
     * they never reach root.
     */
    override fun initListener() {
        // 点遮罩关闭（root 自身点击）
        binding?.root?.onClick { dismissAllowingStateLoss() }
        // 卡片内部吞掉点击，不冒泡到 root
        binding?.layoutCard?.onClick { }
    }

    // 清空输入框并把焦点回给输入框
    private fun clearAndFocusInput(editText: EditText) {
        // This fires the text watcher, which hides the clear icon and clears the chip selection.
        editText.setText("")
        // post 一帧让布局刷新后再弹键盘
        editText.post { CommonUtil.showSoftInputFromWindow(editText) }
    }

    override fun initData() {
        val b = binding ?: return
        // 预填称呼 & 把光标放末尾
        b.etName.setText(initialName)
        // This puts the cursor after the prefilled text.
        b.etName.setSelection(b.etName.text?.length ?: 0)
        b.ivClear.visible = initialName.isNotEmpty()

        // 输入框内容变化 → 清空按钮显隐 + 胶囊选中态刷新
        b.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                b.ivClear.visible = !s.isNullOrEmpty()
                b.tagList.refreshSelection(s?.toString().orEmpty())
            }
        })
        // 清空按钮 ── 点击清空并把焦点回给输入框
        b.ivClear.setOnClickListener {
            clearAndFocusInput(b.etName)
        }

        // 推荐昵称胶囊区
        if (recommends.isNotEmpty()) {
            b.tagList.visible = true
            b.tagList.setData(recommends) { picked ->
                DotLog().setEventName("click_aibutler_user_nickname_quick_option")
                    .add("option_name", picked)
                    .commit()
                // This goes through the text watcher, so picking a chip also updates the clear
                // icon and chip selection.
                b.etName.setText(picked)
                b.etName.setSelection(b.etName.text?.length ?: 0)
            }
            // The prefill happened before the watcher was attached, so the chip selection for
            // initialName is refreshed once by hand here.
            b.tagList.refreshSelection(b.etName.text?.toString().orEmpty())
        } else {
            b.tagList.visible = false
        }

        // 取消：仅关闭
        b.tvCancel.setOnClickListener { dismissAllowingStateLoss() }

        // 保存：trim 非空 → 回调
        b.tvSave.setOnClickListener {
            DotLog().setEventName("click_aibutler_user_nickname_save").commit()
            // Surrounding whitespace is dropped, so input made only of spaces counts as empty and
            // shows a toast instead of saving.
            val newName = b.etName.text?.toString().orEmpty().trim()
            if (newName.isEmpty()) {
                ToastUtil.showToast(requireContext(), "请输入你的称呼")
                return@setOnClickListener
            }
            // 弹窗不在这里关闭，由调用方处理
            onSaved?.invoke(newName)
        }
    }

    companion object {
        /** 卡片底部距键盘上沿的预留空间（dp） */
        private const val CARD_ABOVE_IME_MARGIN_DP = 12f
    }
}

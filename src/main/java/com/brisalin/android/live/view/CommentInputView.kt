/*
 * Chat input bar that lifts its inner clInput panel above the soft keyboard and passes trimmed
 * text to a submit listener. initView must run once to attach the layout listener and the send,
 * editor-action and tap handlers; exit detaches the listener through layoutRootView.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisalin.android.R
import com.brisalin.android.live.callback.LiveInputCallBack
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.setInVisible

import io.rong.imlib.model.Message

class CommentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var layoutRootView: View? = null
    var message: Message? = null
    var callBack: LiveInputCallBack? = null
    var listener: onSubMitClickListener? = null

    init {
        inflate(context, R.layout.view_live_input, this)
    }

    val keyboardListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
        // Starts at -1 so the first computed height counts as a change and positions the panel.
        var previousKeyboardHeight = -1
        override fun onGlobalLayout() {
            val r = Rect()
            findViewById<ConstraintLayout>(R.id.clInput)?.getWindowVisibleDisplayFrame(r)
            // r.bottom is the bottom of the window area the keyboard leaves visible, so the panel
            // height minus it gives the covered height, e.g. 1800 - 1000 = 800.
            val screenHeight: Int = r.bottom
            val layoutHeight = findViewById<ConstraintLayout>(R.id.clInput).height
            val keyboardHeight = layoutHeight - screenHeight
            //高度变化时，根据键盘高度调整输入框位置和可见性
            if (previousKeyboardHeight != keyboardHeight) {
                // A ratio above 0.8 treats the keyboard as closed: 1000 / 1800 ≈ 0.56 lifts the
                // panel by 800 px and passes true to setInVisible, while 1700 / 1800 ≈ 0.94 resets
                // the offset to 0 and passes false.
                val hide = (1.0 * screenHeight / layoutHeight) > 0.8
                if (hide) {
                    findViewById<ConstraintLayout>(R.id.clInput).translationY = 0f
                } else {
                    findViewById<ConstraintLayout>(R.id.clInput).translationY = (-keyboardHeight).toFloat()
                }
                findViewById<ConstraintLayout>(R.id.clInput).setInVisible(!hide)
            }
            previousKeyboardHeight = keyboardHeight
        }
    }

    fun initView() {
        findViewById<ConstraintLayout>(R.id.clInput).viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

        findViewById<TextView>(R.id.tvSendMessage).setOnClickListener {
            sendIfClickable()
        }

        findViewById<EditText>(R.id.etInput).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendChatMessage()
            }
            // Returning false leaves the editor action unconsumed, so the IME's default handling
            // still runs.
            return@setOnEditorActionListener false
        }

        // Tapping the panel itself drops any typed text and closes the keyboard.
        findViewById<ConstraintLayout>(R.id.clInput).setOnClickListener {
            clearInputAndCloseKeyboard()
        }
    }


    private fun sendIfClickable() {
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        sendChatMessage()
    }

    private fun clearInputAndCloseKeyboard() {
        findViewById<EditText>(R.id.etInput).setText("")
        KeybordS.closeKeybord(findViewById<EditText>(R.id.etInput), context)
    }

    /**
     * Blank or whitespace-only input only clears the field; the listener is not called and the
     * keyboard stays open. Otherwise the trimmed text goes to the listener, if one is set, before
     * the field is cleared.
     */
    internal fun sendChatMessage() {
        val content = findViewById<EditText>(R.id.etInput).text.toString().trim()
        if (content.isEmpty()) {
            findViewById<EditText>(R.id.etInput).setText("")
            return
        }
        listener?.onSubMitResult(content)
        findViewById<EditText>(R.id.etInput).setText("")
        KeybordS.closeKeybord(findViewById<EditText>(R.id.etInput), context)
    }

    fun exit() {
        layoutRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
    }

    fun editTextView(): EditText {
        return findViewById(R.id.etInput)
    }

    fun setOnSubMitListner(listener: onSubMitClickListener) {
        this.listener = listener
    }

    interface onSubMitClickListener {
        fun onSubMitResult(inputText: String?)
    }


}

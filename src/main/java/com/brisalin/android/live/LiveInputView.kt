/*
 * Chat input bar for a live room that sends typed text through a ChatRoomView and shifts its
 * container clInput as the window's visible area changes. initView must run first: it keeps the
 * root and chat views, registers keyboardListener on the activity's decor view, and wires the send
 * button, the IME send action and a container tap. Both send paths end in sendChatMessage, which
 * reads sender details from the Message given to bindMessage. exit removes the listener that
 * initView added.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.live.callback.LiveInputCallBack
import com.brisalin.android.model.IMMessageExtraModel
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.view.im.ChatRoomView
import io.rong.imlib.model.Message
import kotlinx.android.synthetic.main.view_live_input.view.*

class LiveInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Only set when initView runs with an Activity context; while null, the listener's Rect stays
    // all zeros, so screenHeight is 0.
    var layoutRootView: View? = null
    var callBack: LiveInputCallBack? = null
    var chatRoomView: ChatRoomView? = null

    init {
        inflate(context, R.layout.view_live_input, this)
    }

    // Source of the sender id and of the model whose nickname goes out with each chat line.
    var message: Message? = null

    fun initView(layoutRootView: View, chatRoomView: ChatRoomView) {
        // The fields and the layout listener are set up only for an Activity context, while the
        // click and editor listeners below are wired in every case.
        if (context is Activity) {
            this.layoutRootView = layoutRootView
            this.chatRoomView = chatRoomView
            (context as Activity).window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(
                keyboardListener
            )
        }

        tvSendMessage.setOnClickListener {
            // Taps that DoubleClickUtils.clickAble refuses are dropped before any send.
            if (!DoubleClickUtils.clickAble()) {
                return@setOnClickListener
            }
            sendChatMessage()
        }

        etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendChatMessage()
            }
            // Returning false leaves the editor action unconsumed, so the IME's default handling
            // still runs after the send.
            false
        }

        clInput.setOnClickListener {
            etInput.setText("")
            KeybordS.closeKeybord(etInput, context)
        }
    }

    val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Starts at -1, so the first layout pass normally applies a translation.
        var previousKeyboardHeight = -1

        override fun onGlobalLayout() {
            val rect = Rect()
            // 获取根视图在窗口中可见区域的矩阵
            layoutRootView?.getWindowVisibleDisplayFrame(rect)
            //计算键盘的高度
            val screenHeight = rect.bottom
            // Example: clInput height 2000 and visible bottom 1200 give 800 and a ratio of 0.6,
            // not above 0.8, so clInput shifts up by 800; a bottom of 2000 gives a ratio of 1.0
            // and resets translation to 0.
            val keyboardHeight = clInput.height - screenHeight
            //防止重复调用
            if (previousKeyboardHeight != keyboardHeight) {
                val isOpen = screenHeight.toDouble() / clInput.height.toDouble() > 0.8
                if (!isOpen) {
                    clInput.translationY = -keyboardHeight.toFloat()
                } else {
                    clInput.translationY = 0f
                }
                clInput.setInVisible(!isOpen)
            }
            // Stored on every pass, so only a change in the computed height repositions clInput.
            previousKeyboardHeight = keyboardHeight
        }
    }

    private fun sendChatMessage() {
        val message = etInput.text.toString().trim()
        // Blank or whitespace-only input only clears the field and leaves the keyboard open.
        if (TextUtils.isEmpty(message)) {
            etInput.setText("")
            return
        }
        val messageModel = IMMessageExtraModel.getMessageModel(this.message)
        // If no model comes from the bound message, nothing is sent, but the field is still
        // cleared and the keyboard closed.
        if (messageModel != null) {
            chatRoomView?.sendMessage(
                message, this.message?.senderUserId.toString(), messageModel.nickname
            )
        }
        etInput.setText("")
        KeybordS.closeKeybord(etInput, context)
    }

    fun exit() {
        if (context is Activity) {
            (context as Activity).window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                keyboardListener
            )
        }
    }

    fun editTextView(): EditText {
        return etInput
    }

    fun bindMessage(message: Message) {
        this.message = message
    }
}

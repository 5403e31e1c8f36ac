/*
 * Extension helpers for Activity, Fragment, ImageView and TextView: they show or hide the soft
 * keyboard for an input view, load an image through Glide and match the view's height to the
 * bitmap's aspect ratio, and build one text from colored segments. The functions share no state.
 * The keyboard-show and image helpers post their work to the view's message queue, so their
 * effects land after the call returns.
 */
package com.vellevan.base.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vellevan.base.model.StrColorList
import com.vellevan.base.utils.setVisible

/**
 * 显示输入法
 */
fun Activity.onShowKeyboard(view: EditText) {
    // Focus and the keyboard request run 200 ms after the call, not at once.
    view.postDelayed({
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        //打开输入框
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the soft input state, using SHOW_FORCED for the show side and no
        // hide flags.
        inputManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
    }, 200)


}

/**
 * Overload that always clears the view's focus after hiding.
 */
fun Activity.onHideKeyboard(view: View) = onHideKeyboard(view, true)

/**
 * 隐藏输入法 且 清空输入框的焦点
 */
fun Activity.onHideKeyboard(view: View, isClear: Boolean) {
    val inputManager: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.apply {
        // Inside apply the implicit isActive is the InputMethodManager's, so nothing is hidden or
        // cleared unless the manager reports active.
        this@onHideKeyboard.takeIf { isActive }?.apply {
            hideSoftInputFromWindow(view.windowToken, 0)
            // Focus is cleared only when isClear is true, and only after the hide call.
            isClear.takeIf { it }?.apply {
                view.clearFocus()
            }
        }
    }
}

/**
 * Same logic as the Activity version, but it reaches the manager through requireActivity, which
 * throws when the fragment is not attached; the catch swallows that and any other exception, so
 * the call silently does nothing.
 */
fun Fragment.onHideKeyboard(view: View, isClear: Boolean) {
    try {
        val inputManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.apply {
            this@onHideKeyboard.takeIf { isActive }?.apply {
                hideSoftInputFromWindow(view.windowToken, 0)
                isClear.takeIf { it }?.apply {
                    view.clearFocus()
                }
            }
        }
    } catch (e: Exception) {
    }

}


fun ImageView.addImageAutoHeight(
    activity: Activity?,
    path: String?,
    isShowHolder: Boolean? = false,
    defaultImg: Int? = 0,
) {
    // No request is started for a missing, finishing or destroyed activity.
    if (activity == null || activity.isFinishing) {
        return
    }
    if (activity.isDestroyed) {
        return
    }
    // Only a non-blank path takes the bitmap route that resizes the view; a null or blank path
    // goes straight to Glide's ImageView target in the else branch.
    if (!path.isNullOrBlank()) {
        val builder = Glide.with(this.context).asBitmap().load(path)
        if (isShowHolder == true) {
            // The custom target below does not put the placeholder on this view itself, so it is
            // set here before loading.
            this.setImageResource(defaultImg ?: 0)
            builder.placeholder(defaultImg ?: 0)
                .error(defaultImg ?: 0)
        }
        builder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                // Posted so the view's width is read when the queued task runs rather than inside
                // the Glide callback.
                this@addImageAutoHeight.post {
                    val width = this@addImageAutoHeight.width
                    val layoutParams = this@addImageAutoHeight.layoutParams
                    layoutParams.width = width
                    // Height keeps the bitmap's aspect ratio at the view's width. For example, an
                    // 800×600 bitmap in a 400-wide view gives 600*400/800 = 300; the integer
                    // product is computed before the float division.
                    layoutParams.height = (bitmapHeight * width / bitmapWidth.toFloat()).toInt()
                    this@addImageAutoHeight.layoutParams = layoutParams
                    this@addImageAutoHeight.setImageBitmap(bitmap)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
            // The error drawable is applied only when the holder images were requested.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (isShowHolder == true) {
                    this@addImageAutoHeight.setImageDrawable(errorDrawable)
                }
            }
        })
    } else {
        val builder = Glide.with(this.context).load(path)
        if (isShowHolder == true) {
            builder.placeholder(defaultImg ?: 0)
                .error(defaultImg ?: 0)
        }
        builder.into(this)
    }
}

/**
 * Hides the view for a null or empty list. Otherwise it appends each non-empty text, colored by
 * its validColor or, when that is empty, by defaultColor.
 */
fun TextView.showRichText(strColorList: List<StrColorList>?, defaultColor: String) {
    val ssBuilder = SpannableStringBuilder()
    if (strColorList.isNullOrEmpty()) {
        this.setVisible(false)
        return
    }
    this.setVisible(true)
    for (i in strColorList.indices) {
        if (!TextUtils.isEmpty(strColorList[i].text)) {
            // Span bounds follow the appended text. For example, segments "¥" then "99" get spans
            // [0,1) and [1,3); empty segments add no text and no span.
            val start = ssBuilder.length
            ssBuilder.append(strColorList[i].text)
            val end = ssBuilder.length
            var mSpan = ForegroundColorSpan(Color.parseColor(defaultColor))
            if (!TextUtils.isEmpty(strColorList[i].validColor)) {
                mSpan = ForegroundColorSpan(Color.parseColor(strColorList[i].validColor))
            }
            // Exclusive bounds keep this color from spreading onto the segment appended next.
            ssBuilder.setSpan(mSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = ssBuilder
}

/*
 * Numeric stepper with a minus icon, a plus icon and a text field, where the field's text is the
 * only store of the count. Both icons rewrite the text. A watcher on the field then re-evaluates
 * the minus icon's selected state and reports each new count to the listener.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.callback.CountNumberChangeListener
import com.brisalin.android.view.SimpleEdTextWatcher

class CountNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the parsed count after every text change, including those made through the plus and
     * minus icons.
     */
    var listener: CountNumberChangeListener? = null

    init {
        View.inflate(context, R.layout.view_count_number, this)

        findViewById<ImageView>(R.ViewId.ivLessen).setOnClickListener {
            // The minus icon works only while selected, and checkCount selects it only when the
            // count exceeds 1. For example, at 2 one tap gives 1, the icon deselects and further
            // taps do nothing.
            if (findViewById<ImageView>(R.ViewId.ivLessen).isSelected) {
                changeCount(getNumber() - 1)
            }
        }
        findViewById<ImageView>(R.ViewId.ivAdd).setOnClickListener {
            changeCount(getNumber() + 1)
        }
        findViewById<EditText>(R.ViewId.etInput).addTextChangedListener(object : SimpleEdTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkCount()
                listener?.onChangeCount(getNumber())
            }
        })
    }


    internal fun changeCount(number: Int) {
        // setText fires the watcher, so the listener hears about this change too.
        findViewById<EditText>(R.ViewId.etInput).setText(number.toString() + "")
        checkCount()
    }

    private fun checkCount() {
        findViewById<ImageView>(R.ViewId.ivLessen).isSelected = getNumber() > 1
    }

    fun getNumber(): Int {
        val value = findViewById<EditText>(R.ViewId.etInput).text.toString()
        // An empty field counts as 0, so plus on an empty field gives 1.
        if (TextUtils.isEmpty(value)) {
            return 0
        }
        return Integer.parseInt(value)
    }

    val text: CharSequence
        get() = findViewById<EditText>(R.ViewId.etInput).text.toString()
}

/*
 * Runs from CommentClickListener's login check. It shows the soft keyboard for the fragment's
 * etInput and focuses that field, so it needs both the fragment's view and context.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.widget.EditText
import com.brisalin.android.R
import com.brisalin.android.utils.KeybordS

class CommentLoginCallback(private val listener: CommentClickListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.view!!.findViewById<EditText>(R.id.etInput).let{
            KeybordS.openKeybord(it,listener.fragment.context!!)
            listener.fragment.view!!.findViewById<EditText>(R.id.etInput).requestFocus()
        }
    }

}

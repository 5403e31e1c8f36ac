/*
 * A guide dialog that is shown from a FragmentManager under a fixed tag and closes when its
 * dialogFindGuideTvKnows view is tapped.
 */
package com.brisalin.android.activity.find.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brisalin.android.R
import com.brisalin.android.utils.onClick
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog

class FindGuideDialog: FxCommonBaseDialog() {
   /**
    * Looked up lazily from layoutView on first access. If layoutView or the id is missing, it
    * stays null and no click listener is attached.
    */
   private val tvKnow: TextView? by lazy {layoutView?.findViewById(R.id.dialogFindGuideTvKnows)}
    override fun getLayout(): Int {
        return R.layout.dialog_find_guide
    }

 override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
     initView()
     initListener()
    }

    private fun initListener() {
        tvKnow?.onClick {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {

    }

    /**
     * A null manager makes this call do nothing.
     */
    fun show(manager: FragmentManager?) {
        if (manager == null) return
        show(manager, "FindGuideDialog")
    }
}

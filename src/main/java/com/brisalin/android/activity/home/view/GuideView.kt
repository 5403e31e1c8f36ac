/*
 * Builds and shows FxCommonDialog dialogs from a layout resource and forwards the dialog's dismiss
 * and logic callbacks to a single CallBack. show makes a cancelable dialog and returns the builder
 * it used. showHint makes a non-cancelable dialog, and only when the layout id is non-zero.
 */
package com.brisalin.android.activity.home.view

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.DismissListener
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener

object GuideView {


    /**
     * Shows the dialog at once with an outside transparency of 0.7 and returns the same builder
     * that was shown.
     */
    fun show(
        fm: FragmentManager,
        layoutid: Int,
        callBack: CallBack,
        vararg tabFlag: Int
    ): FxCommonDialog.Builder {
        val dialog = FxCommonDialog.Builder().setContentView(layoutid)
            .setCancelable(true)
            .setFramentManager(fm)
            .setDialogOutTransparency(0.7f)
            .addDismissListener(object : DismissListener {
                override fun dismissCallback(di: DialogInterface?) {
                    callBack.dismissCallback()
                }
            })
            .addLogicListener(object : LogicListener {
                // Passes on the view and DialogFragment supplied by FxCommonDialog unchanged.
                override fun logicCallback(view: View?, dialog: DialogFragment) {
                    callBack.logicCallback(view, dialog)
                }
            })
        dialog.show()
        return dialog
    }

    fun showHint(fm: FragmentManager, layout: Int, callBack: CallBack) {
        // A layout id of 0 shows nothing, and no callback ever fires.
        if (layout != 0) {
            FxCommonDialog.Builder().setContentView(layout)
                .setCancelable(false)
                .setFramentManager(fm)
                .setDialogOutTransparency(0.7f)
                .addDismissListener(object : DismissListener {
                    override fun dismissCallback(dialog: DialogInterface?) {
                        callBack?.dismissCallback()
                    }
                })
                .addLogicListener(object : LogicListener {
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        callBack.logicCallback(view, dialog)
                    }
                })
                .show()
        }
    }


    /**
     * Implementers must provide logicCallback; dismissCallback does nothing unless overridden.
     */
    interface CallBack {
        fun dismissCallback() {}

        fun logicCallback(view: View?, dialog: DialogFragment)

    }
}

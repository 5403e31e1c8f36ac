/*
 * Fragment counterpart of the activity base, offering the same single progress dialog. The dialog
 * is held in progressDialog, created only when none exists and cleared on hide.
 */
package com.vellevan.base.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.vellevan.base.R
import com.vellevan.base.dialog.CustomDialog

open abstract class BaseFunctionFragment : Fragment() {
    var progressDialog: CustomDialog? = null
    val TAG = javaClass.simpleName

    fun showProgressDialog(context: Context?) {
        showProgressDialog(context, false)
    }

    /**
     * The text falls back to null without a context or resources, and the three-argument overload
     * then decides whether to show.
     */
    fun showProgressDialog(context: Context?, cancelable: Boolean) {
        var text: String? = null
        if (context != null && context.resources != null) {
            text = context.resources.getString(R.string.progress_loadding_default)
        }
        showProgressDialog(context, text, cancelable)
    }

    fun showProgressDialog(context: Context?, text: String?, cancelable: Boolean) {
        // The passed context must be an Activity because it is cast. A destroyed activity or an
        // existing dialog makes the call a no-op.
        if (context != null && !(context as Activity?)!!.isDestroyed && progressDialog == null) {
            progressDialog = CustomDialog(context, text, cancelable)
            progressDialog!!.show()
        }
    }

    fun hideProgressDialog() {
        // The ?. call yields null when the fragment has no activity, so the dialog is dismissed
        // only while the fragment is attached to an activity that is not destroyed.
        if (activity?.isDestroyed != null) {
            val activity = activity
            if (!activity!!.isDestroyed) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                    progressDialog = null
                }
            }
        }
    }
}

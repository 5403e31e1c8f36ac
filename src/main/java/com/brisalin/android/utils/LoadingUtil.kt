/*
 * Shows at most one loading dialog at a time through the shared object from getInstance().
 * showProgressDialog queues the dialog's creation on the main looper 10 ms later.
 * hideProgressDialog cancels a show that is still queued and dismisses a visible dialog, so a show
 * followed at once by a hide displays nothing. progressDialog and pendingShowRunnable are the
 * shared state that block a second show while one is queued or visible.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brisalin.android.R
import com.brisalin.android.dialog.CustomDialog
import java.lang.ref.WeakReference

class LoadingUtil {

    companion object {
        @Volatile
        private var instances: LoadingUtil? = null
        private var mWeakReferenceInstance: WeakReference<LoadingUtil>? = null

        /**
         * Once instances is set it holds the object strongly, so the weak reference only matters
         * on first creation, when get() is read straight back into instances. If that still gives
         * null, a fresh unshared LoadingUtil is returned.
         */
        @Synchronized
        fun getInstance(): LoadingUtil {
            instances ?: synchronized(this) {
                instances ?: let {
                    if (mWeakReferenceInstance == null || mWeakReferenceInstance!!.get() == null) {


                        mWeakReferenceInstance = WeakReference(LoadingUtil())
                    }
                    instances = mWeakReferenceInstance!!.get()
                }
            }
            return instances ?: LoadingUtil()
        }
    }

    private var progressDialog: CustomDialog? = null
    private val showHandler = Handler(Looper.getMainLooper())
    private val showDebounceMs: Long = 10
    private var pendingShowRunnable: Runnable? = null

    fun showProgressDialog(context: Context) {
        showProgressDialog(context, false)
    }

    fun showProgressDialog(context: Context, cancelable: Boolean) {
        showProgressDialog(context, context.resources.getString(R.string.progress_loadding_default), cancelable)
    }

    fun showProgressDialog(context: Context?, text: String?, cancelable: Boolean) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return

        if (progressDialog != null) return

        // 防抖：推迟 10ms 再创建弹窗
        if (pendingShowRunnable != null) return
        // The runnable checks the Activity and progressDialog again because either may change
        // during the delay. It clears pendingShowRunnable first so that a later call can queue
        // again.
        pendingShowRunnable = Runnable {
            pendingShowRunnable = null
            if (context is Activity && context.isDestroyed) return@Runnable
            if (progressDialog != null) return@Runnable
            progressDialog = CustomDialog(context, text, cancelable)
            progressDialog!!.show()
        }
        showHandler.postDelayed(pendingShowRunnable!!, showDebounceMs)
    }

    fun hideProgressDialog() {
        // 若还处于防抖延迟内尚未显示，取消待显示任务
        pendingShowRunnable?.let {
            showHandler.removeCallbacks(it)
            pendingShowRunnable = null
        }
        try {
            if (progressDialog != null) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            // Whether or not dismiss throws, the reference is dropped, so the next show is not
            // blocked.
            progressDialog = null
        }
    }
}

/*
 * Extends WebChromeClient to support a host activity's web page. It shows the page title and load
 * progress, answers file chooser, geolocation and camera or microphone requests through runtime
 * permission checks, and shows full-screen video in a supplied layout. The file chooser spans two
 * calls: onShowFileChooser stores the page's callback in mValueCallback and starts a chooser
 * activity, and the host must forward its onActivityResult to setActivityResult so that callback
 * is answered. Full-screen state lives in customView and customViewCallback, which are set and
 * cleared together, switching the activity to landscape and back to portrait.
 */
package com.brisalin.android.activity.webview.imp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.ExpandKtUtil
import com.yalantis.ucrop.util.FileUtils
import java.io.File

@Suppress("DEPRECATION")
open class MyWebChromeClient(protected var activity: Activity, private val webView: WebView, private val titleMiddleText: TextView?, private val progressBar: ProgressBar, private var layout: FrameLayout?) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onReceivedTitle(view: WebView, title: String) {
        if (!TextUtils.isEmpty(title)) {
            titleMiddleText?.text = title
        }
    }


    /**
     * Request code 1010 that tags the chooser activity; setActivityResult ignores results carrying
     * any other code.
     */
    val FILE_CHOOSER_RESULT_CODE = 10 + 1000

    /**
     * Holds the pending chooser callback between onShowFileChooser and setActivityResult. It is
     * cleared after each answer, so each callback is answered once.
     */
    private var mValueCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {
            override fun authorized() {
                // Answers any earlier, still pending chooser with null before replacing it, so the
                // old callback is not left unanswered.
                mValueCallback?.onReceiveValue(null)
                mValueCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                fileChooserParams?.acceptTypes?.apply {
                    if (this.isNotEmpty()) {
                        intent.type = if (this[0].isNullOrBlank()) "*/*" else this[0]
                    } else {
                        intent.type = "*/*"
                    }
                } ?: let {
                    intent.type = "*/*"
                }

                activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER_RESULT_CODE)
            }

            override fun unauthorized() {
                ToastUtil.showToast(activity, "授予SD卡读取权限后，才能上传文件")
                filePathCallback?.onReceiveValue(null)
            }
        })

        // Returning true commits to answering the callback. If permission is refused, the callback
        // is answered with null.
        return true
    }


    /**
     * Must be called from the host activity's onActivityResult. A cancelled pick or missing data
     * answers null. A content Uri that FileUtils can map to a path is returned as a file Uri, and
     * any other Uri is passed back unchanged.
     */
    fun setActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (mValueCallback == null) {
                return
            }
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (result == null) {
                mValueCallback?.onReceiveValue(null)
                mValueCallback = null
                return
            }
            //content开头的uri
            val realPath = FileUtils.getPath(context, result)
            // When no file path can be resolved, the picked Uri is handed to the page as it is.
            if (realPath.isNullOrBlank()) {
                mValueCallback?.onReceiveValue(arrayOf(result))
                mValueCallback = null
                return
            }
            //将自己的path地址 转换成根目录的地址 返回给js即可
            val file = File(realPath)
            val uri = Uri.fromFile(file)
            mValueCallback?.onReceiveValue(arrayOf(uri))
            mValueCallback = null
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        try {
            // Skips updates once the activity is finishing. The bar shows for any progress below
            // 100 and hides at 100.
            if (!activity.isFinishing) {
                progressBar.progress = newProgress
                ExpandKtUtil.setVisible(progressBar, newProgress < 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // The callback is answered once, with a denial right away when the activity is finishing,
        // or otherwise by whichever dialog button or cancel fires. The retain flag is always
        // false, so the choice is not remembered for the origin.
        if (callback != null) {
            if (activity.isFinishing) {
                callback.invoke(origin, false, false)
            } else {
                AlertDialog.Builder(activity)
                    .setMessage("${origin ?: ""} 请求获取您的位置信息")
                    .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
                    .setOnCancelListener { callback.invoke(origin, false, false) }
                    .show()
            }
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // Only one custom view is shown at a time. A second request is dismissed at once through
        // its own callback, and the current view stays on screen.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        layout?.addView(view)
        layout?.visibility = View.VISIBLE
        customViewCallback = callback
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE//横屏
    }

    override fun onHideCustomView() {
        // Does nothing if no custom view is showing, so repeated hide calls have no effect.
        if (customView == null) {
            return
        }
        layout?.visibility = View.GONE
        // The view is hidden and removed from layout.
        customView?.let { it.visibility = View.GONE; layout?.removeView(it) }
        // Tells WebView the full-screen view is gone, then clears the reference so
        // onShowCustomView accepts the next one.
        customViewCallback?.onCustomViewHidden()
        customView = null
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//竖屏
        super.onHideCustomView()
    }

    /**
     * 处理音视频权限
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        // Permission checks are started on the main thread. A call from any other thread is posted
        // to the main looper and runs the same logic there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val resources = request.resources
            if (resources == null || resources.isEmpty()) {
                request.deny()
            } else {
                // The first requested resource decides which runtime permission is checked first;
                // a camera or microphone request alongside it is checked too before all requested
                // resources are granted. An unrecognised first resource is denied.
                when (resources[0].toString()) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        val permissionUtils = PermissionUtils.getInstance()
                        permissionUtils.checkPermission(activity, PermissionUtils.PermissionEnum.RECORD, object : PermissionUtils.PermissionListener {
                            override fun authorized() {
                                grantAfterCheck(request, resources, PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionUtils.PermissionEnum.CAMERA)
                            }

                            override fun unauthorized() {
                                request.deny()
                            }
                        })
                    }
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                        val permissionUtils = PermissionUtils.getInstance()
                        permissionUtils.checkPermission(activity, PermissionUtils.PermissionEnum.CAMERA, object : PermissionUtils.PermissionListener {
                            override fun authorized() {
                                grantAfterCheck(request, resources, PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionUtils.PermissionEnum.RECORD)
                            }

                            override fun unauthorized() {
                                request.deny()
                            }
                        })
                    }
                    else -> request.deny()
                }
            }
        } else {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    val resources = request.resources
                    if (resources == null || resources.isEmpty()) {
                        request.deny()
                    } else {
                        when (resources[0].toString()) {
                            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                                val permissionUtils = PermissionUtils.getInstance()
                                permissionUtils.checkPermission(activity, PermissionUtils.PermissionEnum.RECORD, object : PermissionUtils.PermissionListener {
                                    override fun authorized() {
                                        grantAfterCheck(request, resources, PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionUtils.PermissionEnum.CAMERA)
                                    }

                                    override fun unauthorized() {
                                        request.deny()
                                    }
                                })
                            }
                            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                                val permissionUtils = PermissionUtils.getInstance()
                                permissionUtils.checkPermission(activity, PermissionUtils.PermissionEnum.CAMERA, object : PermissionUtils.PermissionListener {
                                    override fun authorized() {
                                        grantAfterCheck(request, resources, PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionUtils.PermissionEnum.RECORD)
                                    }

                                    override fun unauthorized() {
                                        request.deny()
                                    }
                                })
                            }
                            else -> request.deny()
                        }
                    }
                }
            })
        }
    }

    /**
     * Grants every requested resource at once. If the other capture resource is not requested, it
     * grants immediately. Otherwise it checks that second runtime permission and grants only when
     * it is authorised, denying the whole request if not. For example, with audio and video both
     * requested and audio first, RECORD is checked, then CAMERA, and then both are granted.
     */
    private fun grantAfterCheck(request: PermissionRequest, resources: Array<String>, resource: String, permission: PermissionUtils.PermissionEnum) {
        if (!resources.contains(resource)) {
            request.grant(resources)
            return
        }
        PermissionUtils.getInstance().checkPermission(activity, permission, object : PermissionUtils.PermissionListener {
            override fun authorized() {
                request.grant(resources)
            }

            override fun unauthorized() {
                request.deny()
            }
        })
    }

    /**
     * Cancellation is not acted on here.
     */
    override fun onPermissionRequestCanceled(request: PermissionRequest?) {

    }
}

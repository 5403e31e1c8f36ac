/*
 * Shows a screenshot preview as a floating window over the current activity, with share and
 * feedback actions, and hides it after a delay. suspensionFloat builds the float through EasyFloat
 * under a shared tag and loads the image at filePath into it. Each click handler logs an event
 * before it acts. One main-thread handler in the companion object schedules the timed dismissal,
 * so all calls share it.
 */
package com.vellevan.base.suspension

import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.R
import com.vellevan.base.dot.BaseEventName
import com.vellevan.base.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.SystemShare
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

class SuspensionManager {
    /**
     *截屏 悬浮
     */
    fun suspensionFloat(filePath: String?) {
        // A null or empty path returns before any float is dismissed or shown.
        if (filePath.isNullOrEmpty()) return
        // Without a current activity nothing is shown and no dismissal is scheduled.
        val fragmentActivity = BaseNjiaApplication.fragmentActivity
        if (fragmentActivity != null) {
            // Closes any float already shown under the same tag, so a new call replaces it instead
            // of stacking.
            EasyFloat.dismiss(tag)
            val point = CommonUtil.getScreenProperty(fragmentActivity)
            // Location is a fraction of the screen size. On a 1080x2340 screen this gives 805 and
            // 1233, which go to setLocation as the float's position.
            val width: Int = (point.x * 0.746f).toInt()
            val height: Int = (point.y * 0.527f).toInt()
            fragmentActivity.apply {
                EasyFloat.with(this).setLayout(R.layout.layout_suspension) {
                    val feedback: AppCompatTextView = it.findViewById(R.id.tvFeedBack)
                    val share: AppCompatTextView = it.findViewById(R.id.tvShare)
                    val feedbackImage: AppCompatImageView = it.findViewById(R.id.imFeedback)
                    // Loads the file into the preview image with a 4 dp radius on all corners and
                    // shows the placeholder while loading and on error.
                    ImageLoaderManager.getInstance().show(
                        feedbackImage.context, ImageLoaderOptions.createImageOptions(
                            feedbackImage, filePath
                        ).placeholder(R.mipmap.image_placeholder)
                            .error(R.mipmap.image_placeholder).imageRadius(
                                ImageRadius(
                                    CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL
                                )
                            ).build()
                    )
                    // Copies the file into the media store and passes the returned content URI to
                    // the system share sheet as an image.
                    share.setOnClickListener {
     DotLog().setEventName(BaseEventName.CLICK_APP_SCREENSHOT_PAGE)
         .add("operation","一键分享").
         commit()
     // Both branches insert the same file under a name built from the current time. They differ
     // only in the description argument.
     val uri = if (Build.VERSION.SDK_INT >= 30)
         MediaStore.Images.Media.insertImage(  BaseNjiaApplication.getApplication().contentResolver,
             filePath, "IMG_" + System.currentTimeMillis(),
             "description"
         )
     else MediaStore.Images.Media.insertImage(  BaseNjiaApplication.getApplication().contentResolver,
         filePath, "IMG_" + System.currentTimeMillis(),
         null
     )
    // Nothing is shared when the insert returns no result.
    if (uri == null) return@setOnClickListener
    SystemShare.Builder(fragmentActivity)
         .setContentType("image/*")
         .setShareFileUri(Uri.parse(uri))
         .build()
         .shareBySystem()
                    }
                    feedback.setOnClickListener {
                        DotLog().setEventName(BaseEventName.CLICK_APP_SCREENSHOT_PAGE)
                            .add("operation","意见反馈").
                            commit()
                        // Logged-out users are sent to the login route instead, and the screenshot
                        // path is not passed on.
                        if (!MMKVUtil.isLogin()){
                            ARouter.getInstance().build("/login/login").navigation()
                        }else {
                            ARouter.getInstance().build("/me/main/FeedBackActivity")
                                .withString("filePath",filePath)
                                .navigation()
                        }
                    }
                }.setShowPattern(ShowPattern.ALL_TIME).setTag(tag).setDragEnable(false)
                    .setLocation(width, height).setMatchParent(false, false).show()
            }
            // Dismisses by tag after 5000 ms; a newer float cancels the earlier pending dismissal.
            dismissHandler.removeCallbacksAndMessages(null)
            dismissHandler.postDelayed({
                EasyFloat.dismiss(tag)
            },5000)
        }
    }

    companion object {
        /**
         * The same tag both identifies the float when shown and selects it for dismissal.
         */
        const val tag = "suspensionFloat"

        /**
         * One handler is shared across all instances, so clearing its queue drops a dismissal
         * pending from any earlier call.
         */
        private val dismissHandler = Handler(Looper.getMainLooper())
    }
}

/*
 * Takes a photo with the system camera into an app-private file and, once that picture has loaded
 * into the preview, hands off to an image-search manager. initView checks the camera and storage
 * permissions. On grant, takePic builds a fresh output Uri, keeps it in mUri and launches the
 * camera. onActivityResult then reads mUri back and loads the shot with Glide. mUri is the only
 * state linking the launch to its result, so it is saved and restored with the instance state; any
 * non-OK result closes the screen.
 */
package com.brisalin.android.search_pic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.search_pic.manager.OpenTaoBaoSearchPicManager
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil

import java.io.File

/**
 * 用户拍照传图
 */
class SearchPicActivity : BaseLightStyleActivity() {

    /** 打开图库 */
    val INTENT_PIC = 1000

    /** 拍照 */
    val INTENT_TAKE_PHOTO = 1001
    /**
     * Output Uri of the current capture, set by takePic before the camera starts; the result is
     * found through this field, not through the returned Intent.
     */
    var mUri: Uri? = null

    /**
     * Delivering a new intent to this running instance starts another capture and replaces mUri.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        takePic()
    }

    override fun initView() {
        hideCopyDialog()
        setBack(R.mipmap.btn_back_black)
        setTitleText("图片预览")

        // The screen cannot work without these permissions: denial shows a toast and finishes,
        // while a grant opens the camera straight away.
        PermissionUtils.getInstance().checkPermission(this, null, object : PermissionUtils.PermissionListener {
            override fun authorized() {
                takePic()
            }

            override fun unauthorized() {
                ToastUtil.showLongToast(this@SearchPicActivity, "请开启存储权限和相机权限")
                finish()
            }
        }, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }


    /**
     * 跳转系统相机
     */
    fun takePic() {
        // A new timestamped file for each capture, so a repeat shot never overwrites the previous
        // one.
        mUri = getTakePicUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, INTENT_TAKE_PHOTO)
    }

    /**
     * 创建拍照临时目录
     */
    private fun getTakePicUri(): Uri {
        // Resolves to an images/images folder under the app's external files directory, so a shot
        // lands at a path like .../files/images/images/<millis>.jpg.
        val imgFile = File(getExternalFilesDir("images").toString() + File.separator + "images")
        val file = File(imgFile, "" + System.currentTimeMillis() + ".jpg")
        // mkdirs creates both nested levels on first use.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(this, "com.brisalin.android.provider", file)
        } else {
            Uri.fromFile(file)
        }
        return uri
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, including the user backing out of the camera, closes the screen.
        if (Activity.RESULT_OK != resultCode) {
            finish()
            return
        }

        if (INTENT_TAKE_PHOTO == requestCode && Activity.RESULT_OK == resultCode) {
            // A null mUri turns into a null string here and is caught by the empty check in
            // loadImages.
            loadImages(mUri?.toString())
        }
    }


    private fun loadImages(url: String?) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(this, "图片获取失败")
            return
        }


        // The search hand-off runs only after the image has decoded. Returning false from both
        // callbacks leaves Glide's default handling in place, so the drawable is still set into
        // the view. A failed load adds nothing and keeps the screen open.
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                openTaoBao()
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(findViewById<ImageView>(R.id.ivImage))
    }

    private fun openTaoBao() {
        // Runs on the UI thread, whatever thread Glide called back on.
        runOnUiThread {
            val openTaoBaoSearchPicManager = OpenTaoBaoSearchPicManager()
            openTaoBaoSearchPicManager.openTBPlD(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending output Uri if the activity is recreated while the camera is in front,
        // so the later result can still find the file.
        outState.putParcelable("take_pic_uri", mUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // mUri is overwritten only when a value was actually saved.
        savedInstanceState.getParcelable<Uri>("take_pic_uri")?.let { mUri = it }
    }

    override fun getContentView(): Int =
        R.layout.activity_search_pic

    override fun init() {

    }
}

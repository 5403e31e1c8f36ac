/*
 * Shows an upgrade prompt as an activity: it displays the upgrade text passed in by routing and,
 * when the user taps update, asks for storage permission and then downloads the app from the
 * configured update URL while showing progress. The isDownLoad flag stops a second download from
 * starting. The tap sets it, and it is cleared when permission is denied or in onFinish. A
 * successful download closes the activity. An error restores the buttons and shows a toast.
 */
package com.brisalin.android.activity.update

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.FileSizeUtil
import com.brisalin.android.utils.down.AppDownLoad
import com.vellevan.base.databinding.DialogRequestErrorUpdateBinding
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.media_utils.DownloadFileCallback
import com.vellevan.base.utils.permission.PermissionUtils
import java.io.File

/**
 * 固定时间请求失败升级弹窗
 */
@SuppressLint("NonConstantResourceId")
class GlobalUpgradeDialog : AppCompatActivity() {
    /**
     * ARouter.inject fills this from the extras of the launching route. It stays empty if none is
     * passed.
     */
    @Autowired
    @JvmField
    var upgrade_content = ""

    var binding: DialogRequestErrorUpdateBinding? = null
    /**
     * True from the update tap until permission is denied or the download finishes, so repeated
     * taps in that time are ignored.
     */
    var isDownLoad: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogRequestErrorUpdateBinding.inflate(LayoutInflater.from(this))
        // Injection must run before the text is applied below, or the empty default would be
        // shown.
        ARouter.getInstance().inject(this)
        setContentView(binding?.root)

        binding?.tvUpdateContent?.text = upgrade_content
        binding?.btnCancel?.setOnClickListener {
            finish()
        }

        binding?.tvUpdate?.setOnClickListener {
            // The flag is set before the permission check so taps made while the permission prompt
            // is open do nothing.
            if (!isDownLoad) {
                isDownLoad = true
                checkPermission()
            }
        }

        binding?.viewBottom?.background =
            CommonUtil.getShapeDrawable(0, "#ffffff", 0, 0, 10, 10)
    }

    fun checkPermission() {
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        PermissionUtils.getInstance().checkPermission(
            this,
            PermissionUtils.PermissionEnum.SD,
            object : PermissionUtils.PermissionListener {
                override fun authorized() {
                    download()
                }

                override fun unauthorized() {
                    // Clearing the flag lets the user tap update again after denying permission.
                    isDownLoad = false
                }
            })
    }

    /**
     * 重置升级view
     */
    private fun resetView() {
        binding?.tvUpdateContent?.visibility = View.VISIBLE
        binding?.btnCancel?.visibility = View.VISIBLE
        binding?.tvUpdate?.visibility = View.VISIBLE
        // Hiding the progress area brings back the prompt's original button layout.
        binding?.viewProgress?.visibility = View.GONE
    }

    /**
     * 显示升级进度view
     */
    private fun showProgress() {
        binding?.tvUpdateContent?.visibility = View.VISIBLE
        binding?.tvUpdateContent?.text = "正在下载APP，请耐心等候"
        binding?.btnCancel?.visibility = View.GONE
        binding?.tvUpdate?.visibility = View.GONE
        binding?.viewProgress?.visibility = View.VISIBLE
        // The counters start at zero so values from an earlier failed attempt do not linger.
        binding?.fraction?.text = "0%"
        binding?.speed?.text = "0KB/S"
    }

    private fun download() {
        val appConfigInfo = ConfigUtil.getInstance().appConfigInfo
        // With no URL it returns before the progress layout is shown.
        if (TextUtils.isEmpty(appConfigInfo.updateUrl)) return

        showProgress()

        AppDownLoad().appStartDownLoad(this, null, appConfigInfo.updateUrl, object : DownloadFileCallback(appConfigInfo.updateUrl) {
            override fun onSuccess(response: Response<File>) {
                finish()
            }

            override fun downloadProgress(progress: Progress) {
                isDownLoad = true
                // The fraction runs from 0 to 1, so 0.437 becomes 43 after multiplying by 100 and
                // truncating.
                binding?.progress?.setProgress((progress.fraction * 100).toInt())
                binding?.fraction?.text = "${(progress.fraction * 100).toInt()}%"
                binding?.speed?.text = FileSizeUtil.FormetFileSize(progress.speed) + "/S"
            }

            override fun onError(response: Response<File>) {
                // Restoring the buttons lets the user retry or cancel after a failure.
                resetView()
                ToastUtil.showToast(this@GlobalUpgradeDialog, R.string.toast_download_error)
            }

            // OkGo calls onFinish after success or error, so the flag is cleared either way.
            override fun onFinish() {
                isDownLoad = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

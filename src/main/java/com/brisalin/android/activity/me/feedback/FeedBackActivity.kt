/*
 * Feedback screen where the user writes text of at least 3 characters, attaches images and submits
 * them through FeedbackViewModel. init wires every view: the back button, the submit button, the
 * image picker and a text watcher that enables submit. Images come from two places. One is a
 * filePath extra, which init inserts into MediaStore. The other is the Matisse picker, opened
 * after a storage permission check, whose result returns through onActivityResult with request
 * code 1000. Submitting shows a progress dialog, and the feedbackLiveData observer registered in
 * initLivedataEvenbus hides it; on success it also closes the screen.
 */
package com.brisalin.android.activity.me.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProviders
import com.brisalin.android.R
import com.brisalin.android.activity.me.viewmodel.FeedbackViewModel
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityFeedBackBinding
import com.brisalin.android.model.FeedbackModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.dot.DotLog
import com.vellevan.base.utils.permission.PermissionUtils
import com.vellevan.base.utils.showRecommendSelectDialog
import com.vellevan.base.view.pickview.ImageShowPickerBean
import com.vellevan.base.view.pickview.ImageShowPickerListener
import com.vellevan.base.view.pickview.Loader
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.FileNotFoundException

/**
 * @class 意见反馈
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    /**
     * Created on first access, which is the observer registration in initLivedataEvenbus, so
     * setCtx runs before any postFeedback call.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(FeedbackViewModel::class.java).also {
        it.setCtx(this,this)
    } }

    /**
     * Filled from the "filePath" extra by the injector. After init it holds the MediaStore URI
     * string returned by insertImage, or "" if that insertion failed.
     */
    @JvmField
    var filePath: String=""

    override fun getViewBinding(): ActivityFeedBackBinding = ActivityFeedBackBinding.inflate(layoutInflater)

    override fun init() {
        val selectColor = resources.getColor(R.color.color_text_main)
        initLivedataEvenbus()

        // A confirmation dialog appears only when checkIsHasContent reports text or images;
        // otherwise the screen closes at once.
        binding?.imBack?.setOnClickListener {
            if (checkIsHasContent(selectColor)){
                showRecommendSelectDialog("确认放弃反馈吗","取消","放弃提交",true,"您编辑的文字和图片将不会保留"){
                    finish()
                }
            }else{
                finish()
            }
        }
        binding?.tvSubmit?.setOnClickListener {
            if (binding?.tvSubmit?.isClickable!!){
                // An empty text and text shorter than 3 characters both get the same toast; for
                // example, "ab" has length 2 and is rejected.
                if (binding?.etFeedbackContent?.text.isNullOrEmpty()){
                    ToastUtil.showToast(this,"请填写3字以上的描述")
                    return@setOnClickListener
                }
                if (binding?.etFeedbackContent?.text!!.length<3){
                    ToastUtil.showToast(this,"请填写3字以上的描述")
                    return@setOnClickListener
                }
                // The progress dialog stays up until the feedbackLiveData observer hides it, on
                // success or on error.
                showProgressDialog(this)
                viewModel.postFeedback(this,binding,selectColor)
            }

        }
        // This runs after setOnClickListener because that call makes the view clickable. Resetting
        // it here keeps submit disabled until the watcher sees 3 characters.
        binding?.tvSubmit?.isClickable=false
        binding?.imageShowPickerView?.setImageLoaderInterface(Loader())
        binding?.imageShowPickerView?.setShowAnim(true)
        binding?.imageShowPickerView?.setPickerListener(object : ImageShowPickerListener {
            override fun addOnClickListener(remainNum: Int) {
                chePermission(remainNum)
            }

            override fun picOnClickListener(list: MutableList<ImageShowPickerBean>?, position: Int, remainNum: Int) {
            }

            override fun delOnClickListener(position: Int, remainNum: Int) {
            }
        })
        binding?.imageShowPickerView?.show()
        binding?.etFeedbackContent?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // At 3 or more characters submit becomes clickable and turns red. Below 3 it goes back
            // to grey and unclickable. While the length is 200 or more, the limit toast appears on
            // every change.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length>=3){
                    binding?.tvSubmit?.isClickable=true
                    binding?.tvSubmit?.setBackgroundResource(R.drawable.shape_ff0e38_round_50dp)
                    if (s.toString().length>=200) ToastUtil.showToast(this@FeedBackActivity,"最多可输入200字")
                }else{
                    binding?.tvSubmit?.isClickable=false
                    binding?.tvSubmit?.setBackgroundResource(R.drawable.shape_e6e6e6_round)

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // insertImage copies the file at filePath into MediaStore and returns a content URI string
        // or null. Both a null return and FileNotFoundException end as "", so no image is added.
        if (filePath.isNotEmpty()){
            val mutableListOf = mutableListOf<FeedbackModel>()
            filePath = try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    MediaStore.Images.Media.insertImage(BaseNjiaApplication.getApplication().contentResolver,filePath,"IMG_"+System.currentTimeMillis(),"description")
                } else {
                    MediaStore.Images.Media.insertImage(BaseNjiaApplication.getApplication().contentResolver, filePath,"IMG_"+System.currentTimeMillis(), null)
                }
            } catch (e: FileNotFoundException) {
                null
            } ?: ""
            if (filePath.isNotEmpty()) {
                mutableListOf.add(FeedbackModel(filePath))
                binding?.imageShowPickerView?.addData(mutableListOf)
            }
            println("filePath  -> $filePath")
        }
         binding?.tvKfBtn?.setOnClickListener {
             // The click event is logged before the customer service page opens.
             DotLog().setEventName("click_cps_customer_feedback_page_onlineservice").commit()
             SchemeUtil.schemePage(this,Urls.H5_CUSTOMER_SERVICE)
         }
    }

    private fun initLivedataEvenbus() {
        // On success, a non-null message is toasted, the dialog is hidden and the screen finishes.
        // On error, the screen stays open so the user can retry.
        viewModel.feedbackLiveData.observeLivedata(this, successBlock = {
            if (it != null) {
                ToastUtil.showToast(this, it)
            }
            hideProgressDialog()
            finish()
        },errorBlock = {
            ToastUtil.showToast(this,it.toString())
            hideProgressDialog()
        })
    }



    /**
     * 检查是否有编辑内容
     * @return 已编辑返回true
     */
    private fun checkIsHasContent(selectColor: Int): Boolean {
        // Returns true when the text is non-empty, when the picker has no adapter, or when the
        // adapter's item count is anything but 1. For example, empty text with 3 items gives true,
        // and empty text with 1 item gives false.
        return (!binding?.etFeedbackContent?.text.isNullOrEmpty()
                || (!(binding?.imageShowPickerView?.adapter != null && binding?.imageShowPickerView?.adapter!!.itemCount == 1)))
    }

    /**
     * @describe 存储授权后从相册选取图片
     */
    private fun chePermission(remainNum: Int){
        // Once storage permission is granted, Matisse opens with image-only selection and a limit
        // of remainNum+1, so remainNum 2 allows 3 picks. Its request code 1000 is the one
        // onActivityResult matches.
        PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.SD,
            object : PermissionUtils.PermissionListener{
                override fun authorized() {
                    Matisse.from(this@FeedBackActivity)
                    .choose(MimeType.ofImage())
                    .showSingleMediaType(true)
                    .countable(false)
                    .maxSelectable(remainNum+1)
                    .imageEngine(GlideEngine())
                    .thumbnailScale(0.85f)
                    .forResult(1000)
                }
                override fun unauthorized() {
                    ToastUtil.showToast(this@FeedBackActivity,"缺少SD卡存储权限将无法从相册中选取图片")
                }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) return

        // 1000: 相册选图的请求码
        if (requestCode==1000){
            // Each selected URI is stored as its string form in a FeedbackModel and appended to
            // the picker.
            val mSelected: MutableList<Uri> = Matisse.obtainResult(data)
            if (mSelected.isEmpty()) {
                return
            }
            val mutableListOf = arrayListOf<FeedbackModel>()
            mutableListOf.addAll(mSelected.map { FeedbackModel(it.toString()) })
            binding?.imageShowPickerView?.addData(mutableListOf)
        }
    }
}

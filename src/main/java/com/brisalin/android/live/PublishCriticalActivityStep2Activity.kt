/*
 * Collects a post's images, category, title, subtitle and recommendation reason on one screen,
 * then uploads any local images to OSS and posts the form. Text fields are edited in a separate
 * EditContentActivity opened for a result, and images come from the Matisse picker;
 * onActivityResult routes each result back by request code. A view's isSelected flag marks that it
 * holds user-entered text rather than a hint. Publishing runs uploadOssPic, then uploadOssEnd,
 * then toPublish, and a successful post opens the step-3 page.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.FileUtils
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.showSelectDialog
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerBean
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerListener
import com.brisalin.android.view.imageshowpickerview.Loader
import com.vellevan.base.dialog.ProgressDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import kotlinx.android.synthetic.main.activity_publish_critical_activity_step2.*
import java.io.File
import java.lang.reflect.Type

class PublishCriticalActivityStep2Activity : BaseLightStyleActivity() {

    companion object {
        /**
         * Request code for the Matisse image picker; it must differ from the three edit request
         * codes so that onActivityResult can tell the results apart.
         */
        const val REQ_CHOICE_FROM_PIC = 1000
    }

    /**
     * Holds the CategoryModel last chosen in the category dialog; bindDate's default first
     * category does not set it.
     */
    var findConfigModel: CategoryModel? = null
    var progressDialog: ProgressDialog? = null

    /**
     * Injected by ARouter.inject in init from the route's extras; toPublish sends it as "url" only
     * when it is non-null.
     */
    @Autowired
    @JvmField
    var url: String? = null

    /**
     * Request codes for the title, subtitle and recommendation-reason editors, matched again in
     * onActivityResult.
     */
    val INTENT_CODE_GOODS_TITLE = 100
    val INTENT_CODE_GOODS_SUBTITLE = 200
    val INTENT_CODE_GOODS_SUBMIT = 300

    override fun getContentView(): Int {
        return R.layout.activity_publish_critical_activity_step2
    }

    override fun init() {
        // Must run before url is read, since the @Autowired field is only filled by this
        // injection.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        //沉浸式状态栏
        StateBarUtils.statusBarLightMode(this)
        title_middle_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        title_middle_text.text = "发布爆料(2/3)"
        viewImageSelect.imageLoaderInterface = Loader();
        viewImageSelect.isShowAnim = true

        val clickableSpan1 = SpannableStringBuilder()
        clickableSpan1.append("为了更好的促进爆料经验分享和传播，星河请求获取您的授权，详见 ", "《用户协议》")
        // Offsets 31..37 assume the text starts with the 31-character prefix followed by the
        // six-character 《用户协议》; changing either string means recomputing them.
        clickableSpan1.setSpan(UnderlineSpan(), 31, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvActivityHint?.text = clickableSpan1
        // The listener is attached to the whole TextView, so a tap anywhere on the hint opens the
        // agreement, not just the underlined part.
        tvActivityHint?.setOnClickListener(AgreementClickListener(this))

        hideCopyDialog()
        bindDate()
    }

    private class AgreementClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            //(it当前是点击控件本身，或者没有内部id的其他最外层View)
            if (!DoubleClickUtils.clickAble()) {
                return
            }
            // Opens the agreement page via SchemeUtil, unless DoubleClickUtils reports a click
            // that came too soon after the last one.
            SchemeUtil.schemePage(activity, "https://m.starriver.example/act/persistent/prompt/agreement.html", "星河用户协议")
        }
    }

    private fun bindDate() {
        val findConfigType: Type = object : TypeToken<FindConfigModel>() {}.type
        // Reads the cached find-config JSON under "CACHE_FIND_CONFIG"; a missing cache gives null
        // and leaves the category text untouched.
        val findConfigModel = ConfigUtil.getInstance().getCache("CACHE_FIND_CONFIG", findConfigType) as FindConfigModel?
        //渲染分类
        findConfigModel?.informationCategory?.let {
            // Shows the first category as the default choice; an empty list leaves the layout's
            // text in place.
            if (it.size > 0) {
                tvCategoryValue?.text = it[0].name
            }
        }

        tvCategoryValue.setOnClickListener(CategoryClickListener(this))
    }

    private class CategoryClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            // Re-reads the cache on every click, so categories cached after the screen opened are
            // still offered.
            val findConfigType: Type = object : TypeToken<FindConfigModel>() {}.type
            val findConfigModel = ConfigUtil.getInstance().getCache("CACHE_FIND_CONFIG", findConfigType) as FindConfigModel?
            //渲染分类
            if (findConfigModel == null || findConfigModel.informationCategory == null) {
                ToastUtil.showToast(activity, "暂无分类数据")
                return
            }
            val informationCategory = findConfigModel.informationCategory;
            // The current label is passed as the dialog's selected value; picking an item updates
            // both the label, which toPublish sends as categoryName, and the activity's
            // findConfigModel.
            showSelectDialog(activity, "选择分类", informationCategory,
                    activity.tvCategoryValue.text.toString()) { item: CategoryModel, position: Int ->
                activity.tvCategoryValue.text = item.name
                activity.findConfigModel = item
            }
        }
    }

    override fun initListener() {
        //返回按钮
        title_left_image_iv.setOnClickListener(FinishClickListener(this))

        viewImageSelect.setPickerListener(object : ImageShowPickerListener {
            override fun addOnClickListener(canLoadImgNum: Int) {
                if (!DoubleClickUtils.clickAble()) {
                    return
                }
                // The picker opens only after the SD permission check calls authorized; otherwise
                // a long toast asks the user to grant storage access.
                PermissionUtils.getInstance().checkPermission(this@PublishCriticalActivityStep2Activity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {

                    override fun authorized() {
                        // Picked images come back through onActivityResult under
                        // REQ_CHOICE_FROM_PIC; at most canLoadImgNum + 1 images can be selected in
                        // one pick.
                        Matisse.from(this@PublishCriticalActivityStep2Activity)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(false)
                                .maxSelectable(canLoadImgNum + 1)
                                .imageEngine(GlideEngine())
                                .thumbnailScale(0.85f)
                                .forResult(REQ_CHOICE_FROM_PIC)
                    }

                    override fun unauthorized() {
                        ToastUtil.showLongToast(this@PublishCriticalActivityStep2Activity, "请开启存储权限")
                    }

                })
            }

            override fun picOnClickListener(imageShowPickerBeanList: List<ImageShowPickerBean?>?, nowClickPosition: Int, canLoadImgNum: Int) {
                val data: ArrayList<String> = arrayListOf<String>()
                if (imageShowPickerBeanList != null) {
                    for (item: ImageShowPickerBean? in imageShowPickerBeanList) {
                        // A null bean still adds an entry (the string "null"), so list indexes
                        // stay aligned with nowClickPosition for the browser dialog.
                        data.add(item?.getImageShowPickerUrl().toString())
                    }
                }
                val dialog = ImageBrowseDialog.getInstance(data, nowClickPosition)
                dialog.show(fragmentManager, "ImageBrowseDialog")
            }

            // Removal needs no handling here; uploadOssPic and uploadOssEnd read
            // viewImageSelect.dataList afresh.
            override fun delOnClickListener(nowDelPosition: Int, canLoadImgNum: Int) {
            }

        })
        // Called after the listener is set so the picker view shows with its add handler in place.
        viewImageSelect.show()

        //标题
        tvActivityTitleValue?.setOnClickListener(EditTitleClickListener(this))

        //副标题
        tvActivitySubTitleValue?.setOnClickListener(EditSubTitleClickListener(this))

        //推荐理由
        tvRecommendReasonValue?.setOnClickListener(EditRecommendReasonClickListener(this))

        //发布
        tvPublish?.setOnClickListener(PublishClickListener(this))

    }

    private class FinishClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            //(it当前是点击控件本身，或者没有内部id的其他最外层View)

            activity.finish()
        }
    }

    private class EditTitleClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            //(it当前是点击控件本身，或者没有内部id的其他最外层View)
            if (!DoubleClickUtils.clickAble()) {
                return
            }
            var activityTitle = ""
            // Only text the user entered (isSelected true) is passed to the editor as existing
            // content; a hint is never sent back as content.
            if (activity.tvActivityTitleValue.isSelected) {
                activityTitle = activity.tvActivityTitleValue.text.toString()
            }
            // Title editor allows 250 characters; the result returns under
            // INTENT_CODE_GOODS_TITLE.
            ARouter.getInstance().build("/me/live/EditContentActivity")
                    .withString("titleValue", "编辑活动标题")
                    .withString("hintValue", "请输入活动标题")
                    .withInt("maxLength", 250)
                    .withString("contentValue", activityTitle)
                    .navigation(activity, activity.INTENT_CODE_GOODS_TITLE)
        }
    }

    private class EditSubTitleClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            //(it当前是点击控件本身，或者没有内部id的其他最外层View)
            if (!DoubleClickUtils.clickAble()) {
                return
            }
            var activitySubTitle = ""
            if (activity.tvActivitySubTitleValue.isSelected) {
                activitySubTitle = activity.tvActivitySubTitleValue.text.toString()
            }
            // Subtitle editor allows 50 characters and passes canNoSave = true, so an empty result
            // is allowed and clears the field in onActivityResult.
            ARouter.getInstance().build("/me/live/EditContentActivity")
                    .withString("titleValue", "编辑活动副标题")
                    .withString("hintValue", "请输入活动副标题")
                    .withBoolean("canNoSave", true)
                    .withInt("maxLength", 50)
                    .withString("contentValue", activitySubTitle)
                    .navigation(activity, activity.INTENT_CODE_GOODS_SUBTITLE)
        }
    }

    private class EditRecommendReasonClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            //(it当前是点击控件本身，或者没有内部id的其他最外层View)
            var recommendReason = ""
            if (activity.tvRecommendReasonValue.isSelected) {
                recommendReason = activity.tvRecommendReasonValue.text.toString()
            }
            // Recommendation-reason editor allows 1000 characters, with canNoSave = false; the
            // result returns under INTENT_CODE_GOODS_SUBMIT.
            ARouter.getInstance().build("/me/live/EditContentActivity")
                    .withString("titleValue", "编辑推荐理由")
                    .withString("hintValue", "请输入推荐理由")
                    .withBoolean("canNoSave", false)
                    .withInt("maxLength", 1000)
                    .withString("contentValue", recommendReason)
                    .navigation(activity, activity.INTENT_CODE_GOODS_SUBMIT)
        }
    }

    private class PublishClickListener constructor(activity: PublishCriticalActivityStep2Activity) : View.OnClickListener {
        private val activity: PublishCriticalActivityStep2Activity = activity

        override fun onClick(it: View?) {
            //(it当前是点击控件本身，或者没有内部id的其他最外层View)
            if (DoubleClickUtils.clickAbleTime(3000)) {
                // The upload-and-post chain starts only when DoubleClickUtils.clickAbleTime(3000)
                // returns true, keeping repeated taps from sending the form twice.
                activity.uploadOssPic()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers or editors return here without touching any field, so previous values
        // stay.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == REQ_CHOICE_FROM_PIC) {
            //结果也是一个数组
            val result = Matisse.obtainResult(data)
            if (result.isEmpty()) {
                return
            }
            val uploadPicList = ArrayList<UploadPicModel>()
            // Each picked Uri is measured with BitmapUtil.getImageSize, and the width and height
            // (indexes 0 and 1) are stored with the Uri string; with no remote url yet,
            // uploadOssPic treats these entries as local files to upload.
            val uploadPicData: MutableList<UploadPicModel> = result.map {
                val imgWH = BitmapUtil.getImageSize(it)
                UploadPicModel(null, it.toString(), imgWH[0], imgWH[1])
            }.toMutableList()
            uploadPicList.addAll(uploadPicData)
            // Appends to the images already shown; it does not replace them.
            viewImageSelect.addData(uploadPicList)
        } else if (requestCode == INTENT_CODE_GOODS_TITLE) {
            //编辑活动标题回调
            val contentValue = data?.getStringExtra("contentValue")
            // An empty result marks the title as not filled by clearing isSelected and showing the
            // hint.
            if (TextUtils.isEmpty(contentValue)) {
                tvActivityTitleValue.hint = "请输入活动标题"
                tvActivityTitleValue.isSelected = false
            } else {
                tvActivityTitleValue.text = contentValue
                tvActivityTitleValue.isSelected = true
            }

        } else if (requestCode == INTENT_CODE_GOODS_SUBTITLE) {
            //编辑活动副标题回调
            val contentValue = data?.getStringExtra("contentValue")
            // Unlike title and reason, the subtitle text is cleared too, since toPublish always
            // sends this view's text as subTitle.
            if (TextUtils.isEmpty(contentValue)) {
                tvActivitySubTitleValue.text = ""
                tvActivitySubTitleValue.hint = "请输入活动副标题"
                tvActivitySubTitleValue.isSelected = false
            } else {
                tvActivitySubTitleValue.text = contentValue
                tvActivitySubTitleValue.isSelected = true
            }
        } else if (requestCode == INTENT_CODE_GOODS_SUBMIT) {
            //编辑推荐理由回调
            val contentValue = data?.getStringExtra("contentValue")
            // A cleared reason drops isSelected, so toPublish leaves "content" out even if some
            // text remains.
            if (TextUtils.isEmpty(contentValue)) {
                tvRecommendReasonValue.hint = "描述获得优惠的方法，分享真实的选品心得。会让爆料审核通过率增加哦~"
                tvRecommendReasonValue.isSelected = false
            } else {
                tvRecommendReasonValue.text = contentValue
                tvRecommendReasonValue.isSelected = true
            }
        }
    }

    /**
     * 上传本地图片
     */
    private fun uploadOssPic() {
        // Images come from the picker view, which holds both uploaded and still-local entries.
        val data = viewImageSelect?.dataList

        if (data == null || data.isEmpty()) {
            ToastUtil.showToast(this, "请选择活动图片")
            return
        }

        // Only entries with an empty url are converted to file paths and uploaded; entries that
        // already have a url keep it and skip the upload.
        val localPicList = ArrayList<String>()
        data.forEach {
            if (TextUtils.isEmpty(it.url)) {
                //未上传的图片
                localPicList.add(getFilePathFromUri(Uri.parse(it.localUrl)))
            }
        }
        //判断图片是否需要上传
        if (localPicList.isEmpty()) {
            //图片不需要上传
            uploadOssEnd()
            // All images already have remote urls, so the post goes ahead with no progress dialog.
            return
        }

        // Non-cancelable so the user cannot leave the flow while files upload; it is closed
        // through onSuccess or dismissed in onFail.
        progressDialog = ProgressDialog.getInstance(-1, getString(R.string.upload_pic))
        progressDialog?.setCancelable(false)
        progressDialog?.show(fragmentManager, "progressDialog")

        // Callbacks are posted back with runOnUiThread because they touch views and the dialog.
        OssManager.getInstance().uploadFileToFeed(this, localPicList, object : OssManager.UploadCallback {
            override fun onSuccess(uploadedResultMap: MutableMap<String, String>?) {
                runOnUiThread(Runnable {
                    // Skips the update when the activity is already closing, so no dialog or view
                    // is touched after teardown.
                    if (isDestroyed || isFinishing) {
                        return@Runnable
                    }
                    progressDialog?.onSuccess(Response())
                    // Map keys are the uploaded local file paths; each entry's path is recomputed
                    // from localUrl the same way it was built for upload, so equal paths match,
                    // and its url is set to the uploaded address.
                    uploadedResultMap?.forEach { (t, u) ->
                        data.forEach {
                            if (getFilePathFromUri(Uri.parse(it.localUrl)) == t) {
                                //替换图片为上传后的新地址
                                it.url = u
                            }
                        }
                    }
                    // Runs only after every matched entry has its url, since uploadOssEnd collects
                    // those urls.
                    uploadOssEnd()
                })
            }

            // Urls in the partial result map are not written back, so a retry uploads every entry
            // still lacking a url.
            override fun onFail(uploadedResultMap: MutableMap<String, String>?, failedPathList: MutableList<String>?) {
                runOnUiThread(Runnable {
                    ToastUtil.showLongToast(this@PublishCriticalActivityStep2Activity, "图片上传失败，请重试")
                    progressDialog?.dismissAllowingStateLoss()
                })
            }

            override fun onProgress(finished: Int, total: Int) {
                runOnUiThread(Runnable {
                    // Converts counts to a whole percent with integer division, e.g. 3 finished of
                    // 4 gives 300 / 4 = 75.
                    progressDialog?.progress(finished * 100 / total)
                })
            }

        })
    }

    /**
     * 图片上传完毕
     */
    private fun uploadOssEnd() {
        //处理数据
        val data = viewImageSelect?.dataList
        // An empty picker list stops here without posting.
        if (data == null || data.size <= 0) {
            return
        }
        // Urls are gathered in the picker's display order; entries still without a url are left
        // out of pics.
        val paramsData = ArrayList<String>()
        //获取网络图片信息
        data.forEach {
            val url = it.url
            if (!TextUtils.isEmpty(url)) {
                paramsData.add(url)
            }
        }
        // Passes only remote urls; local paths never reach the server request.
        toPublish(paramsData)
    }

    /**
     * Builds the create request from the form views, shows a progress dialog and posts it; on
     * success it opens the step-3 page, otherwise it shows the server's error text.
     */
    private fun toPublish(dataList: ArrayList<String>?) {
        val map = HashMap<String, Any?>()
        //分类
        val categoryName = tvCategoryValue.text
        if (!TextUtils.isEmpty(categoryName)) {
            map["categoryName"] = categoryName.toString()
        }
        //爆料类型
        map["informationType"] = "2"
        //推荐理由
        val content = tvRecommendReasonValue.text
        if (!TextUtils.isEmpty(content)) {
            // The reason is sent only when it holds user text; a hint alone is not sent.
            if (tvRecommendReasonValue.isSelected) {
                map["content"] = content.toString()
            }
        }
        if (dataList != null && !dataList.isEmpty()) {
            // Urls are sent as one JSON array string, e.g. ["u1","u2"]; an empty list omits the
            // key.
            map["pics"] = Gson().toJson(dataList)
        }
        // Title and subtitle are always sent from the view text, even when empty.
        map["subTitle"] = tvActivitySubTitleValue.text.toString()
        map["title"] = tvActivityTitleValue.text.toString()
        url?.let { map["url"] = it }
        showProgressDialog(this)
        // Both callbacks hide the progress dialog first, so it never stays open after a reply or
        // an error.
        HttpHelp.getInstance().requestPost(this, Urls.FIND_INFORMATION_CREATE, map, object : JsonCallback<ResponseData<Any?>>() {
            override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                hideProgressDialog()
                // A reply counts as success only when the body exists and isSuccess() is true; a
                // null body takes the error toast path.
                if (response?.body()?.isSuccess() == true) {
                    //跳转成功页面
                    ARouter.getInstance().build("/me/live/PublishCriticalGoodsStep3Activity")
                            .navigation(this@PublishCriticalActivityStep2Activity)
                } else {
                    ToastUtil.showToast(this@PublishCriticalActivityStep2Activity, CommonUtil.getErrorText(response))
                }

            }

            override fun onError(response: Response<ResponseData<Any?>>) {
                super.onError(response)
                hideProgressDialog()
                ToastUtil.showToast(this@PublishCriticalActivityStep2Activity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Never returns null: a null Uri or a Uri that FileUtils.uri2File cannot resolve yields an
     * empty string.
     */
    private fun getFilePathFromUri(uri: Uri?): String {
        if (uri == null) return ""
        val file: File? = FileUtils.uri2File(uri)
        return if (file == null) {
            ""
        } else file.getAbsolutePath() ?: ""
    }
}

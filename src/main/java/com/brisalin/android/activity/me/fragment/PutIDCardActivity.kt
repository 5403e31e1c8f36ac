/*
 * Collects photos of both sides of an ID card, runs recognition on them and submits the images
 * with the recognized name, number and expiry date. init reads a cached PutForwardModel from MMKV
 * to put the holder's name in the title and in the clickable info text. Each picked image is
 * uploaded in onActivityResult and its URL is stored in faceImage or nationalEmblemImage. Once
 * both are set, ocrImage fills expireDate and the two edit fields, which submitIdCard checks
 * before posting. Tapping the info link sets a flag so that onResume fetches the model again after
 * the user returns.
 */
package com.brisalin.android.activity.me.fragment

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.account.CloudAccountActivity
import com.brisalin.android.activity.me.help.ChangeHeadImageHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityIdCardBinding
import com.brisalin.android.model.IdCardOcrModel
import com.brisalin.android.model.IdCardOcrResponseModel
import com.brisalin.android.model.PutForwardModel
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.zhihu.matisse.Matisse

/**
 * 上传身份证照片
 */
@Route(path = "/me/main/PutIDCardActivity")
class PutIDCardActivity:BaseActivity<ActivityIdCardBinding>(){

    /**
     * Set only by ocrImage and never shown on screen, so submitting is blocked until recognition
     * has returned a date.
     */
    private var expireDate: String = ""
    /**
     * isPause is set on every pause; together with isGoModifyIt it decides whether onResume
     * fetches the model again.
     */
    private var isPause: Boolean = false
    private var isGoModifyIt: Boolean = false
    /**
     * JvmField makes this a plain public field so the generated injector can assign the "scene"
     * extra to it directly.
     */
    @JvmField
    var scene: Int? = 0
    /**
     * Comes from the cache in init or from the server in onResume; while it is null, the title and
     * info text are not set and the link does nothing.
     */
    private var putForwardModel: PutForwardModel? = null
    private val mChangeHeadImageHelp: ChangeHeadImageHelp by lazy { ChangeHeadImageHelp() }

    /**
     * Both hold the URL passed to the upload callback; null or blank means that side still has to
     * be picked.
     */
    var faceImage: String? = null
    var nationalEmblemImage: String? = null

    override fun getViewBinding(): ActivityIdCardBinding {
        return ActivityIdCardBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        ARouter.getInstance().inject(this)

        binding?.actionBar?.titleMiddleText?.text = "身份证照片"
        // An absent or empty cached string leaves the model null instead of being handed to Gson.
        putForwardModel = MMKVUtil.mmkv?.decodeString("key_put_forward_model")?.takeIf {
            it.isNotEmpty()
        }?.let {
            MMKVUtil.gson?.fromJson(it, PutForwardModel::class.java)
        }
        showForwardModel()
    }

    private fun showForwardModel(){
        putForwardModel?.let {
            // A missing userName leaves a blank gap in the title rather than failing.
            binding?.tvTitle?.text = "上传${it.alipayAccountInfo?.userName ?:""}本人身份证照片"
            initInfoText(it.alipayAccountInfo?.userName ?:"")
        }
    }

    override fun initListener() {
        super.initListener()

        binding?.actionBar?.titleLeftImageIv?.onClick { finish() }

        // The request code tells onActivityResult which side the picked image belongs to.
        binding?.llFrontPlaceholder?.onClick {
            mChangeHeadImageHelp.updateImage(this, REQUEST_CODE_FRONT_CARD)
        }

        binding?.ivFrontPlaceholderDelete?.onClick {
            binding?.ivFrontPlaceholder?.setVisible(true)
            binding?.layoutShowFaceImage?.setVisible(false)

            // Clearing either side also clears the recognized name, number and expiry date, since
            // they no longer match a complete pair of images.
            faceImage = ""
            expireDate = ""
            binding?.edtName?.setText("")
            binding?.edtIdNumber?.setText("")
        }

        binding?.llBackPlaceholder?.onClick {
            mChangeHeadImageHelp.updateImage(this, REQUEST_CODE_BACK_CARD)
        }

        binding?.ivBackPlaceholderDelete?.onClick {
            binding?.ivBackPlaceholder?.setVisible(true)
            binding?.layoutShowEmblemImage?.setVisible(false)

            nationalEmblemImage = ""
            expireDate = ""
            binding?.edtName?.setText("")
            binding?.edtIdNumber?.setText("")
        }

        binding?.btnSubmit?.onClick {
           submitIdCard()
        }

    }



    /**
     * Marks every pause, including the one caused by opening the account page from the info link.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        // Both flags are reset before the request is sent, so only the first resume after tapping
        // the link triggers a refetch.
        if (isPause && isGoModifyIt) {
            isPause = false
            isGoModifyIt = false
            val params = HashMap<String, Any>()
            params["orderType"] = 12
            HttpHelp.getInstance().requestPost(this,Urls.URL_CREATE_PUT_FORWARD_V5,params,object : JsonCallback<ResponseData<PutForwardModel>>() {
                override fun onStart(request: Request<ResponseData<PutForwardModel>, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    LoadingUtil.getInstance().showProgressDialog(this@PutIDCardActivity)
                }
                override fun onSuccess(response: Response<ResponseData<PutForwardModel>>?) {
                    // A null data field also replaces the model; showForwardModel then does
                    // nothing and the old title stays on screen.
                    putForwardModel = response?.body()?.data
                    showForwardModel()
                }

                override fun onError(response: Response<ResponseData<PutForwardModel>>) {
                    ToastUtil.showToast(
                        this@PutIDCardActivity, CommonUtil.getErrorText(
                            response
                        )
                    )
                }
                override fun onFinish() {
                    super.onFinish()
                    LoadingUtil.getInstance().hideProgressDialog()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled picks are ignored.
        if ((requestCode == REQUEST_CODE_FRONT_CARD || requestCode == REQUEST_CODE_BACK_CARD) && resultCode == RESULT_OK) {
            var uris  = Matisse.obtainResult(data)
            // Only the first selected image is used.
            if(uris != null && uris.size > 0){
                // The callback receives the uploaded image URL, and the request code picks which
                // field and view it fills.
                mChangeHeadImageHelp.uploadImageToOSS(this,uris[0], "id_card"){
                    if(requestCode == REQUEST_CODE_FRONT_CARD){
                        faceImage = it
                        displayFrontCard()
                    }else{
                        nationalEmblemImage = it
                        displayBackCard()
                    }

                    // After a 300 ms delay, recognition runs once both sides exist; otherwise the
                    // progress dialog is hidden here because no recognition request will hide it.
                    binding?.root?.postDelayed({
                        if(!faceImage.isNullOrBlank() && !nationalEmblemImage.isNullOrBlank()){
                            ocrImage()
                        }else{
                            LoadingUtil.getInstance().hideProgressDialog()
                        }
                    },300)
                }
            }
        }
    }
    fun displayFrontCard(){
        binding?.run {
            ivFrontPlaceholder.setVisible(false)
            layoutShowFaceImage.setVisible(true)
            // A null URL is passed to Glide as an empty string.
            Glide.with(this@PutIDCardActivity).load(faceImage?:"").into(ivFaceImage)
        }
    }
    fun displayBackCard(){
        binding?.run {
            ivBackPlaceholder.setVisible(false)
            layoutShowEmblemImage.setVisible(true)
            Glide.with(this@PutIDCardActivity).load(nationalEmblemImage?:"").into(ivNationalEmblemImage)
        }
    }

    fun ocrImage(){
        // The method is public, so it repeats the caller's check that both images are present.
        if(faceImage.isNullOrBlank() || nationalEmblemImage.isNullOrBlank()){
            return
        }
        val params: HashMap<String, Any> = HashMap()
        params["frontPicture"] = faceImage?:""
        params["backPicture"] = nationalEmblemImage?:""

        // This request shows no dialog in onStart, but its onFinish hides the progress dialog
        // after success or error.
        HttpHelp.getInstance().requestPost(
            this,
            Urls.URL_PAY_SIGNING_IDCARDOCR,
            params,
            object : JsonCallback<ResponseData<IdCardOcrModel>>() {
                override fun onSuccess(response: Response<ResponseData<IdCardOcrModel>>?) {
                    super.onSuccess(response)
                    val data: IdCardOcrModel? = response?.body()?.data
                    // Missing fields become empty strings, which submitIdCard then rejects as a
                    // failed recognition.
                    expireDate = data?.expireDate ?: ""
                    binding?.edtName?.setText(data?.name ?: "")
                    binding?.edtIdNumber?.setText(data?.cardNo ?: "")
                }

                override fun onError(response: Response<ResponseData<IdCardOcrModel>>?) {
                    ToastUtil.showToast(this@PutIDCardActivity, CommonUtil.getErrorText(response))
                }

                override fun onFinish() {
                    LoadingUtil.getInstance().hideProgressDialog()
                }
            })
    }

    private fun submitIdCard(){
        // Checks run in order: front image, back image, then recognized data; the first failure
        // shows a toast and stops.
        if(faceImage.isNullOrBlank()){
            ToastUtil.showToast(this,"请上传身份证人像面")
            return
        }

        if(nationalEmblemImage.isNullOrBlank()){
            ToastUtil.showToast(this,"请上传身份证国徽面")
            return
        }

        // Name and number are read from the edit fields, so any change the user makes after
        // recognition is what gets sent.
        var name = binding?.edtName?.text?.toString() ?: ""
        var idCard = binding?.edtIdNumber?.text?.toString() ?: ""

        if(expireDate.isBlank() || name.isBlank() || idCard.isBlank()){
            ToastUtil.showToast(this,"身份证信息识别失败，请重新上传")
            return
        }

        val params: HashMap<String, Any> = HashMap()
        params["idCardFront"] = faceImage ?:""
        params["idCardBack"] = nationalEmblemImage ?: ""
        params["expireDate"] = expireDate
        params["name"] = name
        params["idCard"] = idCard
        // A null scene is sent as 0.
        params["scene"] = scene ?: 0

        HttpHelp.getInstance().requestPost(this, Urls.URL_PAY_SIGNING_UPLOADIDCARD, params, object : JsonCallback<ResponseData<IdCardOcrResponseModel>>() {
            override fun onSuccess(response: Response<ResponseData<IdCardOcrResponseModel>>?) {
                super.onSuccess(response)
                val data = response?.body()?.data
                // A reply without a URL keeps the page open with a busy message; otherwise the URL
                // is opened through SchemeUtil and this page closes.
                if (data?.url.isNullOrBlank()) {
                    ToastUtil.showToast(this@PutIDCardActivity, "系统繁忙，请稍后再试")
                } else {
                    SchemeUtil.schemePage(this@PutIDCardActivity, data?.url)
                    finish()
                }

            }

            override fun onError(response: Response<ResponseData<IdCardOcrResponseModel>>?) {
                ToastUtil.showToast(
                    this@PutIDCardActivity, CommonUtil.getErrorText(
                        response
                    )
                )
            }

            override fun onFinish() {
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    private fun initInfoText(name: String?) {
        // The link text is the last four characters, "去修改>", which the span below covers: it runs
        // from length − 4 to length.
        var showText = "若你不是" + name + "或身份信息已更新，请前往修改支付宝支付身份信息，去修改>"
        val spannableString: SpannableString = SpannableString(showText)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The current model is passed as JSON under BUNDLE_DATA, and isGoModifyIt makes
                // onResume reload it after the user returns.
                if (putForwardModel != null) {
                    val map: HashMap<String, String> = HashMap()
                    map["BUNDLE_DATA"] = ConvertUtil.toJson(putForwardModel)
                    ActivityUtil.upActivity(
                        this@PutIDCardActivity,
                        CloudAccountActivity::class.java,
                        map
                    )
                    isGoModifyIt = true
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the assist color, without underline or fake bold.
                ds.setColor(resources.getColor(R.color.color_assist_FF0E38))
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
            }
        }, showText.length - 4, showText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding?.tvInfoText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvInfoText?.text = spannableString
    }

    companion object{

        /**
         * Navigates without a "scene" extra, so the injector keeps scene at its current value, 0.
         */
        fun openPage() {
            ARouter.getInstance().build("/me/main/PutIDCardActivity").navigation()
        }

        /**
         * Request codes pass through the image picker so the result can be matched to a card side.
         */
        private const val REQUEST_CODE_FRONT_CARD = 1001
        private const val REQUEST_CODE_BACK_CARD = 1002
    }
}

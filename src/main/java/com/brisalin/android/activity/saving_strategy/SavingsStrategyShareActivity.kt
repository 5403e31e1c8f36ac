/*
 * Shows a savings-strategy goods item handed over through the static goodsModel, lets the user
 * pick images and copy its text, and sends them to WeChat friends, Moments, QQ, a robot helper or
 * the system share sheet. The share buttons pass a storage permission check and then call
 * download, while saving and "more" call saveAllPic directly. Both fill the shared saveImage list,
 * which starts with a generated QR spread image when qrCodeShowStatus is 1. downOtherImage then
 * adds the downloaded remaining images, and downEnd either saves them to the album or hands them
 * to shareImage. goodsModel must be set through startActivity before the page opens, since the
 * screen reads it throughout.
 */
package com.brisalin.android.activity.saving_strategy

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.find.help.ShareSpreadImageHelp
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.activity.share.help.ShareHelp
import com.brisalin.android.callback.ShareCallback
import com.brisalin.android.databinding.ActivationSavingStrategyShareBinding
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.tencent.QQUtils
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.down.ImageUtil
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener
import com.brisalin.android.utils.onClick
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.AuthorizePopuUtils
import com.vellevan.base.utils.SystemShare
import com.vellevan.base.utils.media_utils.MediaUtils
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.robot.RobotHelp
import com.google.gson.Gson

/**
 * 省钱攻略分享
 */
class SavingsStrategyShareActivity : BaseActivity<ActivationSavingStrategyShareBinding>() {


    /**
     * The goods item is handed over through this static field, not through the route, so the page
     * reads whatever the last startActivity call stored, and the value stays set after the page
     * closes.
     */
    companion object{
        var goodsModel:GoodsModel? = null

        /**
         * A null model is ignored and no page opens; otherwise the model is stored before
         * navigation, so it is already in place when init runs.
         */
        fun startActivity(goodsModel: GoodsModel?){
            if (null == goodsModel){
                return
            }
            SavingsStrategyShareActivity.goodsModel = goodsModel
            ARouter.getInstance().build("/search/main/savings_strategies_share_page").navigation()
        }
    }


    private lateinit var mViewModel: SavingsStrategyShareViewModel
    /**
     * Local file paths collected for the current save or share run. Each run replaces it with a
     * new list; a spread image, if any, goes first and downloaded images are appended after it.
     */
    private var saveImage: MutableList<String>? = null


    override fun getViewBinding(): ActivationSavingStrategyShareBinding {
        return ActivationSavingStrategyShareBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).
        statusBarDarkFont(true).init()
        // NewInstanceFactory builds the view model through its no-argument constructor.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(SavingsStrategyShareViewModel::class.java)
        initData()
    }


    private fun initData(){
        // Flag 0 makes downEnd save the images to the album and show a success toast, without
        // sharing.
        binding?.ivShareSelect?.addClickListener {
            //图片列表点击. 保存图片
            saveAllPic(0)
        }

        binding?.ivShareSelect?.setBrowseImageListener {
            browseImage(it)
        }

        binding?.ivShareSelect?.setData(goodsModel)

        binding?.shareCommentText?.text = goodsModel?.content ?: ""
    }

    override fun initListener() {
        super.initListener()
        binding?.ivBack?.onClick { finish() }



        binding?.tvCopyContent?.onClick {
            DotLog().setEventName("click_share_controls_copy_explain")
                .add("control_options", "省钱攻略商品分享")
                .add("shop_type", goodsModel?.shopType ?: "")
                .add("item_id", goodsModel?.itemId ?: "")
                .add("control_location", "省钱攻略商品分享")
                .commit()
            // Only non-blank content is copied; blank or missing content shows a toast instead.
            if (!goodsModel?.content.isNullOrBlank()) {
                CommonUtil.copy(this@SavingsStrategyShareActivity, goodsModel?.content, false)
                ToastUtil.showToast(this@SavingsStrategyShareActivity, "分享文案复制成功")
            } else {
                ToastUtil.showToast(this@SavingsStrategyShareActivity, "无分享文案，暂不可复制")
            }
        }


        binding?.tvShareRobot?.onClick {
            DotLog().setEventName("share_controls")
                .add("unique_id", "")
                .add("control_options", "发单助手")
                .add("control_location", "创建分享")
                .addGoodsModle(goodsModel)
                .commit()
            // Progress is shown before the checks, so each early return below hides it again.
            showProgressDialog(this)
            if (goodsModel?.content.isNullOrBlank()){
                hideProgressDialog()
                ToastUtil.showToast(this,"获取分享文案失败")
                return@onClick
            }
            //获取分享图片
            val selectedImage = binding?.ivShareSelect?.selectedImage
            if (null == selectedImage || selectedImage.isEmpty()){
                hideProgressDialog()
                ToastUtil.showToast(this,"获取分享图片失败")
                return@onClick
            }
            // The map is built only after login is confirmed: picUrl holds the selected image list
            // as JSON and sendTkl holds the share text. The progress dialog is hidden when
            // RobotHelp reports back through its callback.
            LoginExcessiveUtil.toLoginPage(object:LoginResultCallBack(){
                override fun haveLogin() {
                    super.haveLogin()
                    val map: HashMap<String, String> = HashMap()
                    map["userId"] = "" + MMKVUtil.getUserId()
                    map["picUrl"] = Gson().toJson(selectedImage)
                    map["sendTkl"] = goodsModel?.content ?: ""
                    map["goodsId"] =  goodsModel?.itemId ?: ""
                    RobotHelp(this@SavingsStrategyShareActivity,this@SavingsStrategyShareActivity.supportFragmentManager)
                        .setDotLogData(goodsModel?.itemId,goodsModel?.itemTitle,goodsModel?.shopType)
                        .checkRobotStatus("省钱攻略商品分享",map, object : RobotHelp.RobotStatusCallback{
                        override fun callback() {
                            hideProgressDialog()
                        }
                    })
                }
            })
        }


        binding?.tvWX?.onClick {
            DotLog().setEventName("share_controls")
                .addGoodsModle(goodsModel)
                .add("control_options", "微信好友")
                .add("control_location", if (TextUtils.isEmpty(goodsModel?.logSource)) "创建分享" else (goodsModel?.logSource
                    ?: ""))
                .commit()
            //检验是否超过9图
            val size = binding?.ivShareSelect?.selectedImage?.size
            // A null size counts as 0; for example, 10 selected images stop here while 9 pass.
            if (size ?: 0 > 9) {
                ToastUtil.showToast(this, "暂不支持分享超过9张图给朋友")
                return@onClick
            }

            // Storage permission is checked first because download saves images to local files
            // before they are shared.
            PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.SD, object :
                PermissionUtils.PermissionListener {
                override fun authorized() {
                    download(SHARE_MEDIA.WEIXIN)

                }

                override fun unauthorized() {
                    ToastUtil.showToast(this@SavingsStrategyShareActivity, "请检查手机存储权限")
                }
            })
        }

        binding?.tvWXCircle?.onClick {
            DotLog().setEventName("share_controls")
                .addGoodsModle(goodsModel)
                .add("control_options", "朋友圈")
                .add("control_location", if (TextUtils.isEmpty(goodsModel?.logSource)) "创建分享" else (goodsModel?.logSource
                    ?: ""))
                .commit()
            // Moments has no 9-image limit here. With more than one image, download routes it
            // through saveAllPic, which saves everything and then shares the whole list through
            // shareWxPyq.
            PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.SD, object :
                PermissionUtils.PermissionListener {
                override fun authorized() {
                    download(SHARE_MEDIA.WEIXIN_CIRCLE)

                }

                override fun unauthorized() {
                    ToastUtil.showToast(this@SavingsStrategyShareActivity, "请检查手机存储权限")
                }
            })
        }

        binding?.tvQQ?.onClick {
            // The QQ installation check runs before the tracking event, so a missing QQ app logs
            // nothing.
            if (!CommonUtil.isPkgInstalledQQ()) {
                ToastUtil.showToast(this, R.string.toast_share_qq_no)
                return@onClick
            }
            DotLog().setEventName("share_controls")
                .addGoodsModle(goodsModel)
                .add("control_options", "QQ")
                .add("control_location", if (TextUtils.isEmpty(goodsModel?.logSource)) "创建分享" else (goodsModel?.logSource
                    ?: ""))
                .commit()
            PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.SD, object :
                PermissionUtils.PermissionListener {
                override fun authorized() {
                    download(SHARE_MEDIA.QQ)

                }

                override fun unauthorized() {
                    ToastUtil.showToast(this@SavingsStrategyShareActivity, "请检查手机存储权限")
                }
            })
        }

        binding?.tvMore?.onClick {
            DotLog().setEventName("share_controls")
                .add("unique_id", "")
                .add("control_options", "更多")
                .add("control_location", "创建分享")
                .addGoodsModle(goodsModel)
                .commit()
            // Flag 1 makes downEnd insert the saved images into MediaStore and open the system
            // share sheet together with the text.
            saveAllPic(1)
        }

    }


    /**
     * Copies the share text, starts a fresh saveImage list and records the first selected image as
     * the model's selectImage, for use by the spread image helper. The vararg flag reaches downEnd
     * unchanged: 0 saves only, 1 saves and opens the system share sheet, and no value (passed from
     * download for Moments) saves and then shares to Moments.
     */
    private fun saveAllPic(vararg isOnlyDownload: Int) {
        if (!goodsModel?.content.isNullOrBlank()) {
            CommonUtil.copy(this, goodsModel?.content, false)
        }
        saveImage?.clear()
        saveImage = ArrayList()
        showProgressDialog(this)
        // A missing or empty selection gives an empty string.
        val selectImage = binding?.ivShareSelect?.selectedImage?.firstOrNull() ?: ""
        val otherImage = binding?.ivShareSelect?.selectedImage
        goodsModel?.selectImage = selectImage
        // With qrCodeShowStatus 1, the generated spread image becomes the first entry of
        // saveImage. downOtherImage then drops the first selected image so it is not added twice;
        // for example, selected [a, b, c] ends as [spread, b, c].
        if (goodsModel?.qrCodeShowStatus ?: 0 == 1) {
            //创建带分享码图片
            ShareSpreadImageHelp.getInstens()
                .createZyShareSpreadImage(this, goodsModel, binding?.viewShare, object : ShareSpreadImageHelp.CreateShareSpreadImageListener {
                    override fun success(imgPaths: java.util.ArrayList<String>) {
                        if (imgPaths.size > 0) {
                            saveImage?.add(imgPaths[0])
                        }
                        // otherImage was read before the asynchronous image creation started, so
                        // the selection at the time of the tap is the one used.
                        downOtherImage(null, otherImage, true, *isOnlyDownload)
                    }

                    // On failure the run stops here and nothing is saved to the album.
                    override fun fail() {
                        hideProgressDialog()
                        ToastUtil.showToast(this@SavingsStrategyShareActivity, "保存推广图片失败")
                    }
                })
        } else {
            downOtherImage(null, binding?.ivShareSelect?.selectedImage, true, *isOnlyDownload)
        }
    }



    /**
     * 下载
     * @param shareMedia
     */
    internal fun download(shareMedia: SHARE_MEDIA) {
        showProgressDialog(this)
        // The previous run's list is cleared and replaced, so paths from an earlier share do not
        // carry into this one.
        saveImage?.clear()
       saveImage = ArrayList()

        val selectedImage = binding?.ivShareSelect?.selectedImage
        if (null == selectedImage || selectedImage.isEmpty()) {
            hideProgressDialog()
            ToastUtil.showToast(this, R.string.toast_get_share_img_error)
            return
        }

        // Moments with several images goes through saveAllPic with no flag: all images are saved
        // and then shared as one list with shareWxPyq. A single image continues below and is
        // shared by shareImage.
        if (shareMedia === SHARE_MEDIA.WEIXIN_CIRCLE && selectedImage.size > 1) {
            saveAllPic()
            return
        }

        // selectImage tells the spread image helper which picture to build on.
        if (goodsModel?.qrCodeShowStatus ?: 0 == 1) {
            //创建带分享码图片
            goodsModel?.selectImage = selectedImage[0] ?: ""

            ShareSpreadImageHelp.getInstens()
                .createZyShareSpreadImage(this, goodsModel, binding?.viewShare, object  : ShareSpreadImageHelp.CreateShareSpreadImageListener {

                override fun success(imgPaths: ArrayList<String>) {

                    if (imgPaths.size < 1){
                        return
                    }

                    // A new list is assigned here, so the spread image is the first entry of what
                    // gets shared.
                    saveImage = ArrayList()
                    saveImage?.add(imgPaths[0])

                    // With more than one selected image the rest are downloaded and appended. With
                    // only one, the spread image alone is shared at once; for example, one
                    // selected image shares [spread].
                    val isNum = binding?.ivShareSelect?.selectedImage?.size ?: 0
                    if (isNum > 1) {
                        //多张图片下载
                        downOtherImage(shareMedia, binding?.ivShareSelect?.selectedImage, false)

                    } else {
                        //工程内分享
                        hideProgressDialog()
                        shareImage(shareMedia, ArrayList(saveImage ?: ArrayList()))
                    }



                }

                override fun fail() {
                    hideProgressDialog()
                    ToastUtil.showToast(this@SavingsStrategyShareActivity,"下载图片失败")
                }

            })

        } else {

            if (selectedImage.size > 0) {
                downOtherImage(shareMedia, binding?.ivShareSelect?.selectedImage, false)
            } else {
                ToastUtil.showToast(this, "请选择图片")
            }
        }
    }


    /**
     * Downloads the selected images that are not yet in saveImage, appends the resulting local
     * paths, and then calls downEnd with the same media, save flag and optional mode. shareMedia
     * is null on the save path, where isSave is true.
     */
    private fun downOtherImage(
        shareMedia: SHARE_MEDIA?,
        imagePath: MutableList<String>?,
        isSave: Boolean,
        vararg isOnlyDownload: Int
    ) {
        var imagePathList: List<String>? = imagePath
        // In QR mode the first selected image is already represented by the generated spread
        // image, so only images from the second onward are downloaded; for example, [a, b, c]
        // downloads b and c.
        if (goodsModel?.qrCodeShowStatus ?: 0 == 1) {
            //去掉第0张
            imagePathList = imagePathList?.drop(1)
        }

        if (imagePathList.isNullOrEmpty()) {
            downEnd(shareMedia, isSave, *isOnlyDownload)
        }

        ImageUtil.getInstance().downloadImage(this,
            ArrayList(imagePathList ?: ArrayList()), false, object : MultiFileDownloadListener() {

            // failNum is not used, so a partial failure still reaches downEnd with the images that
            // did succeed.
            override fun onDownResult(failNum: Int, successlNum: Int, imgPaths: ArrayList<String>) {
                if (imgPaths.size > 0) {
                    saveImage?.addAll(imgPaths)
                }

                downEnd(shareMedia, isSave, *isOnlyDownload)
            }

            // A refused authorization only hides the progress dialog; no toast is shown here.
            override fun onAuth(isAuth: Boolean) {
                if (!isAuth) {
                    hideProgressDialog()
                }

            }

        })
    }


    /**
     * Ends a download run. With isSave true, each collected path is written to the album and the
     * optional flag decides what follows: 1 opens the system share sheet, any other value shows a
     * success toast, and no flag shares the list to Moments. With isSave false, the list goes to
     * shareImage for the chosen media.
     */
    private fun downEnd(shareMedia: SHARE_MEDIA?, isSave: Boolean, vararg isOnlyDownload: Int) {
        hideProgressDialog()
        // Any exception while saving or sharing is caught here and reported with a toast.
        try {
            if (isSave) {
                saveImage?.let {
                    for ( s in it) {
                        MediaUtils.getInstance().saveFileToAlbum(this, s)
                    }
                }


                if (isOnlyDownload.isNotEmpty()) {
                    if (isOnlyDownload[0] == 1) {
                        // Each saved file is inserted into the MediaStore images collection and
                        // the returned string is parsed as a URI, because setShareListFileUri
                        // takes URIs rather than file paths.
                        val list: ArrayList<Uri> = ArrayList()
                        for (s in saveImage ?: listOf()) {

                            // The title is "IMG_" plus the current time in milliseconds. On
                            // Android 11 and later the description argument is "description"; on
                            // earlier versions it is null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                //适配Android 11
                                list.add(
                                    Uri.parse(
                                        MediaStore.Images.Media.insertImage(
                                            this.contentResolver, s, "IMG_" + System.currentTimeMillis(), "description"
                                        )
                                    )
                                )
                            } else {
                                list.add(
                                    Uri.parse(
                                        MediaStore.Images.Media.insertImage(
                                            this.contentResolver, s, "IMG_" + System.currentTimeMillis(), null
                                        )
                                    )
                                )
                            }

                        }


                        AuthorizePopuUtils.isUpSystemPage = true
                        SystemShare.Builder(this)
                            .setContentType("image/*")
                            .setTextContent(goodsModel?.content ?: "")
                            .setShareListFileUri(list)
                            .build()
                            .shareBySystem()
                    } else {
                        ToastUtil.showToast(this, "图片保存成功")
                    }

                } else {
                    // Reached with no flag, which happens when download sent a multi-image Moments
                    // share to saveAllPic; every collected image is passed to shareWxPyq as one
                    // list.
                    WXUtils.getInstance().setShareListener(object : ShareCallback {
                        override fun onSuccess() {
                        }

                        override fun onAuth() {
                        }
                    }).shareWxPyq(this, ArrayList(saveImage ?: ArrayList()))
                }
            } else {
                shareImage(shareMedia, ArrayList(saveImage ?: ArrayList()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast(this, "图片保存或分享失败")
        }
    }

    /**
     * 分享至社交软件
     * @param shareMedia
     */
     private fun shareImage(shareMedia: SHARE_MEDIA?, list: ArrayList<String>) {
        // Sends the local images to the chosen app and then copies the share text to the
        // clipboard. The copy is skipped when the list is empty or WeChat is missing, because both
        // cases return early. A null or other media sends nothing but still copies the text.
        if (list.isEmpty()) {
            ToastUtil.showToast(this, "暂不可分享")
            return
        }
        when (shareMedia) {
            // Only the first image is shared here; multi-image Moments shares go through downEnd
            // instead.
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                //微信朋友圈
                WXUtils.getInstance().setShareListener(object : ShareCallback {
                    override fun onSuccess() {
                    }

                    override fun onAuth() {
                    }
                }).shareWxPyq(this, list[0])
            }

            SHARE_MEDIA.WEIXIN -> {
                //微信好友
                if (list.size > 1) {
                    showProgressDialog(this)
                    ShareHelp(
                        this, object : ShareHelp.ShareListener {
                            override fun onSuccess() {
                                hideProgressDialog()
                            }

                            override fun onFail() {
                                hideProgressDialog()
                                ToastUtil.showToast(this@SavingsStrategyShareActivity, R.string.toast_share_fail)
                            }
                        }).setShareImage(shareMedia, list, "")

                } else {
                    // WeChat installation is checked only on the single-image path.
                    if (!CommonUtil.isPkgInstalledWX()) {
                        hideProgressDialog()
                        ToastUtil.showToast(this, "您还没有安装微信")
                        return
                    }
                    WXUtils.getInstance().setShareListener(object : ShareCallback {
                        override fun onSuccess() {
                        }

                        override fun onAuth() {
                        }
                    }).shareWX(list[0])
                }
            }

            SHARE_MEDIA.QQ -> {
                //QQ
                if (list.size > 1) {
                    showProgressDialog(this)
                    ShareHelp(
                        this, object : ShareHelp.ShareListener {
                            override fun onSuccess() {
                                hideProgressDialog()
                            }

                            override fun onFail() {
                                hideProgressDialog()
                                ToastUtil.showToast(this@SavingsStrategyShareActivity, R.string.toast_share_fail)
                            }
                        }).setShareImage(shareMedia, list, "")

                } else {
                    QQUtils.getInstance().setShareListener(object : ShareCallback {
                        override fun onSuccess() {}
                        override fun onAuth() {}
                    }).shareImageQQ(this, list[0])
                }
            }
            else -> {
            }
        }


        if (!goodsModel?.content.isNullOrBlank()) {
            CommonUtil.copy(this, goodsModel?.content, false)
        }
    }

    /**
     * In QR mode, the preview list replaces the picture that matches the selected image with the
     * generated spread image. For example, pics [a, b, c] with b selected gives [a, spread, c]: a
     * is collected on the first pass, the match at index 1 starts the spread image creation, and
     * its success callback appends the pictures after index 1.
     */
    private fun browseImage(position: Int) {
        if (goodsModel?.qrCodeShowStatus ?: 0 == 1) {
            //生成带广告图，找出他处于第几张
            val images = ArrayList<String>();
            val slectImage =  binding?.ivShareSelect?.selectedImage?.firstOrNull()?:""
            // Matching uses contains, so a selected path that includes a picture's URL as a
            // substring counts as a match.
            goodsModel?.pics?.forEachIndexed { index, _ ->
                if (!slectImage.isNullOrBlank() && slectImage.contains(goodsModel?.pics?.get(index)?:"")) {
                    //当随即图片为当前图片
                    ShareSpreadImageHelp.getInstens()
                        .createZyShareSpreadImage(this, goodsModel, binding?.viewShare, object : ShareSpreadImageHelp.CreateShareSpreadImageListener {
                        override fun success(imgPaths: java.util.ArrayList<String>) {
                            //图片列表前面添加带水印的图片

                            if (imgPaths.size > 0) {
                                images.add(imgPaths[0])
                            }

                            //添加剩余图片
                            goodsModel?.pics?.drop(index + 1)?.let { images.addAll(it) }
                            ImageBrowseDialog.getInstance(images, position).show(fragmentManager, "ShareImageBrowseDialog")
                        }

                        // A failed spread image shows no preview and no message.
                        override fun fail() {

                        }

                    })


                    // Because forEachIndexed is inline, this return leaves browseImage, so
                    // pictures after the match are added only by the success callback.
                    return
                }

                // Pictures before the match are collected here; position indexes into the final
                // list.
                images.add(goodsModel?.pics?.get(index) ?: "")


            }
        } else {
            // Without QR mode, the raw pictures are shown starting at the tapped position.
            ImageBrowseDialog.getInstance(goodsModel?.pics, position).show(fragmentManager, "ShareImageBrowseDialog")
        }
    }
}

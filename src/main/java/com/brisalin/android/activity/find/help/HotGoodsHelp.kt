/*
 * Turns a list of hot-goods material records into a flat list of display rows and handles taps and
 * downloads on those rows. getConvertData expands each record into text, image, video and download
 * rows that share a random group id, and stores the result in allData. onClickItem and onClickDown
 * later use that group id to find sibling rows, to browse images or to download a whole group.
 * Downloads go through downImageAndVideo, which shows a progress dialog. A whole-group download
 * chains text copy, then images, then videos, before showDownCompleteDialog lists one status line
 * per step.
 */
package com.brisalin.android.activity.find.help

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.activity.find.HotGoodsDetailActivity
import com.brisalin.android.activity.find.VideoPlayerActivity
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.dialog.contorller.Controller
import com.brisalin.android.dialog.contorller.ControllerDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HotGoodsDetailModel
import com.brisalin.android.model.HotMaterialDetailModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.down.ImageUtil
import com.brisalin.android.utils.down.VideoUtils
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener
import com.vellevan.base.dialog.ProgressDialog
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.media_utils.MediaUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * 爆款素材 帮助类
 */
object HotGoodsHelp {
    /**
     * Cursor for the timed feed in addItemData and addItemView; it only grows there, so a feed
     * resumes from whatever value it holds.
     */
    var itemPosition: Int = 0
    var headPic: String? = null
    /**
     * Used by the analytics calls below; the video branch of onClickItem dereferences it with !!,
     * so it must be set before a video row is tapped.
     */
    var goodsModel: GoodsModel? = null

    /**
     * 所有数据
     */
    var allData = ArrayList<HotGoodsDetailModel>()
    /**
     * Row indices collected through getIndicatorPosition; getConvertData clears it but fills it
     * only if the caller's callback calls getIndicatorPosition.
     */
    var indicatorPosition = ArrayList<Int>()
    fun getIndicatorPosition(position: Int) {
        indicatorPosition.add(position)
    }

    /**
     * 转换数据
     */
    fun getConvertData(
            list: List<HotMaterialDetailModel>,
            indicatorPos: (position: Int) -> Unit
    ): ArrayList<HotGoodsDetailModel> {
        // Both shared lists are reset, so each conversion replaces the earlier rows rather than
        // appending to them.
        indicatorPosition.clear()
        allData.clear()
        // Row types used across this object: 0 image, 1 video, 2 text, 3 per-group download row.
        // Example: record A has text and two pictures and no video, so it gives rows 0 text, 1
        // image, 2 image, 3 download. Record B has one picture and a video, so it gives rows 4
        // image, 5 video, 6 download, and the callback receives 0 and then 4.
        for (i in 0..list.size - 1) {
            // Reports the index where this record's first row will land, before any of its rows
            // are added.
            indicatorPos(allData.size)
            val item = list[i]
            // Every row built from this record carries the same id, which later lets a tap find
            // all rows of the same record.
            val firstGroupId = UUID.randomUUID().toString()
            if (!TextUtils.isEmpty(item.content)) {
                val detailText = HotGoodsDetailModel()
                detailText.itemType = 2
                detailText.text = item.content
                detailText.groupId = firstGroupId
                allData.add(detailText)
            }
            val pictureList = item.pictureList
            for (s in pictureList) {
                // Empty picture URLs are skipped, so a record's image rows can be fewer than its
                // pictureList.
                if (TextUtils.isEmpty(s)) continue
                val detailImageModel = HotGoodsDetailModel()
                detailImageModel.imageUrl = s
                detailImageModel.itemType = 0
                detailImageModel.groupId = firstGroupId
                allData.add(detailImageModel)
            }
            if (!TextUtils.isEmpty(item.videoThumbnail)) {
                val detailVideoModel = HotGoodsDetailModel()
                detailVideoModel.itemType = 1
                detailVideoModel.imageUrl = item.videoThumbnail
                detailVideoModel.videoUrl = item.videoUrl
                detailVideoModel.groupId = firstGroupId
                allData.add(detailVideoModel)
            }
            //当前item下载模块
            val detailDownModel = HotGoodsDetailModel()
            detailDownModel.itemType = 3
            detailDownModel.groupId = firstGroupId
            allData.add(detailDownModel)
        }
        return allData
    }

    /**
     * 动态添加数据
     */
    fun addItemData(hotGoodsMaterial: ArrayList<HotGoodsDetailModel>?, listener: HotGoodsDetailActivity.AddItemDataListener){
        // The first row is delivered at once; every later row is posted on a Handler of the
        // calling thread 2000 ms after the previous one, which spaces the rows two seconds apart.
        if(itemPosition == 0){
            addItemView(hotGoodsMaterial,itemPosition,listener)
        }else{
            Handler().postDelayed(
                    {
                        addItemView(hotGoodsMaterial,itemPosition,listener)
                    }
                    ,2000)
        }
    }
    /**
     * 添加条目
     */
    private fun addItemView(hotGoodsMaterial: ArrayList<HotGoodsDetailModel>?, position: Int, listener: HotGoodsDetailActivity.AddItemDataListener) {
        // Ends the feed once the cursor reaches the list size; the position argument equals
        // itemPosition, which addItemData passes in.
        if(itemPosition >= hotGoodsMaterial?.size!!){
            return
        }
        val hotGoodsDetailModel = hotGoodsMaterial!![position]
        listener.addItemData(hotGoodsDetailModel)
        // Advancing before recursing makes the next addItemData call take its delayed branch.
        itemPosition++
       addItemData(hotGoodsMaterial,listener)
    }

    /**
     * 点击条目
     */
    fun onClickItem(context: Context, allData: List<HotGoodsDetailModel>, itemType: Int, position: Int) {
        when (itemType) {
            0 -> {
                val images = ArrayList<String>()
                val list = allData
                var currentPosition = 0
                for (i in 0..list.size - 1) {
                    val imageModel = list[i]
                    // Only image rows of the tapped row's group are collected. Example: the
                    // group's images sit at indices 1 and 2 and index 2 is tapped, which gives two
                    // URLs with currentPosition 1.
                    if (imageModel.itemType == 0 && imageModel.groupId == allData[position].groupId) {
                        if (i == position) {
                            currentPosition = images.size
                        }
                        images.add(imageModel.imageUrl)
                    }
                }
                val instance = ImageBrowseDialog.getInstance(images, currentPosition)
                // The context is cast to Activity for its fragmentManager, so it must be an
                // Activity.
                instance.show(
                    (context as Activity).fragmentManager,
                    "ImageBrowseDialog"
                )
            }
            1 -> {
                VideoPlayerActivity.startActivity(
                    context as Activity,
                    allData[position].videoUrl
                )
                DotLog().setEventName("customRecyclerviewclick_explosive_material_goods_watchvideo")
                    .add(
                        "item_id",
                        goodsModel!!.itemId
                    )
                    .add("item_title", goodsModel!!.itemTitle)
                    .add("shop_type", goodsModel!!.shopType)
                    .add("type", "分视频").commit()
            }
        }
    }

    /**
     * 点击下载
     */
    fun onClickDown(context: Context, allData: List<HotGoodsDetailModel>, itemType: Int, position: Int) {
        when (itemType) {
            0 -> { //图片下载
                val downUrls = ArrayList<String>()
                downUrls.add(allData[position].imageUrl)
                downImageAndVideo(
                    context,
                    downUrls,
                    true,
                    true,
                    object : MultiFileDownloadListener() {
                        override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>?) {

                        }
                    }
                )
                // The analytics event is sent right after the download starts, not when it
                // finishes.
                materialGoodsDownload(position, "图片")
            }
            1 -> { //视频下载
                val downUrls = ArrayList<String>()
                downUrls.add(allData[position].videoUrl)
                downImageAndVideo(
                    context,
                    downUrls,
                    false,
                    true,
                    object : MultiFileDownloadListener() {
                        override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>?) {

                        }
                    }
                )
                materialGoodsDownload(position, "视频")
            }
            2 -> { //复制文本
                CommonUtil.copy(
                    context,
                    allData[position].text,
                    "文案复制成功"
                )
            }
            3 -> { //整组下载
                val downUrlsImage = ArrayList<String>()
                val downUrlsVideo = ArrayList<String>()
                val textContent = ArrayList<HashMap<String, Any>>()
                var content: String? = null
                val list = allData
                // Gathers the group's rows by type; if a group had more than one text row, the
                // last one would win.
                for (i in 0..list.size - 1) {
                    val model = list[i]
                    if (model.groupId == allData[position].groupId) {
                        when (model.itemType) {
                            0 -> {
                                downUrlsImage.add(model.imageUrl)
                            }
                            1 -> {
                                downUrlsVideo.add(model.videoUrl)
                            }
                            2 -> {
                                content = model.text
                            }
                        }
                    }
                }

                // The copied-text line is added first, so the dialog lists text, then images, then
                // videos.
                var textMap = HashMap<String, Any>()
                if (!TextUtils.isEmpty(content)) {
                    textMap["content"] = "文案复制成功"
                    textMap["status"] = true
                    textContent.add(textMap)
                    CommonUtil.copy(
                        context,
                        content,
                        "文案复制成功"
                    )
                }
                if (downUrlsImage.size > 0) {
                    downImageAndVideo(
                        context,
                        downUrlsImage,
                        true,
                        false,
                        object : MultiFileDownloadListener() {
                            override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>?) {
                                // A fresh map is needed because the text entry already in
                                // textContent still references the old one.
                                textMap = HashMap()
                                // Example: three images of which two are saved gives a 2/3 count
                                // line; zero saved gives a failure line; a single saved image
                                // gives no count.
                                if (successlNum == 0) {
                                    textMap["content"] = "图片下载失败…"
                                    textMap["status"] = false
                                } else {
                                    if (downUrlsImage.size > 1) {
                                        textMap["content"] = "图片已下载（${successlNum}/${downUrlsImage.size}）…"
                                    } else {
                                        textMap["content"] = "图片已下载…"
                                    }
                                    textMap["status"] = true
                                }
                                textContent.add(textMap)
                                // Videos start only after the image callback arrives, so the two
                                // downloads never overlap.
                                if (downUrlsVideo.size > 0) { //继续下载视频
                                    downVideo(context, downUrlsVideo, false, textContent)
                                } else {
                                    showDownCompleteDialog(context, textContent)
                                }
                            }
                        }
                    )
                } else if (downUrlsVideo.size > 0) {
                    downVideo(context, downUrlsVideo, false, textContent)
                } else {
                    showDownCompleteDialog(context, textContent)
                }
                // Location sent is the download row's index, reported one-based by
                // materialGoodsDownload.
                materialGoodsDownload(position, "整组")
            }
        }
    }

    /**
     * 下载视频
     */
    fun downVideo(
            context: Context,
            videoUrls: ArrayList<String>,
            isImage: Boolean,
            textContent: ArrayList<HashMap<String, Any>>
    ) {
        downImageAndVideo(
            context,
            videoUrls,
            isImage,
            false,
            object : MultiFileDownloadListener() {
                override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>?) {
                    val textMap = HashMap<String, Any>()
                    if (successlNum == 0) {
                        textMap["content"] = "视频下载失败…"
                        textMap["status"] = false
                    } else {
                        // With one video the line omits the count; with several it shows saved
                        // over requested, such as 1/2.
                        if (videoUrls.size > 1) {
                            textMap["content"] = "视频已下载（${successlNum}/${videoUrls.size}）…"
                        } else {
                            textMap["content"] = "视频已下载…"
                        }
                        textMap["status"] = true
                    }
                    textContent.add(textMap)
                    showDownCompleteDialog(context, textContent)
                }
            }
        )
    }

    var dialog: ControllerDialog? = null
    /**
     * 下载完成展示弹框
     */
    fun showDownCompleteDialog(context: Context, textContent: ArrayList<HashMap<String, Any>>) {
        // The dialog is kept in a local variable so that the close button can dismiss it from
        // inside the listener.
        var shownDialog: ControllerDialog? = null
        shownDialog = ControllerDialog.getInstance().setController(object : Controller() {
            override fun getOnClickResId(): IntArray {
                return intArrayOf(R.id.tvShare, R.id.ivClose)
            }

            override fun getLayoutResIds(): Int {
                return R.layout.dialog_down_material
            }
        }).setInitView(object : ControllerDialog.InitView {
            override fun initView(controllerDialog: ControllerDialog?) {
                val ll = controllerDialog?.findViewById<View>(R.id.contentView) as LinearLayout
                for (i in textContent.indices) {
                    // 只填充布局中已有的条目
                    if (i >= ll.childCount) break
                    val tv = ll.getChildAt(i) as TextView
                    tv.visibility = View.VISIBLE
                    val hashMap = textContent[i]
                    // Each map is expected to hold a Boolean under status and a message under
                    // content, as every producer in this object does.
                    val isStatus = hashMap["status"] as Boolean
                    tv.text = hashMap["content"].toString() + ""
                    val drawable = if (isStatus) {
                        CommonUtil.getDrawable(R.mipmap.icon_finished)
                    } else {
                        CommonUtil.getDrawable(R.mipmap.icon_dw_failed)
                    }
                    tv.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }).setClickListener(object : ControllerDialog.onClickListener {
            override fun onClick(view: View?) {
                when (view?.id) {
                    R.id.tvShare -> {
                        // Share opens the chat app through CommonUtil; only close dismisses the
                        // dialog.
                        CommonUtil.openWx(context)
                    }
                    R.id.ivClose -> {
                        shownDialog?.dismissAllowingStateLoss()
                    }
                }
                // Logged for either button; anything other than tvShare is recorded as the close
                // operation.
                DotLog().setEventName("click_explosive_material_goods_download_operation")
                    .add("operation",
                        if (view != null && view.id == R.id.tvShare) "分享" else "关闭")
                    .add("item_id", goodsModel?.itemIdStr)
                    .add("item_title",goodsModel?.itemTitle)
                    .add("shop_type", goodsModel?.shopType)
                    .commit()
            }

        }).show(context as Activity)
    }

    /**
     * 下载相关
     * @param isImage 是图片还是视频
     * @param  isToast 是否显示toast
     */
    fun downImageAndVideo(
            context: Context,
            downUrls: ArrayList<String>,
            isImage: Boolean,
            isToast: Boolean,
            dowanListener: MultiFileDownloadListener
    ) {
        val instance = ProgressDialog.getInstance(
            -1,
            if (isImage) "图片保存中" else "视频加速保存中",
            false
        )
        // Added through a transaction committed with state loss allowed, so showing it does not
        // throw if the activity state has been saved.
        val beginTransaction = (context as Activity).fragmentManager.beginTransaction()
        beginTransaction.add(instance, "progressDialog")
        beginTransaction.commitAllowingStateLoss()
        if (isImage) {
            ImageUtil.getInstance()
                .downloadImage(
                    context,
                    downUrls,
                    true,
                    object : MultiFileDownloadListener() {
                        override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>?) {
                            // The dialog is dismissed before the caller's listener runs, so a
                            // follow-up step can open its own progress dialog.
                            instance.dismissAllowingStateLoss()
                            dowanListener.onDownResult(failNum, successlNum, path)
                            // This toast appears only when at least one image was saved.
                            if (isToast && successlNum > 0) {
                                ToastUtil.showToast(
                                    context,
                                    "图片保存成功，请在相册查看"
                                )
                            }
                        }

                        // When permission is refused, the dialog is closed here and onDownResult
                        // is not expected, so the caller learns of it only through onAuth.
                        override fun onAuth(isAuth: Boolean) {
                            if (!isAuth) {
                                instance.dismissAllowingStateLoss()
                            }
                            dowanListener.onAuth(isAuth)
                        }

                        override fun onProgress(position: Int, progress: Int) {
                            super.onProgress(position, progress)
                            // Only the percentage is passed on; the file index in position is
                            // ignored.
                            instance.progress(progress)
                        }
                    }
                )
        } else {
            VideoUtils.getInstance().downloadVideo(
                context,
                downUrls,
                true,
                object : MultiFileDownloadListener() {
                    override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>?) {
                        // Only the first returned path is handed to saveFileToAlbum, and the toast
                        // appears only when at least one path came back.
                        if (path != null && path.size > 0) {
                            MediaUtils.getInstance().saveFileToAlbum(context, path[0])
                            if (isToast) {
                                ToastUtil.showToast(
                                    context,
                                    "视频保存成功，请在相册查看"
                                )
                            }
                        }
                        instance.dismissAllowingStateLoss()
                        dowanListener.onDownResult(failNum, successlNum, path)
                    }

                    override fun onAuth(isAuth: Boolean) {
                        if (!isAuth) {
                            instance.dismissAllowingStateLoss()
                        }
                        dowanListener.onAuth(isAuth)
                    }

                    override fun onProgress(position: Int, progress: Int) {
                        super.onProgress(position, progress)
                        instance.progress(progress)
                    }
                }
            )
        }
    }

    /**
     * 下载打点
     *
     */
    fun materialGoodsDownload(position: Int, downloadType: String) {
        // The location is one-based, so row 0 is logged as 1; the item fields are null-safe here,
        // unlike in onClickItem.
        DotLog().setEventName("click_explosive_material_goods_download")
            .add("loacation", position + 1)
            .add("item_id", goodsModel?.getItemIdStr())
            .add("item_title", goodsModel?.getItemTitle())
            .add("shop_type", goodsModel?.getShopType())
            .add("download_type", downloadType)
            .commit()
    }


}

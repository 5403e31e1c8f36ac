/*
 * Runs the screen for writing a product recommendation: pick a goods item, write text and an
 * optional title, choose a topic, and attach pictures or one video with its cover. The goods item
 * arrives either as JSON in the launch intent or later through a SearchGoodsEvent on EventBus.
 * Media live in a RecommendGoodsPicAdapter that is built only after the video-upload-check request
 * returns, so code that can run earlier guards on whether that adapter is initialized. Submitting
 * goes compressVideo, then updateArticle, then addGoodsRecommend: optionally compress the video,
 * upload local files, copy the returned remote URIs back onto the adapter's items, then post a new
 * article or a modification. The fields isCompressed, convertVideo and compressedSourcePath carry
 * the compression result from compressVideo to uploadPathOf, which decides the key used to match
 * upload results.
 */
package com.brisalin.android.activity.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.R.ViewId
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.goods.adapter.RecommendGoodsPicAdapter
import com.brisalin.android.activity.goods.view.RecommendGoodsView
import com.brisalin.android.activity.search.SearchPublishActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.dialog.FeedTopicListDialog
import com.brisalin.android.live.model.FeedTopic
import com.brisalin.android.live.model.VideoCheckResponse
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.event.SearchGoodsEvent
import com.brisalin.android.model.event.UpdateRecommendGoodsEvent
import com.brisalin.android.model.request.ModifyRecommendGoodsRequest
import com.brisalin.android.model.request.RecommendGoodsRequest
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.FileUtils
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.LogUtil
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.VideoUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.view.bubble.BubbleDialog
import com.brisalin.android.view.bubble.CustomOperateDialog
import com.vellevan.base.dialog.ProgressDialog
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.PicsBean
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

import java.io.File
import java.util.Collections

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the FeedTopicListDialog callback, so a topic picked in that dialog comes back
 * through selectTopic.
 */
class RecommendGoodsActivity : BaseLightStyleActivity(), FeedTopicListDialog.SelectCallback {

    private var goodsId: String? = null
    var goodsModel: GoodsModel? = null
    private var feedTopic: FeedTopic? = null
    var headFrame: String? = null
    private var mCurrentDialog: BubbleDialog? = null
    /**
     * 0 after pictures were picked from the album, 1 after a video was accepted; compressVideo
     * reads it to decide whether compression is attempted.
     */
    private var selectVideoOrPic: Int = 0
    /**
     * Set in onDestroy so a compression result that arrives after the screen is gone is dropped
     * instead of starting an upload.
     */
    private var isExited: Boolean = false

    //压缩视频与上传文件的进度条
    var progressDialog: ProgressDialog? = null

    /**
     * Watches layout changes of the whole window to tell whether the soft keyboard is showing, and
     * while it is, locks the scroll view and hides the submit button.
     */
    val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        var previousKeyboardHeight = -1
        override fun onGlobalLayout() {
            val r = Rect()
            findViewById<RelativeLayout>(ViewId.recomendll).getWindowVisibleDisplayFrame(r)
            val displayHeight = r.bottom

            val height = findViewById<RelativeLayout>(ViewId.recomendll).height
            // The branch runs when the stored value differs from the gap between the layout height
            // and the bottom of the visible frame; afterwards the stored value is set to the
            // layout height itself.
            if (previousKeyboardHeight != height - displayHeight) {
                //当屏幕高度小于原始高度的4/5时，说明此时软键盘已弹出
                if (!(displayHeight / height.toDouble() > 0.8)) {
                    // A touch listener that returns true consumes every touch, so the ScrollView
                    // cannot scroll while the keyboard is up; the else branch returns false and
                    // hands touches back to the ScrollView.
                    findViewById<ScrollView>(ViewId.recommendScroll).setOnTouchListener { _, _ -> true }
                    findViewById<TextView>(ViewId.tvSubmit).setVisible(false)
                } else {
                    findViewById<ScrollView>(ViewId.recommendScroll).setOnTouchListener { _, _ -> false }
                    findViewById<TextView>(ViewId.tvSubmit).setVisible(true)
                }
            }
            previousKeyboardHeight = height

        }
    }

    /**
     * Reads the launch extras before initView runs, because initView and initAdapter branch on
     * goodsModel, feedTopic and type.
     */
    override fun init() {
        KeybordS.fixAndroidBug5497(this)
        setBack(R.mipmap.btn_back_black)
        setTitleText("推荐商品")
        goodsModel = ConvertUtil.fromJson(intent.getStringExtra("goodsModel"), GoodsModel::class.java)
        feedTopic = ConvertUtil.fromJson(intent.getStringExtra("feedTopic"), FeedTopic::class.java)
        // Without a "type" extra the screen is in add mode; TYPE_MODIFY makes initAdapter preload
        // the existing media and addGoodsRecommend send a modify request.
        type = intent.getIntExtra("type", TYPE_ADD)

        // Registration is needed for onMessageEvent to receive the goods chosen on the search
        // screen; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    /**
     * Assigned only in initAdapter, which runs from the async video-check callback, so any earlier
     * access outside an isInitialized check throws.
     */
    lateinit var recommendGoodsPicAdapter: RecommendGoodsPicAdapter

    /**
     * Lets the user reorder the media thumbnails by dragging; the item that holds a tvAddType view
     * is treated as the add button and is kept out of drags.
     */
    var mItemHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        /**
         * 设置支持的拖拽方向
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Dragging is allowed in all four directions and swiping is turned off by passing 0 as
            // the swipe flags.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition//得到拖动 ViewHolder 的 position
            val toPosition = target.adapterPosition//得到目标 ViewHolder 的 position
            val list = recommendGoodsPicAdapter.itemList
            // The last slot of itemList is the add button, so a move from it or onto it is refused
            // and the list stays unchanged.
            if (fromPosition == list.size - 1 || toPosition == list.size - 1) {
                //添加按钮不执行移动动画
                return false
            }
            // Adjacent swaps move one item and shift the rest by one. Example: moving from 0 to 2
            // swaps (0,1) then (1,2), so the dragged item ends at 2 and the old items 1 and 2 move
            // to 0 and 1.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(list, i, i + 1)
                }
            } else if (fromPosition >= toPosition + 1) {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(recommendGoodsPicAdapter.itemList, i, i - 1)
                }
            }
            // The adapter is told about the single move only after the list is reordered, so the
            // animation matches the data.
            recommendGoodsPicAdapter.notifyItemMoved(fromPosition, toPosition)//刷新
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Gives the picked-up item a light gray background while it is being dragged; the add
        // button, found by its tvAddType view, never gets it.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            val ll = viewHolder?.itemView?.findViewById<View>(ViewId.tvAddType)
            if (ll == null) {
                // 不是添加按钮的ITEM
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
                    // 点击选中的时候加背景色
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY)
                }
            }
        }

        // Skipping super for the add button means it is never drawn at a drag offset, so it stays
        // in place even if touched.
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

            val addCopyBtn = viewHolder.itemView.findViewById<View>(ViewId.tvAddType)
            // 不是添加按钮
            if (addCopyBtn == null)
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // Runs when a drag ends or is cancelled and resets the highlight that onSelectedChanged
        // set.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // 拖动完成或拖动取消接口回调
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    })


    /**
     * Wires up every view of the screen; the media list is not ready yet because checkVideoUpload
     * creates the adapter only when its request completes.
     */
    override fun initView() {
        // Starts the request whose success or error callback calls initAdapter.
        checkVideoUpload()
        hideCopyDialog()
        // The keyboard listener is added to the decor view so it fires on every window relayout,
        // including when the keyboard opens or closes.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
        // With no goods item the picker row is shown and the goods card hidden; onDelectClick and
        // onMessageEvent repeat this same four-view toggle.
        if (goodsModel == null) {
            findViewById<LinearLayout>(ViewId.llSelectGood).setVisible(true)
            findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setVisible(false)
            findViewById<View>(ViewId.selectGoodsView).setVisible(true)
            findViewById<TextView>(ViewId.tvSelectTip).setVisible(false)
        } else {
            findViewById<LinearLayout>(ViewId.llSelectGood).setVisible(false)
            findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setVisible(true)
            findViewById<View>(ViewId.selectGoodsView).setVisible(false)
            findViewById<TextView>(ViewId.tvSelectTip).setVisible(true)
        }
        // Opens the search screen; the goods chosen there come back through SearchGoodsEvent, not
        // through onActivityResult.
        findViewById<LinearLayout>(ViewId.llSelectGood)?.setOnClickListener {
            SearchPublishActivity.startSearchPublish(this, 1)

        }
        // The topic label is filled only when the passed topic has both an id and a title.
        if (feedTopic != null) {
            if (feedTopic!!.id != null && feedTopic!!.title != null) {
                findViewById<TextView>(ViewId.tvTopic).text = "#" + feedTopic?.title
            }
        }
        // A long press on the goods card opens a menu to choose a different item or to remove the
        // current one; returning true consumes the long press.
        findViewById<RecommendGoodsView>(ViewId.recommendGoodsView)?.setOnLongClickListener {

            val dialog = CustomOperateDialog(this, findViewById<RecommendGoodsView>(ViewId.recommendGoodsView))
            dialog.setClickListener(object : CustomOperateDialog.OnClickCustomButtonListener {
                override fun onReSelectClick() {
                    SearchPublishActivity.startSearchPublish(this@RecommendGoodsActivity, 1)
                }

                // Removing the goods item clears goodsModel and returns to the picker layout;
                // checkStatus then disables submit because a goods item is required.
                override fun onDelectClick() {
                    goodsModel = null
                    findViewById<LinearLayout>(ViewId.llSelectGood).setVisible(true)
                    findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setVisible(false)
                    findViewById<View>(ViewId.selectGoodsView).setVisible(true)
                    findViewById<TextView>(ViewId.tvSelectTip).setVisible(false)
                    checkStatus()

                }

            })
            dialog.show()

            true
        }
        // When editing an existing recommendation, the saved text is put back into the editor with
        // the cursor at its end.
        goodsModel?.let {
            findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setGoodsModel(it)
        }
        goodsModel?.apply {
            val content = recommendContent
            if (content != null && content.isNotEmpty()) {
                findViewById<EditText>(ViewId.etRecommend).setText(content)
                findViewById<EditText>(ViewId.etRecommend).setSelection(content.length)
                findViewById<EditText>(ViewId.etRecommend).requestFocus()
            }
        }
        // Each edit updates the counter shown against 2000 characters and re-evaluates whether
        // submit is enabled.
        findViewById<EditText>(ViewId.etRecommend).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = findViewById<EditText>(ViewId.etRecommend).text.toString()
                findViewById<TextView>(ViewId.tvWordCount).text = content.length.toString() + "/2000"
                checkStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Once the editor has more lines than maxLines, parents are asked not to steal the gesture
        // so the text scrolls inside the ScrollView; the lock is released on ACTION_UP, and
        // returning false lets the EditText handle the touch itself.
        findViewById<EditText>(ViewId.etRecommend).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent?): Boolean {
                if (view.id == R.id.etRecommend) {
                    if (canVerticalScroll(findViewById<EditText>(ViewId.etRecommend))) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        if (event!!.action == MotionEvent.ACTION_UP) {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }

                }
                return false
            }

        })
        findViewById<LinearLayout>(ViewId.llTopic).setOnClickListener {
            FeedTopicListDialog(this, this).show()
        }
        findViewById<TextView>(ViewId.tvSubmit).setOnClickListener {
            // Passes 0 to compressVideo when every picture still needs uploading and 1 otherwise;
            // that value only travels on to VideoUtil.compressVideoResouce.
            if (recommendGoodsPicAdapter.pics.size == recommendGoodsPicAdapter.toUploadPics.size) {
                compressVideo(0)
            } else {
                compressVideo(1)
            }
        }
        // The title bar back button goes through the same leave confirmation as the hardware back
        // key.
        findViewById<View>(R.id.common_title_back).setOnClickListener {
            back()
        }
    }

    var type = TYPE_ADD
    /**
     * Holds goodsModel.id as text in modify mode; it is turned back into an Int for the modify
     * request.
     */
    private var recommendId: String? = null
    /**
     * Longest accepted video in seconds, taken from the server; checkVideo compares it against
     * milliseconds.
     */
    private var maxDuration: Int = DEFAULT_DURATION
    /**
     * Given to the adapter at creation time; 0 whenever the check request fails.
     */
    var canUploadVideo: Int = 0

    /**
     * Asks the server whether video upload is allowed, how long a video may be, and whether to
     * compress; both callbacks end in initAdapter, so the adapter gets built either way.
     */
    private fun checkVideoUpload() {
        HttpHelp.getInstance().requestGet(Urls.LIVE_VIDEO_UPLOAD_CHECK, object : JsonCallback<ResponseData<VideoCheckResponse>>() {
            override fun onSuccess(response: Response<ResponseData<VideoCheckResponse>>?) {
                // Any missing part of the response falls back to 0 for the upload flag and
                // DEFAULT_DURATION (15) for the length.
                canUploadVideo = response?.body()?.data?.canUploadVideo ?: 0

                maxDuration = response?.body()?.data?.maxDuration ?: DEFAULT_DURATION
                // Unlike the other fields this one has no fallback and can become null, which
                // compressVideo treats as "compress".
                androidCompress = response?.body()?.data?.androidCompress

                // A zero or negative limit from the server would reject every video, so it is
                // replaced by 15 seconds.
                if (maxDuration <= 0) {
                    maxDuration = DEFAULT_DURATION
                }
                initAdapter()
            }

            // On error maxDuration and androidCompress keep their previous values; only video
            // upload is turned off.
            override fun onError(response: Response<ResponseData<VideoCheckResponse>>?) {
                canUploadVideo = 0
                initAdapter()
            }
        })
    }

    /**
     * Builds the adapter, preloads existing media in modify mode, attaches it, then attaches the
     * drag helper; the helper must come after the adapter because onMove reads
     * recommendGoodsPicAdapter.
     */
    private fun initAdapter() {
        recommendGoodsPicAdapter = RecommendGoodsPicAdapter(
            this, canUploadVideo
        )
        if (type == TYPE_MODIFY) {
            recommendId = goodsModel?.id.toString()
            // An existing video is restored with the first saved picture URL as its image;
            // otherwise every saved picture is added with width and height 0.
            if (!TextUtils.isEmpty(goodsModel?.videoUrl) && goodsModel?.recommendPics?.size!! > 0) {
                val videoUri = Uri.parse(goodsModel?.videoUrl)
                val itemPicUrl = goodsModel?.recommendPics?.get(0)?.url
                val imageUri = Uri.parse(itemPicUrl).toString()
                recommendGoodsPicAdapter.addVideo(videoUri, imageUri)
            } else {
                goodsModel?.recommendPics?.forEach {
                    val pic = RecommendGoodsPicAdapter.RecommendPic(null, Uri.parse(it.url), 0, 0)
                    recommendGoodsPicAdapter.addPic(pic)
                }
            }
        }
        findViewById<RecyclerView>(ViewId.recyclerPics).adapter = recommendGoodsPicAdapter
        // The first check after the adapter exists, so submit can become enabled if text and goods
        // were filled while the request was running.
        checkStatus()
        mItemHelper.attachToRecyclerView(findViewById<RecyclerView>(ViewId.recyclerPics))
    }

    /**
     * Starts a submit. Pictures, or any media when androidCompress is exactly 0, upload at once;
     * otherwise the video is compressed first and its path swapped for the output before
     * uploading.
     */
    fun compressVideo(i: Int) {
        // Reset each submit so a compression from an earlier attempt does not change which upload
        // method runs or which path uploadPathOf returns.
        isCompressed = 0
        //选择的是图片或不需要压缩时直接上传
        if (selectVideoOrPic == 0 || androidCompress == 0) {
            // Every entry waiting for upload is turned into a local file path; entries that cannot
            // be resolved become empty strings.
            val paths = recommendGoodsPicAdapter.toUploadPics.map { getFilePathFromUri(it.localUri) }
            updateArticle(paths)
        } else {
            //获取视频
            val paths = recommendGoodsPicAdapter.toUploadPics.map { getFilePathFromUri(it.localUri) }.toMutableList()
            // In video mode the entry at index 1 is handled as the video file, so at least two
            // entries are required.
            if (paths.size <= 1) {
                ToastUtil.showToast(this, "视频处理失败,请重新选择视频尝试")
                return
            }
            // Only a path ending in mp4 or mov, in any letter case, is sent to the compressor;
            // anything else shows the failure toast and stops.
            if (paths[1].endsWith("mov", true) || paths[1].endsWith("mp4", true)) {
                // Cancelable is turned off so the dialog stays up until a callback dismisses it.
                progressDialog = ProgressDialog.getInstance(-1, getString(R.string.compress_video))
                progressDialog?.isCancelable = false
                progressDialog?.show(fragmentManager, "progressDialog")
                VideoUtil.compressVideoResouce(this, paths[1], object : VideoUtil.VideoCompressListener {
                    override fun onCompressSuccess(outPath: String?) {
                        // The result is ignored once onDestroy has run; checking isExited here
                        // avoids starting an upload for a screen that is gone.
                        if (isExited) {
                            return
                        }
                        // These two fields are written before switching threads so uploadPathOf
                        // and updateArticle see them when the UI block runs.
                        isCompressed = 1
                        convertVideo = outPath
                        runOnUiThread {
                            progressDialog?.dismissAllowingStateLoss()
                            if (!TextUtils.isEmpty(outPath)) {
                                // The original path is kept so uploadPathOf can map the source
                                // video's adapter entry to the uploaded compressed file.
                                compressedSourcePath = paths[1]
                                paths[1] = outPath!!
                                updateArticle(paths)
                            } else {
                                ToastUtil.showToast(this@RecommendGoodsActivity, "视频处理失败,请重新选择视频尝试")
                            }
                        }
                    }

                    override fun onCompressProgress(percentage: Float) {
                        // The percentage is treated as a fraction; 0.425 shows as 42.
                        runOnUiThread { progressDialog?.progress((percentage * 100).toInt()) }
                    }

                    override fun onCompressFailed() {
                        runOnUiThread {
                            progressDialog?.dismissAllowingStateLoss()
                            ToastUtil.showToast(this@RecommendGoodsActivity, "视频处理失败，请重新尝试")
                        }
                    }

                    override fun onCompressCancel() {
                        runOnUiThread {
                            progressDialog?.dismissAllowingStateLoss()
                            ToastUtil.showToast(this@RecommendGoodsActivity, "您已取消视频解码，请重试")
                        }
                    }
                }, i)
            } else {
                ToastUtil.showToast(this, "视频处理失败,请重新选择视频尝试")
            }
        }

    }

    /**
     * Compression is skipped only when this is exactly 0; 1 or null, the latter when the server
     * omits it, both lead to compression of a video.
     */
    var androidCompress: Int? = 0

    /**
     * Asks for confirmation before leaving when checkHasEdit finds any input; with nothing entered
     * the screen closes at once.
     */
    fun back() {
        if (checkHasEdit()) {
            showRecommendSelectDialog("离开页面后，已填写的内容将不会保存", "留在页面", "确认离开") { finish() }
        } else {
            finish()
        }
    }

    /**
     * For the back key, back() decides whether to finish and super.onKeyDown is not called; all
     * other keys take the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                back()
                return false
            }
            else -> {
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        //行数超过最大行数时可滚动
        return editText.lineCount > editText.maxLines
    }

    /**
     * Copies the remote URLs from an upload result onto the adapter's entries, matching each entry
     * by the path it was uploaded under; entries missing from the map keep their current
     * remoteUri.
     */
    private fun updateUri(uploadedResultMap: Map<String, String>?) {
        if (uploadedResultMap == null) {
            return
        }
        recommendGoodsPicAdapter.toUploadPics.forEach {
            // uploadPathOf is used instead of the raw path because a compressed video was uploaded
            // under its output path, not its source path.
            val remoteUriStr = uploadedResultMap[uploadPathOf(it.localUri)]
            if (remoteUriStr != null) {
                it.remoteUri = Uri.parse(remoteUriStr)
            }
        }
        // The video URI is remapped only when it is not already an http URL, so a video restored
        // in modify mode keeps its existing address.
        if (recommendGoodsPicAdapter.mediaType == "add_video") {
            if (recommendGoodsPicAdapter.videoUri != null && !recommendGoodsPicAdapter.videoUri.toString().startsWith("http")) {
                val remoteUriStr = uploadedResultMap[uploadPathOf(recommendGoodsPicAdapter.videoUri)]
                if (remoteUriStr != null) {
                    recommendGoodsPicAdapter.videoUri = Uri.parse(remoteUriStr)
                }
            }
        }
    }

    /**
     * 1 after a successful compression in the current submit, 0 otherwise; it is also sent to the
     * server as the "compressed" field.
     */
    private var isCompressed: Int = 0
    /**
     * Output file of the compressor; it is deleted after the upload finishes, whether it succeeded
     * or failed.
     */
    private var convertVideo: String? = ""
    private var compressedSourcePath: String? = null

    /**
     * Gives the path a file was uploaded under. Example: with isCompressed 1, a source /x/a.mp4
     * equal to compressedSourcePath and convertVideo /y/b.mp4, this returns /y/b.mp4; any other
     * entry gets its own path.
     */
    private fun uploadPathOf(uri: Uri?): String {
        val path = getFilePathFromUri(uri)
        val compressed = convertVideo
        return if (isCompressed == 1 && path == compressedSourcePath && !compressed.isNullOrEmpty()) compressed else path
    }

    /**
     * 上传文件后发布
     */
    fun updateArticle(itemList: List<String>) {
        // An event is logged first on every submit, including ones that upload nothing.
        DotLog().setEventName("click_appcps_goodsdetail_mycommend_submitpage").commit()
        // A non-empty list is uploaded with a progress dialog; an empty list skips straight to
        // posting with the remote URIs already on the items.
        if (itemList.isNotEmpty()) {
            //如果图片需要上传
            progressDialog = ProgressDialog.getInstance(-1, getString(R.string.upload_pic))
            progressDialog?.isCancelable = false
            progressDialog?.show(fragmentManager, "progressDialog")
            // Compressed uploads go through uploadFileToCompressed, all other uploads through
            // uploadFileToFeed; both callbacks do the same work.
            if (isCompressed == 1) {
                OssManager.getInstance().uploadFileToCompressed(this, itemList, object : OssManager.UploadCallback {
                    override fun onSuccess(resultMap: Map<String, String>) {
                        runOnUiThread {
                            // A result that arrives after the screen started closing is dropped,
                            // so no post request starts.
                            if (isDestroyed || isFinishing) {
                                return@runOnUiThread
                            }
                            updateUri(resultMap)
                            if (!convertVideo.isNullOrEmpty()) {
                                FileUtils().deleteSingleFile(convertVideo)
                            }
                            recommendGoodsPicAdapter.notifyDataSetChanged()
                            progressDialog?.onSuccess(Response())
                            addGoodsRecommend()
                        }
                    }

                    // On failure the partial results are still copied onto the adapter and the
                    // temporary compressed file is removed, then the dialog closes with a long
                    // toast and nothing is posted.
                    override fun onFail(resultMap: Map<String, String>, failPathList: MutableList<String>) {
                        runOnUiThread {
                            updateUri(resultMap)
                            recommendGoodsPicAdapter.notifyDataSetChanged()
                            if (!convertVideo.isNullOrEmpty()) {
                                FileUtils().deleteSingleFile(convertVideo)
                            }
                            ToastUtil.showLongToast(this@RecommendGoodsActivity, "图片上传失败，请重试")
                            progressDialog?.dismissAllowingStateLoss()
                        }

                    }

                    // Integer progress: 3 of 8 files gives 3 * 100 / 8 = 37.
                    override fun onProgress(current: Int, total: Int) {
                        runOnUiThread {
                            progressDialog?.progress(current * 100 / total)
                        }
                    }

                })
            } else {
                OssManager.getInstance().uploadFileToFeed(this, itemList, object : OssManager.UploadCallback {
                    override fun onSuccess(resultMap: Map<String, String>) {
                        runOnUiThread {
                            if (isDestroyed || isFinishing) {
                                return@runOnUiThread
                            }
                            updateUri(resultMap)
                            if (!convertVideo.isNullOrEmpty()) {
                                FileUtils().deleteSingleFile(convertVideo)
                            }

                            recommendGoodsPicAdapter.notifyDataSetChanged()
                            progressDialog?.onSuccess(Response())
                            addGoodsRecommend()
                        }
                    }

                    override fun onFail(resultMap: Map<String, String>, failPathList: MutableList<String>) {
                        runOnUiThread {
                            updateUri(resultMap)
                            recommendGoodsPicAdapter.notifyDataSetChanged()
                            if (!convertVideo.isNullOrEmpty()) {
                                FileUtils().deleteSingleFile(convertVideo)
                            }

                            ToastUtil.showLongToast(this@RecommendGoodsActivity, "图片上传失败，请重试")
                            progressDialog?.dismissAllowingStateLoss()
                        }

                    }

                    override fun onProgress(current: Int, total: Int) {
                        runOnUiThread {
                            progressDialog?.progress(current * 100 / total)
                        }
                    }

                })
            }

        } else {
            //没有需要上传的文件，直接发布
            addGoodsRecommend()
        }

    }


    /**
     * Every branch runs only when the result is RESULT_OK; cancelled pickers change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQ_CHOICE_FROM_ALBUM -> {
                    // Album results switch the mode back to pictures before adding them.
                    selectVideoOrPic = 0
                    //选择照片
                    val picList = Matisse.obtainResult(data)
                    recommendGoodsPicAdapter.addPicList(picList)
                    checkStatus()
                }
                REQ_CHOICE_FROM_VIDEO -> {
                    //选择视频
                    val uriList = Matisse.obtainResult(data)
                    if (uriList.isEmpty()) {
                        return
                    }
                    // Only the first picked video is used; the mode is set to video before the
                    // checks, so it stays 1 even if the video is then rejected.
                    selectVideoOrPic = 1
                    val videoUri = uriList[0]
                    if (checkVideo(videoUri)) {
                        // If no cover frame can be saved the video is not added and no message is
                        // shown.
                        val cover = getVideoFrame(videoUri) ?: return
                        recommendGoodsPicAdapter.addVideo(videoUri, cover)
                        checkStatus()
                    }
                }
                // Picking a cover image does not change the video; it opens the cropper, and the
                // cropped image arrives in the UCrop.REQUEST_CROP branch.
                REQ_CHOICE_FROM_COVER -> {
                    //选择视频封面
                    val picList = Matisse.obtainResult(data)
                    if (picList.isEmpty()) {
                        return
                    }
                    if (picList.isNotEmpty()) {
                        loadImage(picList[0])
                    }
                }
                // The cropped image replaces the video's cover in the adapter.
                UCrop.REQUEST_CROP -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val resultUri: Uri? = UCrop.getOutput(data!!)
                        if (resultUri != null) {
                            recommendGoodsPicAdapter.changeVideoCover(resultUri)
                        }
                    } else if (resultCode == UCrop.RESULT_ERROR) {
                        val cropError: Throwable = UCrop.getError(data!!)!!
                        LogUtil.errorLog(cropError.message)
                    }
                }
            }
        }
    }

    /**
     * Starts UCrop on the picked image with a fixed 3:4 aspect ratio and the bottom controls
     * hidden, writing to a new timestamp-named PNG under the app's external "img/live" folder.
     */
    private fun loadImage(imageUri: Uri) {
        //创建新的文件夹
        val saveFolder = File(this.getExternalFilesDir("img").toString() + File.separator + "live")
        //判断文件夹是否存在，不存在就创建
        if (!saveFolder.exists()) {
            saveFolder.mkdir()
        }
        //文件以时间戳命名
        val file = File(saveFolder, System.currentTimeMillis().toString() + ".png")
        val destinationUri = Uri.fromFile(file)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        UCrop.of(imageUri, destinationUri).withAspectRatio(3f, 4f).withOptions(options).start(this)
    }

    /**
     * Accepts a video only when its duration is in range and its path ends in mp4 or mov; each
     * rejection shows a toast explaining why.
     */
    private fun checkVideo(videoUri: Uri): Boolean {
        var videoCheckFlag = true

        //选完视频之后检查时长与格式
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(this, videoUri)
        val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        mediaMetadataRetriever.release()
        when {
            // The upper bound allows up to one second over the limit: with maxDuration 15, 15999
            // ms passes and 16000 ms is rejected.
            duration >= (maxDuration + 1) * 1000 -> {
                ToastUtil.showToast(this, "视频时长不能超过${maxDuration}秒")
                videoCheckFlag = false
            }
            // Videos shorter than 3000 ms are rejected whatever the server limit is.
            duration < 3000 -> {
                ToastUtil.showToast(this, "视频时长不能少于" + 3 + "秒")
                videoCheckFlag = false
            }
            else -> {
                //检查文件格式
                val videoPath = getFilePathFromUri(videoUri)
                // The format check only looks at the file path suffix, ignoring letter case; the
                // file contents are not inspected.
                if (!videoPath.endsWith("mp4", true) && !videoPath.endsWith("mov", true)) {
                    ToastUtil.showToast(this, "不支持该视频格式")
                    videoCheckFlag = false
                }
            }
        }
        return videoCheckFlag
    }

    /**
     * Saves one frame of the video as a JPEG under the app's external "img/recommend" folder and
     * returns its path, or null if any step throws; the retriever is released in every case.
     */
    private fun getVideoFrame(videoUri: Uri): String? {
        var videoFrame: String? = null
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(this, videoUri)
            // The no-argument call lets the retriever choose which frame to return.
            val videoFrameBitmap = mediaMetadataRetriever.getFrameAtTime()
            val saveDir = this.getExternalFilesDir("img")?.path + File.separator + "recommend" + File.separator
            val saveFolder = File(saveDir)
            if (!saveFolder.exists()) {
                saveFolder.mkdir()
            }
            videoFrame = BitmapUtil.saveImageFromBitmap(
                saveDir,
                videoFrameBitmap, Bitmap.CompressFormat.JPEG, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }

        return videoFrame
    }

    /**
     * Returns an empty string for a null URI or one that cannot be resolved to a file, so callers
     * never get null.
     */
    private fun getFilePathFromUri(uri: Uri?): String {
        if (null == uri) return ""
        val file = FileUtils.uri2File(uri)
        return if (null != file && null != file.absolutePath) file.absolutePath else ""
    }


    /**
     * One request entry per adapter picture, holding its remote URL or null if it has none; the
     * modify success handler uses it to refresh goodsModel.
     */
    private fun generatePics(): List<RecommendGoodsRequest.Pic> {
        val list = mutableListOf<RecommendGoodsRequest.Pic>()
        recommendGoodsPicAdapter.pics.forEach {
            list.add(RecommendGoodsRequest.Pic(it.remoteUri?.toString()))
        }
        return list
    }

    private fun generatePicsWithString(): String {

        val ja = JsonArray()


        recommendGoodsPicAdapter.pics.forEach {
            val obj = JsonObject()
            obj.addProperty("url", it.remoteUri?.toString())
            obj.addProperty("width", it.width)
            obj.addProperty("height", it.height)
            ja.add(obj)
        }
        return ja.toString()
    }

    /**
     * Sends the recommendation once uploads are done: add mode posts a form map to
     * FIND_ARTICLE_PUBLISH, modify mode posts a ModifyRecommendGoodsRequest; both close the screen
     * with RESULT_OK on success.
     */
    private fun addGoodsRecommend() {

        showProgressDialog(this, false)
        val map = HashMap<String, String>()
        // The server type is "2" for a video post and "1" for a picture post.
        if (recommendGoodsPicAdapter.mediaType == "add_video") {
            map["type"] = "2"
        } else {
            map["type"] = "1"
        }
        // The title is sent only when it is non-blank after trimming; the content is always sent,
        // possibly empty.
        val title = findViewById<EditText>(ViewId.etTitle).text.toString().trim()
        if (!TextUtils.isEmpty(title)) {
            map["title"] = title
        }
        val content = findViewById<EditText>(ViewId.etRecommend).text.toString().trim()
        map["content"] = content

        // The topic id is wrapped in commas, so id 7 is sent as ",7,".
        feedTopic?.let {
            map["topics"] = ",${feedTopic?.id},"
        }
        // goodsList is always a one-element JSON array built from the current goods item's itemId
        // and shopType.
        val ja = JsonArray()

        val jo = JsonObject()
        jo.addProperty("itemId", goodsModel?.itemId)
        jo.addProperty("shop_type", goodsModel?.shopType)


        ja.add(jo)

        val goodsList = ja.toString()
        map["goodsList"] = goodsList

        val guidPicUrl = goodsModel?.guidePicUrl
        if (TextUtils.isEmpty(guidPicUrl)) {
            goodsModel?.itemPicUrl
        }


        // Add mode reads pics[0] unconditionally, so the adapter must hold at least one picture
        // here, and two in video mode.
        if (type == TYPE_ADD) {

            // These locals hide the class property headFrame, which this method never changes.
            var coverImg = recommendGoodsPicAdapter.pics[0]
            var headFrame = recommendGoodsPicAdapter.pics[0]

            // In video mode pics[0] is the head frame and pics[1] the cover; for pictures both are
            // the first picture.
            if (recommendGoodsPicAdapter.mediaType == "add_video") {
                headFrame = recommendGoodsPicAdapter.pics[0]
                coverImg = recommendGoodsPicAdapter.pics[1]
            }
            // A picture without a remote URI is sent as an empty string rather than leaving the
            // key out.
            map["coverImg"] = coverImg.remoteUri?.toString() ?: ""
            map["coverWith"] = coverImg.width.toString()
            map["coverHeight"] = coverImg.height.toString()
            map["headFrame"] = headFrame.remoteUri?.toString() ?: ""
            //如果是视频
            if (recommendGoodsPicAdapter.mediaType == "add_video") {
                // For a video the "pics" field carries one entry: the video URL with the cover's
                // width and height.
                val arrays = JsonArray()
                val jos = JsonObject()
                jos.addProperty("url", recommendGoodsPicAdapter.videoUri.toString())
                jos.addProperty("width", coverImg.width)
                jos.addProperty("height", coverImg.height)
                arrays.add(jos)
                map["pics"] = arrays.toString()
            } else {
                map["pics"] = generatePicsWithString()
            }
            map["compressed"] = isCompressed.toString()
            // onFinish hides the progress dialog after both success and error; on success the
            // screen finishes with RESULT_OK.
            HttpHelp.getInstance(true).requestPost(this, Urls.FIND_ARTICLE_PUBLISH, map, object : ToastJsonCallback<ResponseData<EmptyModel>>() {
                override fun onSuccess(response: Response<ResponseData<EmptyModel>>?) {
                    ToastUtil.showToast(this@RecommendGoodsActivity, "上传成功")
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onFinish() {
                    hideProgressDialog()

                }

            })


        } else {
            val generatePicsWithString = generatePicsWithString()
            // recommendId is parsed back into an Int here, so modify mode needs a numeric goods
            // id.
            val modifyRecommendGoodsRequest = ModifyRecommendGoodsRequest(recommendId?.toInt()!!, content, generatePicsWithString)
            if (recommendGoodsPicAdapter.mediaType == "add_video") {
                modifyRecommendGoodsRequest.videoUrl = recommendGoodsPicAdapter.videoUri.toString()
            }
            HttpHelp.getInstance(true).requestPost(this, Urls.URL_RECOMMEND_GOODS_MODIFY, modifyRecommendGoodsRequest, object : ToastJsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    // On success the local goodsModel is updated to match what was sent and
                    // broadcast, so screens listening for UpdateRecommendGoodsEvent can refresh
                    // without a new request.
                    goodsModel?.recommendContent = content
                    goodsModel?.recommendPics = generatePics().map { PicsBean(it.url, it.checkStatus) }
                    if (recommendGoodsPicAdapter.mediaType == "add_video") {
                        goodsModel?.videoUrl = recommendGoodsPicAdapter.videoUri.toString()
                    } else {
                        // Switching from video to pictures clears videoUrl, so listeners do not
                        // keep showing the old video.
                        goodsModel?.videoUrl = null
                    }
                    EventBus.getDefault().post(UpdateRecommendGoodsEvent(goodsModel))
                    ToastUtil.showToast(this@RecommendGoodsActivity, "上传成功")
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onFinish() {
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * Called by FeedTopicListDialog; the chosen topic replaces any earlier one and is what
     * addGoodsRecommend sends.
     */
    override fun selectTopic(topic: FeedTopic) {
        feedTopic = topic
        findViewById<TextView>(ViewId.tvTopic).text = "#" + feedTopic?.title
    }

    override fun getContentView(): Int {
        return R.layout.activity_recommend_goods
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    /**
     * Receives the goods chosen on the search screen on the main thread and repeats initView's
     * goods setup for the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchGoodsEvent) {
        goodsModel = event.goodsModel
        // A null goods item in the event returns to the picker layout, the same as deleting it
        // from the long-press menu.
        if (goodsModel == null) {
            findViewById<LinearLayout>(ViewId.llSelectGood).setVisible(true)
            findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setVisible(false)
            findViewById<View>(ViewId.selectGoodsView).setVisible(true)
            findViewById<TextView>(ViewId.tvSelectTip).setVisible(false)
        } else {
            findViewById<LinearLayout>(ViewId.llSelectGood).setVisible(false)
            findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setVisible(true)
            findViewById<View>(ViewId.selectGoodsView).setVisible(false)
            findViewById<TextView>(ViewId.tvSelectTip).setVisible(true)
        }

        goodsModel?.let {
            findViewById<RecommendGoodsView>(ViewId.recommendGoodsView).setGoodsModel(it)
        }
        goodsModel?.apply {
            val content = recommendContent
            if (content != null && content.isNotEmpty()) {
                findViewById<EditText>(ViewId.etRecommend).setText(content)
                findViewById<EditText>(ViewId.etRecommend).setSelection(content.length)
                findViewById<EditText>(ViewId.etRecommend).requestFocus()
            }
        }
        checkStatus()
    }

    /**
     * Submit is enabled only when the trimmed text is non-empty, the adapter exists and holds at
     * least one picture, and a goods item is set.
     */
    fun checkStatus() {
        val content = findViewById<EditText>(ViewId.etRecommend).text.toString().trim()
        // The isInitialized check lets this run from text changes and events before the video
        // check request has built the adapter.
        val hasPics = ::recommendGoodsPicAdapter.isInitialized && !recommendGoodsPicAdapter.pics.isNullOrEmpty()
        findViewById<TextView>(ViewId.tvSubmit).isEnabled = !TextUtils.isEmpty(content) && hasPics && goodsModel != null
    }

    /**
     * Any typed text or title, attached media, chosen goods or topic counts as an edit, so back()
     * asks before leaving.
     */
    private fun checkHasEdit(): Boolean {
        val content = findViewById<EditText>(ViewId.etRecommend).text.toString().trim()
        val title = findViewById<EditText>(ViewId.etTitle).text.toString().trim()
        val hasPics = ::recommendGoodsPicAdapter.isInitialized && !recommendGoodsPicAdapter.pics.isNullOrEmpty()
        return !TextUtils.isEmpty(content) || !TextUtils.isEmpty(title) || hasPics || goodsModel != null || feedTopic != null
    }

    /**
     * isExited and videoCancel together stop a running compression from posting back into this
     * finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        isExited = true

        EventBus.getDefault().unregister(this)
        VideoUtil.videoCancel()
    }


    /**
     * Each launcher serializes its model with ConvertUtil.toJson into the extra that init later
     * parses.
     */
    companion object {
        const val DEFAULT_DURATION = 15
        const val TYPE_ADD = 1
        const val TYPE_MODIFY = 2
        @JvmStatic
        fun startSelfForResult(activity: Activity, goodsModel: GoodsModel, requestCode: Int, type: Int) {
            val intent = Intent(activity, RecommendGoodsActivity::class.java)
            // startSelfForResult is the only launcher that expects a result; the publish and
            // modify flows both set RESULT_OK before finishing.
            intent.putExtra("goodsModel", ConvertUtil.toJson(goodsModel))
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startSelfActivity(activity: Activity, goodsModel: GoodsModel?, type: Int) {
            val intent = Intent(activity, RecommendGoodsActivity::class.java)
            intent.putExtra("goodsModel", ConvertUtil.toJson(goodsModel))
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startSelfTopicActivity(activity: Activity, feedTopic: FeedTopic?, type: Int) {
            val intent = Intent(activity, RecommendGoodsActivity::class.java)
            // This launcher passes only a topic, so the screen opens in the picker layout unless a
            // goods item arrives later through SearchGoodsEvent.
            intent.putExtra("feedTopic", ConvertUtil.toJson(feedTopic))
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        /**
         * Request codes checked in onActivityResult; cropping returns under UCrop's own
         * REQUEST_CROP code.
         */
        const val REQ_CHOICE_FROM_ALBUM = 2
        const val REQ_CHOICE_FROM_VIDEO = 3
        const val REQ_CHOICE_FROM_COVER = 4
    }
}

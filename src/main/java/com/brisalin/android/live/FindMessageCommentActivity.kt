/*
 * Shows a paged list of comment and reply notifications and lets the user open the linked content,
 * like the comment, open the sender's profile or reply with text and an optional picture.
 * initLogic loads the first page through initData and wires the adapter's row and child click
 * handlers to the base class's list. A reply runs replayMsg, then the dialog's send callback, then
 * uploadImg (which first uploads a picked picture through OssManager), then addReply. The picked
 * picture comes back through onActivityResult under REQ_CHOICE_FROM_PIC and is pushed into the
 * shared inputTextMsgDialog, and onDestroy posts a FindMessageEvent carrying the same type 3 that
 * the list request sends.
 */
package com.brisalin.android.live

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.LiveCommentSecondModel
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.live.view.comments.InputTextMsgDialog
import com.brisalin.android.model.FindMessageContentModel
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.event.FindMessageEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.FileUtils
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.zhihu.matisse.Matisse

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * @desc  评论和回复
 */
class FindMessageCommentActivity : BaseRecyclerViewActivity<FindMessageContentModel>() {

    /**
     * The one reply dialog, shared by replayMsg, addReply, onActivityResult and onDestroy; it
     * stays null until the first reply is started.
     */
    var inputTextMsgDialog: InputTextMsgDialog? = null

    companion object {

        /**
         * Request code that onActivityResult treats as a picture-picker result for the reply
         * dialog.
         */
        const val REQ_CHOICE_FROM_PIC = 1000

    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<FindMessageContentModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout {
        return findViewById(R.id.swipeRefreshLayout)
    }

    /**
     * Backed by the base class's list, so the positions passed to the click callbacks in initLogic
     * index that same list directly.
     */
    val mAdapter: BaseQuickAdapter<FindMessageContentModel, BaseViewHolder> =
        object : BaseQuickAdapter<FindMessageContentModel, BaseViewHolder>(
            R.layout.item_find_message_comment,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: FindMessageContentModel) {
                bindItem(helper, item)
            }

            // Type 5 is treated as a reply to the user's comment: it shows the left bar and the
            // parent comment and hides the heart; any other type gets the "commented on your
            // creation" label instead.
            private fun bindItem(helper: BaseViewHolder, item: FindMessageContentModel) {
                val ivUserImg = helper.getView<ImageView>(R.id.ivUserImg)
                val tvNickName = helper.getView<TextView>(R.id.tvNickName)
                val tvIsReply = helper.getView<TextView>(R.id.tvIsReply)
                val tvAuthorTag = helper.getView<TextView>(R.id.tvAuthorTag)
                val tv_time = helper.getView<TextView>(R.id.tv_time)
                val viewPoint = helper.getView<View>(R.id.viewPoint)
                val tvReplyComment = helper.getView<View>(R.id.tvReplyComment)
                val viewCommentLeft = helper.getView<View>(R.id.viewCommentLeft)
                val tvComment = helper.getView<TextView>(R.id.tvComment)
                val tvCommentContent = helper.getView<TextView>(R.id.tvCommentContent)
                val ivContent = helper.getView<ImageView>(R.id.ivContent)
                val ivHeart = helper.getView<ImageView>(R.id.ivHeart)


                // The avatar goes through toString, so a null sendAvatar reaches the loader as the
                // text "null".
                var options = ImageLoaderOptions.createImageOptions(ivUserImg, item.sendAvatar.toString())
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .isCircle(true)
                    .build()

                ImageLoaderManager.getInstance().show(mContext, options);

                //用户名
                tvNickName.text = item.sendNickname.toString()
                tvIsReply.text = if (5 == item.type) "回复了你的评论" else "评论了你的创作"

                // Shown only when extra exists and isAuthor is exactly true, so a null isAuthor
                // hides the tag.
                tvAuthorTag.setVisible(null != item.extra && true == item.extra!!.isAuthor)

                //时间
                tv_time.text = DateUtil.getIntervalDaysStr(item.createTime)
                // The unread dot shows only for readStatus 0; the row click handler sets it to 1
                // and redraws the row.
                viewPoint.setVisible(item.readStatus == 0)

                viewCommentLeft.setVisible(5 == item.type)
                tvCommentContent.text = item.extra?.content.toString()
                tvComment.text = item.extra?.parentContent.toString()

                tvComment.setVisible(5 == item.type)

                options = ImageLoaderOptions.createImageOptions(ivContent, item.extra?.coverImg.toString())
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL)) //设置圆角
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .build()

                ImageLoaderManager.getInstance().show(mContext, options);


                // 图片是否删除： status 0-》删除   status != 0 => 不显示 删除标识
                ivHeart.setVisible(5 != item.type && (null == item.extra || item.extra!!.status != 0))

                // 1：点赞
                ivHeart.isSelected = item.extra != null && 1 == item.extra?.likeStatus

                //回复
                tvReplyComment.setVisible(null == item.extra || item.extra!!.status != 0)

                // These child clicks are dispatched to the OnItemChildClickListener set in
                // initLogic.
                helper.addOnClickListener(R.id.ivUserImg)
                    .addOnClickListener(R.id.ivContent)
                    .addOnClickListener(R.id.ivHeart)
                    .addOnClickListener(R.id.tvReplyComment)
            }
        }

    /**
     * Requests one page of type 3 messages using the base class's page and pageSize; a successful
     * body is handed to loadData with its isEndPage flag, and anything else shows the load error
     * state.
     */
    override fun initData() {
        val paramsMap: MutableMap<String, String> =
            HashMap()
        paramsMap["type"] = "3"
        paramsMap["page"] = "" + page
        paramsMap["size"] = "" + pageSize
        HttpHelp.getInstance(true).requestPost(this, Urls.FIND_MESSAGE_LIST,
            paramsMap,
            object :
                JsonCallback<ResponseData<ListData<FindMessageContentModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<FindMessageContentModel>>>) {
                    // The comparison with true is needed because isSuccess is checked on a body
                    // that may be null, so a missing or false flag both fall to showLoadError.
                    if (response != null && response.body() != null && true == response.body().isSuccess) {
                        loadData(response.body().data.list, response.body().data.isEndPage)
                    } else {
                        showLoadError()
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<FindMessageContentModel>>>) {
                    super.onError(response)
                    ToastUtil.showToast(this@FindMessageCommentActivity, CommonUtil.getErrorText(response))
                    showLoadError()
                }
            })
    }

    override fun initRecyclerViewEnd() {
        // Text and icon shown by the base class's empty view when a page comes back with no items.
        emptyView?.textEmpty = "暂无消息"
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
    }

    override fun initLogic() {
        //请求列表
        initData()
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {

                    R.id.ivHeart -> {
                        dotLog("点赞")
                        like(position)
                    }

                    // The tap is dropped when DoubleClickUtils reports a repeated tap; logged-out
                    // users get the login flow from isLogin(activity) instead of the profile.
                    R.id.ivUserImg -> if (DoubleClickUtils.clickAble()) {
                        dotLog("用户头像")
                        if (AccountUtil.getInstance().isLogin) {
                            MyRecommendActivity.toActivity(
                                this@FindMessageCommentActivity,
                                list[position].sendUserId
                            )
                        } else {
                            AccountUtil.getInstance().isLogin(this@FindMessageCommentActivity)
                        }
                    }
                    R.id.tvReplyComment -> {
                        dotLog("回复评论")
                        // Only this reply path opens the input dialog; ivHeart goes straight to
                        // like without a double-tap check.
                        replayMsg(list[position])
                    }
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (!DoubleClickUtils.clickAble()) {
                // Repeated taps within the guard window are ignored before any logging or
                // navigation.
                return@setOnItemClickListener
            }

            dotLog("列表区域")
            // 跳转详情
            val item = list[position]
            // A null extra passes a null route URL to the scheme handler.
            TaobaoAuthorUtil.getInstens()
                .taobaoAuthorschemePage(
                    this@FindMessageCommentActivity,
                    item.extra?.routeUrl,
                    "",
                    0
                )
            // The item is marked read locally and redrawn before the server call, so the dot
            // disappears even if clearUnReadMessage fails; its success callback is empty.
            item.readStatus = 1
            mAdapter.notifyItemChanged(position)
            clearUnReadMessage(item.id.toString())
        }
    }

    /**
     * 标记消息已读
     */
    private fun clearUnReadMessage(id: String) {
        val paramsMap: MutableMap<String, String> =
            HashMap()
        paramsMap["id"] = "" + id
        // No request is sent once the activity is finishing or destroyed.
        if (!isDestroyed && !isFinishing) {
            HttpHelp.getInstance().requestPost(
                this@FindMessageCommentActivity,
                Urls.FIND_MESSAGE_CLEAR, paramsMap, object : JsonCallback<ResponseData<Any?>?>() {
                    override fun onSuccess(response: Response<ResponseData<Any?>?>) {}
                })
        }
    }

    /**
     * 回复信息
     */
    private fun replayMsg(item: FindMessageContentModel) {
        // Any previous dialog is dismissed before a new one replaces the field, so only one reply
        // dialog is open and the field always refers to it.
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog!!.dismiss()
        }
        inputTextMsgDialog = InputTextMsgDialog(this, R.style.dialog_center, this)
        inputTextMsgDialog?.hint = "回复 @${item.sendNickname}:"
        inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
            override fun onTextSend(msg: String?, picData: UploadPicModel?) {
                // Only sending is handled; the dialog's own dismiss callback does nothing here.
                uploadImg(msg, item, picData)
            }

            override fun dismiss(msg: String?, picData: UploadPicModel?) {
            }
        })
        inputTextMsgDialog?.show()
    }

    /**
     * 评论先上传图片（如果有的话）
     */
    private fun uploadImg(msg: String?, item: FindMessageContentModel, picData: UploadPicModel?) {

        // 吐槽
        if (picData == null) {
            // A text-only reply goes straight to addReply with a null picData, so no picUrls
            // parameter is sent.
            addReply(msg, item, picData)
            return
        }
        val imgList = ArrayList<String>()

        // 增加图片
        val filePathFromUri = getFilePathFromUri(Uri.parse(picData.localUrl))
        imgList.add(filePathFromUri)
        if (imgList.isEmpty()) { //只有文字  如果有文字也是空的
            addReply(msg, item, picData)
        } else {
            // The progress dialog is hidden in both the success and failure callbacks.
            showProgressDialog(this)
            OssManager.getInstance().uploadFileToFeed(this, imgList, object : OssManager.UploadCallback {
                override fun onSuccess(uploadedResultMap: Map<String?, String?>?) {
                    // Upload callbacks are moved to the UI thread before they touch dialogs or
                    // start the reply request.
                    runOnUiThread {
                        hideProgressDialog()
                        if (!isDestroyed && !isFinishing) {
                            // The upload result maps local paths to uploaded URLs; the entry whose
                            // key equals this picture's path sets picData.url, which addReply then
                            // sends as picUrls. If no key matches, url keeps whatever it already
                            // held.
                            uploadedResultMap?.entries?.forEach { entry ->
                                if (getFilePathFromUri(Uri.parse(picData.localUrl)) == entry.key) {
                                    picData.url = entry.value
                                }
                            }
                            addReply(msg, item, picData)
                        }
                    }
                }

                override fun onFail(
                    uploadedResultMap: Map<String?, String?>?,
                    failedPathList: List<String?>?,
                ) {
                    runOnUiThread {
                        hideProgressDialog()
                        // A failed upload only shows a toast; the reply dialog stays open so the
                        // user can send again.
                        ToastUtil.showLongToast(this@FindMessageCommentActivity, "评论失败，请重试")
                    }
                }

                override fun onProgress(current: Int, total: Int) {}
            })
        }
    }

    /**
     * 获取文件地址
     */
    private fun getFilePathFromUri(uri: Uri?): String {
        // Returns an empty string when the URI is null or FileUtils cannot resolve it to a file.
        if (uri == null) {
            return ""
        }
        val file: File? = FileUtils.uri2File(uri)
        file?.let {
            return it.absolutePath ?: ""
        }
        return ""
    }


    /**
     * 添加回复
     */
    private fun addReply(msg: String?, findMessageContentModel: FindMessageContentModel, picData: UploadPicModel?) {
        // commentId and articleId are always sent, while replyId is added only when present and
        // content and picUrls only when non-empty. For example, the text "hi" with no picture
        // sends commentId, articleId and content.
        val params =
            HashMap<String, String>()
        params["commentId"] = "" + findMessageContentModel.extra?.commentId
        if (findMessageContentModel.extra?.replyId != null) {
            params["replyId"] = "" + findMessageContentModel.extra?.replyId
        }
        params["articleId"] = "" + findMessageContentModel.extra?.articleId
        if (!TextUtils.isEmpty(msg)) {
            params["content"] = "" + msg
        }
        if (!TextUtils.isEmpty(picData?.url)) {
            params["picUrls"] = "" + picData?.url
        }
        HttpHelp.getInstance().requestPost(this, Urls.POST_REPLY_ADD, params,
            object : JsonCallback<ResponseData<LiveCommentSecondModel?>?>() {
                override fun onSuccess(response: Response<ResponseData<LiveCommentSecondModel?>?>) {
                    // The dialog is closed whether the server accepts the reply or not; a rejected
                    // body shows its error text instead of the success toast.
                    inputTextMsgDialog?.dismiss()
                    if (null != response && true == response.body()?.isSuccess) {
                        ToastUtil.showToast(this@FindMessageCommentActivity, "回复成功")
                    } else {
                        ToastUtil.showToast(this@FindMessageCommentActivity,
                            CommonUtil.getErrorText(response))
                    }
                }

                override fun onError(response: Response<ResponseData<LiveCommentSecondModel?>?>) {
                    super.onError(response)
                    inputTextMsgDialog?.dismiss()
                    ToastUtil.showToast(this@FindMessageCommentActivity,
                        CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * 点赞
     */
    private fun like(position: Int) {
        // The like state is not changed until the request succeeds, so a failed call leaves the
        // heart as it was.
        val item = list[position]
        val params =
            HashMap<String, String>()
        params["commentId"] = "" + item.extra?.commentId
        params["articleId"] = "" + item.extra?.articleId
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.POST_COMMENT_LIKE, params,
            object : JsonCallback<ResponseData<Any?>>() {
                override fun onSuccess(response: Response<ResponseData<Any?>>) {
                    hideProgressDialog()
                    // The item is read again by position inside the callback, and its like state
                    // is flipped whatever the response body says.
                    val item = list[position]
                    if (item.extra != null) {
                        // The flip sends 1 to 0 and any other value to 1, so an unset likeStatus
                        // becomes liked.
                        item.extra?.likeStatus = if (1 == list[position].extra?.likeStatus) 0 else 1
                    }
                    mAdapter.notifyItemChanged(position)
                }

                override fun onError(response: Response<ResponseData<Any?>>) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@FindMessageCommentActivity,
                        CommonUtil.getErrorText(response))
                }
            })
    }

    override fun init() {
        setTitleText("评论和回复")
        setBack(R.mipmap.btn_back_black)
    }

    /**
     * An open reply dialog is dismissed so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog!!.dismiss()
        }

        // 必须传type
        EventBus.getDefault().post(FindMessageEvent(3))
    }

    /*** 点击埋点 */
    fun dotLog(operation: String?) {
        // Each tracked click logs this one event name, with the tapped area passed as the
        // operation value.
        DotLog().setEventName("click_app_findwonderful_noticelist_comment")
            .add("operation", "" + operation)
            .commit()
    }

    override fun getContentView(): Int {
        return R.layout.activity_find_message_comment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_CHOICE_FROM_PIC -> {
                // A null result means the picker was cancelled; the picture slot in the reply
                // dialog is cleared.
                if (data == null) { //选择图片取消
                    inputTextMsgDialog?.picChange(null)
                    return
                }
                // Matisse returns the selected content URIs; nothing changes in the dialog if none
                // were selected.
                val mSelected = Matisse.obtainResult(data)
                if (mSelected.isEmpty()) {
                    return
                }
                // Each selected URI becomes an UploadPicModel with a null first argument, its URI
                // text as the local URL, and the two values from BitmapUtil.getImageSize passed
                // through unchanged.
                val data = ArrayList<UploadPicModel>()
                data.addAll(mSelected.map {
                    val size = BitmapUtil.getImageSize(it)
                    UploadPicModel(null,
                        it.toString(),
                        size[0],
                        size[1]
                    )
                }
                )

                // Only the first picked picture reaches the dialog, and this local name shadows
                // the Intent parameter.
                inputTextMsgDialog?.picChange(data[0])
            }
        }
    }
}

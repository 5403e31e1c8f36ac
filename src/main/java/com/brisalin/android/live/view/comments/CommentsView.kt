/*
 * Shows one article's comment thread inside a FrameLayout: a RecyclerView of first-level comments
 * with their replies, plus a bottom bar that opens a text input dialog. loadMoreDate fetches a
 * page of comments, firstQc drops any already held in list, and dataSort flattens list into the
 * data rows (comment, replies, a "more replies" row, a divider, or one empty row) that the adapter
 * shows. Liking, replying, posting and deleting each send a POST; on success they change list,
 * rebuild with dataSort(0) and refresh the adapter, and the count changes are pushed to the dialog
 * and NumOnChangeListener. isCritical swaps every endpoint and analytics event for a second set,
 * and isExited makes all success callbacks return without effect. The adapter must exist
 * (initRedPacket) and loadMoreDate must have run before the click and load-more handlers can use
 * the stored article id, type and flags.
 */
package com.brisalin.android.live.view.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.CustomDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.dialog.DeleteSureDialog
import com.brisalin.android.live.dialog.LiveCommentDialog
import com.brisalin.android.live.model.LiveCommentFirstModel
import com.brisalin.android.live.model.LiveCommentModel
import com.brisalin.android.live.model.LiveCommentSecondModel
import com.brisalin.android.live.model.LiveReplyModel
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.FileUtils
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.mmkv.MMKVUtil

class CommentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Comment dialog passed to loadMoreDate; its count label is updated through setCommnetNum
     * after every add and delete.
     */
    var dialog: LiveCommentDialog? = null
    var comRecycler: RecyclerView? = null
    var commentsAdapter: CommentsAdapter? = null
    var defaultView: View? = null
    /**
     * First-level comments in display order, the single source from which data is rebuilt. Server
     * pages are appended, newly posted comments are inserted at index 0, and dataSort skips null
     * entries.
     */
    var list: MutableList<LiveCommentFirstModel?> = mutableListOf()
    /**
     * Zero-based page of first-level comments sent by loadMoreDate. The load-more listener
     * increments it before requesting, and a failed request steps it back.
     */
    var page: Int = 0
    /**
     * Flattened rows handed to CommentsAdapter at creation. dataSort clears and refills it from
     * list, and callers then call notifyDataSetChanged.
     */
    var data: MutableList<MultiItemEntity> = ArrayList()
    /**
     * Page size sent with both the comment list and the reply list requests. loadData also uses it
     * as the end-of-list test when the server gives no end flag.
     */
    var size: Int = 6
    private var llChat: LinearLayout? = null
    /** The comment bar at the bottom (llChat), which the feed page slides back into place. */
    val rlFindCommentBottom: View get() = findViewById(R.id.llChat)
    /**
     * Article id sent with every request. It stays -1 until loadMoreDate stores the real one.
     */
    var mArticleId: Long? = -1
    /**
     * Only 1 and 2 select an analytics event name when isCritical is not true; any other value
     * logs no event.
     */
    var type: Int = -1
    var mUserId: Long = -1L
    /**
     * Row index of the row after the one replied to, computed in addComment and used to scroll
     * once the reply is posted.
     */
    private var positionCount = 0
    var initialPage = 0
        private set
    var inputTextMsgDialog: InputTextMsgDialog? = null
        private set
    var listener: NumOnChangeListener? = null
    /**
     * Server end-of-list flag from the latest comment page. While true, the load-more listener
     * only calls loadMoreEnd.
     */
    var endPage: Boolean = false
    /**
     * Checked first in every success callback, so responses that arrive after the view is marked
     * exited leave list, data and the views untouched.
     */
    var isExited: Boolean = false
    /**
     * Server total for the thread. It is incremented on a successful post or reply, decremented on
     * a successful delete, and each change is sent to dialog and listener.
     */
    var totalCount: Long = 0
    /**
     * Sent as the "commentId" parameter of each list request. Kotlin's toString turns null into
     * the text "null".
     */
    var commentId: String? = null
    /**
     * Draft text kept across input dialog instances. Each new dialog is seeded with it, and it is
     * reset to "" after a successful post or reply.
     */
    var contentMsg: String? = ""
    var title: String? = ""
    var itemId: String? = null
    /**
     * Draft picture kept the same way as contentMsg and cleared after a successful post or reply.
     */
    var picNewData: UploadPicModel? = null
    var avatarUser: RoundedImageView? = null
    /**
     * When true, every request uses its *_INFORMATION_* URL and every analytics event uses the
     * hotgoods event name.
     */
    var isCritical: Boolean? = false
    /**
     * When true, loadMoreDate hides defaultView and the bottom bar, loadData delays its refresh by
     * 500 ms, and like and new-comment scrolling shift their row index by one.
     */
    var isUnfold = false
    var mActivity: Activity? = null
    /**
     * Top edge of the tapped row, used as the distance the list is scrolled before the reply
     * dialog opens.
     */
    private var offsetY = 0
    /**
     * Read from the view's XML attributes. When true the constructor creates no adapter, so the
     * host must call initRedPacket itself before loading.
     */
    private var isRedPacket: Boolean = false

    init {
        // Index 0 of the CommentsView styleable is read as the red packet flag, defaulting to
        // false. recycle() then releases the TypedArray.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentsView)
        isRedPacket = typedArray.getBoolean(0, false)
        typedArray.recycle()

        // Inflates layout_comment into this FrameLayout; every findViewById below depends on its
        // ids.
        View.inflate(context, R.layout.layout_comment, this)
        comRecycler = findViewById(R.id.comRecycler)
        avatarUser = findViewById(R.id.avatarUser)
        defaultView = findViewById(R.id.defaultView)
        llChat = findViewById(R.id.llChat)
        llChat?.setOnClickListener(
            CommentsViewClickListener(
                this
            )
        )
        // The avatar is loaded only for a logged-in user; otherwise the layout's own image stays.
        if(AccountUtil.getInstance().isLogin()){
            Glide.with(context).load(AccountUtil.getInstance().userInfo.userInfo.headPic).into(avatarUser!!)
        }
        // Without a red packet attribute the adapter, recycler and listeners are set up here. With
        // it, that setup is left to the host.
        if(!isRedPacket)
            initRedPacket(isRedPacket)
    }

    /**
     * Order matters: the adapter must exist before initRecycler attaches it and its load-more
     * listener, and before initListener registers the click handlers. Both of those use safe calls
     * and quietly do nothing without an adapter.
     */
    fun initRedPacket(isRedPacket:Boolean) {
        commentsAdapter = CommentsAdapter(data,isRedPacket)
        initRecycler()
        initListener()
    }

    fun exitedBoolean(boolean: Boolean) {
        isExited = boolean
    }

    /**
     * Returns the live adapter. If none was created yet, it returns a new adapter over data that
     * is neither stored nor attached to the recycler.
     */
    fun getAdapter(): CommentsAdapter {
        return commentsAdapter?:CommentsAdapter(data,isRedPacket)
    }

    fun getRecycleView(): RecyclerView? {
        return comRecycler
    }

    /**
     * Waits 300 ms on the bottom bar, then checks login at that moment. Logged-out users go to
     * login; otherwise a new top-level comment dialog opens (no row view, not a reply, position
     * -1).
     */
    fun showInputDialog() {
        llChat?.postDelayed({
            if (llChat != null) {
                if (!AccountUtil.getInstance().isLogin()) {
                    toLogin()
                    return@postDelayed
                }
                initInputTextMsgDialog(null, false, null, -1)
            }
        }, 300)
    }

    fun toLogin() {
        context.startActivity(Intent(getContext(), LoginActivity::class.java))
    }

    fun setCommentNumListener(listener: NumOnChangeListener) {
        this.listener = listener
    }

    /**
     * Title and item id attached to every analytics event this view sends.
     */
    fun setDotDate(title: String?, itemId: String?) {
        this.title = title
        this.itemId = itemId
    }

    /**
     * Stores all arguments as state that later likes, replies, deletes and the load-more listener
     * reuse, then requests the current page. It does not change page; the load-more listener
     * increments it before calling again.
     */
    fun loadMoreDate(
        articleId: Long,
        commentDialog: LiveCommentDialog?,
        type: Int,
        userId: Long,
        isUnfold: Boolean,
        commentId: String?,
        isCritical: Boolean?,
        activity: Activity?
    ) {
        this.isCritical = isCritical
        this.isUnfold = isUnfold
        this.commentId = commentId
        this.mActivity = activity
        commentsAdapter?.setActivity(activity)
        // The unfolded mode hides the placeholder view and the bottom comment bar; any other call
        // shows both again.
        if (this.isUnfold) {
            defaultView?.setVisible(false)
            llChat?.setVisible(false)
        } else {
            defaultView?.setVisible(true)
            llChat?.setVisible(true)
        }
        this.mArticleId = articleId
        this.mUserId = userId
        this.type = type
        this.dialog = commentDialog
        // Request body: the article, the current page, the page size and the optional comment id.
        var params: MutableMap<String?, String?> = HashMap()
        params["articleId"] = articleId.toString()
        params["page"] = page.toString()
        params["size"] = size.toString()
        params["commentId"] = commentId.toString()
        var url = Urls.POST_LIVE_COMMENT
        // isCritical picks the information endpoint; any other value, null included, uses the live
        // comment endpoint.
        if (isCritical == true) {
            url = Urls.POST_LIVE_INFORMATION_COMMENT
        } else {
            url = Urls.POST_LIVE_COMMENT
        }
        HttpHelp.getInstance().requestPost(getContext(),
            url,
            params,
            object : JsonCallback<ResponseData<LiveCommentModel>>() {

                override fun onSuccess(response: Response<ResponseData<LiveCommentModel>>?) {
                    if (isExited) return
                    response?.let {
                        it.body()?.data?.let {
                            // endPage and totalCount are taken from every response, so the latest
                            // page decides whether loading continues.
                            this@CommentsView.endPage = it.isEndPage
                            totalCount = it.totalCount
                            commentDialog?.setCommnetNum(totalCount)
                            listener?.change(totalCount)
                            it.list.run {
                                // Drops comments whose id is already in list before appending.
                                // Example: list holds ids 5 and 4 and the page returns 4 and 3, so
                                // only 3 is added to list and to the adapter.
                                val listNew = firstQc(this)
                                list.addAll(listNew)
                                loadData(listNew, this@CommentsView.endPage)
                            }
                        }
                    }

                }

                override fun onError(response: Response<ResponseData<LiveCommentModel>>?) {
                    super.onError(response)
                    // Steps page back so the next load-more retries the same page; page 0 is never
                    // taken below zero.
                    if (page > 0) page--
                    commentsAdapter?.loadMoreFail()
                    // A failed load also closes the dialog that was passed in for this request.
                    commentDialog?.let {
                        commentDialog.dismiss()
                    }
                    ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * Sends a like request for a first-level comment and, on success, toggles its state locally.
     * position is the layout position of its visible row, which is updated in place without
     * rebuilding data.
     */
    fun setCommentLike(data: LiveCommentFirstModel, position: Int) {
        if (!AccountUtil.getInstance().isLogin()) {
            toLogin()
            return
        }
        // A single request is sent for both liking and unliking; the local state decides which way
        // the toggle goes.
        var params: MutableMap<String?, String?> = HashMap()
        params["articleId"] = mArticleId.toString()
        params["commentId"] = data.commentId.toString()
        var url = Urls.POST_COMMENT_LIKE
        if (isCritical == true) {
            url = Urls.POST_COMMENT_INFORMATION_LIKE
        } else {
            url = Urls.POST_COMMENT_LIKE
        }
        HttpHelp.getInstance()
            .requestPost(getContext(), url, params, object : JsonCallback<ResponseData<EmptyModel>>() {
                override fun onSuccess(response: Response<ResponseData<EmptyModel>>?) {
                    if (isExited) return
                    // Toggles from the state before the request. Example: likeNum 3 with
                    // likeStatus 0 becomes 4 with likeStatus 1; likeNum 4 with likeStatus 1
                    // becomes 3 with likeStatus 0.
                    data.likeNum = data.likeNum + if (data.likeStatus == 0) {
                        1
                    } else {
                        -1
                    }
                    data.likeStatus = if (data.likeStatus == 0) {
                        1
                    } else {
                        0
                    }
                    // Writes the model back at its first-level index, which dataSort stored in
                    // position.
                    list[data.position] = data
                    var imgLike: ImageView? = null
                    var tvLikeCount: TextView? = null
                    (if (comRecycler != null) {
                        comRecycler?.layoutManager
                    } else {
                        null
                    } as LinearLayoutManager).findViewByPosition(position)?.let {
                        imgLike = it.findViewById(R.id.iv_like)
                    }
                    (if (comRecycler != null) {
                        comRecycler?.layoutManager
                    } else {
                        null
                    } as LinearLayoutManager).findViewByPosition(position)?.let {
                        tvLikeCount = it.findViewById(R.id.tv_like_count)
                    }
                    // A count of 0 is shown as blank text instead of "0".
                    if (data.likeNum == null || data.likeNum != 0L){
                        tvLikeCount?.text = "${data.likeNum}"
                    } else {
                        tvLikeCount?.text = ""
                    }
                    imgLike?.setImageResource(if (data.likeStatus == 0) R.mipmap.ic_content_home else R.mipmap.ic_content_home2)
                    // likeStatus now holds the new state: 0 means the user just unliked ("取消点赞",
                    // cancel like), and anything else means a like ("评论点赞", comment like).
                    if (data.likeStatus == 0) {
                        if (isCritical == true) {
                            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_discussopeartion")
                                .add("opeartion", "取消点赞").add("title", "$title")
                                .add("item_id", "$itemId").add("id", "$mArticleId")
                                .add("user_id", "$mUserId").commit()
                        } else {
                            if (type == 1) {
                                DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_discussopeartion")
                                    .add("opeartion", "取消点赞").add("title", "$title")
                                    .add("item_id", "$itemId").add("id", "$mArticleId")
                                    .add("user_id", "$mUserId").commit()
                            } else if (type == 2) {
                                DotLog().setEventName("click_findwonderful_findchannel_contentdetails_discussopeartion")
                                    .add("opeartion", "取消点赞").add("title", "$title")
                                    .add("item_id", "$itemId").add("id", "$mArticleId")
                                    .add("user_id", "$mUserId").commit()
                            }
                        }
                    } else {
                        if (isCritical == true) {
                            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_discussopeartion")
                                .add("opeartion", "评论点赞").add("title", "$title")
                                .add("item_id", "$itemId").add("id", "$mArticleId")
                                .add("user_id", "$mUserId").commit()
                        } else {
                            if (type == 1) {
                                DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_discussopeartion")
                                    .add("opeartion", "评论点赞").add("title", "$title")
                                    .add("item_id", "$itemId").add("id", "$mArticleId")
                                    .add("user_id", "$mUserId").commit()
                            } else if (type == 2) {
                                DotLog().setEventName("click_findwonderful_findchannel_contentdetails_discussopeartion")
                                    .add("opeartion", "评论点赞").add("title", "$title")
                                    .add("item_id", "$itemId").add("id", "$mArticleId")
                                    .add("user_id", "$mUserId").commit()
                            }
                        }
                    }
                }

                override fun onError(response: Response<ResponseData<EmptyModel>>?) {
                    super.onError(response)
                    ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * Adds a page of first-level comments to the adapter, sets its load-more state and rebuilds
     * the rows. Load-more is enabled only once list holds at least one comment.
     */
    fun loadData(data: List<LiveCommentFirstModel?>, isEndPage: Boolean? = null) {
        commentsAdapter?.setEnableLoadMore(list.size != 0)
        commentsAdapter?.addData(data)
        // Without a server flag, a full page counts as "more may follow". Example: size 6 with 6
        // items calls loadMoreComplete, while 4 items call loadMoreEnd. With a flag, false
        // completes and true ends.
        val isEnd = isEndPage ?: (data.size == size)
        if (isEndPage?.not() ?: isEnd) {
            commentsAdapter?.loadMoreComplete()
        } else {
            commentsAdapter?.loadMoreEnd()
        }
        // The flattened rows are rebuilt from list as a whole, so the rows shown come from list,
        // not only from the page just added.
        dataSort(0)
        // In unfolded mode the refresh is delayed by 500 ms; otherwise it runs at once.
        if (isUnfold) {
            postDelayed(Runnable {
                commentsAdapter?.run {
                    notifyDataSetChanged()
                }
            }, 500)
        } else {
            commentsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Flattens list into data. Each comment is followed by its loaded replies, then a
     * CommentMoreBean if replyNum > 0, then a CommentLineBean unless it is the last comment. An
     * empty list becomes a single EmptyCommentBean. Callers here always pass 0, which clears data
     * first. A positive value keeps existing rows and appends only comments from that index on.
     */
    private fun dataSort(position: Int) {
        if (list.isEmpty()) {
            data.clear()
            data.add(EmptyCommentBean)
            return
        }
        if (position <= 0) {
            data.clear()
        }
        // count grows by 2 per comment plus its reply count and is stored as positionCount on the
        // comment and its replies. Example: starting empty, a comment with 2 replies gets 4 and a
        // following comment without replies gets 6.
        var count = data.size
        val mListSize = list.size
        for (i in 0 until mListSize) {
            if (i < position) {
                continue
            }
            val item = list[i] ?: continue
            // position is the comment's index in list. Replies get the same value, so likes,
            // replies and deletes can find the parent comment in list.
            item.position = i
            count += 2
            val items = item.replyList
            // The more row is added only inside this branch, so a comment with replyNum > 0 but no
            // loaded replies gets no more row.
            if (!items.isNullOrEmpty()) {
                val itemsSize = items.size
                count += itemsSize
                item.positionCount = count
                data.add(item)
                for ((j, itemNext) in items.withIndex()) {
                    itemNext.childPosition = j
                    itemNext.position = i
                    itemNext.positionCount = count
                    data.add(itemNext)
                }
                if (item.replyNum > 0) {
                    // The more row is created once and cached on the comment, so its page, endPage
                    // and isFirst survive every rebuild; later rebuilds only refresh its index.
                    // page starts at -1, so the first tap asks for page 0.
                    if (item.moreBean == null) {
                        val commentMoreBean = CommentMoreBean()
                        commentMoreBean.position = i.toLong()
                        commentMoreBean.positionCount = count
                        commentMoreBean.totalCount = item.replyNum
                        commentMoreBean.commentId = item.commentId
                        commentMoreBean.endPage = false
                        commentMoreBean.isFirst = true
                        commentMoreBean.page = -1
                        data.add(commentMoreBean)
                        item.moreBean = commentMoreBean
                    } else {
                        item.moreBean.position = i.toLong()
                        data.add(item.moreBean)
                    }
                }

                if (i < mListSize - 1) {
                    val commentLineBean = CommentLineBean()
                    data.add(commentLineBean)
                }
            } else {
                item.positionCount = count
                data.add(item)
                if (i < mListSize - 1) {
                    val commentLineBean = CommentLineBean()
                    data.add(commentLineBean)
                }
            }
        }
    }

    /**
     * Sets up the list: a vertical LinearLayoutManager, a DefaultItemAnimator with all animations
     * turned off, the adapter, and a load-more listener. The listener reuses the arguments of the
     * last loadMoreDate call, so loadMoreDate must have run once first.
     */
    fun initRecycler() {
        comRecycler?.setHasFixedSize(true)
        val manager = LinearLayoutManager(getContext())
        comRecycler?.layoutManager = manager
        comRecycler?.itemAnimator = DefaultItemAnimator()
        closeDefaultAnimator(comRecycler)
        comRecycler?.adapter = commentsAdapter
        commentsAdapter?.setOnLoadMoreListener({
            if (!endPage) {
                ++page
                loadMoreDate(mArticleId!!, dialog, type, mUserId, isUnfold, commentId, isCritical, mActivity)
            } else {
                commentsAdapter?.loadMoreEnd()
            }
        }, comRecycler)
    }

    /**
     * Child views carry a tag naming their row kind: 1 for a first-level comment, 2 for a reply, 3
     * for a "more replies" row. Tag 4 and untagged views are ignored.
     */
    fun initListener() {
        commentsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.tag == 1) {
                // Tapping a comment body opens a reply dialog. The row's parent view is passed in
                // so the list can scroll by its top edge first.
                if (view.id == R.id.rl_group) {
                    (commentsAdapter?.data?.get(position) as? MultiItemEntity)?.run {
                        initInputTextMsgDialog(view.parent as View, true, this, position)
                    }
                } else if (view.id == R.id.ll_like) {
                    val item = adapter.data[position] as LiveCommentFirstModel
                    // In unfolded mode the visible row sits one layout position past the adapter
                    // index, so the like handler looks up position + 1.
                    if (isUnfold) {
                        setCommentLike(item, position + 1)
                    } else {
                        setCommentLike(item, position)
                    }
                }
            } else if (view.tag == 2) {
                if (view.id == R.id.rl_group) {
                    (commentsAdapter?.data?.get(position) as? MultiItemEntity)?.run {
                        initInputTextMsgDialog(view.parent as View, true, this, position)
                    }
                }
            } else if (view.tag == 3) {
                // The tapped more row keeps the reply page last loaded (-1 at first) and the end
                // flag; the next page is one higher. When endPage is already true, only the
                // analytics event is sent.
                var item = adapter.data[position] as CommentMoreBean
                val firstModel = list[item.position.toInt()]
                var nextPage = item.page
                val isEnd = item.endPage
                nextPage++
                if (isCritical == true) {
                    DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_discussopeartion")
                        .add("opeartion", "展开评论").add("title", "$title")
                        .add("item_id", "$itemId").add("id", "$mArticleId")
                        .add("user_id", "$mUserId").commit()
                } else {
                    if (type == 1) {
                        DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_discussopeartion")
                            .add("opeartion", "展开评论").add("title", "$title")
                            .add("item_id", "$itemId").add("id", "$mArticleId")
                            .add("user_id", "$mUserId").commit()
                    } else if (type == 2) {
                        DotLog().setEventName("click_findwonderful_findchannel_contentdetails_discussopeartion")
                            .add("opeartion", "展开评论").add("title", "$title")
                            .add("item_id", "$itemId").add("id", "$mArticleId")
                            .add("user_id", "$mUserId").commit()
                    }
                }
                if (!isEnd) {
                    var params: MutableMap<String?, String?> = HashMap()
                    params["commentId"] = item?.commentId.toString()
                    params["articleId"] = mArticleId.toString()
                    params["page"] = nextPage.toString()
                    params["size"] = size.toString()
                    var url = Urls.POST_REPLY_LIST
                    if (isCritical == true) {
                        url = Urls.POST_REPLY_INFORMATION_LIST
                    } else {
                        url = Urls.POST_REPLY_LIST
                    }
                    HttpHelp.getInstance().requestPost(getContext(),
                        url,
                        params,
                        object : JsonCallback<ResponseData<LiveReplyModel>>() {
                            override fun onSuccess(response: Response<ResponseData<LiveReplyModel>>?) {
                                if (isExited) return
                                // The cached more row of the parent comment records the end flag,
                                // the page just loaded and that it is no longer on its first load.
                                // A missing response leaves endPage null.
                                firstModel?.moreBean?.endPage =
                                    response?.body()?.data?.isEndPage
                                firstModel?.moreBean?.page = nextPage
                                firstModel?.moreBean?.isFirst = false
                                var replyList = response?.body()?.data?.list
                                if (replyList != null) {
                                    // New replies are appended only when the parent comment and
                                    // its reply list exist. secondQc first removes any reply
                                    // already shown, for example one the user just posted.
                                    if (list[item.position.toInt()] != null && (list[item.position.toInt()] as LiveCommentFirstModel).replyList != null) {
                                        (list[item.position.toInt()] as LiveCommentFirstModel).replyList.addAll(
                                            secondQc(replyList, item.position.toInt())
                                        )
                                        dataSort(0)
                                        commentsAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                            override fun onError(response: Response<ResponseData<LiveReplyModel>>?) {
                                super.onError(response)
                                ToastUtil.showToast(
                                    getContext(),
                                    CommonUtil.getErrorText(response)
                                )
                            }
                        })
                }
            } else if (view.tag == 4) {

            }
        }
        // Long press on your own comment (tag 1) or reply (tag 2) offers deletion. The event is
        // consumed for those rows, so no click follows.
        commentsAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            if (view?.tag == 1) {
                (commentsAdapter?.data?.get(position) as? MultiItemEntity)?.run {
                    // removeComment itself returns without a dialog unless the comment belongs to
                    // the logged-in user, but the long press is still consumed.
                    removeComment(false, this, position)
                }
            } else if (view?.tag == 2) {
                (commentsAdapter?.data?.get(position) as? MultiItemEntity)?.run {
                    removeComment(true, this, position)
                }
            }
            return@setOnItemChildLongClickListener view?.tag == 1 || view?.tag == 2
        }
        var mScrollHelper = RecyclerViewUtil()
        RecyclerViewUtil().initScrollListener(comRecycler)
    }

    /**
     * Posts directly when there is no picture. It also posts directly, with picData unchanged,
     * when localUrl cannot be turned into a file path. Otherwise it shows a progress dialog and
     * uploads the file; CommentsUploadCallback receives everything needed to post afterwards.
     */
    private fun upLoadImg(
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int,
        msg: String,
        picData: UploadPicModel?
    ) {
        if (picData == null) {
            addComment(isReply, item, position, msg, picData)
        } else {
            val imaList = ArrayList<String>()
            getFilePathFromUri(Uri.parse(picData.localUrl)).takeIf { it.isNotEmpty() }?.let { imaList.add(it) }
            if (imaList.isEmpty()) {
                addComment(isReply, item, position, msg, picData)
                return
            }

            val dialog = CustomDialog(mActivity, "", true)
            dialog.show()
            OssManager.getInstance().uploadFileToFeed(
                mActivity, imaList, CommentsUploadCallback(
                    this,
                    dialog,
                    picData,
                    isReply,
                    item,
                    position,
                    msg
                )
            )
        }
    }

    /**
     * Returns "" for a null uri or when FileUtils.uri2File finds no file; otherwise the file's
     * absolute path.
     */
    fun getFilePathFromUri(uri: Uri?): String {
        var filePath = ""
        if (uri == null) return filePath
        uri?.let {
            FileUtils.uri2File(uri)?.absolutePath?.let {
                filePath = it
            }
        }
        return filePath
    }

    /**
     * A position of 0 or more posts a reply to item (a comment or a reply); a negative position
     * posts a new top-level comment. Logged-out users are sent to login and nothing is posted.
     */
    fun addComment(
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int,
        msg: String,
        picData: UploadPicModel?
    ) {
        if (!AccountUtil.getInstance().isLogin()) {
            toLogin()
            return
        }
        var itemPosition = 0
        if (position >= 0) {
            var params: MutableMap<String?, String?> = HashMap()
            when (item) {
                is LiveCommentFirstModel -> {
                    // Both kinds of item share the parent's positionCount and its index in list,
                    // so a reply to a reply is added to the same parent comment. Replying to a
                    // reply also sends its replyId. An item of neither type sends no comment id
                    // and leaves the parent index at 0.
                    positionCount = item.positionCount + 1
                    itemPosition = item.position
                    params["commentId"] = item.commentId.toString()
                }

                is LiveCommentSecondModel -> {
                    positionCount = item.positionCount + 1
                    itemPosition = item.position
                    params["commentId"] = item.commentId.toString()
                    params["replyId"] = item.replyId.toString()
                }
            }
            params["articleId"] = mArticleId.toString()
            // A blank message is sent as an empty string. picUrls is added only when the picture
            // already has an uploaded url.
            params["content"] = if (msg.isNullOrBlank()) "" else "$msg"
            if (!TextUtils.isEmpty(picData?.url)) params["picUrls"] = picData?.url
            if (isCritical == true) {
                DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_discussopeartion")
                    .add("opeartion", "回复评论").add("id", "$mArticleId")
                    .add("title", "$title").add("item_id", "$itemId")
                    .add("discuss", "$msg").add("user_id", "$mUserId").commit()
            } else {
                if (type == 1) {
                    DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_discussopeartion")
                        .add("opeartion", "回复评论").add("id", "$mArticleId")
                        .add("title", "$title").add("item_id", "$itemId")
                        .add("discuss", "$msg").add("user_id", "$mUserId").commit()
                } else if (type == 2) {
                    DotLog().setEventName("click_findwonderful_findchannel_contentdetails_discussopeartion")
                        .add("opeartion", "回复评论").add("id", "$mArticleId")
                        .add("title", "$title").add("item_id", "$itemId")
                        .add("discuss", "$msg").add("user_id", "$mUserId").commit()
                }
            }
            var url = Urls.POST_REPLY_ADD
            if (isCritical == true) {
                url = Urls.POST_REPLY_INFORMATION_ADD
            } else {
                url = Urls.POST_REPLY_ADD
            }
            HttpHelp.getInstance().requestPost(getContext(),
                url,
                params,
                object : JsonCallback<ResponseData<LiveCommentSecondModel>>() {
                    override fun onSuccess(response: Response<ResponseData<LiveCommentSecondModel>>?) {
                        if (isExited) return
                        val mData = response?.body()?.data
                        // On success the new reply is appended to the parent's reply list, which
                        // is created when missing, the total is raised by one and the draft is
                        // cleared before the rows are rebuilt.
                        mData?.position = positionCount
                        if ((list[itemPosition] as LiveCommentFirstModel).replyList == null) {
                            (list[itemPosition] as LiveCommentFirstModel).replyList = ArrayList()
                        }
                        (list[itemPosition] as LiveCommentFirstModel).replyList.add(mData)
                        totalCount++
                        dialog?.setCommnetNum(totalCount)
                        inputTextMsgDialog?.clearCache()
                        picNewData = null
                        contentMsg = ""
                        ToastUtil.showToast(
                            getContext(),
                            "回复成功"
                        )
                        listener?.change(totalCount)
                        dataSort(0)
                        commentsAdapter?.notifyDataSetChanged()
                        // Scrolls 100 ms after the refresh, and only when the target row is before
                        // the last row. The offset equals the list height, so the target row's top
                        // edge is placed at the bottom of the viewport.
                        comRecycler?.postDelayed(Runnable {
                            if (positionCount < data.size - 1) {
                                comRecycler?.height?.let {
                                    (if (comRecycler != null) {
                                        comRecycler?.layoutManager
                                    } else {
                                        null
                                    } as LinearLayoutManager).scrollToPositionWithOffset(
                                        if (positionCount >= data.size - 1) {
                                            data.size - 1
                                        } else {
                                            positionCount
                                        }, it
                                    )
                                }
                            }
                        }, 100)
                    }

                    override fun onError(response: Response<ResponseData<LiveCommentSecondModel>>?) {
                        super.onError(response)
                        ToastUtil.showToast(
                            getContext(),
                            CommonUtil.getErrorText(response)
                        )
                    }
                })
        } else {
            // Top-level path: logs a "发布评论" (post comment) event, then sends the article, content
            // and optional picture.
            if (isCritical == true) {
                DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_discussopeartion")
                    .add("opeartion", "发布评论").add("id", "$mArticleId")
                    .add("title", "$title").add("item_id", "$itemId")
                    .add("discuss", "$msg").add("user_id", "$mUserId").commit()
            } else {
                if (type == 1) {
                    DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_discussopeartion")
                        .add("opeartion", "发布评论").add("id", "$mArticleId")
                        .add("title", "$title").add("item_id", "$itemId")
                        .add("discuss", "$msg").add("user_id", "$mUserId").commit()
                } else if (type == 2) {
                    DotLog().setEventName("click_findwonderful_findchannel_contentdetails_discussopeartion")
                        .add("opeartion", "发布评论").add("id", "$mArticleId")
                        .add("title", "$title").add("item_id", "$itemId")
                        .add("discuss", "$msg").add("user_id", "$mUserId").commit()
                }
            }
            var params: MutableMap<String?, String?> = HashMap()
            params["articleId"] = mArticleId.toString()
            params["content"] = if (msg.isNullOrBlank()) "" else "$msg"
            if (!TextUtils.isEmpty(picData?.url)) params["picUrls"] = picData?.url
            var url = Urls.POST_COMMENT_ADD
            if (isCritical == true) {
                url = Urls.POST_COMMENT_INFORMATION_ADD
            } else {
                url = Urls.POST_COMMENT_ADD
            }
            HttpHelp.getInstance().requestPost(getContext(),
                url,
                params,
                object : JsonCallback<ResponseData<LiveCommentFirstModel>>() {
                    override fun onSuccess(response: Response<ResponseData<LiveCommentFirstModel>>?) {
                        if (isExited) return
                        response?.let {
                            it.body()?.data?.run {
                                // The new comment is inserted first in list, so after the rebuild
                                // it is the first row. If the response has no data nothing is
                                // inserted, but the total is still raised.
                                list.add(0, this)
                            }
                        }
                        dataSort(0)
                        totalCount++
                        dialog?.setCommnetNum(totalCount)
                        listener?.change(totalCount)
                        commentsAdapter?.notifyDataSetChanged()
                        inputTextMsgDialog?.clearCache()
                        picNewData = null
                        contentMsg = ""
                        ToastUtil.showToast(
                            getContext(),
                            "评论成功"
                        )
                        // Scrolls back to the start; in unfolded mode row 1 is aligned to the top
                        // instead of row 0.
                        if (isUnfold) {
                            (comRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                1,
                                0
                            )
                        } else {
                            comRecycler?.scrollToPosition(0)
                        }
                    }

                    override fun onError(response: Response<ResponseData<LiveCommentFirstModel>>?) {
                        super.onError(response)
                        ToastUtil.showToast(
                            getContext(),
                            CommonUtil.getErrorText(response)
                        )
                    }
                })
        }
    }

    /**
     * Deletes the user's own comment or reply after a confirmation dialog. Logged-out users get no
     * response at all. The analytics event is sent before the ownership check, so it is logged
     * even when no dialog follows.
     */
    private fun removeComment(isReply: Boolean, item: MultiItemEntity?, position: Int) {
        if (!AccountUtil.getInstance().isLogin()) {
            return
        }
        if (isCritical == true) {
            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_discussopeartion")
                .add("opeartion", "删除评论").add("title", "$title")
                .add("item_id", "$itemId").add("id", "$mArticleId")
                .add("user_id", "$mUserId").commit()
        } else {
            if (type == 1) {
                DotLog().setEventName("click_findwonderful_findchannel_imagetextdetails_discussopeartion")
                    .add("opeartion", "删除评论").add("title", "$title")
                    .add("item_id", "$itemId").add("id", "$mArticleId")
                    .add("user_id", "$mUserId").commit()
            } else if (type == 2) {
                DotLog().setEventName("click_findwonderful_findchannel_contentdetails_discussopeartion")
                    .add("opeartion", "删除评论").add("title", "$title")
                    .add("item_id", "$itemId").add("id", "$mArticleId")
                    .add("user_id", "$mUserId").commit()
            }
        }
        var userId: Long? = null
        // Reply path: the row must be a LiveCommentSecondModel whose userId matches the stored
        // user id; otherwise it returns silently. i is the parent comment's index in list.
        if (isReply) {
            var i = 0
            var b: LiveCommentSecondModel? = null
            if (item is LiveCommentSecondModel) {
                b = item
                i = item.position
            }
            b?.userId?.run {
                userId = this
            }
            if (userId == null || userId != MMKVUtil.getUserId()) {
                return
            }
            val sureDialog = DeleteSureDialog(context)
            sureDialog.setSureListener {
                var params: MutableMap<String?, String?> = HashMap()
                params["replyId"] = b?.replyId.toString()
                params["articleId"] = mArticleId.toString()
                var url = Urls.POST_REPLY_DELETE
                if (isCritical == true) {
                    url = Urls.POST_REPLY_INFORMATION_DELETE
                } else {
                    url = Urls.POST_REPLY_DELETE
                }
                HttpHelp.getInstance().requestPost(getContext(),
                    url,
                    params,
                    object : JsonCallback<ResponseData<EmptyModel>>() {
                        override fun onSuccess(response: Response<ResponseData<EmptyModel>>?) {
                            if (isExited) return
                            (list[i] as LiveCommentFirstModel).replyList.removeAt(b!!.childPosition)
                            dataSort(0)
                            totalCount--
                            dialog?.setCommnetNum(totalCount)
                            listener?.change(totalCount)
                            commentsAdapter?.notifyDataSetChanged()
                        }

                        override fun onError(response: Response<ResponseData<EmptyModel>>?) {
                            super.onError(response)
                            ToastUtil.showToast(
                                getContext(),
                                CommonUtil.getErrorText(response)
                            )
                        }
                    })

            }
            sureDialog.show()
        } else {
            // Comment path: the same ownership check on a LiveCommentFirstModel. On success the
            // comment is removed from list at the index captured when the dialog was opened, and
            // the list scrolls back to the top.
            var i = 0
            var b: LiveCommentFirstModel? = null
            if (item is LiveCommentFirstModel) {
                b = item
                i = item.position
            }
            b?.userId?.run {
                userId = this
            }
            if (userId == null || userId != MMKVUtil.getUserId()) {
                return
            }
            val sureDialog = DeleteSureDialog(context)
            sureDialog.setSureListener {
                var params: MutableMap<String?, String?> = HashMap()
                params["commentId"] = b?.commentId.toString()
                params["articleId"] = mArticleId.toString()
                var url = Urls.POST_COMMENT_DELETE
                if (isCritical == true) {
                    url = Urls.POST_COMMENT_INFORMATION_DELETE
                } else {
                    url = Urls.POST_COMMENT_DELETE
                }
                HttpHelp.getInstance().requestPost(getContext(),
                    url,
                    params,
                    object : JsonCallback<ResponseData<EmptyModel>>() {
                        override fun onSuccess(response: Response<ResponseData<EmptyModel>>?) {
                            if (isExited) return
                            list.removeAt(i)
                            dataSort(0)
                            totalCount--
                            dialog?.setCommnetNum(totalCount)
                            listener?.change(totalCount)
                            commentsAdapter?.notifyDataSetChanged()
                            comRecycler?.scrollToPosition(0)
                        }

                        override fun onError(response: Response<ResponseData<EmptyModel>>?) {
                            super.onError(response)
                            ToastUtil.showToast(
                                getContext(),
                                CommonUtil.getErrorText(response)
                            )
                        }
                    })

            }
            sureDialog.show()
        }
    }

    /**
     * Opens a new input dialog bound to this call's item and position. Any earlier dialog is
     * discarded first, so the null check below always creates a fresh one with this call's hint
     * and send listener.
     */
    internal fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int
    ) {
        dismissInputDialog()
        if (!AccountUtil.getInstance().isLogin()) {
            toLogin()
            return
        }
        // When a row view is given, the list is scrolled by that row's top edge so the row being
        // answered moves toward the top.
        view?.let {
            offsetY = view.top
            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(
                context,
                R.style.dialog_center,
                mActivity
            )
            // Only replies get a hint, "回复 @nickname:" (reply to the author); a new comment keeps
            // the dialog's default hint.
            if (isReply) when (item) {
                is LiveCommentFirstModel -> {
                    inputTextMsgDialog?.setHint("回复 @${item.nickname}:")
                }

                is LiveCommentSecondModel -> {
                    inputTextMsgDialog?.setHint("回复 @${item.nickname}:")
                }
            }
            inputTextMsgDialog?.setmOnTextSendListener(object :
                InputTextMsgDialog.OnTextSendListener {
                // Sending saves the draft first, so it survives if the post fails, and then
                // uploads or posts. Dismissing only saves the draft.
                override fun onTextSend(msg: String, picData: UploadPicModel?) {
                    picNewData = picData
                    contentMsg = msg
                    upLoadImg(isReply, item, position, msg, picData)
                }

                override fun dismiss(msg: String, picData: UploadPicModel?) {
                    picNewData = picData
                    contentMsg = msg
                }
            })
        }
        // The dialog is shown first and then filled with the saved draft text and picture.
        showInputTextMsgDialog()
        inputTextMsgDialog?.setCacheData(contentMsg, picNewData)
    }

    /**
     * Hides the dialog if it is showing, cancels it and drops the reference, so the next open
     * builds a new one.
     */
    private fun dismissInputDialog() {
        inputTextMsgDialog?.let {
            if (it.isShowing) {
                inputTextMsgDialog?.dismiss()
            }
            inputTextMsgDialog?.cancel()
            inputTextMsgDialog = null
        }
    }

    /**
     * Smoothly scrolls the list down by offsetY pixels. Any exception from the scroll is printed
     * and ignored.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            comRecycler?.smoothScrollBy(
                0,
                offsetY
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog?.show()
    }

    /**
     * Zeroes all animation durations and turns off change animations, so refreshes after each
     * rebuild redraw rows without animating them. The cast requires a SimpleItemAnimator, which
     * the DefaultItemAnimator set in initRecycler is.
     */
    fun closeDefaultAnimator(mRvCustomer: RecyclerView?) {
        if (mRvCustomer == null) {
            return
        }
        mRvCustomer.itemAnimator!!.addDuration = 0
        mRvCustomer.itemAnimator!!.changeDuration = 0
        mRvCustomer.itemAnimator!!.moveDuration = 0
        mRvCustomer.itemAnimator!!.removeDuration = 0
        (mRvCustomer.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
    }

    /**
     * Removes, in place, every fetched reply whose replyId already appears in the reply list of
     * list[position], and returns the same list. Entries that were already null are removed too.
     * Example: shown ids 7 and 8, fetched 8 and 9, result [9].
     */
    fun secondQc(
        mAllList: MutableList<LiveCommentSecondModel?>,
        position: Int
    ): MutableList<LiveCommentSecondModel?> {
        val hashMap = HashMap<Long?, Int>()
        val size = (list[position] as LiveCommentFirstModel).replyList.size
        for (i in 0 until size) {
            val item = (list[position] as LiveCommentFirstModel).replyList[i].replyId
            hashMap.put(item, i)
        }
        // Matches are first marked null, and a backward pass then removes every null, so indexes
        // stay valid while removing.
        for ((i, v) in mAllList.withIndex()) {
            val fir = hashMap.get(v?.replyId)
            fir?.run {
                mAllList[i] = null
            }
        }
        for (i in mAllList.size - 1 downTo 0) {
            if (mAllList[i] == null) {
                mAllList.removeAt(i)
            }
        }
        return mAllList
    }

    /**
     * Same duplicate removal for first-level comments, keyed by commentId against everything
     * already in list.
     */
    fun firstQc(mAllList: MutableList<LiveCommentFirstModel?>): MutableList<LiveCommentFirstModel?> {
        val hashMap = HashMap<Long?, Int>()
        val size = list.size
        for (i in 0 until size) {
            val item = list[i]!!.commentId
            hashMap.put(item, i)
        }
        for ((i, v) in mAllList.withIndex()) {
            val fir = hashMap.get(v?.commentId)
            fir?.run {
                mAllList[i] = null
            }
        }
        for (i in mAllList.size - 1 downTo 0) {
            if (mAllList[i] == null) {
                mAllList.removeAt(i)
            }
        }
        return mAllList
    }

    /**
     * Receives totalCount after each loaded page and after every successful add or delete.
     */
    interface NumOnChangeListener {
        fun change(num: Long)
    }

}

/*
 * Shows a two-column feed of items in a RecyclerView, binding one of three layouts by item type
 * and sizing each cover to half the screen width at the item's stated aspect ratio. statusEnum
 * sets the list's mode (plain feed, or a personal collection, like or creation list), and the mode
 * decides the error overlay, which cancel request is sent and which analytics events are logged. A
 * row tap opens the item's route through TaobaoAuthorUtil, and some items open only for logged-in
 * users. A heart tap sends a like toggle and patches the row in place, while cancel or delete
 * requests and the long-press dialog remove rows locally and switch the empty view to its empty
 * state once no items remain. isSelf starts from statusEnum and can be reset by bindUserId, and it
 * controls delete-button visibility and which homepage event is logged.
 */
package com.brisalin.android.activity.super_in.adpater

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.callback.FindFIndEditCallBack
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.FindFindEditDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.FindFind2AdapterEnum
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.view.LiveStatusView
import com.vellevan.base.view.MyEmptyView
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import kotlin.math.max

/**
 * @feature  发现界面
 */
class FindFind2Adapter(data: List<FindFindItemModel>, var isCanDelete : Boolean? = false, var eventName: String? = "click_findwonderful_findchannel_list", var statusEnum: FindFind2AdapterEnum? = FindFind2AdapterEnum.FindFind) : BaseMultiItemQuickAdapter<FindFindItemModel, BaseViewHolder>(data) {

    /**
     * Values matched against each model's type. Picture-word and video items share one layout and
     * differ only in whether the play icon is visible.
     */
    companion object{
        const val ITEM_TYPE_PIC_WORD: Int = 1
        const val ITEM_TYPE_VIDEO: Int = 2
        const val ITEM_TYPE_LIVING: Int = 3
        const val ITEM_TYPE_RES: Int = 4
    }

    /**
     * Keeps the latest long-press dialog so that opening a new one dismisses the old one, and so
     * that detaching from the RecyclerView can dismiss it.
     */
    var dialog : AlertDialog? = null //长按弹窗
    /**
     * Stored by setEmptyView or loadEmptyView and used only by deleteSuccess. When it is null,
     * emptying the list shows no empty state.
     */
    private var emptyView: MyEmptyView? = null
    /**
     * Shared by all rows: while one like request is pending, heart taps on any row are dropped.
     * toLike sets it and both callbacks clear it.
     */
    private var isRequestLiking = false //是否已经在点击了喜欢
    /**
     * Controls whether the delete button shows in the like and creation lists, and picks which
     * homepage event the two-argument dotLog sends.
     */
    private var isSelf: Boolean = false //是否是当前登录用户自己的列表

    /**
     * Listeners are attached once, here. isCanDelete is read only at this point, so changing it
     * later adds or removes no long-press handling; setOnCanCanel can install one afterwards.
     */
    init {
        addItemType(ITEM_TYPE_LIVING, R.layout.item_find_find2_living)
        addItemType(ITEM_TYPE_RES, R.layout.item_find_find2_res)
        addItemType(ITEM_TYPE_PIC_WORD, R.layout.item_find_find2_img_word)
        addItemType(ITEM_TYPE_VIDEO, R.layout.item_find_find2_img_word)
        // A long press opens the edit dialog for the pressed row. When the dialog's callback
        // fires, the row at the position captured at press time is removed locally through
        // deleteSuccess.
        if(true == isCanDelete) setOnItemLongClickListener(object: BaseQuickAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, b: Int): Boolean {
                val editDialog = FindFindEditDialog(mContext, object : FindFIndEditCallBack {
                    override fun onClick() {
                        deleteSuccess(b)
                    }
                })
                dialog?.dismiss()
                dialog = editDialog.toShow(mData[b])
                // Returning true consumes the long press so the row click does not also fire.
                return true
            }
        })
        // Child clicks only arrive from views registered with addOnClickListener in bindItemView,
        // which happens only for picture-word and video rows.
        setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                when (view.id) {
                    R.id.ivHeart, R.id.tvHeartCount, R.id.viewHeart -> {
                        // A like needs an Activity context and a logged-in account; otherwise the
                        // tap does nothing. DoubleClickUtils drops taps that come too fast.
                        if (mContext is Activity && AccountUtil.getInstance().isLogin(mContext as Activity)) {
                            if (DoubleClickUtils.clickAble()) {
                                //不是双击 进行喜欢操作
                                var c : FindFindItemModel = mData[i]
                                Log.e("tag1", c.titleStr)
                                // The heart's parent is passed so toLike can find the heart and
                                // count views of this row and update them without a rebind.
                                var d : ViewGroup = view?.parent as ViewGroup
                                toLike(i, d)
                            }
                        }
                    }
                    // What this sends depends on statusEnum; see requestCancel.
                    R.id.tvDeleteBtn -> {
                        requestCancel(i)
                    }
                }
            }
        })
        setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // A tap that comes too soon after the previous one is ignored before any lookup.
                if(!DoubleClickUtils.clickAble()) return
                val model = mData[i] as FindFindItemModel
                val type = statusEnum
                // A deleted item in a mode with state 1 or 2 never opens. State 2 only shows a
                // toast. State 1 asks for confirmation and then calls requestCancel, with the
                // dialog wording chosen by the same state.
                if(model.isDelete && null != type && (type.state == 1 || type.state == 2)){
                    var str = if(null != type && 2 == type.state) "喜欢" else "收藏"
                    if(null != type && 2 == type.state) {
                        ToastUtil.showToast(mContext, "该内容已被删除")
                    }else {
                        mContext.showRecommendSelectDialog("该内容已删除，是否取消${str}?", "我在想想", "取消${str}"){
                            requestCancel(i)
                        }
                    }
                    return
                }
                // Navigation needs an Activity context. Items with forceLogin 1 open only for a
                // logged-in user, and are otherwise ignored silently. All other items open without
                // a login check.
                if (mContext != null && mContext is Activity) {
                    val activity: Activity = mContext as Activity
                    if(model.getForceLogin() == 1) {
                        if(AccountUtil.getInstance().isLogin(activity)) {
                            //强制登录情况下去跳转，未登录则不跳转
                            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity,model.getRouteUrl(),model.getTitleStr(), model.getHandleType())
                        }
                    }else{
                        //不需要登录也可以跳转
                        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity,model.getRouteUrl(),model.getTitleStr(), model.getHandleType())
                    }
                }
                // The personal creation and like lists also log a homepage operation before the
                // common click events.
                if(statusEnum == FindFind2AdapterEnum.FindPersonalCreate){
                    //个人主页创建文章
                    dotLog("创作列表", model)
                }else if(statusEnum == FindFind2AdapterEnum.FindPersonalLike){
                    dotLog("喜欢列表", model)
                }
                // Logs the click under eventName with a 1-based location, so the third row sends
                // "3". A userId of 0 is sent as an empty string.
                DotLog().setEventName(eventName).add("type", model.geTypeStr()).add("location", "${i+1}").add("title", "${model.title}").add("url",  "${model.routeUrl}").add("id", "${model.id}").add("user_id", "${if(model.userId == 0L) "" else model.userId}").commit()
                // The three-argument dotLog logs position-1, so a tap on index 2 sends location
                // "1" here.
                dotLog("click_findwonderful_findchannel_homepage4_sharegoodsinfo_list_reset", model, i)
            }
        })
        // Only the collection list starts as the user's own list. bindUserId can change this
        // later.
        isSelf = statusEnum == FindFind2AdapterEnum.FindPersonalCollection //设置默认isSelf
    }

    override fun convert(helper: BaseViewHolder, item: FindFindItemModel) {
        bindItemView(helper, item)
    }

    /**
     * isSelf becomes true only when userId equals the logged-in user's id. A null userId or
     * missing user info gives false. Rows already bound keep their delete-button visibility until
     * they are bound again, because nothing is refreshed here.
     */
    fun bindUserId(userId: Long?) {
        if (userId == null) {
            isSelf = false
        } else {
            isSelf = (userId == AccountUtil.getInstance()?.userInfo?.userInfo?.id)
        }
    }

    /**
     * Builds the request from statusEnum. The collection list cancels by favoriteId, the like list
     * sends status 0 to the like endpoint, and the creation list deletes the article by id. Any
     * other mode posts to the default collect-cancel URL with no parameters.
     */
    fun requestCancel(b : Int) {
        val params = HashMap<String, String>()
        val model = mData[b]
        var url: String = Urls.FIND_COLLECT_CANCEL
        when (statusEnum) {
            FindFind2AdapterEnum.FindPersonalCollection-> {
                url = Urls.FIND_COLLECT_CANCEL
                //取消收藏
                params.put("favoriteId", "${model.favoriteId}")
            }
            FindFind2AdapterEnum.FindPersonalLike-> {
                //取消喜欢
                url = Urls.FIND_ARTICLE_LIKE
                params.put("status", "0")
                params.put("articleId", "${model.id}")
            }
            FindFind2AdapterEnum.FindPersonalCreate-> {
                //删除文章
                url = Urls.FIND_ARTICLE_DELETE
                params.put("articleId", "${model.id}")
            }
            else -> {}
        }
        // On success the row is removed locally. A failed body or a transport error shows a toast
        // built from the response's exception message.
        HttpHelp.getInstance().requestPost(mContext, url, params, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                if(null != response && null != response.body() && true == response.body()?.isSuccess()) {
                    // The item is looked up again on success, since rows may move while the
                    // request is pending.
                    val index = mData.indexOf(model)
                    if (index >= 0) deleteSuccess(index)
                } else {
                    ToastUtil.showToast(mContext, CommonUtil.getErrorText(response!!.exception.message))
                }
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                ToastUtil.showToast(mContext, CommonUtil.getErrorText(response!!.exception.message))
            }
        })
    }

    /**
     * Toggles the like state: likeStatus 1 means the request cancels the like, and any other value
     * means it adds one. The model changes only after the server reports success, so a failed
     * request leaves the heart unchanged.
     */
    private fun toLike(position: Int, d: View?) {
        if(isRequestLiking) return
        isRequestLiking = true
        var c = mData[position]
        val isCancel = c.likeStatus == 1 //已点赞 变为取消
        val map = HashMap<String, String>()
        // Sends "0" to cancel and "1" to like.
        map["status"] = "" + if(isCancel) 0 else 1 //为0是取消喜欢
        map["articleId"] = c.getId().toString() + ""
        HttpHelp.getInstance().requestPost(mContext, Urls.FIND_ARTICLE_LIKE, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                val date = response?.body()
                if (null != response && null != date && true == date.isSuccess()) {
                    if(isCancel){
                        c.likeStatus = 0
                        // The count is clamped, so cancelling with a likeNum of 0 leaves it at 0
                        // rather than -1.
                        c.likeNum = max(0L, c.likeNum-1)
                    }else {
                        c.likeStatus = 1
                        c.likeNum += 1
                    }
                    val ivDouble: View? = d?.findViewById(R.id.ivHeart)
                    val tvHeartCount: TextView? = d?.findViewById(R.id.tvHeartCount)
                    // The row is updated from the model only while it still shows this item (the
                    // heart's tag is set in bindItemView). A row recycled for another item is left
                    // alone, and this item's row shows the new state when it is bound.
                    if (null != ivDouble && ivDouble.tag === c) {
                        ivDouble.isSelected = c.likeStatus == 1
                        // A count of zero hides the label. This matches the rule in bindItemView.
                        if (c.likeNum == 0L) {
                            if(null != tvHeartCount) setVisible(tvHeartCount, false)
                        } else {
                            if(null != tvHeartCount) setVisible(tvHeartCount, true)
                            tvHeartCount?.text = CommonUtil.formatNumberW(c.likeNum)
                        }
                    }
                } else {
                    ToastUtil.showToast(mContext, CommonUtil.getErrorText(response!!.exception.message))
                }
                // Cleared once the response is handled, which lets the next heart tap through.
                isRequestLiking = false
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                ToastUtil.showToast(mContext, CommonUtil.getErrorText(response!!.exception.message))
                isRequestLiking = false
            }
        })
    }

    /**
     * Works out the cover size first, then binds views according to item.type.
     */
    protected fun bindItemView(helper: BaseViewHolder, item: FindFindItemModel) {
        //就是获取图片控件并绑定数据而已
        var img: ImageView = helper.getView(R.id.ivImg)
        // The cover width is half of the screen width minus the getDp(16) gap. For example, with a
        // 1080 screen width and getDp(16) at 48, finalW is (1080-48)/2 = 516.
        var finalW = (CommonUtil.getScreenWidth() - getDp(16)) / 2
        var finalH = 0
        var layoutParams = img.layoutParams as ConstraintLayout.LayoutParams
        // With both dimensions present, the ratio becomes "w:h" and finalH = finalW / w * h. For
        // example, 516 with a 600x800 cover gives 516/600*800 = 688. A value that does not parse
        // as an integer throws, and the cover falls back to square.
        if (!TextUtils.isEmpty(item.coverWidth) && !TextUtils.isEmpty(item.coverHeight)) {
            try {
                layoutParams.dimensionRatio = item.coverWidth+":"+item.coverHeight
                var w1 = item.coverWidth?.toInt()
                var h1 = item.coverHeight?.toInt()
                finalH = ((finalW / (w1!!.toFloat())) *  (h1!!.toFloat())).toInt()//已知 finalW     finalH = finalW / w * h
            } catch (e:Exception) {
                e.printStackTrace()
                layoutParams.dimensionRatio = "1:1"
                finalH = finalW //正方形
                Log.e("tag", "图片尺寸异常")
            }
        } else {
            // A missing width or height also gives a square cover, with finalH equal to finalW.
            layoutParams.dimensionRatio = "1:1"
            finalH = finalW //正方形
        }
        // A type outside the four constants gets only the layout ratio set, and no views are
        // bound.
        when(item.type) {
            // Living rows bind the avatar, the master badge, the tag (hidden when empty), the live
            // status and a cover with all four corners rounded by 8dp.
            ITEM_TYPE_LIVING -> {
                var ivAvatar: ImageView = helper.getView(R.id.ivAvatar)
                var ivAvatarBg = helper.getView<ImageView>(R.id.ivAvatarBg)
                var tvName: TextView = helper.getView<TextView>(R.id.tvName)
                var tvTip: TextView = helper.getView(R.id.tvTag)
                var liveStatusView: LiveStatusView? = helper.getView(R.id.liveStatusView)
                var title: TextView = helper.getView<TextView>(com.vellevan.res.R.id.tvTitle)

                var option = ImageLoaderOptions.createImageOptions(ivAvatar, "${item.avatar}")
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .isCircle(true)
                        .build()
                ImageLoaderManager.getInstance().show(mContext, option)
                setVisible(ivAvatarBg, item.isMaster)
                setVisible(tvTip, !TextUtils.isEmpty(item.tagStr))
                tvName.text = "${item.nickname}"
                tvTip.text = "${item.tagStr}"
                title.text = "${item.titleStr}"
                // The living layout must contain liveStatusView, since the null check on it throws
                // if it is missing.
                liveStatusView!!.bindData(item!!.status, item!!.liveNum, item!!.liveTime)
                //绑定高度和加载图片
                var option2 = ImageLoaderOptions.createImageOptions(img, "${item.coverImg}")
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .override(finalW, finalH)
                        .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL))
                        .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                        .build()
                ImageLoaderManager.getInstance().show(mContext, option2)
            }
            // Resource rows bind only the cover image.
            ITEM_TYPE_RES -> {
                var option2 = ImageLoaderOptions.createImageOptions(img, "${item.coverImg}")
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .override(finalW, finalH)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL))
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .build()
                ImageLoaderManager.getInstance().show(mContext, option2)
            }
            ITEM_TYPE_PIC_WORD, ITEM_TYPE_VIDEO -> {
                var layout: ConstraintLayout = helper.getView(R.id.rootView)
                var title: TextView = helper.getView<TextView>(com.vellevan.res.R.id.tvTitle)
                var ivAvatar: ImageView = helper.getView(R.id.ivAvatar)
                var ivAvatarBg: ImageView = helper.getView(R.id.ivAvatarBg)
                var tvName: TextView = helper.getView(R.id.tvName)
                var tvTip: TextView = helper.getView(R.id.tvTag)
                var tvNumber: TextView = helper.getView(R.id.tvHeartCount)
                var ivLike: ImageView = helper.getView(R.id.ivHeart)
                var ivPlayer: ImageView = helper.getView(R.id.ivPlayer)
                bindErrorView(helper, item)
                setVisible(ivAvatarBg, item.isMaster)
                setVisible(tvTip, !TextUtils.isEmpty(item.tagStr))
                // The play icon marks video items in the layout they share with picture-word
                // items.
                setVisible(ivPlayer, item.type == ITEM_TYPE_VIDEO)
                tvName.text = "${item.nickname}"
                tvTip.text = "${item.tagStr}"
                title.text = "${item.titleStr}"
                var option = ImageLoaderOptions.createImageOptions(ivAvatar, "${item.avatar}")
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .isCircle(true)
                        .build()
                ImageLoaderManager.getInstance().show(mContext, option)
                // A count of zero hides the label. toLike follows the same rule when it patches a
                // row.
                if (item.likeNum == 0L) {
                    setVisible(tvNumber, false)
                } else {
                    setVisible(tvNumber, true)
                    tvNumber.text = CommonUtil.formatNumberW(item.likeNum)
                }

                if (item.likeStatus == 1) {
                    ivLike.isSelected = true
                } else {
                    ivLike.isSelected = false
                }
                // The tag records which model this recycled row currently shows. toLike compares
                // it by identity before changing the views.
                ivLike.tag = item

                //绑定高度和加载图片
                var option2 = ImageLoaderOptions.createImageOptions(img, "${item.coverImg}")
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .override(finalW, finalH)
                        .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.TOP))
                        .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                        .build()
                // Unlike the other types, this cover rounds only its top corners.
                ImageLoaderManager.getInstance().show(mContext, option2)
                // The delete button is registered whatever its visibility, so any visible delete
                // button reaches requestCancel.
                helper.addOnClickListener(R.id.ivHeart)
                        .addOnClickListener(R.id.tvHeartCount)
                        .addOnClickListener(R.id.viewHeart)
                        .addOnClickListener(R.id.tvDeleteBtn)
            }
        }
    }

    /**
     * Sets the error overlay by list mode. The plain feed and unknown modes always hide it.
     * Personal lists show it only for items where isAuditFail is true, with texts set per mode.
     */
    private fun bindErrorView(helper: BaseViewHolder, item: FindFindItemModel) {
        var clErrorView : ConstraintLayout = helper.getView(R.id.clErrorView)
        var tv : TextView = helper.getView(R.id.tvErrorReason)
        var tvDeleteBtn : TextView = helper.getView(R.id.tvDeleteBtn)
        when (statusEnum) {
            FindFind2AdapterEnum.FindFind-> setVisible(clErrorView, false)
            FindFind2AdapterEnum.FindPersonalCollection-> {
                //显示删除
                tv.text = "内容已删除"
                tvDeleteBtn.text = "取消收藏"
                if(item.isAuditFail) setVisible(clErrorView, true)
                else setVisible(clErrorView, false)
            }
            FindFind2AdapterEnum.FindPersonalLike-> {
                tv.text = "内容已删除"
                tvDeleteBtn.text = "取消点赞"
                if(item.isAuditFail) setVisible(clErrorView, true)
                else setVisible(clErrorView, false)
                // In the like list the delete button shows only for failed items on the user's own
                // list. The collection branch leaves button visibility as it was.
                setVisible(tvDeleteBtn, item.isAuditFail && isSelf)
            }
            FindFind2AdapterEnum.FindPersonalCreate-> {
                tvDeleteBtn.text = "删除动态"
                if(item.isAuditFail) {
                    setVisible(clErrorView, true)
                    // The creation list shows the server's audit result as the reason, and does so
                    // only for failed items.
                    tv.text = "${item.auditResult}"
                }
                else setVisible(clErrorView, false)
                setVisible(tvDeleteBtn, item.isAuditFail && isSelf)
            }
            else -> setVisible(clErrorView, false)
        }
    }

    /**
     * The position must be a valid index into mData. The item is removed, the removal is
     * announced, and then a change at the same position is posted with the new size as payload.
     * When the list becomes empty, the stored empty view switches to its empty state.
     */
    private fun deleteSuccess(position: Int) {
        mData.remove(mData[position])//删除本地数据
        this@FindFind2Adapter.notifyItemRemoved(position)//通知删除局部
        this@FindFind2Adapter.notifyItemChanged(position, mData.size)//通知调整索引
        if (mData.size == 0) emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
    }

    /**
     * Dismissing here keeps a dialog opened from this list from staying on screen after the
     * adapter leaves its RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        dialog?.dismiss()
    }

    /**
     * This replaces any earlier long-press listener. Only picture-word and video items get the
     * delete dialog; the press is consumed, so it does not also open the row.
     */
    fun setOnCanCanel(){
        setOnItemLongClickListener(object: BaseQuickAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, b: Int): Boolean {
                val model = mData[b] as FindFindItemModel
                if (model.getItemType() == ITEM_TYPE_PIC_WORD || model.getItemType() == ITEM_TYPE_VIDEO) {
                    val editDialog = FindFindEditDialog(mContext, object : FindFIndEditCallBack {
                        override fun onClick() {
                            deleteSuccess(b)
                        }
                    })
                    dialog?.dismiss()
                    // The dialog's callback removes the row at the position captured when the long
                    // press happened.
                    dialog = editDialog.toShow(model)
                }
                return true
            }

        })
    }

    fun getMyEmptyView(): MyEmptyView? {
        return emptyView
    }

    /**
     * Behaves the same as loadEmptyView: both only store the view that deleteSuccess uses.
     */
    fun setEmptyView(emptyView: MyEmptyView?) {
        this.emptyView = emptyView
    }

    fun loadEmptyView(emptyView: MyEmptyView?){
        this.emptyView = emptyView
    }

    /**
     * Logs an event with location position-1 and the goods id and title from queryFindGoodsModel.
     * A missing goods model sends the text "null", because the values are built with string
     * templates.
     */
    fun dotLog(eventName: String, item: FindFindItemModel, position: Int){
        //打点
        DotLog().setEventName(eventName).add("type", "${item.typeStr}").add("user_id", "${item.userId}").add("title", "${item.title}").add("location", "${position-1}").add("item_id", "${item?.queryFindGoodsModel()?.id}").add("item_title", "${item?.queryFindGoodsModel()?.itemTitle}").commit()
    }

    /**
     * The user's own list logs only the operation under the own-homepage event. Other users' lists
     * log it under the others-homepage event, together with the item's userId.
     */
    fun dotLog(operation: String?, item: FindFindItemModel) {
        if(isSelf)
        DotLog().setEventName("click_app_findwonderful_homepage").add("operation", "${operation}").commit()
        else DotLog().setEventName("click_app_findwonderful_others_homepage").add("operation", "${operation}").add("user_id", "${item.userId}").commit()
    }
}

/*
 * Renders a chat message's takeout red-pocket tags and hides the whole card when there are none.
 * More than one tag shows a three-column grid, and exactly one tag shows a single image. The
 * instance keeps the grid adapter and a flag, so the show event is logged once and the adapter and
 * its spacing are built once until onViewRecycled clears both. Taps log a click event and go
 * through toSkipUrl, which runs an authorization flow first for the "mt_wm" platform code and
 * otherwise calls onClickLocalRedPacket directly.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.mt.MTAuthListener
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardItem
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.RedPocketAdapter
import com.brisalin.android.activity.ai_chat_2.utils.adapter.ChatAdapterListener
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.databinding.ItemChatTakeoutRedPocketBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonRequestUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.CommonUtil as BaseCommonUtil
import com.brisalin.android.utils.GridSpaceItemDecoration as GridSpacingItemDecoration

/**
 * 外卖红包单元格
 */
class ItemChatRedPocket {
    /**
     * Set on the first bind that has tags and reset only by onViewRecycled, which limits the show
     * event to once per recycle cycle.
     */
    private var isDotLog = false
    /**
     * Created on the first multi-tag bind, and later binds refill it through setNewData instead of
     * building a new one.
     */
    private var adapter : RedPocketAdapter? = null

    fun setData(
        context: Context,
        binding: ItemChatTakeoutRedPocketBinding,
        item: ChatMessage?,
        listener: ChatAdapterListener?
    ) {
        // Delegates with isInRoundGroupedSection set to false.
        setData(context,binding,item,listener,false)
    }

    fun setData(
        context: Context,
        binding: ItemChatTakeoutRedPocketBinding,
        item: ChatMessage?,
        listener: ChatAdapterListener?,
        isInRoundGroupedSection: Boolean
    ) {

        item ?: return

        val redPocketTags = item.redPocketTags
        // A null or empty tag list hides the card and returns before logging, so isDotLog stays
        // false and a later bind with tags still logs the show event.
        if(redPocketTags.isNullOrEmpty()){
            binding.root.setVisible(false)
            return
        }
        binding.root.setVisible(true)
        if(!isDotLog){
            isDotLog=true
            // The title is the fixed collective label when there are several tags, and otherwise
            // the first tag's title or an empty string.
            DotLog().setEventName("show_aibutler_takeout_bonus_result")
                .add("title",if(redPocketTags.size>1)"集合" else redPocketTags[0]?.title?:"")
                .add("message_id",item.messageId)
                .add("session_id",item.sessionId)
                .commit()
        }
        // For example, four tags give a grid of two rows with three columns, while one tag shows
        // only the image.
        if(redPocketTags.size>1){
            binding.rvRedPocketTags.setVisible(true)
            binding.ivImage.setVisible(false)
            // The layout manager is attached only once and stays on the view across rebinds.
            if (binding.rvRedPocketTags.layoutManager == null) {
                binding.rvRedPocketTags.layoutManager = GridLayoutManager(binding.root.context, 3)
            }
            if(adapter==null){
                // The adapter takes the first tag's ratio as the ratio for the whole grid.
                adapter = RedPocketAdapter(redPocketTags.toMutableList(),item.redPocketTags?.getOrNull(0)?.ratio)
                binding.rvRedPocketTags.adapter = adapter
                //防止多次添加
                if (binding.rvRedPocketTags.itemDecorationCount > 0) {
                    binding.rvRedPocketTags.removeItemDecorationAt(0)
                }
                binding.rvRedPocketTags.addItemDecoration(
                    GridSpacingItemDecoration(
                        3, // 每行显示3个
                        CommonUtil.dip2px(11f),
                        false // 不包含边缘的间距
                    )
                )
                adapter?.setOnItemClickListener { adapter, view, position ->
                    val model = item.redPocketTags?.getOrNull(position)
                    DotLog().setEventName("click_aibutler_takeout_bonus_platform")
                        .add("title",model?.title?:"")
                        .add("session_id",item.sessionId)
                        .add("message_id",item.messageId)
                        .commit()
                    toSkipUrl(context,model,listener)
                }
            }else{
                // This replaces only the data; the click listener set when the adapter was created
                // is kept.
                adapter?.setNewData(item.redPocketTags)
            }
        }else{
            binding.rvRedPocketTags.setVisible(false)
            binding.ivImage.setVisible(true)
            // A missing ratio falls back to 1f, which makes the image square.
            binding.ivImage.setWidthToHeightRatio(redPocketTags.getOrNull(0)?.ratio?:1f)
            ShareAwareImageLoader.load(
                binding.ivImage,
                redPocketTags.getOrNull(0)?.picUrl,
                R.mipmap.img_banner_default
            )
            // The click handler is set again on every bind, so it always uses this bind's tags.
            binding.ivImage.onClick{
                DotLog().setEventName("click_aibutler_takeout_bonus_platform")
                    .add("title",redPocketTags.getOrNull(0)?.title?:"")
                    .add("session_id",item.sessionId)
                    .add("message_id",item.messageId)
                    .commit()
                toSkipUrl(context,item?.redPocketTags?.getOrNull(0),listener)
            }
        }

    }

    fun toSkipUrl(context: Context, model : LocalLifeCardItem?, listener : ChatAdapterListener?){
        // Only the exact code "mt_wm" goes through authorization, and any other value, including a
        // null model, skips it.
        if(model?.platformCode == "mt_wm"){
            // The context must be a FragmentActivity here, or the cast throws ClassCastException.
            AuthorManager(context as FragmentActivity)?.startAuthorize("美团", true, null, object : AuthorListener(){
                override fun authorSuccess() {
                    super.authorSuccess()
                    listener?.onClickLocalRedPacket(model)
                }

                override fun mtAuthListener(): MTAuthListener {
                    return object : MTAuthListener(){
                        /**
                         * This runs when the authorization manager reports no existing
                         * authorization. The third-party authorization is then started, and its
                         * code is uploaded before the listener is called.
                         */
                        override fun noMTAuth() {
                            super.noMTAuth()
                            ThirdAppUtil.meituanAuthor(context as Activity, object : MTAuthListener() {
                                override fun authorSuccess(authCode: String) {
                                    super.authorSuccess(authCode)
                                    // The progress dialog is shown before the upload and hidden in
                                    // both the success and the failure callback.
                                    LoadingUtil.getInstance().showProgressDialog(context)
                                    CommonRequestUtil.putMTAuthCode(context, authCode, {
                                        LoadingUtil.getInstance().hideProgressDialog()
                                        listener?.onClickLocalRedPacket(model)
                                    }, {
                                        LoadingUtil.getInstance().hideProgressDialog()
                                        ToastUtil.showLongToast(context, BaseCommonUtil.getErrorText(it))
                                    })
                                }

                                // On failure the message is shown as a long toast and the listener
                                // is not called.
                                override fun authorFail(code: Int, msg: String) {
                                    super.authorFail(code, msg)
                                    ToastUtil.showLongToast(context, msg)
                                }
                            })
                        }
                    }
                }
            })
        }else{
            // Passes the model unchanged, which may be null.
            listener?.onClickLocalRedPacket(model)
        }
    }

    /**
     * Clears the adapter and the log flag, so the next bind builds a new adapter and logs the show
     * event again. The layout manager and decoration stay on the RecyclerView.
     */
    fun onViewRecycled(){
        adapter = null
        isDotLog = false
    }
}

/*
 * Turns the chat messages marked for sharing into one tall image. buildShareSnapshotBitmap takes
 * the selected messages and gathers their image URLs. It fetches those images with Glide on a
 * worker thread, then hops to the main thread. There it installs the bitmaps in
 * ShareSnapshotImageResolver, binds a fresh ChatAdapter to a detached RecyclerView, and draws it
 * into a bitmap. exportSelectedMessagesSnapshotPath saves that bitmap as a PNG in the app image
 * cache and reports the path. The resolver map is live only between begin and end around that
 * synchronous render, and every failure path reports null.
 */
package com.brisalin.android.activity.ai_chat_2.utils.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardItem
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.utils.adapter.ChatAdapterListener
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageAction
import com.brisalin.android.utils.BitmapUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CachePathUtil
import com.vellevan.base.utils.LogUtil

object AiChat2ShareSnapshotBuilder {

    private const val TAG = "AiChat2ShareSnapshot"
    private const val PRELOAD_THREAD_NAME = "ai-chat-share-preload"

    /**
     * Compresses at quality 100 under a name built from the current millisecond time, so repeated
     * exports get distinct names unless they land in the same millisecond. The save runs on the
     * thread that delivers the bitmap, which is the main thread for a rendered snapshot. The
     * saver's result, which may be null, goes straight to onReady.
     */
    fun exportSelectedMessagesSnapshotPath(
        hostActivity: FragmentActivity,
        context: Context,
        adapter: ChatAdapter,
        recyclerViewWidth: Int,
        fallbackWidthProvider: () -> Int,
        isStillActive: () -> Boolean,
        onReady: (String?) -> Unit
    ) {
        buildShareSnapshotBitmap(
            hostActivity = hostActivity,
            adapter = adapter,
            recyclerViewWidth = recyclerViewWidth,
            fallbackWidthProvider = fallbackWidthProvider,
            isStillActive = isStillActive
        ) { bitmap ->
            if (bitmap == null) {
                onReady(null)
                return@buildShareSnapshotBitmap
            }
            val savedPath = BitmapUtil.saveImageFromBitmap(
                CachePathUtil.getAppImageCachePath(context),
                bitmap,
                Bitmap.CompressFormat.PNG,
                "ai_chat_share_${System.currentTimeMillis()}",
                100
            )
            onReady(savedPath)
        }
    }

    /**
     * Public so callers can see which URLs a snapshot will preload. Only the six listed message
     * types contribute, and null or blank URLs are skipped. For example, two goods cards that
     * share a guidePicUrl yield one entry.
     */
    fun collectShareSnapshotImageUrls(messages: List<ChatMessage>): Set<String> {
        // The linked set removes duplicates but keeps first-seen order, so preloading follows
        // message order.
        val urls = linkedSetOf<String>()
        messages.forEach { message ->
            when (message.messageType) {
                // A goods card can add up to two URLs: the guide picture and the commission tag.
                ChatMessageType.GOODS_CARD -> {
                    val goods = message.goodsInfo
                    addIfValid(urls, goods?.guidePicUrl)
                    addIfValid(urls, goods?.highCommissionTagUrl)
                }

                ChatMessageType.RED_POCKET -> {
                    message.redPocketTags?.forEach { addIfValid(urls, it.picUrl) }
                }

                ChatMessageType.PAGE_SCROLLING_GOODS_LIST -> {
                    message.pageScrollingGoodsListModel?.list?.forEach { addIfValid(urls, it.guidePicUrl) }
                }

                ChatMessageType.WELCOME -> {
                    message.aiHomeData?.dailyModule?.blocks?.forEach { addIfValid(urls, it.picUrl) }
                }

                ChatMessageType.IMAGE -> {
                    message.imageCardData?.list?.forEach { addIfValid(urls, it.picUrl) }
                }

                ChatMessageType.PRICE_COMPARE_DETAIL -> {
                    addIfValid(urls, message.priceCompareDetailModel?.product?.itemPicUrl)
                }
                else -> Unit
            }
        }
        return urls
    }

    private fun buildShareSnapshotBitmap(
        hostActivity: FragmentActivity,
        adapter: ChatAdapter,
        recyclerViewWidth: Int,
        fallbackWidthProvider: () -> Int,
        isStillActive: () -> Boolean,
        onReady: (Bitmap?) -> Unit
    ) {
        // The list is copied once here, so later changes to adapter.data do not change what gets
        // rendered.
        val selectedMessages = adapter.data.filter { it.isShareSelected }.toMutableList()
        if (selectedMessages.isEmpty()) {
            onReady(null)
            return
        }
        val imageUrls = collectShareSnapshotImageUrls(selectedMessages)
        // The fallback is called only when the known width is not positive, and its result is
        // clamped. For example, widths of 0 and -5 give 1, while 1080 is used as is.
        val recyclerWidth = recyclerViewWidth.takeIf { it > 0 } ?: fallbackWidthProvider().coerceAtLeast(1)
        // Glide's blocking get() must not run on the main thread, so all preloading happens on
        // this named worker thread.
        Thread {
            val preloadedBitmaps = linkedMapOf<String, Bitmap>()
            imageUrls.forEach { url ->
                try {
                    // Each image is requested at a target size of recyclerWidth by recyclerWidth.
                    // A failed URL is logged and left out of the map, so resolve returns null for
                    // it during rendering.
                    preloadedBitmaps[url] = Glide.with(hostActivity)
                        .asBitmap()
                        .load(url)
                        .submit(recyclerWidth, recyclerWidth)
                        .get()
                } catch (e: Exception) {
                    LogUtil.debugLog("分享截图预加载失败: $url, ${e.message}")
                }
            }
            // If the host is already inactive, onReady gets null on the main thread.
            if (!isStillActive()) {
                hostActivity.runOnUiThread { onReady(null) }
                return@Thread
            }
            hostActivity.runOnUiThread {
                // This is checked again because the host may become inactive between posting this
                // block and running it.
                if (!isStillActive()) {
                    onReady(null)
                    return@runOnUiThread
                }
                // begin comes before the render, and end sits in finally, so the map is cleared
                // even when rendering throws.
                ShareSnapshotImageResolver.begin(preloadedBitmaps)
                try {
                    onReady(renderOffscreenSnapshotBitmap(hostActivity, selectedMessages, recyclerWidth))
                } catch (e: Throwable) {
                    LogUtil.debugLog("分享截图离屏渲染失败: ${e.message}")
                    onReady(null)
                } finally {
                    ShareSnapshotImageResolver.end()
                }
            }
        }.apply {
            name = PRELOAD_THREAD_NAME
        }.start()
    }

    /**
     * The RecyclerView is never attached to a window. An exact width with an unspecified height
     * lets LinearLayoutManager lay out every item, so measuredHeight covers the whole
     * conversation.
     */
    private fun renderOffscreenSnapshotBitmap(
        hostActivity: FragmentActivity,
        selectedMessages: List<ChatMessage>,
        recyclerWidth: Int
    ): Bitmap {
        val snapshotRecyclerView = RecyclerView(hostActivity).apply {
            layoutManager = LinearLayoutManager(hostActivity)
            // With no item animator, the single draw shows views at their final laid-out
            // positions.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(Color.WHITE)
        }
        // The adapter works on its own copy of the messages. It uses the no-op listener, and share
        // mode is switched off for it.
        val snapshotAdapter = ChatAdapter(hostActivity, selectedMessages.toMutableList()).apply {
            listener = exportAdapterListener
            isShareModeEnabled = false
        }
        snapshotRecyclerView.adapter = snapshotAdapter
        snapshotRecyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Bitmap.createBitmap rejects a zero dimension, so an empty measurement of 0 becomes a
        // height of 1.
        val bitmapHeight = snapshotRecyclerView.measuredHeight.coerceAtLeast(1)
        snapshotRecyclerView.layout(0, 0, recyclerWidth, bitmapHeight)
        return Bitmap.createBitmap(recyclerWidth, bitmapHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            // The white fill sits under the views, so any uncovered area comes out white rather
            // than transparent.
            canvas.drawColor(Color.WHITE)
            snapshotRecyclerView.draw(canvas)
        }
    }

    private fun addIfValid(set: LinkedHashSet<String>, url: String?) {
        if (!url.isNullOrBlank()) {
            set.add(url)
        }
    }

    /**
     * Every callback does nothing, so binding views offscreen cannot trigger real chat actions.
     */
    private val exportAdapterListener: ChatAdapterListener = object : ChatAdapterListener {
        override fun onUserMessageActionClick(
            action: AiChatUserMessageAction,
            content: String,
            position: Int
        ) = Unit
        override fun onTypewriterTyping(holder: BaseViewHolder) = Unit
        override fun onTypewriterFinished(holder: BaseViewHolder) = Unit
        override fun onSseEndFooterShareClick(item: ChatMessage, position: Int) = Unit
        override fun onSseEndFooterRefreshClick(item: ChatMessage, position: Int) = Unit
        override fun onAiErrorRetryClick(item: ChatMessage, position: Int) = Unit
        override fun onRecommendationQuestionClick(question: String) = Unit
        override fun onClickLocalRedPacket(localLifeCardItem: LocalLifeCardItem?) = Unit
        override fun onLoginGuideClick(item: ChatMessage, position: Int) = Unit
        override fun onSettingEntryClick(item: ChatMessage, position: Int) = Unit
        override fun onScenarioCardChanged(holder: BaseViewHolder) = Unit
        override fun onPriceMonitoringCardChanged(holder: BaseViewHolder) = Unit
        override fun onGoodsRecommendationCardChanged(holder: BaseViewHolder) = Unit
        override fun onPriceCompareDetailSkuSelectClick(item: ChatMessage, position: Int) = Unit
        override fun onCardDetailToggled(holder: BaseViewHolder) = Unit
        override fun onScenarioOptionSelected(
            item: ChatMessage,
            questionIndex: Int,
            option: String
        ) = Unit
        override fun onScenarioNextQuestion(item: ChatMessage) = Unit
        override fun onScenarioPrevQuestion(item: ChatMessage) = Unit
        override fun onScenarioConfirm(item: ChatMessage) = Unit
        override fun onWelcomeBlockClick(title: String) = Unit
        override fun onWelcomeGoodsClick(sendContent: String, itemId: String?, shopType: String?) = Unit
    }
}

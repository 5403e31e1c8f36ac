/*
 * Binds a chat welcome header to a view binding and picks one of three layouts from the message's
 * home state: new user, returning user without chat, or daily. For any other state it hides the
 * prompt area. setData stores the binding, the message and the callbacks. The daily path goes
 * through applyHomeData, which fills quick-query blocks through one shared adapter and then shows
 * the saved amount directly or rolls it once per message. Each path sets stage flags and calls
 * tryFireAllFinished, which invokes onAllAnimationsFinished at most once until a different message
 * resets the flags. onViewRecycled cancels animations, resets views and drops the binding.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ColdStartBlock
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ColdStartBlockAdapter
import com.brisalin.android.activity.ai_chat_2.utils.helps.AiChatAmountRollingAnimator
import com.brisalin.android.databinding.ItemChatWelcomeHeaderBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.vellevan.base.extension.addImageAutoHeight
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ExpandKtUtil

class ItemChatWelcome {

    /**
     * Binding currently shown. It becomes null in onViewRecycled, and the amount-roll completion
     * compares against it so that a finished roll on an old binding changes nothing.
     */
    private var currentBinding: ItemChatWelcomeHeaderBinding? = null
    private var currentItem: ChatMessage? = null
    /**
     * The callbacks live in fields because the banner lambda and the block-click listener read
     * them at click time. A rebind can then swap them without recreating the listeners.
     */
    private var onBlockClickRef: ((String) -> Unit)? = null
    private var onGoodsSendRef: ((String, String?, String?) -> Unit)? = null

    /**
     * Stage flags. Completion needs contentDone or homeDataFailed to be set, and allFinishedFired
     * stops a second invocation.
     */
    private var contentDone = false
    private var homeDataFailed = false
    private var allFinishedFired = false
    private var amountDone = false
    /**
     * A listener assigned after completion has already fired is invoked at once, so a late
     * subscriber still gets the signal.
     */
    var onAllAnimationsFinished: (() -> Unit)? = null
        set(value) {
            field = value
            if (allFinishedFired) value?.invoke()
        }

    private var adapter: ColdStartBlockAdapter? = null
    /**
     * One animator serves every bind and is cancelled before each new bind and on recycle.
     */
    private val amountRollingAnimator = AiChatAmountRollingAnimator()
    private val descFadeInInterpolator = DecelerateInterpolator()

    fun setData(
        activity: FragmentActivity,
        binding: ItemChatWelcomeHeaderBinding,
        item: ChatMessage?,
        onBlockClick: ((String) -> Unit)? = null,
        onGoodsSend: ((String, String?, String?) -> Unit)? = null,
        onCharTyped: (() -> Unit)? = null
    ) {
        if (item == null) return
        // The same message on the same binding only refreshes the callbacks. The roll is not
        // restarted, the show event is not logged again and no views are reset.
        if (currentItem === item && currentBinding === binding) {
            onBlockClickRef = onBlockClick
            onGoodsSendRef = onGoodsSend
            return
        }

        // Any roll started by an earlier bind is stopped before the views are rewritten. This also
        // covers the same message moved to a new binding.
        amountRollingAnimator.cancel()
        // The flags reset only for a different message. The same message on a new binding keeps
        // allFinishedFired, so its completion does not fire a second time.
        if (currentItem !== item) {
            resetStageState()
        }

        currentBinding = binding
        currentItem = item
        onBlockClickRef = onBlockClick
        onGoodsSendRef = onGoodsSend

        // 埋点
        val statusCardTitle = when (item.aiHomeData?.homeState) {
            "NEW_USER" -> "新用户"
            "OLD_NO_CHAT" -> "老用户未回话"
            "DAILY" -> "常态屏"
            else -> ""
        }
        // The show event is logged on every full bind, with an empty title for an unrecognised
        // state.
        DotLog().setEventName("show_aibutler_home_statuscard")
            .add("title", statusCardTitle)
            .commit()

        // 基本信息
        val userAlias = item.aiHomeData?.effectiveUserAlias
        // A null or blank alias falls back to the literal greeting word, so the title always has a
        // name part.
        val userName = if (userAlias.isNullOrBlank()) "你好" else userAlias
        binding.tvTitle.text = "Hi~ ${userName}!"
        when (item.aiHomeData?.homeState) {
            "NEW_USER" -> {
                // 新用户
                ExpandKtUtil.setVisible(binding.layoutTopPrompt, true)
                ExpandKtUtil.setVisible(binding.layoutNoContent, true)
                // Each branch sets the image width and margins because a reused binding may still
                // hold the values of another state.
                binding.ivIpImage.layoutParams.width = binding.root.context.resources.getDimension(R.dimen.dp_120).toInt()
                KotlinExecutorsUtil.setMargins(binding.ivIpImage, 0, binding.root.context.resources.getDimension(R.dimen.dp_12).toInt(), binding.root.context.resources.getDimension(R.dimen.dp_10).toInt(), 0)
                ExpandKtUtil.setVisible(binding.layoutContent, false)
                ExpandKtUtil.setVisible(binding.tvTopPrompt, true)
                binding.tvTopPrompt.text = "网购省钱路上，我也将是你的："
                // Each state branch shows at most one of layout0, layout1 and layout2. The daily
                // branch hides all three and leaves layout2 to applyHomeData.
                ExpandKtUtil.setVisible(binding.layout0, true)
                ExpandKtUtil.setVisible(binding.layout1, false)
                ExpandKtUtil.setVisible(binding.layout2, false)

                // The goods banner area appears only when the goods list has at least one entry.
                ExpandKtUtil.setVisible(binding.layoutNewPersonGoods, !item.aiHomeData?.newUserModule?.goodsList.isNullOrEmpty())
                // With no guide URL, height 0 plus a dimension ratio makes ConstraintLayout size
                // the bundled image by its aspect, here 1080:1356.
                if (item.aiHomeData?.newUserModule?.guideImageUrl.isNullOrBlank()) {
                    (binding.layout0Bg.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.height = 0
                        it.dimensionRatio = "1080:1356"
                        binding.layout0Bg.layoutParams = it
                    }
                    binding.layout0Bg.setImageResource(R.mipmap.content_new_xxxhdpi)
                } else {
                    binding.layout0Bg.addImageAutoHeight(activity, item.aiHomeData?.newUserModule?.guideImageUrl ?: "")
                }

                binding.tvNewPersonTitle.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvNewPersonTitle, item.aiHomeData?.newUserModule?.benefitTitle ?: "")

                // A click with blank sendContent does nothing. When logged out it opens the login
                // route and stops. Otherwise it logs and sends through onGoodsSendRef, preferring
                // itemId if it is not blank. For example, itemId "" with itemIdStr "123" sends
                // "123".
                binding.welcomeGoodsBanner.bind(
                    goodsList = item.aiHomeData?.newUserModule?.goodsList,
                    onGoodsClick = { goods ->
                        if (goods.sendContent.isNullOrBlank()) return@bind
                        if (!MMKVUtil.isLogin()) {
                            ARouter.getInstance().build("/excessive/login_excessive").navigation()
                            return@bind
                        }
                        DotLog().setEventName("click_aibutler_home_statuscard_newuser")
                            .add("item_id", goods.itemIdStr ?: "")
                            .add("item_title", goods.title ?: "")
                            .commit()
                        onGoodsSendRef?.invoke(
                            goods.sendContent!!,
                            goods.itemId?.takeIf { it.isNotBlank() } ?: goods.itemIdStr,
                            goods.shopType
                        )
                    }
                )
                // Nothing animates in this state, so the stage completes right away.
                markHomeDataSettledImmediately()
            }
            "OLD_NO_CHAT" -> {
                // 老用户未回话
                ExpandKtUtil.setVisible(binding.layoutTopPrompt, true)
                ExpandKtUtil.setVisible(binding.layoutNoContent, true)
                binding.ivIpImage.layoutParams.width = binding.root.context.resources.getDimension(R.dimen.dp_120).toInt()
                KotlinExecutorsUtil.setMargins(binding.ivIpImage, 0, binding.root.context.resources.getDimension(R.dimen.dp_12).toInt(), binding.root.context.resources.getDimension(R.dimen.dp_30).toInt(), 0)
                ExpandKtUtil.setVisible(binding.layoutContent, false)
                ExpandKtUtil.setVisible(binding.tvTopPrompt, true)
                binding.tvTopPrompt.text = "相比旧版，我能帮你："
                ExpandKtUtil.setVisible(binding.layout0, false)
                ExpandKtUtil.setVisible(binding.layout1, true)
                ExpandKtUtil.setVisible(binding.layout2, false)
                if (item.aiHomeData?.oldNoChatModule?.guideImageUrl.isNullOrBlank()) {
                    (binding.layout1Bg.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.height = 0
                        it.dimensionRatio = "1080:1368"
                        binding.layout1Bg.layoutParams = it
                    }
                    binding.layout1Bg.setImageResource(R.mipmap.content_nochat_xxxhdpi)
                } else {
                    binding.layout1Bg.addImageAutoHeight(activity, item.aiHomeData?.oldNoChatModule?.guideImageUrl ?: "")
                }
                // The cart card shows only when its tips text is not blank. The GIF button is
                // loaded only in that case.
                if (item.aiHomeData?.oldNoChatModule?.cartCard?.cartTips.isNullOrBlank()) {
                    ExpandKtUtil.setVisible(binding.layoutCart, false)
                } else {
                    ExpandKtUtil.setVisible(binding.layoutCart, true)
                    binding.tvCartTips.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvCartTips, item.aiHomeData?.oldNoChatModule?.cartCard?.cartTips ?: "")
                    Glide.with(binding.root.context)
                        .asGif()
                        .load(R.drawable.qutongbu_btn)
                        .into(binding.ivCartGo)
                }

                // The click handler is set whether or not the card is visible. The cart action
                // runs from the haveLogin override of the login callback, using the message's
                // session and message ids.
                binding.layoutCart.onClick {
                    // 埋点
                    DotLog().setEventName("click_aibutler_home_statuscard_shoppingcart")
                        .commit()

                    LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                        override fun haveLogin() {
                            super.haveLogin()
                            ItemChatShoppingCart.handleClick(activity, item.sessionId, item.messageId)
                        }
                    }, true)
                }

                markHomeDataSettledImmediately()
            }
            "DAILY" -> {
                // 常态屏
                ExpandKtUtil.setVisible(binding.layoutTopPrompt, true)
                ExpandKtUtil.setVisible(binding.layoutNoContent, true)
                binding.ivIpImage.layoutParams.width = binding.root.context.resources.getDimension(R.dimen.dp_150).toInt()
                KotlinExecutorsUtil.setMargins(binding.ivIpImage, 0, binding.root.context.resources.getDimension(R.dimen.dp_24).toInt(), 0, 0)
                ExpandKtUtil.setVisible(binding.layoutContent, true)
                ExpandKtUtil.setVisible(binding.tvTopPrompt, false)
                // The amount starts at "0" so that applyHomeData can either write the final value
                // or roll up from it.
                binding.tvSavePrice.text = "0"
                ExpandKtUtil.setVisible(binding.layout0, false)
                ExpandKtUtil.setVisible(binding.layout1, false)
                ExpandKtUtil.setVisible(binding.layout2, false)

                // Completion for the daily state is signalled from applyHomeData, either at once
                // or when the roll ends.
                applyHomeData(item)
            }
            else -> {
                ExpandKtUtil.setVisible(binding.layoutTopPrompt, false)
                ExpandKtUtil.setVisible(binding.layoutNoContent, false)
                // An unknown or missing state counts as finished without data, so listeners are
                // not left waiting.
                markHomeDataFinishedWithoutData()
            }
        }

        // The IP GIF is loaded on every full bind, and onViewRecycled clears that load.
        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.daily_ip_img)
            .into(binding.ivIpImage)

        // Posting defers the callback until after this bind returns and the view's queued work has
        // run.
        binding.root.post {
            onCharTyped?.invoke()
        }
    }

    private fun applyHomeData(item: ChatMessage) {
        currentItem = item
        // Without a current binding nothing is applied and no completion is signalled.
        val binding = currentBinding ?: return
        // 快捷查询
        val blocks = item.aiHomeData?.dailyModule?.blocks
        // An empty or missing block list leaves layout2 hidden, as setData set it.
        if (!blocks.isNullOrEmpty()) {
            binding.tvLayout2Title.text = item.aiHomeData?.dailyModule?.askTitle ?: "你可以问我："
            ExpandKtUtil.setVisible(binding.layout2, true)
            ensureColdStartRecycler(binding, item)
            adapter?.submitImmediately(blocks)
        }

        // Missing shopping days count as 0, which hides the prompt.
        val daysCount = item.aiHomeData?.dailyModule?.savingBill?.shoppingDays ?: 0L
        // 陪伴天数
        if (daysCount > 0) {
            ExpandKtUtil.setVisible(binding.tvSavePrompt, true)
            // This runs only when shoppingDays is positive, so the value is present. For example,
            // 35 yields the sentence with 35 inserted.
            binding.tvSavePrompt.text = "陪你网购${item.aiHomeData?.dailyModule?.savingBill?.shoppingDays ?: "--"}天，已帮你省了"
        } else {
            ExpandKtUtil.setVisible(binding.tvSavePrompt, false)
        }

        // 彩头描述
        binding.tvSavePriceDesc.text = item.aiHomeData?.dailyModule?.savingBill?.equivalentText?.takeIf { it.isNotBlank() } ?: ""
        // Without equivalent text the description is hidden. Otherwise it is passed to
        // setInVisible(false), and a later step sets it visible either directly or by fading in.
        if (item.aiHomeData?.dailyModule?.savingBill?.equivalentText.isNullOrBlank()) {
            ExpandKtUtil.setVisible(binding.tvSavePriceDesc, false)
        } else {
            binding.tvSavePriceDesc.setInVisible(false)
        }

        val totalAmount = CommonUtil.getNumber(item.aiHomeData?.dailyModule?.savingBill?.totalCommission)
        // When no entrance is needed or the roll already played for this message, the final amount
        // shows at once and the stage completes.
        if (!item.welcomeNeedsEntrance || item.hasPlayedWelcomeAmountRoll) {
            binding.tvSavePrice.text = totalAmount
            binding.tvSavePriceDesc.alpha = 1f
            ExpandKtUtil.setVisible(binding.tvSavePriceDesc, true)
            amountDone = true
            contentDone = true
            tryFireAllFinished()
            return
        }

        // The flag is set before the roll starts, so a later rebind of this message, for example
        // after recycling, shows the final amount instead of rolling again.
        item.hasPlayedWelcomeAmountRoll = true
        amountDone = false
        // The amount rolls for 2000 ms. The completion lambda captures the binding that was
        // current when the roll started.
        amountRollingAnimator.start(
            textView = binding.tvSavePrice,
            amount = totalAmount,
            durationMs = SAVE_PRICE_ROLLING_DURATION_MS
        ) {
            // A recycled or replaced binding means this roll is stale. Its completion then touches
            // no views and signals nothing.
            if (currentBinding !== binding) {
                return@start
            }
            amountDone = true
            contentDone = true
            // The description fade starts before listeners are told that everything has finished.
            fadeInSavePriceDesc(binding)
            tryFireAllFinished()
        }
    }

    private fun fadeInSavePriceDesc(binding: ItemChatWelcomeHeaderBinding) {
        val descView = binding.tvSavePriceDesc
        // The animation is cancelled and alpha reset to 0 first, so a view that was partly faded
        // restarts cleanly instead of jumping.
        descView.animate().cancel()
        descView.alpha = 0f
        descView.visibility = View.VISIBLE
        descView.animate()
            .alpha(1f)
            .setDuration(SAVE_PRICE_DESC_FADE_IN_MS)
            .setInterpolator(descFadeInInterpolator)
            .start()
    }

    private fun ensureColdStartRecycler(
        binding: ItemChatWelcomeHeaderBinding,
        item: ChatMessage
    ) {
        // A RecyclerView without a layout manager gets a vertical one, with nested scrolling off
        // and no item animator.
        if (binding.rvColdStartBlocks.layoutManager == null) {
            binding.rvColdStartBlocks.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvColdStartBlocks.isNestedScrollingEnabled = false
            binding.rvColdStartBlocks.itemAnimator = null
        }
        // The adapter and its click listener are created once per instance and shared across
        // bindings.
        if (adapter == null) {
            val items: MutableList<ColdStartBlock> = mutableListOf()
            adapter = ColdStartBlockAdapter(items)
            binding.rvColdStartBlocks.adapter = adapter
            // This listener is created only once per instance, with the adapter. Each click
            // resolves the position against the blocks of the message bound at that time.
            adapter?.setOnItemClickListener { _, _, position ->
                val item = currentItem ?: return@setOnItemClickListener
                // A position outside the current blocks gives null data. The title and content are
                // then empty, the click is logged with an empty title and nothing else happens.
                val data = item.aiHomeData?.dailyModule?.blocks?.getOrNull(position)

                val itemTitle = data?.title?.trim() ?: ""
                val content = data?.content?.trim() ?: ""

                DotLog().setEventName("click_aibutler_home_quick_entry")
                    .add("session_id", item.sessionId)
                    .add("title", itemTitle)
                    .add("location", "middle")
                    .commit()

                // A block with a URL goes through the login gate and opens the scheme. A
                // logged-out user is logged as an unlogin click first. Without a URL, a non-empty
                // title sends the block's content, not its title.
                if (!data?.url.isNullOrBlank()) {
                    if (!MMKVUtil.isLogin()) {
                        DotLog().setEventName("click_app_unlogin_login_card")
                            .add("source", "function_button")
                            .commit()
                    }

                    LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                        override fun haveLogin() {
                            super.haveLogin()
                            SchemeUtil.schemePage(binding.root.context, data?.url ?: "")
                        }
                    }, true)
                } else if (itemTitle.isNotEmpty()) {
                    onBlockClickRef?.invoke(content)
                }
            }
        }
        // A RecyclerView from a newer binding is given the shared adapter so its blocks render
        // there.
        if (binding.rvColdStartBlocks.adapter !== adapter) {
            binding.rvColdStartBlocks.adapter = adapter
        }
    }

    /**
     * Callable from outside. Failed home data counts as finishing, so waiting listeners are still
     * released.
     */
    fun markHomeDataFinishedWithoutData() {
        homeDataFailed = true
        tryFireAllFinished()
    }

    private fun markHomeDataSettledImmediately() {
        amountDone = true
        contentDone = true
        tryFireAllFinished()
    }

    /**
     * Called only when the message changes, so a new message can fire completion again.
     */
    private fun resetStageState() {
        contentDone = false
        homeDataFailed = false
        allFinishedFired = false
        amountDone = false
    }

    /**
     * Fires only once until the next reset, and only after content finished or home data failed.
     */
    private fun tryFireAllFinished() {
        if (allFinishedFired) return
        if (!contentDone && !homeDataFailed) return
        allFinishedFired = true
        onAllAnimationsFinished?.invoke()
    }

    /**
     * The description is restored to full alpha, the content is hidden while still taking space,
     * the amount is reset and both GIF loads are cleared. Clearing the binding makes the next
     * setData a full bind, even for the same message.
     */
    fun onViewRecycled() {
        amountRollingAnimator.cancel()
        currentBinding?.also { binding ->
            binding.tvSavePriceDesc.animate().cancel()
            binding.tvSavePriceDesc.alpha = 1f
            binding.layoutContent.visibility = View.INVISIBLE
            binding.tvSavePrice.text = "0"
            Glide.with(binding.root.context).clear(binding.ivIpImage)
            Glide.with(binding.root.context).clear(binding.ivCartGo)
        }
        currentBinding = null
    }

    companion object {
        // 彩头滚动参数
        private const val SAVE_PRICE_ROLLING_DURATION_MS = 2000L
        private const val SAVE_PRICE_DESC_FADE_IN_MS = 300L
    }
}

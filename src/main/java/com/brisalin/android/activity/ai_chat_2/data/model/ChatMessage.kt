/*
 * Holds one chat list entry: its message type, text, and optional card payloads, plus mutable
 * display state kept on the model (expansion, exposure reporting, animation playback, typewriter
 * progress) so that state lives with the message rather than the view. Most card payload fields
 * are nullable and start as null. getItemType hands the enum's type code to the multi-item
 * adapter.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.model.PriceCurveModel
import com.vellevan.base.model.GoodsModel

/**
 * 聊天消息实体
 *
 * 实现 MultiItemEntity 接口以支持 RecyclerView Adapter
 */
class ChatMessage(
        var messageType: ChatMessageType,
        var content: String?
) : MultiItemEntity {

    var subContent: String? = null
    /** 会话 id */
    var sessionId: String = ""
    /** 后端消息 id */
    var messageId: String = ""
    var quotedContent: String? = null
    var userTypedContent: String? = null
    var goodsInfo: GoodsModel? = null
    var shoppingCartModel: ShoppingCartModel? = null
    var pageScrollingGoodsListModel: PageScrollingGoodsListModel? = null
    /**
     * Page index for the page-scrolling goods list; it starts at 0.
     */
    var pageScrollingGoodsCurrentPage: Int = 0
    var comparePriceModule: AiChatComparePriceModule? = null
    var tableData: TableData? = null
    var recommendationData: RecommendationData? = null
    var redPocketTags: List<LocalLifeCardItem>? = null
    var priceMonitoringCardData: AiChatPriceMonitoringModel? = null
    var imageCardData: ImageCardListData? = null
    var priceCompareDetailModel: PriceCompareDetailModel? = null
    var loginGuideData: LoginGuideModel? = null
    var settingEntryData: SettingEntryData? = null
    var scenarioFollowupData: ScenarioFollowupData? = null
    var aiHomeData: AiChatHomeData? = null
    /** 消息发送来源 */
    var sendMessageEnum: SendMessageEnum? = null
    /** 思考阶段列表 */
    var thinkingStages: MutableList<com.brisalin.android.activity.ai_chat_2.data.model.ThinkingStage> = mutableListOf()
    /** 思考是否已完成 */
    var isThinkingComplete: Boolean = false
    /** 思考阶段是否展开（默认收起） */
    var isThinkingExpanded: Boolean = false
    /** 思考完成后的说明文字 */
    var thinkingCompleteDisplayText: String = ""
    /** 思考完成时是否使用紧凑样式 */
    var useCompactThinkingCompleteStyle: Boolean = false
    /** 比价详情店铺列表是否展开全部（默认收起） */
    var isPriceCompareDetailShopExpanded: Boolean = false
    /** 比价详情：是否已上报过曝光 */
    var hasReportedPriceCompareDetailExposure: Boolean = false
    /** SSE 结束标记：是否展示“重新回答” */
    var showSseRetryAction: Boolean = false
    /** SSE 结束标记的状态 */
    var sseEndFooterState: SseEndFooterState = SseEndFooterState()
    /** 欢迎卡片金额滚动是否已播放 */
    var hasPlayedWelcomeAmountRoll: Boolean = false
    /**
     * Flags for the entrance animation; all start false.
     */
    var welcomeNeedsEntrance: Boolean = false
    var hasPlayedEntranceAnimation: Boolean = false
    var shouldPlayEntranceAnimationOnBind: Boolean = false
    var scenarioSubmitting: Boolean = false
    var scenarioCurrentIndex: Int = 0
    /**
     * Question indices already exposed; as a set, each index is held once however often it is
     * added.
     */
    var scenarioExposedQuestionIndices: MutableSet<Int> = mutableSetOf()
    /**
     * Selected option strings per question index; putting the same index again replaces its
     * earlier list.
     */
    var scenarioSelected: MutableMap<Int, List<String>> = mutableMapOf()
    var scenarioStatus: Int = 0
    var isTypewriterFinished: Boolean = false
    var messageTimestamp: Long = 0L
    /**
     * Typewriter progress is stored on the message and starts at 0.
     */
    var typewriterVisibleLength: Int = 0
    var shouldAccelerateTypewriterOnSseComplete: Boolean = false

    // 设置卡片：是否已上报过曝光
    var hasReportedSettingExposure: Boolean = false

    /** 剪贴板内容是否展开 */
    var isClipboardContentExpanded: Boolean = false

    // 价格走势曲线数据及渲染状态
    var priceCurveModel: PriceCurveModel? = null
    var isPriceCurveRendered: Boolean = false

    /** 分享选中态 */
    var isShareSelected: Boolean = false

    /** 价格曲线动画是否已播放 */
    var isPriceCurveAnimationPlayed: Boolean = false

    /**
     * Returns the code of the current messageType, e.g. USER gives 0 and AI gives 1; because
     * messageType is a var, reassigning it changes the item type reported for this entry.
     */
    override fun getItemType(): Int = messageType.type
}

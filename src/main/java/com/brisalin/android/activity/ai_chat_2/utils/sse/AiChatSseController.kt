/*
 * Runs one SSE request at a time and drops callbacks from any request that is no longer current.
 * startRequest gives each call a new increasing id and stores it as the current one. Each stream
 * callback checks its own id against the current id before forwarding. finishCurrentRequest and
 * cancelCurrentRequest set the current id back to 0, and no request id is 0, so late callbacks
 * from that stream are ignored. The controller does not clear its state on completion or error, so
 * callers are expected to call finishCurrentRequest themselves.
 */
package com.brisalin.android.activity.ai_chat_2.utils.sse

import com.google.gson.Gson
import com.brisalin.android.activity.ai_chat_2.data.network.SseClient
import com.vellevan.base.utils.LogUtil
import org.json.JSONObject

/**
 * AiChatSseController：AI 聊天 SSE 请求控制器。
 *
 * 维护请求序号，负责启动、完成、取消和释放当前 SSE 请求。
 * 旧请求的事件、完成和错误不会继续回调，避免被新请求污染。
 */
class AiChatSseController<InputSource>(
    private val requestUrl: String,
    private val buildHeaders: (Map<String, Any?>) -> Map<String, String>,
    private val log: (String) -> Unit,
    private val sseClient: SseClient = SseClient()
) {

    private val gson = Gson()
    /**
     * Only grows. The pre-increment in startRequest makes the first id 1.
     */
    private var nextSseRequestId = 0L
    /**
     * A value of 0 means no request is active.
     */
    private var currentSseRequestId = 0L

    /**
     * Set to -1 whenever no request is active.
     */
    var currentRequestAiMsgIndex = -1
        private set

    var isOutputting: Boolean = false
        private set

    /**
     * 启动 SSE 请求。
     *
     * @param params SSE 请求体参数。
     * @param aiMsgIndex 本次请求对应的 AI 消息索引。
     * @param inputSource 输入来源，完成或出错时原样回传。
     * @param onStarted 请求正式启动前回调。
     * @param onEvent 收到当前请求的 SSE 事件后回调。
     * @param onComplete 当前请求正常完成后回调。
     * @param onError 当前请求异常或网络错误后回调。
     */
    fun startRequest(
        params: AiChatSseRequestParams,
        aiMsgIndex: Int,
        inputSource: InputSource,
        onStarted: () -> Unit,
        onEvent: (JSONObject, Int) -> Unit,
        onComplete: (Int, InputSource) -> Unit,
        onError: (Int, InputSource, String, Throwable?) -> Unit
    ) {
        // For example, sending twice gives ids 1 and 2. After the second send, callbacks captured
        // with id 1 fail isCurrentRequest and are dropped.
        val requestId = ++nextSseRequestId
        currentSseRequestId = requestId
        currentRequestAiMsgIndex = aiMsgIndex
        try {
            // Set before onStarted, so the callback already sees the request as outputting.
            isOutputting = true
            onStarted()
            // Params go through Gson and back into a JSONObject, so the header builder's map and
            // the request body come from the same JSON.
            val paramsJson = JSONObject(gson.toJson(params))
            LogUtil.debugLog("SSE接口拿到数据", "SSE接口参数：${gson.toJson(params)}")
            sseClient.request(
                requestUrl,
                buildHeaders(paramsJson.toMap()),
                paramsJson,
                { event: JSONObject ->
                    if (isCurrentRequest(requestId)) {
                        onEvent(event, aiMsgIndex)
                    }
                },
                {
                    if (isCurrentRequest(requestId)) {
                        log("SSE 流结束")
                        // State stays set here; the caller must reset it through
                        // finishCurrentRequest.
                        onComplete(aiMsgIndex, inputSource)
                    }
                },
                { errorMsg: String, error: Throwable? ->
                    if (isCurrentRequest(requestId)) {
                        log("SSE 错误：$errorMsg")
                        onError(aiMsgIndex, inputSource, errorMsg, error)
                    }
                }
            )
        } catch (e: Exception) {
            // Covers failures in onStarted, serialization, buildHeaders or request. The error is
            // reported only if no newer request has replaced this one, and isOutputting stays true
            // until the caller resets it.
            if (isCurrentRequest(requestId)) {
                onError(aiMsgIndex, inputSource, "发送失败：${e.message}", e)
            }
        }
    }

    /**
     * 标记当前请求已经自然完成，并清空当前请求状态。
     */
    fun finishCurrentRequest() {
        currentSseRequestId = 0L
        currentRequestAiMsgIndex = -1
        isOutputting = false
    }

    /**
     * 取消当前 SSE 请求，并丢弃后续旧请求回调。
     */
    fun cancelCurrentRequest() {
        currentSseRequestId = 0L
        currentRequestAiMsgIndex = -1
        isOutputting = false
        // State is cleared before cancelAll, so any callback raised during or after cancellation
        // already fails the id check.
        sseClient.cancelAll()
    }

    /**
     * 清空当前请求状态并释放底层 SSE 客户端资源。
     */
    fun release() {
        finishCurrentRequest()
        sseClient.release()
    }

    /**
     * 判断回调是否仍来自当前最新 SSE 请求。
     */
    private fun isCurrentRequest(requestId: Long): Boolean {
        // The positive check keeps the cleared value 0 from ever matching.
        return requestId > 0L && requestId == currentSseRequestId
    }

    /**
     * 将 SSE 请求 JSON 转成 Map，供 buildHeaders 使用。
     */
    private fun JSONObject.toMap(): Map<String, Any?> {
        // A linked map keeps keys in the order the JSON object yields them.
        val map = linkedMapOf<String, Any?>()
        keys().forEach { key ->
            map[key] = get(key)
        }
        return map
    }
}

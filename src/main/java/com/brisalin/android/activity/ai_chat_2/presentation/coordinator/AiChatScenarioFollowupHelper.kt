/*
 * Drives a multi-question scenario follow-up card inside the chat list. Picks, next and previous
 * navigation, and confirm each update state stored on the ChatMessage: answers keyed by question
 * index, the current index, a status and a submitting flag. After each change the adapter redraws
 * that row. Submitting needs at least one answered question and posts only the answered ones. A
 * non-blank summary marks the card done (status 1) and passes the summary to onSendFollowup;
 * status 0 means open, and status 2 means expired.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.coordinator

import android.content.Context
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.ScenarioFollowupSubmitResult
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil

/**
 * 场景化追问：逐题作答，作答完成后提交并发送生成的结论。
 */
class AiChatScenarioFollowupHelper(
    private val contextProvider: () -> Context,
    private val adapterProvider: () -> ChatAdapter?,
    private val gson: Gson,
    private val onSendFollowup: (String) -> Unit
) {

    /**
     * Each pick replaces that question's answer with a one-item list. With a single question, a
     * pick only redraws and waits for confirm. With several questions, a pick on any question but
     * the last advances the card. A pick on the last question submits at once; for example, with 3
     * questions, answering index 2 calls trySubmit.
     */
    fun onOptionSelected(item: ChatMessage, questionIndex: Int, option: String) {
        val questions = item.scenarioFollowupData?.content ?: return
        item.scenarioSelected[questionIndex] = mutableListOf(option)
        if (questions.size <= 1) {
            refreshCard(item)
            return
        }

        if (questionIndex < questions.size - 1) {
            item.scenarioCurrentIndex = questionIndex + 1
            refreshCard(item)
        } else {
            refreshCard(item)
            trySubmit(item)
        }
    }

    fun onNextQuestion(item: ChatMessage) {
        val questions = item.scenarioFollowupData?.content ?: return
        val lastIndex = questions.lastIndex
        if (lastIndex < 0) return

        // Clamping repairs an out-of-range stored index, so an index of 5 with 3 questions becomes
        // 2, and next then stays at 2.
        val currentIndex = item.scenarioCurrentIndex.coerceIn(0, lastIndex)
        // 不要求当前题已作答即可进入下一题
        val nextIndex = (currentIndex + 1).coerceAtMost(lastIndex)
        item.scenarioCurrentIndex = nextIndex
        refreshCard(item)
    }

    fun onPrevQuestion(item: ChatMessage) {
        val questions = item.scenarioFollowupData?.content ?: return
        val lastIndex = questions.lastIndex
        if (lastIndex < 0) return

        val index = item.scenarioCurrentIndex.coerceIn(0, lastIndex)
        if (index > 0) {
            // Going back drops the answer of the question being left, so that answer is not
            // submitted unless it is picked again. The earlier question keeps its answer.
            item.scenarioSelected.remove(index)
            item.scenarioCurrentIndex = index - 1
        } else {
            item.scenarioCurrentIndex = 0
        }
        refreshCard(item)
    }

    /**
     * The row is found with indexOf, which uses equality. If there is no adapter or the message is
     * not in its data, nothing redraws, but the state change is kept.
     */
    private fun refreshCard(item: ChatMessage) {
        val adapter = adapterProvider() ?: return
        val position = adapter.data.indexOf(item)
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
    }

    fun onConfirm(item: ChatMessage) {
        trySubmit(item)
    }

    private fun trySubmit(item: ChatMessage) {
        // A map that holds only empty lists counts as having no answer.
        val hasAnyAnswer = item.scenarioSelected.values.any { it.isNotEmpty() }
        if (!hasAnyAnswer) {
            ToastUtil.showToast(contextProvider(), "请至少选择1个选项")
            return
        }
        submit(item)
    }

    /**
     * Marks every card still at status 0 as status 2, so submit() ignores those cards afterwards.
     */
    fun expireUnansweredBeforeSend() {
        val adapter = adapterProvider() ?: return
        adapter.data.forEachIndexed { index, message ->
            if (message.messageType == ChatMessageType.SCENARIO_FOLLOWUP && message.scenarioStatus == 0) {
                message.scenarioStatus = 2
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun submit(item: ChatMessage) {
        // Only open cards can submit. The submitting flag blocks a second request while one is in
        // flight; it is cleared only in onFinish.
        if (item.scenarioStatus != 0 || item.scenarioSubmitting) return
        item.scenarioSubmitting = true

        val ctx = contextProvider()
        LoadingUtil.getInstance().showProgressDialog(ctx)

        val questions = item.scenarioFollowupData?.content.orEmpty()
        // 只提交已作答的题目
        val questionAnswers: List<Map<String, Any?>> = questions
            .mapIndexed { index, q ->
                val selected = item.scenarioSelected[index]?.takeIf { it.isNotEmpty() }
                // Unanswered questions are skipped, and question order is kept. For example,
                // answers at indexes 0 and 2 of 3 questions give a two-entry list.
                if (selected == null) null
                else mapOf(
                    "question" to q.question,
                    "selectedOption" to selected.toList()
                )
            }
            .filterNotNull()

        val param = HashMap<String, Any?>().apply {
            // questionAnswers 以 JSON 字符串提交
            put("questionAnswers", gson.toJson(questionAnswers))
            put("sessionId", item.sessionId)
            put("messageId", item.messageId)
        }

        HttpHelp.getInstance().requestPost(
            ctx,
            Urls.URL_SCENARIO_FOLLOWUP_SUBMIT,
            param,
            object : JsonCallback<ResponseData<ScenarioFollowupSubmitResult>>() {
                override fun onSuccess(response: Response<ResponseData<ScenarioFollowupSubmitResult>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val summary = response?.body()?.data?.summary
                    // A blank summary leaves the status at 0, so the user can confirm again.
                    if (summary.isNullOrBlank()) {
                        ToastUtil.showToast(contextProvider(), "服务器繁忙，请稍后再试")
                        return
                    }
                    // The status is set before the refresh so the redrawn card shows the completed
                    // state, and only then is the summary sent on.
                    item.scenarioStatus = 1
                    refreshCard(item)
                    onSendFollowup(summary)
                }

                override fun onError(response: Response<ResponseData<ScenarioFollowupSubmitResult>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // The status stays open after an error, so the same answers can be
                    // resubmitted.
                    ToastUtil.showToast(contextProvider(), CommonUtil.getErrorText(response))
                }

                override fun onFinish() {
                    super.onFinish()
                    // Clearing the flag here lets a retry happen after success or error, though a
                    // card already at status 1 still cannot submit.
                    item.scenarioSubmitting = false
                }
            }
        )
    }
}

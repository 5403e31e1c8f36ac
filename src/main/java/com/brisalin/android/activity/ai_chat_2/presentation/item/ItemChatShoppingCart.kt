/*
 * Renders a shopping-cart chat message as a styled title. Tapping it asks the server which cart
 * tabs can be synced and opens the cart dialog with the reply. Both companion handleClick
 * overloads lead to requestShoppingCartEntry, so a tap can be handled with or without a bound
 * item. That request shows a progress dialog, posts the session and message ids, and hides the
 * dialog on both success and error. A successful reply with tabs gets the request's ids stamped
 * onto it, and a default tip when it has exactly one tab, before the dialog opens.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartDialogTabModel
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.AiChatShoppingCartDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ItemChatShoppingCartBinding
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick

class ItemChatShoppingCart {

    companion object {

        /**
         * A null item sends an empty session id and an empty message id, and the empty message id
         * is then left out of the request.
         */
        fun handleClick(activity: FragmentActivity, item: ChatMessage?) {
            handleClick(
                activity,
                item?.sessionId.orEmpty(),
                item?.messageId.orEmpty()
            )
        }

        fun handleClick(activity: FragmentActivity, sessionId: String, messageId: String) {
            requestShoppingCartEntry(
                activity,
                sessionId,
                messageId
            )
        }

        private fun requestShoppingCartEntry(
            context: Context,
            sessionId: String,
            messageId: String
        ) {
            // sessionId is always put in the parameters, even when empty. messageId is added only
            // when it is not blank, so "" or "  " drops the key.
            val params = HashMap<String, String>().apply {
                put("sessionId", sessionId)
                if (messageId.isNotBlank()) {
                    put("messageId", messageId)
                }
            }
            LoadingUtil.getInstance().showProgressDialog(context)
            HttpHelp.getInstance().requestPost(
                context,
                Urls.URL_AI_CART_TABS,
                params,
                object : JsonCallback<ResponseData<ShoppingCartDialogTabModel>>() {
                    override fun onSuccess(response: Response<ResponseData<ShoppingCartDialogTabModel>>) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        val model = response.body()?.data
                        // A null body, null data or an empty tab list ends with a toast, and no
                        // dialog is shown.
                        if (model?.list.isNullOrEmpty()) {
                            ToastUtil.showToast(context, "暂无可同步的购物车类型")
                            return
                        }
                        // Copies the ids used for this request onto the model that is handed to
                        // the dialog.
                        model?.messageId = messageId
                        model?.sessionId = sessionId
                        // A tip supplied by the server is kept as is. Only when it is blank and
                        // exactly one tab exists is a default built from that tab's shop name.
                        if (model?.tipText.isNullOrBlank()) {
                            val tabs = model?.list
                            if (model != null && tabs?.size == 1) {
                                model.tipText = "目前仅支持${tabs[0].shopName.orEmpty()}购物车，其他平台敬请期待"
                            }
                        }
                        // If the context is not a FragmentActivity, the cast yields null, and null
                        // is what gets passed as the activity.
                        AiChatShoppingCartDialog.showDialog(
                            context as? FragmentActivity,
                            model
                        )
                    }

                    override fun onError(response: Response<ResponseData<ShoppingCartDialogTabModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    }
                }
            )
        }
    }

    fun setData(
        activity: FragmentActivity,
        binding: ItemChatShoppingCartBinding,
        item: ChatMessage?,
        onCharTyped: (() -> Unit)? = null
    ) {
        if (item == null) return
        binding.tvTitle.text = MarkdownStyleHelper.applyMarkdownStyle(
            binding.tvTitle,
            item.shoppingCartModel?.content.orEmpty()
        )

        // Each tap on the row sends a fresh cart-tab request for this item's ids.
        binding.root.onClick {
            handleClick(
                activity = activity,
                item = item
            )
        }
        // Queued on the view's message queue, so onCharTyped runs after this bind has returned
        // rather than during it.
        binding.root.post {
            onCharTyped?.invoke()
        }
    }

}

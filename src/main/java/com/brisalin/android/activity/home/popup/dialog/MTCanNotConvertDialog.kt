/*
 * Shows a dialog for a Meituan link that cannot be converted, filling its title, body and button
 * from a CanNotConvertPromote or from built-in defaults. On open, it logs a tracking event and
 * clears both the clipboard and one stored MMKV key. The close icon dismisses the dialog and fires
 * the end callback. The action button goes one of two ways: for the MT shop type it runs an
 * authorization flow, posts a reconvert request and opens the returned links; otherwise it opens
 * the promote's own deep link or URL. The companion's static fields carry the activity, promote
 * and callback into the dialog, so instance() must set them before the dialog's lifecycle calls
 * initData.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.mt.MTAuthListener
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogMtCannotConvertBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.MTConvertModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonRequestUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.CanNotConvertPromote
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.CommonUtil as BaseCommonUtil

/**
 * Description: 美团链接暂不支持返利的提示弹窗
 */
class MTCanNotConvertDialog : BaseNewDialog<DialogMtCannotConvertBinding, BaseViewModel>(DialogMtCannotConvertBinding::inflate, BaseViewModel::class.java) {

    /**
     * Static state is shared by every instance, so only one dialog is tracked at a time; each
     * instance() call replaces what the previous one stored.
     */
    companion object {

        private const val DEFAULT_TITLE = "您复制的美团链接暂时不支持返利"
        private const val DEFAULT_CONTENT = "绝大部分美团代金券、团购、外卖神抢手已支持复制链接领返利。如无返利，可点击下方按钮，领取美团隐藏券。"
        private const val DEFAULT_BUTTON_TEXT = "领取美团隐藏券"

        /**
         * Set only by instance(); toSkipApp launches intents and shows toasts with this activity
         * rather than the dialog's own context.
         */
        private var mActivity: Activity? = null
        private var mDialog: MTCanNotConvertDialog? = null
        private var canNotConvertPromote: CanNotConvertPromote? = null
        private var functionEndCallback: FunctionEndCallback<Any>? = null

        /**
         * Nothing is stored or shown unless the activity is non-null, not destroyed or finishing,
         * and the promote is non-null. In that case the end callback is also never kept. The old
         * dialog is closed before the statics are overwritten, so the new dialog's initData reads
         * the new values.
         */
        fun instance(activity: Activity?, canNotConvertPromote: CanNotConvertPromote?, functionEndCallback: FunctionEndCallback<Any>?) {
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && canNotConvertPromote != null) {
                closeShowing()
                mActivity = activity
                MTCanNotConvertDialog.canNotConvertPromote = canNotConvertPromote
                MTCanNotConvertDialog.functionEndCallback = functionEndCallback
                mDialog = MTCanNotConvertDialog()
                mDialog?.show(activity, "MTCanNotConvertDialog")
            }
        }

        /**
         * Dismisses only a dialog that is attached and visibly showing, but clears the reference
         * in every case; any exception is only logged.
         */
        fun closeShowing() {
            try {
                if (mDialog?.activity != null && mDialog != null && mDialog?.isAdded == true && mDialog?.dialog?.isShowing == true) {
                    mDialog?.dismissAllowingStateLoss()
                }
                mDialog = null
            } catch (e: Exception) {
                LogUtil.debugLog(e.message)
            }
        }

    }

    /**
     * Each text falls back to its default when the promote field is null or blank, e.g. a title of
     * "  " shows DEFAULT_TITLE.
     */
    override fun initData() {
        binding?.tvTitle?.apply {
            text = if (canNotConvertPromote?.title.isNullOrBlank()) DEFAULT_TITLE else canNotConvertPromote?.title
        }
        binding?.tvContent?.apply {
            text = if (canNotConvertPromote?.content.isNullOrBlank()) DEFAULT_CONTENT else canNotConvertPromote?.content
        }
        binding?.tvAction?.apply {
            text = if (canNotConvertPromote?.buttonText.isNullOrBlank()) DEFAULT_BUTTON_TEXT else canNotConvertPromote?.buttonText
        }

        //埋点
        DotLog().setEventName("open_app_waimai_ambush_fail").add("title", canNotConvertPromote?.title ?: "").commit()

        //清空剪切板
        CommonUtil.cleanClipboard(requireContext())
        // Removes the stored "copt_text" entry together with the clipboard clear above.
        MMKVUtil.mmkv?.remove("copt_text")
    }

    override fun initListener() {
        super.initListener()
        // Only this close path calls functionEndCallback; the action button never does.
        binding?.ivExit?.onClick {
            dismissAllowingStateLoss()
            functionEndCallback?.functionEnd()
        }
        binding?.tvAction?.onClick {
            // A non-blank shopType that maps to MT takes the authorization path; any other mapped
            // value, or a blank shopType, opens the promote's links directly.
            if (!canNotConvertPromote?.shopType.isNullOrBlank()) {
                when (ShopTypeEnums.queryEnumByKeyAndJdSale(canNotConvertPromote?.shopType)) {
                    ShopTypeEnums.MT -> {
                        // If authorization already exists, authorSuccess fires and toSkipMT(true)
                        // shows its own loading. Otherwise noMTAuth starts the third-party
                        // authorization to obtain an auth code.
                        AuthorManager(requireActivity()).startAuthorize("美团", true, null, object : AuthorListener() {

                            override fun authorSuccess() {
                                super.authorSuccess()
                                //若已经授权直接跳转，不用去授权了
                                toSkipMT(true)
                            }

                            override fun mtAuthListener(): MTAuthListener {
                                return object : MTAuthListener() {
                                    override fun noMTAuth() {
                                        super.noMTAuth()
                                        //拉取美团授权
                                        ThirdAppUtil.meituanAuthor(requireActivity(), object : MTAuthListener() {
                                            override fun authorSuccess(authCode: String) {
                                                super.authorSuccess(authCode)
                                                // Loading is shown before the code upload and stays
                                                // up through toSkipMT(false), whose success and
                                                // error handlers both hide it. The upload's failure
                                                // branch hides it itself.
                                                LoadingUtil.getInstance().showProgressDialog(requireContext())
                                                CommonRequestUtil.putMTAuthCode(requireContext(), authCode, {
                                                    toSkipMT(false)
                                                }, {
                                                    LoadingUtil.getInstance().hideProgressDialog()
                                                    ToastUtil.showLongToast(requireContext(), BaseCommonUtil.getErrorText(it))
                                                })
                                            }

                                            // No loading is showing at this point, so a toast of
                                            // the failure message is all that is needed.
                                            override fun authorFail(code: Int, msg: String) {
                                                super.authorFail(code, msg)
                                                ToastUtil.showLongToast(requireContext(), msg)
                                            }
                                        })
                                    }
                                }
                            }


                        })
                    }
                    else -> {
                        toSkipApp(canNotConvertPromote?.buttonDeepLink, canNotConvertPromote?.buttonClickUrl)
                    }
                }
            } else {
                toSkipApp(canNotConvertPromote?.buttonDeepLink, canNotConvertPromote?.buttonClickUrl)
            }
        }
    }

    /**
     * The deep link is tried first. If no activity can handle it, the click URL is opened through
     * SchemeUtil instead; if that is blank too, a busy toast is shown. Any other launch exception
     * shows a generic failure toast. A blank deep link goes straight to the URL-or-toast branch.
     * The "opening" toast appears before startActivity, so it shows even when the launch fails.
     */
    private fun toSkipApp(buttonDeepLink: String?, buttonClickUrl: String?) {
        if (!buttonDeepLink.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(buttonDeepLink))
            try {
                ToastUtil.showLongToast(mActivity, "正在打开中...")
                // NEW_TASK is set because the intent is started from the stored activity, which
                // may outlive this dialog.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mActivity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                if (!buttonClickUrl.isNullOrBlank()) {
                    SchemeUtil.schemePage(mActivity, buttonClickUrl)
                } else {
                    ToastUtil.showToast(mActivity, "服务器繁忙，请稍后再试！")
                }
            } catch (e: Exception) {
                Toast.makeText(mActivity, "打开相关APP失败", Toast.LENGTH_LONG).show()
            }
        } else {
            if (!buttonClickUrl.isNullOrBlank()) {
                SchemeUtil.schemePage(mActivity, buttonClickUrl)
            } else {
                ToastUtil.showToast(mActivity, "服务器繁忙，请稍后再试！")
            }
        }
    }

    /**
     * 跳转美团
     * @param isShowLoading Boolean
     */
    private fun toSkipMT(isShowLoading: Boolean) {
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(requireContext())
        }
        // Posts with no parameters. A null response, body or data gives null links, which
        // toSkipApp turns into the busy toast.
        HttpHelp.getInstance().requestPost(requireContext(), Urls.URL_GOODS_MEITUAN_RECONVERT, emptyMap<String, Any>(), object : JsonCallback<ResponseData<MTConvertModel>>() {
            override fun onSuccess(response: Response<ResponseData<MTConvertModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                val buttonDeepLink = response?.body()?.data?.buttonDeepLink
                val buttonClickUrl = response?.body()?.data?.buttonClickUrl
                toSkipApp(buttonDeepLink, buttonClickUrl)
            }

            // Hides the loading that either this method or the auth-code path showed, then toasts
            // the error text taken from the response.
            override fun onError(response: Response<ResponseData<MTConvertModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(requireContext(), CommonUtil.getErrorText(response))
            }
        })
    }
}

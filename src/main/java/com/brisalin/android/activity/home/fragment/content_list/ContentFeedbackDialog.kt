/*
 * Shows a dialog of content feedback options. getInstance clears the companion state, fetches
 * option categories with a GET, and only on success stores the activity, list, content model and
 * callback before showing a new instance. initData reads those companion fields to fill the list.
 * Tapping an option logs a click event, POSTs the choice through putData and, on success, acts by
 * category type. All instances share this static state, so a dialog sees whatever the latest
 * successful request stored.
 */
package com.brisalin.android.activity.home.fragment.content_list

import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogContentFeedbackBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ContentFeedbackModel
import com.brisalin.android.model.FeedbackOptionItemsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.ContentListModel

class ContentFeedbackDialog :
  BaseNewDialog<DialogContentFeedbackBinding, BaseViewModel>(DialogContentFeedbackBinding::inflate, BaseViewModel::class.java) {

  override fun initData() {
    binding?.run {
      // feedbackList comes from the companion and is assigned just before show, so it holds the
      // fetched categories when this runs.
      KotlinExecutorsUtil.initVerticalAndAddData(rvList, feedbackList,
        ContentFeedbackAdapter { contentFeedbackModel, position ->
          DotLog().setEventName("click_conthomepage_choice_goods_closereason")
            .add("cont_title", contentListModel?.title ?: "")
            .add("id", contentListModel?.id ?: "")
            .add("title", contentFeedbackModel.feedbackOptionItems?.run {
              // An index outside the list logs an empty title instead of throwing.
              if (position < size)
                return@run get(position).feedBackPoint ?: ""
              else
                return@run ""
            } ?: "")
            .add("buryingPoint", contentListModel?.buryingPoint ?: "")
            .commit()

          // This uses the same bounds guard. A null option list counts as size 0, so nothing is
          // submitted.
          if (contentFeedbackModel.feedbackOptionItems != null && position < (contentFeedbackModel.feedbackOptionItems?.size
              ?: 0)
          ) {
            putData(contentFeedbackModel.feedbackOptionItems?.get(position)) {
              // Only types 1 and 2 show a toast and dismiss. For any other type the option is
              // still submitted, but the dialog stays open.
              when (contentFeedbackModel.optionItemCateType) {
                1 -> {
                  ToastUtil.showToast(mActivity, "已为您减少此类内容推送")
                  // Only type 1 runs the caller's callback, and it does so only after the POST
                  // succeeds.
                  method?.invoke()
                  this@ContentFeedbackDialog.dismissAllowingStateLoss()
                }
                2 -> {
                  ToastUtil.showToast(mActivity, "反馈成功")
                  this@ContentFeedbackDialog.dismissAllowingStateLoss()
                }
              }
            }
          }
        }
      )
    }
  }

  companion object {
    /**
     * These static fields replace fragment arguments. They outlive any single dialog and are
     * overwritten by the next request.
     */
    private var contentListModel: ContentListModel? = null
    private var method: (() -> Unit)? = null
    private var mActivity: FragmentActivity? = null
    private var feedbackList: List<ContentFeedbackModel>? = null
    fun getInstance(
      activity: FragmentActivity?,
      contentListModel: ContentListModel?,
      method: (() -> Unit)? = null
    ) {
      // For a missing, finishing or destroyed activity, the method returns before any state is
      // cleared or any request is made.
      if (activity == null || activity.isDestroyed || activity.isFinishing) return
      // State is cleared first, so a failed or empty fetch cannot leave data from an earlier call
      // for a later dialog.
      this.mActivity = null
      this.feedbackList = null
      this.contentListModel = null
      this.method = null
      getDialogData(activity, contentListModel, method)
    }

    private fun getDialogData(
      activity: FragmentActivity?,
      contentListModel: ContentListModel?,
      method: (() -> Unit)? = null
    ) {
      activity?.run {
        LoadingUtil.getInstance().showProgressDialog(context = this)
      }
      HttpHelp.getInstance().requestGet(activity, Urls.URL_CONTENT_FEEDBACK_OPTION, object :
          JsonCallback<ResponseData<ListData<ContentFeedbackModel>>>() {
        override fun onSuccess(response: Response<ResponseData<ListData<ContentFeedbackModel>>>?) {
          LoadingUtil.getInstance().hideProgressDialog()
          val data = response?.body()?.data
          // With no data, the method shows a toast and no dialog appears. The companion fields
          // stay null from the reset in getInstance.
          if (data == null) {
            ToastUtil.showToast(activity, "未获取到反馈选项")
            return
          }
          // These fields must be set before show, because initData reads them when the dialog
          // builds its view.
          mActivity = activity
          feedbackList = data.list
          this@Companion.contentListModel = contentListModel
          this@Companion.method = method
          activity?.run {
            ContentFeedbackDialog().show(activity, "ContentFeedbackDialog")
          }
        }

        override fun onError(response: Response<ResponseData<ListData<ContentFeedbackModel>>>?) {
          LoadingUtil.getInstance().hideProgressDialog()
          ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
          // On error the fields are cleared again, matching the reset done before the request.
          this@Companion.feedbackList = null
          this@Companion.contentListModel = null
          this@Companion.method = null
          this@Companion.mActivity = null
        }
      })
    }
  }

  /**
   * Both the cancel text and the semi-transparent backdrop dismiss the dialog. The state-loss
   * variant avoids the exception a plain dismiss throws after the host has saved state.
   */
  override fun initListener() {
    super.initListener()
    binding?.tvCancel?.onClick { this.dismissAllowingStateLoss() }
    binding?.viewSemiTransparent?.onClick { this.dismissAllowingStateLoss() }
  }

  /**
   * A null option shows a busy toast and sends nothing. Otherwise every map value falls back to an
   * empty string when its source is null.
   */
  private fun putData(model: FeedbackOptionItemsModel?, method: () -> Unit) {
    if (model == null) {
      ToastUtil.showToast(mActivity, "系统繁忙，请稍后再试~!")
      return
    }
    mActivity?.run {
      LoadingUtil.getInstance()
        .showProgressDialog(context = this)
    }
    val map = HashMap<String, String>()
    map["guideContentId"] = contentListModel?.id ?: ""
    map["itemId"] = contentListModel?.itemId ?: ""
    map["reasonType"] = model.reasonType ?: ""
    map["feedbackType"] = model.feedbackType ?: ""
    HttpHelp.getInstance().requestPost(mActivity, Urls.URL_GUIDE_CONTENT_INDEX_FEEDBACK, map,
      object : JsonCallback<ResponseData<Any?>?>() {
        override fun onSuccess(response: Response<ResponseData<Any?>?>) {
          LoadingUtil.getInstance().hideProgressDialog()
          // The callback runs only on success. On error the loading dialog hides, a toast
          // explains, and the dialog stays open for another try.
          method()
        }

        override fun onError(response: Response<ResponseData<Any?>?>) {
          LoadingUtil.getInstance().hideProgressDialog()
          ToastUtil.showToast(mActivity, CommonUtil.getErrorText(response))
        }
      }
    )
  }
}

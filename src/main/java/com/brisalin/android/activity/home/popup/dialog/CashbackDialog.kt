/*
 * Fetches subsidy data for an item from the server and, when data comes back, shows a dialog with
 * the amount, item picture and title; the user can open the order page or close it. Callers use
 * instance, which keeps the activity, end callback and fetched model in companion fields that
 * initData later reads. The end callback runs when the flow stops: blank id, failed or empty
 * fetch, showType 1, or the dialog closing.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.CashbackViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogCashbackBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.model.NoneCpsOrderCallbackModel

class CashbackDialog : BaseNewDialog<DialogCashbackBinding, CashbackViewModel>(
	DialogCashbackBinding::inflate, CashbackViewModel::class.java) {

	override fun initData() {
		DotLog().setEventName("show_app_nocps_subsidy_popwindow").commit()
		// A missing commission is formatted as 0; "-" appears only if getNumber returns null.
		binding?.tvCashbackMoney?.text = CommonUtil.getNumber(mNoneCpsOrderCallbackModel?.noneCpsSubsidyCommission ?:0L) ?:"-"
		binding?.ivGoodsImg?.let { KotlinExecutorsUtil.addImage(it, requireActivity(), mNoneCpsOrderCallbackModel?.itemPic ?:"") } // 商品图
		binding?.tvGoodsTitle?.text = mNoneCpsOrderCallbackModel?.title ?:""
		binding?.tvSeeGoodsDetails?.onClick { // 查看订单
			DotLog().setEventName("click_app_nocps_subsidy_popwindow_orderdetail").commit()
			SchemeUtil.schemePage(activity,"nplus://nativePage/order")
			// The dialog stays up for 500 ms after the order page opens, then dismisses and runs
			// the end callback.
			binding?.tvSeeGoodsDetails?.postDelayed({
				dismissAllowingStateLoss()
				endCallback?.invoke()
			},500)
		}
		binding?.ivExit?.onClick { // close
			dismissAllowingStateLoss()
			endCallback?.invoke()
		}
	}

	/**
	 * These fields are shared by every dialog, and each instance call overwrites them.
	 */
	companion object{
		private var paramItemId = ""
		var endCallback: (() -> Unit)? =null
		var mActivity: FragmentActivity? =null
		private var mNoneCpsOrderCallbackModel: NoneCpsOrderCallbackModel? =null

		fun instance(
			activity: FragmentActivity,
			itemId: String , showType: Int,  endCallback: (() -> Unit)? =null
		) {
			paramItemId = itemId
			// A blank id ends the flow at once, with no request.
			if(paramItemId.isBlank()){
				endCallback?.invoke()
				return
			}
			this.mActivity = activity
			this.endCallback = endCallback
			mActivity?.let { getDialogData(it, paramItemId){
				// A dialog appears only when data arrived and showType is not 1; showType 1 with
				// data still just runs the end callback.
				if(it!=null&& showType!=1){
					mNoneCpsOrderCallbackModel = it
					val cashbackDialog = CashbackDialog()
					// mActivity holds the activity stored by this call unless a later instance
					// call replaced it.
					cashbackDialog.show(mActivity!!)
				}else{
					this.endCallback?.invoke()
				}
			} } ?: kotlin.run {
				this.endCallback?.invoke()
			}
		}

		/**
		 * 根据标识 异步查询是否弹窗
		 */
		private fun getDialogData(context: Context, itemId: String, onResults: ((result: NoneCpsOrderCallbackModel?) -> Unit)? = null){ // 回调请求
			// This repeats the blank check, so a direct call also reports null without a request.
			if(itemId.isBlank()){
				onResults?.invoke(null)
				return
			}
			val map = HashMap<String, String>()
			map["itemId"] = itemId
			HttpHelp.getInstance(false).requestPost(context, Urls.URL_NONCPS_ORDER_CALLBACK, map, object : JsonCallback<ResponseData<NoneCpsOrderCallbackModel>>() {
				override fun onSuccess(response: Response<ResponseData<NoneCpsOrderCallbackModel>>?) {
					// A missing body or missing data reports null, like a request error, so the
					// caller sees one no-dialog outcome.
					response?.body()?.data?.let { onResults?.invoke(it) }?:kotlin.run { onResults?.invoke(null) }
				}

				override fun onError(response: Response<ResponseData<NoneCpsOrderCallbackModel>>?) {
					onResults?.invoke(null)
				}
			})
		}
	}
}

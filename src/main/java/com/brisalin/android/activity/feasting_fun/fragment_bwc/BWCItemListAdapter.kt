/*
 * Binds one row for each plan of a single shop in the nested list, showing the plan's stock
 * progress and a sign-up button. setParams stores the parent shop, the location and the current
 * filter values that the click handlers read later, so it must run before rows are bound. A tap on
 * the button or anywhere on the row logs a click event. It then either shows a toast that the
 * stock is gone, or goes through the login check to toConfirm, which posts the plan and location
 * and opens the returned jump URL.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ItemEveryBwcBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.BwcConfirmModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.life.model.BWCActivityModel
import com.vellevan.life.model.BWCModel

class BWCItemListAdapter : BaseQuickAdapter<BWCActivityModel, BaseViewHolder>(R.layout.item_every_bwc) {

    /**
     * Used as the context for toasts, the loading dialog, the request and the scheme jump. When it
     * is null, the loading dialog is skipped.
     */
    private var activity: FragmentActivity? = null
    /**
     * Parent shop of these plans. It supplies the monitor URLs for the confirm request and the
     * shop fields of the click event.
     */
    private var bwcModel: BWCModel? = null
    private var locationInfoModel: LocationInfoModel? = null
    /**
     * These three filter values only go into the click event. They are not sent with the confirm
     * request.
     */
    private var activityRequireType: String = ""
    private var onlyShowValidStock: String = "0"
    private var sortType: String = ""

    fun setParams(activity: FragmentActivity?, item: BWCModel?, locationInfoModel: LocationInfoModel?, activityRequireType: String,
                  onlyShowValidStock: String, sortType: String){
        this.activity = activity
        this.bwcModel = item
        this.locationInfoModel = locationInfoModel
        this.activityRequireType = activityRequireType
        this.onlyShowValidStock = onlyShowValidStock
        this.sortType = sortType
    }

    override fun convert(holder: BaseViewHolder?, item: BWCActivityModel?) {
        holder?.itemView?.let {
            val binding = ItemEveryBwcBinding.bind(it)
            binding.tvActivityTitle.text = item?.planTypeCh ?: ""
            binding.tvTag.text = item?.commissionTypeCh ?: ""
            binding.tvRegistrationTime.text = "报名时间：${item?.startTime ?: ""}-${item?.endTime?: ""}"
            // A missing total falls back to 100, so a plan with restStock 30 and no totalStock
            // shows a bar 30% full. The progress is the stock that is left, not the stock that is
            // taken.
            binding.progressBar.max = (item?.totalStock ?: 100L).toInt()
            binding.progressBar.progress = (item?.restStock ?: 0L).toInt()
            binding.tvRemainingPrompts.text = Html.fromHtml("还剩<font color=\"#FF0E38\">${item?.restStock ?: 0L}</font>份", Html.FROM_HTML_MODE_LEGACY)
            try {
                // Zero, negative or missing restStock counts as sold out, and the button
                // background fades to alpha 102 of 255, about 40%. Otherwise it goes back to 255,
                // because recycled rows keep the last alpha set. mutate() gives this view its own
                // drawable state, so the alpha does not spread to other views that share the
                // drawable.
                if ((item?.restStock ?: 0L) <= 0L) {
                    binding.tvGoSignUp.background.mutate().alpha = 102
                    binding.tvGoSignUp.text = "已抢完"
                } else {
                    binding.tvGoSignUp.background.mutate().alpha = 255
                    binding.tvGoSignUp.text = "去报名"
                }
            } catch (e: Exception) {
            }


            binding.tvGoSignUp.onClick {
                clickDotLog(holder, item)

                // This is the same stock test as the button state. toConfirm runs only from the
                // haveLogin callback of the login check.
                if ((item?.restStock ?: 0L) <= 0L) {
                    ToastUtil.showToast(this@BWCItemListAdapter.activity, "活动名额已抢完，看看其他活动吧～")
                } else {
                    LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                        override fun haveLogin() {
                            super.haveLogin()
                            toConfirm(item)
                        }
                    })
                }
            }

            binding.root.onClick {
                // Sends row taps through the button's listener, so both tap paths log the same
                // event and share the stock and login checks.
                binding.tvGoSignUp.performClick()
            }
        }
    }

    fun toConfirm(item: BWCActivityModel?) {
        if (item == null) return

        // Missing values are sent as empty strings rather than left out of the map.
        val map = HashMap<String, String>()
        map["planId"] = item.planId ?: ""
        map["longitude"] = locationInfoModel?.longitude?.toString() ?: ""
        map["latitude"] = locationInfoModel?.latitude?.toString() ?: ""
        map["impMonitorUrl"] = bwcModel?.impMonitorUrl ?: ""
        map["clickMonitorUrl"] = bwcModel?.clickMonitorUrl ?: ""

        activity?.let {
            LoadingUtil.getInstance().showProgressDialog(it)
        }
        // Both callbacks hide the loading dialog. On success, nothing more happens when the
        // response carries no jump URL or a blank one.
        HttpHelp.getInstance().requestPost(activity, Urls.URL_BWC_OVERLORD_MEAL_CONFIRM, map, object : JsonCallback<ResponseData<BwcConfirmModel>>() {
            override fun onSuccess(response: Response<ResponseData<BwcConfirmModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                val jumpUrl = response?.body()?.data?.jumpUrl
                if (jumpUrl.isNullOrBlank()) return
                SchemeUtil.schemePage(this@BWCItemListAdapter.activity, jumpUrl)
            }

            override fun onError(response: Response<ResponseData<BwcConfirmModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                val message = response?.body()?.message
                // Uses the server's message when it is present, and otherwise falls back to
                // CommonUtil.getErrorText.
                val messageText = if (message.isNullOrBlank()) CommonUtil.getErrorText(response) else message
                ToastUtil.showToast(this@BWCItemListAdapter.activity, messageText)
            }

        })
    }

    private fun clickDotLog(holder: BaseViewHolder?, item: BWCActivityModel?){
        // location is the row's position in this plan list, not in the outer shop list. The shop
        // fields come from the parent model passed to setParams.
        DotLog().setEventName("click_peripheraldiscount_newpage_waterfall_goods")
                .add("tab_title", "霸王餐")
                .add("sortBy", sortType)
                .add("activityRequireType", activityRequireType)
                .add("onlyShowValidStock", onlyShowValidStock)
                .add("location", holder?.layoutPosition ?: 0)
                .add("shop_id", bwcModel?.shopOriginId ?: "")
                .add("shop_name", bwcModel?.name ?: "")
                .add("item_id", item?.planId ?: "")
                .add("item_title", "")
                .commit()
    }
}

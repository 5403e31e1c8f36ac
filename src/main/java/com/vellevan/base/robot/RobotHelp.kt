/*
 * Checks whether the order-posting assistant is enabled for the user, then shows one of two
 * dialogs: a prompt to enable it, or a bottom sheet that posts the given parameter map to a moment
 * or group send endpoint. checkRobotStatus is the entry point, and its network callback chooses
 * needRegistRobot or robotDialog from the returned result code. Item fields set through
 * setDotLogData are stored on the instance and read when a share button is tapped, so they must be
 * set before then. Dialog views and button clicks are reported through DotLog events tagged with
 * the caller's describe string.
 */
package com.vellevan.base.robot

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lzy.okgo.model.Response
import com.vellevan.base.R
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.dot.BaseEventName
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.RobotModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.Urls
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.showRecommendSelectDialog

class RobotHelp(val context: Context, val fm: FragmentManager) {
    /**
     * These item fields are read only by maidian's click event, and they stay null unless
     * setDotLogData is called.
     */
    private var item_id: String? = null
    private var item_title: String? = null
    private var shop_type: String? = null

    /**
     * Returns the same instance so it can be chained before checkRobotStatus, e.g. RobotHelp(ctx,
     * fm).setDotLogData(id, title, type).checkRobotStatus(...).
     */
    fun setDotLogData(item_id: String?, item_title: String?, shop_type: String?):RobotHelp {
        this.item_id = item_id
        this.item_title = item_title
        this.shop_type = shop_type
        return this
    }

    /**
     * 检查发单助手状态
     * 未开通时弹出【发单助手】还未开通的提示框（暂不开通/前往开通），否则弹出layout_robot分享弹框
     */
    fun checkRobotStatus(describe:String,map: HashMap<String,String>,robotStatusCallback: RobotStatusCallback?) {
        context ?: return
        // The status request is sent with an empty parameter map; the caller's map is not used
        // here and is only passed on for the later share request.
        HttpHelp.getInstance().requestPost(context, Urls.URL_CHECK_ROBOT_STATUS, LinkedHashMap<String, String>(),
                object :
                    JsonCallback<ResponseData<RobotModel>>() {
                    override fun onSuccess(response: Response<ResponseData<RobotModel>>) {
                        super.onSuccess(response)
                        // A missing body or data ends the handler with no dialog and no toast,
                        // though onFinish still runs.
                        if (response.body()==null || response.body().data==null){return}
                        // Result code "1" means not enabled and leads to the enable prompt; any
                        // other code, including null, opens the share sheet.
                        if (response.body().data.resultCode=="1") {
                            needRegistRobot(response.body().data,describe)
                        } else {
                            robotDialog(response.body().data,map,describe)
                        }
                    }

                    override fun onError(response: Response<ResponseData<RobotModel>>) {
                        super.onError(response)
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    }

                    // onFinish runs after either success or error, so the caller's callback fires
                    // once per request whatever the outcome.
                    override fun onFinish() {
                        super.onFinish()
                        robotStatusCallback?.callback()
                    }
                })
    }

    //未开通发单助手
    fun needRegistRobot(robotModel: RobotModel?,describe: String){
        // The exposure event is logged before the dialog is built.
        DotLog().setEventName("show_share_controls_orderrobot_notopen_popwindow")
            .add("control_location",describe)
            .commit()
        context ?: return
        context.showRecommendSelectDialog("","暂不开通","前往开通",true,"还未开通发单助手",{
            DotLog().setEventName("click_share_controls_orderrobot_notopen_popwindow")
                .add("control_location",describe)
                .add("operation","暂不开通")
                .commit()

        },{
            DotLog().setEventName("click_share_controls_orderrobot_notopen_popwindow")
                .add("control_location",describe)
                .add("operation","前往开通")
                .commit()
            // With a null model the click is still logged but no page opens.
            robotModel?.let { Scheme.schemePage(context,it.indexUrl) }
        })
    }


    //已开通发单助手弹窗
    fun robotDialog(robotModel: RobotModel?,map: HashMap<String, String>,describe: String) {
        // The sheet is shown only when the context is an Activity; with any other Context the call
        // does nothing.
        if (context is Activity) {
            FxCommonDialog.Builder()
                .setFramentManager(fm)
                    .setGravity(Gravity.BOTTOM)
                    .setContentView(R.layout.layout_robot)
                    .addLogicListener(object :
                        LogicListener {
                        override fun logicCallback(view: View?, dialog: DialogFragment) {
                            view?.findViewById<TextView>(R.id.tvOpenRobot)?.setOnClickListener {
                                // robotModel may be null here, in which case a null URL is passed
                                // through to Scheme.
                                Scheme.schemePage(context, robotModel?.indexUrl)
                            }
                            view?.findViewById<TextView>(R.id.tvShareCircle)?.setOnClickListener {
                                maidian("一键发群",describe)
                                //一键发圈
                                autoSendDynamic(1,map){
                                    ToastUtil.showToast(context, "分享成功")
                                    dialog.dismissAllowingStateLoss()
                                }
                            }
                            view?.findViewById<TextView>(R.id.tvShareGroup)?.setOnClickListener {
                                maidian("一键发圈",describe)
                                //一键发群
                                autoSendDynamic(2,map){
                                    ToastUtil.showToast(context, "分享成功")
                                    dialog.dismissAllowingStateLoss()
                                }
                            }
                        }
                    })
                    .show("robot")
        }
    }

    /**
     * Reports a share click using the stored item fields, with clicktype as the operation value.
     */
    fun maidian(clicktype:String,describe: String){
        DotLog().setEventName(BaseEventName.CLICK_SHARE_CONTROLS_ORDERROBOT)
            .add("operation",clicktype)
            .add("item_id",item_id)
            .add("item_title",item_title)
            .add("shop_type",shop_type)
            .add("control_location",describe)
            .commit()
    }

    private fun autoSendDynamic(sendType: Int, map: HashMap<String, String>, success: () -> Unit) {
        // Only 1 picks the moment URL; any other value, such as 2, picks the group URL.
        val url = if (sendType == 1) Urls.URL_SEND_MSG_MOMENT else Urls.URL_SEND_MSG_GROUP
        HttpHelp.getInstance().requestPost(context, url, map, object : JsonCallback<ResponseData<RobotModel>>() {
            override fun onSuccess(response: Response<ResponseData<RobotModel>>) {
                super.onSuccess(response)
                if (response.body()!=null && response.body().data!=null){
                    // Only result code "200" counts as success and runs the callback; other codes
                    // show the server's message, and a null body or data shows nothing.
                    if (response.body().data.resultCode!="200"){
                        ToastUtil.showToast(context, response.body().data.resultMsg )
                    }else{success()}
                }
            }

            override fun onError(response: Response<ResponseData<RobotModel>>) {
                super.onError(response)
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Implemented by callers of checkRobotStatus and invoked from onFinish.
     */
    interface RobotStatusCallback {
        fun callback()
    }
}

/*
 * Receives the push SDK's callbacks for this app. A transmitted message is acknowledged and parsed
 * from JSON into DanDanCaiPushBaseModel. It is recorded as an analytics event and, depending on
 * its type and time window, handed to InitRegisterActivity to show as a dialog. A new client id
 * starts tag-setting and alias binding through GeTuiUtils. Bind, unbind and set-tag results are
 * logged, and an unbind result clears the stored alias key so the next bind is not skipped. The
 * remaining callbacks do nothing or only log.
 */
package com.brisalin.android.activity.push.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.push.GeTuiUtils;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.DanDanCaiPushBaseModel;
import com.brisalin.android.model.DanDanCaiPushModel;
import com.brisalin.android.model.type_enum.DandanCaiEnum;
import com.brisalin.android.start_up.init.manual.InitRegisterActivity;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.LogUtil;

public class FxGeTuiIntentService extends GTIntentService {

    public FxGeTuiIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // The payload bytes are decoded with the platform default charset.
        String json = new String(payload);
        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtil.debugLog("intentSer", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LogUtil.debugLog("intentSer", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg
                + "\ncid = " + cid + "\njson = " + json);
        // Malformed JSON or a failure while showing a dialog is caught and printed, so one bad
        // message does not reach the SDK thread as an exception.
        try {
            DanDanCaiPushBaseModel danDanCaiPushModel = new Gson().fromJson(json, DanDanCaiPushBaseModel.class);
            if (danDanCaiPushModel != null) {
                // The event is committed for every parsed message, whether or not a dialog
                // follows; reward_type is added only when the inner model exists.
                DotLog dotLog = new DotLog().setEventName("push_app_lottery_message_type");
                dotLog.add("type", danDanCaiPushModel.getType() + "");
                if (danDanCaiPushModel.getDdcPushModel() != null) {
                    dotLog.add("reward_type", danDanCaiPushModel.getDdcPushModel().getRewardType() + "");
                }
                dotLog.commit();
                DandanCaiEnum dandanCaiEnum = danDanCaiPushModel.getDandanCaiEnum();
                // One timestamp is taken so that every window check below uses the same moment.
                long time = System.currentTimeMillis();
                DanDanCaiPushModel ddbPushModel = danDanCaiPushModel.getDdcPushModel();
                if (dandanCaiEnum != null) {
                    // The draw window excludes its start and includes its end: with start 1000 and
                    // end 2000, time 1000 shows nothing and time 2000 shows the dialog.
                    if (dandanCaiEnum == DandanCaiEnum.DRAW_PRICE && ddbPushModel != null && time > ddbPushModel.getStartTime() && time <= ddbPushModel.getEndTime()) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    } else if (dandanCaiEnum == DandanCaiEnum.GET_NUMBER && ddbPushModel != null && time <= ddbPushModel.getEndTime()) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    } else if (dandanCaiEnum == DandanCaiEnum.WINNER) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    } else if (dandanCaiEnum == DandanCaiEnum.LOSER) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    } else if (dandanCaiEnum == DandanCaiEnum.FIRST_LOGIN) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    } else if (dandanCaiEnum == DandanCaiEnum.PUSH_COMMON) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    } else if (dandanCaiEnum == DandanCaiEnum.DIALOG_PRICE_MONITOR) {
                        InitRegisterActivity.Companion.showDanDanCaiDialog(danDanCaiPushModel);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // A null or empty id skips binding. The application context is passed instead of the
        // callback's context.
        if (!TextUtils.isEmpty(clientid)) {
            GeTuiUtils.getInstance().setTagAndBindAlias(NPlusApplication.getInstance(), clientid);
        }
        LogUtil.debugLog("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtil.debugLog("intentSer", "onReceiveCommandResult -> " + gtCmdMessage);

        int action = gtCmdMessage.getAction();

        if (action == 10010) {
            //绑定别名结果反馈
            String code = ((BindAliasCmdMessage) gtCmdMessage).getCode();
            // Status 0 is reported as success and any other code as failure; the raw code is
            // recorded as well.
            int status = Integer.parseInt(code);
            DotLog dotLog = new DotLog();
            dotLog.setEventName("getui_bindalias_result")
                    .add("result", status == 0 ? "成功" : "失败")
                    .add("code", code + "")
                    .commit();
        } else if (action == 10011) {
            //解绑定别名结果反馈
            String code = ((UnBindAliasCmdMessage) gtCmdMessage).getCode();
            int status = Integer.parseInt(code);
            DotLog dotLog = new DotLog();
            dotLog.setEventName("getui_unbind_alias_result")
                    .add("result", status == 0 ? "成功" : "失败")
                    .add("code", code + "")
                    .commit();
            // Cleared after any unbind result, successful or not, so the next setTagAndBindAlias
            // always binds again.
            MMKVUtil.INSTANCE.getMmkv().encode("GETUI_BINDALIAS", "");
        } else if (action == 10009) {
            //设置标签结果反馈
            String code = ((SetTagCmdMessage) gtCmdMessage).getCode();
            // Only the set-tag branch guards parseInt, so a non-numeric code here is printed
            // rather than thrown.
            try {
                LogUtil.debugLog("intentSer", "onReceiveCommandResult -> " + code + " : " + getGetTuiReceiveCommandResult(Integer.parseInt(code)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置标签、绑定别名结果码的说明
     */
    private String getGetTuiReceiveCommandResult(int code) {
        // Codes not listed below give an empty description.
        String desc = "";
        switch (code) {
            case 10099:
                desc = "SDK 未初始化成功";
                break;
            case 20001:
                desc = "tag 数量过大（单次设置的 tag 数量不超过 100)";
                break;
            case 20002:
                desc = "调用次数超限（默认一天只能成功设置一次）";
                break;
            case 20003:
                desc = "标签重复";
                break;
            case 20004:
                desc = "服务初始化失败";
                break;
            case 20005:
                desc = "setTag 异常";
                break;
            case 20006:
                desc = "tag 为空";
                break;
            case 20007:
                desc = "sn 为空";
                break;
            case 20008:
                desc = "离线，还未登陆成功";
                break;
            case 20009:
                desc = "该 appid 已经在黑名单列表（请联系技术支持处理）";
                break;
            case 20010:
                desc = "已存 tag 数目超限";
                break;
            case 20011:
                desc = "tag 内容格式不正确";
                break;

            case 30001:
                desc = "绑定别名失败，频率过快，两次调用的间隔需大于 5s";
                break;
            case 30002:
                desc = "绑定别名失败，参数错误";
                break;
            case 30003:
                desc = "绑定别名请求被过滤";
                break;
            case 30004:
                desc = "绑定别名失败，未知异常";
                break;
            case 30005:
                desc = "绑定别名时，cid 未获取到";
                break;
            case 30006:
                desc = "绑定别名时，发生网络错误";
                break;
            case 30007:
                desc = "别名无效";
                break;
            case 30008:
                desc = "sn 无效";
                break;
        }
        return desc;
    }

    /**
     * Arriving notifications are left to the SDK's default display.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // The click is only logged; opening a page is not done here.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        LogUtil.debugLog("intentSer", "onNotificationMessageClicked -> " + "appid = " + appid + "\n" +
                "taskid = " + taskid + "\n" + "messageid = " + messageid + "\n" + "pkg = " + pkg + "\n" + "cid = " + cid + "\n" +
                "title = " + title + "\n" + "content = " + content);
    }

}

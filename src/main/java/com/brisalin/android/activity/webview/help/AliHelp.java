/*
 * Builds the parameter objects that the Alibc trade SDK needs to open a page. The affiliate params
 * come from a stored or configured pid, the display params decide how the page opens and where it
 * falls back, and the business params carry an item id. Each method builds new objects from the
 * current stored state, so callers combine them per request and nothing is shared between calls.
 */
package com.brisalin.android.activity.webview.help;

import android.text.TextUtils;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;

import java.util.HashMap;

public class AliHelp {

    /**
     * Returns a new instance on every call instead of caching one; the class has no fields, so
     * every instance behaves the same.
     */
    public static AliHelp getInstance() {
        return new AliHelp();
    }

    public AlibcTaokeParams getTkParms() {
        // Reads the pid stored under key 1. A missing or empty value falls back to the fixed pid
        // below, so the returned params never carry an empty pid.
        String pid = MMKVUtil.INSTANCE.getUserPid(1);

        if (TextUtils.isEmpty(pid)) {
            pid = "mm_YOUR_TAOKE_PID";
        }
        return new AlibcTaokeParams(pid, "", "");
    }

    public AlibcTaokeParams getLiveTkParms() {
        String pid = ConfigUtil.getInstance().getAppConfigInfo().getFxTaoBaoLivePid();
        if (TextUtils.isEmpty(pid)) {
            // Callers must handle null: when no live pid is configured, no live params are built.
            return null;
        }
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(pid);
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        if (userInfoModel != null && userInfoModel.getPids() != null && userInfoModel.getPids().size() > 0) {
            // Every pid of platform type 10 overwrites relationId, so with several matches the
            // last one wins; with no match, relationId is left as the constructor set it.
            for (UserInfoModel.Pid item : userInfoModel.getPids()) {
                // 平台类型 10 对应淘宝直播
                if (item.getPlatformType() == 10) {
                    alibcTaokeParams.relationId = item.getPid();
                }
            }
        }

        return alibcTaokeParams;
    }


    public AlibcShowParams getShowParams(String url) {
        // Delegates with a fixed back URL in place of the current page URL.
        return getShowParams("alisdk://·", url);
    }

    public AlibcShowParams getShowParams(String currentUrl, String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        //指定页面打开类型，可以选择以下类型
        //1.OpenType.Native，只使用Native打开
        //2.OpenType.H5，只使用H5打开
        //3.OpenType.Auto，优先Native打开，如果Native打开失败则自动转成H5打开（仅在含有平台无法识别链接类型时判断，否则按照指定类型打开）
        alibcShowParams.setBackUrl(currentUrl);
        alibcShowParams.setOpenType(OpenType.Auto);
        //设置降级地址和降级类型
        alibcShowParams.setDegradeUrl(url);
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);
        return alibcShowParams;
    }

    public AlibcBizParams getBizParams(String id) {
        AlibcBizParams params = new AlibcBizParams();
        HashMap<String, String> bizInfoMap = new HashMap<>();
        // The id becomes the only "id" entry of the ext params; a null id is stored as a null
        // value, because HashMap allows null values.
        bizInfoMap.put("id", id);
        //扩展字段参数
        params.setExtParams(bizInfoMap);
        return params;
    }

}

/*
 * Builds one analytics event as JSON and uploads it. The constructor fills the common properties:
 * source and one-shot target page labels, device and app data, and the user's level and hashed id
 * when logged in. setEventName or clickAppRegister sets eventName, and the add methods fill a
 * separate parameter object. commit nests that object under eventType and hands the whole event to
 * DotLogUtil for upload; setLogObjAndReturn nests it the same way but returns the event instead.
 * Parameters must be added before commit or setLogObjAndReturn to be included.
 */
package com.brisalin.android.dot;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ali.auth.third.core.storage.aes.MD5;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.aspectjx.RecordBuriedPointFromUtil;
import com.vellevan.base.dot.utils.DotLogUtil;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.AspectFlag;
import com.vellevan.base.devices.PhoneParamsManager;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.SystemUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打点日志
 */
public class DotLog {

    /**
     * Top-level event object, assigned only here; the common properties and eventName are written
     * into it.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Event-specific parameters, created by the first add call. If no add call is made it stays
     * null, and putting null under eventType removes that key, so the event then carries no
     * parameters.
     */
    private JSONObject chidJsonObject;
    private String eventName;

    public DotLog() {
        try {
            //上一页来源
            Activity mActivity = NPlusApplication.instance.mActivity;
            if (mActivity != null) {
                String fromName = mActivity.getClass().getSimpleName();
                // Maps the current activity's class name to a source label; when there is no
                // mapping, the from key is left out.
                String value = RecordBuriedPointFromUtil.INSTANCE.getValue(fromName);
                if (value != null) {
                    jsonObject.put("from", value);
                }
            }

            //跳转目标页面标识，使用一次后清空
            if (AspectFlag.INSTANCE.getGenerateDistinctIdTO() != null
                    && AspectFlag.INSTANCE.getGenerateDistinctIdTO().trim().length() > 0) {
                jsonObject.put("to", AspectFlag.INSTANCE.getGenerateDistinctIdTO());
                AspectFlag.INSTANCE.setGenerateDistinctIdTO(null);
            }

            // Logs only from and to, because the common properties are added after this line.
            Log.e("NjiaPoint --> base  ", jsonObject.toString());
            //公共属性
            jsonObject.put("did", PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
            jsonObject.put("appVer", CommonUtil.getVersionName());
            jsonObject.put("appVerCode", CommonUtil.getVersionCode());
            jsonObject.put("systemVer", SystemUtil.getSystemVersion());
            jsonObject.put("equipment_model", SystemUtil.getSystemModel());
            // The timestamp is stored as epoch milliseconds in string form.
            jsonObject.put("timestamp", System.currentTimeMillis() + "");
            jsonObject.put("platform", "android");
            jsonObject.put("firm", Build.BRAND);
            // The inner catch swallows any error while reading user info, so a missing profile
            // drops only level and umid.
            if (AccountUtil.getInstance().isLogin()) {
                try {
                    jsonObject.put("level", AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel() + "");
                    jsonObject.put("umid", MD5.getMD5(AccountUtil.getInstance().getUserInfo().getUserInfo().getId() + ""));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventName 事件名
     */
    public DotLog setEventName(String eventName) {
        this.eventName = eventName;
        // An empty or null name leaves any earlier eventName in the JSON unchanged.
        if (!TextUtils.isEmpty(eventName)) {
            try {
                jsonObject.put("eventName", eventName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public DotLog clickAppRegister() {
        // Fixed event name for the register click, written the same way as in setEventName.
        this.eventName = "click_app_register";
        if (!TextUtils.isEmpty(eventName)) {
            try {
                jsonObject.put("eventName", eventName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }


    /**
     * 添加参数
     *
     * @param key   参数key
     * @param value 参数value
     */
    public DotLog add(String key, Object value) {
        if (chidJsonObject == null) {
            chidJsonObject = new JSONObject();
        }
        // Empty keys and null values are skipped silently, and a repeated key overwrites the
        // earlier value.
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                chidJsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 添加参数
     */
    public DotLog addGoodsModle(GoodsModel goodsModel) {
        if (chidJsonObject == null) {
            chidJsonObject = new JSONObject();
        }
        if (goodsModel != null) {
            try {
                String itemPic = "";
                // Only the first picture is logged, or an empty string when there are none.
                if (goodsModel.getPics() != null && goodsModel.getPics().size() > 0) {
                    itemPic = goodsModel.getPics().get(0);
                }
                chidJsonObject.put("item_id", TextUtils.isEmpty(goodsModel.getItemId()) ? "" : goodsModel.getItemId());
                chidJsonObject.put("price", goodsModel.getItemPrice());
                // intValue drops any fraction, so a coupon of 3.5 is logged as 3; an absent coupon
                // gives 0.
                chidJsonObject.put("discount", goodsModel.getCoupon() == null ? 0 : goodsModel.getCoupon().getCouponMoney().intValue());
                chidJsonObject.put("rate", goodsModel.getRate() == null ? 0 : goodsModel.getRate().intValue());
                chidJsonObject.put("item_title", TextUtils.isEmpty(goodsModel.getItemTitle()) ? "" : goodsModel.getItemTitle());
                chidJsonObject.put("shop_type", goodsModel.getShopType());
                chidJsonObject.put("pvid", TextUtils.isEmpty(goodsModel.getPvId()) ? "" : goodsModel.getPvId());
                chidJsonObject.put("goods_pic", itemPic);
                chidJsonObject.put("subsidyamount", goodsModel.getSubsidyAmount());
                chidJsonObject.put("adjustamount", goodsModel.getAdjustAmount() == null ? 0 : goodsModel.getAdjustAmount().intValue());
                chidJsonObject.put("savingmoney", goodsModel.getSavingMoney() == null ? 0 : goodsModel.getSavingMoney().intValue());
                chidJsonObject.put("subsidytag", goodsModel.getSubsidyTag());
                // Only whether a click URL or an error message exists is logged, not their text.
                chidJsonObject.put("hasClickUrl", !TextUtils.isEmpty(goodsModel.getClickUrl()));
                chidJsonObject.put("hasErrorMsg", !TextUtils.isEmpty(goodsModel.getErrorMessage()));
                chidJsonObject.put("trackFrom", TextUtils.isEmpty(goodsModel.getTrackFrom()) ? "" : goodsModel.getTrackFrom());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 添加参数
     */
    public DotLog addGoodsModles(List<FindItemDetails> findItemDetailsList) {
        if (chidJsonObject == null) {
            chidJsonObject = new JSONObject();
        }
        JSONArray js = new JSONArray();
        // The list must not be null. A null entry yields an empty object, so array positions still
        // match list indices.
        for (int i = 0; i < findItemDetailsList.size(); i++) {
            JSONObject jo = new JSONObject();
            FindItemDetails findItemDetails = findItemDetailsList.get(i);
            try {
                if (findItemDetails != null) {
                    jo.put("itemId", findItemDetails.getItemId());
                    jo.put("price", findItemDetails.getItemPrice());
                    jo.put("discount", findItemDetails.getCouponMoney());
                    jo.put("item_title", findItemDetails.getItemTitle());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                js.put(i, jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // Replaces any goods array from an earlier call.
            chidJsonObject.put("goods", js);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void commit() {
        if (jsonObject != null) {
            try {
                jsonObject.put("eventType", chidJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject == null) {
            new NullPointerException("event or jsonObject can not be null").fillInStackTrace();
            return;
        }
        // Hands the full event, with its parameters nested, to DotLogUtil for upload.
        DotLogUtil.getInstance().asyncUploadLog(jsonObject);
    }


    /**
     * 返回打点参数集合
     */
    public JSONObject setLogObjAndReturn() {
        // Does the same nesting as commit without uploading. The field itself is returned, not a
        // copy, so later changes made through this DotLog show in it.
        if (jsonObject != null) {
            try {
                jsonObject.put("eventType", chidJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
}

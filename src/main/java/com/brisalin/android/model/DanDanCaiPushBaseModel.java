/*
 * Wraps one push message whose numeric type decides both its kind and how its untyped content is
 * parsed. getDandanCaiEnum maps type to a DandanCaiEnum and, for type 3, parses content through
 * getDdcPushModel to pick LOSER or WINNER from the reward type. Each detail getter parses content
 * into its own class only within its type range. It returns null for other types, for null content
 * and on any parse failure.
 */
package com.brisalin.android.model;

import com.google.gson.Gson;
import com.brisalin.android.model.type_enum.DandanCaiEnum;

public class DanDanCaiPushBaseModel {
    private int type;
    private int level;
    private Object content;
    private int buriedPoint;


    /**
     * Examples: type 3 with rewardType 0 gives LOSER, any other rewardType gives WINNER, and
     * unparsable content gives null. Types 4 to 6, 10 and above, and negative values fall through
     * to PUSH_COMMON.
     */
    public DandanCaiEnum getDandanCaiEnum() {
        switch (type) {
            case 0:
                return DandanCaiEnum.FIRST_LOGIN;
            case 1:
                return DandanCaiEnum.DRAW_PRICE;
            case 2:
                return DandanCaiEnum.GET_NUMBER;
            case 3:
                DanDanCaiPushModel ddcPushModel = getDdcPushModel();
                if (ddcPushModel == null) return null;
                if (ddcPushModel.getRewardType() == 0) return DandanCaiEnum.LOSER;
                else return DandanCaiEnum.WINNER;
            case 7:
                return DandanCaiEnum.DIALOG_PRICE_PROTECTION;  //商品详情价格保护弹窗
            case 8:
                return DandanCaiEnum.DIALOG_PRICE_MONITOR;  //商品详情监控弹窗
            case 9:
                return DandanCaiEnum.DIALOG_HOME_VIP;  //VIP入口
            default:
                return DandanCaiEnum.PUSH_COMMON;
        }
    }

    /**
     * 获取价格监控详情
     */
    public PushPriceMonitorModel getPushPriceMonitorModel() {
        try {
            String str = "";
            // Types 8 and 9 also pass the type > 3 test in getPushModel, so the same content can
            // be parsed into either class.
            if ((type == 8 || type == 9) && content != null) {
                Gson gson = new Gson();
                // content arrives either as a JSON string or as an already parsed object such as a
                // map. The object is written back to JSON so that fromJson can rebuild it as the
                // target class.
                if (content instanceof String) {
                    str = (String) content;
                } else {
                    str = gson.toJson(content);
                }
                return gson.fromJson(str, PushPriceMonitorModel.class);
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON, is printed, and the method then falls
            // through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取通用push详情
     */
    public CommonPushModel getPushModel() {
        try {
            String str = "";
            if (type > 3 && content != null) {
                Gson gson = new Gson();
                if (content instanceof String) {
                    str = (String) content;
                } else {
                    str = gson.toJson(content);
                }
                return gson.fromJson(str, CommonPushModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取单蛋蛋推送详情
     */
    public DanDanCaiPushModel getDdcPushModel() {
        try {
            String str = "";
            // Covers types 0 to 3 and negative values, not only type 3, which is the one
            // getDandanCaiEnum uses it for.
            if (type <= 3 && content != null) {
                Gson gson = new Gson();
                if (content instanceof String) {
                    str = (String) content;
                } else {
                    str = gson.toJson(content);
                }
                return gson.fromJson(str, DanDanCaiPushModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取详情页弹窗
     */
    public DialogPriceProtectModel getDialogPriceProtectModel() {
        try {
            String str = "";
            // Type 7 content also passes the test in getPushModel.
            if (type == 7 && content != null) {
                Gson gson = new Gson();
                if (content instanceof String) {
                    str = (String) content;
                } else {
                    str = gson.toJson(content);
                }
                return gson.fromJson(str, DialogPriceProtectModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //下面为get set
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public int getBuriedPoint() {
        return buriedPoint;
    }

    public void setBuriedPoint(int buriedPoint) {
        this.buriedPoint = buriedPoint;
    }
}

/*
 * String keys for in-app event-bus messages, covering the live room, login, refuel location and
 * city, the Me tab, VIP status and the AI assistant switch. Senders and observers match by value,
 * so renaming a constant is harmless but changing a value breaks every listener.
 */
package com.vellevan.base.event;

public class LiveDataEvensCode {
  /**
   * Its value is uppercase while the next keys are lowercase. Matching is case-sensitive, so each
   * value must be used exactly as written.
   */
  public static final String LIVE_JUMP_COIN = "LIVE_JUMP_COIN";


  public static final String LIVE_CLICK_OIL_COUPON = "live_click_oil_coupon";

  public static final String LIVE_APPBAR_EXPEND = "live_appbar_expend";
  //直播间浮点
  public static final String LIVE_SUSPENSIONCODE = "live_suspensioncode";
  //商品筛选条件选择
  public static final String LIVE_FILTER_VIEW_STATUS_CODE = "live_filter_view_status_code";
  /**
   * A login-success key with a different value from the next line. An observer of one does not
   * receive posts on the other.
   */
  public static final String USER_EVENBUS_LOGIN_SUCCESS = "USER_EVENBUS_LOGIN_SUCCESS";//登录成功
  public static final String LIVE_EVENBUS_LOGINSUCCESS_CODE = "liveEvenbusLoginSuccessCode";
  //定位权限失败，再次获取成功通知
  public static final String REFUEL_EVENBUS_LOCATION_ERR = "REFUEL_EVENBUS_LOCATION_ERR";
  //定位成功
  public static final String REFUEL_EVENBUS_LOCATION = "REFUEL_EVENBUS_LOCATION";
  //选中城市
  public static final String REFUEL_EVENBUS_CITY_CHOOSE = "REFUEL_EVENBUS_CITY_CHOOSE";
  public static final String LIVE_COMPLETE_INPUT_WX = "LIVE_COMPLETE_INPUT_WX";
  public static final String LIVE_FINISH_LOGIN = "LIVE_FINISH_LOGIN";

  /**
   * The value is "LIVEEVENBUS…", without the underscore the constant name has. The value is what
   * must match.
   */
  public static final String LIVE_EVENBUS_UP_GUIDE_VIEW = "LIVEEVENBUS_UP_GUIDE_VIEW";
  public static final String LIVE_EVENBUS_REST_UP_STATUS_BAR = "LIVE_EVENBUS_REST_UP_STATUS_BAR";
  //查看我的奖励
  public static final String LIVE_EVENBUS_LOOK_AWARD = "lookMyAward";
  public static final String LIVE_EVENBUS_AUTOR_SUCCESS = "LIVE_EVENBUS_AUTOR_SUCCESS";
  public static final String VIPSTATUS = "VIPSTATUS";
  /**
   * These four keys use camelCase constant names equal to their values. Starting and stopping the
   * Me-tab spin are separate keys.
   */
  public static final String startSpinMeTabIM = "startSpinMeTabIM";
  public static final String stopSpinMeTabIM = "stopSpinMeTabIM";
  public static final String refreshMeInfo = "refreshMeInfo";
  public static final String finishRefresh = "finishRefresh";

  /**AI助手开关切换事件*/
  public static final String AI_ASSISTANT_SWITCH_CHANGED = "AI_ASSISTANT_SWITCH_CHANGED";
  
}

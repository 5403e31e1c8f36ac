/*
 * Holds the monitor endpoint URL and the event id strings for SDK start, the authorization panel,
 * the download prompts, URL and custom-path passing, and the local authorization check. The URL is
 * non-final and MonitorLogger reads it on each send, so reassigning it redirects later monitor
 * posts.
 */
package log;

public class TrackerEvents {
    /*----- 埋点URL -------------------------------*/
    public static String monitorUrl = "https://monitor.tracker.example/mobile-tracker/router.do?service=app.monitor.logger";

    /*----- event_id -------------------------------*/
    /**
     * SDK启动
     */
    public static final String EVENT_START = "wxk_sdk_start";
    /**
     * 授权面板曝光
     */
    public static final String EVENT_AUTH_PANEL_EXPOSURE = "wxk_sdk_auth_panel_exposure";
    /**
     * 授权面板 授权并继续
     */
    public static final String EVENT_AUTH_PANEL_OK = "wxk_sdk_auth_panel_ok";
    /**
     * 授权面板 取消
     */
    public static final String EVENT_AUTH_PANEL_CANCEL = "wxk_sdk_auth_panel_cancel";
    /**
     * SDK授权结果
     */
    public static final String EVENT_AUTH_RESULT = "wxk_sdk_auth_authvip_result";
    /**
     * 下载应用 确认是
     */
    public static final String EVENT_DOWNLOAD_APP = "wxk_sdk_auth_panel_download_app";
    /**
     * 下载应用 确认否
     */
    public static final String EVENT_DOWNLOAD_APP_CANCEL = "wxk_sdk_auth_panel_download_app_cancel";
    /**
     * 宿主APP传URL
     */
    public static final String EVENT_TRANS_URL = "wxk_sdk_trans_url";
    /**
     * 宿主APP传自定义path
     */
    public static final String EVENT_TRANS_CUSTOM = "wxk_sdk_trans_custom";
    /**
     * SDK跳转时使用的自定义path
     */
    public static final String EVENT_JUMP_CUSTOM_PATH = "wxk_sdk_jump_custom_path";
    /**
     * 本地判断授权状态
     */
    public static final String EVENT_CHECK_AUTHORIZE = "wxk_sdk_check_authorize";
}

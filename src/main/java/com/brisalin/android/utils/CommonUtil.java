/*
 * Static helpers used across the app: sizing image URLs for CDN hosts, clipboard access, money and
 * count formatting, date labels, launching other installed apps, window and system-bar tweaks,
 * error-text parsing, and process and channel lookups. The clipboard writers record each copied
 * text through AccountUtil, and the clipboard-code readers compare against that record so the app
 * does not re-detect text it copied itself. The image-URL helpers run as a chain: getImageForCDN
 * scales display sizes to physical pixels, getCDN snaps them and picks a host-specific suffix, and
 * getNewCDN builds the query form. Shared mutable state is limited to the public statics sPoint (a
 * screen-size cache shared by both getScreenProperty overloads) and mainTabIndex.
 */
package com.brisalin.android.utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lzy.okgo.model.Response;
import com.meituan.android.walle.WalleChannelReader;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.push.GeTuiUtils;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.event.ConfigRequestCompleteEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.alibc.LoginAlibcCallback;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.constant.NJiaConstant;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.ColorParse;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.umeng.analytics.MobclickAgent;

import id.zelory.compressor.Compressor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mtopsdk.common.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class CommonUtil {

    /**
     * Converts a layout size to physical pixels, rounded down to a multiple of 100, then asks
     * getCDN for a sized URL without square snapping. For example, 360 wide at density 3.0 gives
     * 1080, then 10.8 truncated to 10, so 1000. Empty input returns null rather than the empty
     * string getCDN would give.
     */
    public static String getImageForCDN(String cdnUrl, int displayWidth, int displayHeight, float density) {
        if (TextUtils.isEmpty(cdnUrl)) {
            return null;
        }

        int cdnWidth = (int) ((displayWidth * density / 100)) * 100;
        int cdnHeigth = (int) ((displayHeight * density / 100)) * 100;


        String result = getCDN(cdnUrl, cdnWidth, cdnHeigth, false);

        if (!result.startsWith("http")) {
            result = "http:" + result;
        }

        return result;

    }

    /**
     * Same as the four-argument overload, except the caller chooses whether getCDN snaps the size
     * to its fixed square steps.
     */
    public static String getImageForCDN(String cdnUrl, int displayWidth, int displayHeight, float density, boolean multiple) {
        if (TextUtils.isEmpty(cdnUrl)) {
            return null;
        }

        int cdnWidth = (int) ((displayWidth * density / 100)) * 100;
        int cdnHeigth = (int) ((displayHeight * density / 100)) * 100;

        String result = getCDN(cdnUrl, cdnWidth, cdnHeigth,multiple);
        if (!result.startsWith("http")) {
            result = "http:" + result;
        }

        return result;

    }


    /**
     * Appends a resize query with height first and width second, e.g. width 300 and height 200
     * give "...?x-oss-process=image/resize,m_lfit,h_200,w_300". It opens with '?', so it assumes
     * the input URL carries no query string yet.
     */
    public static String getNewCDN(String cdnUrl, int width, int height){
        StringBuilder sb=new StringBuilder();
        sb.append(cdnUrl);
        sb.append("?x-oss-process=image/resize,m_lfit,h_");
        sb.append(height);
        sb.append(",w_");
        sb.append(width);
        return sb.toString();
    }

    /**
     * Defaults multiple to true, so callers of this overload always get the square snapping
     * described in the four-argument version.
     */
    public static String getCDN(String cdnUrl, int width, int height) {
        return getCDN(cdnUrl, width, height, true);
    }

    /**
     * Returns the URL with size hints added for recognised hosts, or unchanged for any other host;
     * empty input gives "".
     */
    public static String getCDN(String cdnUrl, int width, int height, boolean multiple) {
        if (TextUtils.isEmpty(cdnUrl)) {
            return "";
        }
        int syncWidth = width;
        int syncHeight = height;
        // With snapping on, anything larger than 300 on either side is capped to 300x300, even
        // when the requested size is not square.
        if (multiple && (height > 300 || width > 300)) {
            syncWidth = 300;
            syncHeight = 300;
        } else if (multiple && width == height) {
            if (width > 100 && width < 150) {
                syncWidth = 150;
                syncHeight = 150;
            } else if (width > 150 && width < 200) {
                syncWidth = 200;
                syncHeight = 200;
            } else if (width > 200 && width < 250) {
                syncWidth = 250;
                syncHeight = 250;
            } else if (width > 250 && width < 300) {
                syncWidth = 300;
                syncHeight = 300;
            }
        }

        // Hosts matched by these substrings take a "_WxHq70" suffix, e.g. "_300x300q70". The
        // suffix is skipped when isAddCDN reports that the URL already ends with a size.
        if (!TextUtils.isEmpty(cdnUrl) && (cdnUrl.contains("tbcdn") || cdnUrl.contains("alicdn") || cdnUrl.contains("taobaocdn"))) {
            if (!isAddCDN(cdnUrl)) {
                cdnUrl = cdnUrl + "_" + syncWidth + "x" + syncHeight + "q70";
            }
        } else if(cdnUrl.startsWith("https://img.shop.example")){
            cdnUrl = getNewCDN(cdnUrl, syncWidth, syncHeight);
        }

        return cdnUrl;
    }

    /**
     * Treats a path as already sized when its last ten characters contain both an underscore and
     * an 'x'. Paths shorter than ten characters make substring throw
     * StringIndexOutOfBoundsException, so callers must pass longer ones.
     */
    public static boolean isAddCDN(String path) {
        String pathEnd10 = path.substring(path.length() - 10, path.length());
        return (pathEnd10.contains("_") && pathEnd10.contains("x")) ? true : false;
    }


    /**
     * Returns the screen size in pixels from DisplayMetrics and caches it in sPoint on the first
     * success. Later calls return the cached point whatever context is passed, so later size
     * changes are not reflected. A null context before the cache exists, or a zero size, returns
     * null and caches nothing.
     */
    public static Point getScreenProperty(Context context) {
        if (sPoint != null)
            return sPoint;

        if (context == null)
            return null;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (width <= 0 || height <= 0)
            return null;
        Point point = new Point();
        point.x = width;
        point.y = height;
        sPoint = point;
        return point;
    }

    /**
     * Same lookup as the context overload, but through the application instance, and it shares the
     * same sPoint cache.
     */
    public static Point getScreenProperty() {
        if (sPoint != null)
            return sPoint;

        WindowManager wm = (WindowManager) NPlusApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (width <= 0 || height <= 0)
            return null;
        Point point = new Point();
        point.x = width;
        point.y = height;
        sPoint = point;
        return point;
    }

    /**
     * Screen-size cache filled by either getScreenProperty overload. It is public, so any code can
     * reset it to null to force a fresh read.
     */
    public static Point sPoint;

    public static String DATE_FORMATTER_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * Used with regReplace: it keeps the first three digits and replaces the rest with "***". For
     * example, "13812345678" becomes "138***". Strings with fewer than four digits in a row are
     * left untouched.
     */
    public static String LIVE_NAME_PATTERN = "(\\d{3})\\d{1,30}";
    public static String LIVE_NAME_NEW_STRING = "$1***";
    public static int mainTabIndex = 0;
    private static long lastCheckSelfPermissionTime = 0L;

    /**
     * Hides the keyboard attached to the EditText's window token; flag 0 means no extra hide
     * conditions are applied.
     */
    public static void closeSoftKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * SHOW_FORCED keeps the keyboard up even when the view does not hold focus in the usual way.
     */
    public static void showSoftKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Compiles the pattern on every call. The replacement follows Matcher rules, so "$1" refers to
     * group one and a literal '$' or '\' must be escaped.
     */
    public static String regReplace(String target, String pattern, String replace) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(target);
        return m.replaceAll(replace);
    }

    /**
     * Empty text is ignored. After setting the clip, the text is stored via
     * AccountUtil.saveCopyText, so getInviteActivityCode later recognises it as the app's own copy
     * and does not report it.
     */
    public static void copy(Context context, String text, boolean isShowToast) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        if (isShowToast) ToastUtil.showToast(context, R.string.toast_copy);
        AccountUtil.getInstance().saveCopyText(text);
    }

    /**
     * 邀请码领红包粘贴复制toast
     * @param context
     * @param text
     * @param isShowToast
     */

    public static void copyMeInviteid(Context context, String text, boolean isShowToast, String textTips) {
        // Same flow as copy, but the toast is "已复制" followed by textTips. The text is still
        // recorded as the app's own copy.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        if (isShowToast) ToastUtil.showToast(context, "已复制"+textTips);
        AccountUtil.getInstance().saveCopyText(text);
    }

    /**
     * Copies without any toast, because a null toast string fails the emptiness check in the
     * three-argument overload.
     */
    public static void copy(Context context, String text) {
        copy(context, text, null);
    }

    /**
     * The toast is shown only when a non-empty message is given; the copied text is always
     * recorded through AccountUtil.
     */
    public static void copy(Context context, String text, String toast) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        if (!TextUtils.isEmpty(toast)) ToastUtil.showToast(context, toast);
        AccountUtil.getInstance().saveCopyText(text);
    }

    /**
     * Unlike the copy overloads, this does not record the text through AccountUtil, so text placed
     * here can still be picked up by the clipboard-code readers.
     */
    public static void aloneCopy(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if(context==null){
            return;
        }
        ClipboardManager cmb = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Also skips the AccountUtil record. The toast is shown only when a non-empty toast string is
     * passed, and only after the clip is set.
     */
    public static void aloneCopyAndToast(Context context, String text,String toast) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if(context==null){
            return;
        }
        ClipboardManager cmb = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        ToastUtil.showToast(context, toast);
    }

    /**
     * 清空复制内容
     * @param context
     */
    public static void cleanClipboard(Context context) {
        // The checks run in order so that each later call works on a clip that exists and has a
        // first item: no manager, no clip, zero items, or a null first item all return early.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null || clipboardManager.getPrimaryClip() == null || clipboardManager.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        if(clipboardManager.getPrimaryClip().getItemCount()>0&&clipboardManager.getPrimaryClip().getItemAt(0)==null){
            return;
        }
        // Overwrites the clip with an empty plain-text clip, and only when the first item has
        // text. A clip that holds only a URI or an intent stays untouched.
        if(!TextUtils.isEmpty(clipboardManager.getPrimaryClip().getItemAt(0).getText())){
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
        }
    }

    /**
     * 文件删除
     *
     * @param compressedPath
     */
    public static void deleteFile(String compressedPath) {
        // Wraps a single non-empty path into a list and delegates. Empty or null paths do nothing.
        if (TextUtils.isEmpty(compressedPath)) {
            return;
        }
        List<String> compressedPaths = new ArrayList<String>();
        compressedPaths.add(compressedPath);
        deleteFile(compressedPaths);
    }


    /**
     * 文件删除
     *
     * @param filePathList
     */
    public static void deleteFile(List<String> filePathList) {
        // Deletes each listed path that exists and is a regular file. Directories and missing or
        // empty paths are skipped, and the boolean result of delete is ignored, so failures pass
        // silently.
        if (filePathList == null || filePathList.size() <= 0) {
            return;
        }
        for (String path : filePathList) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Regular logout: always posts the login-status event, because it passes false for logout by
     * another device.
     */
    public static void logout(Context context,int... isAlibcLogin) {
            logout(context, false,isAlibcLogin);
    }

    /**
     * Resets session state in a fixed order: analytics sign-off, push alias unbind, local user
     * info, the AI-assistant whitelist flag (saved back to the config), and the personalization
     * switch in MMKV. It then re-requests the personality config, resets the header animation flag
     * and clears time limits.
     */
    public static void logout(Context context, boolean isLogoutByOtherDevice, int... isAlibcLogin) {
        MobclickAgent.onProfileSignOff(); // 友盟
        GeTuiUtils.getInstance().unBindAlias(context);
        ConfigUtil.getInstance().saveComleteCopyGoodsTitle(false);
        AccountUtil.getInstance().cleanUserInfo();
        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
        configModel.setAiAssistantWhiteListUser(false);
        ConfigUtil.getInstance().saveAppConfig(configModel);
        if (MMKVUtil.INSTANCE.getMmkv() != null) {
            MMKVUtil.INSTANCE.getMmkv().remove("personalized_recommendation_switch");
        }
        PersonConfigUtil personConfigUtil = new PersonConfigUtil();
        personConfigUtil.getPersonalityConfigRequest(context);
        NJiaConstant.isShowedHeadAnim = false;

        //退出登录，初始化首页时间限制逻辑
        TimeLimitUtil.getInstance().clearAllLimit();

        // A logout caused by another device posts no event. Otherwise a sticky LoginStatusEvent is
        // posted, so subscribers that register later still receive it. Only the value 1 in the
        // first vararg is forwarded; any other value, or no value, posts the plain event.
        if (!isLogoutByOtherDevice) {
            if(isAlibcLogin.length > 0 && isAlibcLogin[0] == 1)
                EventBus.getDefault().postSticky(new LoginStatusEvent(false,isAlibcLogin[0]));
            else
                EventBus.getDefault().postSticky(new LoginStatusEvent(false));
        }
    }

    /**
     * 解析 url
     *
     * @param url
     */
    public static Map<String, String> getParmFromUrl(@NonNull String url) {
        // Splits on '?' and reads only the text between the first and second '?'. For example,
        // "p?a=1&b=&c=3" gives {a=1, c=3}, because pairs with an empty key or value are dropped.
        // Values are not URL-decoded, and for "k=v=w" only "v" is kept. A duplicate key keeps its
        // last value.
        Map<String, String> parmMap = new HashMap<>();
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return parmMap;
        }
        String[] arr = url.split("\\?");
        if (arr.length <= 1 || !arr[1].contains("=")) {
            return parmMap;
        }
        if (arr[1].contains("&")) {
            String[] param = arr[1].split("&");
            for (String p : param) {
                if (!p.contains("=")) {
                    continue;
                }
                String[] tmpArr = p.split("=");
                if (tmpArr == null || tmpArr.length <= 1) {
                    continue;
                }
                if (TextUtils.isEmpty(tmpArr[0]) || TextUtils.isEmpty(tmpArr[1])) {
                    continue;
                }
                parmMap.put(tmpArr[0], tmpArr[1]);
            }
        } else {
            String[] tmpArr = arr[1].split("=");
            if (tmpArr.length <= 1 || TextUtils.isEmpty(tmpArr[0]) || TextUtils.isEmpty(tmpArr[1])) {
                return parmMap;
            }
            parmMap.put(tmpArr[0], tmpArr[1]);
        }
        return parmMap;
    }

    /**
     * 解析 url
     *
     * @param url
     */
    public static String getParmFromUrl(String param, String url) {
        // Delegates to Uri.getQueryParameter, which decodes the value and returns the first match.
        // It returns null for an empty URL or an absent parameter.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            return uri.getQueryParameter(param);
        }
        return null;
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpVal
     * @return
     */
    public static int dip2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp转px
     *
     * @param dpVal
     * @return
     */
    public static int dip2px(float dpVal) {
        // Same rounding as the context overload, using the application's display metrics.
        return (int) (dpVal *
                NPlusApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px转dp
     *
     * @param pxVal
     * @return
     */
    public static int px2dip(float pxVal) {
        // Reverse of dip2px with the same half-up rounding for positive values: 30px at density
        // 3.0 gives 10.
        final float scale = NPlusApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param spVal
     * @return
     */
    public static int sp2px(Context context, float spVal) {
        // Uses scaledDensity, which includes the user's font-size setting, so the result grows
        // with larger system text.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * sp转px
     *
     * @param spVal
     * @return
     */
    public static int sp2px(float spVal) {
        return (int) (spVal *
                NPlusApplication.getInstance().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 从html解析
     *
     * @param html
     * @return
     */
    public static String getImageFromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        String regex = "<img[^>]*>";
        Pattern pa = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher ma = pa.matcher(html);
        //获取所有的img标签
        while (ma.find()) {
            String image = ma.group();
            // Group 3 is the value: an optional opening quote, then the shortest run up to a
            // quote, '>' or whitespace.
            String regexSrc = "((src|lazyload)\\s*=\\s*\"?(.*?)(\"|>|\\s+))";
            Pattern pas = Pattern.compile(regexSrc);
            Matcher mas = pas.matcher(image);
            while (mas.find()) {
                String imgStr = mas.group(3);
                // GIF sources are dropped when the extension is written in one of these three
                // casings.
                if (imgStr.contains(".gif") || imgStr.contains(".Gif") || imgStr.contains(".GIF")) {
                    continue;
                }
                if (!imgStr.startsWith("http")) {
                    imgStr = "http:" + imgStr;
                }
                result.append("<img style=\"width:100%;height:auto\" src=\"");
                result.append(imgStr);
                result.append("\" />");
            }
        }
        return result.toString();
    }

    /**
     * 是否有存储读写权限
     *
     * @param context
     * @param isShowToast 没有权限时是否提示
     * @return
     */
    public static boolean hasStoragePermission(Context context, boolean isShowToast) {
        // Both permissions must be granted; the loop stops at the first one that is missing.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        boolean hasPermission = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                break;
            }
        }
        if (!hasPermission && isShowToast) {
            ToastUtil.showToast(context, R.string.toast_storage_permission_error);
        }
        return hasPermission;
    }

    /**
     * 分转元，去掉末尾多余的0
     *
     * @param number
     * @return
     */
    public static String getNumber(Integer number) {
        // Formats an amount given in hundredths as a decimal string, with trailing zeros and a
        // bare dot removed. For example, 150 gives "1.50", then "1.5"; 100 gives "1.00", then
        // "1.", then "1". Null and zero give "0".
        if (number == null || number == 0) {
            return "0";
        }
        try {
            // Values of ten or more digits skip floating point: a dot is inserted two places from
            // the end. For example, 1234567890 becomes "12345678.90", then "12345678.9".
            if (String.valueOf(number).length() >= 10) {
                String value = String.valueOf(number);
                StringBuilder sb = new StringBuilder();
                sb.append(value);
                sb.insert(value.length() - 2, ".");
                return sb.toString().replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "0+?$" removes the run of zeros at the end, and "[.]$" then removes a dot left with no
        // digits after it.
        return new DecimalFormat("0.00").format(number / 100.0).replaceAll("0+?$", "")
                .replaceAll("[.]$", "");
    }

    /**
     * Float version of getNumber: it divides by 100 and trims trailing zeros the same way, e.g.
     * 250f gives "2.5".
     */
    public static String getNumber(Float number) {
        if (number == null || number == 0f || number == 0.0) {
            return "0";
        }
        try {
            if (String.valueOf(number).length() >= 10) {
                String value = String.valueOf(number);
                StringBuilder sb = new StringBuilder();
                sb.append(value);
                sb.insert(value.length() - 2, ".");
                return sb.toString().replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DecimalFormat("0.00").format(number / 100.0).replaceAll("0+?$", "")
                .replaceAll("[.]$", "");
    }

    /**
     * Long version: the dot-insertion path starts at eight digits, and shorter values are divided
     * by 100.0f. For example, 12345678 becomes "123456.78".
     */
    public static String getNumber(Long number) {
        if (number == null || number == 0L) {
            return "0";
        }
        try {
            if (String.valueOf(number).length() >= 8) {
                String value = String.valueOf(number);
                StringBuilder sb = new StringBuilder();
                sb.append(value);
                sb.insert(value.length() - 2, ".");
                return sb.toString().replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DecimalFormat("0.00").format(number / 100.0f).replaceAll("0+?$", "")
                .replaceAll("[.]$", "");
    }

    /**
     * Values of nine or more digits are divided by 1,000,000, i.e. hundredths to units and then to
     * ten-thousands, and take the "万" suffix. For example, 123456789 gives "123.46万"; 5000 gives
     * "50".
     */
    public static String getNumberMillionConver(Long number) {
        if (number == null || number == 0L) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        boolean isMillion = number.toString().length() >= 9;
        String value = (isMillion ? df.format(number / 1000000f) : df.format(number / 100f))
                .replaceAll("0+?$", "").replaceAll("[.]$", "");
        return isMillion ? value + "万" : value;
    }

    /**
     * Like getNumberMillionConver, but the caller picks the digit threshold and the unit. For
     * example, 2500000 with length 7 gives 25000 units, which becomes "2.5" plus the unit.
     */
    public static String getNumberWConver(Long number, int length, String unit) {
        if (number == null || number == 0L) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        boolean isOverLength = number.toString().length() >= length;
        String value = (isOverLength ? df.format(number / 100.0 / 10000.0) : df.format(number / 100.0))
                .replaceAll("0+?$", "").replaceAll("[.]$", "");
        return isOverLength ? value + unit : value;
    }

    /**
     * Same as getNumberWConver, but the input is already in whole units, so there is no division
     * by 100. For example, 35000 with length 5 gives "3.5" plus the unit.
     */
    public static String getNumberWIntConver(Long number, int length, String unit) {
        if (number == null || number == 0L) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        boolean isOverLength = number.toString().length() >= length;
        String value = (isOverLength ? df.format(number / 10000.0) : df.format((double) number))
                .replaceAll("0+?$", "").replaceAll("[.]$", "");
        return isOverLength ? value + unit : value;
    }

    public static String getSaleNumber(Integer number) {
        return getFormatterNumber(number, "万");
    }

    /**
     * Returns "" rather than "0" for null, zero or an empty unit. Values above 9999 are divided by
     * 10000 and truncated to one decimal: 12345 gives "1.2万", and 10000 gives "1.0", which is
     * trimmed to "1万". Smaller values are returned as plain digits.
     */
    public static String getFormatterNumber(Integer number, String unit) {
        if (number == null || number == 0 || TextUtils.isEmpty(unit)) {
            return "";
        }
        float value = number;
        if (value > 9999) {
            DecimalFormat df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000))).replaceAll("0+?$", "").replaceAll("[.]$", "") + unit;
        }
        return String.valueOf(number);
    }

    /**
     * Long version of getFormatterNumber with the same empty-string cases and the same rounding
     * toward zero.
     */
    public static String getFormatterNumberLong(Long number, String unit) {
        if (number == null || number == 0L || TextUtils.isEmpty(unit)) {
            return "";
        }
        float value = number;
        if (value > 9999) {
            DecimalFormat df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000))).replaceAll("0+?$", "").replaceAll("[.]$", "") + unit;
        }
        return String.valueOf(number);
    }

    /**
     * Caps the displayed count at "999+"; negative values are printed as they are.
     */
    public static String getCommentNumber(int number) {
        return number > 999 ? "999+" : String.valueOf(number);
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters. A single-digit hex byte
     * gets a leading "0", e.g. 0x0a becomes "0a". A null input throws NullPointerException, which
     * is not caught.
     */
    public static String getMD5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * The outline rectangle is inset 10px from the top-left and 20px shorter than imgHeight, so
     * the shadow sits inside the image edges. The context parameter is not used.
     */
    public static ViewOutlineProvider getShadow(int controlWidth, Context context, int imgHeight) {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRect(10, 10, controlWidth, imgHeight - 20);
            }
        };
    }

    /**
     * Sets the bounds to the drawable's minimum size, which spans such as ImageSpan and compound
     * drawables need before they can draw.
     */
    public static Drawable getDrawable(int resId) {
        Drawable drawable = NPlusApplication.getInstance().getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Bounds are the given pixel sizes. No dp conversion happens here.
     */
    public static Drawable getDrawable(int resId, int width, int height) {
        Drawable drawable = NPlusApplication.getInstance().getResources().getDrawable(resId);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public static Drawable getDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Uses the default time zone and locale of the device.
     */
    public static String getTodayTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 时间戳格式化，10位及以下按秒处理
     */
    public static String getTimeTransformDate(long time, String pattern) {
        // Timestamps of ten digits or fewer are treated as seconds, so 1700000000 is multiplied by
        // 1000. Millisecond values short enough to fit in ten digits would be read as seconds too.
        return new SimpleDateFormat(pattern).format(new Date(String.valueOf(time).length() <= 10 ? time * 1000L : time));
    }

    /**
     * Formats both dates as yyyy-MM-dd and parses them back to get each day's midnight. A quotient
     * of zero between those midnights gives "今天 " plus HH:mm; any other day uses the caller's
     * pattern.
     */
    public static String getTimeTransformTodayDate(long time, String pattern) throws ParseException {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(String.valueOf(time).length() <= 10 ? time * 1000L : time);
        Date day = sf.parse(sf.format(date));
        Date today = sf.parse(sf.format(new Date()));
        if ((today.getTime() - day.getTime()) / 86400000L == 0L) {
            return "今天 " + new SimpleDateFormat("HH:mm").format(date);
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. An Activity is required because no NEW_TASK flag is added.
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * Values under 100000 are returned as plain digits. Larger ones are divided by 10000 with one
     * decimal, trailing zeros trimmed, plus "W". For example, 123456 gives "12.3W" and 100000
     * gives "10W".
     */
    public static String formatNumber(Long number) {
        if (number == null || number == 0L) {
            return "0";
        }
        if (number < 100000L) {
            return String.valueOf(number);
        }
        return new DecimalFormat("0.0").format(number / 10000.0).replaceAll("0+?$", "")
                .replaceAll("[.]$", "") + "W";
    }

    public static String formatNumberW(int number) {
        return formatNumberW((long) number);
    }

    /**
     * The threshold here is 10000 rather than 100000, and "0.#" drops a zero decimal on its own:
     * 15000 gives "1.5W" and 10000 gives "1W".
     */
    public static String formatNumberW(long number) {
        if (number == 0L) {
            return "0";
        }
        if (number < 10000L) {
            return String.valueOf(number);
        }
        return new DecimalFormat("0.#").format(number / 10000.0) + "W";
    }

    /**
     * 压缩图片
     *
     * @param path 原图路径
     * @param quality 压缩质量
     * @param destinationPath 输出目录
     * @param isDeleteSource 是否删除原图
     * @return 压缩后文件路径，失败返回 null
     */
    public static String compressImage(Context context, String path, int quality, String destinationPath, boolean isDeleteSource) {
        // The source file is deleted only after compression succeeds. If Compressor throws, null
        // is returned and the original stays.
        try {
            File file = new Compressor(context).setQuality(quality).setDestinationDirectoryPath(destinationPath)
                    .compressToFile(new File(path));
            if (isDeleteSource) {
                deleteFile(path);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断手机是否安装了某个软件
     *
     * @param packageName
     * @return
     */
    public static boolean isAppInstall(String packageName) {
        try {
            // getApplicationInfo throws NameNotFoundException for an absent package; the catch
            // turns that, and any other failure, into false.
            if (NPlusApplication.getInstance().getPackageManager().getApplicationInfo(packageName, 0) != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否安装淘宝客户端
     *
     * @return
     */
    public static boolean isPkgInstalledTb() {
        return isAppInstall("com.taobao.taobao");
    }


    /**
     * 是否安装 微信客户端
     *
     * @return
     */
    public static boolean isPkgInstalledWX() {
        return isAppInstall("com.tencent.mm");
    }

    /**
     * 拼多多
     *
     * @return
     */
    public static boolean isPkgInstalledPDD(){return isAppInstall("com.valdanor.pinduoduo");}

    /**
     * 美团
     *
     * @return
     */
    public static boolean isPkgInstalledMT(){return isAppInstall("com.sankuai.meituan");}

    /**
     * 是否安装 qq 客户端
     *
     * @return
     */
    public static boolean isPkgInstalledQQ() {
        return isAppInstall("com.tencent.mobileqq");
    }



    /**
     * 打开微信APP
     *
     * @param context
     */
    public static void openWx(Context context) {
        openWx(context, null);
    }

    /**
     * 打开微信APP
     *
     * @param context
     * @param callback
     */
    public static void openWx(Context context, ShareCallback callback) {
        // Opens the client only after isPkgInstalledWX confirms it. onSuccess fires right after
        // the launch is requested, not after anything happens in the other app. Otherwise a toast
        // is shown and the callback is not called.
        if (isPkgInstalledWX()) {
            openWXClient(context);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            ToastUtil.showToast(context, "您的手机没有安装微信");
        }
    }

    /**
     * 打开QQ APP
     *
     * @param context
     */
    public static void openQQ(Context context) {
        openQQ(context, null);
    }

    /**
     * 打开QQ APP
     *
     * @param context
     * @param callback
     */
    public static void openQQ(Context context, ShareCallback callback) {
        // Same flow as openWx, using isPkgInstalledQQ and openQQClient.
        if (isPkgInstalledQQ()) {
            openQQClient(context);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            ToastUtil.showToast(context, "您的手机没有安装QQ");
        }
    }


    /**
     * 打开其他APP
     *
     * @param packageName
     */
    public static void openOtherApp(Context context, String packageName, String className) {
        // Builds an explicit MAIN/LAUNCHER intent for the given component. NEW_TASK lets a
        // non-Activity context start it. A missing component makes startActivity throw
        // ActivityNotFoundException, so callers check installation first.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName(packageName, className);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }


    /**
     * 深度链接可用时打开
     *
     * @param context
     * @param uri
     */
    public static void openDeepLink(Context context, String uri) {
        // Starts the intent only when some activity resolves it; otherwise the call does nothing,
        // with no toast or exception.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
        if (!resInfo.isEmpty()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 打开微信Apk
     */
    public static void openWXClient(Context context) {
        openOtherApp(context, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    }

    /**
     * 打开QQ Apk
     */
    private static void openQQClient(Context context) {
        openOtherApp(context, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
    }


    /**
     * 读取屏幕像素密度
     *
     * @param context
     * @return
     */
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 身份证验证
     *
     * @param idCardStr
     */
    public static boolean verForm(String idCardStr) {
        //S1:正则表达判断基本格式
        boolean format_ok = idCardStr.matches("^\\d{15}$|^\\d{17}[0-9X]$");
        // Checks only the shape: 15 digits, or 17 digits followed by a digit or an uppercase X. A
        // null input throws.
        if (format_ok) {
            return true;
        } else {
            System.out.println("Format Error!");
            return false;
        }
    }

    public static DividerItemDecoration getDividerItemDecoration(Context context, int orientation) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                orientation);
        // Replaces the default divider with the app's own drawable, so its size sets the gap
        // between items.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_rect_solid_f5f5f5));
        return dividerItemDecoration;
    }

    /**
     * 判断是否使用代理
     *
     * @param context
     * @return
     */
    public static boolean isWifiProxy(Context context) {
        // From API 14 on, proxy settings are read from the JVM properties http.proxyHost and
        // http.proxyPort; an absent port becomes -1. A proxy counts as set when the host is
        // non-empty and the port is not -1.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            System.out.println(proxyAddress + "~");
            System.out.println("port = " + proxyPort);
        } else {
            proxyAddress = android.net.Proxy.getHost(context);
            proxyPort = android.net.Proxy.getPort(context);
            Log.e("address = ", proxyAddress + "~");
            Log.e("port = ", proxyPort + "~");
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static boolean isVpnUsed() {
        try {
            // A tunnel counts only on an interface that is up and has addresses, and whose name is
            // tun0 or ppp0. Any error, including a security failure, yields false.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    Log.d("-----", "isVpnUsed() NetworkInterface Name: " + intf.getName());
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return true; // The VPN is up
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断 wifi 是否可用
     *
     * @return
     */
    public static boolean isWifiAvailable() {
        // Reports whether the Wi-Fi radio is switched on, not whether a network is connected.
        WifiManager mWifiManager = (WifiManager) NPlusApplication.getInstance()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return mWifiManager.isWifiEnabled();
    }



    /**
     * 获取 url 中的参数
     *
     * @param url
     * @param param
     * @return key 对应的 value
     */
    public static String getParameter(String url, String param) {
        if (!url.contains(param) || StringUtils.isEmpty(url) || StringUtils.isEmpty(param) || !url.contains("?")) {
            return null;
        }
        // url 的参数字符
        String parameter = url.substring(url.lastIndexOf("?") + 1, url.length());
        if (!parameter.contains("=")) {
            return null;
        }
        Map<String, String> parmMap = new HashMap<>();
        if (parameter.contains("&")) { // 多个参数
            String[] arr = parameter.split("&");
            for (String str : arr) {
                String[] equals = str.split("=");
                if (equals.length == 2) {
                    parmMap.put(equals[0], equals[1]);
                }
            }
        } else { // 单个参数
            String[] arr = parameter.split("=");
            if (arr.length == 2) {
                parmMap.put(arr[0], arr[1]);
            }
        }
        return parmMap.get(param);
    }

    /**
     * URLDecoder turns '+' into a space and %XX sequences into UTF-8 characters. Null gives "". A
     * malformed escape throws IllegalArgumentException, which is not caught.
     */
    public static String getURLDecoderString(String str) {
        String result = "";
        if (str == null) {
            return "";
        }
        try {
            result = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 空值转为空字符串
     *
     * @param text
     * @return
     */
    public static String cleanEmpty(String text) {
        // Guarantees a non-null result for text views.
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            return text;
        }
    }

    /**
     * Labels a time relative to today: same day gives "今天 " plus the formatted value after its
     * first eight characters, the previous day gives "昨天 " plus the same part, and anything else
     * uses MM_DD_HH_MM_EN. After the input is converted to milliseconds here, getTimeTransformDate
     * sees thirteen digits and does not multiply again.
     */
    public static String getTimeAxis(long timeAxis) {
        if (String.valueOf(timeAxis).length() <= 10) { // 秒转换成毫秒
            timeAxis *= 1000;
        }
        String today = getTimeTransformDate(System.currentTimeMillis(), DateStyle.YYYY_MM_DD.getValue());
        String yesterday = getTimeTransformDate(timeAxis, DateStyle.YYYY_MM_DD.getValue());
        if (today.equals(yesterday)) {
            String value = getTimeTransformDate(timeAxis, DateStyle.YYYYMMDDHH_MM.getValue());
            if (value.length() > 8) {
                return "今天 " + value.substring(8, value.length());
            }
        } else if (getTimeTransformDate(timeAxis, DateStyle.YYYY_MM_DD.getValue()).equals(getYesterday())) {
            String value = getTimeTransformDate(timeAxis, DateStyle.YYYYMMDDHH_MM.getValue());
            if (value.length() > 8) {
                return "昨天 " + value.substring(8, value.length());
            }
        }
        return getTimeTransformDate(timeAxis, DateStyle.MM_DD_HH_MM_EN.getValue());
    }
    /**
     * Today's date as yyyy-MM-dd; the output matches getTodayTime.
     */
    public static String getDateFormatterYyyyMmDd(){
        long currentTime=System.currentTimeMillis();
        Date currentDate=new Date(currentTime);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sf.format(currentDate);
        return date;
    }

    /**
     * Expects milliseconds. Unlike getTimeTransformDate, it does not convert short seconds values.
     */
    public static String getDateYyyyMmDd(long dateLong){
        Date date=new Date(dateLong);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sf.format(date);
        return time;
    }

    /**
     * Same comparison as getTimeAxis, but returns the short labels "今日" or "昨日", and the MM_DD_CN
     * pattern for any other day.
     */
    public static String getDate(long timeAxis) {
        if (String.valueOf(timeAxis).length() <= 10) { // 秒转换成毫秒
            timeAxis *= 1000;
        }
        String today = getTimeTransformDate(System.currentTimeMillis(), DateStyle.YYYY_MM_DD.getValue());
        String yesterday = getTimeTransformDate(timeAxis, DateStyle.YYYY_MM_DD.getValue());
        if (today.equals(yesterday)) {
            String value = getTimeTransformDate(timeAxis, DateStyle.YYYYMMDDHH_MM.getValue());
            if (value.length() > 8) {
                return "今日";
            }
        } else if (getTimeTransformDate(timeAxis, DateStyle.YYYY_MM_DD.getValue()).equals(getYesterday())) {
            String value = getTimeTransformDate(timeAxis, DateStyle.YYYYMMDDHH_MM.getValue());
            if (value.length() > 8) {
                return "昨日";
            }
        }
        return getTimeTransformDate(timeAxis, DateStyle.MM_DD_CN.getValue());
    }

    /**
     * Subtracts one calendar day in the default time zone and formats as yyyy-MM-dd so it can be
     * compared as a string with the day strings above.
     */
    private static String getYesterday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        Date d = cal.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sf.format(d);
        return date;
    }


    /**
     * 百川登录
     */

    public static void AlibcLogin(Context context){
        // The callbacks only show a toast; no result is passed back to the caller.
        TaobaoAuthorUtil.getInstens().loginAlibc(context, true, new LoginAlibcCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(context,"授权成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.showToast(context,"登录失败");
            }
        });
    }

    /**
     * The version name and code are fixed strings in the code, not read from the installed
     * package.
     */
    public static String getVersionName(){
        return "6.9.6";
    }

    public static int getVersionCode(){
        return 696;
    }

    public static int getVersionCode(String versionName){
        if(TextUtils.isEmpty(versionName)){
            return 0;
        }
        String[] strings = versionName.split("\\.");
        if(strings.length == 4){
            return Integer.parseInt(strings[3]);
        }
        return 0;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // The context argument is not used; the height always comes from the application's
        // resources. It is 0 when the system dimension is absent.
        int statusBarHeight = 0;
        //通过系统资源标识获取状态栏高度
        int resourceId = NPlusApplication.getInstance().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = NPlusApplication.getInstance().getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取虚拟导航栏高度，没有导航栏时返回0
     *
     * @param activity
     * @return
     */
    public static int getNavigationBarHeight(Activity activity) {
        // Returns 0 whenever checkDeviceHasNavigationBar says there is no bar, even when the
        // dimension resource exists.
        if (!checkDeviceHasNavigationBar(activity)) {
            return 0;
        }
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        Log.v("dbw", "Navi height:" + height);
        return height;
    }

    /**
     * 判断设备是否有虚拟导航栏
     *
     * @param context
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Starts from the config_showNavigationBar resource, then lets the qemu.hw.mainkeys
        // property override it: "1" means no bar and "0" means a bar. If reading the hidden
        // SystemProperties class through reflection fails, the resource value stands.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            //系统属性 qemu.hw.mainkeys 可覆盖资源配置
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 邀请码Regex
     *
     * @return
     */
    public static String getInviteActivityCode(Context context, boolean isDelete) {
        return getInviteActivityCode(context, isDelete, "");
    }

    /**
     * 邀请码Regex
     *
     * @return
     */
    public static String getInviteActivityCode(Context context, boolean isDelete, String clipboardCon) {
        // Uses the passed text when it is non-empty; otherwise it reads the clipboard. It returns
        // group 1 of the first match of the configured invite rule, or "" when there is no text,
        // no rule or no match.
        String clipboardContent = clipboardCon;
        if (TextUtils.isEmpty(clipboardContent)) {
            clipboardContent = com.vellevan.base.utils.CommonUtil.getClipboardContent(context);
        }
        if (TextUtils.isEmpty(clipboardContent)) {
            return "";
        }
        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
        String activityCodeRegex = configModel.getInviteActivityCodeRule();
        if (TextUtils.isEmpty(activityCodeRegex)) {
            return "";
        }
        //上次粘贴的内容
        String copyText = AccountUtil.getInstance().getCopyText();
        //不是删除操作并与上次粘贴的内容一致返回
        if (!isDelete) {
            if (clipboardContent.equals(copyText)) {
                return "";
            }
        }

        String isfind;
        try {
            Pattern pattern = Pattern.compile(activityCodeRegex);
            Matcher matcher = pattern.matcher(clipboardContent);
            if (null == matcher) {
                return "";
            }
            if (matcher.find()) {
                // The configured rule must contain a capturing group. Without one, group(1)
                // throws, and the catch returns "".
                isfind = matcher.group(1);
            } else {
                isfind = "";
            }
        } catch (Exception e) {
            isfind = "";
            e.printStackTrace();
        }
        return isfind;
    }

    /**
     * 获取加*后文件
     */
    public static String getEncryptionString(String str,@NonNull  int... type) {
        // Masks text by type (0 by default when no type is passed): 0 keeps the first two
        // characters and part of the tail, 1 keeps the first four and part of the tail, and 2
        // keeps only the first character, so "张三" becomes "张***". Text too short for its type is
        // returned unchanged, empty input gives null, and an unknown type gives "".
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String result = "";
        int elementType = 0;
        if (type != null && type.length >= 1) {
            elementType = type[0];
        }
        switch (elementType) {
            case 0://银行卡
                try {
                    if (str.length() > 5) {
                        str = str.substring(0, 2) + "***" + str.substring(str.length() - 4, str.length() - 1);
                    }
                } catch (IndexOutOfBoundsException e) {
                    return "未知帐号";
                }
                break;
            case 1://身份证
                try {
                    if (str.length() > 14) {
                        str = str.substring(0, 4) + "***" + str.substring(str.length() - 5, str.length() - 1);
                    }
                  } catch (IndexOutOfBoundsException e) {
                    return "未知身份证号";
                }
                break;
            case 2://人名
                try {
                    if (str.length() > 1) {
                        str = str.substring(0, 1) + "***";
                    }
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
                break;
            default:
                return result;
        }
        return str;
    }

    public static boolean isNotificationEnabled(Context context) {
        // From API 26 on, an app-wide importance of IMPORTANCE_NONE means notifications are
        // blocked, and the method returns false before any reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notification = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notification.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        // Reads the hidden OP_POST_NOTIFICATION constant and calls checkOpNoThrow through
        // reflection; only MODE_ALLOWED counts as enabled. Any reflective failure is logged and
        // reported as false.
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod;
            checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (Integer)opPostNotificationValue.get(Integer.class);
            return ((Integer)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg)==AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getBannerHeight (Context context, double radio){
        // Width comes from the cached screen point, or getScreenWidth when that is null. Without a
        // point, or with a zero ratio, the default 75/351 aspect is used. For example, 1080px at
        // density 3 gives (1080 - 72) * 75 / 351, so 215.
        Point point = CommonUtil.getScreenProperty(context);
        int screenWidth = point != null ? point.x : getScreenWidth();
        if (point == null || radio == 0) {
            return (screenWidth - dip2px(context, 24)) * 75 / 351;
        } else {
            return (int)((screenWidth - dip2px(context, 24)) * radio);
        }
    }

    /**
     * Maps a failed response to display text. A null response gives the generic server error. A
     * non-null response is expected to carry an exception, because its message is read right away.
     */
    public static <T extends ResponseData> String getErrorText(Response<T> response){
        if(response == null){
            String eror = NPlusApplication.getInstance().getResources().getString(R.string.error_network_server_eorro);
            return eror;
        }else {
            String eror = NPlusApplication.getInstance().getResources().getString(R.string.error_network_server_eorro);
            // A server error arrives as an IllegalStateException, or as a message containing
            // "40003", in the form "text|code". The text before '|' is shown. An empty message
            // falls back to the generic error.
            if (response.getException() instanceof IllegalStateException || (!TextUtils.isEmpty(response.getException().getMessage())&&response.getException().getMessage().contains("40003"))) {
                //token失效
                String errorMessage = response.getException().getMessage();
                if(!TextUtils.isEmpty(errorMessage)){
                    return getErrorText(errorMessage);
                }

            } else if(response.getException() instanceof NetworkErrorException
                    ||response.getException() instanceof UnknownHostException
                    ||response.getException() instanceof ConnectException){
                eror = NPlusApplication.getInstance().getResources().getString(R.string.error_network_anomaly);
            }else if(response.getException() instanceof TimeoutException){
                eror = NPlusApplication.getInstance().getResources().getString(R.string.error_network_outTime);
            }else if(response.getException() instanceof SocketTimeoutException){
                eror = NPlusApplication.getInstance().getResources().getString(R.string.error_network_outTime);
            }
            return eror;
        }
    }

    /**
     * Returns the part before the first '|', e.g. "Expired|40003" gives "Expired". If that part is
     * empty, as in "|40003", the whole message is returned.
     */
    public static String getErrorText(String message){
        if(TextUtils.isEmpty(message)){
            return "";
        }
        String[] errorMessage = message.split("\\|");
        if(errorMessage.length > 0 && !TextUtils.isEmpty(errorMessage[0])){
            return errorMessage[0];
        }

        return message;
    }

    /**
     * Parses the part after the first '|' as the code, e.g. "Expired|40003" gives 40003. It gives
     * 0 when there is no '|', the text part is empty, the code is not numeric, or the message is
     * null.
     */
    public static int getErrorCode(String message){
        try {
            String[] errorMessage = message.split("\\|");
            if(errorMessage.length > 1 && !TextUtils.isEmpty(errorMessage[0])){
                return Integer.parseInt(errorMessage[1]);
            }
        }catch (Exception e){
        }
        return 0;
    }

    /**
     * Finds this process's entry by matching the pid against the running-process list. Null means
     * the list was unavailable or had no matching entry.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 该调用在编译期由 NjiaAspectx 切面拦截
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.pid == android.os.Process.myPid() && appProcess.processName != null) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * True when the config reports an audit in progress and the APK channel is in the needs-audit
     * list, or when the second audit flag is set and the channel is "sanxing". Both tests run
     * inside the loop, so an empty list gives false. Any exception, such as a null list, also
     * gives false.
     */
    public static boolean getApkChannelExamineState(Context context, ConfigRequestCompleteEvent configRequestCompleteEvent) {
        try {
            String  apkChannel=getApkChannel(context);
            boolean result=false;
            if(!TextUtils.isEmpty(apkChannel)){
                String[] channelList= ConfigUtil.getInstance().getNeedExamineChannelList();
                for (String item:channelList) {
                    if ((configRequestCompleteEvent.isAuditing() && item.equals(apkChannel)) || (configRequestCompleteEvent.isSamsungAuditing() && apkChannel.equals("sanxing"))) {
                        result=true;
                        break;
                    }else {
                        continue;
                    }
                }
                return result;
            }else {
                 return false;
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getApkChannel(Context context){
        try {
            // The channel written into the APK by Walle comes first; when it is empty, the
            // YD_CHANNEL meta-data is used. Any exception gives "".
            String apkChannel = WalleChannelReader.getChannel(context);
            if(TextUtils.isEmpty(apkChannel)){
               return getYDChannel(context);
            }else {
              return apkChannel;
              }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getYDChannel(Context context) {
       String channel="";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            // Bundle.getString returns null when the key is absent, so this can return null rather
            // than "".
            channel= appInfo.metaData.getString("YD_CHANNEL");
            return channel;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

   /**
    * An Activity counts only while it is not finishing, and the Application always counts. Any
    * other context, such as a Service or a ContextWrapper, gives false.
    */
   public static boolean isContextExisted(Context context){
     if(context!=null){
          if(context instanceof Activity){
              if(((Activity) context).isFinishing()){
                  return false;
              }else{
                  return true;
              }
          }else if(context instanceof Application){
                   return true;
                 }
        }
        return false;
    }

    public static Map<String,String> paramToMap(String param){
        // Splits on '&' and then '=', joining any extra pieces back with '=', so "u=a=b" keeps
        // "a=b". A pair without a value, such as "k=", is dropped because split removes the
        // trailing empty piece. A duplicate key keeps its last value, and a null param throws.
        Map<String,String> map =new HashMap<>() ;
        String[] uriParamArray = param.split("&");
        for(int i=0;i<uriParamArray.length;i++){
            String[] keyAndValue = uriParamArray[i].split("=");
            if(keyAndValue.length >= 2){
                String key = keyAndValue[0];
                String value = keyAndValue[1];
                for (int j = 2; j < keyAndValue.length; j++) {
                    value += "=" + keyAndValue[j];
                }
                map.put(key, value);
            }
        }
        return map;
    }

    /*
    获取屏宽
     */
    public static int getScreenWidth() {
        // From API 17 on, getRealSize reports the full display including system bars, so the
        // result can be larger than getScreenProperty's DisplayMetrics width. It gives -1 when no
        // WindowManager is available.
        WindowManager wm = (WindowManager) NPlusApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point value = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(value);
        } else {
            wm.getDefaultDisplay().getSize(value);
        }
        return value.x;
    }

    /*
    获取屏高
     */
    public static int getScreenHeight() {
        // Same as getScreenWidth, returning the height.
        WindowManager wm = (WindowManager) NPlusApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point value = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(value);
        } else {
            wm.getDefaultDisplay().getSize(value);
        }
        return value.y;
    }

    /*
        获取虚拟导航栏高度
         */
    public static int getNavBarHeight() {
        // Returns the system navigation-bar dimension even when no bar is shown; use
        // getNavBarHeight(Activity) to check for one first.
        Resources res = NPlusApplication.getInstance().getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        if (resourceId != 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /*
        隐藏或展示虚拟导航栏
     */
    public static void setNavBarVisibility(Window window, boolean visible) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // Finds the decor child whose resource entry name is navigationBarBackground and shows it
        // or makes it INVISIBLE. INVISIBLE keeps its layout space.
        for (int i = 0, count = decorView.getChildCount(); i < count; i++) {
            final View child = decorView.getChildAt(i);
            final int id = child.getId();
            if (id != View.NO_ID) {
                String resourceEntryName = NPlusApplication.getInstance().getResources().getResourceEntryName(id);
                if ("navigationBarBackground".equals(resourceEntryName)) {
                    child.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }

        // Adding the hide flags together with IMMERSIVE_STICKY lets a swipe bring the bar back
        // briefly without clearing the flags. Showing the bar removes just these three bits and
        // keeps the others.
        final int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (visible) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~uiOptions);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | uiOptions);
        }
    }

    /**
     * activity全屏，且状态栏透明 for Android4.4 or Android5.0
     * Note:
     * <p/>
     * 1 fitSystemWindows这个属性主要的作用是调整系统窗口（System Window）去适应当前布局
     * <p/>
     * 2 Android 4.4 以下版本无效，建议使用的时候重写View的 public boolean fitSystemWindows(Rect insets)方法，
     * 那样做的好处是可以针对某一块内容做 Padding，因为view本身就是一块矩形区域
     **/
    public static void transparentStatusBar(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // On API 21 and later, the translucent flag is cleared so the bar color can be set. The
        // layout flags extend content under the status bar, and the color is made transparent. API
        // 19 and 20 get the translucent flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //SDK>=21 Android 5.0
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  //取消设置Translucent状态
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //SDK>=19  android 4.4
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 隐藏虚拟按键
     * @param window
     */
    public static void hideBottomUIMenu(Window window) {
        try {

            WindowManager.LayoutParams params = window.getAttributes();
            //这段代码其实就是修改了虚拟按键的显示值
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.setAttributes(params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文字中间塞图片
     * @param imagePath 目标文字
     * @param msg 插入的图片
     * @param start
     * @param end
     */
    public static void textAddImage(SpannableString imagePath, Drawable msg, int start, int end) {

        // Bounds are set to the intrinsic size before the span is built; without bounds the image
        // would draw at zero size. The characters from start to end are replaced visually by the
        // image, so the caller must reserve placeholder text there.
        msg.setBounds(0, 0, msg.getIntrinsicWidth(), msg.getIntrinsicHeight());
        //  定义类型
        ImageSpan imgSpan = new ImageSpan(msg, ImageSpan.ALIGN_BASELINE);
        //  设置的到SpannableString
        imagePath.setSpan(imgSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 修改侧滑边栏左边可滑动宽度
     * @param activity
     * @param drawerLayout
     * @param displayWidthPercentage  占屏幕宽度的百分比0-1之间
     */
    public static void setDrawerLeftEdgeSize (Activity activity ,DrawerLayout drawerLayout,float displayWidthPercentage){
        if (activity == null ||drawerLayout == null) return;
        try {
            // The field is looked up on the superclass of the runtime class, so the layout passed
            // in must be a direct subclass of DrawerLayout. Otherwise NoSuchFieldException is
            // logged and nothing changes.
            Field leftDraggerField = drawerLayout.getClass().getSuperclass()
                    .getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);

            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
            //利用反射获取ViewDragHelper的实例

            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);
            //利用反射获取其内部的变量mEdgeSize，该变量表示ViewDragHelper检测边缘滑动的距离

            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Never shrinks the edge: for example, at 1080px and 0.1 the new edge is 108px unless
            // the current one is already larger.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (dm.widthPixels * displayWidthPercentage)));
            //对该变量重新设置，比如按照屏幕宽度的十分之一

        } catch (NoSuchFieldException e) {
            Log.e("NoSuchFieldException", e.getMessage().toString());
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
            Log.e("IllegalAccessException", e.getMessage().toString());
        }
    }

    /**
     * 是否有导航栏
     * @param activity
     * @return
     */
    public static boolean isHasNavigationBar(Activity activity) {
        //有导航栏时，屏幕实际高度 = 屏幕高度 + 导航栏高
        Point screenSize = new Point();
        Point realSize = new Point();
        // getSize excludes system decorations and the real size includes them. Before API 17 the
        // raw size comes from the hidden getRawWidth and getRawHeight, and stays 0x0 if reflection
        // fails.
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getRealSize(realSize);
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Method mGetRawW = null, mGetRawH = null;
            try {
                mGetRawW = Display.class.getMethod("getRawWidth");
                mGetRawH = Display.class.getMethod("getRawHeight");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            // includes window decorations (statusbar bar/menu bar)
            int realWidth = 0;
            int realHeight = 0;
            try {
                realWidth = (Integer) mGetRawW.invoke(display);
                realHeight = (Integer) mGetRawH.invoke(display);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            realSize.set(realWidth, realHeight);
        }

        if (realSize.equals(screenSize)) {
            //说明没有导航栏
            return false;
        } else {
            //说明有导航栏
            screenSize.y = screenSize.y + getNavigationBarHeight(activity);
            return realSize.y >= screenSize.y;
        }
    }

    /**
     * Returns the system dimension only after isHasNavigationBar confirms a bar; otherwise 0.
     */
    public static int getNavBarHeight(Activity activity) {
        if(isHasNavigationBar(activity)){
            int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen",
                    "android");
            //获取NavigationBar的高度
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 检测当前设备是否安装淘宝（通过数据目录判断，可能不准确）
     *
     * @return
     */
    public static boolean checkIsHaveTaoBao() {
        // Tests for the package's data directory on disk instead of asking PackageManager.
        File file = new File("/data/data/com.taobao.taobao");
        return file != null && file.exists();
    }

    /**
     * Unlike getInviteActivityCode, this only reports whether the clipboard matches the configured
     * activity rule. It does not skip text the app copied itself.
     */
    public static boolean getActivityCodeRegex(Context context) {
        String clipboardContent = com.vellevan.base.utils.CommonUtil.getClipboardContent(context);
        if (TextUtils.isEmpty(clipboardContent)) {
            return false;
        }
        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
        String activityCodeRegex = configModel.getActivityCodeRegex();
        LogUtil.infoLog("activityCodeRegex -> " + activityCodeRegex);
        if (TextUtils.isEmpty(activityCodeRegex)) {
            return false;
        }
        boolean isFind;
        try {
            Pattern pattern = Pattern.compile(activityCodeRegex);
            Matcher matcher = pattern.matcher(clipboardContent);
            if (null == matcher) {
                return false;
            }
            isFind = matcher.find();

        } catch (Exception e) {
            isFind = false;
            e.printStackTrace();
        }
        LogUtil.infoLog("activityCodeRegex -> isFind " + isFind);
        return isFind;
    }

    /**
     * 获取矩形drawable
     * @param solidColor
     * @param radius
     * @return
     */
    public static Drawable getShapeDrawable (String solidColor,int radius){
        // Passes resource id 0 so the color string is used. An empty string would make getColor(0)
        // throw, which is caught and leaves the drawable without a color.
        return getShapeDrawable(0,solidColor,radius,radius,radius,radius);
    }
    /**
     * 获取矩形drawable
     * @param solidColorRes
     * @param radius
     * @return
     */
    public static Drawable getShapeDrawable (int solidColorRes,int radius){
        return getShapeDrawable(solidColorRes,null,radius,radius,radius,radius);
    }
    /**
     * 获取矩形drawable
     * @param solidColorRes
     * @param radius1 :左上角
     * @param redius2 :右上角
     * @param redius3 :右下角
     * @param redius4 :左下角
     * @return
     */
    public static Drawable getShapeDrawable (int solidColorRes,String solidColor,int radius1,int redius2,int redius3,int redius4){
        // Corner radii are given in dp and converted here. setCornerRadii takes x and y per
        // corner, in the order top-left, top-right, bottom-right, bottom-left.
        radius1 = dip2px(radius1);
        redius2 = dip2px(redius2);
        redius3 = dip2px(redius3);
        redius4 = dip2px(redius4);
        GradientDrawable gradientDrawable = new GradientDrawable();
        float radii[] = {radius1, radius1,
                redius2, redius2,
                redius3,redius3,
                redius4,redius4};
        gradientDrawable.setCornerRadii(radii);
        // A non-empty color string wins over the resource id; ColorParse interprets it.
        if(TextUtils.isEmpty(solidColor)){
            try {
                gradientDrawable.setColor(NPlusApplication.getInstance().getResources().getColor(solidColorRes));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            gradientDrawable.setColor(ColorParse.parseColor(solidColor));
        }
        return gradientDrawable;
    }
    /**
     * 两个position的互换
     * @param elements
     * @param a
     * @param b
     */
    public static void swap(List<?> elements, int a, int b) {
        @SuppressWarnings({"unchecked", "rawtypes"})//
                List list = elements;
        // set returns the element it replaced, so one line does the swap. For [x, y, z] with a=0
        // and b=2: b takes x and returns z, then a takes z, giving [z, y, x]. The raw List lets
        // set accept the element despite the wildcard type.
        list.set(a, list.set(b, list.get(a)));

    }

    //  判断是否是主进程
    public static boolean isMainProcess(Context context){
        // Compares the manifest's main process name with the name read from /proc. A null name
        // from getCurrentProcessName makes this false.
        return TextUtils.equals(context.getApplicationInfo().processName,getCurrentProcessName());
    }

    //  获取当前进程名称
    public static String getCurrentProcessName() {
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the name followed by NUL bytes; trim removes them because
            // it strips every character at or below U+0020. Any read failure gives null, and the
            // finally block closes the reader.
            File file = new File("/proc/" + android.os.Process.myPid() + "/"
                    + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            return reader.readLine().trim();
        } catch (Exception e) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }
        return null;
    }

    /**
     * 比較2 version string
     *
     * @param version old version
     * @param nextVersion new version
     * @return version string是升级值
     */
    public static Boolean versionCheck(String version, String nextVersion) {

        // Returns true when version is strictly newer than nextVersion, comparing the first three
        // parts as numbers. So "6.10.0" against "6.9.6" is true, and equal versions give false. A
        // version with fewer than three parts counts as newer. nextVersion needs at least as many
        // parts as are compared, or indexing throws.
        String[] v1List = version.split("\\.");
        String[] v2List = nextVersion.split("\\.");
        if (v1List.length < 3) {
            return true;
        }

        //比較v1與v2中第1個“.”前的值大小
        if (Integer.parseInt(v1List[0]) > Integer.parseInt(v2List[0])) {
            return true;
        } else if (Integer.parseInt(v1List[0]) == Integer.parseInt(v2List[0])) {

            //比較v1與v2中第2個“.”和第1個“.”之間的值大小

            if (Integer.parseInt(v1List[1]) > Integer.parseInt(v2List[1])) {
                return true;
            } else if (Integer.parseInt(v1List[1]) == Integer.parseInt(v2List[1])) {

                //比較v1與v2中第3個“.”和第1個“.”之間的值大小

                if (Integer.parseInt(v1List[2]) > Integer.parseInt(v2List[2])) {
                    return true;
                } else if (Integer.parseInt(v1List[2]) == Integer.parseInt(v2List[2])) {
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }


    }


    public static <T> boolean isEmptyList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isInteger(String input)
    {
        // "\d*" allows zero digits, so the empty string and a lone sign such as "-" also match. A
        // null input throws.
        Matcher mer = Pattern.compile("^[-\\+]?[\\d]*$").matcher(input);
        return mer.matches();
    }

    public static int findMax(int[] arr) {
        // The array must be non-empty: arr[0] is read before the loop.
        int maxValue = arr[0];

        for(int i : arr) {
            if (i > maxValue) {
                maxValue = i;
            }
        }

        return maxValue;
    }

    /**
     * Same as findMin but without the null check: an empty or null array throws.
     */
    public static int min(int [] b) {

        int min = 0;// 最小值
        min = b[0];

        for (int i = 0; i < b.length; i++) {
            if (b[i] < min) {
                min = b[i];
            }
        }
        return min;
    }

    public static boolean isMIUI() {
        // Loads build.prop from the system root and reports true when any of the three KEY_MIUI_*
        // properties is present. An unreadable file gives false.
        File file = new File(Environment.getRootDirectory(), "build.prop");
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return properties.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || properties.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || properties.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
    }

    /**
     * Keys looked up in build.prop by isMIUI.
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    public static int findMin(int[] arr){
        // Null gives -1, but an empty array still throws on arr[0].
        if(arr == null)
            return -1;
        int minValue = arr[0];
        for(int i : arr) {
            if (i < minValue) {
                minValue = i;
            }
        }
        return minValue;
    }

    /**
     * 获取第一个数字的位置
     * @param str
     * @return
     */
    public static int getFirstNumberIndex(String str){
        if (TextUtils.isEmpty(str)){
            return 0;
        }
        // indexOf of the first digit found equals the match position, because no digit appears
        // earlier: "abc7d" gives 3. With no digit, group throws and the catch leaves 0, the same
        // result as a digit at index 0.
        int indexTemp = 0;
        try {
            Pattern pattern = Pattern.compile("([0-9])");
            Matcher matcher = pattern.matcher(str);
            matcher.find();
            String zero = matcher.group(1);
            indexTemp = str.indexOf(zero);
        }catch (Exception e){
            e.printStackTrace();
        }
        return indexTemp;
    }

    /**
     * Joins the dot-separated parts, e.g. "6.9.6" becomes "696"; empty input gives "".
     */
    public static String getAppVersionName(String versionName){
        if(!TextUtils.isEmpty(versionName)){
            String[] strings = versionName.split("\\.");
            StringBuilder tempStr = new StringBuilder();
            for (String item:strings) {
                tempStr.append(item);
            }
            return tempStr.toString();
        }
        return "";
    }

    /**
     * 获取两个日期之间相差的天数
     * @param startDay
     * @param endDay
     * @return
     */
    public static int getTwoTimeDiffer(long startDay, long endDay){
        // Whole days from endDay to startDay in milliseconds, truncated toward zero and positive
        // when startDay is later. For example, 36 hours gives 1.
        int day = (int) ((startDay - endDay)/1000/60/60/24);
        return day;
    }

    public static String getClipboardInviteCode() throws Exception {
        String inviteCode = "";
        ArrayList<String> inviteCodeRegex = ConfigUtil.getInstance().getAppConfigInfo().getInviteCodePreRule();
        if (null == inviteCodeRegex || inviteCodeRegex.isEmpty()) {
            return inviteCode;
        }
        Context context = NPlusApplication.getInstance();
        String clipboardContent = com.vellevan.base.utils.CommonUtil.getClipboardContent(context);
        if (TextUtils.isEmpty(clipboardContent)) {
            return inviteCode;
        }
        Matcher inviteCodeMatcher;
        // Rules are tried in configured order, and the first non-empty group 1 wins. An invalid
        // rule or a rule with no group throws out of the method, as the throws clause allows.
        for (String temp : inviteCodeRegex) {
            Pattern pattern = Pattern.compile(temp);
            inviteCodeMatcher = pattern.matcher(clipboardContent);
            if (inviteCodeMatcher.find()) {
                String code = inviteCodeMatcher.group(1);
                if (!TextUtils.isEmpty(code)) {
                    return code;
                }
            }
        }
        return inviteCode;
    }

    /**
     * Gallery camera folder (DCIM/Camera/, made if missing), where saved posters go.
     */
    public static String getCameraPath() {
        // mkdirs' result is ignored, so the path is returned even if the folder could not be
        // created. The trailing separator lets callers append a file name directly.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Copies oldPath to newPath; with notifyGallery the new file is announced to the media store.
     */
    public static boolean copyFile(String oldPath, String newPath, boolean notifyGallery) {
        // Both streams are closed when the try block ends, before the scan broadcast, so the media
        // scanner sees the finished file. Any IOException gives false and skips the broadcast.
        try (FileInputStream in = new FileInputStream(oldPath); java.io.FileOutputStream out = new java.io.FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            return false;
        }
        if (notifyGallery) {
            NPlusApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newPath))));
        }
        return true;
    }
}

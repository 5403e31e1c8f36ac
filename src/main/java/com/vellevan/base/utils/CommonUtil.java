/*
 * Static helpers shared across the app: they measure the screen and convert dp to pixels, format
 * numbers and timestamps into display strings, build rounded or gradient drawables, rewrite image
 * URLs with size parameters, map network exceptions to user messages, and read the clipboard and
 * toggle the soft keyboard. Most helpers read resources or system services through the application
 * object held by BaseNjiaApplication, so that object must be set before they are called. Two
 * pieces of static state are kept: sPoint caches the first valid screen size, and
 * clipboardContentModel caches the last clipboard text for three seconds. Image URLs flow from
 * getImageForCDN to getCDN, which then uses isAddCDN or getNewCDN. Relative day labels flow from
 * getDate to getTimeTransformDate and getYesterday, and sale counts flow from getSaleNumber to
 * getFormatterNumber.
 */
package com.vellevan.base.utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lzy.okgo.model.Response;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.R;
import com.vellevan.base.model.ClipboardContentModel;
import com.vellevan.base.network.model.result.ErrorInfo;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.utils.date.DateStyle;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtil {

    /**
     * Looks up the platform's "status_bar_height" dimension by name. getIdentifier returns 0 when
     * no such resource exists, and the method then returns 0 rather than a height.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int LOGIN_PAGE_REQUEST_CODE = 10000;
    public static int LOGIN_PAGE_RESULT_CODE = 100;
    public static int closeWeb;

    // 将字符串转为16进制的MD5
    public static String getMD5(String str) {
        // Produces 32 lowercase hex characters. Each digest byte is masked with 0xFF so negative
        // bytes print as two hex digits, and single-digit values get a leading zero, e.g. byte
        // 0x0A becomes "0a", not "a". If MD5 or UTF-8 is unavailable, the empty string is
        // returned.
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            byte[] data = md5.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : data) {
                if (Integer.toHexString(0xFF&b).length() == 1) {
                    builder.append("0").append(Integer.toHexString(0xFF&b));
                } else {
                    builder.append(Integer.toHexString(0xFF&b));
                }
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Requires response.getException() to be non-null, because its message is read first. An
     * IllegalStateException whose message contains "fxCustomMessage" is treated as a JSON
     * ErrorInfo and its message is shown. Otherwise connection failures map to the network-anomaly
     * text, both timeout types map to the timeout text, and anything else maps to the generic
     * server-error text.
     */
    public static <T extends ResponseData> String getErrorText(Response<T> response) {
        String errorMessage;
        String error = response.getException().getMessage();
        if (response.getException() instanceof IllegalStateException
                && !TextUtils.isEmpty(error)
                && error.contains("fxCustomMessage")) {//自定义错误转换为错误的信息
            ErrorInfo errorInfo = ConvertUtil.fromJson(response.getException().getMessage(), ErrorInfo.class);
            errorMessage = errorInfo.getMessage();
        } else {
            if (response.getException() instanceof NetworkErrorException
                    || response.getException() instanceof UnknownHostException || response.getException() instanceof ConnectException) {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_anomaly);
            } else if (response.getException() instanceof TimeoutException) {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_outTime);
            } else if (response.getException() instanceof SocketTimeoutException) {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_outTime);
            } else {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_server_eorro);
            }
        }
        return errorMessage;
    }


    /**
     * Same mapping as getErrorText except for the final branch: an unrecognised exception yields
     * "" instead of the server-error text, so a caller can tell that case apart and show nothing.
     */
    public static <T extends ResponseData> String getNewErrorText(Response<T> response) {
        String errorMessage;
        String error = response.getException().getMessage();
        if (response.getException() instanceof IllegalStateException
                && !TextUtils.isEmpty(error)
                && error.contains("fxCustomMessage")) {//自定义错误转换为错误的信息
            ErrorInfo errorInfo = ConvertUtil.fromJson(response.getException().getMessage(), ErrorInfo.class);
            errorMessage = errorInfo.getMessage();
        } else {
            if (response.getException() instanceof NetworkErrorException
                    || response.getException() instanceof UnknownHostException || response.getException() instanceof ConnectException) {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_anomaly);
            } else if (response.getException() instanceof TimeoutException) {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_outTime);
            } else if (response.getException() instanceof SocketTimeoutException) {
                errorMessage = BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_outTime);
            } else {
                errorMessage = "";
            }
        }
        return errorMessage;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel for positive values, e.g. 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(float dpValue) {
        final float scale = BaseNjiaApplication.getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads the density from the application's resources, as the other overload does, so the
     * result matches it for any context passed.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = BaseNjiaApplication.getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * On API 17+ getRealSize reports the full display including system bars. Below API 13 neither
     * branch runs and the untouched Point yields 0. The method returns -1 only when no
     * WindowManager is available.
     */
    public static int getScreenWidth(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealSize(point);
        } else if (Build.VERSION.SDK_INT >= 13) {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    /**
     * Mirrors getScreenWidth but uses the application context and returns the height.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) BaseNjiaApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealSize(point);
        } else if (Build.VERSION.SDK_INT >= 13) {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * Treats num as hundredths and prints it with at most two decimals, stripping trailing zeros
     * and then a dangling point. Examples: 150 gives "1.50" then "1.5", 100 gives "1.00" then "1",
     * and 5 gives "0.05". null and 0 both give "0".
     */
    public static String getNumber(Integer num) {
        if (null == num || 0 == num) {
            return "0";
        }
        try {
            // Values of 10 or more digits skip floating point and place the decimal point by
            // string insertion, e.g. 1234567890 becomes "12345678.90" and then "12345678.9".
            if (String.valueOf(num).length() >= 10) {
                // 数字较长时直接在倒数第二位前插入小数点
                String origin = String.valueOf(num);
                StringBuilder builder = new StringBuilder();
                builder.append(origin);
                builder.insert(origin.length() - 2, ".");
                // The first regex removes the whole run of trailing zeros, because the leftmost
                // match that can reach the end wins. The second drops a point left with nothing
                // after it.
                return builder.toString().replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new DecimalFormat("0.00").format(num / 100.0);
        str = str.replaceAll("0+?$", "");//去掉末尾的0
        str = str.replaceAll("[.]$", "");//如最后一位是.的则去掉
        return str;
    }

    /**
     * Long counterpart of getNumber(Integer). The string path starts at 8 digits, e.g. 12345678
     * gives "123456.78". Shorter values are divided by 100 as a float before formatting.
     */
    public static String getNumber(Long num) {
        if (null == num || 0 == num) {
            return "0";
        }
        try {
            if (String.valueOf(num).length() >= 8) {
                // 数字较长时直接在倒数第二位前插入小数点
                String origin = String.valueOf(num);
                StringBuilder builder = new StringBuilder();
                builder.append(origin);
                builder.insert(origin.length() - 2, ".");
                return builder.toString().replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new DecimalFormat("0.00").format((float) num / 100);
        str = str.replaceAll("0+?$", "");//去掉末尾的0
        str = str.replaceAll("[.]$", "");//如最后一位是.的则去掉
        return str;
    }


    /**
     * 创建渐变背景色
     */
    public static GradientDrawable getShapeGradientBg(Context context, String colorStart, String colorEnd,
                                                      GradientDrawable.Orientation orientation) {
        // Returns null when no start colour is given. A missing end colour falls back to white,
        // and the corners are rounded by 6dp converted to pixels.
        if (TextUtils.isEmpty(colorStart)) {
            return null;
        }

        colorEnd = TextUtils.isEmpty(colorEnd)  ? "#ffffff" : colorEnd;
        int[] colors = {ColorParse.parseColor(colorStart), ColorParse.parseColor(colorEnd)};
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        float radius = 6 * 1.0f;
        radius = dip2px(context, radius);
        drawable.setCornerRadius(radius);
        return drawable;
    }


    /**
     * Cache written only by getScreenProperty. Once set, it is returned for every later call
     * whatever context is passed, so later size changes are not reflected.
     */
    public static Point sPoint;

    /**
     * Returns the cached size if present. Otherwise it reads DisplayMetrics, which may exclude
     * system decorations, unlike getRealSize. The size is cached only when both dimensions are
     * positive, so a zero reading is retried on the next call. A null context returns null only
     * while nothing is cached.
     */
    public static Point getScreenProperty(Context context) {
        if (sPoint != null) {
            return sPoint;
        }

        if (context == null) {
            return null;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        Point point = null;
        if (width > 0 && height > 0) {
            point = new Point();
            point.x = width;
            point.y = height;

            sPoint = point;
        }

        return point;
    }

    /**
     * 颜色背景画刷
     */
    public static Drawable getShapeDrawable(String color, int cnum) {
        // Equal corner radius on all four corners, coloured from the colour string. The 0 resource
        // id is used only if the string is empty.
        return getShapeDrawable(0, color, cnum, cnum, cnum, cnum);
    }

    /**
     * Equal corners coloured from a colour resource id, because the null colour string forces the
     * resource branch.
     */
    public static Drawable getShapeDrawable(int normal, int cnum) {
        return getShapeDrawable(normal, null, cnum, cnum, cnum, cnum);
    }

    /**
     * setCornerRadii expects x/y pairs in the order top-left, top-right, bottom-right,
     * bottom-left, so each dp radius is converted and written twice.
     */
    public static Drawable getShapeDrawable(int normal, String color, int cnumLeftTop, int cnumRightTop, int cnumRightBottom, int cnumLeftBottom) {
        int cnumLT = CommonUtil.dip2px(cnumLeftTop);
        int cnumRT = CommonUtil.dip2px(cnumRightTop);
        int cnumRB = CommonUtil.dip2px(cnumRightBottom);
        int cnumLB = CommonUtil.dip2px(cnumLeftBottom);
        GradientDrawable gd = new GradientDrawable();
        float[] floatCnum = {cnumLT, cnumLT, cnumRT, cnumRT, cnumRB, cnumRB, cnumLB, cnumLB};
        gd.setCornerRadii(floatCnum);
        // An empty colour string switches to the resource id. If that lookup throws (for example
        // an id of 0), the trace is printed and the drawable is returned with no fill colour set.
        if (TextUtils.isEmpty(color)) {
            try {
                gd.setColor(BaseNjiaApplication.getApplication().getResources().getColor(normal));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            gd.setColor(ColorParse.parseColor(color));
        }
        return gd;
    }

    /**
     * Appends an image-resize query with the given height and width, assuming the url has no query
     * string of its own.
     */
    public static String getNewCDN(String url, int w, int h) {
        return url + "?x-oss-process=image/resize,m_lfit,h_" + h + ",w_" + w;
    }

    /**
     * 按倍数缩放宽高（取整到百）后获取cdn
     */
    public static String getImageForCDN(String originalUrl, int w, int h, float multiple, boolean isSquare) {
        if (TextUtils.isEmpty(originalUrl)) {
            return null;
        }
        String url = getCDN(originalUrl, (int)((w * multiple) / 100) * 100, (int)((h * multiple )/ 100) * 100, isSquare);
        return !url.startsWith("http") ? "http:" + url : url;
    }


    /**
     * 获取cdn(图片的加拉伸上调到区间为（0-150,150-200,200-250,250-300）值)
     */
    public static String getCDN(String url, int width, int height, boolean iftenAndOSS) {
        // With iftenAndOSS set, any side over 300 forces 300x300. Square sizes strictly inside
        // (100,150), (150,200), (200,250) or (250,300) are raised to the bucket's upper bound,
        // e.g. 120x120 becomes 150x150. Exact bounds and sizes up to 100 are left unchanged.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (iftenAndOSS) {
            if (height > 300 || width > 300) {
                width = 300;
                height = 300;
            }
        }
        if (iftenAndOSS && width == height) {
            if (width > 100 && width < 150) {
                width = 150;
                height = 150;
            } else if (width > 150 && width < 200) {
                width = 200;
                height = 200;
            } else if (width > 200 && width < 250) {
                width = 250;
                height = 250;
            } else if (width > 250 && width < 300) {
                width = 300;
                height = 300;
            }
        }
        // URLs on the listed CDN hosts get a "_WxHq70" suffix, e.g. "_150x150q70", unless isAddCDN
        // finds one already. URLs with the fixed static prefix get the resize query instead, and
        // any other URL is returned as given.
        if (!TextUtils.isEmpty(url) && (url.contains("tbcdn") || url.contains("alicdn") || url.contains("taobaocdn"))
        ) {
            if (isAddCDN(url)) {
                return url;
            }
            return url + "_" + width + "x" + height + "q70";
        } else if (url.startsWith("https://static.cdnhost.example")) {
            return getNewCDN(url, width, height);
        }

        return url;
    }

    /**
     * Looks only at the last 10 characters of url and reports true when both "_" and "x" appear
     * there. This is how getCDN avoids appending a second size suffix.
     */
    public static boolean isAddCDN(String url) {

        String subUrl = url.substring(url.length() - 10, url.length());
        if (subUrl.contains("_") && subUrl.contains("x")) {
            return true;
        }
        return false;
    }

    /**
     * Timestamps of 10 digits or fewer are treated as seconds and converted to milliseconds.
     * Same-day values are labelled "今日" and values on yesterday's date "昨日", with each label also
     * requiring the formatted date-time string to be longer than 8 characters. Every other value
     * falls back to the MM_DD_CN pattern.
     */
    public static String getDate(long timestamp) {
        if (String.valueOf(timestamp).length() <= 10) {
            timestamp = timestamp * 1000;
        }
        String todayDate = getTimeTransformDate(System.currentTimeMillis(), DateStyle.YYYY_MM_DD.getValue());
        String nowDay = getTimeTransformDate(timestamp, DateStyle.YYYY_MM_DD.getValue());
        if (todayDate.equals(nowDay)) {
            String todaytimestamp = getTimeTransformDate(timestamp, DateStyle.YYYYMMDDHH_MM.getValue());
            if (todaytimestamp.length()>8){
                return "今日";
            }
        } else {
            if (getTimeTransformDate(timestamp, DateStyle.YYYY_MM_DD.getValue()).equals(getYesterday())){
                String yesterday = getTimeTransformDate(timestamp, DateStyle.YYYYMMDDHH_MM.getValue());
                if (yesterday.length()>8){
                    return "昨日";
                }
            }
        }
        return getTimeTransformDate(timestamp, DateStyle.MM_DD_CN.getValue());
    }

    /**
     * Applies the same seconds-to-milliseconds rule, so a value that is already in milliseconds
     * (13 digits) is not multiplied twice. The format uses the device's default time zone.
     */
    public static String getTimeTransformDate(long timestamp, String patternStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(patternStr);
        if (String.valueOf(timestamp).length() <= 10) {
            timestamp = timestamp * 1000;
        }
        Date date = new Date(timestamp);
        String str = simpleDateFormat.format(date);
        return str;
    }

    //与今天是同一天时使用“今天+时间”显示，否则按传入的格式显示
    public static String getTimeTransformTodayDate(long timestamp, String patternStr) throws ParseException {
        // Truncates both the message time and now to midnight by formatting and reparsing with
        // "yyyy-MM-dd", then counts whole days between them. Only a difference of 0 produces "今天
        // HH:mm"; any other difference uses patternStr.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (String.valueOf(timestamp).length() <= 10) {
            timestamp = timestamp * 1000;
        }
        Date messageDate = new Date(timestamp);
        Date nowDate = format.parse(format.format(messageDate));
        Date nowDay = format.parse(format.format(new Date()));
        long day = (nowDay.getTime() - nowDate.getTime()) / (24 * 60 * 60 * 1000);
        return day == 0 ? "今天 " + new SimpleDateFormat("HH:mm").format(messageDate) : new SimpleDateFormat(patternStr).format(messageDate);
    }

    /**
     * Subtracts one calendar day from now, so month and year boundaries are handled by Calendar,
     * and formats it as yyyy-MM-dd for getDate's comparison.
     */
    private static String getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String yesterday = sdf.format(date);
        return yesterday;
    }

    /**
     * 通知相册更新
     */
    public static void sendImageChangeBroadcast(String path) {
        // An empty path returns early. A path that is not an existing regular file skips the media
        // scan, but the local album time is still updated below.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists() && file.isFile() && Build.VERSION.SDK_INT >= 8) {
            MediaScannerConnection.scanFile(BaseNjiaApplication.getApplication(), new String[]{
                    file.getAbsolutePath()
            }, null, null);
        }
        Log.e("TAG","获取相册时间1："+System.currentTimeMillis());
        ConfigUtil.getInstance().upDataLocalAlbumTime(System.currentTimeMillis());
    }

    /**
     * 判断当前手机的GPS定位是否开启
     */

    public static boolean checkGpsProviderAndPermission(Activity context) {
        // Checks only whether the GPS provider is enabled. Any exception, such as a missing
        // LocationManager, leaves the result false.
        boolean isProvider = false;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            isProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {

        }
        return isProvider;

    }


    /*
     * 数组找最大值
     * **/
    public static int findMax(int[] arr) {
        // arr must have at least one element, because arr[0] seeds the maximum.
        int max = arr[0];
        for (int a : arr) {
            if (a > max) {
                max = a;
            }
        }
        return max;
    }

    /**
     * 判断v4的dialogfragment是否显示
     */
    public static boolean isNowV4DialogFragmentIsVisible(Activity activity,String tag) {
        // The activity must be a FragmentActivity, because of the cast below. The result is false
        // when no fragment has the tag or when the tagged fragment is not a DialogFragment.
        if (activity == null) {
            return false;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            return ((DialogFragment) fragment).isVisible();
        } else {
            return false;
        }
    }


    /**
     * 判断app的dialogfragment是否显示
     */
    public static boolean isNowDialogFragmentIsVisible(Activity activity,String tag) {
        // Framework-fragment counterpart of the check above, using the activity's own
        // FragmentManager instead of the support one.
        if (null == activity) {
            return false;
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        android.app.Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof android.app.DialogFragment) {
            return ((android.app.DialogFragment) fragment).isVisible();
        } else {
            return false;
        }
    }

    public static <T> boolean isEmptyList(List<T> list) {
        return null == list || list.isEmpty();
    }


    /**
     * Last clipboard text read, with its read time. getClipboardContent serves it again for three
     * seconds instead of rereading the clipboard, and the method is synchronized because this
     * field is static and shared.
     */
    private static ClipboardContentModel clipboardContentModel;
    public static synchronized String getClipboardContent(final Context context) {
        String clipboardContent = null;

        // When the permissions tip flag is set, the clipboard is never read and null is returned.
        boolean userPermission = ConfigUtil.getInstance().getShowPermissionsTip();
        if (userPermission) {
            Log.d("clipboardContent", "用户未同意，用户隐私协议，不能获取剪贴板内容");
            return null;
        }

        try {
            // Math.abs keeps the cache valid for three seconds even if the clock moved backwards
            // since the cached read.
            if (clipboardContentModel != null && clipboardContentModel.isHasContent() && Math.abs(System.currentTimeMillis() - clipboardContentModel.getTime()) < 3000) {
                return clipboardContentModel.getContent();
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) return null;
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // Takes the first item with non-empty text and stops there. If that text is
                    // only whitespace it trims to "", which is returned but not cached.
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        // ClipData的内容
                        CharSequence str = clip.getItemAt(i).getText();
                        if (!TextUtils.isEmpty(str)) {
                            clipboardContent = str.toString().trim();
                            if (!TextUtils.isEmpty(clipboardContent)) {
                                clipboardContentModel = new ClipboardContentModel(System.currentTimeMillis(), clipboardContent, true);
                            }
                            break;
                        }
                    }
                }
            }
        }catch (Exception e) {
            // Any failure is swallowed, and whatever clipboardContent holds at that point, usually
            // null, is returned.
            e.fillInStackTrace();
        }
        return clipboardContent;
    }

    /***销量超过一万时以“万”为单位显示*/
    public static String getSaleNumber(Integer num) {
        String saleNum = getFormatterNumber(num, "万");
        return saleNum;
    }

    /**
     * Returns "" for null, 0 or an empty key. Values over 9999 are divided by 10000 and truncated
     * (RoundingMode.DOWN) to one decimal, e.g. 12345 gives "1.2" + key. 10000 gives "1.0", whose
     * trailing zero and point are stripped to "1" + key. Division by 10000 always terminates, so
     * BigDecimal.divide cannot throw here.
     */
    public static String getFormatterNumber(Integer num, String key) {
        String dest = "";
        if (num == null || num == 0 || TextUtils.isEmpty(key)) {
            return dest;
        }
        if (num > 9999) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            String str = decimalFormat.format(BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000)));//返回的是String类型 ;
            dest = (str = str.replaceAll("0+?$", "").replaceAll("[.]$", "")) + key;
        } else {
            dest = String.valueOf(num);
        }
        return dest;
    }

    /**
     * Long version of getFormatterNumber with identical thresholds and rounding.
     */
    public static String getFormatterNumberLong(Long num, String key) {
        String dest = "";
        if (num == null || num == 0 || TextUtils.isEmpty(key)) {
            return dest;
        }
        if (num > 9999) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            String str = decimalFormat.format(BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000)));//返回的是String类型 ;
            dest = (str = str.replaceAll("0+?$", "").replaceAll("[.]$", "")) + key;
        } else {
            dest = String.valueOf(num);
        }
        return dest;
    }


    public static void showSoftInputFromWindow(EditText editText) {
        // The view is made focusable before requestFocus, which does nothing on a non-focusable
        // view. showSoftInput then targets the focused field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    public static void hideSoftInputFromWindow(EditText editText) {
        // Focus is cleared first, then the keyboard is hidden through the field's window token.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 不管数组里面有多少数据，只返回第一个不为空的对象中的数据
     */
    public static String getValueFromJsonArray(JSONArray jsonArray, String key) {
        // A null or empty array returns null. Otherwise only the first element is read: optString
        // gives "" when the key is missing, and if that element cannot be read as an object the
        // exception is caught and "" is returned.
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        String jumpAction = "";
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    jumpAction = jsonObject.optString(key);
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jumpAction;
    }


    public static String getPriceHint(){
        return "到手价";
    }

    /**
     * Checks one fixed package name through isAppInstall.
     */
    public static boolean isPkgInstalledMT(){
        String packageName = "com.sankuai.meituan";
        return isAppInstall(packageName);
    }


    public static boolean isAppInstall(String packageName) {
        boolean installed = false;
        try {
            // getApplicationInfo throws when the package is not found. The catch leaves installed
            // false, so every failure reads as not installed.
            ApplicationInfo packageInfo = BaseNjiaApplication.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
            if (packageInfo != null) {
                installed = true;
            } else {
                installed = false;
            }
        } catch (Exception e) {

        }
        return installed;
    }
}

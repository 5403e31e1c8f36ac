/*
 * Holds process-wide SDK state: device identifiers, tokens, user and privacy info, and
 * server-driven configuration. Each value sits in an atomic reference, and most setters mirror it
 * to Preferences. init must be called first with a non-null context. It runs once, restores
 * persisted values, reads tokens from manifest meta-data, and starts fetchConfiguration, which
 * posts to the API and reschedules itself every 30 minutes. The response's package lists are
 * checked against the device, stored as timestamp and version maps, and turned into the JSON that
 * getResolvedCodes and getResolvedVersionCodes return.
 */
package com.xy.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.xy.sdk.oaid.IGetter;
import com.xy.sdk.oaid.impl.OAIDFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class SDK {

    public static final String VERSION = "5.0.1";
    /**
     * The static block below adds EncryptingInterceptor, so it is in place before init or any
     * later request uses this client.
     */
    static final HttpClient registry = new HttpClient();
    /**
     * Host prefix for buildBaseUrl. It is empty until setArea runs and is never persisted.
     */
    private static final AtomicReference area = new AtomicReference<>(""); // 区域信息
    private static final String apiSuffix = Base64Util.decode("YXBpLm1vYnJ0Yi5jb20=");
    private static final AtomicReference jsUrl = new AtomicReference<>(""); // js url
    private static final AtomicReference token = new AtomicReference<>(""); // sdk token
    private static final AtomicReference appToken = new AtomicReference<>(""); // app token
    private static final AtomicReference userAgent = new AtomicReference<>(""); // ua
    private static final AtomicReference oaid = new AtomicReference<>(""); // oaid
    private static final AtomicReference gaid = new AtomicReference<>(""); // gaid
    private static final AtomicReference imei = new AtomicReference<>(""); // imei
    private static final AtomicReference androidId = new AtomicReference<>(""); // android id
    private static final AtomicReference codes = new AtomicReference<>(new JSONObject()); // codes
    private static final AtomicReference versionCodes = new AtomicReference<>(new JSONObject()); // version code
    private static final AtomicBoolean allowEmptyDevice = new AtomicBoolean(false); // allow empty device
    private static final AtomicReference user = new AtomicReference<>(null); // user info
    private static final AtomicReference privacy = new AtomicReference<>(null); // privacy info
    /**
     * Flipped by the first successful init; later calls return early.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Assigned only in init. Every allowAutoAccess* method dereferences it, so they all require
     * init to have run.
     */
    private static Context appContext;

    static {
        registry.addInterceptor(new EncryptingInterceptor());
    }

    /**
     * Reads the system ANDROID_ID only when none is stored yet. setAndroidID then drops a null or
     * empty result.
     */
    public static void allowAutoAccessAndroidID() {
        if (getAndroidID().isEmpty()) {
            String androidID = Settings.Secure.getString(appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            setAndroidID(androidID);
        }
    }

    /**
     * The GAID, OAID and user-agent lookups finish asynchronously, so their getters can still
     * return "" right after this call returns.
     */
    public static void allowAutoAccessDeviceID() {
        allowAutoAccessOAID();
        allowAutoAccessGAID();
        allowAutoAccessIMEI();
        allowAutoAccessAndroidID();
        allowAutoAccessUserAgent();
    }

    public static void allowAutoAccessGAID() {
        if (getGAID().isEmpty()) {
            // The lookup runs on its own thread. Any exception is only logged, which leaves gaid
            // unchanged.
            var thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        var adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                        setGAID(adInfo.getId());
                    } catch (Exception e) {
                        Log.v("SDK", "get advertising id fail");
                    }
                }
            });
            thread.start();
        }
    }

    public static void allowAutoAccessGeoInfo() {
        LocationHelper.setEnabled(true);
    }

    @SuppressLint("HardwareIds")
    public static void allowAutoAccessIMEI() {
        if (getIMEI().isEmpty()) {
            var telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                try {
                    // A SecurityException, such as one thrown without the phone-state permission,
                    // is logged and leaves imei unchanged.
                    setIMEI(telephonyManager.getDeviceId());
                } catch (SecurityException e) {
                    Log.v("SDK", "get device id fail");
                }
            }
        }
    }

    public static void allowAutoAccessOAID() {
        if (getOAID().isEmpty()) {
            var helper = OAIDFactory.create(appContext);
            // The result arrives through the callback. setOAID ignores an empty value, and errors
            // are only logged.
            helper.doGet(new IGetter() {
                @Override
                public void onOAIDGetComplete(String s) {
                    setOAID(s);
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    Log.v("InitProvider", "auto get oaid failed");
                }
            });
        }
    }

    public static void allowAutoAccessUserAgent() {
        if (getUserAgent().isEmpty()) {
            // The work is posted to the main looper, so the user agent is set some time after this
            // method returns.
            var handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    var webView = new WebView(appContext);
                    WebSettings webSettings = webView.getSettings();
                    String userAgent = WebSettings.getDefaultUserAgent(appContext);
                    setUserAgent(userAgent);
                }
            });
        }
    }

    private static JSONObject getCodes() {
        return (JSONObject) codes.get();
    }

    public static String getAndroidID() {
        return (String) androidId.get();
    }

    public static String getAppToken() {
        return (String) appToken.get();
    }

    public static String getGAID() {
        return (String) gaid.get();
    }

    public static String getIMEI() {
        return (String) imei.get();
    }

    public static String getOAID() {
        return (String) oaid.get();
    }

    public static Privacy getPrivacy() {
        return (Privacy) privacy.get();
    }

    public static String getToken() {
        return (String) token.get();
    }

    public static User getUser() {
        return (User) user.get();
    }

    public static String getUserAgent() {
        return (String) userAgent.get();
    }

    /**
     * 获取应用 Context
     *
     * @return Context
     */
    static Context getAppContext() {
        return appContext;
    }

    static Context getContext() {
        return appContext;
    }

    private static JSONObject getVersionInfo() {
        return (JSONObject) versionInfo.get();
    }

    public static void init(Context context) {
        // A null context returns before the flag is claimed, so a later call with a real context
        // can still initialize.
        if (context == null) return;

        // compareAndSet makes init run once even when several threads call it at the same moment.
        if (!initialized.compareAndSet(false, true)) return;

        appContext = context;
        // Replaces the default uncaught-exception handler for the whole process.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler2());
        ApkDownloader.registerReceivers();
        Preferences.init(context);
        Logger2.setMinLevel(Preferences.getLogLevel());
        AppInfo.load(context);
        DeviceInfo.init(context);
        ScreenInfo.init(context);
        Logger2.initCommonParams();
        // Restores persisted values first, so they can be read immediately, before the manifest
        // tokens and the network configuration arrive.
        oaid.set(Preferences.getOaid());
        gaid.set(Preferences.getGaid());
        imei.set(Preferences.getImei());
        androidId.set(Preferences.getAndroidId());
        userAgent.set(Preferences.getUserAgent());
        token.set(Preferences.getToken());
        appToken.set(Preferences.getAppToken());
        codes.set(Preferences.getCodes());
        allowEmptyDevice.set(Preferences.isAllowEmptyDevice());
        versionCodes.set(Preferences.getVersionCodes());
        codeTimestamps.set(Preferences.getInstalledApps());
        versionInfo.set(Preferences.getInstalledAppVersions());
        try {
            var applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            var bundle = applicationInfo.metaData;
            // Manifest values replace the persisted tokens only when non-empty, because setToken
            // and setAppToken ignore empty strings.
            setToken(bundle.getString("com.xy.sdk.TOKEN", ""));
            setAppToken(bundle.getString("com.xy.sdk.APP_TOKEN", ""));
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error("InitProvider", "init", e);
        }
        // Must come after the tokens are set, since the request body carries getAppToken(). This
        // call also starts the 30-minute refresh cycle.
        fetchConfiguration();
        Logger2.verbose("InitProvider", "init");
    }

    private static Map getInstalledAppsMap() {
        return (Map) codeTimestamps.get();
    }

    static JSONObject getResolvedVersionCodes() {
        // Computed lazily on first access. After that, setVersionInfo recomputes it whenever the
        // stored version info is replaced.
        if (resolvedVersionCodes.get() == null) {
            resolveVersionCodes();
        }
        return (JSONObject) resolvedVersionCodes.get();
    }

    static JSONObject getResolvedCodes() {
        // Computed lazily on first access. After that, saveCodeTimestamps recomputes it on every
        // save.
        if (resolvedCodes.get() == null) {
            resolveCodes();
        }
        return (JSONObject) resolvedCodes.get();
    }

    static String getJsUrl() {
        return (String) jsUrl.get();
    }

    /**
     * 生成 base api url
     *
     * @return base api url
     */
    static String buildBaseUrl() {
        String prefix = (String) area.get();
        return "https://" + prefix + apiSuffix;
    }

    private static JSONObject getVersionCodes() {
        return (JSONObject) versionCodes.get();
    }

    /**
     * Renames each package key of versionInfo through the versionCodes mapping. For example,
     * versionInfo {"a.b":{...}} with versionCodes {"a.b":"v"} yields {"v":{...}}. When the mapping
     * is missing or empty, the package key itself is used.
     */
    private static void resolveVersionCodes() {
        var vc = getVersionCodes();
        var vi = getVersionInfo();
        var result = new JSONObject();
        try {
            var keys = vi.keys();
            while (keys.hasNext()) {
                var code = keys.next();
                var info = vi.optJSONObject(code);
                // Entries whose value is not a JSON object are skipped.
                if (info == null) {
                    continue;
                }

                var name = vc.optString(code);
                if (name.isEmpty()) {
                    name = code;
                }

                result.put(name, info);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        resolvedVersionCodes.set(result);
    }

    /**
     * Keeps only codes that appear both in the server codes and in the installed-apps timestamp
     * map, keyed by the mapped name. For example, codes {"p":"n"} with timestamps {"p":1000} gives
     * {"n":{"ts":1000}}.
     */
    private static void resolveCodes() {
        var apps = getCodes();
        var output = new JSONObject();
        var installedApps = getInstalledAppsMap();
        var keys = apps.keys();
        while (keys.hasNext()) {
            var code = keys.next();
            var ts = (Long) installedApps.get(code);
            // Codes with no timestamp, such as packages not installed when the map was built, are
            // left out.
            if (ts == null) {
                continue;
            }
            try {
                var name = apps.getString(code);
                if (name.isEmpty()) {
                    name = code;
                }

                var value = new JSONObject();
                value.put("ts", ts);

                output.put(name, value);
            } catch (JSONException e) {
                // A failure on one code is logged and that code is skipped; the remaining codes
                // still resolve.
                Log.e("SDK", "set installed app code fail", e);
            }
        }

        resolvedCodes.set(output);
    }

    /**
     * Like the other identifier setters, it ignores null and empty values, so a stored value is
     * never cleared; a non-empty value is also persisted.
     */
    public static void setAndroidID(String androidID) {
        if (androidID == null || androidID.isEmpty()) {
            return;
        }

        androidId.set(androidID);
        Preferences.setAndroidId(androidID);
    }

    public static void setAppToken(String appToken) {
        if (appToken == null || appToken.isEmpty()) {
            return;
        }

        SDK.appToken.set(appToken);
        Preferences.setAppToken(appToken);
    }

    /**
     * Stored without validation and not persisted; it affects only URLs built afterwards.
     */
    public static void setArea(String area) {
        SDK.area.set(area);
    }

    public static void setGAID(String gaid) {
        if (gaid == null || gaid.isEmpty()) {
            return;
        }

        SDK.gaid.set(gaid);
        Preferences.setGaid(gaid);
    }

    public static void setIMEI(String imei) {
        if (imei == null || imei.isEmpty()) {
            return;
        }

        SDK.imei.set(imei);
        Preferences.setImei(imei);
    }

    public static void setOAID(String oaid) {
        if (oaid == null || oaid.isEmpty()) {
            return;
        }

        SDK.oaid.set(oaid);
        Preferences.setOaid(oaid);
    }

    /**
     * Held in memory only. Null is accepted and clears the previous value.
     */
    public static void setPrivacy(Privacy privacy) {
        SDK.privacy.set(privacy);
    }

    public static void setToken(String token) {
        if (token == null || token.isEmpty()) {
            return;
        }

        SDK.token.set(token);
        Preferences.setToken(token);
    }

    public static void setUser(User user) {
        SDK.user.set(user);
    }

    public static void setUserAgent(String userAgent) {
        if (userAgent == null || userAgent.isEmpty()) {
            return;
        }

        SDK.userAgent.set(userAgent);
        Preferences.setUserAgent(userAgent);
    }

    private static void fetchConfiguration() {
        // Rebuilt on every cycle, so a later setArea applies to the next fetch.
        var configurationUri = Uri.parse(SDK.buildBaseUrl()).buildUpon().appendEncodedPath("sdk/configuration").build();
        String jsonString = "";
        try {
            // If building the JSON fails, the request is sent with an empty body.
            jsonString = new JSONObject().put("token", getAppToken()).put("app_bundle", AppInfo.getPackageName()).toString();
        } catch (JSONException e) {
            Log.e("SDK", "invalid configuration request", e);
        }
        registry.post(configurationUri.toString(), jsonString, new ResultCallback() {
            @Override
            public void onResult(Object result, Exception e) {
                HttpResponse response = (HttpResponse) result;
                // On a network error the previous configuration stays in effect; the next fetch is
                // still scheduled below, independent of the result.
                if (e != null) {
                    return;
                }

                try {
                    var body = response.getJson();
                    if (body == null) return;

                    // parseLogLevel uses getJSONObject, so a response without "logging" throws
                    // here, and every field after it in that response is skipped.
                    Logger2.setMinLevel(parseLogLevel(body));
                    // A missing js_url stores "" and still passes it to CacheManager.
                    setJsUrl(body.optString("js_url", ""));
                    var codes = body.optJSONObject("codes");
                    // Codes are compared as serialized strings. They are reapplied when they
                    // changed or when Preferences reports the installed-apps data as stale, and
                    // the rebuilt timestamps then also refresh resolvedCodes.
                    if (codes != null && (!getCodes().toString().equals(codes.toString()) || Preferences.isInstalledAppsStale())) {
                        setCodes(codes);
                        saveCodeTimestamps(buildCodeTimestamps(codes));
                    }
                    var versionCodes = body.optJSONObject("version_codes");
                    // Same rule for version codes; setVersionInfo then re-resolves
                    // getResolvedVersionCodes.
                    if (versionCodes != null && (!getVersionCodes().toString().equals(versionCodes.toString()) || Preferences.isInstalledAppVersionsStale())) {
                        setVersionCodes(versionCodes);
                        setVersionInfo(buildVersionInfo(versionCodes));
                    }
                    // A missing flag resets a previous true back to false.
                    setAllowEmptyDevice(body.optBoolean("allow_empty_device", false));
                    Log.d("SDK", "fetch configuration completed");
                } catch (JSONException exception) {
                    Log.e("SDK", "invalid configuration response", exception);
                }
            }
        });
        // Schedules exactly one follow-up per call, 30 × 60 × 1000 = 1,800,000 ms later, on the
        // main looper. Since only init and this method call fetchConfiguration, a single refresh
        // chain runs.
        var handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchConfiguration();
            }
        }, 30 * 60 * 1000);
    }

    /**
     * Null means not yet computed; getResolvedCodes fills it on demand.
     */
    private static final AtomicReference resolvedCodes = new AtomicReference<>(null);
    /**
     * Maps package code to the epoch milliseconds when it was last seen as installed; persisted by
     * saveCodeTimestamps.
     */
    private static final AtomicReference codeTimestamps = new AtomicReference<>(new HashMap()); // installed apps
    private static final AtomicReference resolvedVersionCodes = new AtomicReference<>(null);
    /**
     * Maps package name to {version, ts}; persisted through Preferences.setInstalledAppVersions.
     */
    private static final AtomicReference versionInfo = new AtomicReference<>(new JSONObject());

    static boolean isAllowEmptyDevice() {
        return allowEmptyDevice.get();
    }

    /**
     * Asks DeviceInfo for the version of each package key. Packages with a null or empty version
     * are left out, and every entry shares one timestamp taken at the start.
     */
    private static JSONObject buildVersionInfo(JSONObject versionCodes) throws JSONException {
        var versionInfo = new JSONObject();
        Long ts = System.currentTimeMillis();
        Iterator keys = versionCodes.keys();
        while (keys.hasNext()) {
            String packageName = (String) keys.next();
            String version = DeviceInfo.getAppVersion(packageName);
            if (version != null && !version.isEmpty()) {
                var item = new JSONObject();
                item.put("version", version);
                item.put("ts", ts);
                versionInfo.put(packageName, item);
            }
        }
        return versionInfo;
    }

    /**
     * Keeps only the packages DeviceInfo reports as installed, all stamped with the same time.
     */
    private static HashMap buildCodeTimestamps(JSONObject codes) {
        HashMap timestamps = new HashMap<>(codes.length());
        Long ts = System.currentTimeMillis();

        Iterator<String> keys = codes.keys();
        while (keys.hasNext()) {
            String packageName = keys.next();
            if (DeviceInfo.isPackageInstalled(packageName)) {
                timestamps.put(packageName, ts);
            }
        }
        return timestamps;
    }

    /**
     * The level name is case-insensitive, and the numbers 2–7 match android.util.Log's priorities
     * VERBOSE through ASSERT, with PANIC mapped to 7. An unknown or empty name gives 0.
     */
    private static int parseLogLevel(JSONObject body) throws JSONException {
        String level = body.getJSONObject("logging").optString("level").toUpperCase(Locale.ROOT);
        int code = switch (level) {
            case "VERBOSE" -> 2;
            case "DEBUG" -> 3;
            case "INFO" -> 4;
            case "WARN" -> 5;
            case "ERROR" -> 6;
            case "PANIC" -> 7;
            default -> 0;
        };
        return code;
    }

    private static void setCodes(JSONObject v) {
        if (v == null) {
            return;
        }

        codes.set(v);
        Preferences.setCodes(v);
    }

    /**
     * Mutates the shared map in place. It persists and re-resolves only when the size changed,
     * that is, when at least one given code was present.
     */
    static void removeCodeTimestamps(String... codes) {
        Map timestamps = getInstalledAppsMap();
        if (timestamps.isEmpty()) {
            return;
        }

        int len = timestamps.size();
        for (String code : codes) {
            timestamps.remove(code);
        }

        if (len != timestamps.size()) {
            saveCodeTimestamps(timestamps);
        }
    }

    static void setJsUrl(String v) {
        SDK.jsUrl.set(v);

        // Every URL passed in, including an empty one, goes straight to CacheManager.
        CacheManager.cache(v, 0, true);
    }

    private static void setVersionInfo(JSONObject v) {
        if (v == null) {
            return;
        }
        versionInfo.set(v);
        Preferences.setInstalledAppVersions(v);

        resolveVersionCodes();
    }

    private static void setVersionCodes(JSONObject v) {
        if (v == null) {
            return;
        }

        versionCodes.set(v);
        Preferences.setVersionCodes(v);
    }

    /**
     * A code's timestamp is refreshed at most once an hour: an existing entry is overwritten only
     * when it is 3,600,000 ms or older. For example, a cached 1,000,000 is kept at now = 4,500,000
     * (difference 3,500,000) and replaced at now = 4,600,000.
     */
    static void recordCodeTimestamps(String... codes) {
        if (codes == null || codes.length == 0) {
            return;
        }

        Map timestamps = getInstalledAppsMap();
        boolean changed = false;
        long currentTimestamp = System.currentTimeMillis() / 1;
        Long ts = currentTimestamp;
        for (String code : codes) {
            Long cached = (Long) timestamps.get(code);
            if (cached == null || currentTimestamp - cached >= 60 * 60 * 1000) {
                timestamps.put(code, ts);
                changed = true;
            }
        }

        if (changed) {
            // Nothing is written or re-resolved when every code was still fresh.
            saveCodeTimestamps(timestamps);
        }
    }

    /**
     * All timestamp changes go through here: memory, then Preferences, then resolveCodes, so
     * getResolvedCodes reflects the latest save.
     */
    private static void saveCodeTimestamps(Map v) {
        if (v == null) {
            return;
        }

        codeTimestamps.set(v);
        Preferences.setInstalledApps(v);
        resolveCodes();
    }

    private static void setAllowEmptyDevice(boolean v) {
        allowEmptyDevice.set(v);
        Preferences.setAllowEmptyDevice(v);
    }
}

/*
 * Collects device facts for the ad request and caches the costly or permission-bound ones in
 * static fields. init must run first: it loads the native library, looks up TelephonyManager and
 * starts a network callback that keeps connectionType current. It also reads total memory,
 * external storage size and the presence of an executable su once; before that, those getters
 * return "" or false. The other getters read Build, Locale or the package manager on each call.
 * Connection type becomes "wifi", "ethernet", "2g" through "5g", "cell_unknown" or "".
 */
package com.xy.sdk;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

abstract class DeviceInfo {
    /**
     * Set once in init. Null if the lookup failed, which sends cellular changes to the legacy path
     * and makes getPlmn return "".
     */
    private static TelephonyManager telephonyManager;
    /**
     * Atomic because the network callback thread writes it while request workers read it.
     */
    private static final AtomicReference connectionType = new AtomicReference<String>("");
    /**
     * Total memory in bytes as a decimal string, from MemoryInfo.totalMem; stays "" if
     * ActivityManager is unavailable.
     */
    private static String loc = "";
    private static String diskTotal = "";
    private static boolean rooted = false;

    /**
     * Registers the callback, then seeds the current value. Any exception, such as a missing
     * network-state permission, is only logged and leaves the type as it was.
     */
    private static void startConnectionMonitor(Context context) {
        try {
            final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm == null) {
                return;
            }

            // Transport types in one request are alternatives, so a network with any of the three
            // matches.
            final NetworkRequest req = 
                new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build();
            
            final ConnectivityManager.NetworkCallback callback = 
                new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        // Recomputes from the active network, since another network may still be
                        // connected after one is lost.
                        connectionType.set(getActiveConnectionType(cm));
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network,
                                                      NetworkCapabilities capabilities) {
                        super.onCapabilitiesChanged(network, capabilities);

                        // A network reporting several transports is classed as wifi first, then
                        // ethernet, then cellular.
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            connectionType.set("wifi");
                            return;
                        }

                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            connectionType.set("ethernet");
                            return;
                        }

                        // Networks with none of the three transports leave the stored value
                        // unchanged.
                        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return;
                        }
                        
                        if (telephonyManager == null) {
                            connectionType.set(getActiveConnectionType(cm));
                            return;
                        }

                        // Below M the cellular type is left unchanged.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                                != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        final int t;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            t = telephonyManager.getDataNetworkType();
                        } else {
                            t = telephonyManager.getNetworkType();
                        }

                        // A type of 0 or below is unknown, so the legacy NetworkInfo answer is
                        // used instead.
                        if (t <= 0) {
                            connectionType.set(getActiveConnectionType(cm));
                            return;
                        }

                        // Passing "" as the name means an unmapped type stores "", unlike the
                        // legacy path, which stores "cell_unknown".
                        connectionType.set(getNetworkGeneration(t, ""));
                    }
                };

            cm.registerNetworkCallback(req, callback);

            // Seeds a value right away so a request made before the first callback still reports a
            // type.
            connectionType.set(getActiveConnectionType(cm));

        } catch (Exception e) {
            Log.v("DeviceInfo", "get connection type fail");
        }
    }
    // The SDK's native library is not part of this build, so its two marks are sent empty.
    static String getBootMark() { return ""; }
    static String getUpdateMark() { return ""; }

    static void init(Context ctx) {        
        try {
            // The native getBootMark and getUpdateMark need this library. A load failure is only
            // logged; the TelephonyManager lookup, monitor, memory, disk and root still run.
            try {
                System.loadLibrary("library");
            } catch (Throwable e) {
                Log.v("DeviceInfo", "load library fail");
            }
            telephonyManager =
                (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

            startConnectionMonitor(ctx);

        } catch (Throwable e) {
            Log.v("DeviceInfo", "get TelephonyManager fail");
        }

        {
            // Reads total memory once; the block only scopes the locals.
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                am.getMemoryInfo(mi);
                loc = Long.toString(mi.totalMem);
            }
        }
        
        try {
            // Size is computed only when storage is mounted. Long multiplication avoids int
            // overflow, e.g. 1,000,000 blocks of 4,096 bytes give "4096000000".
            String externalStorageSt = Environment.getExternalStorageState();
            if (externalStorageSt.equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSizeLong();
                long totalBlocks = stat.getBlockCountLong();
                diskTotal = Long.toString(totalBlocks * blockSize);
            }
        } catch (Throwable e) {
            Log.v("DeviceInfo", "get external storage size fail");
        }

        // Rooted when either su path exists and its listing shows an execute or setuid bit.
        rooted = isExecutableFile("/system/bin/su") || isExecutableFile("/system/xbin/su");
    }
    
    static String getBrand() {
        return Build.BRAND;
    }
    
    static String getConnectionType() {
        return (String) connectionType.get();
    }
    
    static String getDiskTotal() {
        return diskTotal;
    }
    
    static boolean isRooted() {
        return rooted;
    }
    
    /**
     * Language and country joined by a hyphen, e.g. "en-US"; an empty country gives "en-".
     */
    static String getLocale() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
    
    static String getMake() {
        return Build.MANUFACTURER;
    }
    
    static String getMemoryTotal() {
        return loc;
    }
    
    static String getModel() {
        return Build.MODEL;
    }
    
    static String getOs() {
        return "android";
    }
    
    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
    
    /**
     * Any orientation other than portrait, including undefined, is reported as "landscape".
     */
    static String getOrientation() {
        Configuration c = SDK.getContext().getResources().getConfiguration();
        if (c.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return "portrait";
        }
        
        return "landscape";
    }
    
    static String getPlmn() {
        TelephonyManager tm = telephonyManager;
        return tm != null ? tm.getSimOperator() : "";
    }
    
    static String getRomVersion() {
        return Build.DISPLAY;
    }
    
    static long getCompileTime() {
        return Build.TIME;
    }

    /**
     * Returns null when the package manager is missing, the package is not installed or the lookup
     * throws.
     */
    static PackageInfo getPackageInfo(String packageName) {
        try {
            final PackageManager pm = SDK.getContext().getPackageManager();
            if (pm == null) {
                return null;
            }
            
            return pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            Log.v("DeviceInfo", "check package exist fail");
        }

        return null;
    }
    
    /**
     * Legacy path: a disconnected network or a type other than wifi, ethernet or mobile gives "".
     * A mobile network whose subtype cannot be mapped gives "cell_unknown".
     */
    private static String getActiveConnectionType(ConnectivityManager cm) {
        final NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }

        int tp = info.getType();
        
        if (tp == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        
        if (tp == ConnectivityManager.TYPE_ETHERNET) {
            return "ethernet";
        }
        
        if (tp != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        
        String s = getNetworkGeneration(info.getSubtype(), info.getSubtypeName());
        if (s.isEmpty()) {
            return "cell_unknown";
        }
        
        return s;
    }
    
    private static String getNetworkGeneration(int tp, String name) {
        switch (tp) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
                
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
                
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19:
                return "4g";
                
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
                
            // Unmapped codes fall back to the subtype name, so a name such as "WCDMA" still counts
            // as 3g.
            default: {
                if (name.equalsIgnoreCase("TD-SCDMA") ||
                    name.equalsIgnoreCase("WCDMA") ||
                    name.equalsIgnoreCase("CDMA2000")) {
                    return "3g";
                }
                
                return "";
            }
        }
    }
    
    /**
     * Prefers versionName and falls back to versionCode as a string; an unknown package gives "".
     */
    static String getAppVersion(String packageName) {
        PackageInfo pi = getPackageInfo(packageName);
        
        if (pi == null) {
            return "";
        }
        
        if (pi.versionName != null) {
            return pi.versionName;
        }
        
        return String.valueOf(pi.versionCode);
    }

    /**
     * Tries getApplicationInfo first and falls back to getPackageInfo; the package counts as
     * installed if either lookup finds it.
     */
    static boolean isPackageInstalled(String packageName) {
        final Context ctx = SDK.getContext();
        final PackageManager pm = ctx.getPackageManager();

        if (pm == null) {
            return false;
        }
        
        try {
            pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                return pm.getPackageInfo(packageName, 0) != null;
            } catch (PackageManager.NameNotFoundException ex) {
                return false;
            }
        }

        return true;        
    }

    /**
     * Runs ls -l and reads the first line of output. Index 3 is the owner execute slot, e.g. 's'
     * in "-rwsr-xr-x". A missing file, short output or IOException gives false, and the process is
     * destroyed in every case.
     */
    static boolean isExecutableFile(String filePath) {
        File file = new File(filePath);

        if (!file.exists()) {
            return false;
        }

        Process p = null;

        try {
            p = Runtime.getRuntime().exec("ls -l " + filePath);
            String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();

            if (line == null || line.length() < 4) {
                return false;
            }

            char flag = line.charAt(3);

            if (flag == 's' || flag == 'x') {
                return true;
            }

            return false;
        } catch (IOException e) {
            Log.v("DeviceInfo", "exec fail");
        } finally {
            if (p != null) {
                p.destroy();
            }
        }

        return false;
    }
}

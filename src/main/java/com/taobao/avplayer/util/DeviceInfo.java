/*
 * Gathers device details: the first non-loopback, non-link-local IP address, the MAC address of
 * the interface holding it, the app's version name, and CPU core count and peak frequency. The MAC
 * read is not made directly: getMacAddress packs the interface and a join point into a
 * HardwareAddressClosure and hands it to NjiaAspectx.intercept. That closure then calls back into
 * readHardwareAddress. initCpuInfo fills shared static CPU fields and must run before
 * isVersionSupported, which returns false until then.
 */
package com.taobao.avplayer.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.taobao.taobaoavsdk.util.AvLogger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceInfo {
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in enumeration order and the first match wins,
            // so with several networks up the result depends on that order; global IPv6 addresses
            // also qualify.
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            AvLogger.error("WifiPreference IpAddress", ex.toString());
        }
        // Also reached when no interface has a qualifying address.
        return null;
    }

    public static String getMacAddress(Context context) throws Throwable {
        String macAddress = "";
        try {
            // If no IP was found, getByName(null) resolves the loopback address, so the lookup
            // moves to the loopback interface.
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(getLocalIpAddress()));
            // Uses the static part built in preClinit, with the interface as target and no
            // this-object.
            JoinPoint joinPoint = Factory.makeJP(hardwareAddressJoinPoint, null, networkInterface);
            // getHardwareAddress is routed through the NjiaAspectx around advice
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // HardwareAddressClosure.run reads index 0 as the interface and index 1 as the join
            // point, so this order must be kept.
            Object[] closureState = {networkInterface, joinPoint};
            // Whatever the advice returns is cast to byte[]; a wrong type, a null interface or a
            // null address ends in the catch below.
            byte[] macByte = (byte[]) aspectx.intercept(new HardwareAddressClosure(closureState).linkClosureAndJoinPoint(16));
            macAddress = formatMacAddress(macByte);
        } catch (Exception ex) {
            ex.printStackTrace();
            macAddress = "";
        }
        return macAddress;
    }

    /**
     * getHardwareAddress may return null, which formatMacAddress cannot take.
     */
    static final byte[] readHardwareAddress(NetworkInterface networkInterface, JoinPoint joinPoint) throws SocketException {
        return networkInterface.getHardwareAddress();
    }



    /**
     * Lowercase hex bytes joined by colons, e.g. {0x0A, 0xFF, 0x03} gives "0a:ff:03"; an empty
     * array gives "".
     */
    static String formatMacAddress(byte[] macAddress) {
        StringBuffer strMACAddress = new StringBuffer(macAddress.length);
        String charHex = "";
        int size = macAddress.length;
        for (int index = 0; index < size; index++) {
            // Masking with 0xFF turns a negative byte such as -1 into "ff" rather than "ffffffff".
            charHex = Integer.toHexString(macAddress[index] & 0xFF);
            if (charHex.length() == 1) {
                strMACAddress.append("0").append(charHex);
            } else {
                strMACAddress.append(charHex);
            }
            if (index != size - 1) {
                strMACAddress.append(":");
            }
        }
        return String.valueOf(strMACAddress);
    }

    /**
     * 获取发布版本号
     * */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName becomes the string "null"; a lookup failure returns null.
            return String.valueOf(packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Written only by initCpuInfo; stays 0 below API 21, with fewer than four cores, or after a
     * failed probe.
     */
    private static float cpuCount = 0;

    private static float maxCpuFreq = 0;

    private static boolean initialized = false;

    public static boolean isVersionSupported(String target){
        try {
            if (TextUtils.isEmpty(target)) {
                return false;
            }
            float levelZ = Float.parseFloat(target);
            // Targets below 1.2 are raised to 1.8: "1.0" passes only with six or more cores or a
            // peak above 1.8, while "2.0" needs above 2.0. Unparsable text throws and returns
            // false.
            if (levelZ < 1.2f) {
                levelZ = 1.8f;
            }
            if (initialized) {
                return cpuCount >= 6 || (maxCpuFreq > levelZ && levelZ >= 1.2f);
            }
        } catch (Throwable th) {

        }

        return false;
    }



    public static void initCpuInfo() {
        try {
            // Below API 21 nothing is probed, yet initialized still becomes true, so
            // isVersionSupported then returns false for every target.
            if (Build.VERSION.SDK_INT < 21) {
            } else {
                cpuCount = CpuInfo.getCpuCoreCount();
                // With fewer than four cores frequencies are not read, so on a first call
                // isVersionSupported can only return false.
                if (cpuCount >= 4) {
                    float maxFreq = 0;
                    for (int i = 0; i < cpuCount; i++) {
                        // Unreadable values parse to 0 and never raise the maximum; "2016000"
                        // becomes 2.016.
                        float freqi = UrlBuilder.parseFloatSafe(CpuInfo.getMaxCpuFrequency(i)) / 1000000f;
                        if (freqi > maxFreq) {
                            maxFreq = freqi;
                        }
                    }
                    maxCpuFreq = maxFreq;
                }
            }
        } catch (Throwable e) {
            // A failed probe is marked initialized by the finally block and reads as unsupported,
            // with no retry.
            cpuCount = 0;
            maxCpuFreq = 0;
        } finally {
            initialized = true;
        }
    }
    private static JoinPoint.StaticPart hardwareAddressJoinPoint = null;

    private static  void preClinit(){
        Factory factory = new Factory("SourceFile", DeviceInfo.class);
        // Describes a call to NetworkInterface.getHardwareAddress with no parameters, throwing
        // SocketException and returning "[B", the JVM descriptor for byte[].
        hardwareAddressJoinPoint  = factory.makeSJP("method-call", factory.makeMethodSig("1", "getHardwareAddress", "java.net.NetworkInterface", "", "", "java.net.SocketException", "[B"),52);
    }

    static{
        // Runs at class load, so the join-point part exists before getMacAddress can use it.
        preClinit();
    }
}

/*
 * Resolves two device identifiers and caches them in static fields. getOaid initialises the
 * MdidSdkHelper SDK with a listener. Either a listener callback or the status code that InitSdk
 * returns stores a real OAID or one of the ERROR_LIST markers in oaid. Each failure branch also
 * calls asyncGetOaidByWM, which refetches through IdUtils on a pool thread and overwrites oaid
 * later. checkerOaid tells a real value from a marker, so a later getOaid call returns a cached
 * real value at once. getImei reads per-slot IMEIs by reflection and, on failure, calls
 * getDeviceId through an AspectJ interceptor using ImeiAroundClosure and a join point built at
 * class load.
 */
package cj.mobile.wm.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cj.mobile.wm.adIdUtils.utils.IdUtils;
import cj.mobile.wm.dexc;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceIdentifierHelper {
    public static final String TAG = dexc.dexa("XN`JefoujgjfsIfmqfs");
    /**
     * Cached IMEI, set by getImei and returned directly while non-empty.
     */
    public static String imei;
    /**
     * Cached OAID holding either a real value or one of the ERROR_LIST markers; written from SDK
     * callbacks, the status switch, the outer catch and pool threads.
     */
    public static String oaid;
    public static final String OAID_FAIL_CERT_ERROR = dexc.dexa("dfsu.fssps");
    public static final String OAID_FAIL_CONFIGFILE_ERROR = dexc.dexa("dpogjh.fssps");
    public static final String OAID_FAIL_MANUFACTURER_NOSUPPORT = dexc.dexa("nbovgbduvsfs.opu.tvqqpsu");
    public static final String OAID_FAIL_SDK_CALL_ERROR = dexc.dexa("tel.dbmm.fssps");

    /**
     * Set while a background IdUtils fetch is pending so asyncGetOaidByWM starts at most one at a
     * time; cleared after that fetch returns.
     */
    public static boolean isLoading = false;

    public static final String OAID_DEFAULT_LIMITED = dexc.dexa("jt.mjnjufe");
    public static final String OAID_DEFAULT_DEVICE_NOT_SUPPORT = dexc.dexa("efwjdf.opu.tvqqpsu");
    public static final String OAID_DEFAULT_EMPTY = dexc.dexa("jt.fnquz");
    public static final String OAID_DEFAULT_ID_SUPPLIER_IS_NULL = dexc.dexa("JeTvqqmjfs.jt.ovmm");
    public static final String OAID_DEFAULT_UNKNOWN = dexc.dexa("volopxo");

    /**
     * Every marker string getOaid may store instead of a real OAID; checkerOaid treats a value
     * equal to any of these nine as not yet resolved.
     */
    public static String[] ERROR_LIST = new String[]{
            OAID_FAIL_CERT_ERROR, OAID_FAIL_CONFIGFILE_ERROR, OAID_FAIL_MANUFACTURER_NOSUPPORT,
            OAID_FAIL_SDK_CALL_ERROR, OAID_DEFAULT_LIMITED, OAID_DEFAULT_DEVICE_NOT_SUPPORT,
            OAID_DEFAULT_EMPTY, OAID_DEFAULT_ID_SUPPLIER_IS_NULL, OAID_DEFAULT_UNKNOWN
    };

    public static String getOaid(final Context context) {
        // A real cached OAID skips SDK initialisation; a null, empty or marker value falls through
        // and the SDK is asked again.
        if (checkerOaid()) {
            return oaid;
        }
        try {
            try {
                DebugLog.D(TAG, dexc.dexa("pbje!tel!wfstjpo!dpef!") + MdidSdkHelper.SDK_VERSION_CODE);
            } catch (Throwable exception) {
                DebugLog.W(TAG, dexc.dexa("HFU!PBJE!TEL!WFSTJPO!DPEF!GBJM-") + exception);
            }
            // Used only to report elapsed milliseconds in the success log lines.
            final long startTime = System.currentTimeMillis();

            // Count of one: a listener callback or a failing status code releases it, so await can
            // return before its timeout.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // The listener may fire before or after InitSdk returns its status code, so both the
            // callbacks and the switch below write oaid.
            int nres = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier supplier) {
                    // 获取oaid
                    if (isSupport && supplier != null && supplier.isSupported()) {
                        DeviceIdentifierHelper.oaid = supplier.getOAID();
                        // A supported supplier that yields null or empty is recorded as
                        // OAID_DEFAULT_EMPTY and handed to the background refetch.
                        if (!TextUtils.isEmpty(DeviceIdentifierHelper.oaid)) {
                            DebugLog.D(TAG, dexc.dexa("HFU!PBJE)PME*!TVDDFTT-dptu!") + (System.currentTimeMillis() - startTime) + dexc.dexa("nt"));
                        } else {
                            DeviceIdentifierHelper.oaid = OAID_DEFAULT_EMPTY;
                            DebugLog.W(TAG, dexc.dexa("HFU!PBJE)PME*!GBJM-WBMVF!JT!FNQUZ"));
                            asyncGetOaidByWM(context, OAID_DEFAULT_EMPTY);
                        }
                    } else if (supplier == null) {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_ID_SUPPLIER_IS_NULL;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)PME*!GBJM-JeTvqqmjfs!JT!OVMM"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_ID_SUPPLIER_IS_NULL);
                    } else if (isSupport && supplier.isSupported()) {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_UNKNOWN;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)PME*!GBJM-VOLOPXO!FSSPS"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_UNKNOWN);
                    } else {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_DEVICE_NOT_SUPPORT;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)PME*!GBJM-EFWJDF!OPU!TVQQPSU"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_DEVICE_NOT_SUPPORT);
                    }
                    // 释放掉所有阻塞
                    countDownLatch.countDown();
                }


                // Same outcome handling as OnSupport, but a supported supplier that reports
                // isLimited stores OAID_DEFAULT_LIMITED instead of reading the OAID.
                public void onSupport(IdSupplier supplier) {
                    // 获取oaid
                    if (supplier != null && supplier.isSupported() && !supplier.isLimited()) {
                        DeviceIdentifierHelper.oaid = supplier.getOAID();
                        if (!TextUtils.isEmpty(DeviceIdentifierHelper.oaid)) {

                            DebugLog.D(TAG, dexc.dexa("HFU!PBJE)OFX*!TVDDFTT-dptu!") + (System.currentTimeMillis() - startTime) + dexc.dexa("nt"));
                        } else {
                            DeviceIdentifierHelper.oaid = OAID_DEFAULT_EMPTY;
                            DebugLog.W(TAG, dexc.dexa("HFU!PBJE)OFX*!GBJM-WBMVF!JT!FNQUZ"));
                            asyncGetOaidByWM(context, OAID_DEFAULT_EMPTY);
                        }
                    } else if (supplier == null) {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_ID_SUPPLIER_IS_NULL;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)OFX*!GBJM-JeTvqqmjfs!JT!OVMM"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_ID_SUPPLIER_IS_NULL);
                    } else if (!supplier.isSupported()) {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_DEVICE_NOT_SUPPORT;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)OFX*!GBJM-EFWJDF!OPU!TVQQPSU"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_DEVICE_NOT_SUPPORT);
                    } else if (supplier.isLimited()) {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_LIMITED;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)OFX*!GBJM-JT!MJNJUFE"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_LIMITED);
                    } else {
                        DeviceIdentifierHelper.oaid = OAID_DEFAULT_UNKNOWN;
                        DebugLog.W(TAG, dexc.dexa("HFU!PBJE)OFX*!GBJM-VOLOPXO!FSSPS"));
                        asyncGetOaidByWM(context, OAID_DEFAULT_UNKNOWN);
                    }
                    // 释放掉所有阻塞
                    countDownLatch.countDown();
                }
            });
            // Failing codes store their marker, start the background refetch and release the latch
            // at once; the two deferring codes, and any code not listed, leave the latch held
            // until a callback or the timeout.
            switch (nres) {
                case 1008615:
                    // SDK调用出错
                    DeviceIdentifierHelper.oaid = OAID_FAIL_SDK_CALL_ERROR;
                    DebugLog.W(TAG, dexc.dexa("HFU!PBJE!FSSPS`TEL`DBMM`FSSPS"));
                    asyncGetOaidByWM(context, OAID_FAIL_SDK_CALL_ERROR);
                    countDownLatch.countDown();
                    break;
                case 1008611:
                    // 不支持的厂商
                    DeviceIdentifierHelper.oaid = OAID_FAIL_MANUFACTURER_NOSUPPORT;
                    DebugLog.W(TAG, dexc.dexa("HFU!PBJE!FSSPS`NBOVGBDUVSFS`OPTVQQPSU"));
                    asyncGetOaidByWM(context, OAID_FAIL_MANUFACTURER_NOSUPPORT);
                    countDownLatch.countDown();
                    break;
                case 1008612:
                    // 不支持的设备
                    DeviceIdentifierHelper.oaid = OAID_DEFAULT_DEVICE_NOT_SUPPORT;
                    DebugLog.W(TAG, dexc.dexa("HFU!PBJE!FSSPS`EFWJDF`OPTVQQPSU"));
                    asyncGetOaidByWM(context, OAID_DEFAULT_DEVICE_NOT_SUPPORT);
                    countDownLatch.countDown();
                    break;
                case 1008613:
                    // 加载配置文件出错
                    DeviceIdentifierHelper.oaid = OAID_FAIL_CONFIGFILE_ERROR;
                    DebugLog.W(TAG, dexc.dexa("HFU!PBJE!FSSPS`MPBE`DPOGJHGJMF"));
                    asyncGetOaidByWM(context, OAID_FAIL_CONFIGFILE_ERROR);
                    countDownLatch.countDown();
                    break;
                case 1008616:
                    // 证书错误
                    DebugLog.W(TAG, dexc.dexa("HFU!PBJE!FSSPS`DFSU`FSSPS"));
                    DeviceIdentifierHelper.oaid = OAID_FAIL_CERT_ERROR;
                    asyncGetOaidByWM(context, OAID_FAIL_CERT_ERROR);
                    countDownLatch.countDown();
                    break;
                case 1008614:
                    // 不释放阻塞，等待回调
                    DebugLog.D(TAG, dexc.dexa("HFU!PBJE!SFTVMU`EFMBZ"));
                    break;
                case 1008610:
                    // 不释放阻塞，等待回调
                    DebugLog.D(TAG, dexc.dexa("HFU!PBJE!SFTVMU`PL"));
                    break;
            }
            try {
                // Waits at most 200 ms; if nothing has set oaid by then the method returns its
                // previous value, possibly null, and a later callback updates the field
                // afterwards.
                countDownLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (Throwable exception) {
                DebugLog.W(TAG, dexc.dexa("HFU!PBJE!BXBJU!GBJM-") + exception);
            }
        } catch (Throwable exception) {
            DebugLog.W(TAG, dexc.dexa("HFU!PBJE!GBJM-") + exception);
            // Any throwable from version logging, InitSdk or the switch falls back to a
            // synchronous IdUtils lookup on the calling thread.
            DeviceIdentifierHelper.oaid = IdUtils.getOaid(context);
        }
        return oaid;
    }

    /**
     * Applies five chained String.replace calls, each swapping one dexc-decoded string for
     * another; asyncGetOaidByWM uses it to format the OAID for its log line, and null passes
     * through unchanged.
     */
    public static String replaceOAIDInfo(String oaid) {
        if (oaid != null) {
            return oaid.replace(dexc.dexa("b"), dexc.dexa("A"))
                    .replace(dexc.dexa("c"), dexc.dexa("$"))
                    .replace(dexc.dexa("d"), dexc.dexa("%"))
                    .replace(dexc.dexa("e"), dexc.dexa("'"))
                    .replace(dexc.dexa("f"), dexc.dexa("+"));
        }

        return oaid;
    }

    /**
     * Package-private so ImeiAroundClosure.run can call it as the step the around advice proceeds
     * to.
     */
    static final String getDeviceId(TelephonyManager telephonyManager) {
        return telephonyManager.getDeviceId();
    }

    /**
     * Static join point describing a call to TelephonyManager.getDeviceId returning String; built
     * once by initJoinPoints and paired with a TelephonyManager in getImei's fallback.
     */
    private static JoinPoint.StaticPart getDeviceIdJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceIdentifierHelper.java", DeviceIdentifierHelper.class);
        getDeviceIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDeviceId"
                , "android.telephony.TelephonyManager"
                , ""
                , ""
                , ""
                , "java.lang.String"), 28);
    }

    static {
        // Runs at class load so getDeviceIdJoinPoint is set before any getImei fallback reads it.
        initJoinPoints();
    }

    public static String getImei(Context context) {
        ThreadUtils.isUIThread(dexc.dexa("XN`JefoujgjfsIfmqfs.hfuJnfj"));
        // A non-empty cached IMEI is returned without touching the telephony service.
        if (!TextUtils.isEmpty(DeviceIdentifierHelper.imei)) {

            DebugLog.W(TAG, dexc.dexa("JNFJ!JT!WBMJE!") + DeviceIdentifierHelper.imei);
            return DeviceIdentifierHelper.imei;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(dexc.dexa("qipof"));

        try {
            // Looks up the int-parameter overload reflectively and queries slots 0 and 1; any
            // throwable here, including from a null service, leads to the getDeviceId fallback.
            Method method = telephonyManager.getClass().getMethod(dexc.dexa("hfuJnfj"), int.class);
            String imeiPhone1 = (String) method.invoke(telephonyManager, 0);
            String imeiPhone2 = (String) method.invoke(telephonyManager, 1);
            // With slot 1 empty, slot 0's value is cached and returned even if it is null or
            // empty, so the next call queries the service again.
            if (TextUtils.isEmpty(imeiPhone2)) {
                DeviceIdentifierHelper.imei = imeiPhone1;
                return imeiPhone1;
            } else {
                if (!TextUtils.isEmpty(imeiPhone1)) {
                    // 按字符串自然排序，返回较小的IMEI
                    if (imeiPhone1.compareTo(imeiPhone2) <= 0) {
                        DeviceIdentifierHelper.imei = imeiPhone1;
                    } else {
                        DeviceIdentifierHelper.imei = imeiPhone2;
                    }
                    return DeviceIdentifierHelper.imei;
                } else {
                    // Slot 0 empty with slot 1 present returns and caches the slot 1 value.
                    DeviceIdentifierHelper.imei = imeiPhone2;
                    return imeiPhone2;
                }
            }
        } catch (Throwable exception) {
            DebugLog.W(TAG, dexc.dexa("hfu!jnfj!gbjm-") + exception);
            try {
                // Routes a getDeviceId call through NjiaAspectx's around advice; the closure
                // carries the TelephonyManager and a join point made from getDeviceIdJoinPoint,
                // and the result is cached as imei.
                DeviceIdentifierHelper.imei = (String) NjiaAspectx.aspectOf().intercept(new ImeiAroundClosure(new Object[]{telephonyManager, Factory.makeJP(getDeviceIdJoinPoint, null, telephonyManager)}).linkClosureAndJoinPoint(16));
            } catch (Throwable throwable) {
                DebugLog.W(TAG, dexc.dexa("hfu!jnfj!gbjm-") + throwable);
                // If the fallback also throws, an empty string is returned and imei is left
                // unchanged.
                return "";
            }
        }
        return DeviceIdentifierHelper.imei;

    }

    /**
     * s names the reason the SDK path failed and is only logged.
     */
    public static void asyncGetOaidByWM(final Context context, String s) {
        DebugLog.all_w(dexc.dexa("ybe}"), dexc.dexa("h.p.g.v.x.?") + s);
        // Drops the request while a fetch is already pending.
        if (isLoading) {
            return;
        }
        isLoading = true;
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // Overwrites oaid from a pool thread, so a getOaid caller may first see a marker
                // and later the IdUtils value.
                DeviceIdentifierHelper.oaid = IdUtils.getOaid(context);
                isLoading = false;
                DebugLog.all_w(dexc.dexa("ybe}"), dexc.dexa("h.p.g.x.?") + replaceOAIDInfo(DeviceIdentifierHelper.oaid));
            }
        });
    }

    /**
     * True only for a non-empty OAID that matches none of the nine ERROR_LIST markers.
     */
    public static boolean checkerOaid() {
        return !TextUtils.isEmpty(oaid) && !Arrays.asList(ERROR_LIST).contains(oaid);
    }
}

/*
 * Picks the device-specific BaseOaidSupplier from ROM and brand checks and exposes the brand test
 * used among them. A static initialiser builds an AspectJ static join point for reading
 * Build.BRAND. isHuawei wraps it in a BrandClosure and passes it to the aspect's intercept, which
 * may return the closure's Build.BRAND or a value of its own. createSupplier returns null when
 * nothing matches, and IdentifierImpl then reports no OAID.
 */
package com.valdanor.pinduoduo.supplier;

import android.os.Build;
import android.text.TextUtils;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.valdanor.pinduoduo.oaid.interfaces.IDeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.AppBuildInfo;
import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.RomOsUtil;
import com.valdanor.pinduoduo.supplier.d.FlymeOaidSupplier;
import com.valdanor.pinduoduo.supplier.a.HonorOaidSupplier;
import com.valdanor.pinduoduo.supplier.b.HuaweiOaidSupplier;
import com.valdanor.pinduoduo.supplier.c.LenovoOaidSupplier;
import com.valdanor.pinduoduo.supplier.miui.MiuiOaidSupplier;
import com.valdanor.pinduoduo.supplier.oneplus.OnePlusOaidSupplier;
import com.valdanor.pinduoduo.supplier.oppo.OppoOaidSupplier;
import com.valdanor.pinduoduo.supplier.samsung.SamsungOaidSupplier;
import com.valdanor.pinduoduo.supplier.vivo.VivoOaidSupplier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SupplierFactory {
    /**
     * Built once in the static block; isHuawei depends on it being set before any call.
     */
    private static JoinPoint.StaticPart brandJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Receives the join point only to match the closure's call, and returns Build.BRAND directly.
     */
    static final String brand(JoinPoint joinPoint) {
       return Build.BRAND;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Pdd", SupplierFactory.class);
        brandJoinPoint = factory.makeSJP("field-get",
                factory.makeFieldSig("19", "BRAND", "android.os.Build", "java.lang.String"), 1);
    }

    /**
     * The first matching check wins, so the flag-gated manufacturer check runs before the
     * isEmui/isHuawei check, and that one runs before the other ROM checks.
     */
    public static BaseOaidSupplier createSupplier() {
        IDeprecatedAb ab = DeprecatedAb.instance();
        if (ab.isFlowControl("ab_new_honor_oaid_6990", true) && RomOsUtil.instance().isHonerManufacture()) {
            return new HonorOaidSupplier();
        }

        if (RomOsUtil.instance().isEmui() || isHuawei()) {
            return new HuaweiOaidSupplier(null);
        } else if (RomOsUtil.instance().isMiui()) {
            return new MiuiOaidSupplier();
        } else if (RomOsUtil.instance().isOppo()) {
            return new OppoOaidSupplier();
        } else if (RomOsUtil.instance().isVivo()) {
            return new VivoOaidSupplier();
        } else if (RomOsUtil.instance().isFlyme()) {
            return new FlymeOaidSupplier();
        } else if ("ONEPLUS".equals(RomOsUtil.instance().getName())) {
            // Each name-matched branch needs a debug build or its flag, plus Android 10 (API 29,
            // Q) or later; otherwise it falls through to the final null instead of trying later
            // branches.
            boolean enable = AppBuildInfo.instance().isDEBUG() || DeprecatedAb.instance().isFlowControl("ab_enable_oneplus_oaid_5190", true);
            if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new OnePlusOaidSupplier();
            }
        } else if ("SAMSUNG".equals(RomOsUtil.instance().getName())) {
            boolean enable = AppBuildInfo.instance().isDEBUG() || DeprecatedAb.instance().isFlowControl("ab_enable_samsung_oaid_5190", true);
            if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new SamsungOaidSupplier();
            }
        } else if ("LENOVO".equals(RomOsUtil.instance().getName()) || "MOTOLORA".equals(RomOsUtil.instance().getName())) {
            boolean enable = AppBuildInfo.instance().isDEBUG() || DeprecatedAb.instance().isFlowControl("ab_enable_lenovo_oaid_5190", true);
            if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new LenovoOaidSupplier();
            }
        }
        // Null means no supported ROM, and callers must handle a missing supplier.
        return null;
    }

    public static boolean isHuawei(){
        boolean isHuawei = false;
        try {
            // Build.BRAND is read through the aspect so that it can be intercepted
            JoinPoint joinPoint = Factory.makeJP(brandJoinPoint, null, null);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {joinPoint};
            String brand = (String) aspectx.intercept(new BrandClosure(state).linkClosureAndJoinPoint(0));
            // The brand is lowercased before the prefix test. When it is empty or does not match,
            // Build.MANUFACTURER is checked the same way, and an empty manufacturer returns false.
            if(!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("huawei")) {
                isHuawei = true;
            } else {
                String manufacturer = Build.MANUFACTURER;
                if(TextUtils.isEmpty(manufacturer)) return  isHuawei;
                if(manufacturer.toLowerCase().startsWith("huawei")) {
                    isHuawei = true;
                }
            }
        } catch (Throwable th) {
        }
        // Any throwable from the aspect call or the checks is swallowed, leaving the result false.
        return  isHuawei;
    }
}

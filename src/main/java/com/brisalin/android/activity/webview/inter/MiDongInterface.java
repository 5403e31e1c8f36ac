/*
 * Gives a web page JavaScript-callable checks and actions: whether a package is installed, opening
 * a deep link, the API level and the device brand. The brand read goes through NjiaAspectx:
 * getBrand builds a join point from the static part prepared in the class initializer, wraps
 * BRAND_aroundBody0 in a closure, hands it to the aspect's intercept and returns whatever
 * intercept yields, cast to String.
 */
package com.brisalin.android.activity.webview.inter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：秘动 H5 调用的原生方法
 */
public class MiDongInterface {
    // 读取 Build.BRAND 时的切入点
    private static JoinPoint.StaticPart brandJoinPoint = null;

    public FragmentActivity activity;

    private AgentWeb agent;

    static {
        // The static part must exist before getBrand can run, so it is built once when the class
        // loads.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MiDongInterface.java", MiDongInterface.class);
        brandJoinPoint = factory.makeSJP("field-get",
                factory.makeFieldSig("19", "BRAND", "android.os.Build", "java.lang.String"), 78);
    }

    public MiDongInterface(AgentWeb agent, FragmentActivity activity) {
        this.agent = agent;
        this.activity = activity;
    }

    /**
     * 判断app是否安装
     *
     * @param packageName 包名
     * @return 是否安装 boolean
     */
    @JavascriptInterface
    public boolean isAppInstalled(String packageName) {
        // Null or empty names return false without asking PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // An unknown package makes getApplicationInfo throw NameNotFoundException, which is
            // turned into false below.
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (appInfo != null) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开深度链接
     *
     * @param uri 跳转地址
     */
    @JavascriptInterface
    public void openDeeplink(String uri) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取系统 API 级别
     *
     * @return API 级别
     */
    @JavascriptInterface
    public int getApilevel() {
        return Build.VERSION.SDK_INT;
    }

    static final String BRAND_aroundBody0(JoinPoint point) {
        return Build.BRAND;
    }

    /**
     * 获取手机品牌名称，读取经切面拦截
     *
     * @return 品牌名称
     */
    @JavascriptInterface
    public static String getBrand() throws Throwable {
        // The join point has null this and target, matching a read of a static field.
        JoinPoint point = Factory.makeJP(brandJoinPoint, null, null);
        NjiaAspectx aspectx = NjiaAspectx.aspectOf();
        // This array layout must match what MiDongInterface$AjcClosure1.run reads: the join point
        // at index 0.
        Object[] state = {point};
        return (String) aspectx.intercept(new MiDongInterface$AjcClosure1(state).linkClosureAndJoinPoint(0));
    }
}

/*
 * Gathers several android.os.Build fields into a map and serialises the map as a JSON string.
 * Reads of MODEL, BRAND and VERSION.RELEASE go through NjiaAspectx.intercept, with one closure per
 * field, while BOARD, DISPLAY, HARDWARE and FINGERPRINT are read directly. The static join-point
 * parts are built once in the static initializer and must exist before collectBuildProps runs,
 * because each intercepted read passes one of them to Factory.makeJP.
 */
package device.info;

import android.os.Build;

import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public final class BuildInfoCollector {

    /**
     * Each static part describes one field-get join point and is shared by all calls; a fresh
     * JoinPoint is made from it for every read.
     */
    private static JoinPoint.StaticPart modelJoinPoint = null;
    private static JoinPoint.StaticPart brandJoinPoint = null;
    private static JoinPoint.StaticPart releaseJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Called from ModelReader.run when the aspect lets the read proceed; the join point is passed
     * along but not read here.
     */
    final static String readModel(JoinPoint joinPoint) {
        return Build.MODEL;
    }

    final static String readBrand(JoinPoint joinPoint) {
        return Build.BRAND;
    }

    final static String readRelease(JoinPoint joinPoint) {
        return Build.VERSION.RELEASE;
    }

    // Woven join points: reads of MODEL, BRAND and RELEASE are routed through NjiaAspectx.
    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", BuildInfoCollector.class);
        modelJoinPoint = factory.makeSJP("field-get", factory.makeFieldSig("19", "MODEL", "android.os.Build", "java.lang.String"), 0);
        brandJoinPoint = factory.makeSJP("field-get", factory.makeFieldSig("19", "BRAND", "android.os.Build", "java.lang.String"), 0);
        releaseJoinPoint = factory.makeSJP("field-get", factory.makeFieldSig("19", "RELEASE", "android.os.Build$VERSION", "java.lang.String"), 0);
    }

    /**
     * Copies the map into JSON key by key; any Throwable, including a JSONException from put,
     * makes the method return the value from the catch branch instead.
     */
    public static String getDeviceInfoJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            HashMap infoMap = collectBuildProps();
            // The JSON field order follows the HashMap's iteration order, which is not the order
            // of the puts.
            for (String key : (Set<String>) infoMap.keySet()) {
                jsonObject.put(key, infoMap.get(key));
            }
            return jsonObject.toString();
        } catch (Throwable unused) {
            return (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
    }

    /**
     * A later put with an equal key replaces the earlier value, so each key in the result holds
     * the last value stored under it.
     */
    private static HashMap collectBuildProps() throws Throwable {
        HashMap infoMap = new HashMap();
        // Each intercepted read wraps a new JoinPoint built from the matching static part in a
        // closure; linkClosureAndJoinPoint(0) ties the two together, and whatever intercept
        // returns is cast to String and stored.
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{118}), (String) NjiaAspectx.aspectOf().intercept(new BuildInfoCollector$ModelReader(new Object[]{Factory.makeJP(modelJoinPoint, (Object) null, (Object) null)}).linkClosureAndJoinPoint(0)));
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{114}), (String) NjiaAspectx.aspectOf().intercept(new BuildInfoCollector$BrandReader(new Object[]{Factory.makeJP(brandJoinPoint, (Object) null, (Object) null)}).linkClosureAndJoinPoint(0)));
        // BOARD, and the fields after it apart from RELEASE, are read straight from Build without
        // passing through the aspect.
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{113}), Build.BOARD);
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{112}), (String) NjiaAspectx.aspectOf().intercept(new BuildInfoCollector$ReleaseReader(new Object[]{Factory.makeJP(releaseJoinPoint, (Object) null, (Object) null)}).linkClosureAndJoinPoint(0)));
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{113}), Build.DISPLAY);
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{115}), Build.HARDWARE);
        infoMap.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{114}), Build.FINGERPRINT);
        return infoMap;
    }
}

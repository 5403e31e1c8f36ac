// Stand-in for the effect plugin's render helper (obfuscated name b.b, as ByteDancePlugin calls it): there is no
// effect engine here, so it never initialises, applies no effect and hands every frame back unchanged.
package com.qiniu.bytedanceplugin.b;

import android.content.Context;

import com.qiniu.bytedanceplugin.effectsdk.BytedEffectConstants;
import com.qiniu.bytedanceplugin.utils.ProcessType;

import java.util.List;

public class b {
    public b(Context context, String modelDir) {
    }

    /** Buffer processing: nothing is written to out. */
    public boolean a(byte[] nv21, int width, int height, byte[] out, List<ProcessType> types, long timestamp) { return false; }

    /** Preview frame: the input texture. */
    public int a(int textureId, int width, int height, long timestamp, List<ProcessType> types, boolean recoverStatus) { return textureId; }

    /** Save frame: the input texture. */
    public int b(int textureId, int width, int height, long timestamp, List<ProcessType> types, boolean recoverStatus) { return textureId; }

    /** Initialised? */
    public boolean d() { return false; }

    /** Using an effect? */
    public boolean e() { return false; }

    /** Sets up for a texture size. */
    public void a(int width, int height) {
    }

    public void b(boolean enable) {
    }

    /** Effect on/off. */
    public void a(boolean enable) {
    }

    /** Surface created / status recovered. */
    public void f() {
    }

    /** Release. */
    public void a() {
    }

    public String[] b() { return new String[0]; }

    public boolean a(String[] nodes) { return false; }

    public boolean a(String node, float intensity) { return false; }

    public boolean a(BytedEffectConstants.IntensityType type, float intensity) { return false; }

    /** Composer mode. */
    public boolean a(int mode) { return false; }

    /** Sticker. */
    public boolean b(String path) { return false; }

    /** Filter. */
    public boolean a(String path) { return false; }
}

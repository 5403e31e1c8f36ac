/*
 * Wraps one or two instances of helper b built from the same context and model directory: a
 * preview helper that always exists and a save helper created only for PluginType.edit. Preview
 * frame calls and surface callbacks go to the preview helper, and the save helper is driven by the
 * save-surface callbacks and onSaveFrame. Every setting change goes to the preview helper first
 * and then, if present, to the save helper, so both render with the same effect settings. The
 * static list getters return model lists from c and need no instance.
 */
package com.qiniu.bytedanceplugin;

import android.content.Context;

import com.qiniu.bytedanceplugin.b.b;
import com.qiniu.bytedanceplugin.effectsdk.BytedEffectConstants;
import com.qiniu.bytedanceplugin.model.FilterItem;
import com.qiniu.bytedanceplugin.model.MakeUpModel;
import com.qiniu.bytedanceplugin.model.StickerItem;
import com.qiniu.bytedanceplugin.utils.ProcessType;
import com.qiniu.bytedanceplugin.utils.c;

import java.util.List;

public class ByteDancePlugin {

    public static final String TAG = "ByteDancePlugin";

    /**
     * Always created by the constructor, so every public method calls it without a null check.
     */
    private b mPreviewRenderHelper;
    /**
     * Null unless the plugin was built with PluginType.edit; every method that touches it checks
     * for null first, so record-mode plugins drive only the preview helper.
     */
    private b mSaveRenderHelper;

    public ByteDancePlugin(Context context, PluginType type, String modelDir) {
        mPreviewRenderHelper = new b(context, modelDir);
        if (type == PluginType.edit) {
            mSaveRenderHelper = new b(context, modelDir);
        }
    }


    /**
     * Buffer input goes to the preview helper only, and its boolean is returned unchanged.
     */
    public boolean processBuffer(byte[] nv21, int inWidth, int inHeight, byte[] out, List<ProcessType> originTypes, long timestamp) {
        return mPreviewRenderHelper.a(nv21, inWidth, inHeight, out, originTypes, timestamp);
    }

    public int onDrawFrame(int textureId, int textureWidth, int textureHeight, long timestamp, List<ProcessType> originTypes, boolean recoverStatus) {
        if (mSaveRenderHelper != null) {
            // On each preview draw in edit mode, the save helper gets a(textureWidth,
            // textureHeight) and b(true) whenever its d() returns false, using the current frame's
            // texture size; the calls repeat on later frames for as long as d() stays false.
            if (!mSaveRenderHelper.d()) {
                mSaveRenderHelper.a(textureWidth, textureHeight);
                mSaveRenderHelper.b(true);
            }
        }
        return mPreviewRenderHelper.a(textureId, textureWidth, textureHeight, timestamp, originTypes, recoverStatus);
    }

    public int onSaveFrame(int textureId, int textureWidth, int textureHeight, long timestamp, List<ProcessType> originTypes, boolean recoverStatus) {
        // In record mode the input texture is handed back untouched, so onSaveFrame(7, ...) yields
        // 7.
        if (mSaveRenderHelper == null) {
            return textureId;
        }
        return mSaveRenderHelper.b(textureId, textureWidth, textureHeight, timestamp, originTypes, recoverStatus);
    }

    public void onSaveSurfaceCreated() {
        if (mSaveRenderHelper != null) {
            mSaveRenderHelper.f();
        }
    }

    public void onSaveSurfaceChanged(int width, int height) {

    }

    /**
     * Makes the same a() call that destroyEffectSDK makes, but only on the save helper; the
     * preview helper is left alone.
     */
    public void onSaveSurfaceDestroy() {
        if (mSaveRenderHelper != null) {
            mSaveRenderHelper.a();
        }
    }

    public void onSurfaceCreated() {
        // In edit mode the save helper gets f() here and again from onSaveSurfaceCreated.
        mPreviewRenderHelper.f();
        if (mSaveRenderHelper != null) {
            mSaveRenderHelper.f();
        }
    }

    public void onSurfaceChanged(int width, int height) {}

    public void onSurfaceDestroy() {
        // Losing the preview surface therefore also reaches the save helper.
        destroyEffectSDK();
    }

    public void destroyEffectSDK() {
        if (mSaveRenderHelper != null) {
            // The save helper gets a() before the preview helper does.
            mSaveRenderHelper.a();
        }
        mPreviewRenderHelper.a();
    }

    public void recoverStatus() {
        // Unlike onSurfaceCreated, only the preview helper gets f() here.
        mPreviewRenderHelper.f();
    }

    public String[] getComposeNodes() {
        return mPreviewRenderHelper.b();
    }

    /**
     * In edit mode the && short-circuits: if the preview helper returns false, the save helper is
     * never called, so the two helpers can end up holding different settings. Every setter below
     * follows the same pattern.
     */
    public boolean setComposeNodes(String[] nodes) {
        if (mSaveRenderHelper != null) {
            return mPreviewRenderHelper.a(nodes) && mSaveRenderHelper.a(nodes);
        } else {
            return mPreviewRenderHelper.a(nodes);
        }
    }

    public boolean updateComposeNode(String node, float intensity) {
        if (mSaveRenderHelper != null) {
            return mPreviewRenderHelper.a(node, intensity) && mSaveRenderHelper.a(node, intensity);
        } else {
            return mPreviewRenderHelper.a(node, intensity);
        }
    }

    public boolean updateIntensity(BytedEffectConstants.IntensityType key, float intensity) {
        if (mSaveRenderHelper != null) {
            return mPreviewRenderHelper.a(key, intensity) && mSaveRenderHelper.a(key, intensity);
        } else {
            return mPreviewRenderHelper.a(key, intensity);
        }
    }

    public boolean setComposerMode(BytedEffectConstants.ComposerMode mode) {
        if (mSaveRenderHelper != null) {
            return mPreviewRenderHelper.a(mode.getValue()) && mSaveRenderHelper.a(mode.getValue());
        } else {
            return mPreviewRenderHelper.a(mode.getValue());
        }
    }

    public boolean setSticker(String model_path) {
        if (mSaveRenderHelper != null) {
            return mPreviewRenderHelper.b(model_path) && mSaveRenderHelper.b(model_path);
        } else {
            return mPreviewRenderHelper.b(model_path);
        }
    }

    public boolean isUsingEffect() {
        // Only the preview helper is consulted; the save helper's state has no effect on the
        // answer.
        return mPreviewRenderHelper.e();
    }

    public boolean setFilter(String path) {
        if (mSaveRenderHelper != null) {
            return mPreviewRenderHelper.a(path) && mSaveRenderHelper.a(path);
        } else {
            return mPreviewRenderHelper.a(path);
        }
    }

    /**
     * These static getters return whatever c builds, so they can be called before any plugin
     * instance exists.
     */
    public static List<MakeUpModel> getBeautyList(){
        return c.a();
    }

    public static List<MakeUpModel> getShapeList(){
        return c.i();
    }

    public static List<StickerItem> getStickerList(){
        return c.k();
    }

    public static List<FilterItem> getFilterList(){
        return c.e();
    }

    public boolean isEffectSDKInited() {
        // Reports d() of the preview helper only, the same check that onDrawFrame runs on the save
        // helper.
        return mPreviewRenderHelper.d();
    }

    /**
     * Unlike the setters, this returns nothing and calls both helpers unconditionally, so the save
     * helper is updated whatever the preview call did.
     */
    public void setEffectOn(boolean enable) {
        mPreviewRenderHelper.a(enable);
        if (mSaveRenderHelper != null) {
            mSaveRenderHelper.a(enable);
        }
    }

    //record 录制 edit 编辑
    public enum PluginType {
        record,
        edit
    }

}

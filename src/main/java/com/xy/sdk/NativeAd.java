/*
 * Loads a native ad through AbstractAdLoader and turns the loaded AdResponse into a NativeResponse
 * the first time one is asked for. getResponse is synchronized and keeps the built object, so
 * later calls return the same one until destroy destroys and clears it.
 */
package com.xy.sdk;

import android.content.Context;

import org.json.JSONObject;

public class NativeAd extends AbstractAdLoader {
    private volatile NativeResponse nativeResponse;

    public NativeAd(String adUnitId) {
        super(SDK.getAppContext(), adUnitId, true);
    }

    public NativeAd(Context context, String adUnitId) {
        super(context, adUnitId, true);
    }

    @Override
    protected void onAdReady() {
        // Building the response as soon as the ad is ready means the first caller of getResponse
        // gets the kept object.
        getResponse();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeResponse != null) {
            nativeResponse.destroy();
            nativeResponse = null;
        }
    }

    public synchronized NativeResponse getResponse() {
        if (!isLoaded()) {
            return null;
        }
        if (nativeResponse != null) {
            return nativeResponse;
        }
        // removeFromCache runs before the currentAd and markup checks, so it has already happened
        // when those checks return null.
        removeFromCache();
        AdResponse response = currentAd;
        if (response == null) {
            return null;
        }
        JSONObject adm = response.getNativeAdm();
        if (adm == null) {
            return null;
        }
        nativeResponse = new NativeResponse(context, unitId, eventDispatcher, response, adm);
        return nativeResponse;
    }
}

/*
 * Forms a chain of ad loaders that are tried one after another until one delivers ads. load calls
 * the subclass's doLoadSelf, or moves straight to the next loader when no ad id is set. A failure
 * reported through AdListenerProxy also moves on to mNextLoader, and at the end of the chain a
 * LoadNextFailureTask tells the caller that every loader failed. Each loader marks its own success
 * so getSucceedLoader can find the one that worked, and destroy tears down the chain from this
 * node on.
 */
package com.cmcm.cmgame.adnew.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.result.AbstractAdResult;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.report.ErrorReporter;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.GameAdUtils;
import com.cmcm.cmgame.utils.TaskExecutor;

import java.util.List;

public abstract class BaseAdLoader {
    protected static final String TAG = "gamesdk_AdLoader";
    protected Context applicationContext;
    protected String adId;
    protected AdParams adParams;
    public AdListenerProxy adListener;
    public AdConfig adConfig;
    protected Activity activity;
    protected String adType;
    public AdSource adSource;
    /**
     * The next loader in the fallback chain, set through setNextLoader; null marks the end of the
     * chain.
     */
    private BaseAdLoader mNextLoader;
    /**
     * Set when this loader's proxy receives onAdLoaded; getSucceedLoader walks the chain checking
     * it.
     */
    private boolean mLoadSucceed;
    /**
     * Once true, loadNext does nothing, so late failure callbacks start no further loaders.
     */
    private boolean mIsDestroy;

    /**
     * Wraps the caller's listener. Failures are not passed through but move on to the next loader
     * and are reported; successes are forwarded.
     */
    public class AdListenerProxy implements IAdLoadListener {
        IAdLoadListener mAdListener;

        AdListenerProxy(IAdLoadListener listener) {
            this.mAdListener = listener;
        }

        public void onAdFailed(String source, int code, String message) {
            // Advances the chain first; the caller hears of failure only from the end of the
            // chain.
            BaseAdLoader.this.loadNext();
            BaseAdLoader.this.reportUnGetAd();
            BaseAdLoader.this.reportErrorDetail(source, code, message);
        }

        public void onAdLoaded(List<AbstractAdResult<?>> list) {
            BaseAdLoader.this.mLoadSucceed = true;
            // An exception thrown by the caller's onAdLoaded is swallowed, and mLoadSucceed is
            // already true.
            try {
                if (this.mAdListener != null) {
                    this.mAdListener.onAdLoaded(list);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public BaseAdLoader(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener listener, AdParams adParams) {
        this.activity = activity;
        // adConfig and activity must be non-null, because both are dereferenced here.
        this.applicationContext = activity.getApplication();
        this.adListener = new AdListenerProxy(listener);
        this.adParams = adParams;
        this.adSource = adSource;
        this.adId = adConfig.getAdId();
        this.adType = adConfig.getAdType();
        this.adConfig = adConfig;
    }

    private String getCurGameId() {
        AdParams adParams = this.adParams;
        return adParams == null ? "" : adParams.getGameId();
    }

    private int getExposeAction() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getExposedActon();
        }
        return 0;
    }

    private String getGameName() {
        AdParams adParams = this.adParams;
        return adParams != null ? adParams.getGameName() : "";
    }

    private String getPageType() {
        AdConfig adConfig = this.adConfig;
        return adConfig != null ? adConfig.getPageType() : "";
    }

    private void reportClick() {
        report((byte) 2);
    }

    private void reportShow() {
        report((byte) 1);
    }

    private void reportUnGetAd() {
        report((byte) 21);
    }

    protected abstract void doLoadSelf();

    protected abstract String getAdSourceName();

    public void destroy() {
        this.mIsDestroy = true;
        this.activity = null;
        // Destroys the later loaders recursively before unlinking them, so each one is marked
        // destroyed.
        BaseAdLoader nextLoader = this.mNextLoader;
        if (nextLoader != null) {
            nextLoader.destroy();
        }
        this.mNextLoader = null;
        this.adParams = null;
    }

    protected void exposedActon(int action) {
        GameAdUtils.onAdAction(getCurGameId(), getExposeAction(), action, getSourceType());
    }

    protected int getLoadAdCount() {
        AdParams adParams = this.adParams;
        // Falls back to 1 when adParams is null, as it is after destroy.
        return adParams != null ? adParams.getLoadAdCount() : 1;
    }

    protected String getSourceType() {
        AdSource adSource = this.adSource;
        if (adSource != null) {
            return adSource.getSourceType();
        }
        return null;
    }

    /**
     * Returns the first loader from this one onward whose load succeeded, or null. In a chain
     * A→B→C where only B loaded, A returns B.
     */
    public BaseAdLoader getSucceedLoader() {
        if (this.mLoadSucceed) {
            return this;
        }
        BaseAdLoader nextLoader = this.mNextLoader;
        if (nextLoader != null) {
            return nextLoader.getSucceedLoader();
        }
        return null;
    }

    public void load() {
        // A loader with no ad id is skipped without calling doLoadSelf. The message is logged only
        // when needLoadWhenError returns true, after the chain has already advanced.
        if (TextUtils.isEmpty(this.adId)) {
            loadNext();
            if (needLoadWhenError()) {
                logWithAdParams("load - 广告id 未设置 ");
                return;
            }
            return;
        }
        doLoadSelf();
    }

    public void loadNext() {
        if (!this.mIsDestroy) {
            BaseAdLoader nextLoader = this.mNextLoader;
            if (nextLoader != null) {
                nextLoader.load();
            } else {
                // End of the chain: report that every loader failed
                TaskExecutor.execute(new LoadNextFailureTask(this));
            }
        }
    }

    protected boolean needLoadWhenError() {
        return true;
    }

    public void logWithAdParams(String message) {
        Logger.log(TAG, String.format("%s, %s, %s, 广告类型：%s, adId:%s,", new Object[]{message, getPageType(), getSourceType(), this.adType, this.adId}));
    }

    protected void report(byte action) {
        new gamemoneysdk_sdk_ad_action().doReportEx(getGameName(), this.adId, "", action, getPageType(), getGameName(), this.adType, getAdSourceName());
    }

    protected void reportErrorDetail(String source, int code, String message) {
        ErrorReporter.report(source + "-" + getPageType(), code, message);
    }

    public void setNextLoader(BaseAdLoader nextLoader) {
        this.mNextLoader = nextLoader;
    }
}

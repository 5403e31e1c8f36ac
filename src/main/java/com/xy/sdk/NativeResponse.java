/*
 * Wraps one native ad's JSON markup and its AdResponse for display. Getters read fields from the
 * markup, with media URLs passed through CacheManager. registerViews attaches impression, click,
 * touch and dismiss listeners, then starts AdActionHandler. Every listener and both gesture
 * detectors report to interactionHandler, passing nativeView as the ad container. Registration
 * takes effect once until unregisterViews resets the flag, and destroy detaches everything and
 * clears the view fields.
 */
package com.xy.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.xy.sdk.gesture.ShakeDetector;
import com.xy.sdk.gesture.TwistDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeResponse {
    private final Context context;
    private final ListenerNotifier adSession;
    private final AdResponse adData;
    private final JSONObject adJson;
    /**
     * Dismiss clicks are posted here so the view removal and close notification run on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * registerViews sets this with compareAndSet, so repeated registration is ignored;
     * unregisterViews clears it to allow registering again.
     */
    private final AtomicBoolean registered = new AtomicBoolean(false);
    private final AdActionHandler interactionHandler;
    /**
     * Added in registerViews and removed in unregisterViews; it calls trackImpression on every
     * global layout pass while registered.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            interactionHandler.trackImpression(nativeView);
        }
    };
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            interactionHandler.reportClick(nativeView, null);
        }
    };
    /**
     * Removes the container from its parent, or empties it when it has no parent, then notifies
     * close and destroys this response. The nativeView check matters because a second posted
     * dismiss can run after destroy has cleared it.
     */
    private final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Process on the main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (nativeView == null) {
                        return;
                    }
                    ViewParent parent = nativeView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(nativeView);
                    } else {
                        nativeView.removeAllViews();
                    }
                    adSession.notifyClosed();
                    destroy();
                }
            });
        }
    };
    /**
     * handleTouch's result decides whether the view consumes the event; performClick is called
     * first for each event passed in.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.performClick();
            return interactionHandler.handleTouch(v, event);
        }
    };
    /**
     * The ad container: the FrameLayout made in the constructor unless registerViews supplies
     * another, and null after destroy.
     */
    private ViewGroup nativeView;
    /**
     * These remember which views got listeners, so unregisterViews detaches exactly those.
     */
    private List clickViews;
    private List dismissViews;
    private ShakeDetector shakeDetector;
    private TwistDetector twistDetector;

    /**
     * adm is the native markup taken from AdResponse.getNativeAdm by NativeAd.getResponse.
     */
    NativeResponse(Context context, String adUnitId, ListenerNotifier eventDispatcher, AdResponse ad, JSONObject adm) {
        this.context = context;
        this.adSession = eventDispatcher;
        this.adData = ad;
        this.adJson = adm;
        this.nativeView = new FrameLayout(context);
        interactionHandler = new AdActionHandler(context, adUnitId, eventDispatcher, ad);
    }

    /**
     * Unregisters any earlier shake detector and builds a new one from the ad's threshold and
     * target count. Its view is added to parent filling it, with width and height handed to
     * createShakeView. Each detected shake is reported through interactionHandler with the current
     * container.
     */
    public void addShakeView(ViewGroup parent, int width, float height) {
        if (shakeDetector != null) {
            shakeDetector.unregister();
        }
        shakeDetector = new ShakeDetector(
                context,
                adData.getShakeThreshold(),
                adData.getShakeTargetCount());
        View shakeView = shakeDetector.createShakeView(adData.getSldActionTitle(), width, height);
        parent.addView(shakeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shakeDetector.register(new ShakeDetector.ShakeCallback() {
            @Override
            public void onShakeDetected(ShakeDetector.ShakeData data) {
                interactionHandler.reportShake(nativeView, data);
            }
        });
    }

    /**
     * Same pattern as addShakeView, using the ad's target degree; each detected twist is reported
     * with the current container.
     */
    public void addTwistView(ViewGroup parent, int width, float height) {
        if (twistDetector != null) {
            twistDetector.unregister();
        }
        twistDetector = new TwistDetector(context, adData.getTwistTargetDegree());
        View twistView = twistDetector.createTwistView(adData.getSldActionTitle(), width, height);
        parent.addView(twistView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        twistDetector.register(new TwistDetector.TwistCallback() {
            @Override
            public void onTwistDetected(TwistDetector.TwistData data) {
                interactionHandler.reportTwist(nativeView, data);
            }
        });
    }

    /**
     * unregisterViews needs clickViews, dismissViews and nativeView still set, so those fields are
     * cleared only after it runs.
     */
    public void destroy() {
        unregisterViews();
        if (shakeDetector != null) {
            shakeDetector.unregister();
        }
        if (twistDetector != null) {
            twistDetector.unregister();
        }
        clickViews = null;
        dismissViews = null;
        nativeView = null;
    }

    public String getAppBundle() {
        return adData.getAppBundle();
    }

    /**
     * The markup getters use optString, so a missing key yields an empty string rather than null.
     */
    public String getAppDesc() {
        return adJson.optString("app_desc");
    }

    public String getAppDescURL() {
        return adJson.optString("app_desc_url");
    }

    public String getAppName() {
        return adJson.optString("app_name");
    }

    /**
     * 获取应用大小。
     */
    public long getAppSize() {
        // A missing or non-numeric value gives 0.
        return adJson.optLong("app_size");
    }

    public String getAppVersion() {
        return adJson.optString("app_version");
    }

    public String getButtonText() {
        return adJson.optString("button_text");
    }

    public String getDescription() {
        return adJson.optString("description");
    }

    public String getDeveloper() {
        return adJson.optString("advertiser_name");
    }

    /**
     * CacheManager.getCachedPathOrDefault gets the URL both as key and as fallback, so the URL
     * itself comes back when it has nothing else.
     */
    public String getIconUrl() {
        String iconUrl = adJson.optString("icon_url");
        return CacheManager.getCachedPathOrDefault(iconUrl, iconUrl);
    }

    public int getImageHeight() {
        return adJson.optInt("image_height");
    }

    /**
     * 获取多图列表URL。
     */
    public List<String> getImageList() {
        // Returns null when there is no images array and an empty list for an empty one; each
        // entry goes through the same cache lookup as the single-image getters.
        JSONArray images = adJson.optJSONArray("images");
        if (images == null) {
            return null;
        }
        List<String> imageList = new ArrayList<>(images.length());
        for (int i = 0; i < images.length(); i++) {
            String imageUrl = images.optString(i);
            imageUrl = CacheManager.getCachedPathOrDefault(imageUrl, imageUrl);
            imageList.add(imageUrl);
        }
        return imageList;
    }

    public String getImageUrl() {
        String imageUrl = adJson.optString("image_url");
        return CacheManager.getCachedPathOrDefault(imageUrl, imageUrl);
    }

    public int getImageWidth() {
        return adJson.optInt("image_width");
    }

    public String getLogoUrl() {
        String logoUrl = adJson.optString("logo_url");
        return CacheManager.getCachedPathOrDefault(logoUrl, logoUrl);
    }

    public ViewGroup getNativeView() {
        return nativeView;
    }

    public String getPermissionUrl() {
        return adJson.optString("permission_url");
    }

    public String getPrivacyUrl() {
        return adJson.optString("privacy_url");
    }

    public String getSubTitle() {
        return adJson.optString("subtitle");
    }

    public String getTitle() {
        return adJson.optString("title");
    }

    /**
     * Returns null when getVideoUrl is empty.
     */
    public View getVideoView() {
        String videoUrl = adData.getVideoUrl();
        if (videoUrl.isEmpty()) {
            return null;
        }
        CacheManager.getCachedPathOrDefault(videoUrl, videoUrl);
        View videoView = new View(context);
        return videoView;
    }

    public boolean hasVideo() {
        return adData.hasVideo();
    }

    public boolean isDownloadAd() {
        return adData.getAction() == 6 || adData.getAction() == 9;
    }

    /**
     * Registers with the current container and no click or dismiss lists, so the whole container
     * becomes the click area.
     */
    public void registerViews() {
        registerViews(null, null);
    }

    /**
     * The container's own click and touch listeners are cleared only when registration used it as
     * the click area, that is, when no click list was given. Called without a prior registration,
     * it only removes the layout listener and resets the flag.
     */
    public void unregisterViews() {
        if (nativeView != null) {
            nativeView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            if (registered.get() && (clickViews == null || clickViews.isEmpty())) {
                nativeView.setOnClickListener(null);
                nativeView.setOnTouchListener(null);
            }
        }

        if (clickViews != null && !clickViews.isEmpty()) {
            for (Object view : clickViews) {
                if (view != null) {
                    ((View) view).setOnClickListener(null);
                    ((View) view).setOnTouchListener(null);
                }
            }
        }
        if (dismissViews != null && !dismissViews.isEmpty()) {
            for (Object view : dismissViews) {
                if (view != null) {
                    ((View) view).setOnClickListener(null);
                }
            }
        }
        registered.set(false);
    }

    /**
     * Register the click area.
     *
     * @param clickViewList The list of views to be registered for the click area.
     */
    public void registerViews(List<View> clickViewList) {
        registerViews(clickViewList, null);
    }

    /**
     * Register the click area and the dismiss button.
     */
    public void registerViews(List<View> clickViews, List<View> dismissViews) {
        registerViews(null, clickViews, dismissViews);
    }

    /**
     * Register the native view, the click area and the dismiss button.
     */
    public void registerViews(ViewGroup nativeView, List<View> clickViewList, List<View> dismissViewList) {
        // A second call before unregisterViews returns here even with different views. A null
        // nativeView argument keeps the current container. When the click list is null or empty
        // the container itself is the click area, and dismiss views get only the dismiss listener.
        // It ends by starting interactionHandler and sending a first impression check for the
        // container.
        if (!registered.compareAndSet(false, true)) {
            return;
        }
        if (nativeView != null) {
            this.nativeView = nativeView;
        }
        this.nativeView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        clickViews = clickViewList;
        dismissViews = dismissViewList;
        if (clickViews != null && !clickViews.isEmpty()) {
            for (Object view : clickViews) {
                if (view != null) {
                    ((View) view).setOnClickListener(clickListener);
                    ((View) view).setOnTouchListener(touchListener);
                }
            }
        } else if (this.nativeView != null) {
            this.nativeView.setOnClickListener(clickListener);
            this.nativeView.setOnTouchListener(touchListener);
        }

        if (dismissViews != null && !dismissViews.isEmpty()) {
            for (Object view : dismissViews) {
                if (view != null) {
                    ((View) view).setOnClickListener(dismissListener);
                }
            }
        }
        interactionHandler.start();
        interactionHandler.trackImpression(this.nativeView);
    }
}

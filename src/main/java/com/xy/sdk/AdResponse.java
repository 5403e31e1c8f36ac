/*
 * Wraps one ad server reply held as a JSONObject, with typed getters that fall back to defaults,
 * and sends the tracking beacon URLs the reply lists. The constructor stores an absolute expiry
 * time in the JSON and copies every tracker list into a map keyed by event name. The report and
 * send methods fill macros into copies of those URLs. sendTrackerUrls then fills in the click id
 * and timestamps and queues one GET per URL on a client shared by all instances, logging each
 * result. resolveDownloadLink may replace the target URL and set the click id before starting the
 * APK download, so beacons sent after that carry the resolved click id.
 */
package com.xy.sdk;

import android.net.Uri;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdResponse {
    /**
     * Shared zero-length result for absent lists, so callers loop zero times instead of checking
     * for null.
     */
    static final String[] emptyArray = {};

    private final JSONObject responseJson;

    /**
     * Static, so every response queues its beacons on the same client.
     */
    private final static HttpClient requestClient = new HttpClient();

    /**
     * Values are String[] keyed by the JSON field name, and the constructor is the only writer.
     * ConcurrentHashMap rejects null values; that holds here because both converters return
     * emptyArray rather than null.
     */
    private final Map trackers = new ConcurrentHashMap<String, String[]>();

    /**
     * Null until setClickId runs; while null, the click-id placeholder is left untouched in beacon
     * URLs.
     */
    private String clickId;
    /**
     * Zero means no override, so getPrice falls back to the JSON price.
     */
    private int price;

    /**
     * Converts each element with optString, keeping array order. A missing array yields the shared
     * empty array.
     */
    static String[] toStringArray(JSONArray x) {
        if (x == null) {
            return emptyArray;
        }

        final int l = x.length();
        final String[] s = new String[l];
        for (int i = 0; i < l; i++) {
            s[i] = x.optString(i);
        }

        return s;
    }

    /**
     * Wraps a single notice URL so it can be sent like a list; optString gives "" for a missing
     * key, which maps to no URLs.
     */
    static String[] toSingleArray(String x) {
        if (x == null || x.isEmpty()) {
            return emptyArray;
        }

        return new String[]{x};
    }

    AdResponse(String json) throws JSONException {
        responseJson = new JSONObject(json);

        // Keeps a server-given expiration_ts, otherwise computes now plus expiration_time; e.g.
        // now 50,000 and expiration_time 30,000 give 80,000. If both fields are absent, the result
        // is the parse time itself. Writing it back into the JSON makes getExpirationTs return a
        // fixed value rather than recomputing it.
        responseJson.put("expiration_ts",
            responseJson.optLong("expiration_ts",
                System.currentTimeMillis() +
                responseJson.optLong("expiration_time")));

        // Lists are copied at parse time, so later changes to the JSON do not change which URLs
        // get sent.
        this.trackers.put(
            "impression_trackers",
            toStringArray(responseJson.optJSONArray("impression_trackers"))
        );

        this.trackers.put(
            "click_trackers",
            toStringArray(responseJson.optJSONArray("click_trackers"))
        );

        this.trackers.put(
            "video_play_begin_trackers",
            toStringArray(responseJson.optJSONArray("video_play_begin_trackers"))
        );

        this.trackers.put(
            "video_play_ended_trackers",
            toStringArray(responseJson.optJSONArray("video_play_ended_trackers"))
        );

        this.trackers.put(
            "video_play_break_trackers",
            toStringArray(responseJson.optJSONArray("video_play_break_trackers"))
        );

        this.trackers.put(
            "download_begin_trackers",
            toStringArray(responseJson.optJSONArray("download_begin_trackers"))
        );

        this.trackers.put(
            "download_ended_trackers",
            toStringArray(responseJson.optJSONArray("download_ended_trackers"))
        );

        this.trackers.put(
            "installed_trackers",
            toStringArray(responseJson.optJSONArray("installed_trackers"))
        );

        this.trackers.put(
            "deeplink_app_installed_trackers",
            toStringArray(responseJson.optJSONArray("deeplink_app_installed_trackers"))
        );

        this.trackers.put(
            "deeplink_app_not_installed_trackers",
            toStringArray(responseJson.optJSONArray("deeplink_app_not_installed_trackers"))
        );

        this.trackers.put(
            "deeplink_app_invoke_success_trackers",
            toStringArray(responseJson.optJSONArray("deeplink_app_invoke_success_trackers"))
        );

        this.trackers.put(
            "deeplink_app_invoke_failed_trackers",
            toStringArray(responseJson.optJSONArray("deeplink_app_invoke_failed_trackers"))
        );

        this.trackers.put(
            "win_notice_tracker",
            toSingleArray(responseJson.optString("win_notice_tracker"))
        );

        this.trackers.put(
            "loss_notice_tracker",
            toSingleArray(responseJson.optString("loss_notice_tracker"))
        );
    }

    int getWidth() {
        return responseJson.optInt("width", 0);
    }

    /**
     * An override from setPrice wins only when positive; setting 0 or a negative value falls back
     * to the JSON "price", which defaults to 0.
     */
    int getPrice() {
        if (price > 0) {
            return price;
        }

        return getRawPrice();
    }

    boolean hasVideo() {
        return !getVideoUrl().isEmpty();
    }

    boolean isAutoRefresh() {
        return responseJson.optBoolean("is_auto_refresh");
    }

    boolean isHtmlSnippetRenderedByServer() {
        return responseJson
            .optBoolean("is_html_snippet_rendered_by_our_server_side");
    }

    String getAppBundle() {
        return responseJson.optString("app_bundle");
    }

    String getClickId() {
        return clickId;
    }

    void setClickId(String s) {
        this.clickId = s;
    }

    void setTargetUrl(String s) {
        try {
            responseJson.put("target_url", s);
        } catch (JSONException e) {
            Logger2.warn("Response.setTargetUrl", e);
        }
    }

    /**
     * A missing or non-integer "action" logs a warning and yields 1.
     */
    int getAction() {
        try {
            return responseJson.getInt("action");
        } catch (JSONException e) {
            Logger2.warn("Response.getAction", e);
        }

        return 1;
    }

    int getHeight() {
        return responseJson.optInt("height", 0);
    }

    /**
     * A missing snippet logs a warning and yields "".
     */
    String getHtmlSnippet() {
        try {
            return responseJson.getString("html_snippet");
        } catch (JSONException e) {
            Logger2.warn("Response.getHtmlSnippet", e);
        }

        return "";
    }

    String getHtmlUrl() {
        return responseJson.optString("html_url");
    }

    String getInstantUrl() {
        return responseJson.optString("instant_url");
    }

    JSONObject getJson() {
        return responseJson;
    }

    String getMiniProgramId() {
        return responseJson.optString("mini_program_id");
    }

    String getMiniProgramPath() {
        return responseJson.optString("mini_program_path");
    }

    int getMiniProgramType() {
        return responseJson.optInt("mini_program_type");
    }

    String getMiniProgramUserName() {
        return responseJson.optString("mini_program_user_name");
    }

    JSONObject getNativeAdm() {
        return responseJson.optJSONObject("native_adm");
    }

    /**
     * Matches case-insensitively: "Horizontal" gives 0, "VERTICAL" gives 1, and anything else,
     * including absent, gives -1.
     */
    int getOrientation() {
        String s = responseJson.optString("orientation");
        s = s.toLowerCase(Locale.ROOT);

        if (s.equals("horizontal")) {
            return 0;
        }

        if (s.equals("vertical")) {
            return 1;
        }

        return -1;
    }

    String[] getPreloads() {
        return toStringArray(responseJson.optJSONArray("preloads"));
    }

    int getRawPrice() {
        return responseJson.optInt("price", 0);
    }

    int getShakeTargetCount() {
        return responseJson.optInt("shake_target_count");
    }

    /**
     * optDouble without a fallback returns NaN when the key is missing, so callers must not
     * compare the result as a plain number.
     */
    double getShakeThreshold() {
        return responseJson.optDouble("shake_threshold");
    }

    int getSldAction() {
        return responseJson.optInt("sld_action");
    }

    String getSldActionTitle() {
        return responseJson.optString("sld_action_title");
    }

    String getTargetUrl() {
        return responseJson.optString("target_url");
    }

    double getTwistTargetDegree() {
        return responseJson.optDouble("twist_target_degree");
    }

    String getVideoUrl() {
        return responseJson.optString("video_url");
    }

    long getExpirationTime() {
        // Raw duration from the server, unlike getExpirationTs, which holds the absolute time
        // computed in the constructor.
        return responseJson.optLong("expiration_time");
    }

    public long getExpirationTs() {
        return responseJson.optLong("expiration_ts", 0);
    }

    void reportClick(HashMap params) {
        sendTrackersWithParams("click_trackers", params);
    }

    void reportImpression(HashMap params) {
        sendTrackersWithParams("impression_trackers", params);
    }

    /**
     * This key holds at most one URL, from toSingleArray.
     */
    void reportLossNotice(HashMap params) {
        sendTrackersWithParams("loss_notice_tracker", params);
    }

    void reportWinNotice(HashMap params) {
        sendTrackersWithParams("win_notice_tracker", params);
    }

    /**
     * Replaces every literal occurrence of each key with its value, one key after another in
     * HashMap order. Keys and values must be CharSequence, or the cast throws. If one value
     * contains another key, whether that key is also replaced depends on iteration order. Example:
     * {"{p}":"120"} turns "x?p={p}" into "x?p=120".
     */
    static String replaceMacros(String x, HashMap macros) {
        for (Map.Entry e : (Set<Map.Entry>) macros.entrySet()) {
            x = x.replace((CharSequence) e.getKey(), (CharSequence) e.getValue());
        }

        return x;
    }

    /**
     * Times are truncated to int. The last-frame flag is "1" when the truncated current time
     * equals the truncated duration, e.g. when both truncate to 15. Begin time is always "0" and
     * first frame always "1". Behavior is "1" for autoplay and "2" otherwise.
     */
    static String replaceVideoMacros(String u, VideoController.Metadata m) {
        return u
            .replace("{xy_gdt_video_time}",
                Integer.toString((int) m.getDuration()))
            .replace("{xy_gdt_video_begin_time}", "0")
            .replace("{xy_gdt_video_end_time}",
                Integer.toString((int) m.getCurrentTime()))
            .replace("{xy_gdt_video_play_first_frame}", "1")
            .replace("{xy_gdt_video_play_last_frame}", (
                (int) m.getCurrentTime() == (int) m.getDuration())
                ? "1" : "0")
            .replace("{xy_gdt_video_type}", Integer.toString(m.getType()))
            .replace("{xy_gdt_video_behavior}", (m.isAutoplay()) ?  "1": "2")
            .replace("{xy_gdt_video_status}", Integer.toString(m.getStatus()));
    }

    /**
     * Returns null for an unknown type and logs in both cases; the logged map is empty when
     * nothing is found.
     */
    String[] getTrackers(String trackType) {
        final String[] trackerUrls = (String[]) trackers.get(trackType);
        Logger2.info("TrackReport", "TrackType: " + trackType, new HashMap() {{
            if (trackerUrls != null) {
                put("track_type", trackType);
                put("trackers", trackerUrls.length);
            }
        }});
        return trackerUrls;
    }

    void setAppBundle(String appBundle) {
        try {
            responseJson.put("app_bundle", appBundle);
        } catch (JSONException e) {
            Logger2.warn("Response.setAppBundle", e);
        }
    }

    String getDeeplinkUrl() {
        return responseJson.optString("deeplink_url");
    }

    /**
     * Sends the stored URLs with only click-id and timestamp substitution, without caller macros.
     */
    void sendTrackersByType(String type) {
        sendTrackerUrls(getTrackers(type));
    }

    /**
     * An unknown type returns quietly. Macros are filled into a new array, so the stored URLs keep
     * their placeholders for later sends.
     */
    void sendTrackersWithParams(String type, HashMap params) {
        final String[] trackerUrls = getTrackers(type);

        if (trackerUrls == null) {
            return;
        }

        final String[] newTrackerUrls = new String[trackerUrls.length];

        for (int i = 0, len = trackerUrls.length; i < len; i++) {
            newTrackerUrls[i] = replaceMacros(trackerUrls[i], params);
        }

        sendTrackerUrls(newTrackerUrls);
    }

    /**
     * Works like sendTrackersWithParams but fills the video macros from the player metadata.
     */
    void sendVideoTrackers(String trackType, VideoController.Metadata m) {
        final String[] trackerUrls = getTrackers(trackType);
        final String[] newTrackerUrls = new String[trackerUrls.length];

        for (int i = 0, len = trackerUrls.length; i < len; i++) {
            newTrackerUrls[i] = replaceVideoMacros(trackerUrls[i], m);
        }

        sendTrackerUrls(newTrackerUrls);
    }

    /**
     * Each URL is queued independently, so one failure does not stop the rest. Seconds come from
     * millis / 1000, e.g. 12,345 ms gives "12". The two placeholders do not overlap, so their
     * order does not matter, though the two clock reads may differ slightly.
     */
    private void sendTrackerUrls(String[] trackerUrls) {
        for (String u : trackerUrls) {
            if (getClickId() != null) {
                u = u.replace("{xy_gdt_click_id}", getClickId());
            }

            final String _u = u
                .replace("{xy_sdk_timestamp}",
                    Long.toString(System.currentTimeMillis() / 1000))
                .replace(
                    "{xy_sdk_timestamp_millisecond}",
                    Long.toString(System.currentTimeMillis()));

            Logger2.debug("TrackReport", _u);

            // Asynchronous; the callback captures the final URL _u so the log shows exactly what
            // was requested.
            requestClient.enqueueGet(_u, new ResultCallback() {
                @Override
                public void onResult(Object v, Exception e) {
                    handleResponse((HttpResponse) v, e);
                }

                public void handleResponse(final HttpResponse res,
                                           final Exception err) {
                    // Error path: when a response exists alongside the error, its status and body
                    // are added to the log.
                    if (err != null) {
                        Logger2.error("TrackReport", err, new HashMap() {{
                            put("tracker_url", _u);
                            if (res != null) {
                                put("http_code", res.getStatusCode());
                                put("http_message", res.getStatusMessage());
                                put("http_body", res.getBodyString());
                            }
                        }});

                        return;
                    }

                    Logger2.info(
                        "TrackReport",
                        res.getStatusCode() + ":" + res.getStatusMessage(),
                        new HashMap() {{
                            put("tracker_url", _u);
                            put("http_code", res.getStatusCode());
                            put("http_message", res.getStatusMessage());
                            put("http_body", res.getBodyString());
                        }}
                    );
                }
            });
        }
    }

    /**
     * Uses get rather than enqueueGet. A non-200 status or a null JSON body stops quietly. A
     * nonzero "ret" is logged with "msg". If a click id is already set, the current target URL is
     * downloaded as is. Otherwise "dstlink" replaces the target URL and "clickid" is stored, so
     * later beacons carry it. A missing data field throws JSONException, which is logged, and
     * nothing is downloaded.
     */
    void resolveDownloadLink(final String urlString) {
        requestClient.get(urlString, new ResultCallback() {
            @Override
            public void onResult(Object v, Exception e) {
                handleResponse((HttpResponse) v, e);
            }

            public void handleResponse(HttpResponse res, Exception e) {
                if (e != null) {
                    Logger2.error("GDT_DOWNLOAD", e, new HashMap() {{
                        put("target_url", getTargetUrl());
                    }});

                    return;
                }

                if (res.getStatusCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }

                try {
                    final JSONObject json = res.getJson();
                    if (json == null) {
                        return;
                    }

                    int ret = json.getInt("ret");
                    if (ret != 0) {
                        Logger2.error(
                            "GDT_DOWNLOAD",
                            ret + ":" + json.optString("msg"),
                            new HashMap() {{
                                put("target_url", getTargetUrl());
                            }}
                        );

                        return;
                    }

                    if (getClickId() != null) {
                        ApkDownloader.startDownload(
                            Uri.parse(getTargetUrl()), AdResponse.this
                        );

                        return;
                    }

                    final JSONObject data = json.getJSONObject("data");
                    // Must run before startDownload, which reads getTargetUrl again.
                    setTargetUrl(data.getString("dstlink"));
                    setClickId(data.getString("clickid"));

                    ApkDownloader.startDownload(
                        Uri.parse(getTargetUrl()), AdResponse.this
                    );
                } catch (JSONException e1) {
                    Logger2.error("GDT_DOWNLOAD", e1, new HashMap() {{
                        put("target_url", getTargetUrl());
                    }});
                }
            }
        });
    }

    void setPrice(int price) {
        this.price = price;
    }
}

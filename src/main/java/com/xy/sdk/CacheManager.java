package com.xy.sdk;

import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

abstract class CacheManager {
    private static final HttpClient httpClient = new HttpClient();
    /**
     * Opened once here, so the SDK context must be available before this class is first used.
     */
    private static final CacheDatabase cacheDb = (new CacheDatabase(SDK.getContext())).open();

    private static String makeCacheFileName(String url) {
        // The hex timestamp suffix gives each download of the same URL a new name; a time of 255
        // ms, for example, appends "ff". putEntry then sees a changed name and schedules the
        // previous file for deletion.
        return Hashing.hash(url) + Long.toHexString(System.currentTimeMillis());
    }

    private static boolean fileExists(String filename) {
        try {
            File file = new File(filename);
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    static String getCachedPath(String url) {
        return getCachedPathOrDefault(url, null);
    }

    // Replaces links in the ad markup with their cached local files where available.
    static String rewriteCachedUrls(AdResponse response) {
        String html = response.getHtmlSnippet();
        String[] preloads = response.getPreloads();
        if (preloads == null) {
            return html;
        }
        // Every occurrence of each link is replaced, and links without a cached file stay as they
        // are.
        for (String link : preloads) {
            String path = getCachedPath(link);
            if (path != null) {
                html = html.replace(link, path);
            }
        }

        // The video link is only considered when preloads is non-null, because the early return
        // above skips it.
        if (response.hasVideo()) {
            String videoLink = response.getVideoUrl();
            String path = getCachedPath(videoLink);
            if (path != null) {
                html = html.replace(videoLink, path);
            }
        }

        return html;
    }

    /**
     * Returns the default when there is no row, when the recorded file has vanished, or when the
     * lookup throws. A successful lookup also refreshes the entry's access time, which keeps it
     * out of the expiry sweep.
     */
    static String getCachedPathOrDefault(String url, String defaultPath) {
        try {
            CacheDatabase.CacheEntry entry = cacheDb.getEntry(url);
            if (entry == null || !fileExists(entry.filename)) {
                Log.d("CacheManager.cache", "get preload fail:" + url);
                return defaultPath;
            }
            Log.d("CacheManager.cache", "get preload success:\n" + url + "\n" + entry.filename);
            return "file://" + entry.filename;
        } catch (Exception e) {
            Log.e("CacheManager", "get preload fail", e);
            return defaultPath;
        }
    }

    static void preload(String[] urls, long expire) {
        if (urls != null) {
            cacheDb.cleanExpired();

            for (String url : urls) {
                cache(url, expire, false);
            }

        }
    }

    static void preloadWithCallback(String[] urls, long expire, final ResultCallback callback) {
        if (callback == null) {
            preload(urls, expire);
        } else if (urls != null && urls.length != 0) {
            cacheDb.cleanExpired();
            // The merged callback fires once urls.length results have arrived.
            ResultCallback aggregatedCallback = aggregateCallback(callback, urls.length);

            for (String url : urls) {
                cacheUrl(url, expire, false, aggregatedCallback);
            }

        } else {
            // A null or empty list counts as success immediately.
            callback.onResult(Boolean.TRUE, null);
        }
    }

    // Reports once after all results arrived: success only if every one succeeded, with the first error seen.
    private static ResultCallback aggregateCallback(final ResultCallback callback, final int count) {
        final AtomicInteger remaining = new AtomicInteger(count);
        final AtomicBoolean success = new AtomicBoolean(true);
        final AtomicReference<Exception> firstError = new AtomicReference<>(null);
        return new ResultCallback() {
            public void onResult(Object data, Exception e) {
                recordResult((Boolean) data, e);
            }

            public void recordResult(Boolean data, Exception e) {
                // Once any result is FALSE the flag stays false, and the error slot keeps the
                // first non-null exception. For example, with the three results (TRUE, null),
                // (FALSE, e1) and (FALSE, e2), the third call reports false with e1.
                success.compareAndSet(true, data);
                firstError.compareAndSet(null, e);
                if (remaining.decrementAndGet() <= 0) {
                    callback.onResult(success.get(), firstError.get());
                }

            }
        };
    }

    static void cache(String url, long expire, boolean renew) {
        cacheUrl(url, expire, renew, null);
    }

    static void cacheUrl(final String urlString, final long expire, boolean renew, final ResultCallback callback) {
        // A null or empty URL is reported as success with nothing downloaded.
        if (urlString != null && !urlString.isEmpty()) {
            // Without renew, a URL whose recorded file still exists is reported as success without
            // a new download.
            if (renew || getCachedPath(urlString) == null) {
                URL url;
                try {
                    url = (new URI(urlString)).toURL();
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(Boolean.FALSE, e);
                    }

                    Log.e("CacheManager", "wrong url", e);
                    return;
                }

                String protocol = url.getProtocol();
                // Other schemes report FALSE with no exception and are not logged.
                if (!protocol.equalsIgnoreCase("http") && !protocol.equalsIgnoreCase("https")) {
                    if (callback != null) {
                        callback.onResult(Boolean.FALSE, null);
                    }

                } else {
                    httpClient.get(url, new ResultCallback() {
                        public void onResult(Object data, Exception e) {
                            onResponse((HttpResponse) data, e);
                        }

                        public void onResponse(HttpResponse response, Exception e) {
                            if (e != null) {
                                if (callback != null) {
                                    callback.onResult(Boolean.FALSE, e);
                                }

                            } else {
                                try {
                                    String extension = "";
                                    String type = response.getContentType();
                                    if (type != null) {
                                        // Parameters are stripped, so "text/html; charset=utf-8"
                                        // becomes "text/html", which MimeTypeMap can map to an
                                        // extension such as ".html".
                                        if (type.contains(";")) {
                                            type = type.split(";")[0].trim();
                                        }

                                        extension = "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                    }

                                    CacheDatabase.CacheEntry entry = new CacheDatabase.CacheEntry();
                                    entry.url = urlString;
                                    entry.lastAccessed = entry.date = System.currentTimeMillis();
                                    entry.filename = CacheManager.makeCacheFileName(entry.url) + extension;
                                    // openFileOutput takes a bare name inside the app's files
                                    // directory, and mode 0 keeps the file private to the app.
                                    FileOutputStream output = SDK.getContext().openFileOutput(entry.filename, 0);
                                    try {
                                        output.write(response.getBody());
                                    } finally {
                                        output.close();
                                    }
                                    entry.filename = SDK.getContext().getFilesDir() + "/" + entry.filename;
                                    // The row is written only after the body is fully written and
                                    // closed.
                                    CacheManager.cacheDb.putEntry(entry);
                                    if (callback != null) {
                                        callback.onResult(Boolean.TRUE, null);
                                    }

                                    Log.d("CacheManager.cache", "cache success:" + urlString);
                                } catch (Exception error) {
                                    if (callback != null) {
                                        callback.onResult(Boolean.FALSE, error);
                                    }

                                    Log.e("CacheManager.cache", "cache fail", error);
                                }

                            }
                        }
                    });
                }
            } else if (callback != null) {
                callback.onResult(Boolean.TRUE, null);
            }
        } else if (callback != null) {
            callback.onResult(Boolean.TRUE, null);
        }

    }
}

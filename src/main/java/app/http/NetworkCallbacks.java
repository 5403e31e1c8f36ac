/*
 * Helpers for building OkHttp requests and clients: the listener contracts, a read-timeout
 * interceptor, body and header builders, and TLS setup. applyBody sends multipart when any value
 * is a File, byte[] or InputStream, and a URL-encoded form otherwise. newClient reads the static
 * timeout fields each time it runs, so changing them affects only clients built afterwards. The
 * configureSsl methods install a socket factory on an OkHttpClient.Builder. They share one
 * factory/trust-manager pair through the soft-referenced cachedSslPair, which the garbage
 * collector may clear and which is rebuilt when needed.
 */
package app.http;

import android.os.Build;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.platform.Android10Platform;
import okhttp3.internal.platform.AndroidPlatform;

import okio.BufferedSink;
import okio.Okio;

import com.dalrevex.common.utils.CommonSdkUtils;

public class NetworkCallbacks {


    public interface ResultListener {
        void onSuccess(int code, String content);

        /**
         * handleResponse calls this with the HTTP code of an unsuccessful response, or with -999
         * for an exception raised while handling.
         */
        void onError(int code, Exception e);
    }

    /**
     * Listener of the SDK's own API calls (BaseApiCallback, the activity log): a transport error
     * reaches onFail.
     */
    public interface RequestResultListener extends ResultListener {
        void onFail(int code, Exception e);

        /**
         * Sends onError to onFail so that implementers only write onFail; a class that overrides
         * onError again skips this routing.
         */
        @Override
        default void onError(int code, Exception e) {
            onFail(code, e);
        }
    }

    public static final String defaultCharset = "UTF-8";
    /**
     * Runs on every request: only URLs containing the getStartConfig path get a 1000 ms read
     * timeout, and all others keep the chain's own value. For example, a client with a 10 s read
     * timeout still waits only 1 s on that endpoint.
     */
    public static Interceptor startConfigInterceptor = chain -> {
        Request request = chain.request();
        int readTimeout = chain.readTimeoutMillis();
        String url = request.url().toString();
        if (url.contains("/vsp/getStartConfig")) {
            readTimeout = 1000;
        }
        return chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS).proceed(request);
    };

    /**
     * Used as the content type of every byte[] and InputStream part, and for file parts whose
     * extension is neither png nor jpg.
     */
    public static final MediaType markdownMediaType =
            MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType pngMediaType = MediaType.parse("image/png");
    public static final MediaType jpgMediaType = MediaType.parse("image/jpg");


    /**
     * 空对象
     */
    public static final Map<Class<?>, Object> emptyMap =
            Collections.unmodifiableMap(new HashMap<Class<?>, Object>(0));

    /**
     * A null map gives false and null values are ignored; one binary value anywhere is enough to
     * switch the whole body to multipart.
     */
    public static boolean hasBinaryPart(Map<String, Object> parts) {
        if (parts == null) {
            return false;
        }

        for (Map.Entry<String, Object> entry : parts.entrySet()) {
            Object v = entry.getValue();
            if (v instanceof File || v instanceof byte[] || v instanceof InputStream) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null values are skipped. Any other value that is not a File, byte[] or InputStream is cast
     * to String, which throws ClassCastException for non-string objects.
     */
    public static void applyMultipart(Request.Builder builder, Map<String, Object> parts) {
        MultipartBody.Builder multipartbuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        for (Map.Entry<String, Object> entry : parts.entrySet()) {
            Object o = entry.getValue();
            if (o == null) {
                continue;
            }


            if (o instanceof File) {
                File f = (File) o;
                MediaType mt = mediaTypeOf(f);
                String n = entry.getKey();
                // File parts use the file's own name as the filename and take their type from its
                // extension.
                multipartbuilder.addFormDataPart(n, f.getName(), RequestBody.create(mt, f));
            } else if (o instanceof byte[]) {
                String n = entry.getKey();
                // For byte[] and stream parts the map key serves as both the field name and the
                // filename.
                RequestBody body = new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return markdownMediaType;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // Each write wraps the array again, so this body can be written more than
                        // once.
                        sink.writeAll(Okio.source(new ByteArrayInputStream((byte[]) o)));
                    }
                };
                multipartbuilder.addFormDataPart(n, entry.getKey(), body);
            } else if (o instanceof InputStream) {
                String n = entry.getKey();
                RequestBody body = new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return markdownMediaType;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // The stream is read until exhausted, so only the first write of this body
                        // sends its data.
                        sink.writeAll(Okio.source((InputStream) o));
                    }
                };
                multipartbuilder.addFormDataPart(n, entry.getKey(), body);
            } else {
                multipartbuilder.addFormDataPart(entry.getKey(), (String) o);
            }
        }

        builder.post(multipartbuilder.build());
    }

    /**
     * The extension is the text after the last dot, and p > 0 ignores a name whose only dot is its
     * first character. Examples: "a.JPG" gives jpgMediaType, ".png" and "notes" give
     * markdownMediaType.
     */
    public static MediaType mediaTypeOf(File f) {
        String n = f.getName();
        int p = n.lastIndexOf(".");
        if (p > 0) {
            String e = n.substring(p + 1);
            if (e.equalsIgnoreCase("png")) {
                return pngMediaType;
            }
            if (e.equalsIgnoreCase("jpg")) {
                return jpgMediaType;
            }
        }
        return markdownMediaType;
    }

    /**
     * A null body leaves the builder untouched, so no POST is set. On the form path every value
     * must be a String, and entries with a null key or value are dropped; for example, {a:"1",
     * b:null} posts a=1.
     */
    @SuppressWarnings("unchecked")
    public static void applyBody(Request.Builder builder, Map<String, ?> body) {
        if (body == null) {
            return;
        }

        if (hasBinaryPart((Map<String, Object>) body)) {
            applyMultipart(builder, (Map<String, Object>) body);
            return;
        }
        FormBody.Builder params = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : body.entrySet()) {
            String value = (String) entry.getValue();
            String key = entry.getKey();
            if (value != null && key != null) {
                params.add(key, value);
            }
        }
        builder.post(params.build());
    }

    /**
     * Uses addHeader, so a name already on the builder gets a second value instead of being
     * replaced; entries with null values are skipped.
     */
    public static void applyHeaders(Request.Builder builder, Map<String, String> header) {
        if (header == null) {
            return;
        }
        for (Map.Entry<String, String> entry : header.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() != null) {
                builder.addHeader(key, entry.getValue());
            }
        }
    }

    /**
     * The interceptor, if any, is added as a network interceptor; all three timeouts come from the
     * static seconds fields below.
     */
    public static OkHttpClient newClient(Interceptor networkInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (networkInterceptor != null) {
            builder = builder.addNetworkInterceptor(networkInterceptor);
        }
        builder = builder.connectTimeout(connectTimeoutSec, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSec, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSec, TimeUnit.SECONDS);

        return builder.build();
    }


    /**
     * Read only when newClient runs; a change applies to clients built later, not to ones that
     * already exist.
     */
    public static int connectTimeoutSec = 10;
    public static int readTimeoutSec = 10;
    public static int writeTimeoutSec = 10;


    /**
     * Held softly so the pair can be reclaimed under memory pressure; readers must treat a cleared
     * get() like an empty cache. It is volatile because configureSsl reads it without locking.
     */
    public volatile static SoftReference<Pair<SSLSocketFactory, X509TrustManager>>
            cachedSslPair = null;

    /**
     * Only writes are synchronized; passing null clears the cache.
     */
    public synchronized static void cacheSslPair(
            Pair<SSLSocketFactory, X509TrustManager> pair) {
        cachedSslPair = pair == null ? null : new SoftReference<>(pair);
    }

    /**
     * Uses the context's default key and trust managers, then asks OkHttp's platform classes for
     * the trust manager behind the factory. Android10Platform is used on API 29 and up, and
     * AndroidPlatform otherwise or when that yields null. Returns null when no trust manager is
     * found or on any Throwable.
     */
    public static Pair<SSLSocketFactory, X509TrustManager> createSslFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            X509TrustManager x509TrustManager = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                x509TrustManager = new Android10Platform().trustManager(socketFactory);
            }

            if (x509TrustManager == null) {
                x509TrustManager = new AndroidPlatform().trustManager(socketFactory);
            }
            if (x509TrustManager != null) {
                Log.i(NetworkCallbacks.class.getSimpleName(), "cfgBuilderSsl:create factory 2.createFactory!!");
                return new Pair<>(socketFactory, x509TrustManager);
            }
        } catch (Throwable e) {
            if (CommonSdkUtils.getInstance().isDebug()) {
                Log.e(NetworkCallbacks.class.getSimpleName(), "createFactory", e);
            }
        }
        return null;
    }

    /**
     * Builds the context around the first X509TrustManager of the default TrustManagerFactory,
     * initialised with a null KeyStore so it uses the system store. It returns that manager with
     * the factory so the two match, and null when none exists or on any Throwable.
     */
    public static Pair<SSLSocketFactory, X509TrustManager> createUnsafeSslFactory() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (defaultTrustManager == null) {
                return null;
            }
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            if (socketFactory != null) {
                Log.i(NetworkCallbacks.class.getSimpleName(), "cfgBuilderSsl:create factory 2.createFactoryUnsafe!!");
                return new Pair<>(socketFactory, defaultTrustManager);
            }
        } catch (Throwable e) {
            if (CommonSdkUtils.getInstance().isDebug()) {
                Log.e(NetworkCallbacks.class.getSimpleName(), "createFactoryUnsafe", e);
            }
        }
        return null;
    }

    /**
     * The debug flag of CommonSdkUtils is passed as the unsafe argument.
     */
    public static boolean configureSslDefault(OkHttpClient.Builder builder) {
        return configureSsl(builder,
                CommonSdkUtils.getInstance().isDebug());
    }

    /**
     * Steps: read the cached pair; if it has no trust manager and unsafe is false, install only a
     * factory and cache (factory, null); otherwise install a full pair, building one when either
     * half is missing. Example: the first call with unsafe false caches (f, null). A later call
     * with unsafe true clears it and caches (f2, tm). After that, calls with unsafe false install
     * (f2, tm) from the cache.
     */
    public static boolean configureSsl(OkHttpClient.Builder builder, boolean unsafe) {
        SSLSocketFactory socketFactory = null;
        X509TrustManager trustManager = null;
        try {
            // Any failure while reading the cache leaves both halves null, so a new pair is built.
            Pair<SSLSocketFactory, X509TrustManager> pair = cachedSslPair == null ? null : cachedSslPair.get();
            socketFactory = pair == null ? null : pair.first;
            trustManager = pair != null ? pair.second : null;
        } catch (Throwable e) {
        }
        if (trustManager == null && !unsafe) {
            try {
                if (socketFactory == null) {
                    // Clears the cache before building a fresh factory, so a failure partway
                    // leaves nothing stale behind.
                    cacheSslPair(null);
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, null, new SecureRandom());
                    socketFactory = sslContext.getSocketFactory();
                }

                builder.sslSocketFactory(socketFactory);
                // Writes only when the cache is empty, so an existing entry is kept as it is.
                if (cachedSslPair == null || cachedSslPair.get() == null) {
                    cacheSslPair(new Pair<>(socketFactory, null));
                    Log.i(NetworkCallbacks.class.getSimpleName(), "cfgBuilderSsl:create factory 1!!");
                }

                return true;
            } catch (Throwable e) {
                // If this branch throws, the cache is cleared and control falls through to the
                // full-pair path.
                cacheSslPair(null);
            }
        }
        try {
            // Needs both halves; a factory-only entry cached by the branch above is discarded here
            // and replaced by a complete pair.
            if (socketFactory == null || trustManager == null) {
                cacheSslPair(null);
                Pair<SSLSocketFactory, X509TrustManager> pair = null;
                // With unsafe true, createSslFactory is skipped and only the
                // default-TrustManagerFactory pair is tried.
                if (!unsafe) {
                    pair = createSslFactory();
                }
                // Fall back to the platform default trust factory
                if (pair == null || pair.second == null || pair.first == null) {
                    pair = createUnsafeSslFactory();
                }

                if (pair == null) {
                    return false;
                }
                socketFactory = pair.first;
                trustManager = pair.second;
            }
            builder.sslSocketFactory(socketFactory, trustManager);
            if (cachedSslPair == null || cachedSslPair.get() == null) {
                Log.i(NetworkCallbacks.class.getSimpleName(), "cfgBuilderSsl:create factory 2!!");
                cacheSslPair(new Pair<>(socketFactory, trustManager));
            }
            return true;
        } catch (Throwable e) {
            // Any failure clears the cache, so the next call starts over.
            cacheSslPair(null);
            if (CommonSdkUtils.getInstance().isDebug()) {
                Log.e(NetworkCallbacks.class.getSimpleName(), "cfgBuilderSsl", e);
            }
        }
        return false;
    }

    /**
     * Installs a TlsSocketFactory built from the same array whose first trust manager is passed to
     * OkHttp. An empty array or any other Throwable gives false. cachedSslPair is never read or
     * written here.
     */
    public static boolean configureSslLegacy(OkHttpClient.Builder builder) {
        try {
            X509TrustManager[] trustManagers = TlsSocketFactory.createTrustManagers();
            TlsSocketFactory sslFactory = new TlsSocketFactory(trustManagers);
            builder.sslSocketFactory(sslFactory, trustManagers[0]);
            return true;
        } catch (Throwable e) {
            if (CommonSdkUtils.getInstance().isDebug()) {
                Log.e(NetworkCallbacks.class.getSimpleName(), "cfgBuilderSslLollipop", e);
            }
        }

        return false;
    }
}

/*
 * Sends HTTP requests over HttpURLConnection, either blocking on the caller's thread or queued on
 * a shared cached thread pool with a callback. Every path goes through execute into the
 * InterceptorChain held in dispatcher, whose innermost Chain calls doRequest, so added
 * interceptors see each request. doRequest applies timeouts, TLS settings and headers, gzips POST
 * bodies, follows up to five redirects and reads a possibly gzipped body into an HttpResponse.
 * Only the enqueue overload taking a String URL and a byte[] body delivers its callback on the
 * main thread; the other asynchronous methods call back on the worker thread.
 */
package com.xy.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

final class HttpClient {

    private static final String TAG = "HttpClient";
    /**
     * Shared by every instance; a cached pool starts threads as needed, so queued requests run
     * concurrently and finish in no fixed order.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final byte[] EMPTY_BODY = new byte[0];
    /**
     * Applied to every connection before the request's own headers, so a request header with the
     * same name replaces a default one.
     */
    private Map defaultHeaders = new HashMap(); // headers
    /**
     * Both timeouts are in milliseconds: 10 s to read, 5 s to connect.
     */
    private int readTimeout = 1000 * 10;
    private int connectTimeout = 1000 * 5;
    /**
     * While either TLS field is null, HTTPS connections keep the process-wide defaults set in the
     * static block.
     */
    private HostnameVerifier hostnameVerifier = null;
    private SSLSocketFactory sslSocketFactory = null;
    /**
     * The Chain given here is where requests leave the interceptors and actually hit the network.
     */
    private final InterceptorChain dispatcher = new InterceptorChain(new Chain() {
        @Override
        public HttpResponse proceed(HttpRequest request) throws IOException {
            return HttpClient.this.doRequest(request);
        }
    });

    static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    static {
        // Replaces the process-wide default HTTPS socket factory with a TlsSocketFactory over a
        // TLS context with default keys, trust and randomness; on failure it only logs and the
        // platform factory stays.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(sslContext));
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            Log.e(TAG, "init ssl compact fail", e);
        }
    }

    /**
     * Starts at the head of the dispatcher's chain, so added interceptors run before doRequest and
     * can change the request or the response.
     */
    HttpResponse execute(HttpRequest request) throws IOException {
        return dispatcher.getChain().proceed(request);
    }

    private HttpResponse doRequest(HttpRequest request) throws IOException {
        // Sets a process-wide system property on every call, not just for this client.
        System.getProperties().put("http.keepAlive", "true");
        HttpURLConnection connection;
        // c counts redirects followed; seeOther stays true once any hop answered 303.
        int c = 0;
        URL url = request.getUrl();
        boolean redirect;
        // cookies received with a redirect are sent on to its target
        String cookies = null;
        boolean seeOther = false;
        do {
            redirect = false;
            // Each hop opens a fresh connection, so all settings and headers below are applied
            // again per hop.
            connection = (HttpURLConnection) url.openConnection();
            if (url.getProtocol().equalsIgnoreCase("https")) {
                HttpsURLConnection sc = (HttpsURLConnection) connection;
                if (hostnameVerifier != null) {
                    sc.setHostnameVerifier(hostnameVerifier);
                }
                if (sslSocketFactory != null) {
                    sc.setSSLSocketFactory(sslSocketFactory);
                }
            }
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if(cookies != null){
                connection.setRequestProperty("Cookie", cookies);
            }
            connection.setRequestProperty("Connection", "keep-alive");
            if (defaultHeaders != null) {
                // Unchecked casts: a header key or value that is not a String fails here with
                // ClassCastException.
                for (Map.Entry<String, String> entry : ((Map<String, String>) defaultHeaders).entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            Map headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : ((Map<String, String>) headers).entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            String method = request.getMethod();
            // After a 303, this and every later hop use GET, which also means no body is sent.
            if (seeOther) {
                method = "GET";
            }
            connection.setRequestMethod(method);
            // Set after the caller's headers, so these four values win over any default or request
            // header of the same name.
            connection.setRequestProperty("User-Agent", SDK.getUserAgent());
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            // Only POST writes a body; a body given with any other method is never sent.
            if (method.equalsIgnoreCase("POST")) {
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                // Chunk length 0 selects the default chunk size; chunking is needed because the
                // compressed length is unknown in advance.
                connection.setChunkedStreamingMode(0);
                // The gzip header is sent even when the body is null and nothing is written.
                connection.setRequestProperty("Content-Encoding", "gzip");
                byte[] body = request.getBody();
                if (body != null) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = connection.getOutputStream();
                        // Closing the GZIP stream in finally writes its trailer and closes the
                        // connection stream; without the close the body would be incomplete.
                        outputStream = new GZIPOutputStream(outputStream);
                        outputStream.write(body);
                        outputStream.flush();
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                }
            }
            // Reading the code sends the request; only 301, 302 and 303 are followed, and any
            // other status, such as 404 or 307, falls through and is returned as a response.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                if (code == HttpURLConnection.HTTP_MOVED_TEMP
                        || code == HttpURLConnection.HTTP_MOVED_PERM
                        || code == HttpURLConnection.HTTP_SEE_OTHER) {
                    redirect = true;
                }
            }
            if (redirect) {
                String location = connection.getHeaderField("Location");
                // Only one Set-Cookie value is carried to the next hop, and cookies from earlier
                // hops are replaced rather than merged.
                cookies = connection.getHeaderField("Set-Cookie");
                if (code == HttpURLConnection.HTTP_SEE_OTHER) {
                    seeOther = true;
                }
                connection.disconnect();
                // A relative Location is resolved against the current URL; a missing one makes
                // this URL constructor throw.
                url = new URL(url, location);
                // The sixth redirect makes c 6 and throws, so at most five redirects are followed.
                c++;
                if (c > 5) {
                    throw new IOException("Circular redirection");
                }
            }
        } while (redirect);
        HttpResponse response = new HttpResponse();
        // All fields come from the last connection, after any redirects.
        response.setStatusCode(connection.getResponseCode());
        response.setStatusMessage(connection.getResponseMessage());
        response.setContentEncoding(connection.getContentEncoding());
        response.setContentType(connection.getContentType());
        response.setHeaders(connection.getHeaderFields());
        response.setExpiration(connection.getExpiration());
        response.setLastModified(connection.getLastModified());
        response.setDate(connection.getDate());
        // A declared length of 0 skips reading; an unknown length (-1) still reads the stream.
        if (connection.getContentLength() == 0) {
            response.setBody(EMPTY_BODY);
        } else {
            InputStream in = null;
            try {
                in = connection.getInputStream();
                // For error statuses getInputStream throws, and the catch below reads the error
                // stream instead, so 4xx and 5xx bodies still reach the response; if there is no
                // error stream the original exception is rethrown.
                response.setBody(readBody(connection, in));
            } catch (IOException e) {
                InputStream error = null;
                try {
                    error = connection.getErrorStream();
                    if (error == null) {
                        throw e;
                    }
                    response.setBody(readBody(connection, error));
                } finally {
                    if (error != null) {
                        error.close();
                    }
                }
            } finally {
                // in stays null when getInputStream itself threw, so only an opened stream is
                // closed here.
                if (in != null) {
                    in.close();
                }
            }
        }
        return response;
    }

    void enqueueGet(final String url, final Map headers, final ResultCallback callback) {
        // The callback runs on the worker thread.
        enqueue2("GET", url, null, headers, callback);
    }

    void enqueueGet(final String url, final ResultCallback callback) {
        enqueueGet(url, null, callback);
    }

    /**
     * Runs send on the pool and calls back with (response, null) or (null, exception); non-200
     * statuses still count as results. An exception thrown by the callback itself is caught too,
     * so the callback is then called a second time with that exception.
     */
    void enqueue2(final String method, final String url, final byte[] body, final Map headers, final ResultCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = send(method, url, body, headers);
                    if (callback != null) {
                        callback.onResult(response, null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "request fail", e);
                    if (callback != null) {
                        callback.onResult(null, e);
                    }
                }
            }
        });
    }

    // 读取响应的body内容
    private byte[] readBody(HttpURLConnection connection, InputStream rawIn) throws IOException {
        // The gzip check is case-insensitive and matches any encoding value containing "gzip".
        // Content-Length, which counts compressed bytes, only sets the buffer's starting size, and
        // the buffer grows as it is filled.
        InputStream in = rawIn;
        String encoding = connection.getContentEncoding();
        if (encoding != null && encoding.toLowerCase(Locale.ROOT).contains("gzip")) {
            in = new GZIPInputStream(rawIn);
        }
        ByteArrayOutputStream buffer;
        // -1 means the length is unknown; the guard keeps a negative value out of the
        // ByteArrayOutputStream constructor, which rejects it.
        if (connection.getContentLength() > -1) {
            buffer = new ByteArrayOutputStream(connection.getContentLength());
        } else {
            buffer = new ByteArrayOutputStream();
        }
        int len;
        byte[] buf = new byte[8192];
        while ((len = in.read(buf)) != -1) {
            buffer.write(buf, 0, len);
        }
        return buffer.toByteArray();
    }

    void addInterceptor(Interceptor2 interceptor) {
        // Interceptors are held by the dispatcher shared by all requests of this client.
        dispatcher.addInterceptor(interceptor);
    }

    HttpResponse send(String method, URL url, byte[] body, Map headers) throws IOException {
        return execute(new HttpRequest(method, url, body, headers));
    }

    HttpResponse send(String method, URL url, String body, Map headers) throws IOException {
        // The String body is encoded as UTF-8; a null body throws NullPointerException here.
        return send(method, url, body.getBytes(CHARSET_UTF8), headers);
    }

    HttpResponse send(String method, String url, byte[] body, Map headers) throws IOException {
        // A malformed URL string throws MalformedURLException, which is an IOException.
        return send(method, new URL(url), body, headers);
    }

    HttpResponse send(String method, String url, String body, Map headers) throws IOException {
        return send(method, new URL(url), body, headers);
    }

    /**
     * The callback runs on the worker thread, not the main thread.
     */
    void enqueue(final String method, final URL url, final byte[] body, final Map headers, final ResultCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = send(method, url, body, headers);
                    if (callback != null) {
                        callback.onResult(response, null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "request fail", e);
                    if (callback != null) {
                        callback.onResult(null, e);
                    }
                }
            }
        });
    }

    /**
     * Encoding the String body happens on the worker, so a null body reaches the callback as an
     * exception rather than throwing to the caller.
     */
    void enqueue(final String method, final String url, final String body, final Map headers, final ResultCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = send(method, url, body, headers);
                    if (callback != null) {
                        callback.onResult(response, null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "request fail", e);
                    if (callback != null) {
                        callback.onResult(null, e);
                    }
                }
            }
        });
    }

    void enqueue(final String method, final String url, final byte[] body, final Map headers, final ResultCallback callback) {
        // Wraps the callback so its result is posted to the main thread through MAIN_HANDLER; a
        // null callback stays null and nothing is posted.
        final ResultCallback postCallback = callback == null ? null : new ResultCallback() {
            @Override
            public void onResult(Object result, Exception e) {
                postResult((HttpResponse) result, e);
            }

            public void postResult(HttpResponse response, Exception e) {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(response, e);
                    }
                });
            }
        };
        enqueue2(method, url, body, headers, postCallback);
    }

    void get(String url, Map headers, ResultCallback callback) {
        // The byte[] cast selects the overload that delivers on the main thread; get with a URL
        // object instead calls back on the worker thread.
        enqueue("GET", url, (byte[]) null, headers, callback);
    }

    void get(String url, ResultCallback callback) {
        get(url, (Map) null, callback);
    }

    void get(URL url, Map headers, ResultCallback callback) {
        enqueue("GET", url, null, headers, callback);
    }

    void get(URL url, ResultCallback callback) {
        get(url, null, callback);
    }

    /**
     * Blocks the calling thread until the response, including redirects, has been read.
     */
    HttpResponse post(String url, String body, Map headers) throws IOException {
        return send("POST", url, body, headers);
    }

    HttpResponse post(String url, String body) throws IOException {
        return post(url, body, (Map) null);
    }

    void post(String url, String body, Map headers, ResultCallback callback) {
        // Uses the String body overload, so the callback runs on the worker thread.
        enqueue("POST", url, body, headers, callback);
    }

    void post(String url, String body, ResultCallback callback) {
        post(url, body, null, callback);
    }
}

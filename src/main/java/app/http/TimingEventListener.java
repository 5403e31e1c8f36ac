/*
 * Turns OkHttp call events into phase durations stored in the shared CallTimings. Start events
 * record wall-clock times in fields, and end events write the difference. Any result at or above
 * maxMillis becomes 0, so outliers read like unmeasured phases; only that upper bound is checked.
 * Start times are instance fields, so one instance serving concurrent calls would mix their times.
 * Request time runs from connectEnd, or from request headers start on a reused connection, to the
 * last of headers end or body end. Wait time is the gap from the end of the request to the start
 * of the response headers.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimingEventListener extends EventListener {

    /**
     * Epoch milliseconds from System.currentTimeMillis; 0 means the event has not happened yet, as
     * requestHeadersStart and responseBodyStart check.
     */
    public long callStartTime;
    public long dnsStartTime;
    public long connectStartTime;
    public long secureConnectStartTime;
    public long requestStartTime;
    public long responseStartTime;
    /**
     * Upper bound in milliseconds; for example, a 31000 ms DNS lookup is stored as 0, the same as
     * a skipped lookup.
     */
    public long maxMillis = 30000L;
    public CallTimings timings;

    public TimingEventListener(CallTimings timings) {
        this.timings = timings;
    }

    public CallTimings getTimings() {
        return timings;
    }


    @Override
    public void callStart(Call call) {
        callStartTime = System.currentTimeMillis();
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        dnsStartTime = System.currentTimeMillis();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        timings.dnsDuration = System.currentTimeMillis() - dnsStartTime;
        if(timings.dnsDuration >= maxMillis) {
            timings.dnsDuration = 0;
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStartTime = System.currentTimeMillis();
    }

    @Override
    public void secureConnectStart(Call call) {
        secureConnectStartTime = System.currentTimeMillis();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        timings.secureConnectDuration = System.currentTimeMillis() - secureConnectStartTime;
        if(timings.secureConnectDuration >= maxMillis) {
            timings.secureConnectDuration = 0;
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        timings.connectDuration = System.currentTimeMillis() - connectStartTime;
        if(timings.connectDuration >= maxMillis) {
            timings.connectDuration = 0;
        }
        // The request clock starts when the connection is ready, and the old duration is cleared
        // so the previous value never lingers.
        requestStartTime = System.currentTimeMillis();
        timings.requestDuration = 0;
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        timings.connectDuration = System.currentTimeMillis() - connectStartTime;
        if(timings.connectDuration >= maxMillis) {
            timings.connectDuration = 0;
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        // Starts the request clock here only if connectEnd never set it, as with a pooled connection.
        if(requestStartTime == 0) {
            requestStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        timings.requestDuration = System.currentTimeMillis() - requestStartTime;
        if(timings.requestDuration >= maxMillis) {
            timings.requestDuration = 0;
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        // Overwrites the headers-end value, so with a body the duration covers both headers and
        // body.
        timings.requestDuration = System.currentTimeMillis() - requestStartTime;
        if(timings.requestDuration >= maxMillis) {
            timings.requestDuration = 0;
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        // Always restarts the response clock, unlike responseBodyStart, which only fills it in
        // when it is still unset.
        responseStartTime = System.currentTimeMillis();
        timings.responseDuration = 0;
    }

    @Override
    public void responseBodyStart(Call call) {
        if(responseStartTime == 0) {
            responseStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        timings.responseDuration = System.currentTimeMillis() - responseStartTime;
        if(timings.responseDuration >= maxMillis) {
            timings.responseDuration = 0;
        }
        // Example: a request started at 1000 with requestDuration 50 and response headers starting
        // at 1300 gives a wait of 1300 - 1050 = 250 ms.
        timings.waitDuration = responseStartTime - (requestStartTime + timings.requestDuration);
        if(timings.waitDuration >= maxMillis) {
            timings.waitDuration = 0;
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        // Measures the headers alone; responseBodyEnd later overwrites this from the same start
        // time, so a read body gives headers-plus-body time.
        timings.responseDuration = System.currentTimeMillis() - responseStartTime;
        if(timings.responseDuration >= maxMillis) {
            timings.responseDuration = 0;
        }
    }

    @Override
    public void callEnd(Call call) {
        timings.callDuration = System.currentTimeMillis() - callStartTime;
        if(timings.callDuration >= maxMillis) {
            timings.callDuration = 0;
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // Failed calls get a duration too, under the same 30000 ms cap as callEnd.
        timings.callDuration = System.currentTimeMillis() - callStartTime;
        if(timings.callDuration >= maxMillis) {
            timings.callDuration = 0;
        }
    }
}

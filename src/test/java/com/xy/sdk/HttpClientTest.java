package com.xy.sdk;

import static org.junit.Assert.assertEquals;

import com.brisalin.android.AppSteps;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The XY ad SDK's own HTTP client, as its tracking and config calls use it. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    /** A post answered by a redirect whose Location is a path on the same server is followed to it. */
    @Test
    public void followsRelativeRedirect() throws Exception {
        AppSteps.start();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/track", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().add("Location", "/landed");
            exchange.sendResponseHeaders(303, -1);
            exchange.close();
        });
        server.createContext("/landed", exchange -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/track";
            HttpResponse response = new HttpClient().post(url, "{}");
            assertEquals(200, response.getStatusCode());
            assertEquals("ok", response.getBodyString());
        } finally {
            server.stop(0);
        }
    }
}

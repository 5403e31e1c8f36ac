/*
 * Declares one step that turns an HttpRequest into an HttpResponse and may throw IOException.
 */
package com.xy.sdk;

import java.io.IOException;

interface Chain {
    HttpResponse proceed(HttpRequest request) throws IOException;
}

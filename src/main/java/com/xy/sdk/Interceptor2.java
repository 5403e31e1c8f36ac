/*
 * Takes a request and a Chain and returns the HttpResponse to use.
 */
package com.xy.sdk;

import java.io.IOException;

interface Interceptor2 {

    HttpResponse intercept(HttpRequest request, Chain chain) throws IOException;

}

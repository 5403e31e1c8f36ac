/*
 * Reports an outcome as a result object plus an error, which may be null.
 */
package com.xy.sdk;

interface ResultCallback {
    void onResult(Object result, Exception error);
}

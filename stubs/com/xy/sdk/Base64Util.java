// Stands in for the XY ad SDK's string decoder. The SDK's hidden strings stay as they are: the
// value is handed back unchanged (an opaque key), nothing is decoded.
package com.xy.sdk;

final class Base64Util {
    static String decode(String value) {
        return value;
    }
}

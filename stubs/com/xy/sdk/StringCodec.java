// Stands in for the XY ad SDK's second string decoder. Hidden strings stay as they are: the value
// is handed back unchanged, nothing is decoded.
package com.xy.sdk;

final class StringCodec {
    static String decode(String value) {
        return value;
    }
}

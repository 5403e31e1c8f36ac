// Stands in for the XY ad SDK's URL hash helper: the MD5 hex of the URL, as UrlHasher computes it.
package com.xy.sdk;

final class Hashing {
    static String hash(String url) {
        return UrlHasher.md5(url);
    }
}

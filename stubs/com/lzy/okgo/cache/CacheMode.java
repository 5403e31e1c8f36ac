// Stand-in for OkGo's cache mode (com.lzy.okgo.cache): the app only asks for no caching.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}

// Stand-in for OkGo's cache entry (com.lzy.okgo.cache): only the "never expires" cache time the app sets.
package com.lzy.okgo.cache;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}

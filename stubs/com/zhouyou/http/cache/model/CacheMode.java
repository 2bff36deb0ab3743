/* Stand-in for RxEasyHttp 2.x (not served): how a request uses the reply cache (BaseRequest acts on each). */
package com.zhouyou.http.cache.model;

public enum CacheMode {
    /** Network only, nothing cached. */
    NO_CACHE,
    /** Treated as NO_CACHE here (no HTTP-header cache). */
    DEFAULT,
    /** Network first; the cached reply when the network fails. */
    FIRSTREMOTE,
    /** The cached reply when there is one; the network otherwise. */
    FIRSTCACHE,
    /** Network only; the reply is cached. */
    ONLYREMOTE,
    /** The cached reply only. */
    ONLYCACHE,
    /** The cached reply first, then the network's. */
    CACHEANDREMOTE,
    /** The cached reply first, then the network's only when it differs. */
    CACHEANDREMOTEDISTINCT
}

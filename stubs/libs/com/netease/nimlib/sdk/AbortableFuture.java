// Stand-in for the NetEase IM SDK (not served): a pending request that can be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    boolean abort();
}

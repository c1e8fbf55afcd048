package com.zentevex.commonlibrary.httprequest;

/**
 * A special exception which indicates that execution was aborted due to lack of network
 * connectivity
 */
public final class NoNetworkException extends RuntimeException {

}

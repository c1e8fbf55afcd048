/*
 * Abstraction for asking whether the device currently has network connectivity.
 */
package com.zentevex.commonlibrary.httprequest;

public interface NetworkMonitor {

    boolean isConnected();

}

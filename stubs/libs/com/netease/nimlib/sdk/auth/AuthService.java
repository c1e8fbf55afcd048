// Stand-in for the NetEase IM SDK (not served): the login service.
package com.netease.nimlib.sdk.auth;

public interface AuthService {
    void logout();
}

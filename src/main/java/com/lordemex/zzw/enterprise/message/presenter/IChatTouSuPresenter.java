/*
 * Declares one request, which submits complaint text against a target id.
 */
package com.lordemex.zzw.enterprise.message.presenter;

public interface IChatTouSuPresenter {
    void sendTouSu(String targetId,String content);
}

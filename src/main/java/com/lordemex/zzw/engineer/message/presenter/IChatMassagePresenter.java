/*
 * Presenter contract that starts a chat-notification request, passing one string state value.
 */
package com.lordemex.zzw.engineer.message.presenter;

public interface IChatMassagePresenter {
    /**
     *  请求获取聊天通知
     */
    void getChatNotity(String toggleState );
}

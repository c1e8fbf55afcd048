/*
 * Declares the chat requests: send a message with an optional file and two extra values, page
 * through history, upload audio, pay to add a friend, and fetch a shop's user info.
 */
package com.lordemex.zzw.enterprise.message.presenter;

import java.io.File;

public interface IChatPresenter {
    void sendChat(String friendId, String type, String content, File file, String additional_1, String additional_2);

    /**
     * direction and messageId select which page of history to load, relative to a known message.
     */
    void getChatList(String friendId, String direction, Integer pageSize, String messageId);

    void uploadAudioFile(String friendId, String type, String time, File file);

    void payAddFRiend(String shopId, String tradeType, String payMode);

    void getUserInfo(String shopId);
}

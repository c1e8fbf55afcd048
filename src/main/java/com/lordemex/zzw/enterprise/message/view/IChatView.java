/*
 * Extends IBaseView with separate success callbacks for sending, uploading, loading user info and
 * loading the chat list, each receiving a MessageResponse.
 */
package com.lordemex.zzw.enterprise.message.view;

import com.lordemex.zzw.enterprise.mode.MessageResponse;

public interface IChatView  extends IBaseView{

    void onSendSuccess(MessageResponse res);

    void onUploadSuccess(MessageResponse res);

    void onGetUserInfoSuccess(MessageResponse res);

    void onGetChatListSuccess(MessageResponse res);


}

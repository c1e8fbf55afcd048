/*
 * Adds one success callback, onCallSuccess, taking a MessageResponse, to the IBaseView callbacks.
 */
package com.lordemex.zzw.enterprise.message.view;

import com.lordemex.zzw.enterprise.mode.MessageResponse;

public interface IMessageView  extends IBaseView {

    void onCallSuccess(MessageResponse res);

}

/*
 * Adds two success overloads to IBaseView: one with a response plus an int type, one with a
 * boolean.
 */
package com.lordemex.zzw.enterprise.message.view;

import com.lordemex.zzw.enterprise.mode.MessageResponse;

public interface IChatCallView extends IBaseView{

    void onSuccess(MessageResponse res,int type);
    void onSuccess(boolean isState);

}

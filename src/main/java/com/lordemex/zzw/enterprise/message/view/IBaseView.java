/*
 * Callback contract: success with a MessageResponse, an error message, and showing or hiding
 * loading.
 */
package com.lordemex.zzw.enterprise.message.view;

import com.lordemex.zzw.enterprise.mode.MessageResponse;

public interface IBaseView {

    void onSuccess(MessageResponse res);

    void onError(String msg);

    void onShowLoading();

    void onHideLoading();

}

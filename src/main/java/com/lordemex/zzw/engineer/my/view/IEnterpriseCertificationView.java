/*
 * Declares the callback a screen implements to receive the response of an enterprise certification
 * update.
 */
package com.lordemex.zzw.engineer.my.view;

import com.lordemex.zzw.enterprise.message.view.IBaseView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

public interface IEnterpriseCertificationView extends IBaseView{
    void onUpdateSuccess(MessageResponse responses);
}

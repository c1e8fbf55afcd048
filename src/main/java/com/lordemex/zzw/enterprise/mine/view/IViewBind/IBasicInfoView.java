/*
 * Callbacks a view implements to receive upload and profile-edit outcomes; each result callback
 * pairs a boxed Boolean success flag with its payload, and fail carries only a message.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.AvatarUploadResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;

public interface IBasicInfoView {

    void showFileUploadResult(Boolean result, FileUploadResponse response);
    void showInfoModifyResult(Boolean result, String msg);
    void showAvatarUploadResult(Boolean result, AvatarUploadResponse response);
    void fail(String msg);

}

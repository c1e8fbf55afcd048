/*
 * Contract for submitting the four real-name verification values.
 */
package com.lordemex.zzw.engineer.my.presenter;

public interface IAuthenticationUploadPresenter {
    void authenticationUpload(String realName, String bankcard, String cardNo, String mobile);

}

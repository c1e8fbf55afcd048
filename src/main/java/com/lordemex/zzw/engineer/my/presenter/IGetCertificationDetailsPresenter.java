/*
 * Contract for requesting a user's details by user id.
 */
package com.lordemex.zzw.engineer.my.presenter;

public interface IGetCertificationDetailsPresenter {
    void getCertifiticationDetails(String userId);
}

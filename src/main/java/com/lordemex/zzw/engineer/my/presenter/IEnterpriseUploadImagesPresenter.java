/*
 * Contract for uploading one certification image by type and path, and for sending the eight
 * certification text fields.
 */
package com.lordemex.zzw.engineer.my.presenter;

public interface IEnterpriseUploadImagesPresenter {
    void uploadImages(String type, String images);
    void updateCertification(String status,String name,String businessLicenseNo,String legalPersonName,String legalPersonIdCard,
                              String frontBusinessLicense,String idCardFrontImageUrl,String idCardReverseImageUrl);

}

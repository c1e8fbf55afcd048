/*
 * Declares three requests: buying a product from a seller, consuming a product, and querying a
 * shop's call switch.
 */
package com.lordemex.zzw.enterprise.message.presenter;

public interface IChatCallPresenter {
    void getBuyProduct(String sellerId, String type, String duration, String price);

    /**
     * @param productId
     * @param operation PAY：支付
     *                  CANCEL:取消
     *                  PAYED：已付款
     */
    void sendConsumeProduct(String productId, String operation, final int tag_type);

    /**
     * ChatCallPresenterImpl reports the result to the view as a boolean rather than as the raw
     * response.
     */
    void queryCallSwitch(String shopId);

}

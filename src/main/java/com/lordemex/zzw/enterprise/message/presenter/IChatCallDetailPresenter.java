/*
 * Declares the detail-screen requests: query or cancel a product by id and fetch user info for a
 * shop id.
 */
package com.lordemex.zzw.enterprise.message.presenter;

public interface IChatCallDetailPresenter {
    void queryProductDetail(String productId);

    void cancelProduct(String productId);

    void getUserInfo(String shopId);
}

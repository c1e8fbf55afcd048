/*
 * Declares two requests, fetching chat notifications and a product list; the implementation
 * forwards each String argument as a shop id.
 */
package com.lordemex.zzw.enterprise.message.presenter;

public interface IMessagePresenter {
    void getChatNotity(String direction);

    void getQueryProductList(String status);

}

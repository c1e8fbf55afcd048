/*
 * Extends IBaseView without adding methods, so implementers need only the base callbacks.
 */
package com.lordemex.zzw.enterprise.message.view;

public interface IChatDetailView extends IBaseView {

}

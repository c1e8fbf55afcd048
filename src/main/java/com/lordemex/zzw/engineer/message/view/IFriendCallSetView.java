/*
 * Declares no members of its own, so implementers only need IBaseView's callbacks.
 */
package com.lordemex.zzw.engineer.message.view;

import com.lordemex.zzw.enterprise.message.view.IBaseView;

public interface IFriendCallSetView extends IBaseView {
}

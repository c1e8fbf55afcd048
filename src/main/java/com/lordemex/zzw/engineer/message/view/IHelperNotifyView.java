/*
 * Adds nothing to IBaseView; any implementer just provides the base view callbacks.
 */
package com.lordemex.zzw.engineer.message.view;

import com.lordemex.zzw.enterprise.message.view.IBaseView;

public interface IHelperNotifyView extends IBaseView {
}

/*
 * An empty extension of IBaseView with no methods of its own.
 */
package com.lordemex.zzw.engineer.message.view;

import com.lordemex.zzw.enterprise.message.view.IBaseView;

public interface IMesasgeView extends IBaseView {
}

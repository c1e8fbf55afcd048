/*
 * Callback for a tapped adapter item, given its view and position.
 */
package com.lordemex.zzw.commnon.listener;

import android.view.View;

/**
 *
 *
 * 类描述：Adapter Item点击监听接口
 *
 */
public interface ItemClickListener {

    void onItemClick(View viw, int position);
}

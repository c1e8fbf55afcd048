/*
 * Holds only a click-callback interface with the same two methods as ImageAdapter's, but as a
 * separate type that is not interchangeable with it.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.view.View;

/**
 * 列表条目点击回调
 */
public class MyItemAdapter {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);

        void onItemLongClick(View view);
    }
}

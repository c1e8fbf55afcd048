/*
 * Reuses ImageAdapter's layout, holder and Glide loading, but takes its items from a MeItem list
 * and loads each item's name as the image address. The inherited mImages and refresh are bypassed,
 * because both count and binding read datas.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;

import com.lordemex.zzw.enterprise.mode.MeItem;

import java.util.List;

/**
 * 图片（网络地址，MeItem.name）
 */
public class PhotoAdapter extends ImageAdapter {

    /**
     * Public and read on every bind, so changes by the caller take effect after
     * notifyDataSetChanged.
     */
    public List<MeItem> datas;

    public PhotoAdapter(Context context, List<MeItem> datas) {
        super(context);
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindImage(holder, datas.get(position).name);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid rather than an exception.
        return datas == null ? 0 : datas.size();
    }
}

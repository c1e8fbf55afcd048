/*
 * Shows service-area labels, marking each label's item view as selected according to its isChoose
 * flag. It keeps its own reference to the list passed to setData so that onBindViewHolder can read
 * the flag by position. setData must run before any bind, or mLables is still null.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

/**
 * 服务领域标签，选中的标签显示为选中状态
 */
public class ServiceLableAdapter extends LableAdapter {

    private List<Lables> mLables;

    public ServiceLableAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<Lables> lables) {
        mLables = lables;
        // The local reference is set first, so it is ready before the parent handles the new data.
        super.setData(lables);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set after super binds, so the isChoose state takes precedence over any selected state
        // the parent leaves on a recycled view.
        holder.itemView.setSelected(mLables.get(position).isChoose);
    }
}

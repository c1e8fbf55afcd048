/*
 * ViewHolder that caches findViewById results per id in a SparseArray, so binding code can fetch
 * the same child views repeatedly without new lookups.
 */
package com.lordemex.zzw.commnon.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 缓存 findViewById 结果的 ViewHolder
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A missing id is stored as null, which reads back the same as absent, so it is searched
        // again on every call. The cast is unchecked: a wrong target type throws
        // ClassCastException at the caller.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}

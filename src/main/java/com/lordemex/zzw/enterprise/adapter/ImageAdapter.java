/*
 * Shows a RecyclerView grid of images loaded by Glide from local paths held in mImages. Every item
 * view shares this adapter as its click and long-click listener, and those events are passed on as
 * the raw item view to one optional listener. Subclasses can change the data source by overriding
 * the count and bind methods while reusing bindImage and the view holder.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lordemex.zzw.R;

import java.util.ArrayList;

/**
 * 已选图片（本地路径）
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;
    /**
     * Public and replaced wholesale by refresh; getItemCount and onBindViewHolder read it
     * directly.
     */
    public ArrayList<String> mImages = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ImageAdapter(Context context) {
        mContext = context;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);

        void onItemLongClick(View view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void refresh(ArrayList<String> images) {
        // A null argument becomes a new empty list, so getItemCount returns 0 instead of throwing.
        // A non-null list is kept as the same object, so later changes by the caller show here
        // only after another notify.
        mImages = images == null ? new ArrayList<String>() : images;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_adapter, parent, false);
        // Listeners are set once per created view, not per bind; recycled views keep them.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindImage(holder, mImages.get(position));
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only the clicked view is passed on; the receiver must work out the position itself.
            mOnItemClickListener.onItemClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v);
            // Returning true consumes the long press only when someone handles it; with no
            // listener, false leaves the event unconsumed.
            return true;
        }
        return false;
    }

    protected void bindImage(ViewHolder holder, String url) {
        // Glide.with(mContext) ties the load to the adapter's context; the same path works for
        // local files or URLs.
        Glide.with(mContext).load(url).into(holder.ivImage);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_image_adapter);
        }
    }
}

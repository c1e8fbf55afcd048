/*
 * RecyclerView adapter that shows a list of Lables as text tags, styled by the public type field.
 * Type 2 draws green text on a green background and shows at most the first six tags, type 0 uses
 * a frame background, and other types keep the layout's background. Each row view gets this
 * adapter as its click listener, which passes the clicked view on to the registered
 * OnRecyclerViewItemClickListener. setData replaces the list and redraws.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签
 */
public class LableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener,View.OnLongClickListener {



    private List<Lables> datas = new ArrayList<>();

    /**
     * Stays null until setOnItemClickListener is called, and until then clicks are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    // 2-device列表标签
    public int type;
    private Context mContext;

    public LableAdapter(Context context) {
        mContext = context;
    }

    /**
     * 创建OnItemClickListener接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives only the row view, not a position.
         */
        void onItemClick(View view);

        void onItemLongClick(View view);
    }

    //提供set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.lable_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The same adapter instance serves as the click listener for every row.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * 绑定数据
     */


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv.setText(datas.get(position).labelName);
            // type should be set before binding, because it is read on every bind and also by
            // getItemCount.
            if (type == 0) {
                myViewHolder.rebg.setBackgroundResource(R.drawable.lable_frame_selector);
            }

            // Text colour is set on every bind, so a recycled holder never keeps the colour it had
            // for an earlier item.
            if (type == 2) {

                myViewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.green_00));
                myViewHolder.rebg.setBackgroundResource(R.drawable.lable_green_bg_selector);
            } else {
                myViewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.black_55));
            }
        }
    }

    @Override
    public int getItemCount() {
        int size;
        if (type == 2) {
            // With type 2, nine labels give a count of 6, so only the first six are bound.
            size = datas.size() > 6 ? 6 : datas.size();
        } else {
            size = datas.size();
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private LinearLayout rebg;

        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_label);
            rebg = (LinearLayout) view.findViewById(R.id.re_bg);
        }
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v);
        }
        // Returning false reports the long press as not consumed.
        return false;

    }

    public void setData(List<Lables> lables) {
        datas.clear();
        // A null or empty list leaves the adapter empty instead of failing.
        if (lables!=null&&lables.size()>0){
            datas.addAll(lables);
        }

        notifyDataSetChanged();
    }
}

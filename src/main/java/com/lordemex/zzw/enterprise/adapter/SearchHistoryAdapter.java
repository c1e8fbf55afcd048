/*
 * Shows saved search labels in a RecyclerView, and the last row, when clicked, erases the stored
 * history. getItemViewType gives position 0 the head type, the last position the footer type and
 * every other position the content type. onCreateViewHolder inflates the footer layout for the
 * footer type and the history item layout for every other type, with this adapter as the click and
 * long-click listener. Clicks on history rows are passed to an optional
 * OnRecyclerViewItemClickListener. The datas list is held by reference, so clearing it here also
 * empties the caller's list.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.config.Constants;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.List;

/**
 * 搜索历史记录adapter
 */

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;


    /**
     * These are the type codes that getItemViewType returns; onCreateViewHolder compares only
     * against TYPE_FOOTER, so a head position is built like a content row.
     */
    private static final int TYPE_HEAD = 0; // 头
    private static final int TYPE_CONTENT = 1; //内容
    private static final int TYPE_FOOTER = 2; // 脚
    /**
     * 添加监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 数据集合
     */
    private List<Lables> datas;

    private static final int HEAD_COUNT = 1; // header 的数量
    private static final int FOOT_COUNT = 1; //footer 的数量

    public boolean isHead(int pos) {
        return pos == 0 ? true : false;
    }

    public boolean isFoot(int pos) {
        return pos == HEAD_COUNT + getContentSize() + FOOT_COUNT - 1 ? true : false;
    }


    /**
     * 构造传入Context与数据集合
     */
    public SearchHistoryAdapter(Context mContext, List<Lables> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * @return 内容大小
     */
    public int getContentSize() {
        return datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // Only the footer type gets the footer layout and no item listener; its click handler is
        // attached later in onBindViewHolder.
        if (viewType == TYPE_FOOTER) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.search_history_footer, parent, false);
            holder = new FootHolder(itemView);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.search_history_item, parent, false);
            // The adapter itself handles these events, so the registered listener receives only
            // the row view, not a position.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            holder = new ContentHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootHolder) {
            FootHolder viewHolder = (FootHolder) holder;
            // A new click listener is set on every bind of the footer. It deletes the
            // "historyresponse" entry under Constants.SHAREDPREFERENCES through ResponseCache,
            // then empties datas and refreshes, leaving getItemCount at 0.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 清除历史
                    ResponseCache.delData(mContext, Constants.SHAREDPREFERENCES, "historyresponse");
                    datas.clear();
                    notifyDataSetChanged();

                }
            });
        } else if (holder instanceof ContentHolder) {
            ContentHolder viewHolder = (ContentHolder) holder;
            // Content rows show the labelName of the label at the same adapter position, since no
            // head offset is subtracted.
            viewHolder.tv.setText(datas.get(position).labelName);
        }
    }

    @Override
    public int getItemCount() {
        // The item count equals the label count; the footer takes the last of these positions
        // rather than an extra one.
        return datas.size();
    }

    /**
     * 返回当前item的类型
     */
    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentSize();
        // Position 0 is tested first, so with a single label that row is typed as head, not
        // footer. With 4 labels the positions are typed head, content, content, footer.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == contentItemCount - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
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
        // Returning false leaves the long press unconsumed.
        return false;
    }


    private class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);

        }
    }


    class ContentHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        public ContentHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_history_name);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {

        public FootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The callback for history row taps; both methods receive only the row view.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);

        void onItemLongClick(View view);
    }
}

/*
 * Feeds a ListView of IndustryTypeInfo categories and highlights the chosen ones. Rows are
 * recycled through convertView, so every bind sets text, selected state and text colour
 * explicitly.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.mode.IndustryTypeInfo;

import java.util.List;

/**
 * 分类筛选列表，选中的一项高亮
 */
public class ShopTypeListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Public and shared by reference; callers change isChoose flags on these objects and then
     * refresh the list.
     */
    public List<IndustryTypeInfo> mList;

    public ShopTypeListAdapter(Context context, List<IndustryTypeInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when none is offered for recycling; otherwise the old row is
            // reused as is.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_type, parent, false);
        }
        TextView tvType = (TextView) convertView.findViewById(R.id.tv_shop_type);
        IndustryTypeInfo info = mList.get(position);
        tvType.setText(info.businame);
        tvType.setSelected(info.isChoose);
        // Both branches set a colour, so a recycled row that was highlighted reverts: isChoose
        // true gives 0xFF1E88E5, false gives 0xFF333333.
        tvType.setTextColor(info.isChoose ? 0xFF1E88E5 : 0xFF333333);
        return convertView;
    }
}

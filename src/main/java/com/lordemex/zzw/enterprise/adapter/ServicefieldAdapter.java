/*
 * Lists service categories; each row shows a category name above a nested RecyclerView of that
 * category's labels. Every bind gives the nested list a new layout manager. When the row has
 * labels, it also gets a new ServiceLableAdapter filled from that row's mlabels. Tapping a label
 * flips its isChoose flag inside mDataList and refreshes the whole outer list, so every row is
 * rebound with the updated flags.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.zentevex.commonlibrary.utils.Lables;

//二级分类的Adapter
public class ServicefieldAdapter extends ListBaseAdapter<MeItem> {

    Context context;
    /**
     * These fields are overwritten on each bind, so they hold only the objects of the most
     * recently bound row.
     */
    private MyGridLayoutManager mLableLayoutManager;
    private ServiceLableAdapter serviceLableAdapter;

    public ServicefieldAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.servicefield_item;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MeItem item = mDataList.get(position);
        RecyclerView listLableRecycler = holder.getView(R.id.service_lable_recycler);
        TextView tvServiceName = holder.getView(R.id.tv_lable_service);
        tvServiceName.setText(item.name);

        // A new manager is created on each bind, with 3 and 1 as its arguments and scrolling
        // turned off through setScrollEnabled.
        mLableLayoutManager = new MyGridLayoutManager(context, 3, 1, false);
        mLableLayoutManager.setScrollEnabled(false);
        listLableRecycler.setLayoutManager(mLableLayoutManager);

        // Rows without labels have the recycled view's adapter cleared, so old labels are not shown.
        if(item.mlabels != null){
            serviceLableAdapter = new ServiceLableAdapter(context);
            serviceLableAdapter.setData(item.mlabels);
            serviceLableAdapter.setOnItemClickListener(new ServiceLableAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    // 切换被点击标签的选中状态
                    int index = listLableRecycler.getChildAdapterPosition(view);
                    // The captured row position and the tapped child's adapter position together
                    // pick the label: tapping the third label in row 1 flips index 2 of row 1's
                    // mlabels.
                    Lables lables = mDataList.get(position).mlabels.get(index);
                    lables.isChoose = !lables.isChoose;
                    mDataList.get(position).mlabels.set(index,lables);
                    // Refreshing the outer adapter rebinds the row and rebuilds its inner adapter
                    // from mlabels, and that rebuild is what makes the changed flag visible.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemLongClick(View view) {

                }
            });
            listLableRecycler.setAdapter(serviceLableAdapter);
        } else {
            listLableRecycler.setAdapter(null);
        }
    }
}

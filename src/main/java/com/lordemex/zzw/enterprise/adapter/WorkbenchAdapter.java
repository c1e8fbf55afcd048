/*
 * Renders workbench steps from ListBaseAdapter's mDataList into workbench_item rows. Whether an
 * item has a non-empty date decides its icon, its title color and whether the line view below it
 * is shown. The first row hides the line above it, and a dated last row hides the line below it.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.enterprise.mode.Workbench;

public class WorkbenchAdapter extends ListBaseAdapter<Workbench> {

    Context context;

    public WorkbenchAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.workbench_item;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final Workbench item = mDataList.get(position);
        TextView tvWorkbenchTitle = holder.getView(R.id.tv_workbench_title);
        TextView tvWorkbenchDate = holder.getView(R.id.tv_workbench_date);
        TextView tvWorkbenchDesc = holder.getView(R.id.tv_workbench_desc);
        TextView tvLineAbove = holder.getView(R.id.tv_line_above);
        TextView tvLineBottom = holder.getView(R.id.tv_bottom);
        ImageView ivWorkProcess = holder.getView(R.id.iv_work_process);
        // Visibility is set in both branches because rows are recycled and could otherwise keep
        // another position's state.
        if(position == 0){
            tvLineAbove.setVisibility(View.GONE);
        }else{
            tvLineAbove.setVisibility(View.VISIBLE);
        }
        String date = item.date;
        // A non-empty date gives the work_process icon, a black_33 title and a visible bottom
        // line. An empty or null date gives the contract_point icon, a color_ff3c00 title and no
        // bottom line.
        if(!TextUtils.isEmpty(date)){
            tvLineBottom.setVisibility(View.VISIBLE);
            ivWorkProcess.setImageResource(R.mipmap.work_process);
            tvWorkbenchTitle.setTextColor(context.getResources().getColor(R.color.black_33));
        }else{
            tvLineBottom.setVisibility(View.GONE);
            ivWorkProcess.setImageResource(R.mipmap.contract_point);
            tvWorkbenchTitle.setTextColor(context.getResources().getColor(R.color.color_ff3c00));
        }
        // This check runs after the branch above and overrides it: with 3 dated items, rows 0 and
        // 1 keep their bottom line and row 2 loses it.
        if(position == mDataList.size() - 1 && !TextUtils.isEmpty(date)){
            tvLineBottom.setVisibility(View.GONE);
        }
        tvWorkbenchTitle.setText(item.title);
        // A null or empty date leaves the date view blank.
        tvWorkbenchDate.setText(date);
        tvWorkbenchDesc.setText(item.description);
    }

}

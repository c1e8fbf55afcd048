/*
 * Binds bid projects into robbing_project_item rows through ListBaseAdapter, which supplies
 * mDataList and the SuperViewHolder view lookups. Each bind writes the label, description,
 * address, bidder count, budget, deposit and project name, and shows or hides a status icon
 * according to bidStatus.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.enterprise.mode.BidProject;

public class RobbAdapter extends ListBaseAdapter<BidProject> {


    public String role;

    Context context;

    public RobbAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.robbing_project_item;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final BidProject item = mDataList.get(position);
        TextView tvProjectType = holder.getView(R.id.tv_project_type);
        TextView tvCity = holder.getView(R.id.tvCity);
        TextView tvBidsNum = holder.getView(R.id.tv_bids_num);
        TextView tvDesc = holder.getView(R.id.tv_advice_des);
        TextView tvBidsBudget = holder.getView(R.id.tv_bids_budget);
        TextView tvBidsDeposit = holder.getView(R.id.tv_bids_deposit);
        TextView tvBidName = holder.getView(R.id.tv_advice_name);
        ImageView ivStatus = holder.getView(R.id.ivStatus);
        tvProjectType.setText(item.labelName);
        tvDesc.setText(item.description);
        tvCity.setText(item.address);
        // The bidder count gets the "个" counter suffix, so 3 bidders read "3个".
        tvBidsNum.setText(item.bidUserNumber + "个");
        // Budget and deposit are prefixed with the renminbi_symbol string resource, so a budget of
        // 5000 reads as that symbol followed by 5000.
        tvBidsBudget.setText(context.getString(R.string.renminbi_symbol) + item.budgetPrice);
        tvBidsDeposit.setText(context.getString(R.string.renminbi_symbol) + item.depositPrice);
        tvBidName.setText(item.projectName);
        // Only the string "1" shows the icon; any other value, including null, hides it. Both
        // branches set visibility, so a recycled row never keeps the previous item's icon.
        if ("1".equals(item.bidStatus)) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }

}

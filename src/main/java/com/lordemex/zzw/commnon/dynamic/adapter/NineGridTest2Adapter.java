/*
 * Binds each timeline entry to an item view: an image grid capped at four pictures, a photo count,
 * a date column, the description text, and two tap areas that open GalleryActivity. The date
 * column is shown only on the first entry bound for each day. dateList is shared across all binds
 * and never cleared here; it records the days already shown, and each model's isDate flag caches
 * the outcome. setFrom switches how the today and yesterday labels appear. Both tap areas pass the
 * full, uncapped image list together with the description and send time.
 */
package com.lordemex.zzw.commnon.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.commnon.dynamic.model.NineGridTestModel;
import com.lordemex.zzw.commnon.dynamic.view.NineGridTestLayout;
import com.lordemex.zzw.enterprise.qyengineer.view.GalleryActivity;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NineGridTest2Adapter extends ListBaseAdapter<NineGridTestModel> {
    private Context mContext;
    /**
     * True by default; when false, the today label is hidden entirely and the yesterday label is
     * shown without the month slot.
     */
    private boolean mIsFrom = true;
    /**
     * 时间集合：存放当前有几个时间
     */
    public List<String> dateList = new ArrayList<>();
    protected LayoutInflater inflater;

    public NineGridTest2Adapter(Context context) {
        super(context);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setFrom(boolean isFrom) {
        this.mIsFrom = isFrom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bbs_nine_grid;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final NineGridTestModel item = mDataList.get(position);
        NineGridTestLayout layout = (NineGridTestLayout) holder.getView(R.id.layout_nine_grid);
        RelativeLayout mRlItemClick = (RelativeLayout) holder.getView(R.id.rl_click_item);
        //时间
        TextView tvDate = (TextView) holder.getView(R.id.tv_plist_date);
        //内容
        TextView tvDesc = (TextView) holder.getView(R.id.tv_plist_desc);
        //照片数量
        TextView tvPhotos = (TextView) holder.getView(R.id.tv_photos);
        //月份
        TextView tvDateMonth = (TextView) holder.getView(R.id.tv_plist_date_month);
        layout.setIsShowAll(item.isShowAll);
        if (item.imageUrl != null) {
            // The grid receives at most four URLs: with 7 images it gets the first 4, while the
            // count label below still uses the full size, 7.
            if (item.imageUrl.size() <= 4) {
                layout.setUrlList(item.imageUrl);
            } else {//如果图片大于4
                List<String> maxImageUrl = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    maxImageUrl.add(item.imageUrl.get(i));
                }
                layout.setUrlList(maxImageUrl);
            }
            // An empty list hides the count and the gallery tap area; a null list skips this whole
            // block and leaves those views as the recycled holder last had them.
            if (item.imageUrl.size() <= 0) {
                tvPhotos.setVisibility(View.GONE);
                mRlItemClick.setVisibility(View.GONE);
            } else {
                mRlItemClick.setVisibility(View.VISIBLE);
                tvPhotos.setText("共" + item.imageUrl.size() + "张");
            }
        }
        String dateFormatter = item.sendTime;
        LogUtil.d("day", "day1:" + dateFormatter);
        if (!TextUtils.isEmpty(dateFormatter)) {
            dateFormatter = DateUtil.getDateDetail(dateFormatter);
            // Today and yesterday are keyed in dateList by their label, other days by their
            // yyyy-MM-dd string, so both kinds share the one list.
            if ("今日".equals(dateFormatter) || "昨日".equals(dateFormatter)) {
                //设置日期显示逻辑
                if (item.isDate) {
                    item.isDate = isExistenceDate(dateFormatter);
                }
                LogUtil.d("day1", " item.isDate:" + item.isDate);
                if (!item.isDate) {
                    if (mIsFrom) {
                        tvDate.setText(dateFormatter);
                        tvDate.setVisibility(View.VISIBLE);
                    } else {
                        if ("今日".equals(dateFormatter)) {
                            tvDate.setVisibility(View.GONE);
                            tvDateMonth.setVisibility(View.GONE);
                        } else {
                            tvDate.setText(dateFormatter);
                            tvDate.setVisibility(View.VISIBLE);
                            tvDateMonth.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    tvDate.setText(dateFormatter);
                    // INVISIBLE rather than GONE keeps the date column's space reserved for later
                    // entries of the same day.
                    tvDate.setVisibility(View.INVISIBLE);
                    tvDateMonth.setVisibility(View.INVISIBLE);
                }
            } else {
                // sendTime is parsed as yyyy-MM-dd HH:mm:ss; the whole day string becomes the
                // dateList key, while the dd and M patterns give the two displayed parts.
                dateFormatter = DateUtil.formatterDate(item.sendTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String day = DateUtil.formatterDate(item.sendTime, "yyyy-MM-dd HH:mm:ss", "dd");
                String month = DateUtil.formatterDate(item.sendTime, "yyyy-MM-dd HH:mm:ss", "M月");
                //设置日期显示逻辑
                if (item.isDate) {
                    item.isDate = isExistenceDate(dateFormatter);
                }
                LogUtil.d("jsh", "item.isDate:" + item.isDate);
                // Trace for two entries of the same day: for the first, isExistenceDate adds the
                // key and returns false, so its day and month show; for the second, it finds the
                // key and returns true, so that date stays invisible.
                if (!item.isDate) {
                    tvDateMonth.setText(month);
                    tvDate.setText(day);
                    tvDateMonth.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);
                } else {
                    tvDateMonth.setText(month);
                    tvDate.setText(day);
                    tvDateMonth.setVisibility(View.INVISIBLE);
                    tvDate.setVisibility(View.INVISIBLE);
                }
            }
        }
        tvDesc.setText(item.dynamicState);
        // Both tap areas open the same gallery with the same extras; ARG_LIST carries the full
        // image list, not just the four shown.
        mRlItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GalleryActivity.class);
                intent.putExtra("ARG_LIST", (Serializable) item.imageUrl);
                intent.putExtra("desc", item.dynamicState);
                intent.putExtra("sendTime", item.sendTime);
                mContext.startActivity(intent);
            }
        });
        holder.getView(R.id.rl_right_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GalleryActivity.class);
                intent.putExtra("ARG_LIST", (Serializable) item.imageUrl);
                intent.putExtra("desc", item.dynamicState);
                intent.putExtra("sendTime", item.sendTime);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 是否存在时间
     * 判断添加的时间是否存在？
     *
     * @param date 日期字符串
     */
    public boolean isExistenceDate(String date) {
        // Returns whether the date was already present and records it if not, so only the first
        // caller for each date gets false.
        boolean isContains = dateList.contains(date);
        //不包含在集合中，就添加在集合中
        if (!isContains) {
            dateList.add(date);
        }
        return isContains;
    }
}

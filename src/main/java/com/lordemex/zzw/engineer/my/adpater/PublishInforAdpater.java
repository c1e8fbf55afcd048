/*
 * Adapter that shows one cell per string in a caller-supplied list, loading each string as an
 * image and reporting delete taps back to the caller through IDeleteClickListener with the cell
 * position. A cell whose string matches the marker value gets no image load and has its delete
 * area hidden, so it cannot be removed through the listener.
 */
package com.lordemex.zzw.engineer.my.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;

import java.util.ArrayList;

public class PublishInforAdpater extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ArrayList<String> arrayList = new ArrayList<>();
    private Context mContext;
    private IDeleteClickListener mDeleteClickListener;

    public PublishInforAdpater(Context context, ArrayList<String> mArrayList, IDeleteClickListener gridviewPictureOpenClickListener) {
        layoutInflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, not a copy, so the caller's later adds and removes
        // appear once it notifies the adapter.
        arrayList = mArrayList;
        mContext = context;
        mDeleteClickListener = gridviewPictureOpenClickListener;
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.layout_publicsh_infor_item, null);
        // "abc" marks the placeholder item that has no delete button
        if (!arrayList.get(position).equals("abc")){

            ImageView mImage = (ImageView) view.findViewById(R.id.imge_publish_infor);

            ShowImageUtils.showImageView(mContext,mImage,arrayList.get(position).toString());

            view.findViewById(R.id.rl_dele_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter position, so the listener indexes into the same list;
                    // for example, tapping the third cell passes 2.
                    mDeleteClickListener.clickListenerDeleItem(position);
                }
            });
        }else {
            view.findViewById(R.id.rl_dele_root).setVisibility(View.GONE);
        }

        return view;

    }
    /**
     * Callback for delete taps, where position is the index into the adapter's list.
     */
    public interface IDeleteClickListener{
        public void clickListenerDeleItem(int position);
    }
}

/*
 * Lists POI search results as selectable address rows, with at most one row marked. pos holds the
 * chosen index, and -1 means none. A click stores the tapped index and calls notifyDataSetChanged,
 * so every visible row rebinds and only the row whose position equals pos shows the visible,
 * selected tick. Binding that row also writes its title into AppConsts.ADDRESS, which is how the
 * choice leaves this adapter.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyHolder> {
    private List<PoiItem> mList;
    private Context mContext;
    /**
     * Index of the selected row. -1 matches no position, so nothing is ticked until the first
     * click.
     */
    private int pos = -1;

    public AddressAdapter(Context mContext, List<PoiItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tvTitle.setText(mList.get(position).getTitle());
        // The subtitle joins city name, district name and snippet with no separator between them.
        holder.tvSnippet.setText(mList.get(position).getCityName() + mList.get(position).getAdName() + mList.get(position).getSnippet());

        if (position == pos) {
            holder.ivSelct.setSelected(true);
            holder.ivSelct.setVisibility(View.VISIBLE);
            // This runs on every bind of the selected row, so the shared value follows the latest
            // selection only once that row has been drawn.
            AppConsts.ADDRESS = mList.get(position).getTitle();
        } else {
            holder.ivSelct.setSelected(false);
            holder.ivSelct.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. The full refresh rebinds all rows,
                // so each listener gets a fresh position. Clicking the selected row again keeps it
                // selected.
                if (pos != position) {
                    pos = position;
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mList == null ? 0 : mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView ivSelct;

        private TextView tvTitle;

        private TextView tvSnippet;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSnippet = itemView.findViewById(R.id.tv_snippet);
            ivSelct = itemView.findViewById(R.id.iv_select);
        }
    }

}

/*
 * Connects a nested InviteDataReques response to a RecyclerView. Both the count and the binding go
 * through getData().getDataList().getList(), so the list that sets the row count is the same one
 * each row reads by position.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.InviteDataReques;

/**
 * Row count follows the nested data list. Each row of invite_data_item shows an invited account's
 * nickname and time.
 */
public class InviteDataAdapter extends RecyclerView.Adapter<InviteDataAdapter.MyHolder> {

    private Context mContext;
    private InviteDataReques data;

    public InviteDataAdapter(Context context) {
        this.mContext = context;
    }


    public InviteDataAdapter(Context context, InviteDataReques data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public InviteDataAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.invite_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteDataAdapter.MyHolder holder, int position) {
        // position indexes the same list that getItemCount measured, so it stays in range while
        // that list is unchanged.
        InviteDataReques.DataDTO.DataListDTO.ListDTO item = data.getData().getDataList().getList().get(position);
        holder.tvName.setText(item.getNickname());
        holder.tvTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // Only the innermost list is checked for null, and null gives zero rows; data, getData()
        // and getDataList() must all be non-null when the view asks for a count.
        return data.getData().getDataList().getList() == null ? 0 : data.getData().getDataList().getList().size();
    }

    /**
     * Caches the two TextViews of invite_data_item so binding does no view lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

}

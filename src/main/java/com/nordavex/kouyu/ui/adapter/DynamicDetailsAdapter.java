/*
 * Holds one dynamic's detail data and binds the first of its images into iv_1 of the
 * detail_money_item layout. getItemCount returns 0, so RecyclerView creates and binds no rows from
 * this adapter.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.DnamicDetailsBody;

public class DynamicDetailsAdapter extends RecyclerView.Adapter<DynamicDetailsAdapter.MyHolder> {


    private Context mContext;

    private DnamicDetailsBody data;

    public DynamicDetailsAdapter(Context mContext, DnamicDetailsBody data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.detail_money_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The first comma piece still carries the opening bracket, which replaceAll strips
        // together with any closing one, so "[a,b]" loads a. data, its getData and getImgs must be
        // non-null when this runs.
        String[] split = data.getData().getImgs().split(",");
        Glide.with(mContext).load(split[0].replaceAll("[\\[\\]]", "")).into(holder.iv1);
    }

    @Override
    public int getItemCount() {
        // Zero rows means onCreateViewHolder and onBindViewHolder are not called by RecyclerView
        // for this adapter.
        return 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv1;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            iv1 = itemView.findViewById(R.id.iv_1);
        }
    }
}

/*
 * Inflates recommendation_label_item rows and binds nothing to them, so every row shows only what
 * the layout itself contains.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;

public class RecommendationLabelAdapter extends RecyclerView.Adapter<RecommendationLabelAdapter.ViewHolder> {
    private Context mContext;

    public RecommendationLabelAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecommendationLabelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recommendation_label_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendationLabelAdapter.ViewHolder holder, int position) {
    }


    @Override
    public int getItemCount() {
        // The count is fixed at 8 and does not depend on any data, since the adapter holds nothing
        // besides its Context.
        return 8;
    }

    /**
     * Keeps no view references, because onBindViewHolder sets nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

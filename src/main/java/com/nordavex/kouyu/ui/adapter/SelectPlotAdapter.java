/*
 * Backs a picture grid. The host passes the chosen paths with setImageList and a listener with
 * setListener, and each tap becomes a callback: add from the add tile, and delete or item from a
 * picture tile. The adapter never edits the list itself; the host changes it in its callbacks and
 * calls setImageList again to redraw.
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

import java.util.List;

/**
 * Picture grid: one tile per chosen picture with a delete button, then an add tile while fewer
 * than picMax are chosen.
 */
public class SelectPlotAdapter extends RecyclerView.Adapter<SelectPlotAdapter.SelectHolder> {
    private Context mContext;
    private List<String> mediaDtoList;
    /**
     * Upper bound on tiles; once this many pictures are chosen, the add tile is dropped.
     */
    private int picMax;
    private CallbackListener listener;

    public SelectPlotAdapter(Context mContext, int picMax) {
        this.mContext = mContext;
        this.picMax = picMax;
    }

    public void setImageList(List<String> mediaDtoList) {
        // The caller's list is kept by reference, so edits to it show only after a later notify.
        this.mediaDtoList = mediaDtoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHolder holder, final int position) {
        // The tile after the last picture is the add tile.
        if (position >= mediaDtoList.size()) {
            holder.gallery.setImageResource(R.drawable.add_img);
            holder.delete.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(mediaDtoList.get(position)).into(holder.gallery);
            holder.delete.setVisibility(View.VISIBLE);
        }

        // The delete button is hidden on the add tile, so delete only fires for a picture index.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.delete(position);
                }
            }
        });
        holder.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (position >= mediaDtoList.size()) {
                    listener.add();
                } else {
                    listener.item(position, mediaDtoList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mediaDtoList == null) {
            // With no list yet, only the add tile is counted.
            return 1;
        }
        // For example, with picMax 9, three pictures give 4 tiles (three plus add), nine give 9
        // tiles and no add tile, and any pictures past the ninth are not shown.
        return mediaDtoList.size() < picMax ? mediaDtoList.size() + 1 : picMax;
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        private ImageView gallery, delete;

        public SelectHolder(@NonNull View itemView) {
            super(itemView);
            gallery = itemView.findViewById(R.id.im_show_gallery);
            delete = itemView.findViewById(R.id.iv_del);
        }
    }

    public interface CallbackListener {
        void add();

        void delete(int pos);

        void item(int pos, List<String> item);
    }

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows friend requests as rows with the requester's nickname and round avatar, plus accept and
 * refuse buttons. The adapter does not act on a request itself. Each button forwards the bound row
 * position and the request id to the CallbackListener registered with setListener, and the host
 * decides what follows, such as removing the row and notifying the adapter.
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

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.ApplyFriendPageBody;
import com.nordavex.kouyu.data.util.ImageUtil;

import java.util.List;

public class ApplyFriendPageAdapter extends RecyclerView.Adapter<ApplyFriendPageAdapter.MyHolder> {

    private Context mContext;

    private List<ApplyFriendPageBody.DataDTO.ListDTO> list;

    public ApplyFriendPageAdapter(Context mContext, List<ApplyFriendPageBody.DataDTO.ListDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.applyfriendpage_list, parent, false));
    }

    /**
     * Shows who asks (name and round avatar) and wires the two buttons.
     */
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getNickname());
        // headimg arrives wrapped in square brackets, such as "[url]". The regex strips every [
        // and ] so Glide gets the bare URL, and the default avatar shows until it loads.
        Glide.with(mContext).asBitmap().apply(ImageUtil.rotundity()).placeholder(R.drawable.default_msg_avatar)
                .load(list.get(position).getHeadimg().replaceAll("[\\[\\]]", "")).into(holder.ivHead);

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, so if rows are removed without rebinding it can
                // point at another item. mCallbackListener must be set before any tap, because it
                // is called without a null check.
                mCallbackListener.itemAdd(position, list.get(position).getId());

            }
        });

        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCallbackListener.itemRefuse(position, list.get(position).getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvAdd;

        private TextView tvRefuse;

        private TextView tvName;

        private ImageView ivHead;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);

            tvAdd = itemView.findViewById(R.id.tv_add);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);

        }

    }

    /**
     * Public, assigned only through setListener or directly, and null until then.
     */
    public CallbackListener mCallbackListener;

    public void setListener(CallbackListener Listener) {
        this.mCallbackListener = Listener;
    }

    /**
     * Both methods receive the position captured at bind time and the item's getId value.
     */
    public interface CallbackListener {
        void itemAdd(int position, String id);

        void itemRefuse(int position, String id);
    }

}

package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.ApplyFriendPageBody;

import java.util.List;

/**
 * Shows pending friend requests. Accept and refuse taps are passed to the listener with the row
 * index and the request id.
 */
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
     * No row data is displayed here; only the two buttons are wired.
     */
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        // setListener must be called before rows can be tapped, because mCallbackListener is used
        // without a null check.
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one at bind time. It stays correct only while the list is not
                // changed without a notify.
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

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            tvAdd = itemView.findViewById(R.id.tv_add);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);

        }

    }

    public CallbackListener mCallbackListener;

    public void setListener(CallbackListener Listener) {
        this.mCallbackListener = Listener;
    }

    public interface CallbackListener {
        void itemAdd(int position, String id);

        void itemRefuse(int position, String id);
    }

}

package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.FriendPageBody;
import com.nordavex.kouyu.data.bean.HaoHan;
import com.nordavex.kouyu.data.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact list grouped by the first letter of each person's pinyin. persons drives the rows, and
 * list supplies the avatar at each person's index getPos.
 */
public class BuddyListAdapter extends RecyclerView.Adapter<BuddyListAdapter.MyHolder> {


    private final Context context;

    private ArrayList<HaoHan> persons;

    private List<FriendPageBody.DataDTO.ListDTO> list;

    public BuddyListAdapter(ArrayList<HaoHan> persons, Context context, List<FriendPageBody.DataDTO.ListDTO> list) {
        this.persons = persons;
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_person, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        HaoHan haoHan = persons.get(position);
        // Rows with an empty pinyin are left unbound: no header, name, avatar or click listener is
        // set, so a recycled holder keeps whatever it showed before.
        if (haoHan.getPinyin().length() != 0) {
            String s = haoHan.getPinyin();

            // 首字母
            String top = s.charAt(0) + "";
            //将第一个字母设置为tv_index的值来进行显示
//            如果第一个字符的拼音和上一个字符的拼音一样那么就进行隐藏，以达到分组的目的
//            如果是第一个数据那么就进行数据的显示

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time, so it stays correct after moves.
                    // It is -1 (NO_POSITION) if the row has left the adapter, and the listener
                    // must already be set.
                    int position =  holder.getAbsoluteAdapterPosition ();
                    mCallbackListener.item(position);

                }
            });

            // preTop ends as null when this row continues the previous letter group, and as top
            // when it starts a new one. Groups are only contiguous if persons is sorted by pinyin.
            String preTop = null;
            if (position == 0) {
                // 第一个 => 有
                preTop = top;
            } else {
                // 不是第一个
                // 获取上一个位置的内容
                String pre = persons.get(position - 1).getPinyin();
                // 获取上一个位置的内容首字母
                preTop = pre.charAt(0) + "";
                System.out.println("上面一个条目的首字母" + preTop);
                // 判断首字母是否相同

                // 当前 Z 上一个 Z  false
                // 当前 G 上一个 Z  true

                if (TextUtils.equals(preTop, top)) {
                    preTop = null;
                } else {
                    preTop = top;
                }
            }


            // 给条目中tv_index设置数据
            holder.tv_index.setVisibility(preTop == null ? View.GONE : View.VISIBLE);
            holder.tv_index.setText(top);
            holder.tv_name.setText(haoHan.getName());

            // list is either empty, in which case no avatar is loaded, or holds the entry at the
            // person's index getPos.
            if (list.size() != 0) {

                // getPos must be a valid index into list. Brackets around the stored URL are
                // removed before loading.
                String headimg = list.get(haoHan.getPos()).getHeadimg().replace("[", "").replace("]", "");

                RequestOptions avatarOptions = ImageUtil.rotundity();

                Glide.with(context)
                        .asBitmap()
                        .apply(avatarOptions)
                        .placeholder(R.drawable.default_msg_avatar)
                        .load(headimg).into(holder.ivHead);
            }

        }
    }


    @Override
    public int getItemCount() {
        return null == persons ? 0 : persons.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView ivHead;
        private TextView tv_index, tv_name;

        private View view;
        public MyHolder(View view) {
            super(view);
            this.tv_index = view.findViewById(R.id.tv_index);
            this.tv_name = view.findViewById(R.id.tv_name);
            this.ivHead = view.findViewById(R.id.iv_head);
            this.view = view.findViewById(R.id.view);
        }

    }

    public CallbackListener mCallbackListener;

    /**
     * Must be called before rows are tapped, because the click handler calls the listener without
     * a null check.
     */
    public void setListener(CallbackListener Listener) {
        this.mCallbackListener = Listener;
    }

    public interface CallbackListener {
        void item(int position);
    }

}

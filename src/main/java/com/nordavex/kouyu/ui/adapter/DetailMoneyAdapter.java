/*
 * Renders wallet bill entries. Each row shows a category label chosen from the type code, a plus
 * or minus sign from addsub, the amount and the creation time. The one-argument constructor leaves
 * list null, which getItemCount reports as zero rows.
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
import com.nordavex.kouyu.data.bean.BillPageBody;

import java.util.List;

public class DetailMoneyAdapter extends RecyclerView.Adapter<DetailMoneyAdapter.MyHolder> {
    private Context mContext;

    private List<BillPageBody.DataDTO.ListDTO> list;

    public DetailMoneyAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public DetailMoneyAdapter(Context mContext, List<BillPageBody.DataDTO.ListDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.detail_money_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        String type = list.get(position).getType();
        // "1" is labelled as tip details, "2" as invitation reward, and any other value, including
        // unknown codes, as income from posting a dynamic. type must be non-null, since equals is
        // called on it.
        if (type.equals("1")) {
            holder.tvType.setText("打赏明细");
        } else if (type.equals("2")) {
            holder.tvType.setText("邀请奖励");
        } else {
            holder.tvType.setText("发布动态收入");
        }


        String addsub = list.get(position).getAddsub();
        // Only "1" shows "+". Any other value, for example "0" or "2", shows "-". The amount
        // itself is shown without a sign next to it.
        if (addsub.equals("1")) {
            holder.tvAddsub.setText("+");
        } else {
            holder.tvAddsub.setText("-");
        }

        // Appending "" turns the money value into its string form, whatever numeric type it has.
        holder.tvMoney.setText(list.get(position).getMoney() + "");

        holder.tvCreateTime.setText(list.get(position).getCreateTime());

    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvType, tvCreateTime, tvAddsub, tvMoney;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvCreateTime = itemView.findViewById(R.id.tv_createTime);
            tvAddsub = itemView.findViewById(R.id.tv_addsub);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

    }
}

/*
 * Lists the images of one post, with one row for each comma-separated entry in the imgs string of
 * a DnamicDetailsBody, and reuses essaydetails_adapter_item for the rows. The row count comes from
 * splitting the raw string. Each bind strips the square brackets, splits and trims the string,
 * then loads the entry at the row's position using Glide with rounded corners and a placeholder.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.DnamicDetailsBody;
import com.nordavex.kouyu.data.util.ImageUtil;

public class PostDetailsAdapter extends RecyclerView.Adapter<PostDetailsAdapter.MyHolder> {
    private Context mContext;
    private DnamicDetailsBody data;

    public PostDetailsAdapter(Context context, DnamicDetailsBody data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.essaydetails_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        int length = data.getData().getImgs().length();
        // Stripping the brackets keeps them out of the first and last URL; "[a.png, b.png]"
        // becomes "a.png, b.png", and row 1 loads "b.png" after trimming.
        String imgsString = data.getData().getImgs().replaceAll("[\\[\\]]", "");
        Log.e("TAG", "onBindViewHolder: =========="+imgsString.split(",").length);
        for(int i=0;i<imgsString.split(",").length;i++){
            Glide.with(mContext).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsString.split(",")[position].trim()).placeholder(R.drawable.ic_launcher_background).into(holder.img_photo_1);
        }

    }

    @Override
    public int getItemCount() {
        // Brackets contain no commas, so the raw string gives the same count as the stripped one;
        // an empty imgs string still gives one row.
        return data.getData().getImgs().split(",").length !=0?data.getData().getImgs().split(",").length:0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img_photo_1;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img_photo_1 = itemView.findViewById(R.id.img_photo_1);
        }
    }
}

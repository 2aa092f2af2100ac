/*
 * Shows reward entries in three row shapes chosen by the comma count of each imgs string.
 * onCreateViewHolder inflates the layout for the shape, and onBindViewHolder asks getItemViewType
 * again so it can cast the holder it receives. Binding loads images with Glide and rounded
 * corners; only the three-image row also gets text, which is the author's nickname.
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
import com.nordavex.kouyu.data.bean.MyGiveAwardBody;
import com.nordavex.kouyu.data.util.ImageUtil;

import java.util.List;

/**
 * Picks one of three layouts by image count, as MyDynamicAdapter does, and reuses its layout
 * files. Each row shows the images its holder has views for.
 */
public class MyTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Unlike MyDynamicAdapter, the three-image type here is 3, so the two adapters' view type ids
     * differ even where their layouts are the same.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    private Context mContext;

    private List<MyGiveAwardBody.DataDTO.ListDTO> list;

    public MyTipAdapter(Context context, List<MyGiveAwardBody.DataDTO.ListDTO> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        // The raw string is split twice. "[a, b, c]" gives 3 pieces and TYPE_THREE, "[a, b]" gives
        // TYPE_TWO, and a single piece or an empty string gives TYPE_ONE.
        if (list.get(position).getImgs().split(",").length > 2) {
            return TYPE_THREE;
        } else if (list.get(position).getImgs().split(",").length < 2) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ONE:
                return new OneHolder(LayoutInflater.from(mContext).inflate(R.layout.my_dynamic_item2, parent, false));

            case TYPE_TWO:
                return new TwoHolder(LayoutInflater.from(mContext).inflate(R.layout.my_dynamic_item3, parent, false));
            case TYPE_THREE:
                return new THREEHolder(LayoutInflater.from(mContext).inflate(R.layout.my_dynamic_item, parent, false));
        }
        // Reached only for a viewType outside the three handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Brackets are removed before splitting, as in MyDynamicAdapter; each layout loads as many
        // images as it holds.
        String[] imgs = list.get(position).getImgs().replaceAll("[\\[\\]]", "").split(",");
        switch (getItemViewType(position)) {
            case TYPE_ONE:
                Glide.with(mContext).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgs[0].trim()).into(((OneHolder) holder).imgPhoto);
                break;
            case TYPE_TWO:
                // The two-image row loads only the first piece; for "[x, y]" it shows "x".
                Glide.with(mContext).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgs[0].trim()).into(((TwoHolder) holder).imgPhoto);
                break;
            case TYPE_THREE:
                THREEHolder threeHolder = (THREEHolder) holder;
                // Pieces after the third are not shown, and trim removes the space left after each
                // comma.
                Glide.with(mContext).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgs[0].trim()).into(threeHolder.imgPhoto1);
                Glide.with(mContext).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgs[1].trim()).into(threeHolder.imgPhoto2);
                Glide.with(mContext).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgs[2].trim()).into(threeHolder.imgPhoto3);
                threeHolder.tvName.setText(list.get(position).getAuthorNickname());
                break;
        }
    }

    @Override
    public int getItemCount() {

        // A null list means no rows, so getItemViewType, which reads the list without a null
        // check, is never called.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    /**
     * Binds only the single image of my_dynamic_item2.
     */
    public static class OneHolder extends RecyclerView.ViewHolder {

        public ImageView imgPhoto;

        public OneHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
        }
    }


    /**
     * 三个图片
     */
    public static class THREEHolder extends RecyclerView.ViewHolder {

        /**
         * Images and the name view from my_dynamic_item, the only layout this adapter writes text
         * into.
         */
        public ImageView imgPhoto1;
        public ImageView imgPhoto2;
        public ImageView imgPhoto3;
        public TextView tvName;

        public THREEHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto1 = itemView.findViewById(R.id.img_photo_1);
            imgPhoto2 = itemView.findViewById(R.id.img_photo_2);
            imgPhoto3 = itemView.findViewById(R.id.img_photo_3);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public static class TwoHolder extends RecyclerView.ViewHolder {
        public ImageView imgPhoto;


        public TwoHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
        }
    }


}

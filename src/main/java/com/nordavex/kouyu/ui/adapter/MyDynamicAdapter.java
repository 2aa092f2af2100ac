/*
 * Turns a list of dynamic entries into rows of three shapes, chosen by how many comma-separated
 * images an entry's imgs string holds: one, two, or three or more. getItemViewType picks the
 * shape, and onCreateViewHolder inflates the matching layout into OneHolder, TwoHolder or
 * ThreeHolder. onBindViewHolder calls getItemViewType again, so it casts the holder to the class
 * that was created for that shape. Each bind fills in the author, title, day and month, and the
 * reward lock and price. It also loads the images through Glide with rounded corners and makes a
 * tap open either the essay or the post detail screen, depending on the entry's type.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.MyDynamicBody;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.ui.activity.DynamicDetailsActivity;
import com.nordavex.kouyu.ui.activity.EssayDetailsActivity;

import java.util.List;

public class MyDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are view type ids, not image counts: the three-image type is 0 and the one-image type
     * is 1.
     */
    public static final int TYPE_THREE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private Context context;


    /**
     * The list passed to the constructor is kept as is, and getItemCount treats null as empty.
     */
    private List<MyDynamicBody.DataDTO.ListDTO> list;


    public MyDynamicAdapter(Context context, List<MyDynamicBody.DataDTO.ListDTO> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemViewType(int position) {
        // Counts the pieces of the raw string. "[a, b, c]" splits into 3 and gives TYPE_THREE,
        // "[a, b]" gives TYPE_TWO, and "[a]" or an empty string gives TYPE_ONE. Brackets contain
        // no commas, so they do not change the count.
        String[] imgsArray = list.get(position).getImgs().split(",");
        if (imgsArray.length > 2) {
            return TYPE_THREE;
        } else if (imgsArray.length < 2) {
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
                return new OneHolder(LayoutInflater.from(context).inflate(R.layout.my_dynamic_item2, parent, false));
            case TYPE_TWO:
                return new TwoHolder(LayoutInflater.from(context).inflate(R.layout.my_dynamic_item3, parent, false));
            case TYPE_THREE:
                return new ThreeHolder(LayoutInflater.from(context).inflate(R.layout.my_dynamic_item, parent, false));

        }
        // Reached only for a viewType that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the same entry, so each cast below matches the holder
        // that onCreateViewHolder built for it.
        int type = getItemViewType(position);

        // Both detail intents are built on every bind and carry the entry id as a String extra
        // under "dynamicId"; the tap handler chooses which one to start.
        Intent essayIntent = new Intent(context, EssayDetailsActivity.class);
        essayIntent.putExtra("dynamicId", "" + list.get(position).getId());
        Intent postIntent = new Intent(context, DynamicDetailsActivity.class);
        postIntent.putExtra("dynamicId", "" + list.get(position).getId());

        switch (type) {
            case TYPE_ONE:
                OneHolder oneHolder = (OneHolder) holder;
                oneHolder.tvName.setText(list.get(position).getAuthorNickname());
                oneHolder.tvTitle.setText(list.get(position).getTitle());

                String timeBody = list.get(position).getCreateTime();
                // createTime is read as year-month-day, then a space and the time. Splitting on
                // '-' puts the day and time at index 2, and the part before the space goes to
                // tvYears. The month is at index 1 and is shown with 月 appended.
                String[] createTime = list.get(position).getCreateTime().split("-");
                oneHolder.tvYears.setText(createTime[2].split(" ")[0].trim());
                oneHolder.tvMonth.setText(createTime[1] + "月");
                // Only reward items set the lock icon and a price shown in yuan; a recycled row's
                // lock and price are reset first.
                oneHolder.imgLock.setBackgroundResource(0);
                oneHolder.tvBuyPrice.setText("");
                if (list.get(position).getIfRewardShow()) {

                    oneHolder.imgLock.setBackgroundResource(R.drawable.lock);
                    oneHolder.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                }

                // Brackets are dropped before splitting so the first URL has no leading '['; only
                // the first piece is loaded, without trimming.
                String imgs = list.get(position).getImgs().replace("[", "");
                imgs = imgs.replace("]", "");
                String[] imgsArrayOne = imgs.split(",");
                Glide.with(context).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsArrayOne[0].replaceAll("[\\[\\]]", "")).into(oneHolder.imgPhoto);

                oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Type 2 opens EssayDetailsActivity; every other type opens
                        // DynamicDetailsActivity, and both receive the same dynamicId.
                        if (list.get(position).getType() == 2) {
                            context.startActivity(essayIntent);

                        } else {

                            context.startActivity(postIntent);
                        }

                    }
                });

                break;
            case TYPE_TWO:
                TwoHolder twoHolder = (TwoHolder) holder;
                String imgStr = list.get(position).getImgs().replace("[", "");
                imgStr = imgStr.replace("]", "");
                // After the brackets are stripped, "[a, b]" yields "a" and " b"; each piece is
                // trimmed before it is loaded into one of the two image views.
                String[] imgsArrayTwo = imgStr.split(",");
                Glide.with(context).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsArrayTwo[0].trim().replaceAll("[\\[\\]]", "")).into(twoHolder.imgPhoto1);
                Glide.with(context).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsArrayTwo[1].trim().replaceAll("[\\[\\]]", "")).into(twoHolder.imgPhoto2);
                twoHolder.tvName.setText(list.get(position).getAuthorNickname());
                twoHolder.tvTitle.setText(list.get(position).getTitle());


                String[] createTimeTwo = list.get(position).getCreateTime().split("-");

                twoHolder.tvYears.setText(createTimeTwo[2].split(" ")[0].trim());
                twoHolder.tvMonth.setText(createTimeTwo[1] + "月");

                // The lock and price are cleared before the reward check so that a reused holder
                // does not keep the values of the entry it showed before.
                twoHolder.imgLock.setBackgroundResource(0);
                twoHolder.tvBuyPrice.setText("");
                if (list.get(position).getIfRewardShow()) {

                    twoHolder.imgLock.setBackgroundResource(R.drawable.lock);
                    twoHolder.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                }


                twoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (list.get(position).getType() == 2) {
                            context.startActivity(essayIntent);

                        } else {

                            context.startActivity(postIntent);
                        }

                    }
                });
                break;
            case TYPE_THREE:
                ThreeHolder threeHolder = (ThreeHolder) holder;
                String imgStrThree = list.get(position).getImgs().replace("[", "");
                imgStrThree = imgStrThree.replace("]", "");
                // Only the first three pieces are loaded; for "[a, b, c, d]" the row shows a, b
                // and c and leaves out d.
                String[] imgsArrayThree = imgStrThree.split(",");

                Glide.with(context).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsArrayThree[0].replaceAll("[\\[\\]]", "").trim()).into(threeHolder.imgPhoto1);
                Glide.with(context).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsArrayThree[1].replaceAll("[\\[\\]]", "").trim()).into(threeHolder.imgPhoto2);
                Glide.with(context).asBitmap().apply(ImageUtil.roundedCorners(13)).load(imgsArrayThree[2].replaceAll("[\\[\\]]", "").trim()).into(threeHolder.imgPhoto3);

                threeHolder.tvName.setText(list.get(position).getAuthorNickname());
                threeHolder.tvTitle.setText(list.get(position).getTitle());

                String[] createTimeThree = list.get(position).getCreateTime().split("-");

                threeHolder.tvYears.setText(createTimeThree[2].split(" ")[0].trim());
                threeHolder.tvMonth.setText(createTimeThree[1] + "月");

                threeHolder.imgLock.setBackgroundResource(0);
                threeHolder.tvBuyPrice.setText("");
                if (list.get(position).getIfRewardShow()) {
                    threeHolder.imgLock.setBackgroundResource(R.drawable.lock);
                    threeHolder.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                }

                threeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (list.get(position).getType() == 2) {
                            context.startActivity(essayIntent);

                        } else {

                            context.startActivity(postIntent);
                        }

                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no view type is requested from it.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }


    /**
     * Views of my_dynamic_item3, the two-image layout; it shares the text, lock and price ids with
     * the other two layouts.
     */
    public static class TwoHolder extends RecyclerView.ViewHolder {
        public ImageView imgPhoto1;
        public ImageView imgPhoto2;
        public TextView tvName;
        public TextView tvYears;
        public TextView tvMonth;
        public TextView tvBuyPrice;
        public ImageView imgLock;
        public TextView tvTitle;

        public TwoHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto1 = itemView.findViewById(R.id.img_photo_1);
            imgPhoto2 = itemView.findViewById(R.id.img_photo_2);
            tvName = itemView.findViewById(R.id.tv_name);
            tvYears = itemView.findViewById(R.id.tv_years);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvBuyPrice = itemView.findViewById(R.id.tv_buyPrice);
            imgLock = itemView.findViewById(R.id.iv_ifRewardShow);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Views of my_dynamic_item2, the one-image layout, whose image id is img_photo rather than a
     * numbered id.
     */
    public static class OneHolder extends RecyclerView.ViewHolder {

        public ImageView imgPhoto;
        public ImageView imgLock;
        public TextView tvName;
        public TextView tvTitle;
        public TextView tvBuyPrice;
        public TextView tvYears;
        public TextView tvMonth;


        public OneHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            imgLock = itemView.findViewById(R.id.iv_ifRewardShow);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBuyPrice = itemView.findViewById(R.id.tv_buyPrice);
            tvYears = itemView.findViewById(R.id.tv_years);
            tvMonth = itemView.findViewById(R.id.tv_month);
        }
    }

    /**
     * Views of my_dynamic_item, the three-image layout, with its images at img_photo_1 to
     * img_photo_3.
     */
    public static class ThreeHolder extends RecyclerView.ViewHolder {
        public ImageView imgPhoto1;
        public ImageView imgPhoto2;
        public ImageView imgPhoto3;
        public TextView tvName;
        public TextView tvYears;
        public TextView tvMonth;
        public TextView tvBuyPrice;
        public ImageView imgLock;
        public TextView tvTitle;

        public ThreeHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto1 = itemView.findViewById(R.id.img_photo_1);
            imgPhoto2 = itemView.findViewById(R.id.img_photo_2);
            imgPhoto3 = itemView.findViewById(R.id.img_photo_3);
            tvName = itemView.findViewById(R.id.tv_name);
            tvYears = itemView.findViewById(R.id.tv_years);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvBuyPrice = itemView.findViewById(R.id.tv_buyPrice);
            imgLock = itemView.findViewById(R.id.iv_ifRewardShow);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }


}

/*
 * Feeds a post list with two row layouts, chosen per item by image count. getItemViewType splits
 * the raw imgs string on commas: more than two pieces selects the three-photo layout, and anything
 * else selects the single-photo layout. onBindViewHolder switches on the same method, so its
 * holder casts match what onCreateViewHolder built. Both branches fill author, time and title,
 * load a round avatar and rounded photos with Glide, show a lock and price from ownership, reward
 * and purchase flags, and open a detail activity on tap. The viewer id is read from SharedPreUtils
 * under "memberId" on each bind.
 */
package com.nordavex.kouyu.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.DynamicPageRequest;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.activity.DynamicDetailsActivity;
import com.nordavex.kouyu.ui.activity.EssayDetailsActivity;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These values only need to differ and match the cases in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_THREE = 0;
    public static final int TYPE_ONE = 1;

    private List<DynamicPageRequest.DataDTO.ListDTO> list;
    private Context context;

    public DynamicAdapter(Context context, List<DynamicPageRequest.DataDTO.ListDTO> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Leaves list null, so getItemCount reports zero rows.
     */
    public DynamicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {

        // The split runs on the bracketed string. "[a,b,c]" gives three pieces and the three-photo
        // type, while "[a]" or "[a,b]" give one or two pieces and the single-photo type. imgs must
        // be non-null, and an empty string still splits into one piece.
        String[] split = list.get(position).getImgs().split(",");

        if (split.length > 2) {
            return TYPE_THREE;
        } else {
            return TYPE_ONE;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_THREE:
                // Passing parent with false gives the row the parent's layout params without
                // attaching it; RecyclerView attaches it itself.
                return new threeHolder(LayoutInflater.from(context).inflate(R.layout.ad_dynamic_sd, parent, false));

            case TYPE_ONE:
                return new oneHolder(LayoutInflater.from(context).inflate(R.layout.ad_dynamic_sb, parent, false));
            default:
                // Not reached for the two values getItemViewType returns.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Read on every bind and compared with each author id to tell the viewer's own posts
        // apart.
        String memberId = SharedPreUtils.getInstance().getString("memberId");


        // Recomputes the type from the item's imgs, so it matches the created holder as long as
        // imgs has not changed since the holder was made.
        switch (getItemViewType(position)) {
            case TYPE_THREE:
                threeHolder holder3 = (threeHolder) holder;

                RequestOptions avatarOptions3 = ImageUtil.rotundity();
                Glide.with(context)
                        .asBitmap()
                        .apply(avatarOptions3)
                        .placeholder(R.drawable.default_msg_avatar)
                        .load(list.get(position).getAuthorHeadimg().replaceAll("[\\[\\]]", "")).into(holder3.imgHead);

                // 13 is the corner radius passed to ImageUtil.roundedCorners. Each photo gets its
                // own options object.
                RequestOptions requestOptions3 = ImageUtil.roundedCorners(13);


                // Removing the brackets and splitting yields URLs that may carry surrounding
                // spaces, so each one is trimmed before loading. Indices 0 to 2 exist because this
                // branch needs more than two pieces. Pieces after the third are not shown.
                String img_url3 = list.get(position).getImgs().replace("[", "").replace("]", "");

                Log.e("TAG", "onBindViewHolder: " + img_url3.split(",")[0].trim());
                Log.e("TAG", "onBindViewHolder: " + img_url3.split(",")[1].trim());

                Glide.with(context)
                        .asBitmap()
                        .apply(requestOptions3)
                        .placeholder(R.drawable.ic_launcher_background)
                        .load(img_url3.split(",")[0].trim()).into(holder3.imgPhoto1);


                RequestOptions requestOptions31 = ImageUtil.roundedCorners(13);

                Glide.with(context)
                        .asBitmap()
                        .apply(requestOptions31)
                        .placeholder(R.drawable.ic_launcher_background)
                        .load(img_url3.split(",")[1].trim()).into(holder3.imgPhoto2);

                RequestOptions requestOptions32 = ImageUtil.roundedCorners(13);

                Glide.with(context)
                        .asBitmap()
                        .apply(requestOptions32)
                        .placeholder(R.drawable.ic_launcher_background)
                        .load(img_url3.split(",")[2].trim()).into(holder3.imgPhoto3);

                holder3.tvName.setText(list.get(position).getAuthorNickname());
                holder3.tvTime.setText(list.get(position).getCreateTime());
                holder3.tvTitle.setText(list.get(position).getTitle());
                holder3.tvContext.setText(list.get(position).getShowContent());

                // On the viewer's own posts, the plain lock and price show when reward display is
                // on. On other authors' posts, lock_true shows once the post is bought, and lock
                // shows otherwise. A recycled row may hold another item's lock, so both are reset
                // first.
                holder3.imgLock.setBackgroundResource(0);
                holder3.tvBuyPrice.setText("");
                // getAuthorId must be non-null. contentEquals compares its characters with
                // memberId.
                if (list.get(position).getAuthorId().contentEquals(memberId)) {
                    if (list.get(position).getIfRewardShow()) {
                        holder3.imgLock.setBackgroundResource(R.drawable.lock);

                        holder3.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                    }
                } else {
                    if (list.get(position).getIfRewardShow()) {
                        if (list.get(position).getIfBuy()) {
                            holder3.imgLock.setBackgroundResource(R.drawable.lock_true);
                            holder3.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");

                        } else {
                            holder3.imgLock.setBackgroundResource(R.drawable.lock);
                            holder3.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                        }

                    }
                }if (list.get(position).getDynamicTypeId().equals("1")) {
                    holder3.ll1.setVisibility(View.GONE);
                }else {
                    holder3.ll1.setVisibility(View.VISIBLE);
                }

                // position is fixed at bind time, which is why the lint warning is suppressed in
                // the signature. Only type 2 opens the essay page; every other type opens the
                // dynamic detail page. context must be an Activity context, since no new-task flag
                // is added.
                holder3.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getType is unboxed with intValue, so it must be non-null.
                        if (list.get(position).getType().intValue() == 2) {


                            Intent intent = new Intent(context, EssayDetailsActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("dynamicId", "" + list.get(position).getId());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, DynamicDetailsActivity.class);
                            intent.putExtra("dynamicId", "" + list.get(position).getId());

                            context.startActivity(intent);
                        }

                    }
                });

                break;

            case TYPE_ONE:
                oneHolder oneHolder = (oneHolder) holder;

                // The single-photo layout has no content text, so only name, time and title are
                // set.
                oneHolder.tvName.setText(list.get(position).getAuthorNickname());
                oneHolder.tvTime.setText(list.get(position).getCreateTime());
                oneHolder.tvTitle.setText(list.get(position).getTitle());

                oneHolder.imgLock.setBackgroundResource(0);
                oneHolder.tvBuyPrice.setText("");
                if (list.get(position).getAuthorId().contentEquals(memberId)) {
                    if (list.get(position).getIfRewardShow()) {
                        oneHolder.imgLock.setBackgroundResource(R.drawable.lock);
                        oneHolder.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");

                    }
                } else {
                    if (list.get(position).getIfRewardShow()) {
                        if (list.get(position).getIfBuy()) {
                            oneHolder.imgLock.setBackgroundResource(R.drawable.lock_true);
                            oneHolder.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                        } else {
                            oneHolder.imgLock.setBackgroundResource(R.drawable.lock);
                            oneHolder.tvBuyPrice.setText(list.get(position).getBuyPrice() + "元");
                        }

                    }
                }


                RequestOptions avatarOptions = ImageUtil.rotundity();
                Glide.with(context)
                        .asBitmap()
                        .apply(avatarOptions)
                        .placeholder(R.drawable.default_msg_avatar)
                        .load(list.get(position).getAuthorHeadimg().replaceAll("[\\[\\]]", "")).into(oneHolder.imgHead);

                String img_url = list.get(position).getImgs().replace("[", "").replace("]", "");

                Log.e("TAG", "onBindViewHolder: " + img_url);

                RequestOptions requestOptions = ImageUtil.roundedCorners(13);
                // Only the first URL is loaded. For "[a,b]", b is not shown.
                Glide.with(context)
                        .asBitmap()
                        .apply(requestOptions)
                        .load(img_url.split(",")[0].trim()).into(oneHolder.imgPhoto);

                oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Here type 1 opens the dynamic detail page and every other type opens the
                        // essay page. The three-photo branch instead opens essays only for type 2,
                        // so a type 3 post opens the essay page from this row and the dynamic page
                        // from the other.
                        if (list.get(position).getType().intValue() == 1) {
                            Intent intent = new Intent(context, DynamicDetailsActivity.class);
                            intent.putExtra("dynamicId", "" + list.get(position).getId());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, EssayDetailsActivity.class);
                            // The essay page gets type "1" as a string next to the post id, the
                            // same extras as the three-photo branch sends.
                            intent.putExtra("type", "1");
                            intent.putExtra("dynamicId", "" + list.get(position).getId());
                            context.startActivity(intent);
                        }

                    }
                });

                break;

        }
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }


    /**
     * Holder for the single-photo layout ad_dynamic_sb.
     */
    public static class oneHolder extends RecyclerView.ViewHolder {

        public ImageView imgHead, imgPhoto, imgLock;
        public TextView tvName, tvTime, tvTitle, tvBuyPrice;

        public oneHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            imgLock = itemView.findViewById(R.id.img_lock);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBuyPrice = itemView.findViewById(R.id.tv_buyPrice);

        }

    }

    /**
     * Holder for ad_dynamic_sd, with three photo slots, content text, and the ll_1 section whose
     * visibility follows dynamicTypeId.
     */
    public static class threeHolder extends RecyclerView.ViewHolder {


        public ImageView imgHead, imgPhoto1, imgPhoto2, imgPhoto3, imgLock;

        public TextView tvName, tvType, tvTime, tvTitle, tvBuyPrice, tvContext;
        private LinearLayout ll1;

        public threeHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            imgPhoto1 = itemView.findViewById(R.id.img_photo_1);
            imgPhoto2 = itemView.findViewById(R.id.img_photo_2);
            imgPhoto3 = itemView.findViewById(R.id.img_photo_3);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            imgLock = itemView.findViewById(R.id.img_lock);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBuyPrice = itemView.findViewById(R.id.tv_buyPrice);
            tvContext = itemView.findViewById(R.id.tv_context);
            ll1 = itemView.findViewById(R.id.ll_1);



        }

    }

}

/*
 * Shows the picked image paths followed by one trailing add slot, capped at picMax cells, and
 * forwards delete, view and add taps to a listener. The caller supplies paths through
 * setImageList, which replaces the list and redraws. getItemCount decides how many cells exist.
 * onBindViewHolder treats any position past the list as the add slot and loads an empty path
 * there, so Glide shows the add_img error drawable.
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
import com.bumptech.glide.request.RequestOptions;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.util.GlideRoundTransform;

import java.util.List;

public class SelectVoucherAdapter extends RecyclerView.Adapter<SelectVoucherAdapter.SelectHolder> {
	private Context mContext;
	private List<String> mediaDtoList;
	/**
	 * Maximum number of cells shown, the add slot included.
	 */
	private int picMax;
	private CallbackListener listener;

	public void setImageList(List<String> mediaDtoList) {
		this.mediaDtoList = mediaDtoList;
		notifyDataSetChanged();
	}

	public SelectVoucherAdapter(Context mContext, int picMax) {
		this.mContext = mContext;
		this.picMax = picMax;
	}

	@NonNull
	@Override
	public SelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gallery, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull SelectHolder holder, final int position) {

		RequestOptions option = new RequestOptions().error(R.drawable.add_img)
				.transform(new GlideRoundTransform(mContext, 5));

		// A position is the add slot when it lies beyond the current paths and is still below
		// picMax; for example, with picMax 3 and two paths, position 2 is the add slot and has no
		// delete icon.
		if ((mediaDtoList == null || position >= mediaDtoList.size()) && position <= picMax - 1) {
			Glide.with(mContext).load("").apply(option).into(holder.gallery);
			holder.delete.setVisibility(View.GONE);
		} else {
			Glide.with(mContext).load(mediaDtoList.get(position)).apply(option).into(holder.gallery);
			holder.delete.setVisibility(View.VISIBLE);
		}

		//删除
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.delete(position);
			}
		});
		//添加或查看
		holder.gallery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This uses the same test as binding, so a tap on the add slot asks the listener
				// to add, and a tap on a picture passes its index together with the whole path
				// list.
				if ((mediaDtoList == null || position >= mediaDtoList.size()) && position <= picMax - 1) {
					listener.add();
				} else {
					listener.item(position, mediaDtoList);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		if (mediaDtoList == null || mediaDtoList.size() == 0) {
			return 1;
		} else {
			// Worked counts: no paths gives 1 (the add slot only), picMax 3 with two paths gives
			// 3, and picMax 3 with three paths gives 3 with no add slot left.
			return mediaDtoList.size() < picMax ? (mediaDtoList.size() + 1) : picMax;
		}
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
		public void delete(int position);

		public void item(int position, List<String> mediaList);

		public void add();
	}

	public void setListener(CallbackListener listener) {
		this.listener = listener;
	}

}

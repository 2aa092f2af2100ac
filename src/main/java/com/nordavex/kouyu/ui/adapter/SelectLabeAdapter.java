/*
 * Shows tag entries as checkbox rows, highlights at most one row at a time, and reports each click
 * to a registered listener. The selected index lives in pos. Each click updates it, rebinds every
 * row so the old and new highlights both redraw, then passes the clicked position and that row's
 * label text to the listener.
 */
package com.nordavex.kouyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.bean.ReleaseTagsBody;

import java.util.List;

public class SelectLabeAdapter extends RecyclerView.Adapter<SelectLabeAdapter.ViewHolder> {
	private Context mContext;
	private List<ReleaseTagsBody.DataDTO.ListDTO> list;
	/**
	 * Index of the highlighted row, or -1 when none is highlighted; because only this one int is
	 * kept, only one row can be selected.
	 */
	int pos = -1;

	public SelectLabeAdapter(Context mContext, List<ReleaseTagsBody.DataDTO.ListDTO> list) {
		this.mContext = mContext;
		this.list = list;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.labe_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


		holder.cb_labe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicking the highlighted row again clears the selection (pos back to -1), and
				// clicking any other row moves it there; for example pos 2 followed by a click on
				// row 5 gives 5.
				if (pos == position) {
					pos = -1;
				} else {
					pos = position;
				}


				// A full rebind is needed because the previously highlighted row, wherever it is,
				// must lose its background as well.
				notifyDataSetChanged();
				// The listener is called on both select and deselect with the same arguments.
				listener.onLabelClick(position,holder.cb_labe.getText().toString());
			}
		});

		holder.cb_labe.setText(list.get(position).getContent());
		// The background is set on both branches so a recycled view never keeps the highlight of
		// the row it showed before.
		if (position == pos) {
			holder.ll_labe.setBackgroundResource(R.drawable.labe__true_bg);

		}else {

			holder.ll_labe.setBackgroundResource(R.drawable.labe_bg);



		}


	}

	@Override
	public int getItemCount() {


		// A null list shows zero rows.
		return list == null ? 0 : list.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		private CheckBox cb_labe;
		private LinearLayout ll_labe;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			cb_labe = itemView.findViewById(R.id.cb_labe);
			ll_labe = itemView.findViewById(R.id.ll_labe);

		}
	}

	public interface CallbackListener {
		public void onLabelClick(int position,String label);


	}

	public CallbackListener listener;
	public void setListener( CallbackListener listener) {
		this.listener = listener;

	}


}

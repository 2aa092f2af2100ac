/*
 * Builder collects the rows, the cancel text color, the window animation and the click listener,
 * and show copies them into a new fragment's fields before showing it under the tag
 * "ListChatDialogFragment". onCreateView hides the title and divider and binds the rows through an
 * inline adapter. onStart then pins the dialog window to the bottom at full width.
 */
package com.nordavex.kouyu.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.databinding.DemoDialogDefaultListItemBinding;
import com.nordavex.kouyu.databinding.DemoFragmentDialogListBinding;

/**
 * 底部列表选择弹窗：每项一行，点击一项后回调并关闭，取消按钮只关闭
 */
public class ListChatDialogFragment extends DialogFragment {

    /**
     * Copied in by Builder.show; for cancelColorRes and windowAnimations, 0 keeps the layout's or
     * theme's default.
     */
    private String[] data;
    private int cancelColorRes;
    private int windowAnimations;
    private OnDialogItemClickListener itemClickListener;

    public interface OnDialogItemClickListener {
        /**
         * position is the clicked row's adapter position, the index into data.
         */
        void OnItemClick(View view, int position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DemoFragmentDialogListBinding binding = DemoFragmentDialogListBinding.inflate(inflater, container, false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.viewDivider.setVisibility(View.GONE);
        if (cancelColorRes != 0) {
            binding.btnCancel.setTextColor(ContextCompat.getColor(requireContext(), cancelColorRes));
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.rvDialogList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDialogList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(DemoDialogDefaultListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DemoDialogDefaultListItemBinding item = DemoDialogDefaultListItemBinding.bind(holder.itemView);
                item.tvTitle.setText(data[position]);
                // dismiss runs before the listener, so the listener fires with the dialog already
                // closing; the position is read at click time rather than captured at bind time.
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.OnItemClick(v, holder.getAbsoluteAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null data array shows an empty list instead of failing.
                return data == null ? 0 : data.length;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog; window settings go here
        // because the dialog exists by onStart.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }
        }
    }

    /**
     * Setters return the builder for chaining; any option left unset keeps its default of null or
     * 0.
     */
    public static class Builder {
        private final Context context;
        private String[] data;
        private int cancelColorRes;
        private int windowAnimations;
        private OnDialogItemClickListener itemClickListener;

        /**
         * context must be a FragmentActivity, since show casts it to reach the fragment manager.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(String[] data) {
            this.data = data;
            return this;
        }

        public Builder setCancelColorRes(int cancelColorRes) {
            this.cancelColorRes = cancelColorRes;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        public Builder setOnItemClickListener(OnDialogItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * Each call makes and shows a new fragment; the show commit is asynchronous, and the
         * returned fragment can be kept for dismiss.
         */
        public ListChatDialogFragment show() {
            ListChatDialogFragment fragment = new ListChatDialogFragment();
            fragment.data = data;
            fragment.cancelColorRes = cancelColorRes;
            fragment.windowAnimations = windowAnimations;
            fragment.itemClickListener = itemClickListener;
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "ListChatDialogFragment");
            return fragment;
        }
    }
}

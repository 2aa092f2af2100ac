/*
 * Binds the qrcode_dialog layout, a LinearLayout root with six required children: two image views,
 * a nested LinearLayout and three text views. inflate builds the layout and calls bind. bind
 * checks the children in order and either returns the binding or throws an exception naming the
 * first missing id.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class QrcodeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final LinearLayout rl11;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private QrcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivQrcode, @NonNull LinearLayout rl11, @NonNull TextView tv1,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivQrcode = ivQrcode;
        this.rl11 = rl11;
        this.tv1 = tv1;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller is responsible for placing getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the layout root for bind. The parent, if any,
        // only contributes layout params until addView below, which needs it non-null.
        View root = inflater.inflate(R.layout.qrcode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each null result jumps past the return to the throw, with id still holding that view's
        // id. Success on all six lookups returns from inside the block.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.rl_11;
            // rl11 is assigned as LinearLayout, so the view with id rl_11 must be one. Another
            // class there throws ClassCastException rather than the missing-view error.
            LinearLayout rl11 = ViewBindings.findChildViewById(rootView, id);
            if (rl11 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new QrcodeDialogBinding((LinearLayout) rootView, ivClose, ivQrcode, rl11, tv1,
                    tvCancel, tvSure);
        }
        // Example: if iv_qrcode is absent, the message reads "Missing required view with ID:
        // com.nordavex.kouyu:id/iv_qrcode" and the lookups from rl_11 onward are not run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

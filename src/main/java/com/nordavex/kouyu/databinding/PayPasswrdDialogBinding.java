/*
 * Binds the pay_passwrd_dialog layout, whose root is a LinearLayout, to typed fields that include
 * the project's own CEditText view. inflate creates the layout and calls bind. bind looks up five
 * children in order and builds the binding only if each is present; otherwise it throws an
 * exception naming the first missing id.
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
import com.nordavex.kouyu.view.CEditText;

public final class PayPasswrdDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CEditText cEditTextViewCircle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    private PayPasswrdDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CEditText cEditTextViewCircle, @NonNull ImageView ivClose,
            @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cEditTextViewCircle = cEditTextViewCircle;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPasswrdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPasswrdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root itself comes back. With attachToParent true
        // the root is added to parent below, which then must not be null.
        View root = inflater.inflate(R.layout.pay_passwrd_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPasswrdDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A null from any lookup leaves the block with id still set, skipping the constructor
        // call. Reaching the return means all five views were found.
        missingId: {
            id = R.id.c_edit_text_view_circle;
            // The found view is assigned as CEditText, so the view under c_edit_text_view_circle
            // must be that class or a subclass. Otherwise ClassCastException is thrown instead of
            // the missing-view error.
            CEditText cEditTextViewCircle = ViewBindings.findChildViewById(rootView, id);
            if (cEditTextViewCircle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PayPasswrdDialogBinding((LinearLayout) rootView, cEditTextViewCircle,
                    ivClose, tvContent, tvMoney, tvTitle);
        }
        // Example: with tv_content absent but the first two views present, id holds
        // R.id.tv_content and the message ends in com.nordavex.kouyu:id/tv_content. tv_money and
        // tv_title are then not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

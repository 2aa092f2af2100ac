/*
 * Gives typed access to the views of the my_dynamic_item3 layout. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up ten child views in a fixed order and returns an
 * immutable holder for them, or throws an exception naming the first id it could not find. The
 * binding keeps no state beyond these view references, so one instance is tied to one inflated
 * tree.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class MyDynamicItem3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPhoto1;

    @NonNull
    public final ImageView imgPhoto2;

    @NonNull
    public final ImageView ivIfRewardShow;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final TextView tvBuyPrice;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPinglun;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYears;

    private MyDynamicItem3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto1,
            @NonNull ImageView imgPhoto2, @NonNull ImageView ivIfRewardShow,
            @NonNull LinearLayout ll1, @NonNull TextView tvBuyPrice, @NonNull TextView tvMonth,
            @NonNull TextView tvName, @NonNull TextView tvPinglun, @NonNull TextView tvTitle,
            @NonNull TextView tvYears) {
        this.rootView = rootView;
        this.imgPhoto1 = imgPhoto1;
        this.imgPhoto2 = imgPhoto2;
        this.ivIfRewardShow = ivIfRewardShow;
        this.ll1 = ll1;
        this.tvBuyPrice = tvBuyPrice;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvPinglun = tvPinglun;
        this.tvTitle = tvTitle;
        this.tvYears = tvYears;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDynamicItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDynamicItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root rather than the
        // parent. The parent is still passed so the inflater can build fitting layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.my_dynamic_item3, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDynamicItem3Binding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // naming that view. If all ten are found, the return inside the block skips the error
        // path. Checking stops at the first missing view, so only one is reported even when
        // several are absent.
        missingId: {
            id = R.id.img_photo_1;
            ImageView imgPhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto1 == null) {
                break missingId;
            }

            id = R.id.img_photo_2;
            ImageView imgPhoto2 = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto2 == null) {
                break missingId;
            }

            id = R.id.iv_ifRewardShow;
            ImageView ivIfRewardShow = ViewBindings.findChildViewById(rootView, id);
            if (ivIfRewardShow == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.tv_buyPrice;
            TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPrice == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pinglun;
            TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
            if (tvPinglun == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_years;
            TextView tvYears = ViewBindings.findChildViewById(rootView, id);
            if (tvYears == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException after all lookups have passed.
            return new MyDynamicItem3Binding((RelativeLayout) rootView, imgPhoto1, imgPhoto2,
                    ivIfRewardShow, ll1, tvBuyPrice, tvMonth, tvName, tvPinglun, tvTitle, tvYears);
        }
        // Example: if img_photo_2 is absent, id still holds R.id.img_photo_2. Its full resource
        // name, of the form package:id/entry, goes into the message, e.g. "Missing required view
        // with ID: com.nordavex.kouyu:id/img_photo_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

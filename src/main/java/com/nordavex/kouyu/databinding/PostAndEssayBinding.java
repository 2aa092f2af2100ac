/*
 * Gives typed access to the eight child views of the post_and_essay layout: image and text views
 * plus two RelativeLayout containers and a LinearLayout. inflate builds the layout and passes the
 * root to bind. bind fetches the children in a fixed sequence and constructs the binding only when
 * every one exists; otherwise it throws with the name of the first id not found.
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

public final class PostAndEssayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPublish;

    @NonNull
    public final RelativeLayout rlEssay;

    @NonNull
    public final RelativeLayout rlPosting;

    @NonNull
    public final TextView tvEssay;

    @NonNull
    public final TextView tvPosting;

    private PostAndEssayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView ivClose, @NonNull LinearLayout llPublish,
            @NonNull RelativeLayout rlEssay, @NonNull RelativeLayout rlPosting,
            @NonNull TextView tvEssay, @NonNull TextView tvPosting) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivClose = ivClose;
        this.llPublish = llPublish;
        this.rlEssay = rlEssay;
        this.rlPosting = rlPosting;
        this.tvEssay = tvEssay;
        this.tvPosting = tvPosting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostAndEssayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is left detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostAndEssayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the return value as the layout root, so bind searches
        // inside the layout rather than the parent. Attaching, if asked, happens by addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.post_and_essay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostAndEssayBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A missing view breaks out of this block with id unchanged since its lookup. Because the
        // return sits inside the block, the throw below runs only on that break. With iv_close
        // absent, iv_1 and iv_2 have been checked and the remaining five are skipped.
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_publish;
            LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.rl_essay;
            // Nested layouts such as rl_essay are looked up like any other view. Being typed
            // RelativeLayout, a different view class under this id fails with ClassCastException.
            RelativeLayout rlEssay = ViewBindings.findChildViewById(rootView, id);
            if (rlEssay == null) {
                break missingId;
            }

            id = R.id.rl_Posting;
            RelativeLayout rlPosting = ViewBindings.findChildViewById(rootView, id);
            if (rlPosting == null) {
                break missingId;
            }

            id = R.id.tv_essay;
            TextView tvEssay = ViewBindings.findChildViewById(rootView, id);
            if (tvEssay == null) {
                break missingId;
            }

            id = R.id.tv_Posting;
            TextView tvPosting = ViewBindings.findChildViewById(rootView, id);
            if (tvPosting == null) {
                break missingId;
            }

            // All eight references are non-null here; the root cast requires a RelativeLayout.
            return new PostAndEssayBinding((RelativeLayout) rootView, iv1, iv2, ivClose, llPublish,
                    rlEssay, rlPosting, tvEssay, tvPosting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the recommendation_label_item layout with a RelativeLayout root and binds no child views,
 * so the binding exposes only getRoot.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordavex.kouyu.R;

public final class RecommendationLabelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private RecommendationLabelItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendationLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendationLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root. Attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.recommendation_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendationLabelItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a
        // NullPointerException named rootView. With no children to look up, this check and the
        // cast below are all bind does.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecommendationLabelItemBinding((RelativeLayout) rootView);
    }
}

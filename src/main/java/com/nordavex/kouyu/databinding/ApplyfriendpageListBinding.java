/*
 * Holds the views of the applyfriendpage_list layout: a head image, a RelativeLayout kept as rl3,
 * and three TextViews for add, name and refuse, all under a LinearLayout root. inflate builds the
 * layout without attaching it and passes the root to bind. bind fetches the five children in a
 * fixed order and either returns a binding holding all of them or throws an exception naming the
 * first one missing. The fields are final, so each binding stays tied to the one view tree it was
 * built from.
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

public final class ApplyfriendpageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  private ApplyfriendpageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rl3, @NonNull TextView tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rl3 = rl3;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyfriendpageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyfriendpageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.applyfriendpage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyfriendpageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_head, rl_3, tv_add, tv_name, tv_refuse. Each failure breaks out
    // at once, so only the first missing id is reported even when several are absent. id is set
    // before each lookup so that the message can name it.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException.
      return new ApplyfriendpageListBinding((LinearLayout) rootView, ivHead, rl3, tvAdd, tvName,
          tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

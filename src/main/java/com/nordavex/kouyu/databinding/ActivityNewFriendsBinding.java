/*
 * Gives typed access to the views of the activity_new_friends layout: a LinearLayout root with
 * four required children, one of them a RecyclerView. Both inflate overloads delegate to bind,
 * which looks up each child by ID and throws on the first one it cannot find. Only a fully
 * resolved set reaches the private constructor, so no field of an instance is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAddAll;

  @NonNull
  public final TextView tvClose;

  /**
   * Only bind calls this, after checking each argument; the references are stored as given and
   * never replaced.
   */
  private ActivityNewFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAddAll, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvAddAll = rvAddAll;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own LinearLayout; attaching
    // happens only on request, and doing so with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it holds the ID that failed; the
    // checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_addAll;
      RecyclerView rvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAddAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // rootView is cast only here, after all four children were found; a root of another type
      // throws ClassCastException.
      return new ActivityNewFriendsBinding((LinearLayout) rootView, ivBack, rlTitle, rvAddAll,
          tvClose);
    }
    // Example: with rv_addAll missing, id equals R.id.rv_addAll and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
